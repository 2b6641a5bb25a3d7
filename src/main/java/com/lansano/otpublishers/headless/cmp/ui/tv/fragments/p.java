/*
 * Runs an end-aligned, full-size dialog that lists entries from an adapter, shows one entry's
 * details in a side container, and lets a remote-control user narrow the list by four alphabet
 * ranges or through a separate filter screen. Styling comes from the static property set c1 and
 * from b1, which view creation parses from JSON. One key listener and one focus listener serve the
 * controls and dispatch on view ID. Range toggles and filter results both refresh the adapter and
 * open details for its first item, while accept, reject and confirm keys end in k0.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.app.Dialog;
import android.app.UiModeManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BaseFragment;
import unnamed.CollectionUtils;
import unnamed.FragmentTransactionCompat;
import unnamed.HostActivity;
import unnamed.ObjectsUtil;
import unnamed.StringPrefixUtils;
import unnamed.TextStyle;
import unnamed.ThemeWrapper;
import unnamed.AccessibilityUtil;

/**
 * One instance is both the key and the focus listener for every registered control, so onKey and
 * onFocusChange must hold a branch for each view ID that is wired to them; a view with no branch
 * falls through to the final false in onKey and gets no restyling in onFocusChange.
 */
public final class p extends BaseFragment implements View.OnKeyListener, View.OnFocusChangeListener {
    /**
     * Property set read on nearly every styling path and copied into the static fields of the
     * detail and filter fragments in o0 and u0. It must be assigned before the view is created:
     * when it is null, the adapter is never built and the action buttons keep their layout
     * defaults.
     */
    public static com.lansano.otpublishers.headless.UI.UIProperty.j c1;
    /**
     * Read only in o0, where it is copied into the static i.B0 of each new detail fragment.
     */
    public static boolean d1;
    public ImageButton sdkListBack;
    /**
     * Adapter for the list; it stays null when either the host activity or c1 is missing at view
     * creation, which is why every use below is null-guarded.
     */
    public com.lansano.otpublishers.headless.cmp.ui.tv.adapters.h C0;
    public TextView sdkListTitle;
    /**
     * Holds the detail fragment most recently created by o0; onKey sends it g0(false) instead of
     * refreshing the adapter while R0 is true.
     */
    public i E0;
    public Button btnSdkListConfirm;
    public Button btnSdkListAccept;
    public Button btnSdkListReject;
    public Button filterAlphabetAF;
    public Button filterAlphabetGL;
    public Button filterAlphabetMR;
    public Button filterAlphabetSZ;
    public ImageButton sdkListFilter;
    /**
     * Alphabet range keys ("A_F", "G_L", "M_R", "S_Z") that are currently selected. m0 adds a key
     * when its button turns selected and removes it when deselected, and the same list object is
     * handed to the adapter as C0.p, so the adapter sees later changes.
     */
    public ArrayList N0;
    /**
     * Range key chosen most recently; it starts as "A_F" in H and returns to "A_F" whenever N0
     * becomes empty.
     */
    public String O0;
    public OTPublishersHeadlessSDK P0;
    public com.lansano.otpublishers.headless.Internal.Event.a Q0;
    /**
     * Selects where a button-row key whose mapped code is 24 goes: to E0 when true, to the adapter
     * when false.
     */
    public boolean R0;
    public TextView sdkCloseIconLabel;
    public ImageButton sdkCloseIcon;
    public Button btnClose;
    public View buttonDivider;
    public View focusRedirectorViewForRVItems;
    public View rightFocusRedirectorViewForDetailsPage;
    public View leftFocusRedirectorViewForDetailsPage;
    public View filterFocusRedirectorView;
    public int a1;
    /**
     * Parsed list properties from view creation: its a field colours the main layouts, f is the
     * title text, and t.d carries the filter icon visibility; o0 and u0 share it with the other
     * fragments.
     */
    public com.lansano.otpublishers.headless.UI.UIProperty.k b1;
    public HostActivity v0;
    public f w0;
    public RecyclerView sdkList;
    public RelativeLayout sdkMainLyt;
    public LinearLayout pcButtonLyt;
    /**
     * Entries picked through the filter screen. It starts empty; s0 replaces it, and a non-empty
     * list marks the filter icon as selected in q0. The adapter receives this same list object
     * when it is built.
     */
    public ArrayList B0 = new ArrayList<>();

    /**
     * Creation step: caches the host from r() in v0 and starts with no range selected and "A_F" as
     * the current range.
     */
    @Override
    public final void H(Bundle savedInstanceState) {
        super.H(savedInstanceState);
        v0 = r();
        N0 = new ArrayList<>();
        O0 = "A_F";
    }

    /**
     * Builds the view, resolves where vendor data lives, wires listeners, styles every control
     * from c1 and b1, picks initial focus, attaches the adapter and opens details for the first
     * entry.
     */
    @Override
    public final View I(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without a host activity nothing below runs and the plain layout is returned at the end,
        // leaving every view field unassigned.
        Context activity = this.v0;
        if (activity != null) {
            View view;
            // When the a.y check on the activity passes, the layout is inflated through a light
            // AppCompat theme wrapper instead of the incoming inflater's theme.
            if (com.lansano.otpublishers.headless.Internal.a.y(activity)) {
                view = inflater.cloneInContext(new ThemeWrapper(activity,
                        com.sytanex.Buienradar.R.style.Theme_AppCompat_Light_NoActionBar))
                        .inflate(com.sytanex.Buienradar.R.layout.ot_sdk_list_tvfragment, container, false);
            } else {
                view = inflater.inflate(com.sytanex.Buienradar.R.layout.ot_sdk_list_tvfragment, container, false);
            }

            // List properties are built only when r.e0 returns JSON; otherwise b1 stays null and
            // the filter icon defaults to visible further down.
            JSONObject sdkListUIJson = com.lansano.otpublishers.headless.UI.TVUI.adapter.r.e0(activity);
            com.lansano.otpublishers.headless.UI.UIProperty.k sdkListUiPropertyLocal = null;

            if (sdkListUIJson != null) {
                sdkListUiPropertyLocal = new com.lansano.otpublishers.headless.cmp.a(22, 0, activity).g(sdkListUIJson);
            }

            // The default-user preferences file is both the fallback data source and the base for
            // the profile-specific wrappers built below.
            SharedPreferences otuserdefaultSharedPref = activity.getSharedPreferences(
                    "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", 0);
            boolean isDigitalOTTEnabled = com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a_3;
            SharedPreferences cmpProfilePrefs;
            SharedPreferences profilePrefs;
            boolean isMultiProfile;

            // With multi-profile enabled, vendor data is read from the active profile's preferences
            resolveProfile:
            {
                // First path: with r.a_3 on and the multi-profile flag set, vendor data comes from
                // a Preferences.a wrapper over the active profile ID built with mode 0, and the
                // break skips the second check. Inside this branch r.a_3 is true, so the
                // ".OT_CMP_DEFAULT_USER" name is the one chosen.
                if (isDigitalOTTEnabled) {
                    SharedPreferences defaultPrefs = (isDigitalOTTEnabled
                            ? new com.lansano.otpublishers.headless.Internal.Preferences.d(activity, 0, ".OT_CMP_DEFAULT_USER")
                            : new com.lansano.otpublishers.headless.Internal.Preferences.d(activity, 0, "OTT_DEFAULT_USER"))
                            .b();
                    if (com.lansano.otpublishers.headless.Internal.Helper.a.k(Boolean.FALSE, defaultPrefs,
                            "OT_ENABLE_MULTI_PROFILE")) {
                        // A missing active profile ID arrives as an empty string and is passed on
                        // unchanged.
                        String activeProfileId = otuserdefaultSharedPref.getString("OT_ACTIVE_PROFILE_ID", "");
                        OTLogger.c(3, "OTCMP", "activeprofileId = " + activeProfileId);
                        cmpProfilePrefs = new com.lansano.otpublishers.headless.Internal.Preferences.a(activity,
                                otuserdefaultSharedPref, activeProfileId, 0);
                        isMultiProfile = true;
                        profilePrefs = null;
                        break resolveProfile;
                    }
                }
                // Reached when r.a_3 is off or the flag was off. For example, with r.a_3 off and
                // the flag on, profilePrefs is built with mode 1; with the flag off in both reads,
                // every profile reference stays null and isMultiProfile is false.
                SharedPreferences defaultPrefs = (com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a_3
                        ? new com.lansano.otpublishers.headless.Internal.Preferences.d(activity, 0, ".OT_CMP_DEFAULT_USER")
                        : new com.lansano.otpublishers.headless.Internal.Preferences.d(activity, 0, "OTT_DEFAULT_USER"))
                        .b();
                if (com.lansano.otpublishers.headless.Internal.Helper.a.k(Boolean.FALSE, defaultPrefs,
                        "OT_ENABLE_MULTI_PROFILE")) {
                    String activeProfileId = otuserdefaultSharedPref.getString("OT_ACTIVE_PROFILE_ID", "");
                    profilePrefs = new com.lansano.otpublishers.headless.Internal.Preferences.a(activity,
                            otuserdefaultSharedPref, activeProfileId, 1);
                    cmpProfilePrefs = null;
                    isMultiProfile = true;
                } else {
                    cmpProfilePrefs = null;
                    profilePrefs = null;
                    isMultiProfile = false;
                }
            }

            // Exactly one source is kept: the mode-0 wrapper when r.a_3 is on with multi-profile,
            // the mode-1 wrapper when only multi-profile is on, else the default-user file.
            SharedPreferences mPrefs = otuserdefaultSharedPref;
            if (com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a_3 && isMultiProfile) {
                mPrefs = cmpProfilePrefs;
            } else if (isMultiProfile) {
                mPrefs = profilePrefs;
            }

            // A missing key yields "{}", so a never-stored value parses to an empty object; an
            // empty string or unparseable text also ends as an empty object, with the parse
            // failure logged.
            String vendorJsonString = mPrefs.getString("OT_CMP_VENDOR_DATA", "{}");
            JSONObject vendorJson;
            if (vendorJsonString != null && !vendorJsonString.isEmpty()) {
                try {
                    vendorJson = new JSONObject(vendorJsonString);
                } catch (Exception e) {
                    OTLogger.c(6, "OTCMP", "Error parsing Vendor json");
                    vendorJson = new JSONObject();
                }
            } else vendorJson = new JSONObject();

            // Stays null unless vendorListUIData.general exists; optBoolean turns a missing
            // showFilterIcon key into false.
            Boolean isFilterIconNeeded = null;
            JSONObject vendorListDataForUI = vendorJson.optJSONObject("vendorListUIData");
            if (vendorListDataForUI != null) {
                JSONObject generalVendor = vendorListDataForUI.optJSONObject("general");
                if (generalVendor != null) {
                    isFilterIconNeeded = generalVendor.optBoolean("showFilterIcon");
                }
            }
            // The outcome of ObjectsUtil.h on the flag and Boolean.FALSE picks GONE or VISIBLE.
            // The value is written into b1's filter part and read again after the adapter is set,
            // where it decides the filter icon's visibility.
            int visibility = ObjectsUtil.h(isFilterIconNeeded, Boolean.FALSE) ? View.GONE : View.VISIBLE;
            com.lansano.otpublishers.headless.UI.UIProperty.d filterUI = null;
            if (sdkListUiPropertyLocal != null) {
                filterUI = sdkListUiPropertyLocal.t;
            }
            // With no list properties or no filter part, the computed visibility is dropped and
            // the icon is shown later.
            if (filterUI != null)
                filterUI.d = visibility;
            this.b1 = sdkListUiPropertyLocal;

            sdkList = view.findViewById(com.sytanex.Buienradar.R.id.tv_sdk_list);
            // Tells the RecyclerView that its own size does not depend on the adapter contents, so
            // content changes skip a full relayout of the list view.
            sdkList.setHasFixedSize(true);
            sdkList.setLayoutManager(new LinearLayoutManager(activity));

            sdkMainLyt = view.findViewById(com.sytanex.Buienradar.R.id.tv_sdk_main_lyt);
            pcButtonLyt = view.findViewById(com.sytanex.Buienradar.R.id.tv_btn_sdk_layout);

            sdkListBack = view.findViewById(com.sytanex.Buienradar.R.id.ot_sdk_back);
            sdkListTitle = view.findViewById(com.sytanex.Buienradar.R.id.tv_sdk_title);

            btnSdkListConfirm = view.findViewById(com.sytanex.Buienradar.R.id.tv_btn_sdk_confirm);
            btnSdkListAccept = view.findViewById(com.sytanex.Buienradar.R.id.tv_btn_sdk_accept);
            btnSdkListReject = view.findViewById(com.sytanex.Buienradar.R.id.tv_btn_sdk_reject);

            sdkListFilter = view.findViewById(com.sytanex.Buienradar.R.id.ot_sdk_tv_filter);
            filterAlphabetAF = view.findViewById(com.sytanex.Buienradar.R.id.ot_tv_alphabet_a_f_sdk);
            filterAlphabetGL = view.findViewById(com.sytanex.Buienradar.R.id.ot_tv_alphabet_g_l_sdk);
            filterAlphabetMR = view.findViewById(com.sytanex.Buienradar.R.id.ot_tv_alphabet_m_r_sdk);
            filterAlphabetSZ = view.findViewById(com.sytanex.Buienradar.R.id.ot_tv_alphabet_s_z_sdk);
            buttonDivider = view.findViewById(com.sytanex.Buienradar.R.id.ot_sdk_button_div);

            btnClose = view.findViewById(com.sytanex.Buienradar.R.id.ot_tv_sdk_close_button);
            sdkCloseIcon = view.findViewById(com.sytanex.Buienradar.R.id.ot_tv_sdk_close);
            sdkCloseIconLabel = view.findViewById(com.sytanex.Buienradar.R.id.ot_tv_close_icon_text);

            focusRedirectorViewForRVItems = view.findViewById(com.sytanex.Buienradar.R.id.sdk_list_focus_redirector);
            rightFocusRedirectorViewForDetailsPage = view.findViewById(com.sytanex.Buienradar.R.id.sdk_list_accessibility_focus_bridge_right);
            leftFocusRedirectorViewForDetailsPage = view.findViewById(com.sytanex.Buienradar.R.id.sdk_list_accessibility_focus_bridge_left);
            filterFocusRedirectorView = view.findViewById(com.sytanex.Buienradar.R.id.sdk_list_filter_accessibility_focus_bridge);

            com.lansano.otpublishers.headless.Internal.Helper.g.T(sdkListFilter, com.sytanex.Buienradar.R.id.ot_sdk_tv_filter);
            com.lansano.otpublishers.headless.Internal.Helper.g.s(sdkListBack, com.sytanex.Buienradar.R.id.ot_sdk_back);
            com.lansano.otpublishers.headless.Internal.Helper.g.T(sdkCloseIcon, com.sytanex.Buienradar.R.id.ot_tv_sdk_close);

            HostActivity hostActivity = this.v0;
            // When the h.f0 check on the host passes, the four focus-bridge views become visible
            // and the three action buttons are passed to g.s with the right-hand bridge ID.
            if (hostActivity != null && com.lansano.otpublishers.headless.Internal.Helper.h.f0(hostActivity)) {
                focusRedirectorViewForRVItems.setVisibility(View.VISIBLE);
                rightFocusRedirectorViewForDetailsPage.setVisibility(View.VISIBLE);
                leftFocusRedirectorViewForDetailsPage.setVisibility(View.VISIBLE);
                filterFocusRedirectorView.setVisibility(View.VISIBLE);

                com.lansano.otpublishers.headless.Internal.Helper.g.s(btnSdkListConfirm, com.sytanex.Buienradar.R.id.sdk_list_accessibility_focus_bridge_right);
                com.lansano.otpublishers.headless.Internal.Helper.g.s(btnSdkListAccept, com.sytanex.Buienradar.R.id.sdk_list_accessibility_focus_bridge_right);
                com.lansano.otpublishers.headless.Internal.Helper.g.s(btnSdkListReject, com.sytanex.Buienradar.R.id.sdk_list_accessibility_focus_bridge_right);
            }

            // Register the key listener
            sdkListBack.setOnKeyListener(this);
            btnSdkListReject.setOnKeyListener(this);
            btnSdkListAccept.setOnKeyListener(this);
            btnSdkListConfirm.setOnKeyListener(this);
            sdkListFilter.setOnKeyListener(this);
            filterAlphabetAF.setOnKeyListener(this);
            filterAlphabetGL.setOnKeyListener(this);
            filterAlphabetMR.setOnKeyListener(this);
            filterAlphabetSZ.setOnKeyListener(this);

            // Register the focus listener
            sdkListBack.setOnFocusChangeListener(this);
            btnSdkListReject.setOnFocusChangeListener(this);
            btnSdkListAccept.setOnFocusChangeListener(this);
            btnSdkListConfirm.setOnFocusChangeListener(this);
            sdkListFilter.setOnFocusChangeListener(this);
            filterAlphabetAF.setOnFocusChangeListener(this);
            filterAlphabetGL.setOnFocusChangeListener(this);
            filterAlphabetMR.setOnFocusChangeListener(this);
            filterAlphabetSZ.setOnFocusChangeListener(this);

            // The close button and close icon join the same shared dispatch; their branches in
            // onKey are the only ones besides the button-row branch that consume the key.
            btnClose.setOnFocusChangeListener(this);
            btnClose.setOnKeyListener(this);
            sdkCloseIcon.setOnKeyListener(this);
            sdkCloseIcon.setOnFocusChangeListener(this);

            // Each bridge view gets an o listener built with a distinct index from 0 to 3, so a
            // single listener type can tell the four bridges apart.
            focusRedirectorViewForRVItems.setOnFocusChangeListener(new o(this, 0));
            rightFocusRedirectorViewForDetailsPage.setOnFocusChangeListener(new o(this, 1));
            leftFocusRedirectorViewForDetailsPage.setOnFocusChangeListener(new o(this, 2));
            filterFocusRedirectorView.setOnFocusChangeListener(new o(this, 3));
            sdkList.h(new com.lansano.otpublishers.headless.UI.Helper.f());

            // Apply ui properties
            com.lansano.otpublishers.headless.UI.UIProperty.k uiProp = this.b1;

            // Colour theme from b1; it tints both main layouts here and the close button when its
            // g flag is set.
            String colorTheme = uiProp != null ? uiProp.a : null;

            com.lansano.otpublishers.headless.UI.UIProperty.j mUiProperties = p.c1;
            TextStyle sdkListTexts = mUiProperties != null ? mUiProperties.A : null;
            String titleColor = sdkListTexts != null ? (String) sdkListTexts.e : null;

            // With c1 null, the confirm, accept, reject and filter buttons keep their layout
            // styling, but the later background and title colour calls still run with null colour
            // strings.
            if (mUiProperties != null) {
                // Theme N doubles as the base for the range filters, the back and close icons, and
                // the focus handling in onFocusChange.
                com.lansano.otpublishers.headless.UI.UIProperty.b confirmBtnTheme = mUiProperties.N;
                String confirmBgColor = confirmBtnTheme.b;
                String confirmTextColor = confirmBtnTheme.c;

                com.lansano.otpublishers.headless.UI.Helper.e.j(confirmBtnTheme, btnSdkListConfirm);
                com.lansano.otpublishers.headless.UI.UIProperty.b acceptBtnTheme = mUiProperties.L;
                com.lansano.otpublishers.headless.UI.Helper.e.j(acceptBtnTheme, btnSdkListAccept);
                com.lansano.otpublishers.headless.UI.UIProperty.b rejectBtnTheme = mUiProperties.M;
                com.lansano.otpublishers.headless.UI.Helper.e.j(rejectBtnTheme, btnSdkListReject);

                com.lansano.otpublishers.headless.UI.UIProperty.b alphabetFilters = mUiProperties.N;
                com.lansano.otpublishers.headless.Internal.Network.g tvPColor = mUiProperties.Q;
                // A non-empty N.d sends all five filter controls through e.l; otherwise n0 tints
                // them with the confirm colours. The filter icon's selected flag comes from q0,
                // which at this point depends only on whether B0 already holds entries.
                if (alphabetFilters.d != null && !alphabetFilters.d.isEmpty()) {
                    com.lansano.otpublishers.headless.UI.Helper.e.l(false, filterAlphabetAF, false, alphabetFilters, tvPColor);
                    com.lansano.otpublishers.headless.UI.Helper.e.l(false, filterAlphabetGL, false, alphabetFilters, tvPColor);
                    com.lansano.otpublishers.headless.UI.Helper.e.l(false, filterAlphabetMR, false, alphabetFilters, tvPColor);
                    com.lansano.otpublishers.headless.UI.Helper.e.l(false, filterAlphabetSZ, false, alphabetFilters, tvPColor);
                    com.lansano.otpublishers.headless.UI.Helper.e.l(false, sdkListFilter, q0(sdkListFilter), alphabetFilters, tvPColor);
                } else {
                    // n0 returns early when either confirm colour is null, so those controls keep
                    // their layout look.
                    n0(confirmBgColor, confirmTextColor, filterAlphabetAF, mUiProperties);
                    n0(confirmBgColor, confirmTextColor, filterAlphabetGL, mUiProperties);
                    n0(confirmBgColor, confirmTextColor, filterAlphabetMR, mUiProperties);
                    n0(confirmBgColor, confirmTextColor, filterAlphabetSZ, mUiProperties);
                    n0(confirmBgColor, confirmTextColor, sdkListFilter, mUiProperties);
                }

                com.lansano.otpublishers.headless.UI.Helper.e.o(false, confirmBtnTheme, sdkListBack, titleColor);
                com.lansano.otpublishers.headless.UI.Helper.e.o(false, confirmBtnTheme, sdkCloseIcon, titleColor);
            }
            com.lansano.otpublishers.headless.UI.UIProperty.j backProperties = p.c1;
            // Accessibility text for the back control comes from c1.b0; without either, the
            // description is cleared to null.
            sdkListBack.setContentDescription(backProperties != null && backProperties.b0 != null ? backProperties.b0.q() : null);

            sdkMainLyt.setBackgroundColor(com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a(Color.BLACK, colorTheme));
            pcButtonLyt.setBackgroundColor(com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a(Color.BLACK, colorTheme));
            com.lansano.otpublishers.headless.UI.UIProperty.j listProperties = p.c1;
            String listBgColor = listProperties != null && listProperties.Q != null ? (String) listProperties.Q.i : null;
            sdkList.setBackgroundColor(com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a(Color.BLACK, listBgColor));
            sdkListTitle.setTextColor(com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a(Color.GRAY, titleColor));
            buttonDivider.setBackgroundColor(com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a(Color.GRAY, titleColor));

            com.lansano.otpublishers.headless.UI.UIProperty.j uiProps = p.c1;
            com.lansano.otpublishers.headless.UI.UIProperty.c sdkCloseTheme = uiProps != null ? uiProps.O : null;
            // Icon visibility is read straight from c1.O.h.i and falls back to GONE when c1 or O
            // is missing; the label then copies whatever visibility the icon ends up with.
            sdkCloseIcon.setVisibility(sdkCloseTheme != null ? sdkCloseTheme.h.i : View.GONE);
            sdkCloseIconLabel.setVisibility(sdkCloseIcon.getVisibility());
            String closeLabel = sdkCloseTheme != null ? sdkCloseTheme.h.q() : null;
            // The label and description are applied only when the icon is visible and the text is
            // non-empty, so a hidden icon keeps the layout's text.
            if (sdkCloseIcon.getVisibility() == View.VISIBLE && closeLabel != null && !closeLabel.isEmpty()) {
                sdkCloseIcon.setContentDescription(closeLabel);
                sdkCloseIconLabel.setText(closeLabel);
            }
            sdkCloseIconLabel.setTextColor(com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a(Color.GRAY, titleColor));
            String closeBtnText = sdkCloseTheme != null && sdkCloseTheme.i != null ? sdkCloseTheme.i.g : null;
            // The close button is shown only when the a.p check on its text fails. Its g flag
            // chooses e.h with the button's c colour and the theme, and otherwise e.j applies the
            // whole button property.
            if (!com.lansano.otpublishers.headless.Internal.a.p(closeBtnText)) {
                btnClose.setText(closeBtnText);
                btnClose.setVisibility(View.VISIBLE);
                if (sdkCloseTheme != null && sdkCloseTheme.g) {
                    com.lansano.otpublishers.headless.UI.UIProperty.b btnProperty = sdkCloseTheme.i;
                    String color = btnProperty != null ? btnProperty.c : null;
                    com.lansano.otpublishers.headless.UI.Helper.e.h(btnClose, color, colorTheme);
                } else if (sdkCloseTheme != null) {
                    com.lansano.otpublishers.headless.UI.UIProperty.b property = sdkCloseTheme.i;
                    if (property != null) {
                        com.lansano.otpublishers.headless.UI.Helper.e.j(property, btnClose);
                    }
                }
            }

            // The title is forced visible here, which makes the title condition below depend only
            // on whether accessibility is enabled.
            sdkListTitle.setVisibility(View.VISIBLE);

            // Pick the view that receives the initial focus
            AccessibilityManager accessibilityManager = (AccessibilityManager) X().getSystemService(Context.ACCESSIBILITY_SERVICE);
            boolean isTalkBackEnabled = accessibilityManager.isEnabled();

            // Focus order: visible close icon, else visible close button, else the title when
            // accessibility is enabled, else the close icon again. For example, icon GONE, button
            // VISIBLE gives the button; both GONE with accessibility on gives the title; both GONE
            // with accessibility off gives the hidden icon.
            View initialFocusView = sdkCloseIcon.getVisibility() == View.VISIBLE ? sdkCloseIcon :
                    (btnClose.getVisibility() == View.VISIBLE ? btnClose :
                            ((isTalkBackEnabled && sdkListTitle.getVisibility() == View.VISIBLE) ? sdkListTitle : sdkCloseIcon));
            Resources resources = w();
            // c.a receives the button layout, the three action buttons, the chosen focus view, the
            // divider, c1 and the resources; the last argument is null.
            com.lansano.otpublishers.headless.cmp.ui.tv.c.a(pcButtonLyt, btnSdkListConfirm, btnSdkListAccept,
                    btnSdkListReject, initialFocusView, buttonDivider, p.c1, resources, null);

            sdkListTitle.setText(this.b1 != null ? this.b1.f : null);
            sdkListBack.setNextFocusUpId(com.sytanex.Buienradar.R.id.ot_sdk_back);

            HostActivity adapterActivity = this.v0;
            com.lansano.otpublishers.headless.UI.UIProperty.j adapterProperties = p.c1;
            // The adapter needs both a host and c1; it receives this fragment and the current B0
            // list object.
            com.lansano.otpublishers.headless.cmp.ui.tv.adapters.h adapter =
                    (adapterActivity == null || adapterProperties == null) ? null :
                            new com.lansano.otpublishers.headless.cmp.ui.tv.adapters.h(adapterActivity, this, B0, adapterProperties);
            C0 = adapter;

            // The list from n() is captured before the adapter is attached; when it has entries,
            // the first one is opened in the detail pane so that pane is filled as the screen
            // appears.
            List topicList = adapter != null ? adapter.n() : null;
            sdkList.setAdapter(C0);

            com.lansano.otpublishers.headless.UI.UIProperty.k listPropertyUI = this.b1;
            // The filter icon is hidden only when b1 carries a filter part whose d equals GONE, as
            // set from the vendor data earlier; every other case shows it.
            if (listPropertyUI != null && null != listPropertyUI.t && View.GONE == listPropertyUI.t.d) {
                sdkListFilter.setVisibility(View.GONE);
            } else {
                sdkListFilter.setVisibility(View.VISIBLE);
            }

            if (topicList != null && !topicList.isEmpty()) {
                JSONObject vendor = (JSONObject) topicList.get(0);
                o0(vendor);
            }
            return view;
        }
        return inflater.inflate(com.sytanex.Buienradar.R.layout.ot_sdk_list_tvfragment, container, false);
    }

    /**
     * Resume step: stretches the dialog window to full width and height, aligns it to the end
     * edge, applies the right-side animation style and, when c1 has a background colour string,
     * paints the decor view with it after e.p processes it.
     */
    @Override
    public final void Q() {
        super.Q();
        Dialog dialog = this.q0;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.END;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(params);
                window.setWindowAnimations(com.sytanex.Buienradar.R.style.OTRightDialogAnimation);
                com.lansano.otpublishers.headless.UI.UIProperty.j properties = p.c1;
                if (properties != null) {
                    String bgColor = properties.a;
                    if (null != bgColor) {
                        window.getDecorView().setBackgroundColor(com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a(Color.BLACK,
                                com.lansano.otpublishers.headless.UI.Helper.e.p(bgColor)));
                    }
                }
            }
        }
    }

    /**
     * After the view exists: sets the accessibility text of the range buttons and the filter icon,
     * attaches accessibility delegates, and on a television UI with the matched manufacturer sends
     * a spoken announcement made of the title text and c1.u.
     */
    @Override
    public final void S(View view, Bundle savedInstanceState) {
        com.lansano.otpublishers.headless.UI.Helper.e.e(this.v0, view);
        HostActivity activity = this.v0;
        boolean isTallyingEnabled = false;
        if (activity != null) {
            // When h.c on the host returns null, the method stops here, leaving every delegate and
            // description below unset; with no host at all, it continues with tallying off.
            if (com.lansano.otpublishers.headless.Internal.Helper.h.c(activity) == null) {
                return;
            }
            isTallyingEnabled = com.lansano.otpublishers.headless.Internal.Helper.h.g0(activity);
        }

        AccessibilityUtil.m(sdkListTitle, true);

        // Missing labels fall back: the selected-state template becomes "", and the selected word
        // becomes "Selected".
        String mResourceSelectedStateString = "";
        com.lansano.otpublishers.headless.UI.UIProperty.j properties = p.c1;
        if (properties != null) {
            mResourceSelectedStateString = properties.q;
        }
        if (mResourceSelectedStateString == null) {
            mResourceSelectedStateString = "";
        }
        String selectedState = null;
        if (properties != null) {
            selectedState = properties.x;
        }
        if (selectedState == null) {
            selectedState = "Selected";
        }
        // Each range button's description is built from the template, its range key, the tallying
        // flag, its focus state and its selected state from q0.
        filterAlphabetAF.setContentDescription(com.lansano.otpublishers.headless.Internal.Helper.h.n(mResourceSelectedStateString, "A_F", isTallyingEnabled, filterAlphabetAF.isFocused(), q0(filterAlphabetAF), selectedState));
        filterAlphabetGL.setContentDescription(com.lansano.otpublishers.headless.Internal.Helper.h.n(mResourceSelectedStateString, "G_L", isTallyingEnabled, filterAlphabetGL.isFocused(), q0(filterAlphabetGL), selectedState));
        filterAlphabetMR.setContentDescription(com.lansano.otpublishers.headless.Internal.Helper.h.n(mResourceSelectedStateString, "M_R", isTallyingEnabled, filterAlphabetMR.isFocused(), q0(filterAlphabetMR), selectedState));
        filterAlphabetSZ.setContentDescription(com.lansano.otpublishers.headless.Internal.Helper.h.n(mResourceSelectedStateString, "S_Z", isTallyingEnabled, filterAlphabetSZ.isFocused(), q0(filterAlphabetSZ), selectedState));

        // The n runnable is queued on the back control, so it runs on the UI thread after the
        // current pass rather than during this call.
        sdkListBack.post(new n(this, 0));
        com.lansano.otpublishers.headless.UI.UIProperty.j backProperties = p.c1;
        sdkListBack.setContentDescription(backProperties != null && backProperties.b0 != null ? backProperties.b0.q() : null);
        // Each control gets an m delegate with its own index; indices 0 to 10 are spread over the
        // eleven controls, 10 being the back control and 1 the filter icon.
        sdkListBack.setAccessibilityDelegate(new m(this, 10));
        // The filter icon shows as selected whenever B0 holds entries, since q0 takes the
        // non-Button path for it.
        sdkListFilter.setSelected(q0(sdkListFilter));
        String mFilterText = "";
        com.lansano.otpublishers.headless.UI.UIProperty.j filterProperties = p.c1;
        if (filterProperties != null) {
            String filterLabel = filterProperties.t;
            if (null != filterLabel) {
                mFilterText = filterLabel;
            }
        }

        sdkListFilter.setContentDescription(com.lansano.otpublishers.headless.Internal.Helper.h.o(mFilterText, isTallyingEnabled, sdkListFilter.isFocused(), q0(sdkListFilter), selectedState));

        btnSdkListAccept.setAccessibilityDelegate(new m(this, 2));
        btnSdkListReject.setAccessibilityDelegate(new m(this, 3));
        btnSdkListConfirm.setAccessibilityDelegate(new m(this, 4));
        btnClose.setAccessibilityDelegate(new m(this, 5));
        sdkCloseIcon.setAccessibilityDelegate(new m(this, 6));
        filterAlphabetAF.setAccessibilityDelegate(new m(this, 7));
        filterAlphabetGL.setAccessibilityDelegate(new m(this, 8));
        filterAlphabetMR.setAccessibilityDelegate(new m(this, 9));
        filterAlphabetSZ.setAccessibilityDelegate(new m(this, 0));
        sdkListFilter.setAccessibilityDelegate(new m(this, 1));

        Context context = this.v0;
        if (context != null) {
            UiModeManager uiModeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
            int currentModeType = uiModeManager.getCurrentModeType();

            // The announcement is sent only when the UI mode is television and
            // StringPrefixUtils.z0 matches the device manufacturer against the given name with its
            // third argument true.
            if (currentModeType == Configuration.UI_MODE_TYPE_TELEVISION &&
                    StringPrefixUtils.z0(Build.MANUFACTURER, "Amazon", true)) {//This is for firetv
                AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
                // A disabled manager is swapped for null so that no event is built or sent.
                if (!accessibilityManager.isEnabled()) {
                    accessibilityManager = null;
                }
                if (accessibilityManager != null) {
                    AccessibilityEvent event = AccessibilityEvent.obtain();
                    event.setEventType(AccessibilityEvent.TYPE_ANNOUNCEMENT);
                    StringBuilder mBuilder = new StringBuilder();
                    AccessibilityUtil.m(sdkListTitle, true);
                    mBuilder.append(sdkListTitle.getText()).append(". ");

                    String mResourREselectedLabel = null;
                    com.lansano.otpublishers.headless.UI.UIProperty.j uiProperty = p.c1;
                    if (uiProperty != null) {
                        mResourREselectedLabel = uiProperty.u;
                    }
                    mBuilder.append(mResourREselectedLabel);
                    event.setContentDescription(mBuilder);
                    event.getText().add(mBuilder);
                    accessibilityManager.sendAccessibilityEvent(event);
                }
            }
        }
    }

    /**
     * Receives a key code from elsewhere: 24 makes the adapter run d() when it exists, and 22
     * calls c.b with c.a; other codes do nothing.
     */
    @Override
    public final void a(int keyCode) {
        if (keyCode == 24 && C0 != null) {
            C0.d();
        }

        if (keyCode == 22) {
            com.lansano.otpublishers.headless.cmp.ui.tv.c.b(com.lansano.otpublishers.headless.cmp.ui.tv.c.a);
        }
    }

    /**
     * Takes the dialog from the base class and attaches a j show listener (index 1) and an f key
     * listener built with this fragment and 29.
     */
    @Override
    public final Dialog e0(Bundle savedInstanceState) {
        final Dialog dialog = super.e0(savedInstanceState);
        dialog.setOnShowListener(new j(this, 1));
        dialog.setOnKeyListener(new com.lansano.otpublishers.headless.UI.TVUI.fragments.f(this, 29));
        return dialog;
    }

    /**
     * Button actions end here: a set w0 receives only the action type, and otherwise e.d gets the
     * host, P0, Q0, the event name and c.i(). Callers pass 43 for confirm, 41 for accept and 12
     * for reject.
     */
    public final void k0(final int actionType, String event) {
        f callback = this.w0;
        if (callback != null) {
            callback.a(actionType);
            return;
        }
        com.lansano.otpublishers.headless.UI.Helper.e.d(this.r(), P0, Q0, event,
                com.lansano.otpublishers.headless.UI.TVUI.datautils.c.i());
    }

    /**
     * Restyles one range button with the same rule used at view creation: a non-empty N.d sends it
     * through e.l with the given selected flag, and otherwise n0 applies the passed colours, so
     * the selected flag has no effect on that fallback.
     */
    public final void l0(Button button, boolean isSelected,
                         String filterBgColor, String filterTextColor) {
        com.lansano.otpublishers.headless.UI.UIProperty.j uiProperties = p.c1;
        if (uiProperties != null && null != uiProperties.N &&
                null != uiProperties.N.d &&
                !uiProperties.N.d.isEmpty()) {
            com.lansano.otpublishers.headless.UI.UIProperty.j currentProperties = p.c1;
            com.lansano.otpublishers.headless.UI.Helper.e.l(false, button, isSelected,
                    currentProperties != null ? currentProperties.N : null,
                    currentProperties != null ? currentProperties.Q : null);
            return;
        }
        com.lansano.otpublishers.headless.UI.UIProperty.j currentProperties = p.c1;
        if (currentProperties != null) {
            n0(filterBgColor, filterTextColor, button, currentProperties);
        }
    }

    /**
     * Toggles one range. Example: with N0 empty, selecting "A_F" then "G_L" gives N0 ["A_F",
     * "G_L"] and O0 "G_L"; deselecting "G_L" removes it, and O0 becomes the last key left when
     * CollectionUtils.A0 on N0 and O0 returns false; clearing every range resets O0 to "A_F".
     */
    public final void m0(String alphabetKey, Button button) {
        button.setSelected(!button.isSelected());

        if (!button.isSelected()) {
            if (N0 != null) {
                // remove deletes the first equal key; since each key is added only when its button
                // turns selected, a key appears at most once per selection.
                N0.remove(alphabetKey);
            }
            com.lansano.otpublishers.headless.UI.UIProperty.j uiProperties = p.c1;
            String mTextColor = uiProperties != null && uiProperties.Q != null ? (String) uiProperties.Q.m : null;
            String mFocusColor = uiProperties != null && uiProperties.Q != null ? (String) uiProperties.Q.n : null;
            // Both states pass c1.Q.m and c1.Q.n as colours; only the selected flag differs.
            l0(button, false, mTextColor, mFocusColor);

            if (N0.size() == 0) {
                O0 = "A_F";
            } else if (!CollectionUtils.A0(N0, O0)) {
                O0 = (String) N0.get(N0.size() - 1);
            }

        } else {
            O0 = alphabetKey;
            if (N0 != null) {
                N0.add(alphabetKey);
            }
            com.lansano.otpublishers.headless.UI.UIProperty.j uiProperties = p.c1;
            String mTextColor = uiProperties != null && uiProperties.Q != null ? (String) uiProperties.Q.m : null;
            String mFocusColor = uiProperties != null && uiProperties.Q != null ? (String) uiProperties.Q.n : null;
            l0(button, true, mTextColor, mFocusColor);
        }
        // The adapter gets N0 itself, so its range set and this fragment's stay the same object.
        if (N0 != null && C0 != null) {
            C0.p = N0;
        }

        ArrayList purposeList = C0 != null ? C0.n() : null;

        // An empty result gets a placeholder entry from t0, which also rewinds and refreshes;
        // otherwise the position n is reset to 0, the adapter runs d(), and details open for the
        // first entry.
        if (purposeList != null && purposeList.isEmpty()) {
            t0(purposeList);
        } else {
            if (C0 != null) C0.n = 0;
            if (C0 != null) C0.d();

            if (purposeList != null && !purposeList.isEmpty()) {
                JSONObject firstItem = (JSONObject) purposeList.get(0);
                o0(firstItem);
            }
        }
    }

    /**
     * Tints one filter control with the given colours; either colour being null leaves it
     * untouched. The view must have a background drawable or setTint fails.
     */
    public final void n0(String focusedBgColor, String focusedTextColor,
                         View view, com.lansano.otpublishers.headless.UI.UIProperty.j properties) {
        if (focusedBgColor == null || focusedTextColor == null) {
            return;
        }
        view.getBackground().setTint(com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a(Color.BLACK, focusedBgColor));

        if (view instanceof Button) {
            ((Button) view).setTextColor(com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a(Color.GRAY, focusedTextColor));
        } else if (view instanceof ImageButton) {
            // For an image button q0 reflects only B0, so an active filter overrides both colours
            // with c1.Q's m for the background and n for the icon tint; this needs c1 and Q to be
            // present.
            if (q0(view)) {
                focusedTextColor = (String) properties.Q.n;
                focusedBgColor = (String) properties.Q.m;
                view.getBackground().setTint(com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a(Color.BLACK, focusedBgColor));
            }
            ((ImageView) view).setImageTintList(ColorStateList.valueOf(com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a(Color.GRAY, focusedTextColor)));
        }
    }

    /**
     * Opens details for one entry: a new detail fragment is built on each call, given the entry,
     * this fragment, Q0 and P0, and placed in the detail container through the transaction's l,
     * c(null) and f() calls.
     */
    public final void o0(JSONObject vendor) {
        com.lansano.otpublishers.headless.Internal.Event.a event = Q0;
        OTPublishersHeadlessSDK headlessSDK = P0;
        i detailFragment = new i();
        Bundle mBundle = new Bundle();
        mBundle.putString("FRAGMENT_TAG", "OT_SDK_DETAIL_FRAGMENT");
        detailFragment.a0(mBundle);
        detailFragment.s0 = this;
        detailFragment.r0 = vendor;
        detailFragment.v0 = event;
        detailFragment.w0 = headlessSDK;
        E0 = detailFragment;
        // These are static, so every detail instance, including older ones, sees the latest c1, b1
        // and d1.
        i.z0_2 = p.c1;
        i.A0 = b1;
        i.B0 = d1;
        FragmentTransactionCompat transaction = new FragmentTransactionCompat(s());
        transaction.l(com.sytanex.Buienradar.R.id.ot_sdk_detail_container, detailFragment, null);
        transaction.c(null);
        transaction.f();
        // An e0 observer (index 1) is registered on the new fragment's W after the transaction is
        // committed.
        detailFragment.W.a(new com.lansano.otpublishers.headless.UI.TVUI.fragments.e0(this, 1));
    }


    /**
     * Restyles a control as focus moves, dispatching on view ID. Every branch except the close
     * button's needs c1.N; without it, focus changes leave those controls as they are.
     */
    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        com.lansano.otpublishers.headless.UI.UIProperty.b buttonTheme = null;
        com.lansano.otpublishers.headless.UI.UIProperty.j properties = p.c1;
        if (properties != null) {
            buttonTheme = properties.N;
        }

        if (buttonTheme != null) {
            if (v.getId() == com.sytanex.Buienradar.R.id.tv_btn_sdk_confirm) {
                com.lansano.otpublishers.headless.UI.Helper.e.r(hasFocus, btnSdkListConfirm, buttonTheme);
            }
            if (v.getId() == com.sytanex.Buienradar.R.id.tv_btn_sdk_reject) {
                com.lansano.otpublishers.headless.UI.Helper.e.r(hasFocus, btnSdkListReject, buttonTheme);
            }
            if (v.getId() == com.sytanex.Buienradar.R.id.tv_btn_sdk_accept) {
                com.lansano.otpublishers.headless.UI.Helper.e.r(hasFocus, btnSdkListAccept, buttonTheme);
            }
            if (v.getId() == com.sytanex.Buienradar.R.id.ot_tv_alphabet_a_f_sdk) {
                p0(hasFocus, filterAlphabetAF, buttonTheme);
            }
            if (v.getId() == com.sytanex.Buienradar.R.id.ot_tv_alphabet_g_l_sdk) {
                p0(hasFocus, filterAlphabetGL, buttonTheme);
            }
            if (v.getId() == com.sytanex.Buienradar.R.id.ot_tv_alphabet_m_r_sdk) {
                p0(hasFocus, filterAlphabetMR, buttonTheme);
            }
            if (v.getId() == com.sytanex.Buienradar.R.id.ot_tv_alphabet_s_z_sdk) {
                p0(hasFocus, filterAlphabetSZ, buttonTheme);
            }
            if (v.getId() == com.sytanex.Buienradar.R.id.ot_sdk_tv_filter) {
                p0(hasFocus, sdkListFilter, buttonTheme);
            }
            if (v.getId() == com.sytanex.Buienradar.R.id.ot_sdk_back) {
                com.lansano.otpublishers.headless.UI.UIProperty.j uiProperties = p.c1;
                TextStyle properties1 = uiProperties != null ? uiProperties.A : null;
                String titleColor = properties1 != null ? (String) properties1.e : null;
                // Back and close icons are restyled through e.o with theme N and c1.A's e colour
                // as the title colour.
                com.lansano.otpublishers.headless.UI.Helper.e.o(hasFocus, buttonTheme, sdkListBack, titleColor);
            }
            if (v.getId() == com.sytanex.Buienradar.R.id.ot_tv_sdk_close) {
                com.lansano.otpublishers.headless.UI.UIProperty.j uiProperties = p.c1;
                TextStyle properties1 = uiProperties != null ? uiProperties.A : null;
                String titleColor = properties1 != null ? (String) properties1.e : null;
                com.lansano.otpublishers.headless.UI.Helper.e.o(hasFocus, buttonTheme, sdkCloseIcon, titleColor);
            }
        }
        if (v.getId() == com.sytanex.Buienradar.R.id.ot_tv_sdk_close_button) {
            com.lansano.otpublishers.headless.UI.UIProperty.j uiProperties = p.c1;
            com.lansano.otpublishers.headless.UI.UIProperty.c sdkPcCloseTheme = uiProperties != null ? uiProperties.O : null;
            com.lansano.otpublishers.headless.UI.UIProperty.b closeBtnTheme = sdkPcCloseTheme != null ? sdkPcCloseTheme.i : null;
            // The close button uses e.r with its own theme unless its g flag is set; with the flag
            // and a theme, e.n gets the label from c() and c1.a as the colour theme.
            if (sdkPcCloseTheme == null || !sdkPcCloseTheme.g) {
                com.lansano.otpublishers.headless.UI.Helper.e.r(hasFocus, btnClose, closeBtnTheme);
            } else if (closeBtnTheme != null) {
                String mResourceCloseLabel = closeBtnTheme.c();
                com.lansano.otpublishers.headless.UI.UIProperty.j currentProperties = p.c1;
                String colorTheme = currentProperties != null ? currentProperties.a : null;
                com.lansano.otpublishers.headless.UI.Helper.e.n(hasFocus, btnClose, closeBtnTheme, mResourceCloseLabel, colorTheme);
            }
        }
    }

    /**
     * Every branch compares the value e.a returns for the key and event, not the raw key code.
     * Only the button-row branch and the two close branches return true; the other branches act
     * but still report the key as unhandled.
     */
    @Override
    public final boolean onKey(final View v, final int keyCode, final KeyEvent event) {
        if (v.getId() == com.sytanex.Buienradar.R.id.ot_sdk_back) {
            if (com.lansano.otpublishers.headless.UI.Helper.e.a(keyCode, event) == 21) {
                // An empty or missing B0 is replaced by the list d.a().b(v0) returns before it is
                // handed to Helper.f's l together with P0; with P0 null the list is not applied.
                ArrayList mList = B0;
                if (mList == null || mList.isEmpty()) {
                    mList = com.lansano.otpublishers.headless.UI.TVUI.datautils.d.a().b(v0);
                }
                OTPublishersHeadlessSDK headlessSDK = P0;
                if (headlessSDK != null) {
                    new com.lansano.otpublishers.headless.Internal.Helper.f(X(), 1).l(mList, headlessSDK);
                }
                // The back control is taken out of accessibility before j0() runs.
                sdkListBack.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                j0();
            }
        }

        if (v.getId() == com.sytanex.Buienradar.R.id.tv_btn_sdk_confirm) {
            // Confirm applies the list the same way as back, then reports action 43 through k0.
            if (com.lansano.otpublishers.headless.UI.Helper.e.a(keyCode, event) == 21) {
                ArrayList mList = B0;
                if (mList == null || mList.isEmpty()) {
                    mList = com.lansano.otpublishers.headless.UI.TVUI.datautils.d.a().b(this.v0);
                }
                OTPublishersHeadlessSDK headlessSDK = P0;
                if (headlessSDK != null) {
                    new com.lansano.otpublishers.headless.Internal.Helper.f(X(), 1).l(mList, headlessSDK);
                }
                k0(43, "SDKList - Confirm");
            }
        }

        // For the three action buttons a mapped 24 is consumed, sending E0.g0(false) while R0 is
        // set and adapter d() otherwise; confirm also passes its mapped-21 branch above, though
        // one event matches only one mapped value.
        if (v.getId() == com.sytanex.Buienradar.R.id.tv_btn_sdk_accept || v.getId() == com.sytanex.Buienradar.R.id.tv_btn_sdk_reject || v.getId() == com.sytanex.Buienradar.R.id.tv_btn_sdk_confirm) {
            if (com.lansano.otpublishers.headless.UI.Helper.e.a(keyCode, event) == 24) {
                if (R0) {
                    if (E0 != null) {
                        E0.g0(false);
                    }
                } else {
                    if (C0 != null) {
                        C0.d();
                    }
                }
                return true;
            }
        }

        if (v.getId() == com.sytanex.Buienradar.R.id.tv_btn_sdk_accept) {
            if (com.lansano.otpublishers.headless.UI.Helper.e.a(keyCode, event) == 21) {
                k0(41, "SDKList - Allow All");
            }
        }

        if (v.getId() == com.sytanex.Buienradar.R.id.tv_btn_sdk_reject) {
            if (com.lansano.otpublishers.headless.UI.Helper.e.a(keyCode, event) == 21) {
                k0(12, "SDKList - Reject All");
            }
        }

        if (v.getId() == com.sytanex.Buienradar.R.id.ot_sdk_tv_filter) {
            if (com.lansano.otpublishers.headless.UI.Helper.e.a(keyCode, event) == 21) {
                u0();
            }
        }

        if (v.getId() == com.sytanex.Buienradar.R.id.ot_tv_alphabet_a_f_sdk) {
            if (com.lansano.otpublishers.headless.UI.Helper.e.a(keyCode, event) == 21) {
                m0("A_F", filterAlphabetAF);
            }
        }

        if (v.getId() == com.sytanex.Buienradar.R.id.ot_tv_alphabet_g_l_sdk) {
            if (com.lansano.otpublishers.headless.UI.Helper.e.a(keyCode, event) == 21) {
                m0("G_L", filterAlphabetGL);
            }
        }

        if (v.getId() == com.sytanex.Buienradar.R.id.ot_tv_alphabet_m_r_sdk) {
            if (com.lansano.otpublishers.headless.UI.Helper.e.a(keyCode, event) == 21) {
                m0("M_R", filterAlphabetMR);
            }
        }

        if (v.getId() == com.sytanex.Buienradar.R.id.ot_tv_alphabet_s_z_sdk) {
            if (com.lansano.otpublishers.headless.UI.Helper.e.a(keyCode, event) == 21) {
                m0("S_Z", filterAlphabetSZ);
            }
        }

        if (v.getId() == com.sytanex.Buienradar.R.id.ot_tv_sdk_close_button) {
            if (com.lansano.otpublishers.headless.UI.Helper.e.a(keyCode, event) == 21) {
                // Both close controls report through e.d directly, bypassing w0, each with its own
                // event name.
                com.lansano.otpublishers.headless.UI.Helper.e.d(this.r(), P0, Q0, "SDK_LIST_CONTINUE_WITHOUT_ACCEPTING",
                        com.lansano.otpublishers.headless.UI.TVUI.datautils.c.i());
                return true;
            }
        }

        if (v.getId() == com.sytanex.Buienradar.R.id.ot_tv_sdk_close) {
            if (com.lansano.otpublishers.headless.UI.Helper.e.a(keyCode, event) == 21) {
                com.lansano.otpublishers.headless.UI.Helper.e.d(this.r(), P0, Q0, "SDK_LIST_CLOSE",
                        com.lansano.otpublishers.headless.UI.TVUI.datautils.c.i());
                return true;
            }
        }

        return false;
    }

    /**
     * Sets a filter control's description when h.a0 on the host passes, then chooses colours from
     * focus, selection and whether N.d is set. Example: unfocused, selected, N.d empty gives
     * background c1.Q.m and text c1.Q.n; unfocused, unselected gives N.b and N.c().
     */
    public final void p0(boolean hasFocus, View view,
                         com.lansano.otpublishers.headless.UI.UIProperty.b buttonTheme) {
        String mSelectedResourceString = "Selected";
        HostActivity activity = this.v0;

        if (activity != null && com.lansano.otpublishers.headless.Internal.Helper.h.a0(activity)) {
            String mResourceSelectedStateString = "";
            com.lansano.otpublishers.headless.UI.UIProperty.j uiProperty = p.c1;
            if (uiProperty != null) {
                mResourceSelectedStateString = uiProperty.q;
            }
            if (mResourceSelectedStateString == null) {
                mResourceSelectedStateString = "";
            }

            String selectedLabel = null;
            if (uiProperty != null) {
                selectedLabel = uiProperty.x;
            }
            if (selectedLabel == null) {
                selectedLabel = mSelectedResourceString;
            }
            if (view instanceof Button) {
                String buttonText = ((Button) view).getText().toString();
                view.setContentDescription(com.lansano.otpublishers.headless.Internal.Helper.h.n(mResourceSelectedStateString, buttonText, true, hasFocus, q0(view), selectedLabel));

            } else if (view instanceof ImageButton) {
                String mFilterResourceString = "";
                if (uiProperty != null) {
                    mFilterResourceString = uiProperty.t;
                }
                if (mFilterResourceString == null) {
                    mFilterResourceString = "";
                }
                // The icon's description always reads the selected state of sdkListFilter,
                // whatever view was passed.
                view.setContentDescription(com.lansano.otpublishers.headless.Internal.Helper.h.o(mFilterResourceString, true, hasFocus, q0(sdkListFilter), selectedLabel));
            }
        }

        if (hasFocus) {
            // With no N.d, the focus colours come from N.i and N.j; if the a.p check flags either
            // one, the view is left as it is. Color.parseColor throws IllegalArgumentException on
            // a string it cannot parse.
            if (com.lansano.otpublishers.headless.Internal.a.p(buttonTheme.d)) {
                if (com.lansano.otpublishers.headless.Internal.a.p(buttonTheme.i) || com.lansano.otpublishers.headless.Internal.a.p(buttonTheme.j)) {
                    return;
                }
                if (view != null) {
                    Drawable background = view.getBackground();
                    if (background != null) {
                        background.setTint((Color.parseColor(buttonTheme.i)));
                    }
                }
                if (view instanceof Button) {
                    ((Button) view).setTextColor((Color.parseColor(buttonTheme.j)));
                } else if (view instanceof ImageButton) {
                    ((ImageView) view).setImageTintList(ColorStateList.valueOf(Color.parseColor(buttonTheme.j)));
                }
            } else {
                // With N.d set, e.l gets focused true and selected false whether or not the
                // control is selected.
                com.lansano.otpublishers.headless.UI.UIProperty.j uiProperties = p.c1;
                com.lansano.otpublishers.headless.UI.Helper.e.l(true, view, false,
                        uiProperties != null ? uiProperties.N : null, uiProperties != null ? uiProperties.Q : null);
            }
        } else {
            if (q0(view)) {
                if (com.lansano.otpublishers.headless.Internal.a.p(buttonTheme.d)) {
                    com.lansano.otpublishers.headless.UI.UIProperty.j uiProperties = p.c1;
                    String selectedBgColor = uiProperties != null && uiProperties.Q != null ? (String) uiProperties.Q.m : null;
                    view.getBackground().setTint(com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a(Color.GREEN, selectedBgColor));
                    if (view instanceof Button) {
                        com.lansano.otpublishers.headless.UI.UIProperty.j textProperties = p.c1;
                        String selectedTextColor = textProperties != null && textProperties.Q != null ? (String) textProperties.Q.n : null;
                        ((Button) view).setTextColor(com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a(Color.GRAY, selectedTextColor));
                    } else if (view instanceof ImageButton) {
                        com.lansano.otpublishers.headless.UI.UIProperty.j textProperties = p.c1;
                        String selectedTextColor = textProperties != null && textProperties.Q != null ? (String) textProperties.Q.n : null;
                        ((ImageView) view).setImageTintList(ColorStateList.valueOf(Color.parseColor(selectedTextColor)));
                    }
                } else {
                    com.lansano.otpublishers.headless.UI.UIProperty.j uiProperties = p.c1;
                    com.lansano.otpublishers.headless.UI.Helper.e.l(false, view, true,
                            uiProperties != null ? uiProperties.N : null, uiProperties != null ? uiProperties.Q : null);
                }
            } else {
                if (com.lansano.otpublishers.headless.Internal.a.p(buttonTheme.d)) {
                    view.getBackground().setTint(com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a(Color.GREEN, buttonTheme.b));
                    if (view instanceof Button) {
                        ((Button) view).setTextColor(com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a(Color.GRAY, buttonTheme.c()));
                    } else if (view instanceof ImageButton) {
                        ((ImageView) view).setImageTintList(ColorStateList.valueOf(com.lansano.otpublishers.headless.UI.TVUI.adapter.r.a(Color.GRAY, buttonTheme.c())));
                    }
                } else {
                    com.lansano.otpublishers.headless.UI.UIProperty.j uiProperties = p.c1;
                    com.lansano.otpublishers.headless.UI.Helper.e.l(false, view, false,
                            uiProperties != null ? uiProperties.N : null, uiProperties != null ? uiProperties.Q : null);
                }
            }
        }
    }

    /**
     * A range button counts as selected when any of the four ranges matches it through r0; any
     * other view, such as the filter icon, counts as selected when B0 holds entries.
     */
    public final boolean q0(View button) {
        if (button instanceof Button) {
            Button buttonView = (Button) button;
            return (r0(buttonView, "A_F", "A") ||
                    r0(buttonView, "G_L", "G") ||
                    r0(buttonView, "M_R", "M") ||
                    r0(buttonView, "S_Z", "S"));
        }
        return B0 != null && !B0.isEmpty();
    }


    /**
     * True only when N0 holds the range key and StringPrefixUtils.F0 accepts the button's text
     * against the given letters with false as the third argument.
     */
    public final boolean r0(Button button, String alphabetRange, String letters) {
        return N0 != null
                && N0.contains(alphabetRange)
                && StringPrefixUtils.F0(button.getText().toString(), letters, false);
    }

    /**
     * Takes a new entry list from the filter screen: stores it in B0 and the adapter's m, restyles
     * the icon as unfocused, refreshes the list as m0 does, then updates the icon's selected state
     * and, when h.a0 passes, its description.
     */
    public final void s0(ArrayList vendorList) {
        B0 = vendorList;
        if (C0 != null) {
            C0.m = vendorList;
        }
        com.lansano.otpublishers.headless.UI.UIProperty.j uiProperties = p.c1;
        if (uiProperties != null && uiProperties.N != null) {
            // Styling runs before the selected flag is updated below, but q0 already reads the new
            // B0, so the colours follow the new filter state.
            p0(false, sdkListFilter, uiProperties.N);
        }
        ArrayList purposeList = C0 != null ? C0.n() : null;

        if (purposeList != null && purposeList.isEmpty()) {
            t0(purposeList);
        } else {
            if (C0 != null) C0.n = 0;
            if (C0 != null) C0.d();

            if (purposeList != null && !purposeList.isEmpty()) {
                JSONObject firstItem = (JSONObject) purposeList.get(0);
                o0(firstItem);
            }
        }
        sdkListFilter.setSelected(q0(sdkListFilter));

        if (v0 != null && com.lansano.otpublishers.headless.Internal.Helper.h.a0(v0)) {
            com.lansano.otpublishers.headless.UI.UIProperty.j filterProperties = p.c1;
            String filterText = filterProperties != null && filterProperties.t != null ? filterProperties.t : "";
            boolean focused = sdkListFilter.isFocused();
            boolean filterSelected = q0(sdkListFilter);
            com.lansano.otpublishers.headless.UI.UIProperty.j labelProperties = p.c1;
            String selectedLabel = labelProperties != null && labelProperties.x != null ? labelProperties.x : "Selected";
            sdkListFilter.setContentDescription(com.lansano.otpublishers.headless.Internal.Helper.h.o(filterText, true, focused, filterSelected, selectedLabel));
        }
    }

    /**
     * Adds a placeholder entry to the given list: its name comes from the u field of datautils
     * b.c() and IS_EMPTY_OBJECT is true. A JSONException is logged and the entry is still added,
     * possibly without a name; the adapter is then rewound to 0 and refreshed.
     */
    public final void t0(ArrayList purposeList) {
        JSONObject vendor = new JSONObject();
        try {
            vendor.put("name", com.lansano.otpublishers.headless.UI.TVUI.datautils.b.c().u);
            vendor.put("IS_EMPTY_OBJECT", true);
        } catch (JSONException e) {
            OTLogger.c(3, "TvSDKListFilter", "JSONException : " + e);
        }
        purposeList.add(vendor);
        if (C0 != null) C0.n = 0;
        if (C0 != null) C0.d();
    }


    /**
     * Opens the filter screen as a dialog tagged "OT_VENDOR_FILTER": the l fragment gets the
     * content key, the current B0 object, this fragment as x0 and the shared static properties
     * before i0 shows it through s().
     */
    public final void u0() {
        ArrayList filterList = B0;
        l mFragment = new l();
        Bundle args = new Bundle();
        args.putString("TV_PC_CONTENT", "OT_SDK_FILTER");
        mFragment.a0(args);
        if (filterList != null) {
            mFragment.z0 = filterList;
        }
        mFragment.x0 = this;
        l.E0 = c1;
        l.F0 = b1;
        mFragment.i0(s(), "OT_VENDOR_FILTER");
    }
}
