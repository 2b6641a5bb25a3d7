/*
 * Shows a right-docked TV dialog with the details of one consent group, read from groupObject and
 * styled with colors from groupConsentData, and lets the user change the group's purpose consent
 * and legitimate-interest state through key events. onCreateView binds the views and listeners,
 * then calls populateViews, which decides which cards, checkboxes, labels and buttons are visible
 * and paints them. onResume then reloads the stored consent and legitimate-interest values from
 * sdk into the checkboxes, and onFocusChange recolors cards and buttons as focus moves. The
 * singleToggle flag, set in populateViews, picks one of two layouts: a single consentCheckbox plus
 * liCheckbox, or a paired on/off layout using consentOnCheckbox and consentOffCheckbox. Every key
 * and toggle handler branches on this flag. groupObject and groupConsentData must be assigned
 * before the view is created, and sdk before the fragment resumes, because these paths dereference
 * them through Objects.requireNonNull.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.sytanex.Buienradar.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AccessibilityUtil;
import unnamed.BottomSheetBase;
import unnamed.DialogFragmentBase;
import unnamed.FragmentBase;
import unnamed.HostActivity;

/**
 * The fragment is the key and focus listener for several of its own views, so onKey and
 * onFocusChange work out which control fired by comparing view ids instead of using one listener
 * per view.
 */
public final class TvGroupDetailFragment extends DialogFragmentBase
        implements com.lansano.otpublishers.headless.cmp.ui.tv.adapters.c, View.OnKeyListener, View.OnFocusChangeListener {

    public Button sdkButton, partnersButton, policyButton;
    public CheckBox liCheckbox, consentCheckbox, consentOnCheckbox, consentOffCheckbox;
    public TextView statusOffText, statusOnText, legalDescText, categoryTitle, categoryDesc,
            subgroupListTitle, alwaysActiveStatus, vendorCountText;
    public LinearLayout cardOn, cardOff, partnersCard, policyCard, sdkCard;
    public ImageButton backButton;
    /**
     * Holds the styling and label configuration for this dialog. Its k member feeds colors to
     * onStart, onFocusChange and populateViews, its l member supplies most label texts, and its b
     * flag forces the single-toggle layout.
     */
    public com.lansano.otpublishers.headless.cmp.ui.datamodels.a groupConsentData;

    /**
     * The group being shown. Its groupId key is the id passed to every sdk consent read and write,
     * and to the vendor and SDK lists.
     */
    public JSONObject groupObject;
    public RecyclerView subgroupList;
    public OTPublishersHeadlessSDK sdk;
    public String themeColor;
    public Context context;
    public com.lansano.otpublishers.headless.Internal.Preferences.b preferenceHolder;
    /**
     * Set to 1 after a key-driven consent change. toggleFromKey instead sets it to 3 when it was
     * already above 1.
     */
    public int focusState;
    /**
     * Alpha 00, so this color is fully transparent. It is the background of a card that does not
     * have focus.
     */
    public final String transparentColor = "#00FFFFFF";
    public View divider;
    public LinearLayout detailLayout;
    /**
     * Built from groupObject in populateViews. Its boolean fields a, c, d, f, i, l and m decide
     * which cards and buttons are visible.
     */
    public com.lansano.otpublishers.headless.cmp.ui.datamodels.b groupStatusData;
    public ImageView partnersArrow, policyArrow, sdkArrow;
    /**
     * vendorsLoaded is only read in populateViews, where it gates creation of the subgroup
     * adapter. singleToggle starts true but is always overwritten in populateViews before any
     * handler can read it.
     */
    public boolean vendorsLoaded, singleToggle = true;
    public com.lansano.otpublishers.headless.cmp.ui.tv.adapters.e subgroupAdapter;

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        // The slide sheet style is set in onCreate so it is in place before onCreateDialog builds
        // the dialog.
        super.onCreate(savedInstanceState);
        setStyle(R.style.OTRightSlideSheetStyle);
        // The context captured here is used later by onViewCreated. onCreateView declares a local
        // of the same name, which shadows this field.
        context = getContext();
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container,
                                   @Nullable final Bundle savedInstanceState) {
        LayoutInflater layoutInflater = inflater;
        Context context = requireContext();

        // When Internal.a.y reports true for this context, inflation goes through an inflater
        // wrapped with the AppCompat light no-action-bar theme. Otherwise the inflater passed in
        // is used unchanged.
        if (com.lansano.otpublishers.headless.Internal.a.y(context)) {
            layoutInflater = com.lansano.otpublishers.headless.Internal.Helper.a.b(
                    context,
                    R.style.Theme_AppCompat_Light_NoActionBar,
                    inflater
            );
        }

        View view = layoutInflater.inflate(R.layout.ot_pc_subgroupdetail_tv, container, false);

        categoryTitle = view.findViewById(R.id.tv_category_title);
        categoryDesc = view.findViewById(R.id.tv_category_desc);
        subgroupList = view.findViewById(R.id.tv_subgroup_list);
        subgroupListTitle = view.findViewById(R.id.subgroup_list_title);
        divider = view.findViewById(R.id.ot_grp_dtl_sg_div);
        detailLayout = view.findViewById(R.id.tv_grp_detail_lyt);
        cardOn = view.findViewById(R.id.tv_sg_card_on);
        cardOff = view.findViewById(R.id.tv_sg_card_off);
        consentOnCheckbox = view.findViewById(R.id.tv_consent_on_sg_cb);
        consentOffCheckbox = view.findViewById(R.id.tv_consent_off_sg_cb);
        statusOnText = view.findViewById(R.id.group_status_on_tv);
        statusOffText = view.findViewById(R.id.group_status_off_tv);
        legalDescText = view.findViewById(R.id.ot_iab_legal_desc_tv);
        alwaysActiveStatus = view.findViewById(R.id.always_active_status_iab);
        consentCheckbox = view.findViewById(R.id.tv_consent_cb);
        liCheckbox = view.findViewById(R.id.tv_li_cb);
        backButton = view.findViewById(R.id.tv_sub_grp_back);
        vendorCountText = view.findViewById(R.id.sg_tv_vendor_count);
        // The list's own size does not change with its adapter contents, so RecyclerView can skip
        // re-measuring it when items change.
        subgroupList.setHasFixedSize(true);
        subgroupList.setLayoutManager(new LinearLayoutManager(context));

        // The cards only report focus to this fragment. Their key listeners are the separate c
        // instances set further down.
        cardOn.setOnFocusChangeListener(this);
        cardOff.setOnFocusChangeListener(this);
        backButton.setOnKeyListener(this);
        legalDescText.setOnKeyListener(this);
        backButton.setOnFocusChangeListener(this);

        sdkCard = view.findViewById(R.id.card_list_of_sdks_sg);
        sdkButton = view.findViewById(R.id.list_of_sdks_sg_tv);
        partnersArrow = view.findViewById(R.id.ot_list_of_partners_arrow);
        policyArrow = view.findViewById(R.id.ot_list_of_policy_arrow);
        sdkArrow = view.findViewById(R.id.ot_sdk_list_arrow);

        // The legitimate-interest checkbox reacts to check changes through an l listener built
        // with 3 and this fragment. onKey and toggleConsent only flip its checked state.
        liCheckbox.setOnCheckedChangeListener(new com.lansano.otpublishers.headless.UI.TVUI.fragments.l(3, this));

        partnersCard = view.findViewById(R.id.card_list_of_partners);
        partnersButton = view.findViewById(R.id.list_of_partners_tv);
        policyCard = view.findViewById(R.id.card_list_of_policy_link);
        policyButton = view.findViewById(R.id.list_of_policy_link_tv);

        partnersButton.setOnKeyListener(this);
        partnersButton.setOnFocusChangeListener(this);
        policyButton.setOnKeyListener(this);
        policyButton.setOnFocusChangeListener(this);
        sdkButton.setOnKeyListener(this);
        sdkButton.setOnFocusChangeListener(this);

        // Each card gets its own c key listener, tagged 0 for the on card and 1 for the off card,
        // instead of this fragment's onKey.
        cardOn.setOnKeyListener(new c(this, 0));
        cardOff.setOnKeyListener(new c(this, 1));

        backButton.setOnClickListener(new com.lansano.otpublishers.headless.UI.TVUI.fragments.n(this, 9));

        // Must run after every view field above is bound, because populateViews dereferences them
        // with Objects.requireNonNull.
        populateViews();

        Object systemService = requireContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        AccessibilityManager am = (AccessibilityManager) Objects.requireNonNull(systemService);

        // When accessibility is off, the method returns here, so the headings, back-button
        // description and delegates below are set up only while an accessibility service is
        // enabled.
        AccessibilityManager accessibilityManager = am.isEnabled() ? am : null;
        if (accessibilityManager == null) return view;

        AccessibilityUtil.setAccessibilityHeading(Objects.requireNonNull(categoryTitle), true);
        AccessibilityUtil.setAccessibilityHeading(Objects.requireNonNull(subgroupListTitle), true);

        String backDescription = null;
        // The description comes from groupConsentData.k.b0. It stays null when either link is
        // absent.
        if (groupConsentData != null && groupConsentData.k.b0 != null) {
            backDescription = groupConsentData.k.b0.getDescription();
        }
        // With accessibility enabled, a back button without a configured description gets none.
        Objects.requireNonNull(backButton).setContentDescription(backDescription);

        // The on card's delegate goes through AccessibilityUtil, while the off card and the three
        // link buttons get b delegates directly, each tagged with its own index.
        AccessibilityUtil.setAccessibilityDelegate(Objects.requireNonNull(cardOn), new a(this, 0));

        Objects.requireNonNull(cardOff).setAccessibilityDelegate(new b(this, 0));

        Objects.requireNonNull(policyButton).setAccessibilityDelegate(new b(this, 1));

        Objects.requireNonNull(partnersButton).setAccessibilityDelegate(new b(this, 2));

        Objects.requireNonNull(sdkButton).setAccessibilityDelegate(new b(this, 3));

        return view;
    }

    @Override
    public final void onResume() {
        // resumed is a base-class field, set before any consent state is read.
        resumed = true;
        int purposeLegitInterestLocal = Objects.requireNonNull(sdk).getPurposeLegitInterestLocal(
                Objects.requireNonNull(groupObject).optString("groupId"));

        // A legitimate-interest value of -1 yields GONE. updateConsentToggle then leaves
        // liCheckbox untouched; any other value, for example 0, yields VISIBLE and an unchecked
        // box.
        int visibility = purposeLegitInterestLocal != -1 ? View.VISIBLE : View.GONE;
        // When groupConsentData.b is set, refreshing is delegated to updateConsentToggle and the
        // paired-checkbox logic below is skipped.
        if (groupConsentData != null && groupConsentData.b) {
            updateConsentToggle(visibility, purposeLegitInterestLocal);
            return;
        }

        Integer consentValue = sdk != null
                ? sdk.getPurposeConsentLocal(Objects.requireNonNull(groupObject).optString("groupId"))
                : null;

        // Only a stored consent of exactly 1 counts as consented. A value of 0, -1 or null leaves
        // the boxes in the not-consented state.
        boolean isConsented = consentValue != null && consentValue == 1;
        // In single-toggle mode only consentCheckbox mirrors consent. In paired mode exactly one
        // of the on and off boxes ends up checked.
        if (singleToggle) {
            if (consentCheckbox != null) {
                consentCheckbox.setChecked(isConsented);
            }
        } else {
            if (isConsented) {
                if (consentOnCheckbox != null) consentOnCheckbox.setChecked(true);
                if (consentOffCheckbox != null) consentOffCheckbox.setChecked(false);
            } else {
                if (consentOffCheckbox != null) consentOffCheckbox.setChecked(true);
                if (consentOnCheckbox != null) consentOnCheckbox.setChecked(false);
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // dialog is the base class's dialog field. Without a dialog or window, no window
        // attributes or background are applied.
        Dialog dialog = this.dialog;

        if (dialog != null) {
            Window window = dialog.getWindow();

            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                // Helper e.a_3 chooses whether the sheet docks to the start edge or the end edge.
                // Width comes from the detail-dialog dimension and height fills the screen.
                params.gravity = com.lansano.otpublishers.headless.UI.Helper.e.a_3
                        ? Gravity.START : Gravity.END;
                params.width = getResources().getDimensionPixelSize(R.dimen.ot_detail_dialog_width);
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(params);
                com.lansano.otpublishers.headless.UI.Helper.e.g(window);
                // The window background uses groupConsentData.k.a, normalized by Helper e.p before
                // parsing. A missing groupConsentData throws at the requireNonNull below.
                String backgroundColor = groupConsentData != null ? groupConsentData.k.a : null;

                Objects.requireNonNull(backgroundColor);

                String normalizedColor = com.lansano.otpublishers.headless.UI.Helper.e.p(backgroundColor);

                window.getDecorView().setBackgroundColor(Color.parseColor(normalizedColor));
            }
        }
    }

    @Override
    public final void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        // Uses the context field captured in onCreate, not requireContext.
        com.lansano.otpublishers.headless.UI.Helper.e.e(context, view);

        if (backButton == null) return;
        // Skipped when onCreateView did not bind the back button.
        com.lansano.otpublishers.headless.Internal.Helper.g.s(backButton, R.id.tv_sub_grp_back);
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable final Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Show and key handling for the dialog itself come from TVUI a and f listeners, built with
        // 27 and 26 and this fragment.
        dialog.setOnShowListener(new com.lansano.otpublishers.headless.UI.TVUI.fragments.a(this, 27));

        dialog.setOnKeyListener(new com.lansano.otpublishers.headless.UI.TVUI.fragments.f(this, 26));

        return dialog;
    }

    /**
     * Copies stored state into the single-toggle checkboxes. liCheckbox is written only when
     * visibility is VISIBLE, and is checked only for a stored value of 1. consentCheckbox is
     * checked only when the stored consent is exactly 1; null counts as unchecked.
     */
    public final void updateConsentToggle(final int visibility, final int purposeLegitInterestLocal) {
        if (visibility == View.VISIBLE) {
            liCheckbox.setChecked(purposeLegitInterestLocal == 1);
        }
        Integer purposeConsentLocal = sdk != null
                ? sdk.getPurposeConsentLocal(Objects.requireNonNull(groupObject).optString("groupId"))
                : null;
        consentCheckbox.setChecked(purposeConsentLocal != null && purposeConsentLocal == 1);
    }

    /**
     * Paints the on card and its text. Both arguments must be strings Color.parseColor accepts, or
     * it throws IllegalArgumentException.
     */
    public final void applyOnCardColors(String textColor, String backgroundColor) {
        // Both states get the same color, checked and the empty default set that matches
        // everything, so the checkbox tint does not change when it is checked or unchecked.
        ColorStateList colorStateList =
                new ColorStateList(
                        new int[][]{new int[]{android.R.attr.state_checked}, new int[0]},
                        new int[]{Color.parseColor(textColor), Color.parseColor(textColor)});
        Objects.requireNonNull(consentCheckbox).setButtonTintList(colorStateList);
        Objects.requireNonNull(consentOnCheckbox).setButtonTintList(colorStateList);
        // alwaysActiveStatus is recolored with the on card, so it tracks focus on that card.
        // populateViews later overrides its color when the group is always active.
        Objects.requireNonNull(alwaysActiveStatus).setTextColor(Color.parseColor(textColor));
        Objects.requireNonNull(statusOnText).setTextColor(Color.parseColor(textColor));
        cardOn.setBackgroundColor(Color.parseColor(backgroundColor));

        com.lansano.otpublishers.headless.UI.Helper.e.i(
                Objects.requireNonNull(statusOnText),
                textColor
        );
    }

    /**
     * Persists a consent choice for this group through sdk.updatePurposeConsent. For non-IAB
     * groups it also passes the same choice to Helper f, built in mode 1.
     */
    public final void saveConsent(final boolean isChecked) {
        String groupId = Objects.requireNonNull(groupObject)
                .optString("groupId");

        OTLogger.c(6, "OneTrust", "Error on sending UI events, listener set was found to be null." +
                "This could be because the activity has been recreated. \n Please set listener to get UI event callbacks.");

        Objects.requireNonNull(sdk).updatePurposeConsent(groupId, isChecked);

        // optBoolean yields false when isIabPurpose is absent, so groups without that key also
        // take the extra Helper f step.
        if (!Objects.requireNonNull(groupObject).optBoolean("isIabPurpose")) {
            new com.lansano.otpublishers.headless.Internal.Helper.f(requireContext(), 1)
                    .i(Objects.requireNonNull(sdk), groupId, isChecked);
        }

    }

    /**
     * The off-card counterpart of applyOnCardColors. It also tints liCheckbox, so the
     * legitimate-interest box follows the off card's focus colors.
     */
    public final void applyOffCardColors(String textColor, String backgroundColor) {
        ColorStateList colorStateList =
                new ColorStateList(
                        new int[][]{new int[]{android.R.attr.state_checked}, new int[0]},
                        new int[]{Color.parseColor(textColor), Color.parseColor(textColor)});
        liCheckbox.setButtonTintList(colorStateList);
        Objects.requireNonNull(consentOffCheckbox).setButtonTintList(colorStateList);
        Objects.requireNonNull(statusOffText).setTextColor(Color.parseColor(textColor));
        cardOff.setBackgroundColor(Color.parseColor(backgroundColor));

        com.lansano.otpublishers.headless.UI.Helper.e.i(
                Objects.requireNonNull(statusOffText),
                textColor
        );
    }

    public final void handleBackPress() {
        Objects.requireNonNull(sdk)
                .getPurposeConsentLocal(Objects.requireNonNull(groupObject).optString("groupId"));

        Objects.requireNonNull(sdk)
                .getPurposeLegitInterestLocal(Objects.requireNonNull(groupObject).optString("groupId"));

        com.lansano.otpublishers.headless.cmp.ui.tv.adapters.e adapter =
                (com.lansano.otpublishers.headless.cmp.ui.tv.adapters.e) Objects.requireNonNull(preferenceHolder).i;

        ((com.lansano.otpublishers.headless.cmp.ui.tv.adapters.c) adapter.n)
                .b();
        throw null;
    }

    @Override
    public final void a() {
        throw null;
    }

    @Override
    public final void a(int index) {
        throw null;
    }

    @Override
    public final void b() {
        throw null;
    }

    @Override
    public final void onFocusChange(@NonNull final View view, final boolean isFocused) {
        // Every focus change requires groupConsentData.k. Without it the Objects.requireNonNull
        // below throws before any view is restyled.
        com.lansano.otpublishers.headless.UI.UIProperty.j uiProperty = groupConsentData != null ?
                groupConsentData.k : null;
        Objects.requireNonNull(uiProperty);

        String textColor;

        // The unfocused text color is uiProperty.A.color, or "#696969" when that is null or empty.
        String title = (String) uiProperty.A.color;
        if (title != null && title.length() > 0) {
            textColor = (String) uiProperty.A.color;
        } else {
            textColor = "#696969";
        }

        // A focused card takes text color N.j on background N.i, and both must be present. An
        // unfocused card returns to the default text color on a transparent background.
        if (view.getId() == R.id.tv_sg_card_on) {
            if (isFocused) {
                String focusText = uiProperty.N.j;

                Objects.requireNonNull(focusText);

                String focusBg = uiProperty.N.i;

                Objects.requireNonNull(focusBg);
                applyOnCardColors(
                        focusText,
                        focusBg
                );
            } else {
                applyOnCardColors(textColor, transparentColor);
            }
        }

        if (view.getId() == R.id.tv_sg_card_off) {
            if (isFocused) {
                String focusText = uiProperty.N.j;

                Objects.requireNonNull(focusText);

                String focusBg = uiProperty.N.i;
                Objects.requireNonNull(focusBg);

                applyOffCardColors(
                        focusText,
                        focusBg
                );
            } else {
                applyOffCardColors(
                        textColor,
                        transparentColor
                );
            }
        }

        // The three link buttons are styled by Helper e.r from the focus flag and uiProperty.N,
        // the same call populateViews uses with false for their initial look.
        if (view.getId() == R.id.list_of_partners_tv) {
            com.lansano.otpublishers.headless.UI.Helper.e.r(
                    isFocused,
                    partnersButton,
                    uiProperty.N
            );
        }

        if (view.getId() == R.id.list_of_policy_link_tv) {
            com.lansano.otpublishers.headless.UI.Helper.e.r(
                    isFocused,
                    policyButton,
                    uiProperty.N
            );
        }

        if (view.getId() == R.id.list_of_sdks_sg_tv) {
            com.lansano.otpublishers.headless.UI.Helper.e.r(
                    isFocused,
                    sdkButton,
                    uiProperty.N
            );
        }

        // Despite its name, bgColor carries the same A.color-or-"#696969" value used elsewhere as
        // the text color, and is passed with N to Helper e.o.
        if (view.getId() == R.id.tv_sub_grp_back) {
            String bgColor = "#696969";
            String txtColor = (String) uiProperty.A.color;

            if (txtColor != null && txtColor.length() != 0) {
                bgColor = (String) uiProperty.A.color;
            }

            com.lansano.otpublishers.headless.UI.UIProperty.b buttonProperty = uiProperty.N;
            com.lansano.otpublishers.headless.UI.Helper.e.o(
                    isFocused,
                    buttonProperty,
                    Objects.requireNonNull(backButton),
                    bgColor
            );
        }
    }

    @Override
    public final boolean onKey(@NonNull final View view, final int i, @NonNull final KeyEvent event) {
        // In paired mode a left key on a card selects that side only when it is not already
        // selected. For example, with the off box checked, a left key on the on card saves true,
        // checks on, unchecks off and sets focusState to 1; pressing it again does nothing.
        if (!singleToggle) {
            if (view.getId() == R.id.tv_sg_card_on &&
                    com.lansano.otpublishers.headless.UI.Helper.e.a(i, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
                if (!Objects.requireNonNull(consentOnCheckbox).isChecked()) {
                    saveConsent(true);
                    consentOnCheckbox.setChecked(true);
                    Objects.requireNonNull(consentOffCheckbox).setChecked(false);
                    focusState = 1;
                }
            } else if (view.getId() == R.id.tv_sg_card_off &&
                    com.lansano.otpublishers.headless.UI.Helper.e.a(i, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
                if (!Objects.requireNonNull(consentOffCheckbox).isChecked()) {
                    saveConsent(false);
                    Objects.requireNonNull(consentOnCheckbox).setChecked(false);
                    consentOffCheckbox.setChecked(true);
                    focusState = 1;
                }
            }

            // In paired mode these delegates are reinstalled on every key event that reaches this
            // listener. A content-changed event from statusOnText then prompts accessibility
            // services to re-read the status.
            AccessibilityUtil.setAccessibilityDelegate(Objects.requireNonNull(statusOnText), new a(this, 1));

            AccessibilityUtil.setAccessibilityDelegate(Objects.requireNonNull(statusOffText), new a(this, 2));

            statusOnText.sendAccessibilityEvent(
                    AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        } else {
            // In single-toggle mode the on card flips consentCheckbox and saves the new value. The
            // off card only flips liCheckbox, leaving any saving to that checkbox's change
            // listener.
            if (view.getId() == R.id.tv_sg_card_on &&
                    com.lansano.otpublishers.headless.UI.Helper.e.a(i, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
                boolean newState = !Objects.requireNonNull(consentCheckbox).isChecked();
                consentCheckbox.setChecked(newState);
                saveConsent(newState);
            } else if (view.getId() == R.id.tv_sg_card_off &&
                    com.lansano.otpublishers.headless.UI.Helper.e.a(i, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
                liCheckbox.setChecked(!Objects.requireNonNull(liCheckbox).isChecked());
            }
        }

        // The link buttons consume their key by returning true, so no later check in this method
        // runs for them.
        if (view.getId() == R.id.list_of_partners_tv &&
                com.lansano.otpublishers.headless.UI.Helper.e.a(i, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
            openVendorList();
            return true;
        }

        if (view.getId() == R.id.list_of_policy_link_tv &&
                com.lansano.otpublishers.headless.UI.Helper.e.a(i, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
            openSubgroupDetails();
            return true;
        }

        if (view.getId() == R.id.tv_sub_grp_back &&
                com.lansano.otpublishers.headless.UI.Helper.e.a(i, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
            handleBackPress();
            throw null;
        }

        // This check is not tied to a view id, so a back-key release reaches it from any view this
        // listener is attached to.
        if (i == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            handleBackPress();
            throw null;
        }

        if (view.getId() == R.id.list_of_sdks_sg_tv &&
                com.lansano.otpublishers.headless.UI.Helper.e.a(i, event) == KeyEvent.KEYCODE_DPAD_LEFT) {
            openSdkList();
            return true;
        }

        // Returning false leaves unhandled keys to the default handling, such as focus movement.
        return false;
    }

    public final void populateViews() {
        // groupStatusData stays null without groupObject. The Objects.requireNonNull calls on its
        // flags further down then throw, so a group object is effectively required.
        groupStatusData = groupObject != null
                ? com.lansano.otpublishers.headless.UI.TVUI.adapter.r.e(groupObject)
                : null;

        boolean isLegitLabelNonEmpty = false;

        // singleToggle becomes true when groupConsentData.b is set, or when the label l.h is
        // non-empty. For example, b false and l.h empty gives false, which selects the paired
        // on/off layout; a null groupConsentData also gives false.
        if (groupConsentData == null || !groupConsentData.b) {
            String legitLabel = null;

            if (groupConsentData != null) {
                com.lansano.otpublishers.headless.UI.UIProperty.i labels = groupConsentData.l;
                if (labels != null) {
                    legitLabel = labels.h;
                }
            }

            isLegitLabelNonEmpty = legitLabel != null && legitLabel.length() != 0;
        } else {
            isLegitLabelNonEmpty = true;
        }

        singleToggle = isLegitLabelNonEmpty;

        // The title text goes through Helper j.K. When Helper g.U reports true, the title and each
        // description below are aligned to the view's start.
        com.lansano.otpublishers.headless.UI.Helper.j.K(requireContext(),
                Objects.requireNonNull(categoryTitle),
                groupObject != null ? groupObject.optString("groupName") : null
        );

        if (com.lansano.otpublishers.headless.Internal.Helper.g.U(requireContext())) {
            Objects.requireNonNull(categoryTitle).setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
        }

        Objects.requireNonNull(statusOnText).setText(
                groupConsentData != null && groupConsentData.l != null ? groupConsentData.l.j : null
        );

        Objects.requireNonNull(statusOffText).setText(
                groupConsentData != null && groupConsentData.l != null ? groupConsentData.l.i : null
        );

        // Both descriptions are hidden first, then exactly one is shown. The legal text is shown
        // when groupStatusData.f is set and Internal.a.p returns false for descriptionLegal;
        // otherwise the group description is shown.
        Objects.requireNonNull(legalDescText).setVisibility(View.GONE);
        Objects.requireNonNull(categoryDesc).setVisibility(View.GONE);

        Boolean hasLegal = groupStatusData != null ? groupStatusData.f : null;
        Objects.requireNonNull(hasLegal);

        if (hasLegal && !com.lansano.otpublishers.headless.Internal.a.p(
                Objects.requireNonNull(groupObject).optString("descriptionLegal"))) {
            legalDescText.setVisibility(View.VISIBLE);

            com.lansano.otpublishers.headless.UI.Helper.j.K(
                    requireContext(),
                    Objects.requireNonNull(legalDescText),
                    groupObject != null ? groupObject.optString("descriptionLegal") : null
            );

            if (com.lansano.otpublishers.headless.Internal.Helper.g.U(requireContext())) {
                Objects.requireNonNull(legalDescText).setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
            }
        } else {
            Objects.requireNonNull(categoryDesc).setVisibility(View.VISIBLE);

            com.lansano.otpublishers.headless.UI.Helper.j.K(
                    requireContext(),
                    Objects.requireNonNull(categoryDesc),
                    groupObject != null ? groupObject.optString("groupDescription") : null
            );

            if (com.lansano.otpublishers.headless.Internal.Helper.g.U(requireContext())) {
                Objects.requireNonNull(categoryDesc).setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
            }
        }

        // The partners and policy labels come from the text of l.r_2.a and l.s.a, and become null
        // when any link in that chain is missing.
        Objects.requireNonNull(partnersButton).setText(
                groupConsentData != null && groupConsentData.l != null && groupConsentData.l.r_2 != null
                        && groupConsentData.l.r_2.a != null ? (String) groupConsentData.l.r_2.a.text : null
        );

        Objects.requireNonNull(policyButton).setText(
                groupConsentData != null && groupConsentData.l != null && groupConsentData.l.s != null
                        && groupConsentData.l.s.a != null ? (String) groupConsentData.l.s.a.text : null
        );

        // Both link cards start hidden. The partners card appears only when flag f is set and its
        // label is non-empty; the policy card appears only when flag l is set and its label is
        // non-empty.
        Objects.requireNonNull(partnersCard).setVisibility(View.GONE);
        Objects.requireNonNull(policyCard).setVisibility(View.GONE);

        Boolean hasPurposeDesc = groupStatusData != null ? groupStatusData.f : null;
        Objects.requireNonNull(hasPurposeDesc);

        if (hasPurposeDesc) {
            String label = groupConsentData != null && groupConsentData.l != null && groupConsentData.l.r_2 != null
                    && groupConsentData.l.r_2.a != null ? (String) groupConsentData.l.r_2.a.text : null;
            if (label != null && label.length() != 0) {
                partnersCard.setVisibility(View.VISIBLE);
            }
        }

        Boolean hasPolicyLabel = groupStatusData != null ? groupStatusData.l : null;

        Objects.requireNonNull(hasPolicyLabel);
        if (hasPolicyLabel) {
            String label = groupConsentData != null && groupConsentData.l != null && groupConsentData.l.s != null
                    && groupConsentData.l.s.a != null
                    ? (String) groupConsentData.l.s.a.text
                    : null;
            if (label != null && label.length() != 0) {
                policyCard.setVisibility(View.VISIBLE);
            }
        }

        // The back button is always made visible here, which the focus-down choice further below
        // relies on.
        Objects.requireNonNull(backButton).setVisibility(View.VISIBLE);

        try {
            // Keeps the checked JSONException handler below valid.
            if (false) {
                throw (JSONException) null;
            }
            // optString returns an empty string when vendorsLinkedInfo is absent. When
            // Internal.a.p accepts the value as non-empty, the vendor count is shown in the l.m
            // color, which must then be present.
            String linkedVendorsInfo = groupObject != null
                    ? groupObject.optString("vendorsLinkedInfo")
                    : null;
            if (!com.lansano.otpublishers.headless.Internal.a.p(linkedVendorsInfo)) {
                com.lansano.otpublishers.headless.UI.Helper.j.K(
                        requireContext(),
                        Objects.requireNonNull(vendorCountText),
                        linkedVendorsInfo
                );

                if (com.lansano.otpublishers.headless.Internal.Helper.g.U(requireContext())) {
                    Objects.requireNonNull(vendorCountText).setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
                }

                Objects.requireNonNull(vendorCountText).setVisibility(View.VISIBLE);

                String colorHex = groupConsentData != null && groupConsentData.l != null && groupConsentData.l.m != null
                        ? (String) groupConsentData.l.m.color : null;
                Objects.requireNonNull(colorHex);

                vendorCountText.setTextColor(Color.parseColor(colorHex));
            } else {
                Objects.requireNonNull(vendorCountText).setVisibility(View.GONE);
            }
        } catch (JSONException jsonException) {
            com.lansano.otpublishers.headless.Internal.Helper.a.g(
                    "json exception on vendor count calculation",
                    jsonException.getMessage(),
                    "TVPCDetail"
            );
        }

        // From here on groupConsentData.k is mandatory. Its a field supplies the panel background
        // and its A.color the default text color.
        com.lansano.otpublishers.headless.UI.UIProperty.j uiProperty = groupConsentData != null ?
                groupConsentData.k : null;
        Objects.requireNonNull(uiProperty);

        themeColor = com.lansano.otpublishers.headless.UI.Helper.e.p(
                Objects.requireNonNull(uiProperty.a));

        // fontColor is A.color, or "#696969" when that is missing or empty. It colors the titles,
        // descriptions, divider, arrows and both cards' unfocused state.
        String fontColor = "#696969";
        String desc = (String) uiProperty.A.color;
        if (desc != null && desc.length() > 0) {
            fontColor = (String) uiProperty.A.color;
        }

        Objects.requireNonNull(categoryDesc)
                .setTextColor(Color.parseColor(fontColor));

        Objects.requireNonNull(categoryTitle)
                .setTextColor(Color.parseColor(fontColor));

        Objects.requireNonNull(detailLayout)
                .setBackgroundColor(Color.parseColor(themeColor));

        Objects.requireNonNull(divider)
                .setBackgroundColor(Color.parseColor(fontColor));

        Objects.requireNonNull(subgroupListTitle)
                .setTextColor(Color.parseColor(fontColor));

        Objects.requireNonNull(legalDescText)
                .setTextColor(Color.parseColor(fontColor));

        // Each link button gets its unfocused style up front, so it looks the same as after losing
        // focus.
        com.lansano.otpublishers.headless.UI.Helper.e.r(
                false,
                partnersButton,
                uiProperty.N
        );

        com.lansano.otpublishers.headless.UI.Helper.e.r(
                false,
                policyButton,
                uiProperty.N
        );

        com.lansano.otpublishers.headless.UI.Helper.e.r(
                false,
                sdkButton,
                uiProperty.N
        );

        // The cards start in their unfocused look: fontColor on a transparent background.
        applyOnCardColors(
                fontColor,
                transparentColor
        );
        applyOffCardColors(
                fontColor,
                transparentColor
        );

        Objects.requireNonNull(partnersArrow).getDrawable().setTint(Color.parseColor(fontColor));
        Objects.requireNonNull(sdkArrow).getDrawable().setTint(Color.parseColor(fontColor));
        Objects.requireNonNull(policyArrow).getDrawable().setTint(Color.parseColor(fontColor));

        String backBtnColor = (String) uiProperty.A.color;

        if (backBtnColor == null || backBtnColor.length() == 0) {
            backBtnColor = "#696969";
        } else {
            backBtnColor = (String) uiProperty.A.color;
        }

        com.lansano.otpublishers.headless.UI.Helper.e.o(
                false,
                uiProperty.N,
                Objects.requireNonNull(backButton),
                backBtnColor
        );

        // Card visibility rules: the on card shows when flag a or flag d is set; the off card
        // shows only when flags f and c are both set. For example, a false, d true, f false and c
        // true shows the on card and hides the off card. The branches below can still override
        // this.
        Objects.requireNonNull(groupStatusData);

        boolean consentMode = groupStatusData.a;
        boolean isSdkListInvolved = groupStatusData.d;

        Objects.requireNonNull(cardOn)
                .setVisibility(View.GONE);

        Objects.requireNonNull(cardOff)
                .setVisibility(View.GONE);

        if (consentMode || isSdkListInvolved) {
            cardOn.setVisibility(View.VISIBLE);
        }

        if (groupStatusData.f) {
            if (isSdkListInvolved) {
                cardOn.setVisibility(View.VISIBLE);
            }

            if (groupStatusData.c) {
                cardOff.setVisibility(View.VISIBLE);
            }
        }

        // Focus moving down from the back button lands on the on card when it is visible,
        // otherwise on the category description.
        if (Objects.requireNonNull(cardOn).getVisibility() == View.VISIBLE) {
            Objects.requireNonNull(backButton).setNextFocusDownId(R.id.tv_sg_card_on);
        } else {
            Objects.requireNonNull(backButton).setNextFocusDownId(R.id.tv_category_desc);
        }

        Objects.requireNonNull(groupStatusData);

        if (groupStatusData.f) {
            String label = groupConsentData != null && groupConsentData.l != null && groupConsentData.l.r_2 != null
                    && groupConsentData.l.r_2.a != null ?
                    (String) groupConsentData.l.r_2.a.text :
                    null;
            if (label != null && label.length() != 0) {
                partnersCard.setVisibility(View.VISIBLE);
            }
        }


        // Unlike the earlier check, the policy card is shown here on flag l alone, whether or not
        // its label is empty.
        if (groupStatusData.l) {
            policyCard.setVisibility(View.VISIBLE);
        }

        // The SDK-list card is visible only when flags i and m are both set. Its label comes from
        // l.q.a.
        Objects.requireNonNull(sdkCard).setVisibility(
                groupStatusData.i &&
                        groupStatusData.m
                                ? View.VISIBLE : View.GONE
        );

        Objects.requireNonNull(sdkButton).setText(
                groupConsentData != null && groupConsentData.l != null && groupConsentData.l.q != null
                        && groupConsentData.l.q.a != null ?
                        (String) groupConsentData.l.q.a.text : null
        );

        // Always-active groups show the J text in place of toggles, colored by adapter r.a from
        // A.color with gray as the fallback. The checkboxes are left as they are.
        if (groupStatusData != null && groupStatusData.a) {
            com.lansano.otpublishers.headless.UI.UIProperty.j alwaysActiveProperty = groupConsentData != null ?
                    groupConsentData.k : null;
            Objects.requireNonNull(alwaysActiveProperty);
            String alwaysActiveText = (String) alwaysActiveProperty.J.text;

            if (!com.lansano.otpublishers.headless.Internal.a.p(alwaysActiveText)) {
                Objects.requireNonNull(alwaysActiveStatus).setVisibility(View.VISIBLE);

                Objects.requireNonNull(alwaysActiveStatus).setText(alwaysActiveText);
                Objects.requireNonNull(alwaysActiveStatus).setTextColor(
                        com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a(
                                Color.GRAY,
                                (String) alwaysActiveProperty.A.color
                        )
                );
            }
        } else {
            Objects.requireNonNull(groupStatusData);

            boolean hasCustomLabels = singleToggle;

            // Single-toggle layout: the paired boxes are hidden, and the on status text comes from
            // groupConsentData.c when flag f is set, otherwise from l.h.
            if (hasCustomLabels) {
                Objects.requireNonNull(consentOnCheckbox).setVisibility(View.GONE);

                Objects.requireNonNull(consentOffCheckbox).setVisibility(View.GONE);

                boolean hasCustomStatusLabels = groupStatusData.f;
                if (hasCustomStatusLabels) {
                    Objects.requireNonNull(statusOnText).setText(
                            groupConsentData != null ?
                                    groupConsentData.c : null
                    );
                } else {
                    Objects.requireNonNull(statusOnText).setText(
                            groupConsentData != null && groupConsentData.l != null ?
                                    groupConsentData.l.h : null
                    );
                }

                Objects.requireNonNull(statusOffText).setText(
                        Objects.requireNonNull(groupConsentData).d
                );

                int purposeLegitInterestLocal = Objects.requireNonNull(sdk)
                        .getPurposeLegitInterestLocal(Objects.requireNonNull(groupObject).optString("groupId"));
                // The off card and liCheckbox are visible only when flag c is set and groupObject
                // has a legIntStatus key. This overrides the off-card visibility chosen above.
                int visibility = View.GONE;
                if (groupStatusData.c) {
                    if (Objects.requireNonNull(groupObject).has("legIntStatus")) {
                        visibility = View.VISIBLE;
                    }
                }

                Objects.requireNonNull(cardOff).setVisibility(visibility);
                Objects.requireNonNull(liCheckbox).setVisibility(visibility);
                Objects.requireNonNull(consentCheckbox).setVisibility(View.VISIBLE);

                updateConsentToggle(
                        visibility,
                        purposeLegitInterestLocal
                );
            } else {
                // Paired layout: the on and off boxes are shown and the single-toggle boxes
                // hidden. Null checks guard each view in case onCreateView did not bind it.
                CheckBox checkBox = consentOnCheckbox;
                if (checkBox != null) consentOnCheckbox.setVisibility(View.VISIBLE);

                View checkbox2 = consentOffCheckbox;
                if (checkbox2 != null)
                    consentOffCheckbox
                            .setVisibility(View.VISIBLE);
                CheckBox checkBox1 = consentCheckbox;
                if (checkBox1 != null) consentCheckbox.setVisibility(View.GONE);

                CheckBox checkBox2 = liCheckbox;
                if (checkBox2 != null) liCheckbox.setVisibility(View.GONE);

                int visibility = View.VISIBLE;

                // optInt yields 0 when consentToggleStatus is absent, so only an explicit -1 hides
                // the cards.
                if (groupObject != null &&
                        groupObject.optInt("consentToggleStatus") == -1) {
                    visibility = View.GONE;
                }
                // On this path singleToggle and groupStatusData.a are both false, so both cards
                // take the visibility computed above.
                if (!singleToggle && !groupStatusData.a) {
                    LinearLayout cardView = cardOn;
                    if (cardView != null) {
                        cardOn.setVisibility(visibility);
                    }
                    LinearLayout cardView2 = cardOff;
                    if (cardView2 != null) {
                        cardOff.setVisibility(visibility);
                    }
                }
            }
        }

        Objects.requireNonNull(subgroupListTitle).setVisibility(View.GONE);
        // Each setVisibility call replaces the previous one, so after these two the divider
        // follows the policy card. The subgroup branch below then sets it again.
        Objects.requireNonNull(divider).setVisibility(
                Objects.requireNonNull(partnersCard).getVisibility());
        Objects.requireNonNull(divider).setVisibility(
                Objects.requireNonNull(policyCard).getVisibility());

        // The subgroup list is built only when vendorsLoaded is false and groupConsentData.n.e is
        // set. The group's children array must then exist, or Objects.requireNonNull throws.
        if (!vendorsLoaded && groupConsentData != null &&
                groupConsentData.n != null && groupConsentData.n.e) {
            JSONArray subGroupArray = Objects.requireNonNull(groupObject)
                    .optJSONArray("children");

            Objects.requireNonNull(subGroupArray);

            // The adapter gets this fragment as its callback, along with the shared sdk, the
            // consent data and the constants 0 and 96.
            subgroupAdapter = new com.lansano.otpublishers.headless.cmp.ui.tv.adapters.e(
                    subGroupArray,
                    requireContext(),
                    Objects.requireNonNull(sdk),
                    this,
                    Objects.requireNonNull(groupConsentData),
                    0,
                    96
            );

            Objects.requireNonNull(subgroupList).setAdapter(subgroupAdapter);

            Objects.requireNonNull(subgroupListTitle).setText(
                    groupConsentData != null && groupConsentData.l != null ?
                            groupConsentData.l.g : null
            );

            Objects.requireNonNull(subgroupListTitle).setVisibility(View.VISIBLE);
            // With subgroups shown, the divider follows the off card's visibility; without them it
            // is hidden.
            Objects.requireNonNull(divider).setVisibility(Objects.requireNonNull(cardOff).getVisibility());
        } else {
            Objects.requireNonNull(divider).setVisibility(View.GONE);
        }
    }

    /**
     * Opens an i0 dialog carrying this group and its consent data.
     */
    public final void openSubgroupDetails() {
        HostActivity host = Objects.requireNonNull(getHostActivity());
        FragmentBase base = host.findFragmentByTag("right_docked_dialog");
        // When a fragment tagged right_docked_dialog is already added, nothing opens, so repeated
        // key presses do not stack dialogs.
        if (base != null && base.isAdded()) {
            return;
        }
        i0 tvIllustrationFrag = null;

        if (groupObject != null) {
            tvIllustrationFrag = new i0();
            Bundle bnd = new Bundle();
            bnd.putString("TVIllustration", "GroupDetails");
            tvIllustrationFrag.setArguments(bnd);
            // hadGroup is read on the freshly constructed instance, so l0 runs only when i0's
            // constructor itself leaves A0 non-null.
            boolean hadGroup = tvIllustrationFrag.A0 != null;
            tvIllustrationFrag.A0 = groupObject;
            if (hadGroup) {
                tvIllustrationFrag.l0();
            }
        }

        if (tvIllustrationFrag != null) {
            tvIllustrationFrag.B0 = groupConsentData;
        }

        if (tvIllustrationFrag != null) {
            // The dialog is shown on the host activity with an empty tag.
            tvIllustrationFrag.show(host, "");
        }
    }

    /**
     * Opens an OT_SDK_LIST p dialog filtered to this group.
     */
    public final void openSdkList() {
        ArrayList<String> sdkIds = new ArrayList<>();

        if (groupObject != null) {
            // optString never yields null, so the list always holds this group's id, or an empty
            // string when groupId is absent.
            String groupId = groupObject.optString("groupId");
            if (groupId != null) {
                sdkIds.add(groupId);
            }
        }

        p tvSdkListFragment = null;
        if (sdk != null) {
            tvSdkListFragment = new p();

            Bundle args = new Bundle();
            args.putString("TV_PC_CONTENT", "OT_SDK_LIST");
            tvSdkListFragment.setArguments(args);

            tvSdkListFragment.w0 = null;
            tvSdkListFragment.B0 = sdkIds;
            tvSdkListFragment.P0 = sdk;
            tvSdkListFragment.Q0 = null;
        }

        // c1 and d1 are static fields of p. They are assigned even when sdk is null and no dialog
        // is created, and they are shared by every p instance.
        p.c1 = groupConsentData != null ? groupConsentData.k : null;

        boolean singleToggleMode = false;
        if (groupConsentData != null) {
            singleToggleMode = groupConsentData.b;
        }

        p.d1 = singleToggleMode;

        if (tvSdkListFragment != null) {
            tvSdkListFragment.show(getHostActivity(), "OT_SDK_LIST");
        }
    }

    /**
     * Opens an OT_VENDOR_LIST n0 dialog filtered to this group.
     */
    public final void openVendorList() {
        // The map pairs this group's id with its type. Both come from optString, so either may be
        // an empty string but neither is null.
        HashMap<String, String> vendor = new HashMap<>();

        if (groupObject != null) {
            String groupId = groupObject.optString("groupId");
            if (groupId != null) {
                String currentGroupId = groupId;

                if (groupObject != null) {
                    String type = groupObject.optString("type");
                    if (type != null) {
                        vendor.put(currentGroupId, type);
                    }
                }
            }
        }

        BottomSheetBase base = null;

        // The vendor list is created and shown only when sdk is set. It receives sdk, the sdk's
        // vendor utilities, the group map, F0 set to true and the "iab" marker.
        if (sdk != null) {
            n0 vendorListFragment = new n0();

            Bundle args = new Bundle();
            args.putString("TV_PC_CONTENT", "OT_VENDOR_LIST");

            vendorListFragment.setArguments(args);

            vendorListFragment.y0 = null;
            vendorListFragment.x0 = null;
            vendorListFragment.w0 = sdk;
            vendorListFragment.G0 = sdk.getOtVendorUtils();
            vendorListFragment.F0 = true;
            vendorListFragment.E0 = vendor;
            vendorListFragment.Z0 = "iab";
            base = vendorListFragment;
        }

        if (base != null) {
            base.show(
                    getHostActivity(),
                    "OT_VENDOR_LIST"
            );
        }
    }

    /**
     * Single-toggle mode flips liCheckbox. Paired mode selects the off side and saves false, but
     * only when the off box is not already checked, so repeated calls save at most once.
     */
    public final void toggleConsent() {
        if (singleToggle) {
            if (liCheckbox != null) {
                liCheckbox.setChecked(!liCheckbox.isChecked());
            }
        } else {
            if (consentOffCheckbox != null && !consentOffCheckbox.isChecked()) {
                saveConsent(false);
                if (consentOnCheckbox != null) consentOnCheckbox.setChecked(false);
                consentOffCheckbox.setChecked(true);
                focusState = 1;
            }
        }
    }

    /**
     * Single-toggle mode flips consentCheckbox and saves the new value. focusState becomes 3 when
     * it was already 2 or more, otherwise 1; for example, 0 becomes 1 and 2 becomes 3.
     */
    public final void toggleFromKey() {
        if (singleToggle) {
            boolean newState = !Objects.requireNonNull(consentCheckbox).isChecked();
            consentCheckbox.setChecked(newState);
            saveConsent(newState);
            focusState = focusState > 1 ? 3 : 1;
            return;
        }

        // Paired mode selects the on side and saves true, only when the on box is not already
        // checked.
        if (consentOnCheckbox != null && !consentOnCheckbox.isChecked()) {
            saveConsent(true);
            consentOnCheckbox.setChecked(true);
            if (consentOffCheckbox != null) consentOffCheckbox.setChecked(false);
            focusState = 1;
        }
    }
}
