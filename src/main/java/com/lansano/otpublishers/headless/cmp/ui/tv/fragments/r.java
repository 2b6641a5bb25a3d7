package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.view.View;
import android.widget.Button;

import com.lansano.otpublishers.headless.Internal.Helper.g;
import com.lansano.otpublishers.headless.Internal.Helper.h;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.sytanex.Buienradar.R;

import java.util.ArrayList;
import java.util.ListIterator;

import unnamed.ArrayListFactory;
import unnamed.CollectionSizing;
import unnamed.CollectionUtils;
import unnamed.ScreenRoute;
import unnamed.StringMatcher;

/**
 * Runnable posted by the TV banner fragment. Mode 0 recomputes the focus routes and the
 * scrollability of the banner; any other mode moves focus to the first detail view item.
 */
public final class r implements Runnable {

    public final int h_2;

    // This field is initialized on construction and is then never reassigned.
    public final u i;

    public r(u fragment, int mode) {
        this.h_2 = mode;
        this.i = fragment;
    }

    @Override
    public final void run() {
        int mode = this.h_2;
        u fragment = this.i;
        switch (mode) {
            case 0: {
                float fontScale = fragment.w().getConfiguration().fontScale;

                ArrayList<Integer> heights = ArrayListFactory.arrayListOf(new Integer[]{
                        fragment.g0.getMeasuredHeight(), fragment.f0.getMeasuredHeight(),
                        fragment.p0.getMeasuredHeight(), fragment.o0.getMeasuredHeight(),
                        fragment.t0.getMeasuredHeight(), fragment.u0.getMeasuredHeight(),
                        fragment.s0.getMeasuredHeight()});
                double totalHeight = 0.0;
                for (Integer height : heights) {
                    totalHeight += height.intValue();
                }

                fragment.M0 = totalHeight * fontScale > fragment.B0.getHeight();

                ScreenRoute screenRoute = fragment.H0;
                if (screenRoute != null) {
                    com.lansano.otpublishers.headless.UI.UIProperty.g groupProperty = fragment.S0;
                    boolean hasHrefLink = groupProperty != null && groupProperty.e != null
                            && groupProperty.e.text != null
                            && StringMatcher.matches((String) groupProperty.e.text, "href", false);

                    boolean accessibilityActive = (fragment.Q0 != null ? h.c(screenRoute) : null) != null;
                    boolean routeOutOfButton = fragment.M0 || hasHrefLink || accessibilityActive;

                    fragment.Q0.getClass();

                    if (h.c(screenRoute) == null && (fragment.M0 || hasHrefLink)) {
                        g.s(fragment.x0, R.id.banner_accessibility_out_of_button);
                        g.s(fragment.q0, R.id.banner_accessibility_out_of_button);
                    }

                    fragment.Q0.getClass();
                    if (h.c(screenRoute) == null && !fragment.M0 && !hasHrefLink) {
                        g.s(fragment.x0, fragment.x0.getId());
                        g.s(fragment.q0, fragment.q0.getId());
                    }

                    if (accessibilityActive) {
                        g.s(fragment.x0, R.id.banner_title_tv);
                        g.s(fragment.q0, R.id.banner_title_tv);

                        fragment.x0.setNextFocusUpId(fragment.x0.getId());
                        fragment.q0.setNextFocusUpId(fragment.q0.getId());
                    }

                    if (accessibilityActive && fragment.i0()) {
                        if (routeOutOfButton) {
                            g.s(fragment.z0, R.id.banner_accessibility_out_of_button);
                        }
                        g.T(fragment.z0, fragment.z0.getId());
                    }


                    if (accessibilityActive && routeOutOfButton) {
                        fragment.f0.setNextFocusForwardId(R.id.banner_accessibility_out_of_button);
                        fragment.f0.setNextFocusDownId(R.id.banner_accessibility_out_of_button);
                    }

                    if (fragment.N0) {
                        Iterable<com.lansano.otpublishers.headless.cmp.ui.tv.b> bannerButtons =
                                (Iterable<com.lansano.otpublishers.headless.cmp.ui.tv.b>) com.lansano.otpublishers.headless.cmp.ui.tv.c.a;
                        ArrayList<Button> buttons = new ArrayList<>(CollectionSizing.sizeOrDefault(bannerButtons, 10));
                        for (com.lansano.otpublishers.headless.cmp.ui.tv.b bannerButton : bannerButtons) {
                            buttons.add(bannerButton.b);
                        }

                        boolean firstButtonFound = false;
                        for (Button button : buttons) {
                            if (fragment.x0.getVisibility() == 0 || fragment.bannerCloseVisibility() == 0) {
                                // Visibility is read but not acted upon.
                            }
                            if (button.getVisibility() == 0) {
                                button.setNextFocusUpId(R.id.banner_accessibility_out_of_button);
                                button.setNextFocusDownId(button.getId());
                                button.setNextFocusForwardId(button.getId());
                                if (!firstButtonFound) {
                                    g.s(button, button.getId());
                                    firstButtonFound = true;
                                }
                            }
                        }

                        Button lastVisibleButton = null;
                        ListIterator<Button> buttonIterator = buttons.listIterator(buttons.size());
                        while (buttonIterator.hasPrevious()) {
                            Button candidate = buttonIterator.previous();
                            if (candidate.getVisibility() == 0) {
                                lastVisibleButton = candidate;
                                break;
                            }
                        }
                        if (lastVisibleButton != null) {
                            g.T(lastVisibleButton, lastVisibleButton.getId());
                        }

                        if (routeOutOfButton && !fragment.i0()) {
                            fragment.v0.setNextFocusDownId(R.id.banner_accessibility_out_of_button);
                            fragment.x0.setNextFocusDownId(R.id.banner_accessibility_out_of_button);
                            fragment.q0.setNextFocusDownId(R.id.banner_accessibility_out_of_button);

                            fragment.x0.setNextFocusForwardId(R.id.banner_accessibility_out_of_button);
                            fragment.q0.setNextFocusForwardId(R.id.banner_accessibility_out_of_button);
                            fragment.v0.setNextFocusForwardId(R.id.banner_accessibility_out_of_button);

                        } else {
                            fragment.Q0.getClass();
                            if (h.c(screenRoute) == null) {
                                fragment.x0.setNextFocusDownId(routeOutOfButton ? R.id.banner_accessibility_out_of_button : R.id.banner_detail_down_focus_redirector);
                                fragment.q0.setNextFocusDownId(routeOutOfButton ? R.id.banner_accessibility_out_of_button : R.id.banner_detail_down_focus_redirector);

                                fragment.x0.setNextFocusForwardId(R.id.banner_detail_down_focus_redirector);
                                fragment.q0.setNextFocusForwardId(R.id.banner_detail_down_focus_redirector);
                            } else if (accessibilityActive && !fragment.i0()) {
                                fragment.v0.setNextFocusDownId(R.id.banner_detail_down_focus_redirector);
                                fragment.x0.setNextFocusDownId(R.id.banner_detail_down_focus_redirector);
                                fragment.q0.setNextFocusDownId(R.id.banner_detail_down_focus_redirector);

                                fragment.x0.setNextFocusForwardId(R.id.banner_detail_down_focus_redirector);
                                fragment.q0.setNextFocusForwardId(R.id.banner_detail_down_focus_redirector);
                                fragment.v0.setNextFocusForwardId(R.id.banner_detail_down_focus_redirector);
                            }
                        }
                        if (accessibilityActive && fragment.i0()) {
                            fragment.z0.setNextFocusDownId(R.id.banner_detail_down_focus_redirector);
                        }

                    } else {
                        Iterable<com.lansano.otpublishers.headless.cmp.ui.tv.b> bannerButtons =
                                (Iterable<com.lansano.otpublishers.headless.cmp.ui.tv.b>) com.lansano.otpublishers.headless.cmp.ui.tv.c.a;
                        ArrayList<Button> buttons = new ArrayList<>(CollectionSizing.sizeOrDefault(bannerButtons, 10));
                        for (com.lansano.otpublishers.headless.cmp.ui.tv.b bannerButton : bannerButtons) {
                            buttons.add(bannerButton.b);
                        }

                        Button lastVisibleButton = (Button) CollectionUtils.first(buttons);
                        for (Button nextButton : buttons) {
                            if (nextButton.getVisibility() == 0) {
                                if (routeOutOfButton) {
                                    g.s(nextButton, R.id.banner_accessibility_out_of_button);
                                } else {
                                    g.s(nextButton, nextButton.getId());
                                }
                                g.T(nextButton, nextButton.getId());
                                lastVisibleButton = nextButton;
                            }
                        }

                        if (lastVisibleButton != null) {
                            if (fragment.i0()) {
                                fragment.Q0.getClass();
                                if (h.c(screenRoute) != null) {
                                    lastVisibleButton.setNextFocusDownId(fragment.z0.getId());
                                    fragment.z0.setNextFocusDownId(fragment.z0.getId());
                                } else {
                                    lastVisibleButton.setNextFocusForwardId(lastVisibleButton.getId());
                                    lastVisibleButton.setNextFocusDownId(lastVisibleButton.getId());
                                }
                            } else {
                                lastVisibleButton.setNextFocusForwardId(lastVisibleButton.getId());
                                lastVisibleButton.setNextFocusDownId(lastVisibleButton.getId());
                            }
                        }
                    }
                }


                com.lansano.otpublishers.headless.UI.UIProperty.c nestedProperty;
                com.lansano.otpublishers.headless.UI.UIProperty.g groupUiProperty = fragment.S0;
                if (groupUiProperty != null) {
                    nestedProperty = groupUiProperty.h;
                } else {
                    nestedProperty = null;
                }
                boolean contentScrollable = true;
                if (nestedProperty == null || nestedProperty.f != 0) {
                    if (nestedProperty != null && nestedProperty.i != null && nestedProperty.i.l == 0) {
                        contentScrollable = true;
                    } else {
                        contentScrollable = Boolean.parseBoolean(nestedProperty != null && nestedProperty.i != null ? nestedProperty.i.m : null);
                    }
                }
                fragment.K0 = contentScrollable;


                com.lansano.otpublishers.headless.UI.UIProperty.g currentGroupProperty = fragment.S0;
                boolean descriptionHasLink = currentGroupProperty != null && currentGroupProperty.e != null
                        && currentGroupProperty.e.text != null
                        && StringMatcher.matches((String) currentGroupProperty.e.text, "href", false);
                ScreenRoute currentRoute = fragment.H0;
                boolean accessibilityEnabled = (currentRoute != null && fragment.Q0 != null ? h.c(currentRoute) : null) != null;
                boolean scrollable = fragment.K0;
                if (scrollable || fragment.M0 || descriptionHasLink) {
                    if (fragment.M0 || descriptionHasLink || accessibilityEnabled) {
                        fragment.B0.setFocusable(true);
                        fragment.B0.setFocusableInTouchMode(true);

                        ListIterator<View> listIterator = fragment.P0.listIterator(fragment.P0.size());
                        while (listIterator.hasPrevious()) {
                            View viewPrevious = listIterator.previous();
                            View view = viewPrevious;
                            if (viewPrevious != null) {
                                view.setFocusable(true);
                            }
                            if (view != null) {
                                view.setFocusableInTouchMode(true);
                            }
                            if (view != null) {
                                view.setOnFocusChangeListener(new q(fragment, 3));
                            }
                        }
                    }
                } else {
                    OTLogger.c(3, "OTTVBanner", "Banner content is not scrollable, setting focus to button layout " + scrollable);

                    fragment.B0.setFocusable(false);
                    fragment.B0.setFocusableInTouchMode(false);
                }

                return;
            }
            case 1:
                fragment.F0.requestFocus();
                fragment.F0.sendAccessibilityEvent(8); // AccessibilityEvent.TYPE_VIEW_FOCUSED
                return;
            default:
                fragment.F0.requestFocus();
                fragment.F0.sendAccessibilityEvent(8); // AccessibilityEvent.TYPE_VIEW_FOCUSED
                return;
        }
    }
}
