package com.lansano.otpublishers.headless.cmp.ui.mobile.fragments;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.lansano.otpublishers.headless.Internal.Event.EventTracker;
import com.lansano.otpublishers.headless.Internal.Helper.JsonHelper;
import com.lansano.otpublishers.headless.Internal.Helper.OtConfigUtils;
import com.lansano.otpublishers.headless.Internal.Helper.OtHelper;
import com.lansano.otpublishers.headless.Internal.Helper.PcDataLoader;
import com.lansano.otpublishers.headless.Internal.Helper.PcDataReadyCallback;
import com.lansano.otpublishers.headless.Internal.Helper.PcUiHelper;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Internal.OtTextUtils;
import com.lansano.otpublishers.headless.Internal.Preferences.PreferenceStore;
import com.lansano.otpublishers.headless.Internal.Preferences.ProfilePreferences;
import com.lansano.otpublishers.headless.Internal.Preferences.UiPreferences;
import com.lansano.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.lansano.otpublishers.headless.Public.DataModel.OTCustomConfigurator;
import com.lansano.otpublishers.headless.Public.DataModel.OTProxyType;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.UI.ActionListener;
import com.lansano.otpublishers.headless.UI.Helper.LinkUtils;
import com.lansano.otpublishers.headless.UI.Helper.OtUiUtils;
import com.lansano.otpublishers.headless.UI.TVUI.adapter.OtViewHelper;
import com.lansano.otpublishers.headless.UI.UIProperty.ButtonProperty;
import com.lansano.otpublishers.headless.UI.UIProperty.CloseButtonProperty;
import com.lansano.otpublishers.headless.UI.UIProperty.PcUiProperty;
import com.lansano.otpublishers.headless.UI.UIProperty.TextUiProperty;
import com.lansano.otpublishers.headless.UI.UIProperty.ViewProperty;
import com.lansano.otpublishers.headless.UI.adapter.GroupsUpdateListener;
import com.lansano.otpublishers.headless.UI.fragment.PcActionListener;
import com.lansano.otpublishers.headless.UI.fragment.SdkListFragment;
import com.lansano.otpublishers.headless.UI.fragment.VendorListFragment;
import com.lansano.otpublishers.headless.cmp.PcDataParser;
import com.lansano.otpublishers.headless.cmp.api.PcDataFetchCallback;
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PcData;
import com.lansano.otpublishers.headless.cmp.ui.mobile.adapters.PurposesAdapter;
import com.sytanex.Buienradar.R;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.b7d;
import unnamed.ev5;
import unnamed.g77;
import unnamed.k11;
import unnamed.l11;
import unnamed.q24;
import unnamed.tj9;
import unnamed.us2;
import unnamed.ym0;
import unnamed.yu;
import unnamed.zxa;

/**
 * Preference center shown as a bottom sheet, with links to the
 * {@link VendorListFragment} and the {@link SdkListFragment}.
 */
public final class PreferenceCenterFragment extends l11 implements View.OnClickListener,
        ActionListener, GroupsUpdateListener {

    /**
     * Holds the tracker passed to events, the vendor list fragment and the purposes adapter. K
     * sets it to null, so events sent after that call get a null tracker.
     */
    public EventTracker eventTracker;

    /**
     * Root of the preference layout. S and renderPreferenceCenter switch it with progressBar, so
     * exactly one of the two is visible at a time.
     */
    public RelativeLayout preferenceCenter;

    /**
     * Used to represent preference center data overall json object.
     */
    public JSONObject pcDataJson;
    /**
     * Used to represent preference center data related details.
     */
    public PcData pcDataObj;
    /**
     * Text views filled from PcUiProperty text properties by applyTextStyle. Their visibility
     * after rendering decides which line breaks and dividers are hidden later in
     * renderPreferenceCenter.
     */
    public TextView preferenceCenterPreferencesText, showVendorsList, showSdkList, vendorSdkListSectionTitle,
            cookiePolicyLink, otPoweredByLogo;
    /**
     * closePrefCenter is the icon form of the close control. copyDsID copies the DS ID text to the
     * clipboard. pcLogo shows either a configured drawable or an image loaded from a URL.
     */
    public ImageView closePrefCenter, copyDsID, pcLogo;
    /**
     * The three consent buttons. renderPreferenceCenter may remove them from their layouts and add
     * them again in configured order, so no code should assume which parent holds each one.
     */
    public Button btnAllowAll, btnRejectAll, btnConfirmChoices;
    /**
     * Shows the purposes list. Its adapter is replaced on each render and reloaded in place by
     * reloadPcGroups.
     */
    public RecyclerView recyclerView;
    /**
     * topButtonLayout and footerLayout are the two parents the consent buttons are spread across.
     * progressBar is shown while the data load started by S is running.
     */
    public LinearLayout footerLayout, topButtonLayout, progressBar;
    public Button closeTextButtonView;
    public TextView closeTextView;
    /**
     * Text styling read from UiPreferences during rendering. Fonts of the cookie policy link and
     * of the close text come from it.
     */
    public TextUiProperty textUiProperty;
    /**
     * Merged UI configuration built in renderPreferenceCenter. It stays null until a render gets
     * past the empty-data check, and onClick reads it for the cookie URL, the toast text and the
     * SDK list arguments.
     */
    public PcUiProperty pcUiProperty;
    // sdk level
    public View vendorSdkListSectionLineBreak, vendorListLinkLineBreak;
    public View vendorListTopDivider, acceptButtonTopDivider,
            preferenceListTitleTopDivider, preferenceListTopDivider, navDivider;
    /**
     * Configuration passed to the vendor and SDK list fragments, to the adapter and to the font
     * helpers. It is also the source of the offline logo drawable.
     */
    public OTConfiguration otConfig;
    /**
     * Optional receiver of close actions. When it is set, closePreferenceCenter hands it the
     * action code and does not send its own close event.
     */
    public PcActionListener listener;
    /**
     * Shared consent engine, created in H only when none was assigned before. It is handed to both
     * list fragments and the purposes adapter. When it stays null, no consent is saved and the
     * purposes list gets a null adapter.
     */
    public OTPublishersHeadlessSDK headlessSdk;
    /**
     * Recomputed at the start of each render and passed to PcDataParser.
     */
    public int themeMode;
    public Context appContext;
    public TextView mainInfoText, mainText, dsIdDescription, dsId, timeStamp, timeStampTitle, dsIdTitle;
    public View dsIdDivider;
    public OtUiUtils uiHelper;

    /**
     * Read by onConfigurationChanged when adjusting the sheet.
     */
    public k11 bottomSheetDialog;

    // Fragments
    public VendorListFragment vendorListFragment;

    /**
     * Rebuilt on every render with the FRAGMENT_TAG argument set to OT_SDK_LIST. Its arguments are
     * replaced with the group and always-active data when the SDK link is tapped.
     */
    public SdkListFragment sdkListFragment;

    /**
     * Starts with an empty JSON object, so pcDataJson is never null even before any render.
     */
    public PreferenceCenterFragment() {
        eventTracker = new EventTracker();
        pcDataJson = new JSONObject();
    }

    @Override
    public final void H(Bundle savedInstanceState) {
        // Calls the superclass first, then b0, before deciding whether to create the SDK.
        super.H(savedInstanceState);
        b0();
        // The headless SDK is only needed when the native UI for "OT_PC" is enabled. Otherwise no
        // instance is created here.
        boolean isWebViewGone = OtUiUtils.isUiEnabled(t(), "OT_PC");

        // Initialize headless instance
        if (isWebViewGone) {
            Context applicationContext = X().getApplicationContext();
            // An SDK already assigned by the caller is kept, and a missing application context
            // leaves headlessSdk null.
            if (applicationContext != null && null == headlessSdk) {
                headlessSdk = new OTPublishersHeadlessSDK(applicationContext);
            }
        }

        // Runs on both paths, whether or not the SDK was created.
        OtUiUtils.setupFragment(this, r(), "OT_PC");
    }

    @Override
    public final View I(LayoutInflater inflater, ViewGroup container,
                        Bundle savedInstanceState) {

        // Stores the context for later methods. When it is null, the field O is returned unchanged
        // and no views are looked up, listeners attached or helpers created.
        appContext = t();
        if (appContext == null) {
            return O;
        }
        // Initialize uihelper
        uiHelper = new OtUiUtils();

        // Render the base layout of fragment_ot_pc
        View layout = OtUiUtils.inflateLayout(X(), inflater, container, R.layout.fragment_ot_pc);

        // If inflation yields null, null is returned and no field below is assigned, so later
        // methods that touch these views need the layout to exist.
        if (null == layout) {
            return layout;
        }
        // Init recycler view
        recyclerView = layout.findViewById(R.id.preferences_list);
        recyclerView.setHasFixedSize(true);
        // Configures the list with the value 0 before rendering attaches an adapter.
        OtHelper.setupRecyclerView(0, recyclerView);
        // Turning off nested scrolling lets the list scroll together with the rest of the screen's
        // layout.
        recyclerView.setNestedScrollingEnabled(false);
        preferenceCenter = layout.findViewById(R.id.pc_layout);
        footerLayout = layout.findViewById(R.id.footer_layout);
        topButtonLayout = layout.findViewById(R.id.allow_all_layout);
        mainText = layout.findViewById(R.id.main_text);
        preferenceCenterPreferencesText = layout.findViewById(R.id.preferences_header);
        btnConfirmChoices = layout.findViewById(R.id.btn_confirm_choices);
        mainInfoText = layout.findViewById(R.id.main_info_text);
        closePrefCenter = layout.findViewById(R.id.close_pc);
        closeTextView = layout.findViewById(R.id.close_pc_text);
        closeTextButtonView = layout.findViewById(R.id.close_pc_button);
        vendorSdkListSectionTitle = layout.findViewById(R.id.ot_pc_vendor_sdk_list_section_header);
        showSdkList = layout.findViewById(R.id.view_all_sdks);
        vendorSdkListSectionLineBreak = layout.findViewById(R.id.ot_pc_vendor_sdk_list_header_line_break);
        vendorListLinkLineBreak = layout.findViewById(R.id.ot_pc_vendor_list_line_break);
        showVendorsList = layout.findViewById(R.id.view_all_vendors);
        btnRejectAll = layout.findViewById(R.id.btn_reject_PC);
        btnAllowAll = layout.findViewById(R.id.btn_allow_all);
        cookiePolicyLink = layout.findViewById(R.id.cookie_policy_link);
        pcLogo = layout.findViewById(R.id.pc_logo);
        copyDsID = layout.findViewById(R.id.text_copy);
        vendorListTopDivider = layout.findViewById(R.id.ot_pc_vendor_sdk_list_section_divider);
        dsIdDivider = layout.findViewById(R.id.dsId_divider);
        acceptButtonTopDivider = layout.findViewById(
                R.id.ot_pc_allow_all_layout_top_divider);
        preferenceListTitleTopDivider = layout.findViewById(
                R.id.ot_pc_preferences_header_top_divider);
        preferenceListTopDivider = layout.findViewById(R.id.ot_pc_preferences_list_top_divider);
        navDivider = layout.findViewById(R.id.pc_title_divider); // navigation divider
        dsIdTitle = layout.findViewById(R.id.dsid_title);
        dsId = layout.findViewById(R.id.dsid);
        timeStamp = layout.findViewById(R.id.time_stamp);
        timeStampTitle = layout.findViewById(R.id.time_stamp_title);
        dsIdDescription = layout.findViewById(R.id.dsid_description);
        otPoweredByLogo = layout.findViewById(R.id.view_powered_by_logo);
        progressBar = layout.findViewById(R.id.progress_circular_pc);

        // uiHelper was just created above, so this footer setup always runs once inflation
        // succeeds.
        if (uiHelper != null) {
            OtUiUtils.setupFooter(X(), footerLayout);
        }

        // Set on click listeners for UI views
        btnAllowAll.setOnClickListener(this);
        // Every tappable view shares this fragment as its listener, and onClick tells them apart
        // by view id. A new clickable view needs both a listener here and an id branch in onClick.
        closePrefCenter.setOnClickListener(this);
        closeTextView.setOnClickListener(this);
        closeTextButtonView.setOnClickListener(this);
        btnConfirmChoices.setOnClickListener(this);
        btnRejectAll.setOnClickListener(this);
        cookiePolicyLink.setOnClickListener(this);
        showVendorsList.setOnClickListener(this);
        showSdkList.setOnClickListener(this);
        copyDsID.setOnClickListener(this);

        // Each view field above is now bound, which renderPreferenceCenter and onClick rely on.
        return layout;
    }

    @Override
    public final void K() {
        // The tracker is dropped only after the superclass call has finished.
        super.K();
        // Release the event tracker
        eventTracker = null;
    }

    @Override
    public final void S(View view, Bundle savedInstanceState) {
        //get shared preferences
        Context context = appContext;
        if (context != null) {
            // Picks the storage: the default user file, replaced by a per-profile wrapper when the
            // multi-profile flag is true. The same block appears in four more places. Any change
            // to the key or profile logic has to be made in all five, or the screen and its
            // reloads will read different data.
            SharedPreferences sharedPreferences = context.getSharedPreferences(
                    "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", 0);
            // Use the active profile's preferences when multi profile is enabled
            boolean isCmpMode = OtViewHelper.isCmpMode;
            // The file holding the multi-profile flag depends on the mode: ".OT_CMP_DEFAULT_USER"
            // in CMP mode, "OTT_DEFAULT_USER" otherwise.
            SharedPreferences defaultUserPreferences = new PreferenceStore(context, 0,
                    isCmpMode ? ".OT_CMP_DEFAULT_USER" : "OTT_DEFAULT_USER").getPreferences();
            if (OtHelper.getBoolean(Boolean.FALSE, defaultUserPreferences, "OT_ENABLE_MULTI_PROFILE")) {
                // A missing active profile id comes back as an empty string, which is passed on to
                // ProfilePreferences as is.
                String activeProfileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                // Both modes build the same wrapper and differ only in the last argument: 0 in CMP
                // mode, 1 otherwise. Only CMP mode logs the id.
                if (isCmpMode) {
                    OTLogger.log(3, "OTCMP", "activeprofileId = " + activeProfileId);
                    sharedPreferences = new ProfilePreferences(context, sharedPreferences, activeProfileId, 0);
                } else {
                    sharedPreferences = new ProfilePreferences(context, sharedPreferences, activeProfileId, 1);
                }
            }

            // When a refresh is due, rendering waits for the asynchronous load. Otherwise the
            // stored data is rendered right away on this call.
            if (OtViewHelper.shouldRefreshData(context)) {
                // Holds this fragment, the chosen preferences and the root view, which are the
                // same three inputs that renderPreferenceCenter takes.
                PcDataReadyCallback onDataReady = new PcDataReadyCallback(this, sharedPreferences, view);
                // Spinner on and layout off for as long as the load runs. renderPreferenceCenter
                // reverses both at its start.
                progressBar.setVisibility(View.VISIBLE);
                preferenceCenter.setVisibility(View.GONE);
                PcDataLoader dataLoader = new PcDataLoader(context);
                // The callback takes the loader, the fetch key, the possibly null SDK, the ready
                // callback and the value 0.
                dataLoader.load(context, y(), new PcDataFetchCallback(dataLoader,
                        OtViewHelper.fetchKey, headlessSdk, onDataReady, 0));
            } else {
                // Sets the same visibility renderPreferenceCenter sets at its start, so the
                // spinner never shows on this path.
                progressBar.setVisibility(View.GONE);
                preferenceCenter.setVisibility(View.VISIBLE);
                renderPreferenceCenter(sharedPreferences, view);
            }
        }
    }

    /**
     * Refreshes the purposes list from stored groups without rebuilding the adapter. It does
     * nothing when the list has no adapter yet, that is, before a render with a non-null SDK.
     */
    @Override
    public final void reloadPcGroups() {
        try {
            if (recyclerView.getAdapter() != null) {
                // The cast expects the adapter to be a PurposesAdapter, which is the only type
                // renderPreferenceCenter sets.
                PurposesAdapter purposesAdapter = (PurposesAdapter) recyclerView.getAdapter();
                if (purposesAdapter != null) {
                    // Uses the adapter's own context, so this works even when appContext was never
                    // set.
                    Context context = purposesAdapter.context;
                    new JSONObject();
                    new JSONObject();
                    SharedPreferences sharedPreferences = context.getSharedPreferences(
                            "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", 0);
                    // Use the active profile's preferences when multi profile is enabled
                    boolean isCmpMode = OtViewHelper.isCmpMode;
                    SharedPreferences defaultUserPreferences = new PreferenceStore(context, 0,
                            isCmpMode ? ".OT_CMP_DEFAULT_USER" : "OTT_DEFAULT_USER").getPreferences();
                    if (OtHelper.getBoolean(Boolean.FALSE, defaultUserPreferences, "OT_ENABLE_MULTI_PROFILE")) {
                        String activeProfileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                        if (isCmpMode) {
                            OTLogger.log(3, "OTCMP", "activeprofileId = " + activeProfileId);
                            sharedPreferences = new ProfilePreferences(context, sharedPreferences, activeProfileId, 0);
                        } else {
                            sharedPreferences = new ProfilePreferences(context, sharedPreferences, activeProfileId, 1);
                        }
                    }
                    // Validate the stored status maps
                    String consentStatus = OtConfigUtils.getConsentStatusMap(sharedPreferences, sharedPreferences);
                    // Parsing the consent and LI status strings throws JSONException on malformed
                    // text, which aborts the reload. Empty or null strings skip the parse.
                    String liStatus = sharedPreferences.getString("OT_CMP_LI_STATUS_MAP", null);
                    if (consentStatus != null && consentStatus.length() != 0) {
                        new JSONObject(consentStatus);
                    }
                    if (liStatus != null && liStatus.length() != 0) {
                        new JSONObject(liStatus);
                    }
                    // An empty or missing OT_CMP_PC_GROUPS value leaves an empty array. The
                    // adapter then gets zero groups and is notified with a count of 0.
                    JSONArray groups = new JSONArray();
                    String storedGroups = sharedPreferences.getString("OT_CMP_PC_GROUPS", "");
                    if (storedGroups != null && storedGroups.length() != 0) {
                        groups = new JSONArray(storedGroups);
                    }
                    // setting updated groups to adapter
                    purposesAdapter.groups = groups;
                    // The groups are assigned before the notification so the adapter reads the new
                    // array when it updates. For a stored array of 4 groups the count passed is 4.
                    purposesAdapter.notifyGroupsChanged(groups.length());
                }
            }
        } catch (JSONException e) {
            // Rethrows the checked JSONException unchecked, so the override needs no throws
            // clause.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final Dialog e0(Bundle savedInstance) {
        // Create the dialog
        Dialog dialog = super.e0(savedInstance);
        // The dialog from the superclass is cast to k11 and fails with ClassCastException for any
        // other type.
        k11 bottomSheetDialog = (k11) dialog;

        // Set dialog shown listener
        bottomSheetDialog.setOnShowListener(new PreferenceCenterShowListener(this, bottomSheetDialog));
        // Returns the original dialog, which now carries the show listener.
        return dialog;
    }

    /**
     * Closes first, then reports. A set listener always gets the action code. Without a listener,
     * the close event is tracked only when sendClearEvent is true. Example: the close icon calls
     * this with action 2 and true, so with no listener "Preference Center - Close" is tracked.
     * Allow All passes 1 and false, so it sends no second event.
     */
    public final void closePreferenceCenter(int action, boolean sendClearEvent) {

        // dismiss the fragment.
        j0();
        // call the listener
        if (null != listener) {
            // With a listener set, sendClearEvent is ignored.
            listener.onAction(action);
        } else if (sendClearEvent) {
            trackEvent("Preference Center - Close");
        }
    }

    /**
     * Used to render PC UI based on passed preference data property.
     */
    public final void renderPreferenceCenter(SharedPreferences pref, View view) {
        // Any JSONException from parsing stored data is rethrown unchecked by the catch at the
        // end. Other runtime failures, such as a bad color string, propagate without being caught.
        try {
            // hide the progress bar and show the pc layout
            progressBar.setVisibility(View.GONE);
            // Runs on both the immediate and the asynchronous path, so the spinner is always
            // cleared when rendering starts.
            preferenceCenter.setVisibility(View.VISIBLE);

            // Reinit the vendor list fragment based on new info
            vendorListFragment = PcUiHelper.newVendorListFragment(eventTracker, otConfig);
            // The vendor list fragment is replaced on each render, so the vendor link always opens
            // the fragment built here or in handleAction(3).
            if (null != headlessSdk) {
                vendorListFragment.headlessSdk = headlessSdk;
            }
            // The SDK list fragment is likewise new on each render. It gets this fragment as its
            // action listener, so its actions come back through handleAction.
            Bundle sdkListArguments = us2.n(new g77("FRAGMENT_TAG", "OT_SDK_LIST"));
            sdkListFragment = new SdkListFragment();
            sdkListFragment.a0(sdkListArguments);
            sdkListFragment.otConfiguration = otConfig;
            sdkListFragment.actionListener = this;
            if (null != headlessSdk) {
                sdkListFragment.headlessSdk = headlessSdk;
            }

            // The child fragments above are still built when the native UI is disabled. Everything
            // after this check, including styling and the list adapter, is skipped.
            boolean isWebViewGone = OtUiUtils.isUiEnabled(appContext, "OT_PC");
            if (!isWebViewGone) {
                return;
            }

            //calculate the theme mode
            themeMode = OtUiUtils.getThemeMode(X(), otConfig);

            // Reads the preference data JSON from the preferences chosen by the caller. These are
            // not re-resolved here.
            String pcData = pref.getString("OT_CMP_PC_DATA", "");
            // Preference center data passed is empty, simply return from here
            if (null == pcData || pcData.length() == 0) {
                // With no stored data the layout stays visible but unstyled, pcDataJson keeps its
                // previous value and pcUiProperty is left unchanged.
                return;
            }
            // Set the PC JSON data obj
            pcDataJson = new JSONObject(pcData);

            // Set the shared UIProperty Data
            Context context = X();
            // UiPreferences is built with the value 3 and supplies the stored PC UI property and,
            // twice below, the text UI property.
            UiPreferences prefHolder = new UiPreferences(context, 3);
            new yu(context);
            // The stored property is one of three inputs to the merge below.
            PcUiProperty storedUiProperty = prefHolder.getPcUiProperty();
            // create the data object
            pcDataObj =
                    new PcDataParser(themeMode, 1, appContext)
                            .parse(pcDataJson, true);
            // Set & merge group and sdk properties
            pcUiProperty = PcUiHelper.mergeUiProperty(storedUiProperty,
                    pcDataObj.uiProperty, prefHolder.getTextUiProperty());
            // The merged property is written back into pcDataObj, so the adapter, which receives
            // pcDataObj, sees the same styling as this screen.
            pcDataObj.uiProperty = pcUiProperty;

            // Applies the parsed layout configuration to the root view under the "OTCMPPC" tag
            // before individual views are styled.
            OtViewHelper.setupContainer("OTCMPPC", pcDataObj.layoutConfig, view);

            textUiProperty = prefHolder.getTextUiProperty();

            // Every styling step below needs the merged property. If the merge yields null, the
            // screen keeps its layout defaults.
            if (null != pcUiProperty) {
                // Set background color
                if (null != pcUiProperty.backgroundColor && pcUiProperty.backgroundColor.length() != 0) {
                    String bgColor = pcUiProperty.backgroundColor;
                    // One color is applied to the layout, the list and the footer so that no seam
                    // shows between them.
                    preferenceCenter.setBackgroundColor(
                            OtViewHelper.parseColor(Color.WHITE, bgColor));
                    recyclerView.setBackgroundColor(
                            OtViewHelper.parseColor(Color.WHITE, bgColor));
                    footerLayout.setBackgroundColor(
                            OtViewHelper.parseColor(Color.WHITE, bgColor));
                    OTLogger.log(3, "OT_Automation", "BG color PC: " + bgColor);
                }

                // Render the main title
                b7d mainTextProp = pcUiProperty.mainText;
                // applyTextStyle may hide the view when the configured text is empty. The zxa.m
                // call that follows runs either way.
                applyTextStyle(mainText, mainTextProp);
                zxa.m(mainText, true);

                // Render the main info text
                b7d mainInfoTextProp = pcUiProperty.mainInfoText;
                applyTextStyle(mainInfoText, mainInfoTextProp);

                // render the cookie policy text
                b7d mainCP = pcUiProperty.cookiePolicyLink.text;
                applyTextStyle(cookiePolicyLink, mainCP);
                // The link style comes from the cookie policy link's own property, not from the
                // shared linkStyle used for the vendor and SDK links.
                OtUiUtils.applyLinkStyle(cookiePolicyLink, pcUiProperty.cookiePolicyLink.getLinkStyle());
                // Builds the accessibility label as text, then link description, then role, each
                // joined by ". ". Without a link description the view keeps its default
                // description.
                if (null != pcUiProperty.linkDescription && pcUiProperty.linkDescription.length() != 0) {
                    cookiePolicyLink.setContentDescription(pcUiProperty.cookiePolicyLink.text.g + ". "
                            + pcUiProperty.linkDescription + ". " + pcUiProperty.roleDescription);
                }
                OtViewHelper.applyFont(cookiePolicyLink, textUiProperty);

                // Render sdk title
                b7d sdkListTitleProp = pcUiProperty.sdkListSectionTitle;
                applyTextStyle(vendorSdkListSectionTitle, sdkListTitleProp);
                zxa.m(vendorSdkListSectionTitle, true);

                // Render vendor list text
                b7d vendorListProp = pcUiProperty.vendorListLink.text;
                applyTextStyle(showVendorsList, vendorListProp);

                // view sdk list
                b7d sdkListLinkTextProp = pcUiProperty.sdkListLink.text;
                applyTextStyle(showSdkList, sdkListLinkTextProp);
                // sdk/groups title
                b7d groupTitleProp = pcUiProperty.preferencesHeader;
                // applyTextStyle may store GONE back into this property when the header text is
                // empty. The divider below reads the same property, so it disappears with the
                // header.
                applyTextStyle(preferenceCenterPreferencesText, groupTitleProp);
                // match the groups list divider visibility to the groups title
                b7d groupsListDividerProp = pcUiProperty.preferencesHeader;
                // groupsListDividerProp is the same object as groupTitleProp, so the divider takes
                // the header's final visibility.
                preferenceListTopDivider.setVisibility(groupsListDividerProp.b);
                zxa.m(preferenceCenterPreferencesText, true);
                OtUiUtils.applyLinkStyle(showVendorsList, pcUiProperty.linkStyle);
                OtUiUtils.applyLinkStyle(showSdkList, pcUiProperty.linkStyle);
                // One link color tints both list links and the copy icon. Color.parseColor throws
                // IllegalArgumentException for a string it cannot parse.
                if (null != pcUiProperty.linkColor && pcUiProperty.linkColor.length() != 0) {
                    String iabColor = pcUiProperty.linkColor;
                    LinkUtils.setLinkColor(showVendorsList, iabColor);
                    LinkUtils.setLinkColor(showSdkList, iabColor);
                    copyDsID.getDrawable().setTint(Color.parseColor(iabColor));
                }

                // Set the logo property here
                ViewProperty logoProps = pcUiProperty != null ? pcUiProperty.logo : null;
                // A missing logo property hides the logo.
                pcLogo.setVisibility(logoProps != null ? logoProps.visibility : View.GONE);
                // Yields null when there is no logo property, and an empty string when the logo
                // has no description.
                pcLogo.setContentDescription(pcUiProperty != null ? pcUiProperty.logo != null ? pcUiProperty.logo.description != null ? pcUiProperty.logo.description : "" : null : null);
                // Size and source are set only when the logo is visible, meaning its visibility
                // equals 0.
                if (logoProps != null && logoProps.visibility == 0) {
                    // Example: if the first call returns 1080 and the second 720, the box is 360
                    // wide and 120 tall, since 720/2 = 360 and 1080/9 = 120.
                    int width = OtUiUtils.getScreenDimension(V(), true);
                    int halfwidth = OtUiUtils.getScreenDimension(V(), false) / 2;
                    int height = width / 9;
                    int margin = w().getDimensionPixelSize(R.dimen.ot_margin_very_small);
                    // The default placement is centered horizontally with a small top margin.
                    RelativeLayout.LayoutParams pcIcon = new RelativeLayout.LayoutParams(halfwidth,
                            height);
                    pcIcon.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    pcIcon.setMargins(0, margin, 0, 0);
                    pcLogo.setLayoutParams(pcIcon);

                    // Start alignment replaces the centered parameters and adds an end margin. The
                    // first parameters are still applied above before being replaced.
                    if (OtConfigUtils.isLogoStartAligned(X())) {
                        pcIcon = new RelativeLayout.LayoutParams(halfwidth, height);
                        pcIcon.addRule(RelativeLayout.ALIGN_START);
                        pcIcon.setMargins(0, margin, w().getDimensionPixelSize(R.dimen.ot_logo_margin), 0);
                        pcLogo.setLayoutParams(pcIcon);
                    }

                    // The source is chosen in order: offline data mode uses the configured
                    // drawable; otherwise an offline logo with online logos disabled uses the same
                    // drawable; otherwise the image is loaded from the URL. In the first two cases
                    // a null config or drawable leaves the view's current image.
                    if (OtConfigUtils.isOfflineDataMode(X())) {
                        if (null != otConfig) {
                            Drawable logo = otConfig.getPcLogo();
                            if (logo != null) {
                                OTLogger.log(3, "OTCMPPC", "Loading offline logo for PC.");
                                pcLogo.setImageDrawable(logo);
                            }
                        }
                    } else if (OtConfigUtils.isOfflineLogoSet(X()) && !OtConfigUtils.isOnlineLogoEnabled(X())) {
                        if (null != otConfig) {
                            Drawable logo = otConfig.getPcLogo();
                            if (logo != null) {
                                OTLogger.log(3, "OTCMPPC", "Loading offline set logo for PC.");
                                pcLogo.setImageDrawable(logo);
                            }
                        }
                    } else {
                        // A malformed URL only logs an error. proxyUrl then stays null, and the
                        // load below still gets the original URL and the ic_ot drawable.
                        String url = logoProps.getUrl();
                        String proxyUrl = null;
                        try {
                            URL oUrl = new URL(url);
                            OTProxyType.PCLogo oTProxyType = new OTProxyType.PCLogo(oUrl);
                            // Builds the proxy address from the parsed URL through the custom
                            // configurator.
                            proxyUrl = OTCustomConfigurator.Companion.getProxyDomainURLString(oTProxyType);
                        } catch (MalformedURLException me) {
                            OtHelper.logError("Error while fetching PC Logo using proxy",
                                    me.getMessage(), "OTCMPPC");
                        }
                        OtViewHelper.loadImage(R.drawable.ic_ot, pcLogo, proxyUrl, url, "Preference Center");
                    }
                }

                // Set allow all button text
                ButtonProperty allowAllBtnText = pcUiProperty.allowAllButton;
                // Text, visibility, color, size, font and background are applied to each of the
                // three buttons the same way.
                applyButtonStyle(allowAllBtnText, btnAllowAll);
                // Set reject all button text
                ButtonProperty rejectAllText = pcUiProperty.rejectAllButton;
                applyButtonStyle(rejectAllText, btnRejectAll);
                // Set confirm choice btn property
                ButtonProperty confirmText = pcUiProperty.confirmButton;
                applyButtonStyle(confirmText, btnConfirmChoices);

                // Below code snippet is to reorder the buttons if they are configured in console
                ButtonProperty allowAllUiProperty = pcUiProperty.allowAllButton;
                ButtonProperty rejectAllUiProperty = pcUiProperty.rejectAllButton;
                ButtonProperty confirmBtnUiProperty = pcUiProperty.confirmButton;

                // Button positions configured in the console
                int acceptBtnPositionInDrawer = allowAllUiProperty.position;
                // A position of 0 or -1 for all three buttons keeps the layout's order. Any other
                // value for any one button triggers reordering.
                int rejectBtnPositionInDrawer = rejectAllUiProperty.position;
                int confirmBtnPositionInDrawer = confirmBtnUiProperty.position;
                if ((acceptBtnPositionInDrawer == 0 || acceptBtnPositionInDrawer == -1)
                        && (rejectBtnPositionInDrawer == 0 || rejectBtnPositionInDrawer == -1)
                        && (confirmBtnPositionInDrawer == 0 || confirmBtnPositionInDrawer == -1)) {
                    OTLogger.log(3, "OTCMPPC", "Reordering PC buttons not required");

                } else {
                    try {
                        OTLogger.log(3, "OTCMPPC", "Reordering PC buttons as per admin configuration");
                        // Positions are the map keys. If two buttons share a position, the later
                        // put replaces the earlier one, so only one button is added back under
                        // that key after the layouts are cleared.
                        HashMap<Integer, Button> buttonLayoutMap = new HashMap<>();
                        buttonLayoutMap.put(acceptBtnPositionInDrawer, btnAllowAll);
                        buttonLayoutMap.put(rejectBtnPositionInDrawer, btnRejectAll);
                        buttonLayoutMap.put(confirmBtnPositionInDrawer, btnConfirmChoices);

                        // The TreeMap returns the buttons in ascending position order. Example:
                        // accept 2, reject 1, confirm 10 gives reject then accept in the top
                        // layout and confirm in the footer.
                        Map<Integer, Button> sortedButtonLayoutMap = new TreeMap<>(buttonLayoutMap);

                        // clear existing views
                        topButtonLayout.removeAllViews();
                        // Both parents are emptied first, because a view already attached to one
                        // parent cannot be added to another.
                        footerLayout.removeAllViews();

                        // reorder the buttons
                        for (Map.Entry<Integer, Button> entry : sortedButtonLayoutMap.entrySet()) {
                            // Example: positions 1, 2 and 3 all stay under 10, so the three
                            // buttons go to the top layout in that order and the footer ends up
                            // empty.
                            int key = entry.getKey();
                            final View buttonInOrder = entry.getValue();
                            if (key < 10) { // 10 and more means button is in footer
                                topButtonLayout.addView(buttonInOrder);
                            } else {
                                footerLayout.addView(buttonInOrder);
                            }
                        }

                        // This footer check uses "10 and more", like the placement above.
                        if (acceptBtnPositionInDrawer >= 10 || rejectBtnPositionInDrawer >= 10
                                || confirmBtnPositionInDrawer >= 10) {
                            // that means drawer buttons exist, so no need to change the footer margin

                        } else {
                            // this means no buttons in drawer ==> apply footer margin and hide the footer layout
                            // so that respective footer margins can be applied to top button layout

                            footerLayout.setVisibility(View.INVISIBLE);
                            // The footer becomes invisible but still takes up space. Removing its
                            // elevation, background and padding keeps it from showing as an empty
                            // bar.
                            footerLayout.setElevation(0);
                            footerLayout.setBackgroundColor(Color.TRANSPARENT);
                            footerLayout.setPaddingRelative(0, 0, 0, 0);
                        }
                    } catch (Exception e) {
                        // On any exception, fallback to default
                        OTLogger.logWarning("OTCMPPC", "Reordering PC buttons failed, falling back to default:" + e);

                        // The fallback restores a fixed layout: allow and reject on top, confirm
                        // in the footer. The footer is made visible again, although its elevation,
                        // background and padding keep any changes the branch above may have made.
                        topButtonLayout.removeAllViews();
                        footerLayout.removeAllViews();

                        // add allow all and reject all button to top button layout
                        topButtonLayout.addView(btnAllowAll);
                        topButtonLayout.addView(btnRejectAll);
                        footerLayout.addView(btnConfirmChoices);

                        footerLayout.setVisibility(View.VISIBLE);
                    }
                }

                // Set cancel btn property
                CloseButtonProperty cancelBtnProp = pcUiProperty.closeButton;
                // The close icon's visibility comes from the icon property, and the text-button
                // visibility is set separately on the next lines.
                closePrefCenter.setVisibility(cancelBtnProp.icon.i);
                closePrefCenter.setContentDescription(cancelBtnProp.icon.q());
                closeTextButtonView.setVisibility(cancelBtnProp.textButton.visibility);
                // Tint the close icon when it is visible and has a color
                if (cancelBtnProp.icon.i == 0 && null != cancelBtnProp.icon.j_2
                        && ((String) cancelBtnProp.icon.j_2).length() != 0) {
                    // Tinting takes priority: when the icon is visible and has a color, neither
                    // text form is set up here, although the text button keeps the visibility set
                    // above.
                    closePrefCenter.getDrawable().setTint(Color.parseColor((String) cancelBtnProp.icon.j_2));
                } else if (cancelBtnProp.showAsText) {
                    // The plain-text close view is shown only when the icon has no tint to apply
                    // and the property asks for text.
                    closeTextView.setVisibility(View.VISIBLE);
                    closeTextView.setText(cancelBtnProp.textButton.text);
                    // Color.parseColor throws for a null or malformed color, and nothing here
                    // catches it.
                    closeTextView.setTextColor(Color.parseColor(cancelBtnProp.textButton.textColor));
                    OtViewHelper.applyFont(closeTextView, textUiProperty);
                    // The accessibility label combines the close text with the role description,
                    // or with null when there is no UI property.
                    closeTextView.setContentDescription(PcUiHelper.buildContentDescription(cancelBtnProp.textButton.text,
                            pcUiProperty != null ? pcUiProperty.roleDescription : null));
                } else {
                    int btnLayoutVisible = cancelBtnProp.textButton.visibility;
                    // The text-button styling follows applyButtonStyle but is written out inline.
                    if (btnLayoutVisible == View.VISIBLE) {
                        ButtonProperty cp = cancelBtnProp.textButton;
                        closeTextButtonView.setVisibility(btnLayoutVisible);
                        closeTextButtonView.setText(cp.text);
                        if (null != cp.textColor && cp.textColor.length() != 0) {
                            closeTextButtonView.setTextColor(Color.parseColor(cp.textColor));
                        }
                        if (!OtTextUtils.isNullOrEmpty(cp.font.fontSize)) {
                            // Float.parseFloat throws NumberFormatException for a non-numeric
                            // size.
                            closeTextButtonView.setTextSize(
                                    Float.parseFloat(cp.font.fontSize != null ? cp.font.fontSize : "16"));
                        }
                        if (uiHelper != null) {
                            OtUiUtils.applyButtonFont(closeTextButtonView, cp.font, otConfig);
                        }
                        OtUiUtils.applyButtonBackground(X(), closeTextButtonView, cp, cp.backgroundColor, cp.cornerRadius);
                    }
                }

                // If both close btn and title visibility is gone then set navigation divider to gone
                navDivider.setVisibility(cancelBtnProp.showAsText || cancelBtnProp.visibility != View.GONE ? View.VISIBLE : cancelBtnProp.textButton.visibility != View.GONE ?
                        View.VISIBLE : View.GONE);
                // Set the purposes list adapter
                if (null != appContext) {
                    PurposesAdapter purposesAdapter;
                    // The adapter is built only when an SDK is present. Without one,
                    // setAdapter(null) below clears any list from an earlier render.
                    if (null != headlessSdk) {
                        new JSONObject();
                        new JSONObject();
                        SharedPreferences sharedPreferences = appContext.getSharedPreferences(
                                "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", 0);
                        // Use the active profile's preferences when multi profile is enabled
                        boolean isCmpMode = OtViewHelper.isCmpMode;
                        SharedPreferences defaultUserPreferences = new PreferenceStore(appContext, 0,
                                isCmpMode ? ".OT_CMP_DEFAULT_USER" : "OTT_DEFAULT_USER").getPreferences();
                        if (OtHelper.getBoolean(Boolean.FALSE, defaultUserPreferences, "OT_ENABLE_MULTI_PROFILE")) {
                            String activeProfileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                            if (isCmpMode) {
                                OTLogger.log(3, "OTCMP", "activeprofileId = " + activeProfileId);
                                sharedPreferences = new ProfilePreferences(appContext, sharedPreferences, activeProfileId, 0);
                            } else {
                                sharedPreferences = new ProfilePreferences(appContext, sharedPreferences, activeProfileId, 1);
                            }
                        }
                        // Validate the stored status maps
                        String consentStatus = OtConfigUtils.getConsentStatusMap(sharedPreferences, sharedPreferences);
                        String liStatus = sharedPreferences.getString("OT_CMP_LI_STATUS_MAP", null);
                        if (consentStatus != null && consentStatus.length() != 0) {
                            new JSONObject(consentStatus);
                        }
                        if (liStatus != null && liStatus.length() != 0) {
                            new JSONObject(liStatus);
                        }
                        JSONArray groups = new JSONArray();
                        // The adapter starts from the stored groups. An empty or missing value
                        // gives it an empty array.
                        String storedGroups = sharedPreferences.getString("OT_CMP_PC_GROUPS", "");
                        if (storedGroups != null && storedGroups.length() != 0) {
                            groups = new JSONArray(storedGroups);
                        }
                        // The adapter gets this fragment as its listener, the same tracker and
                        // config, and pcDataObj with the merged UI property.
                        purposesAdapter = new PurposesAdapter(appContext, headlessSdk, eventTracker,
                                this, otConfig, groups, pcDataObj);
                    } else {
                        purposesAdapter = null;
                    }
                    // The JSON is assigned through the class, so every PurposesAdapter instance
                    // reads the pcDataJson of the latest render.
                    PurposesAdapter.pcDataJson = pcDataJson;
                    recyclerView.setAdapter(purposesAdapter);
                }

                // set the section divider color
                String sectionDividerColor = pcUiProperty != null ? pcUiProperty.dividerColor : null;
                OTLogger.log(3, "OT_Automation", "setSectionDividerColor PC: " + sectionDividerColor);
                // Seven dividers share one color. A null color is passed as is to the helper.
                OtUiUtils.setDividerColor(vendorListTopDivider, sectionDividerColor);
                OtUiUtils.setDividerColor(acceptButtonTopDivider, sectionDividerColor);
                OtUiUtils.setDividerColor(vendorSdkListSectionLineBreak, sectionDividerColor);
                OtUiUtils.setDividerColor(vendorListLinkLineBreak, sectionDividerColor);
                OtUiUtils.setDividerColor(preferenceListTitleTopDivider, sectionDividerColor);
                OtUiUtils.setDividerColor(preferenceListTopDivider, sectionDividerColor);
                OtUiUtils.setDividerColor(dsIdDivider, sectionDividerColor);
                // The extra divider style goes to only four of the seven dividers.
                if (pcUiProperty != null && pcUiProperty.dividerStyleEnabled) {
                    OtUiUtils.applyDividerStyle(dsIdDivider);
                    OtUiUtils.applyDividerStyle(vendorListTopDivider);
                    OtUiUtils.applyDividerStyle(acceptButtonTopDivider);
                    OtUiUtils.applyDividerStyle(preferenceListTitleTopDivider);
                }

                // Hide the line breaks of links that are not shown
                if (showVendorsList.getVisibility() != View.VISIBLE) {
                    // A vendor link that is not shown hides its line break, whether it is
                    // INVISIBLE or GONE.
                    vendorListLinkLineBreak.setVisibility(View.GONE);
                }

                if (vendorSdkListSectionTitle.getVisibility() == View.GONE)
                    vendorSdkListSectionLineBreak.setVisibility(View.GONE);

                // Example: with both links hidden, the section title, its line break and the
                // divider above the preferences title are all hidden, so the section disappears
                // entirely.
                if (showSdkList.getVisibility() == View.GONE) {
                    vendorListLinkLineBreak.setVisibility(View.GONE);
                    if (showVendorsList.getVisibility() != View.VISIBLE) {
                        vendorSdkListSectionTitle.setVisibility(View.GONE);
                        vendorSdkListSectionLineBreak.setVisibility(View.GONE);
                        preferenceListTitleTopDivider.setVisibility(View.GONE);
                    }
                }

                // Fetches the stored groups to check if any sdk data is available
                Context storageContext = X();
                // The stored groups are resolved again from X() rather than from the pref
                // argument, through the same profile logic as S.
                new JSONObject();
                new JSONObject();
                SharedPreferences sharedPreferences = storageContext.getSharedPreferences(
                        "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", 0);
                // Use the active profile's preferences when multi profile is enabled
                boolean isCmpMode = OtViewHelper.isCmpMode;
                SharedPreferences defaultUserPreferences = new PreferenceStore(storageContext, 0,
                        isCmpMode ? ".OT_CMP_DEFAULT_USER" : "OTT_DEFAULT_USER").getPreferences();
                if (OtHelper.getBoolean(Boolean.FALSE, defaultUserPreferences, "OT_ENABLE_MULTI_PROFILE")) {
                    String activeProfileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                    if (isCmpMode) {
                        OTLogger.log(3, "OTCMP", "activeprofileId = " + activeProfileId);
                        sharedPreferences = new ProfilePreferences(storageContext, sharedPreferences, activeProfileId, 0);
                    } else {
                        sharedPreferences = new ProfilePreferences(storageContext, sharedPreferences, activeProfileId, 1);
                    }
                }
                // Validate the stored status maps
                String consentStatus = OtConfigUtils.getConsentStatusMap(sharedPreferences, sharedPreferences);
                String liStatus = sharedPreferences.getString("OT_CMP_LI_STATUS_MAP", null);
                if (consentStatus != null && consentStatus.length() != 0) {
                    new JSONObject(consentStatus);
                }
                if (liStatus != null && liStatus.length() != 0) {
                    new JSONObject(liStatus);
                }
                JSONArray emptyGroups = new JSONArray();
                String storedGroups = sharedPreferences.getString("OT_CMP_PC_GROUPS", "");
                // a groups list with 0 length indicates we don't have any sdk data, so hide the view sdk list
                if ((storedGroups != null && storedGroups.length() != 0 ? new JSONArray(storedGroups) : emptyGroups).length() == 0) {
                    // An empty group list leaves nothing to show at the SDK level, so the SDK link
                    // is hidden even if its text is configured.
                    showSdkList.setVisibility(View.GONE);
                }
                // The powered-by view is set from the config and the merged property.
                OtViewHelper.setupPoweredByLogo(otPoweredByLogo, otConfig, pcUiProperty);
                // DSID
                boolean isShowDsId = tj9.z0(pcUiProperty.showDsId, "true", true);
                // When the showDsId check fails, the DS ID title, value, description, copy icon
                // and divider are all hidden. The timestamp fields below are styled either way.
                if (!isShowDsId) {
                    // hide DS_ID specific properties
                    dsIdTitle.setVisibility(View.GONE);
                    dsId.setVisibility(View.GONE);
                    dsIdDescription.setVisibility(View.GONE);
                    copyDsID.setVisibility(View.GONE);
                    dsIdDivider.setVisibility(View.GONE);
                } else {
                    // Each call picks the text property that matches the view by identity.
                    applyDsIdProperties(pcUiProperty, dsIdTitle);
                    applyDsIdProperties(pcUiProperty, dsIdDescription);
                    applyDsIdProperties(pcUiProperty, dsId);
                }
                applyDsIdProperties(pcUiProperty, timeStampTitle);
                applyDsIdProperties(pcUiProperty, timeStamp);
            }
        } catch (JSONException e) {
            // Rethrows the checked JSONException unchecked, as reloadPcGroups does.
            throw sneakyThrow(e);
        }
    }

    /**
     * Styles one text view from a text property and may change that property: an empty text stores
     * GONE back into it, and later readers of the same property rely on that.
     */
    public final void applyTextStyle(TextView field, b7d textProp) {
        // The configured visibility is applied first, so a property already set to GONE leaves the
        // view hidden and skips the styling below.
        field.setVisibility(textProp.b);
        String text = (String) textProp.g;
        if (null == text || text.length() == 0) {
            field.setVisibility(View.GONE);
            // Writing GONE back means a second call with the same property skips styling, and
            // views that share the property, such as the preferences divider, hide too.
            textProp.b = View.GONE;
        }

        // Text, color, alignment, size and font are applied only to visible views. Hidden ones
        // keep their layout defaults.
        if (textProp.b == View.VISIBLE) {
            // Set text and color property
            if (uiHelper != null) {
                OtUiUtils.setText(X(), field, (String) textProp.g);
            }
            String textColor = (String) textProp.e;
            if (null != textColor && textColor.length() != 0) {
                // The same slot of the property that is read for the text color here is read in
                // onClick as the always-active text color.
                field.setTextColor(OtViewHelper.parseColor(Color.GRAY, (String) textProp.e));
            }
            OtUiUtils.setTextAlignment(field, (String) textProp.c);

            // Set with float size
            ViewProperty fontProp = (ViewProperty) textProp.d;
            if (!OtTextUtils.isNullOrEmpty(fontProp.fontSize)) {
                // Float.parseFloat throws NumberFormatException for a non-numeric size, and this
                // method does not catch it.
                field.setTextSize(Float.parseFloat(fontProp.fontSize != null ? fontProp.fontSize : "12"));
            }

            if (uiHelper != null) {
                OtUiUtils.applyTextFont(field, (ViewProperty) textProp.d, otConfig);
            }
        }
    }

    /**
     * Unlike applyTextStyle, this always sets text and visibility and styles the button whatever
     * its visibility is, so a hidden button still gets its background.
     */
    public final void applyButtonStyle(ButtonProperty buttonProp, Button button) {
        button.setText(buttonProp.text);
        button.setVisibility(buttonProp.visibility);
        if (null != buttonProp.textColor && buttonProp.textColor.length() != 0) {
            button.setTextColor(OtViewHelper.parseColor(Color.GRAY, buttonProp.textColor));
        }

        // An empty size keeps the button's current text size.
        if (!OtTextUtils.isNullOrEmpty(buttonProp.font.fontSize)) {
            button.setTextSize(Float.parseFloat(buttonProp.font.fontSize != null ? buttonProp.font.fontSize : "16"));
        }

        if (uiHelper != null) {
            OtUiUtils.applyButtonFont(button, buttonProp.font, otConfig);
        }
        // The background helper receives both the whole property and its color and radius.
        OtUiUtils.applyButtonBackground(X(), button, buttonProp, buttonProp.backgroundColor, buttonProp.cornerRadius);
    }

    /**
     * Routes a view to its matching DS ID or timestamp text property by reference. A view that
     * matches none of the five is not styled, but the copy icon's description is still set.
     */
    public final void applyDsIdProperties(PcUiProperty pcUiProperty1, TextView field) {
        // DS ID title
        if (field == dsIdTitle) {
            b7d dsIdTitleTextProp = pcUiProperty1.dsIdTitle;
            applyTextStyle(field, dsIdTitleTextProp);
        } else if (field == dsIdDescription) {
            b7d dsIdDescTextProp = pcUiProperty1.dsIdDescription;
            applyTextStyle(field, dsIdDescTextProp);
        } else if (field == dsId) {
            // After styling, the value view's text is replaced by the SDK's current active
            // profile, or null when there is no SDK, so the configured text is only used for
            // visibility and styling.
            b7d dsIdTextProp = pcUiProperty1.dsId;
            applyTextStyle(field, dsIdTextProp);
            dsId.setText(headlessSdk != null ? headlessSdk.getCurrentActiveProfile() : null);
        } else if (field == timeStampTitle) {
            b7d timeStampTitleTextProp = pcUiProperty1.timeStampTitle;
            applyTextStyle(field, timeStampTitleTextProp);
        } else if (field == timeStamp) {
            b7d timeStampTextProp = pcUiProperty1.timeStamp;
            applyTextStyle(field, timeStampTextProp);
        }
        // Setting content description for copy
        copyDsID.setContentDescription(pcUiProperty1.copyIcon.q());
    }

    /**
     * Dispatches by view id. Consent buttons save or reset consent, send events and close. The
     * link buttons open a URL or a child fragment. The copy icon copies the DS ID.
     */
    @Override
    public final void onClick(View view) {
        try {
            // Views without a matching id do nothing.
            int id = view.getId();
            // on click on allow all button, save allow all consent and close the PC.
            if (id == R.id.btn_allow_all) {
                // Without an SDK nothing is saved, but the event, the track and the close still
                // happen.
                if (null != headlessSdk) {
                    headlessSdk.saveConsent("Preference Center - Allow All");
                }
                if (uiHelper != null) {
                    OtUiUtils.sendEvent(new ev5(8, 1), eventTracker);
                }
                // Each consent button sends two events: one built from numeric codes and one
                // generic event carrying the button's reason text.
                trackEvent("Preference Center - Allow All");
                // Action 1 is used for allow, confirm and reject alike, and sendClearEvent false
                // keeps a close event from being tracked.
                closePreferenceCenter(1, false);
            }

            // on click on confirm choices button, save consent and close the PC.
            else if (id == R.id.btn_confirm_choices) {
                if (null != headlessSdk) {
                    headlessSdk.saveConsent("Preference Center - Confirm");
                }
                if (uiHelper != null) {
                    OtUiUtils.sendEvent(new ev5(10, 1), eventTracker);
                }
                trackEvent("Preference Center - Confirm");
                closePreferenceCenter(1, false);
            }

            // on click on close, reset the updated consent and close the PC.
            else if (id == R.id.close_pc
                    || id == R.id.close_pc_text
                    || id == R.id.close_pc_button) {
                // Closing resets the consent changes made on the screen instead of saving them,
                // and uses action 2. With no listener it also tracks "Preference Center - Close".
                if (null != headlessSdk) {
                    headlessSdk.resetUpdatedConsent();
                }
                if (uiHelper != null) {
                    OtUiUtils.sendEvent(new ev5(6, 1), eventTracker);
                }
                closePreferenceCenter(2, true);
            } else if (id == R.id.btn_reject_PC) {
                if (null != headlessSdk) {
                    headlessSdk.saveConsent("Preference Center - Reject All");
                }
                if (uiHelper != null) {
                    OtUiUtils.sendEvent(new ev5(9, 1), eventTracker);
                }
                trackEvent("Preference Center - Reject All");
                closePreferenceCenter(1, false);
            }

            // on click on show vendor list text, display the list.
            else if (id == R.id.view_all_vendors) {
                // Return or proceed with add operation
                if ((null != vendorListFragment && vendorListFragment.B()) || null == r()) {
                    // When the guard trips, nothing is shown and no event is sent.
                    OTLogger.log(6, "OTCMPPC", "Show Vendors: Fragment already added or getActivity() returned null");
                    return;
                }

                // Create bundle and set the vendor type data
                Bundle data = new Bundle();
                // The full vendor list is requested, with the filter off.
                data.putBoolean("IS_FILTERED_VENDOR_LIST", false);
                if (null != vendorListFragment) {
                    vendorListFragment.a0(data);
                }
                // set the action listener
                if (null != vendorListFragment) {
                    vendorListFragment.actionListener = this;
                }

                // Render the full vendor list
                if (null != vendorListFragment) {
                    // The transaction passes vendorListFragment to k, then shows the fragment
                    // under the "OT_VENDOR_LIST" tag.
                    q24 fragmentManager = V().getSupportFragmentManager();
                    ym0 fragmentTransaction = new ym0(fragmentManager);
                    fragmentTransaction.k(vendorListFragment);
                    vendorListFragment.h0(fragmentTransaction, "OT_VENDOR_LIST");
                }
                // The vendor event is sent even when vendorListFragment is null and nothing was
                // shown.
                if (uiHelper != null) {
                    OtUiUtils.sendEvent(new ev5(12, 1), eventTracker);
                }
                // on click on cookie policy text, it is redirected to the URL
            } else if (id == R.id.cookie_policy_link) {
                // A null UI property, link or URL makes the tap do nothing.
                if (null != pcUiProperty && (null != pcUiProperty.cookiePolicyLink && null != pcUiProperty.cookiePolicyLink.url)) {
                    OtTextUtils.openLink(X(), pcUiProperty.cookiePolicyLink.url);
                    return;
                }
            } else if (id == R.id.text_copy) {
                Context context = X();
                // Copies whatever text the DS ID view displays, which applyDsIdProperties set to
                // the active profile.
                String copiedText = dsId.getText().toString();
                // The toast text may be null when no UI property has been rendered.
                String copyMessage = pcUiProperty != null ? pcUiProperty.copiedToastText : null;
                ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("copiedText", copiedText);
                // The clip is labeled "copiedText" and holds plain text.
                clipboard.setPrimaryClip(clipData);
                Toast.makeText(context, copyMessage, Toast.LENGTH_SHORT).show();
            } else if (id == R.id.view_all_sdks) {
                // Launch sdk list fragment
                // Return or proceed since the fragment is already added
                if ((null != sdkListFragment && sdkListFragment.B()) || null == r()) {
                    // Same guard as the vendor list: an SDK list fragment that already passes B(),
                    // or a null r(), stops the handler.
                    OTLogger.log(6, "OTCMPPC", "renderSDKListFragment: Fragment already added or getActivity() returned null");
                    return;
                }
                // Create bundle and set the sdk level data
                Bundle data = new Bundle();

                // Without a context no group ids are added, and the fragment still opens with the
                // other arguments.
                Context context = appContext;
                if (null != context) {
                    new JSONObject();
                    new JSONObject();
                    SharedPreferences sharedPreferences = context.getSharedPreferences(
                            "com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", 0);
                    // Use the active profile's preferences when multi profile is enabled
                    boolean isCmpMode = OtViewHelper.isCmpMode;
                    SharedPreferences defaultUserPreferences = new PreferenceStore(context, 0,
                            isCmpMode ? ".OT_CMP_DEFAULT_USER" : "OTT_DEFAULT_USER").getPreferences();
                    if (OtHelper.getBoolean(Boolean.FALSE, defaultUserPreferences, "OT_ENABLE_MULTI_PROFILE")) {
                        String activeProfileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                        if (isCmpMode) {
                            OTLogger.log(3, "OTCMP", "activeprofileId = " + activeProfileId);
                            sharedPreferences = new ProfilePreferences(context, sharedPreferences, activeProfileId, 0);
                        } else {
                            sharedPreferences = new ProfilePreferences(context, sharedPreferences, activeProfileId, 1);
                        }
                    }
                    // Validate the stored status maps
                    String consentStatus = OtConfigUtils.getConsentStatusMap(sharedPreferences, sharedPreferences);
                    String liStatus = sharedPreferences.getString("OT_CMP_LI_STATUS_MAP", null);
                    if (consentStatus != null && consentStatus.length() != 0) {
                        new JSONObject(consentStatus);
                    }
                    if (liStatus != null && liStatus.length() != 0) {
                        new JSONObject(liStatus);
                    }
                    JSONArray groups = new JSONArray();
                    String storedGroups = sharedPreferences.getString("OT_CMP_PC_GROUPS", "");
                    if (storedGroups != null && storedGroups.length() != 0) {
                        groups = new JSONArray(storedGroups);
                    }
                    JsonHelper.getGroupIds(groups).isEmpty();
                    // Passes the ids of the stored groups as a single string. An empty store gives
                    // the string form of an empty collection.
                    data.putString("OT_GROUP_ID_LIST", JsonHelper.getGroupIds(groups).toString());
                }

                // Put the sdk level opt out info in the bundle
                data.putString("sdkLevelOptOutShow", pcUiProperty != null ? pcUiProperty.sdkLevelOptOutShow : null);
                // Always active text and title color from json
                String aaTextJson = null, aaTextColorJson = null;
                // Both values stay null when there is no UI property or always-active text. Keys
                // with null values are still put into the bundle.
                b7d alwaysActiveTextProp = pcUiProperty != null ? pcUiProperty.alwaysActiveText : null;
                if (null != alwaysActiveTextProp) {
                    // Text and color come from the same property slots that applyTextStyle reads
                    // as text and color.
                    aaTextJson = (String) alwaysActiveTextProp.g;
                    aaTextColorJson = (String) alwaysActiveTextProp.e;
                }
                data.putString("ALWAYS_ACTIVE_TEXT", aaTextJson);
                data.putString("ALWAYS_ACTIVE_TEXT_COLOR", aaTextColorJson);

                // Render the sdk level page
                if (null != sdkListFragment) {
                    // The arguments are replaced just before showing, so each tap sends the
                    // current group ids.
                    sdkListFragment.a0(data);
                    q24 fragmentManager = V().getSupportFragmentManager();
                    ym0 fragmentTransaction = new ym0(fragmentManager);
                    fragmentTransaction.k(sdkListFragment);
                    // Shown under the "OT_SDK_LIST" tag, the same tag set on the fragment's
                    // arguments during rendering.
                    sdkListFragment.h0(fragmentTransaction, "OT_SDK_LIST");
                }
            }
        } catch (JSONException e) {
            // Rethrows the checked JSONException from reading the stored groups unchecked.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        // flag expected by the base class for this callback
        M = true;
        if (uiHelper != null) {
            OtUiUtils.adjustBottomSheet(r(), bottomSheetDialog);
        }
    }

    // Send an event with the given reason
    public final void trackEvent(String s) {
        // Every tracked reason uses the same event with codes 17 and 1, and only the d value holds
        // the reason text.
        ev5 event = new ev5(17, 1);
        event.d = s;
        if (uiHelper != null) {
            OtUiUtils.sendEvent(event, eventTracker);
        }
    }

    @Override
    public final void handleAction(int action) {
        // Action 1 from a child fragment closes this screen with the same code and no extra close
        // event.
        if (1 == action) {
            closePreferenceCenter(action, false);
        }
        // Action 3 replaces the vendor list fragment with a new one sharing the tracker, config
        // and SDK, so the next vendor link tap shows a fresh instance.
        if (3 == action) {
            vendorListFragment = PcUiHelper.newVendorListFragment(eventTracker, otConfig);
            if (null != headlessSdk) {
                vendorListFragment.headlessSdk = headlessSdk;
            }
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The throws clause lets callers write "throw sneakyThrow(e)" with T inferred as
        // RuntimeException. Generics are erased at runtime, so the cast does nothing and the
        // original checked exception propagates unchanged. The return type is never produced, and
        // it lets the caller's throw statement compile.
        throw (T) thrown;
    }
}
