/*
 * Describes one onboarding screen: its title and next-button text as string resources, an optional
 * logo, a styled message, whether it can be skipped, and a screen name for tracking. Pages are
 * built through the Builder and then handed live views by the adapter. The adapter sets the logo
 * and next-button views when a page is shown and clears them when the page is destroyed. animate
 * plays the optional logo animation and pulses the next button, and the same animation replays
 * whenever the logo is tapped. An optional NextClickedAction can hold the next button back by
 * returning false.
 */
package nl.elletec.buienradar.ui.splash;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.content.ContextCompat;
import android.text.Spanned;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class OnboardingPage {
    private final int logoResource;
    private final int nextButtonTextResource;
    private final LogoAnimator animator;
    private final NextClickedAction nextClickedAction;
    private final boolean skippable;
    private final String skipMessage;
    private final String screenName;
    private int titleResource;
    private Spanned message;
    /**
     * Set by the adapter's ViewHolder and cleared when the pager destroys the page view, so this
     * and nextButtonView may be null while the page is off screen.
     */
    private ImageView logoView;
    private LinearLayout nextButtonView;

    private OnboardingPage(Builder builder) {
        this.logoResource = builder.logoResource;
        this.titleResource = builder.titleResource;
        this.message = builder.message;
        this.nextButtonTextResource = builder.nextButtonTextResource;
        this.animator = builder.animator;
        this.skippable = builder.skippable;
        this.nextClickedAction = builder.nextClickedAction;
        this.screenName = builder.screenName;
        this.skipMessage = builder.skipMessage;
    }

    @Nullable
    public Drawable getLogo(@NonNull Context context) {
        // Without a logo resource (-1) there is no drawable to load, so null comes back.
        return logoResource != -1 ? ContextCompat.getDrawable(context, logoResource) : null;
    }

    @DrawableRes
    public int getLogoResource() {
        return logoResource;
    }

    public String getTitle(@NonNull Context context) {
        return context.getResources().getString(titleResource);
    }

    public Spanned getMessage() {
        return message;
    }

    public String getNextButtonText(@NonNull Context context) {
        return context.getResources().getString(nextButtonTextResource);
    }

    public void setLogoView(ImageView logoView) {
        this.logoView = logoView;
        // Each tap on the logo replays the full page animation, including the next-button pulse.
        logoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                animate();
            }
        });
    }

    public void setNextButtonView(LinearLayout linearLayout) {
        nextButtonView = linearLayout;
    }

    /**
     * Called from the adapter's destroyItem. Later animate calls then skip the button pulse, since
     * its view is gone.
     */
    public void clear() {
        logoView = null;
        nextButtonView = null;
    }

    public void animate() {
        if (animator != null) {
            animator.playAnimation(logoView);
        }
        // Passing true gives two pulses in all: the one started here and one repeat from its end
        // action.
        animateNextButton(true);
    }

    // Fades the next button out and back in; when asked, the pulse is played once more.
    private void animateNextButton(final boolean repeat) {
        if (nextButtonView != null) {
            // Captured locally so the end actions keep working on this view even if clear runs
            // during the animation.
            final LinearLayout buttonView = nextButtonView;
            // The fade-out uses a decelerate interpolator, and the fade back in starts only once
            // the fade-out has ended.
            buttonView.animate().alpha(0f).setInterpolator(new DecelerateInterpolator()).withEndAction(new Runnable() {
                @Override
                public void run() {
                    buttonView.animate().alpha(1f).withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            if (repeat) {
                                animateNextButton(false);
                            }
                        }
                    });
                }
            });
        }
    }

    public boolean handleNextClicked() {
        // Without an action the next button always advances.
        return nextClickedAction != null ? nextClickedAction.handleOnNextClicked() : true;
    }

    public boolean isSkippable() {
        return skippable;
    }

    public String getScreenName() {
        return screenName;
    }

    @Nullable
    public String getSkipMessage() {
        return skipMessage;
    }

    public interface LogoAnimator {
        void playAnimation(ImageView imageView);
    }

    public interface NextClickedAction {
        boolean handleOnNextClicked();
    }

    public static class Builder {

        private final int titleResource;
        private final Spanned message;
        private final int nextButtonTextResource;
        /**
         * -1 marks a page without a logo; the adapter then hides the logo view.
         */
        private int logoResource = -1;
        private boolean skippable;
        private LogoAnimator animator;
        private NextClickedAction nextClickedAction;
        private String screenName;
        private String skipMessage;

        public Builder(@StringRes int titleResource, Spanned message, @StringRes int nextButtonTextResource) {
            this.nextButtonTextResource = nextButtonTextResource;
            this.titleResource = titleResource;
            this.message = message;
        }

        public Builder setScreenName(String screenName) {
            this.screenName = screenName;
            return this;
        }

        /**
         * Marks the page skippable and gives the skip button its text.
         */
        public Builder skippable(String skipMessage) {
            this.skipMessage = skipMessage;
            skippable = true;
            return this;
        }

        /**
         * Leaves skipMessage null, so the skip button shows the layout's own text.
         */
        public Builder skippable() {
            skippable = true;
            return this;
        }

        public Builder setAnimator(LogoAnimator logoAnimator) {
            this.animator = logoAnimator;
            return this;
        }

        public Builder setNextClickedAction(NextClickedAction onNextClickedAction) {
            this.nextClickedAction = onNextClickedAction;
            return this;
        }

        public Builder setLogo(@DrawableRes int logo) {
            logoResource = logo;
            return this;
        }

        public OnboardingPage build() {
            return new OnboardingPage(this);
        }
    }
}
