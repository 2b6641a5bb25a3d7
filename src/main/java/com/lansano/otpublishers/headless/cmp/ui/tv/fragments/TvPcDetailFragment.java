/*
 * Shows the detail pane for one consent group in a TV preference center and turns remote-control
 * input on that pane into consent changes. The caller sets groupJson, groupData, uiProperty and
 * sdk before the view is created. onCreateView inflates the layout, records views in top-to-bottom
 * order in focusableViews, and calls bindGroupData to fill text, colors, visibility and checkbox
 * states from those inputs. onViewCreated then pins downward focus on the last visible focusable
 * view and adds screen-reader metadata. Afterwards, onKey routes D-pad presses to updateConsent,
 * to the vendor, SDK or illustration screens, or to parentFragment, while onFocusChange recolors
 * cards and buttons as focus moves.
 */
package com.lansano.otpublishers.headless.cmp.ui.tv.fragments;

import android.app.UiModeManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansano.otpublishers.headless.Internal.CommonUtils;
import com.lansano.otpublishers.headless.Internal.Event.UiEventListener;
import com.lansano.otpublishers.headless.Internal.Helper.DeviceHelper;
import com.lansano.otpublishers.headless.Internal.Helper.HelperUtils;
import com.lansano.otpublishers.headless.Internal.Helper.OtEventSender;
import com.lansano.otpublishers.headless.Internal.Helper.ViewFocusHelper;
import com.lansano.otpublishers.headless.Internal.Log.OTLogger;
import com.lansano.otpublishers.headless.Internal.Preferences.MultiProfilePreferences;
import com.lansano.otpublishers.headless.Internal.Preferences.OtPreferenceFactory;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.UI.Helper.UiHelper;
import com.lansano.otpublishers.headless.UI.Helper.UiUtils;
import com.lansano.otpublishers.headless.UI.TVUI.adapter.TvPcDataUtils;
import com.lansano.otpublishers.headless.UI.TVUI.fragments.CheckedChangeHandler;
import com.lansano.otpublishers.headless.UI.TVUI.fragments.ToggleAccessibilityAction;
import com.lansano.otpublishers.headless.UI.UIProperty.ButtonUiProperty;
import com.lansano.otpublishers.headless.UI.UIProperty.GroupLabelsProperty;
import com.lansano.otpublishers.headless.UI.UIProperty.GroupUiProperty;
import com.lansano.otpublishers.headless.UI.UIProperty.TextStyleProperty;
import com.lansano.otpublishers.headless.UI.UIProperty.UiLinkProperty;
import com.lansano.otpublishers.headless.cmp.CmpPcDataParser;
import com.lansano.otpublishers.headless.cmp.ui.datamodels.GroupConsentData;
import com.lansano.otpublishers.headless.cmp.ui.datamodels.GroupDetailModel;
import com.lansano.otpublishers.headless.cmp.ui.tv.TvFocusState;
import com.lansano.otpublishers.headless.cmp.ui.tv.adapters.ListActionListener;
import com.lansano.otpublishers.headless.cmp.ui.tv.adapters.SubGroupAdapter;
import com.lansano.otpublishers.headless.qrcode.OTQRCodeUtils;
import com.sytanex.Buienradar.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.ScreenRoute;
import unnamed.TextStyle;
import unnamed.ByteArrayPool;
import unnamed.KeyManagerAdapter;
import unnamed.HostActivity;
import unnamed.SequenceChecks;
import unnamed.StringPrefixUtils;
import unnamed.FragmentBase;
import unnamed.NullChecks;
import unnamed.AccessibilityUtil;

public final class TvPcDetailFragment extends FragmentBase implements View.OnKeyListener, View.OnFocusChangeListener, ListActionListener {

    /**
     * Built in bindGroupData only when the group has subgroups and a "children" array.
     * updateConsent calls notifyChanged on it so that subgroup rows show the consent it has just
     * cascaded to the children.
     */
    public SubGroupAdapter subGroupAdapter;
    public RecyclerView subGroupList;
    /**
     * Captured once in onCreate. applyTextStyle, onViewCreated, the QR rendering and updateConsent
     * read it later, and updateConsent skips the consent-event sender while it is null.
     */
    public Context context;
    public NestedScrollView scrollView;
    public LinearLayout groupDetailLayout, partnersCardLayout, policyLinkCardLayout, sdksCardLayout,
            partnersLayout, dsidLayout, onCardLayout, offCardLayout, googleVendorLayout;
    public TextView vendorListDesc, categoryTitle, subGroupTitle, legalDescText, vendorCountText, categoryDesc,
            alwaysActiveStatus, onStatusText, offStatusText, qrCodeText, dsidTitle, dsidText, timestampTitle,
            timestampText, dsidDescription;
    public ImageView partnersArrow;
    public ImageView policyArrow;
    public ImageView sdkArrow;
    public ImageView iabVendorArrow;
    public ImageView googleVendorArrow;
    /**
     * Receives the navigation codes from onKey and supplies purposeFragment, which hosts the
     * vendor and SDK lists. While it is null, those key paths do nothing and the SDK and vendor
     * screens are not opened.
     */
    public TvPcHostFragment parentFragment;
    /**
     * Set in bindGroupData from uiProperty.backgroundColor via getValidColor. onFocusChange reuses
     * it to restore the consent cards once they lose focus, so it must hold a string
     * Color.parseColor accepts.
     */
    public String cardBackgroundColor;
    /**
     * Must be set before onCreateView. bindGroupData calls getPurposeConsentLocal on it without a
     * null check, while updateConsent and the toggle setup do check it.
     */
    public OTPublishersHeadlessSDK sdk;
    public Button partnersButton;
    public Button policyLinkButton;
    public Button sdksButton;
    public Button iabVendorButton;
    public Button googleVendorButton;
    /**
     * Must be non-null before the view is created, because bindGroupData dereferences it directly
     * for the background, text color, button style, DSID and QR settings.
     */
    public GroupUiProperty uiProperty;
    /**
     * The same object is handed to the parser in bindGroupData, and its labels, toggle flag and
     * consent texts are read afterwards. It is also passed on to the subgroup adapter and the
     * illustration fragment.
     */
    public GroupConsentData groupData;
    /**
     * Label and status-text settings taken from groupData after parsing. It stays null when no
     * saved preference-center data exists, and in that case the status labels and link button
     * texts become null.
     */
    public GroupLabelsProperty groupUiProperty;
    /**
     * JSON for the displayed group. Its keys ("groupId", "children", "isAlertNotice",
     * "IS_PARTNERS_LINK", "legIntStatus" and others) decide almost every visibility choice.
     * Several reads, such as the consent lookup in bindGroupData, do not check it for null.
     */
    public JSONObject groupJson;
    /**
     * Derived from groupJson by TvPcDataUtils.toDetailModel. Its flags (showIabDetails,
     * showPolicyLink, alwaysActive, hasSubgroups, hasConsent, hasLegitInterest, sdk list flags)
     * drive which cards and links appear.
     */
    public GroupDetailModel groupDetailModel;
    public UiEventListener eventListener;
    /**
     * Prefix joined directly to focus-lock log messages, and the tag for error logs.
     */
    public final String logTag = "TVPCDetail";
    public View groupDividerView, qrCodeDivider, bottomSpacerView, dsidDivider;
    public boolean isRtl;
    public ImageView qrCodeImage;
    public LinearLayout qrCodeLayout;
    /**
     * Log tag used for every message about pinning downward focus in onViewCreated.
     */
    public final String focusLockTag = "pcTvDownFocusLockedView";
    /**
     * Filled in layout order in onCreateView. onViewCreated walks it from the end to find the
     * lowest visible focusable view, so inserting a view elsewhere changes which view gets the
     * focus lock.
     */
    public final ArrayList focusableViews = new ArrayList();

    /**
     * Chooses between two input modes. When true, onConsentCheckBox and liCheckBox act as
     * independent toggles. When false, consentOnCheckBox and consentOffCheckBox act as a pair in
     * which exactly one is checked. bindGroupData recomputes it before the view is shown.
     */
    public boolean isConsentToggleVisible = true;
    /**
     * onConsentCheckBox and liCheckBox belong to toggle mode, and consentOnCheckBox and
     * consentOffCheckBox to the paired mode. bindGroupData hides the pair whenever toggle mode
     * applies and the group is not always active.
     */
    public CheckBox onConsentCheckBox, consentOnCheckBox, liCheckBox, consentOffCheckBox;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context themedContext = requireContext();
        View view;
        // When CommonUtils reports that the host context needs it, the inflater is wrapped with
        // the AppCompat light theme, so the layout inflates with AppCompat styling either way.
        if (CommonUtils.needsThemeWrapper(themedContext)) {
            view = HelperUtils.wrapInflater(themedContext, R.style.Theme_AppCompat_Light_NoActionBar, inflater)
                    .inflate(R.layout.ot_pc_groupdetail_tv, container, false);
        } else {
            view = inflater.inflate(R.layout.ot_pc_groupdetail_tv, container, false);
        }
        scrollView = view.findViewById(R.id.grp_detail_scrollview);
        dsidLayout = view.findViewById(R.id.tv_dsid_layout);
        dsidTitle = view.findViewById(R.id.tv_dsid_title);
        dsidText = view.findViewById(R.id.tv_dsid);
        timestampTitle = view.findViewById(R.id.tv_timestamp_title);
        timestampText = view.findViewById(R.id.tv_timestamp);
        dsidDescription = view.findViewById(R.id.tv_dsid_description);
        dsidDivider = view.findViewById(R.id.tv_dsid_divider);
        groupDetailLayout = view.findViewById(R.id.tv_grp_detail_lyt);
        // Each view is appended in the order it appears from top to bottom. The same list later
        // sets the focus targets here and chooses the view that gets the downward focus lock in
        // onViewCreated.
        focusableViews.add(groupDetailLayout);
        View categoryDetailLayout = view.findViewById(R.id.ot_tv_pc_detail_parent_lyt);
        focusableViews.add(categoryDetailLayout);
        categoryTitle = view.findViewById(R.id.tv_category_title);
        focusableViews.add(categoryTitle);
        vendorCountText = view.findViewById(R.id.tv_vendor_count);
        focusableViews.add(vendorCountText);
        partnersLayout = view.findViewById(R.id.tv_partners_layout);
        focusableViews.add(partnersLayout);
        vendorListDesc = view.findViewById(R.id.tv_vl_desc);
        focusableViews.add(vendorListDesc);
        iabVendorButton = view.findViewById(R.id.tv_btn_iab_vendor);
        focusableViews.add(iabVendorButton);
        iabVendorArrow = view.findViewById(R.id.ot_iab_vendor_arrow_right);
        focusableViews.add(iabVendorArrow);
        googleVendorLayout = view.findViewById(R.id.ot_google_vendor_layout);
        focusableViews.add(googleVendorLayout);
        googleVendorButton = view.findViewById(R.id.tv_btn_google_vendor);
        focusableViews.add(googleVendorButton);
        googleVendorArrow = view.findViewById(R.id.tv_btn_google_vendor_arrow);
        focusableViews.add(googleVendorArrow);
        onCardLayout = view.findViewById(R.id.tv_sg_card_on);
        focusableViews.add(onCardLayout);
        onStatusText = view.findViewById(R.id.group_status_on_tv);
        focusableViews.add(onStatusText);
        alwaysActiveStatus = view.findViewById(R.id.always_active_status_iab);
        focusableViews.add(alwaysActiveStatus);
        onConsentCheckBox = view.findViewById(R.id.tv_consent_cb);
        focusableViews.add(onConsentCheckBox);
        consentOnCheckBox = view.findViewById(R.id.tv_consent_on_cb);
        focusableViews.add(consentOnCheckBox);
        offCardLayout = view.findViewById(R.id.tv_sg_card_off);
        focusableViews.add(offCardLayout);
        offStatusText = view.findViewById(R.id.group_status_off_tv);
        focusableViews.add(offStatusText);
        liCheckBox = view.findViewById(R.id.tv_li_cb);
        focusableViews.add(liCheckBox);
        consentOffCheckBox = view.findViewById(R.id.tv_consent_off_cb);
        focusableViews.add(consentOffCheckBox);
        categoryDesc = view.findViewById(R.id.tv_category_desc);
        focusableViews.add(categoryDesc);
        qrCodeLayout = view.findViewById(R.id.tv_qr_code);
        focusableViews.add(qrCodeLayout);
        qrCodeDivider = view.findViewById(R.id.ot_qr_code_tv_div);
        focusableViews.add(qrCodeDivider);
        qrCodeText = view.findViewById(R.id.tv_qr_code_text);
        focusableViews.add(qrCodeText);
        qrCodeImage = view.findViewById(R.id.qrcode_img_tv);
        focusableViews.add(qrCodeImage);
        partnersCardLayout = view.findViewById(R.id.card_list_of_partners);
        focusableViews.add(partnersCardLayout);
        partnersButton = view.findViewById(R.id.list_of_partners_tv);
        focusableViews.add(partnersButton);
        partnersArrow = view.findViewById(R.id.ot_list_of_partners_arrow);
        focusableViews.add(partnersArrow);
        policyLinkCardLayout = view.findViewById(R.id.card_list_of_policy_link);
        focusableViews.add(policyLinkCardLayout);
        policyLinkButton = view.findViewById(R.id.list_of_policy_link_tv);
        focusableViews.add(policyLinkButton);
        policyArrow = view.findViewById(R.id.ot_list_of_policy_arrow);
        focusableViews.add(policyArrow);
        sdksCardLayout = view.findViewById(R.id.card_list_of_sdks);
        focusableViews.add(sdksCardLayout);
        sdksButton = view.findViewById(R.id.list_of_sdks_tv);
        focusableViews.add(sdksButton);
        sdkArrow = view.findViewById(R.id.ot_sdk_list_arrow);
        focusableViews.add(sdkArrow);
        groupDividerView = view.findViewById(R.id.ot_grp_dtl_sg_div);
        focusableViews.add(groupDividerView);
        subGroupTitle = view.findViewById(R.id.subgroup_list_title);
        focusableViews.add(subGroupTitle);
        subGroupList = view.findViewById(R.id.tv_subgroup_list);
        focusableViews.add(subGroupList);
        legalDescText = view.findViewById(R.id.ot_iab_legal_desc_tv);
        focusableViews.add(legalDescText);
        bottomSpacerView = view.findViewById(R.id.pc_groupdetail_bottom_spacer);
        focusableViews.add(bottomSpacerView);
        // The list keeps a fixed size and lays out vertically, and bindGroupData either gives it
        // an adapter or hides it.
        subGroupList.setHasFixedSize(true);
        subGroupList.setLayoutManager(new LinearLayoutManager(requireContext()));

        // liCheckBox reacts to checked changes through CheckedChangeHandler. Flipping it in onKey
        // therefore runs that handler instead of calling updateConsent directly.
        liCheckBox.setOnCheckedChangeListener(new CheckedChangeHandler(5, this));

        // Only views registered here reach onKey, and only those also given this focus listener
        // get the focus recoloring in onFocusChange.
        onCardLayout.setOnKeyListener(this);
        offCardLayout.setOnKeyListener(this);
        onCardLayout.setOnFocusChangeListener(this);
        offCardLayout.setOnFocusChangeListener(this);
        partnersButton.setOnKeyListener(this);
        partnersButton.setOnFocusChangeListener(this);
        policyLinkButton.setOnKeyListener(this);
        policyLinkButton.setOnFocusChangeListener(this);
        sdksButton.setOnKeyListener(this);
        sdksButton.setOnFocusChangeListener(this);
        legalDescText.setOnKeyListener(this);
        categoryDesc.setOnKeyListener(this);
        categoryTitle.setOnKeyListener(this);
        categoryTitle.setOnFocusChangeListener(this);
        iabVendorButton.setOnKeyListener(this);
        iabVendorButton.setOnFocusChangeListener(this);
        googleVendorButton.setOnFocusChangeListener(this);
        googleVendorButton.setOnKeyListener(this);
        vendorListDesc.setOnKeyListener(this);
        groupDetailLayout.setOnKeyListener(this);
        vendorListDesc.setOnFocusChangeListener(this);
        qrCodeLayout.setOnKeyListener(this);
        vendorCountText.setOnKeyListener(this);
        bottomSpacerView.setOnKeyListener(this);

        // When focus redirection is on, each collected view, plus the seven DSID and timestamp
        // views, gets the default focus target and a redirect to pc_focus_redirector. The DSID
        // views are not in focusableViews, so they never take the downward focus lock.
        if (DeviceHelper.isFocusRedirectEnabled(requireContext())) {
            for (Object focusView : focusableViews) {
                applyDefaultFocus((View) focusView);
            }

            for (Object focusView : focusableViews) {
                ViewFocusHelper.setFocusRedirect((View) focusView, R.id.pc_focus_redirector);
            }
            applyDefaultFocus(dsidLayout);
            ViewFocusHelper.setFocusRedirect(dsidLayout, R.id.pc_focus_redirector);
            applyDefaultFocus(dsidTitle);
            ViewFocusHelper.setFocusRedirect(dsidTitle, R.id.pc_focus_redirector);
            applyDefaultFocus(dsidText);
            ViewFocusHelper.setFocusRedirect(dsidText, R.id.pc_focus_redirector);
            applyDefaultFocus(timestampTitle);
            ViewFocusHelper.setFocusRedirect(timestampTitle, R.id.pc_focus_redirector);
            applyDefaultFocus(timestampText);
            ViewFocusHelper.setFocusRedirect(timestampText, R.id.pc_focus_redirector);
            applyDefaultFocus(dsidDivider);
            ViewFocusHelper.setFocusRedirect(dsidDivider, R.id.pc_focus_redirector);
            applyDefaultFocus(dsidDescription);
            ViewFocusHelper.setFocusRedirect(dsidDescription, R.id.pc_focus_redirector);
        }

        // Computed before bindGroupData because each setHtmlText call there takes the text
        // direction.
        isRtl = ViewFocusHelper.isRtl(requireContext());

        // Fills every view from groupJson, groupData, uiProperty and sdk. It must run after all
        // lookups above.
        bindGroupData();

        if (groupData != null) {
            UiLinkProperty categoryTitleProperties = groupData.uiProperty.titleLinkProperty;
            if (categoryTitleProperties != null) {
                // 8 is the numeric value of View.GONE. When the title link and its inner link are
                // both gone and the link is disabled, pressing up on the title keeps focus on the
                // title itself.
                if (categoryTitleProperties.visibility == 8
                        && !categoryTitleProperties.enabled
                        && categoryTitleProperties.linkProperty.visibility == 8) {
                    if (categoryTitle != null) {
                        categoryTitle.setNextFocusUpId(R.id.tv_category_title);
                    }
                }
            }
        }

        return view;
    }

    /**
     * Points a view's focus target at the id TvFocusState reports. A value of -1 means none is
     * recorded, and the confirm button is used instead.
     */
    public static void applyDefaultFocus(View focusView) {
        int id = TvFocusState.getDefaultFocusId();
        if (id == -1) {
            id = R.id.tv_btn_confirm;
        }
        ViewFocusHelper.setFocusTarget(focusView, id);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        UiHelper.setupView(context, view);
        // canScrollVertically(1) asks whether the view can still scroll down. If it can, no lock
        // is set, so D-pad down keeps scrolling the content.
        if (scrollView != null && scrollView.canScrollVertically(1)) {
            OTLogger.log(3, focusLockTag, logTag + "Skipping focus lock because content is scrollable");
        } else {
            // Keep the down focus on the last visible focusable item
            for (int i = focusableViews.size(); i > 0; i--) {
                View view1 = (View) focusableViews.get(i - 1);
                if (view1.getVisibility() == View.VISIBLE && view1.isFocusable()) {
                    OTLogger.log(3, focusLockTag, logTag + "Locking the Focus to the last visible item " + i);
                    OTLogger.log(3, focusLockTag, logTag + "Locking the Focus to the last visible item " + view1.getClass().getName());

                    // This branch covers known screen info where neither the scroll spacer nor the
                    // bottom spacer is needed. The spacer is hidden, and a last description view
                    // points down to itself.
                    if (DeviceHelper.getScreenInfo(context) != null && !DeviceHelper.needsScrollSpacer(context)) {
                        if (!DeviceHelper.needsBottomSpacer(context)) {
                            bottomSpacerView.setVisibility(View.GONE);
                            if (view1 instanceof TextView
                                    && (((TextView) view1).getId() == R.id.tv_category_desc
                                    || ((TextView) view1).getId() == R.id.ot_iab_legal_desc_tv)) {
                                if (categoryDesc != null) {
                                    categoryDesc.setNextFocusDownId(R.id.tv_category_desc);
                                }
                            }
                        }
                    } else {
                        // When a spacer is needed, a last description view hands down focus to the
                        // visible bottom spacer instead of locking itself.
                        if (view1 instanceof TextView
                                && (((TextView) view1).getId() == R.id.tv_category_desc
                                || ((TextView) view1).getId() == R.id.ot_iab_legal_desc_tv)) {
                            OTLogger.log(3, focusLockTag, logTag + "Skipping focus lock because content is scrollable");
                            bottomSpacerView.setVisibility(View.VISIBLE);
                            if (categoryDesc != null) {
                                categoryDesc.setNextFocusDownId(R.id.pc_groupdetail_bottom_spacer);
                            }
                            break;
                        }
                    }
                    // A RecyclerView handles focus among its own rows, so the loop stops without
                    // pinning it.
                    if (view1 instanceof RecyclerView) {
                        break;
                    }

                    // The lock is applied only when the parent is not a ViewGroup or is visible.
                    // If the parent is hidden, the loop continues to the previous entry.
                    ViewParent parent = view1.getParent();
                    if (!(parent instanceof ViewGroup) || ((ViewGroup) parent).getVisibility() == View.VISIBLE) {
                        OTLogger.log(3, focusLockTag, logTag + "Locked the Focus to the last visible item confirmed , view : " + view1.getClass().getName());
                        // Down and forward both point to the view itself, so the D-pad cannot move
                        // focus below it.
                        view1.setNextFocusDownId(view1.getId());
                        view1.setNextFocusForwardId(view1.getId());
                        break;
                    }
                }
            }
        }
        // All the screen-reader setup below runs only while an accessibility service is enabled.
        AccessibilityManager screenReaderManager = (AccessibilityManager) requireContext().getSystemService(Context.ACCESSIBILITY_SERVICE);
        if (screenReaderManager.isEnabled()) {
            if (categoryTitle != null) {
                // The title views are marked as headings so a screen reader can jump between
                // sections.
                AccessibilityUtil.setHeading(categoryTitle, true);
            }

            if (subGroupTitle != null) {
                AccessibilityUtil.setHeading(subGroupTitle, true);
            }

            if (dsidTitle != null) {
                AccessibilityUtil.setHeading(dsidTitle, true);
            }

            if (timestampTitle != null) {
                AccessibilityUtil.setHeading(timestampTitle, true);
            }

            if (onStatusText != null) {
                // ConsentAccessibilityAction gets a mode number per status text. onKey later
                // replaces these node infos with other modes after a consent change.
                AccessibilityUtil.setNodeInfo(onStatusText,
                        new ConsentAccessibilityAction(
                                this, 0));
            }

            if (policyLinkButton != null) {
                // One delegate class serves seven views, and each view gets its own index: policy
                // 4, partners 5, SDKs 6, IAB vendors 0, Google vendors 1, on card 2, off card 3.
                policyLinkButton.setAccessibilityDelegate(new AccessibilityDelegateHandler(this, 4));
            }

            // The off status text gets its node info only when its card was left visible by
            // bindGroupData.
            if (offCardLayout != null && offCardLayout.getVisibility() == View.VISIBLE) {
                if (offStatusText != null) {
                    AccessibilityUtil.setNodeInfo(offStatusText, new ConsentAccessibilityAction(this, 1));
                }
            }

            if (partnersButton != null) {
                partnersButton.setAccessibilityDelegate(new AccessibilityDelegateHandler(this, 5));
            }
            if (sdksButton != null) {
                sdksButton.setAccessibilityDelegate(new AccessibilityDelegateHandler(this, 6));
            }

            if (iabVendorButton != null) {
                iabVendorButton.setAccessibilityDelegate(new AccessibilityDelegateHandler(this, 0));
            }

            if (googleVendorButton != null) {
                googleVendorButton.setAccessibilityDelegate(new AccessibilityDelegateHandler(this, 1));
            }

            if (onCardLayout != null) {
                onCardLayout.setAccessibilityDelegate(new AccessibilityDelegateHandler(this, 2));
            }

            if (offCardLayout != null) {
                offCardLayout.setAccessibilityDelegate(new AccessibilityDelegateHandler(this,
                        3));
            }

            if (context != null) {
                AccessibilityManager manager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
                manager = manager.isEnabled() ? manager : null;
                if (manager != null) {
                    UiModeManager uiModeManager =
                            (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
                    if (uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
                        StringPrefixUtils.equalsIgnoreCase(Build.MANUFACTURER, "Amazon", true);
                    }
                }

                // These text views become focusable, both with D-pad and in touch mode, so a
                // screen reader can land on read-only text.
                Iterator iterator = NullChecks.listOf(
                        new TextView[]{dsidTitle, dsidText, timestampTitle, timestampText, dsidDescription, alwaysActiveStatus, legalDescText, categoryTitle, vendorListDesc}).iterator();
                while (iterator.hasNext()) {
                    TextView textView = (TextView) iterator.next();
                    if (textView != null) {
                        textView.setFocusableInTouchMode(true);
                        textView.setFocusable(true);
                    }
                }
                if (alwaysActiveStatus != null) {
                    alwaysActiveStatus.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                }
                if (categoryTitle != null) {
                    // Up focus from the title stays on the title, so it cannot leave this pane
                    // upward.
                    categoryTitle.setNextFocusUpId(categoryTitle.getId());
                }
            }
        }
    }

    /**
     * Sets HTML text, then the color from uiProperty.textProperty.textColor, falling back to
     * #696969 when that value is null or empty. The view is shown only when textStyle.visibility
     * is 0, the value of View.VISIBLE. Any other value, such as 8, leaves it gone.
     */
    public final void applyTextStyle(TextView textView, TextStyle textStyle) {
        UiHelper.setHtmlText(context, textView, (String) textStyle.text, isRtl);
        String color;
        String textColor;
        if (this.uiProperty != null && this.uiProperty.textProperty != null
                && (textColor = (String) this.uiProperty.textProperty.textColor) != null && textColor.length() > 0) {
            color = this.uiProperty != null && this.uiProperty.textProperty != null ? (String) this.uiProperty.textProperty.textColor : null;
            color.getClass();
        } else {
            color = "#696969";
        }
        textView.setTextColor(Color.parseColor(color));
        textView.setVisibility(View.GONE);
        if (textStyle.visibility == 0) {
            textView.setVisibility(View.VISIBLE);
        }
    }

    public final void applyOnCardColors(String newColor, String newBgColor) {
        // The checked state and an empty state set map to the same color. The empty set matches
        // any state, so it must come second as the fallback, and the tint does not change when the
        // box is checked or unchecked.
        int[][] iArr = new int[2][];
        int[] iArr2 = new int[0];
        iArr[0] = new int[]{android.R.attr.state_checked};
        iArr[1] = iArr2;

        int[] iArr3 = {
                Color.parseColor(newColor),
                Color.parseColor(newColor)
        };

        // Colors both checkboxes of the on card, the always-active label and the on status text,
        // and paints the card background. Color.parseColor throws on a string it cannot parse.
        onConsentCheckBox.setButtonTintList(new ColorStateList(iArr, iArr3));
        consentOnCheckBox.setButtonTintList(new ColorStateList(iArr, iArr3));
        alwaysActiveStatus.setTextColor(Color.parseColor(newColor));
        onStatusText.setTextColor(Color.parseColor(newColor));
        onCardLayout.setBackgroundColor(Color.parseColor(newBgColor));
        UiHelper.tintTextDrawables(onStatusText, newColor);
    }

    /**
     * Same scheme as applyOnCardColors, applied to the off card: liCheckBox and consentOffCheckBox
     * are tinted, and the status text and card background are painted when those views exist.
     */
    public final void applyOffCardColors(String newColor, String newBgColor) {
        int[][] iArr = new int[2][];
        int[] iArr2 = new int[0];
        iArr[0] = new int[]{android.R.attr.state_checked};
        iArr[1] = iArr2;

        int[] iArr3 = {
                Color.parseColor(newColor),
                Color.parseColor(newColor)
        };

        liCheckBox.setButtonTintList(new ColorStateList(iArr, iArr3));
        consentOffCheckBox.setButtonTintList(new ColorStateList(iArr, iArr3));
        if (offStatusText != null) {
            offStatusText.setTextColor(Color.parseColor(newColor));
        }
        if (offCardLayout != null) {
            offCardLayout.setBackgroundColor(Color.parseColor(newBgColor));
        }
        UiHelper.tintTextDrawables(offStatusText, newColor);
    }

    /**
     * Builds the whole pane in order. It loads saved preference-center data (profile-aware) and
     * lets the parser fill groupData, then sets the title, description and link cards. Next come
     * the colors and the initial checkbox states, then one of three layouts: partners link,
     * regular group or alert notice. The always-active and toggle-mode adjustments follow, and the
     * subgroup list comes last. Later steps override visibility set by earlier ones.
     */
    public final void bindGroupData() {
        GroupConsentData groupConsentData = null;
        GroupLabelsProperty groupLabelsProperty = null;
        Context mContext = requireContext();
        // init is called before the static useCmpStorage flag is read on the next lines.
        TvPcDataUtils.init(mContext);
        JSONObject tGroupData;
        tGroupData = groupJson;
        GroupConsentData cGroupData;
        cGroupData = groupData;
        SharedPreferences preferences = mContext.getSharedPreferences("com.lansano.otpublishers.headless.preference.OT_CMP_DEFAULT_USER", Context.MODE_PRIVATE);
        boolean useCmpStorage = TvPcDataUtils.useCmpStorage;
        // The storage mode selects the key passed to OtPreferenceFactory for the default
        // preferences, which hold the multi-profile flag.
        String mTvKey = useCmpStorage ? ".OT_CMP_DEFAULT_USER" : "OTT_DEFAULT_USER";

        SharedPreferences defaultPreferences = new OtPreferenceFactory(mContext, 0, mTvKey).getPreferences();
        // The multi-profile flag defaults to false when it is absent.
        boolean flagStatus = HelperUtils.getBoolean(Boolean.FALSE, defaultPreferences, "OT_ENABLE_MULTI_PROFILE");

        SharedPreferences sharedPreferences = preferences;
        // With multi-profile enabled, reads are scoped to the stored active profile id (default
        // ""). The last argument is 0 in CMP storage mode and 1 otherwise.
        if (flagStatus) {
            String activeProfileId = preferences.getString("OT_ACTIVE_PROFILE_ID", "");
            if (useCmpStorage) {
                OTLogger.log(3, "OTCMP", "activeprofileId = " + activeProfileId);
                sharedPreferences = new MultiProfilePreferences(mContext, preferences, activeProfileId, 0);
            } else {
                sharedPreferences = new MultiProfilePreferences(mContext, preferences, activeProfileId, 1);
            }
        }

        sharedPreferences.getClass();

        // An empty or absent value skips parsing. groupConsentData then stays null, so
        // groupUiProperty is null and the status labels and link texts become null.
        String savedPCData = sharedPreferences.getString("OT_CMP_PC_DATA", "");
        if (savedPCData != null && savedPCData.length() != 0) {
            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(savedPCData);
            } catch (JSONException e) {
                // A malformed stored JSON string is rethrown unchecked and aborts view creation.
                throw rethrow(e);
            }
            boolean preferenceCenter = false;

            // groupConsentData is taken as the same groupData object after parseGroupData runs, so
            // the labels read next come from that object. If groupData is null, the labels stay
            // null.
            CmpPcDataParser otHandler = new CmpPcDataParser(22, 1, mContext);
            otHandler.parseGroupData(jsonObject, tGroupData, cGroupData, preferenceCenter);
            groupConsentData = cGroupData;
        }

        if (groupConsentData != null) {
            groupLabelsProperty = groupConsentData.labels;
        }
        groupUiProperty = groupLabelsProperty;

        groupDetailModel = groupJson != null ? TvPcDataUtils.toDetailModel(groupJson) : null;
        String consentLabel = groupData != null && groupData.labels != null ? groupData.labels.consentLabel : null;
        // Toggle mode applies when the group uses the toggle layout or has a non-empty consent
        // label. Example: isToggleLayout false with consentLabel "" gives false, so the paired
        // on/off checkboxes are used.
        isConsentToggleVisible = (groupData != null && groupData.isToggleLayout)
                || (consentLabel != null && consentLabel.length() != 0);
        categoryTitle.getClass();
        UiHelper.setHtmlText(requireContext(), categoryTitle, groupJson != null ? groupJson.optString("groupName") : null, isRtl);

        String info = groupJson != null ? groupJson.optString("vendorsLinkedInfo") : null;
        // The vendor count appears only for non-empty "vendorsLinkedInfo", and it is recolored
        // only when the status text color is non-empty.
        if (!CommonUtils.isNullOrEmpty(info)) {
            UiHelper.setHtmlText(requireContext(), vendorCountText, info, isRtl);
            vendorCountText.setVisibility(View.VISIBLE);
            String vendorCountColor = groupUiProperty != null && groupUiProperty.statusTextProperty != null
                    ? (String) groupUiProperty.statusTextProperty.textColor : null;
            if (!CommonUtils.isNullOrEmpty(vendorCountColor)) {
                vendorCountText.setTextColor(Color.parseColor(vendorCountColor));
            }

        } else {
            vendorCountText.setVisibility(View.GONE);
        }
        onStatusText.setText(groupUiProperty != null ? groupUiProperty.onStatusLabel : null);
        offStatusText.setText(groupUiProperty != null ? groupUiProperty.offStatusLabel : null);
        legalDescText.setVisibility(View.GONE);
        categoryDesc.setVisibility(View.GONE);

        // showIabDetails must be non-null at this point, because the next line throws if
        // groupDetailModel or the flag is null.
        Boolean isiabLegalTextPresent = groupDetailModel != null ? groupDetailModel.showIabDetails : null;
        isiabLegalTextPresent.getClass();
        boolean showLegalDesc = false;
        if (isiabLegalTextPresent) {
            showLegalDesc = !CommonUtils.isNullOrEmpty(groupJson.optString("descriptionLegal"));
        }
        // The legal description replaces the group description only when IAB details are shown and
        // "descriptionLegal" is non-empty. Otherwise categoryDesc always gets its text, but it is
        // made visible only for a non-empty "groupDescription".
        if (isiabLegalTextPresent && showLegalDesc) {
            legalDescText.setVisibility(View.VISIBLE);
            UiHelper.setHtmlText(requireContext(), legalDescText, groupJson != null ? groupJson.optString("descriptionLegal") : null, isRtl);
        } else {
            boolean shouldShowDesc = false;
            String description = groupJson != null ? groupJson.optString("groupDescription") : null;
            if (!CommonUtils.isNullOrEmpty(description)) {
                shouldShowDesc = true;
            }
            if (shouldShowDesc) {
                categoryDesc.setVisibility(View.VISIBLE);
            }
            UiHelper.setHtmlText(requireContext(), categoryDesc, description, isRtl);
        }

        partnersButton.setText(groupUiProperty != null && groupUiProperty.partnersLinkProperty != null
                && groupUiProperty.partnersLinkProperty.textProperty != null ? (String) groupUiProperty.partnersLinkProperty.textProperty.text
                : null);
        policyLinkButton.setText(groupUiProperty != null && groupUiProperty.policyLinkProperty != null
                && groupUiProperty.policyLinkProperty.textProperty != null ? (String) groupUiProperty.policyLinkProperty.textProperty.text
                : null);

        // Both link cards start hidden. Each is shown only when its model flag is true and its
        // label text is non-empty.
        partnersCardLayout.setVisibility(View.GONE);
        policyLinkCardLayout.setVisibility(View.GONE);

        // The partners card uses the same showIabDetails flag as the legal description.
        Boolean lipVendorsExists = groupDetailModel != null ? groupDetailModel.showIabDetails : null;
        lipVendorsExists.getClass();
        if (lipVendorsExists
                && groupUiProperty != null
                && groupUiProperty.partnersLinkProperty != null
                && groupUiProperty.partnersLinkProperty.textProperty != null
                && groupUiProperty.partnersLinkProperty.textProperty.text != null
                && ((String) groupUiProperty.partnersLinkProperty.textProperty.text).length() != 0) {

            partnersCardLayout.setVisibility(View.VISIBLE);
        }

        // The policy card depends on showPolicyLink.
        Boolean lipnoticeExists = groupDetailModel != null ? groupDetailModel.showPolicyLink : null;
        lipnoticeExists.getClass();
        if (lipnoticeExists
                && groupUiProperty != null
                && groupUiProperty.policyLinkProperty != null
                && groupUiProperty.policyLinkProperty.textProperty != null
                && groupUiProperty.policyLinkProperty.textProperty.text != null
                && ((String) groupUiProperty.policyLinkProperty.textProperty.text).length() != 0) {
            policyLinkCardLayout.setVisibility(View.VISIBLE);
        }
        uiProperty.getClass();
        // Stored for onFocusChange, which restores this background on the cards after they lose
        // focus.
        cardBackgroundColor = UiHelper.getValidColor(uiProperty.backgroundColor);

        // Text color for the title, description, divider and subgroup title. It falls back to
        // #696969 when the configured color is empty.
        String descColor = "#696969";
        if (uiProperty.textProperty.textColor != null && ((String) uiProperty.textProperty.textColor).length() > 0) {
            descColor = uiProperty.textProperty != null ? (String) uiProperty.textProperty.textColor : null;
            descColor.getClass();
        }

        if (categoryDesc != null) {
            categoryDesc.setTextColor(Color.parseColor(descColor));
        }
        if (categoryTitle != null) {
            categoryTitle.setTextColor(Color.parseColor(descColor));
        }

        if (groupDetailLayout != null) {
            groupDetailLayout.setBackgroundColor(Color.parseColor(cardBackgroundColor));
        }
        if (groupDividerView != null) {
            groupDividerView.setBackgroundColor(Color.parseColor(descColor));
        }
        if (subGroupTitle != null) {
            subGroupTitle.setTextColor(Color.parseColor(descColor));
        }
        if (legalDescText != null) {
            legalDescText.setTextColor(Color.parseColor(descColor));
        }
        // Starts the three link buttons in their unfocused style, and onFocusChange swaps the
        // style as focus moves.
        UiHelper.applyButtonFocusStyle(false, partnersButton,
                uiProperty.buttonProperty);
        UiHelper.applyButtonFocusStyle(false, policyLinkButton,
                uiProperty.buttonProperty);
        UiHelper.applyButtonFocusStyle(false, sdksButton,
                uiProperty.buttonProperty);
        // Both cards start in unfocused colors, and onFocusChange switches them to the button
        // focus colors.
        applyOnCardColors(descColor, cardBackgroundColor);
        applyOffCardColors(descColor, cardBackgroundColor);

        // The paired checkboxes follow the stored local consent. Only the value 1 checks "on", and
        // any other value (0, -1, ...) checks "off".
        if (sdk.getPurposeConsentLocal(groupJson.optString("groupId")) == 1) {
            consentOnCheckBox.setChecked(true);
            consentOffCheckBox.setChecked(false);
        } else {
            consentOffCheckBox.setChecked(true);
            consentOnCheckBox.setChecked(false);
        }

        // The local names are crossed: isAlwaysActive holds hasConsent and isConsentPresent holds
        // alwaysActive. The visibility checks below use them in exactly that sense.
        final boolean isAlwaysActive = groupDetailModel.hasConsent;
        final boolean isConsentPresent = groupDetailModel.alwaysActive;
        final boolean hasSubgroups = groupDetailModel.hasSubgroups;
        if (hasSubgroups && groupJson != null) {
            groupJson.optJSONArray("children");
        }

        // Arrow and DSID color. It falls back to #E8E8E8 here, unlike the #696969 used for text
        // elsewhere.
        String primaryColor = uiProperty != null && uiProperty.textProperty != null ? (String) uiProperty.textProperty.textColor : null;
        String tGroupPrimaryColor;
        if (primaryColor != null && primaryColor.length() != 0) {
            tGroupPrimaryColor = uiProperty != null && uiProperty.textProperty != null ? (String) uiProperty.textProperty.textColor : null;
        } else {
            tGroupPrimaryColor = "#E8E8E8";
        }
        String tGroupAlwaysActiveColor = tGroupPrimaryColor;

        boolean isPartnersLink = groupJson != null && groupJson.optBoolean("IS_PARTNERS_LINK");
        // A partners-link entry shows only the vendor buttons. The consent cards, DSID, vendor
        // count, QR code, description, policy card and SDK card are all hidden.
        if (isPartnersLink) {
            onCardLayout.setVisibility(View.GONE);
            offCardLayout.setVisibility(View.GONE);
            dsidLayout.setVisibility(View.GONE);
            partnersLayout.setVisibility(View.VISIBLE);
            iabVendorButton.setText(uiProperty != null ? uiProperty.iabVendorsLabel : null);
            vendorCountText.setVisibility(View.GONE);
            if (qrCodeLayout != null) {
                qrCodeLayout.setVisibility(View.GONE);
            }
            if (categoryDesc != null) {
                categoryDesc.setVisibility(View.GONE);
            }

            vendorListDesc.setTextColor(Color.parseColor(tGroupAlwaysActiveColor));
            iabVendorArrow.getDrawable().setTint(Color.parseColor(tGroupAlwaysActiveColor));
            googleVendorArrow.getDrawable().setTint(Color.parseColor(tGroupAlwaysActiveColor));

            // The Google vendors row appears only when its label is non-empty. Otherwise both the
            // row and the button are hidden.
            if (uiProperty != null
                    && uiProperty.googleVendorsLabel != null
                    && !uiProperty.googleVendorsLabel.isEmpty()) {

                googleVendorButton.setVisibility(View.VISIBLE);
                googleVendorButton.setText(uiProperty != null ? uiProperty.googleVendorsLabel : null);
                googleVendorLayout.setVisibility(View.VISIBLE);
            } else {
                googleVendorLayout.setVisibility(View.GONE);
                googleVendorButton.setVisibility(View.GONE);
            }
            policyLinkCardLayout.setVisibility(View.GONE);
            sdksCardLayout.setVisibility(View.GONE);

            UiHelper.applyButtonStyle(uiProperty != null ? uiProperty.buttonProperty : null,
                    iabVendorButton);
            UiHelper.applyButtonStyle(uiProperty != null ? uiProperty.buttonProperty : null,
                    googleVendorButton);
            // The vendor list description is hidden when it holds no text, so it takes no focus.
            if (vendorListDesc == null || vendorListDesc.getText() == null || vendorListDesc.getText().length() == 0) {
                if (vendorListDesc != null) {
                    vendorListDesc.setVisibility(View.GONE);
                }
            }
        } else {
            // Regular groups (not alert notices) get consent cards and link arrows and never the
            // DSID block.
            if (!groupJson.optBoolean("isAlertNotice")) {

                dsidLayout.setVisibility(View.GONE);
                // A "consentToggleStatus" of -1 hides both cards. Any other value, including a
                // missing key (optInt gives 0), shows them.
                int consentTvVisibility =
                        (groupJson != null && groupJson.optInt("consentToggleStatus") == -1)
                                ? View.GONE
                                : View.VISIBLE;

                // That visibility applies only in paired mode for groups whose model is not
                // alwaysActive. The checks that follow can still force the on card visible.
                if (!isConsentToggleVisible && !isConsentPresent) {
                    onCardLayout.setVisibility(consentTvVisibility);
                    offCardLayout.setVisibility(consentTvVisibility);
                }

                if (isConsentPresent || isAlwaysActive) {
                    onCardLayout.setVisibility(View.VISIBLE);
                }

                // For IAB groups, hasConsent forces the on card and hasLegitInterest forces the
                // off card, whatever consentToggleStatus said.
                if (groupDetailModel.showIabDetails) {
                    if (isAlwaysActive) {
                        onCardLayout.setVisibility(View.VISIBLE);
                    }

                    if (groupDetailModel.hasLegitInterest) {
                        offCardLayout.setVisibility(View.VISIBLE);
                    }
                }

                // The SDK link card needs both the SDK list feature flag and a non-empty SDK list.
                sdksCardLayout.setVisibility((groupDetailModel.sdkListEnabled && groupDetailModel.hasSdkList)
                        ? View.VISIBLE : View.GONE);

                // When groupUiProperty is non-null, its sdkListLinkProperty and textProperty are
                // read without null checks.
                sdksButton.setText(groupUiProperty != null ? (String) groupUiProperty.sdkListLinkProperty.textProperty.text : null);
                vendorCountText.setVisibility(View.GONE);
                // The vendor count, hidden by the line above, is shown again only when
                // "vendorsLinkedInfo" is non-empty.
                if (!CommonUtils.isNullOrEmpty(groupJson != null ? groupJson.optString("vendorsLinkedInfo") : null)) {
                    if (vendorCountText != null) {
                        vendorCountText.setVisibility(View.VISIBLE);
                    }
                }

                partnersArrow.getDrawable().setTint(Color.parseColor(tGroupAlwaysActiveColor));
                sdkArrow.getDrawable().setTint(Color.parseColor(tGroupAlwaysActiveColor));
                policyArrow.getDrawable().setTint(Color.parseColor(tGroupAlwaysActiveColor));

            } else {
                // An alert-notice group has no consent cards, vendor count or SDK link. It shows
                // the DSID block and possibly a QR code.
                onCardLayout.setVisibility(View.GONE);
                offCardLayout.setVisibility(View.GONE);
                vendorCountText.setVisibility(View.GONE);
                sdksCardLayout.setVisibility(View.GONE);
                String dsidColor = "#696969";
                if (tGroupAlwaysActiveColor != null && tGroupAlwaysActiveColor.length() > 0) {
                    dsidColor = tGroupAlwaysActiveColor;
                }

                // Boolean.parseBoolean gives true only for "true" in any letter case. A null or
                // other value hides the whole DSID block.
                if (Boolean.parseBoolean(uiProperty.showDsid)) {
                    applyTextStyle(dsidTitle, uiProperty.dsidTitleProperty);
                    applyTextStyle(dsidText, uiProperty.dsidProperty);
                    applyTextStyle(timestampTitle, uiProperty.timestampTitleProperty);
                    applyTextStyle(timestampText, uiProperty.timestampProperty);
                    applyTextStyle(dsidDescription, uiProperty.dsidDescriptionProperty);
                    dsidDivider.setBackgroundColor(Color.parseColor(dsidColor));
                } else {
                    dsidLayout.setVisibility(View.GONE);
                }

                TextStyleProperty qrCodeConfig = uiProperty.qrCodeProperty;
                String appLink = qrCodeConfig.url;
                String qrAreaText = (String) qrCodeConfig.textProperty.text;
                // The QR code is drawn only when its display status is enabled, the URL is
                // non-empty and the "OT_PC_DETAILS" feature is on for the host activity.
                if (ViewFocusHelper.isEnabled(qrCodeConfig.displayStatus) && !CommonUtils.isNullOrEmpty(appLink)
                        && UiUtils.isFeatureEnabled(getActivityContext(), "OT_PC_DETAILS")) {
                    qrCodeLayout.setVisibility(View.VISIBLE);
                    try {
                        ScreenRoute screenRoute = getScreenRoute();
                        // The QR code takes its background from groupUiProperty and its foreground
                        // from dsidColor. Any exception while drawing or labeling it is logged,
                        // and the layout stays visible with whatever had been applied.
                        OTQRCodeUtils.generateQrCode(appLink, screenRoute, groupUiProperty
                                != null
                                ? groupUiProperty.backgroundColor
                                : null, dsidColor, qrCodeImage);
                        UiHelper.setHtmlText(context, qrCodeText, qrAreaText, isRtl);
                        qrCodeText.setTextColor(Color.parseColor(dsidColor));
                        qrCodeDivider.setBackgroundColor(Color.parseColor(dsidColor));

                        String qrDesc;
                        // "<X>" in the description template is replaced by the QR caption.
                        // Example: "Scan <X>" with caption "Open app" gives "Scan Open app". A
                        // null qrCodeText turns into the text "null" through String.valueOf.
                        qrCodeLayout.setContentDescription(uiProperty != null && (qrDesc = uiProperty.qrCodeDescription) != null ? StringPrefixUtils.replace(qrDesc, "<X>", String.valueOf(qrCodeText != null ? qrCodeText.getText() : null), false) : null);
                    } catch (Exception e) {
                        OTLogger.logError(logTag, "Exception while rendering QR code," + e);
                    }
                } else {
                    qrCodeLayout.setVisibility(View.GONE);
                    // Without a QR code, down focus from the description goes to the accept button
                    // if its visibility is 0, else to the reject button, else to the confirm
                    // button.
                    if (uiProperty.acceptButtonProperty.visibility == 0) {
                        categoryDesc.setNextFocusDownId(R.id.tv_btn_accept_pc);

                    } else if (uiProperty.rejectButtonProperty.visibility == 0) {
                        categoryDesc.setNextFocusDownId(R.id.tv_btn_reject_pc);

                    } else {
                        categoryDesc.setNextFocusDownId(R.id.tv_btn_confirm);

                    }
                    Context context = requireContext();
                    AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);

                    boolean accessibilityGroupDetailsTVEnabled = accessibilityManager.isEnabled();
                    if (accessibilityGroupDetailsTVEnabled) {
                        UiModeManager uiModeManager =
                                (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
                        if (uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
                            StringPrefixUtils.equalsIgnoreCase(Build.MANUFACTURER, "Amazon", true);
                        }
                    }
                }
            }
        }

        // This block runs after every branch above. An always-active group hides both cards
        // whatever was set earlier, and shows the always-active label when its text is non-empty.
        if (groupDetailModel.alwaysActive) {
            uiProperty.getClass();

            onCardLayout.setVisibility(View.GONE);
            offCardLayout.setVisibility(View.GONE);

            String alwaysActiveText = (String) uiProperty.alwaysActiveProperty.text;
            if (!CommonUtils.isNullOrEmpty(alwaysActiveText)) {

                if (alwaysActiveStatus != null) {
                    alwaysActiveStatus.setVisibility(View.VISIBLE);
                }
                if (alwaysActiveStatus != null) {
                    alwaysActiveStatus.setText(alwaysActiveText);
                }
                if (alwaysActiveStatus != null) {
                    String activeColor = groupUiProperty != null && groupUiProperty.statusTextProperty != null
                            ? (String) groupUiProperty.statusTextProperty.textColor
                            : null;
                    // The status text color must be present here, because Color.parseColor throws
                    // on null.
                    int activeColorCode = Color.parseColor(activeColor);
                    alwaysActiveStatus.setTextColor(activeColorCode);
                }
                if (alwaysActiveStatus != null) {
                    alwaysActiveStatus.setFocusableInTouchMode(true);
                }
                if (alwaysActiveStatus != null) {
                    alwaysActiveStatus.setFocusable(true);
                }
                if (alwaysActiveStatus != null) {
                    alwaysActiveStatus.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                }
            }
        } else {
            boolean isAlertNoticeGroup = groupJson != null && groupJson.optBoolean("isAlertNotice");
            // In toggle mode, and not for alert notices, the paired checkboxes are hidden and the
            // independent toggles take their place.
            if (isConsentToggleVisible && !isAlertNoticeGroup) {
                OTLogger.log(3, logTag, "Showing Consent Toggle UI");
                Integer purposeLegitInterest = null;
                if (consentOnCheckBox != null) {
                    consentOnCheckBox.setVisibility(View.GONE);
                }
                if (consentOffCheckBox != null) {
                    consentOffCheckBox.setVisibility(View.GONE);
                }

                if (onStatusText != null) {
                    String statusText = null;
                    // The on-card label comes from consentText for toggle-layout groups, otherwise
                    // from the consent label.
                    if (groupData != null && groupData.isToggleLayout) {
                        statusText = groupData.consentText;
                    } else if (groupData != null && groupData.labels != null) {
                        statusText = groupData.labels.consentLabel;
                    }
                    onStatusText.setText(statusText);
                }

                if (offStatusText != null) {
                    offStatusText.setText(
                            groupData != null ? groupData.legitInterestText : null);
                }

                String groupId = groupJson != null ? groupJson.optString("groupId") : null;

                groupId = groupId != null ? groupId : "";

                if (sdk != null) {
                    purposeLegitInterest =
                            sdk.getPurposeLegitInterestLocal(groupId);
                }

                // The off card and liCheckBox are shown only when "legIntStatus" exists and is at
                // least 0. Example: 0 shows them, while -1 or a missing key hides them.
                int visibility = (groupJson != null && groupJson.has("legIntStatus") && groupJson.optInt("legIntStatus", -1) > -1)
                        ? View.VISIBLE
                        : View.GONE;

                if (offCardLayout != null) {
                    offCardLayout.setVisibility(visibility);
                }
                if (liCheckBox != null) {
                    liCheckBox.setVisibility(visibility);

                }
                if (onConsentCheckBox != null) {
                    onConsentCheckBox.setVisibility(View.VISIBLE);
                }

                // Checkbox states are set only when the SDK returned a legitimate-interest value.
                // liCheckBox is set only when it is visible, and 1 means checked.
                if (purposeLegitInterest != null) {

                    if (visibility == View.VISIBLE) {
                        boolean isEnabled = (purposeLegitInterest == 1);
                        if (liCheckBox != null) {
                            liCheckBox.setChecked(isEnabled);
                        }
                    }

                    groupId = groupJson != null ? groupJson.optString("groupId") : null;

                    String consentGroupId = groupId;
                    if (consentGroupId != null && sdk != null) {
                        // onConsentCheckBox is checked only when the stored consent equals 1.
                        int consentisEnabled = sdk.getPurposeConsentLocal(consentGroupId);
                        boolean ison = (consentisEnabled == 1);
                        if (onConsentCheckBox != null) {
                            onConsentCheckBox.setChecked(ison);
                        }
                    }
                }
            }

        }
        if (subGroupTitle != null) {
            subGroupTitle.setVisibility(View.GONE);
        }

        // The divider first copies the partners card's visibility, and the subgroup branch below
        // then sets it visible or gone.
        int dividerVisibility = (partnersCardLayout != null) ? partnersCardLayout.getVisibility()
                : View.GONE;
        groupDividerView.setVisibility(
                dividerVisibility);

        // With subgroups, the adapter is built from "children" and the list title comes from the
        // labels. A missing array leaves the adapter null, so the list shows no rows.
        if (groupDetailModel.hasSubgroups) {

            JSONArray children = groupJson.optJSONArray("children");
            subGroupAdapter = children != null ? new SubGroupAdapter(children, requireContext(), sdk, this, groupData, TvFocusState.getDefaultFocusId(), 64) : null;
            subGroupList.setAdapter(subGroupAdapter);

            subGroupTitle.setText(
                    groupData != null && groupData.labels != null ? groupData.labels.subgroupListTitle : null);

            // Under right-to-left layout the subgroup title aligns to the view's start edge.
            if (ViewFocusHelper.isRtl(requireContext())) {

                if (subGroupTitle != null) {
                    subGroupTitle.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
                }
            }
            subGroupTitle.setVisibility(View.VISIBLE);
            groupDividerView.setVisibility(View.VISIBLE);
        } else {

            // Without subgroups, both the divider and the list are hidden.
            groupDividerView.setVisibility(View.GONE);
            subGroupList.setVisibility(View.GONE);
        }
    }

    /**
     * Collects group ids mapped to their types for the vendor list. The group itself is included
     * unless its type is "IAB2_STACK" or "IAB2V2_STACK", and each child with "isIabPurpose" is
     * added. Example: a purpose group "G1" with children "C1" (IAB) and "C2" (not IAB) yields {G1,
     * C1}. Repeated ids overwrite earlier entries.
     */
    public final void openIabVendors() {
        HashMap<String, String> vendorsToShowMap = new HashMap<>();

        boolean isIABStack = Objects.equals(groupJson != null ? groupJson.optString("type") : null, "IAB2_STACK")
                || Objects.equals(groupJson != null ? groupJson.optString("type") : null, "IAB2V2_STACK");

        if (!isIABStack) {

            String groupId = groupJson != null ? groupJson.optString("groupId") : null;
            String groupId2 = groupId;
            String type = groupJson != null ? groupJson.optString("type") : null;
            vendorsToShowMap.put(groupId2, type);
        }
        JSONArray subGroupListList = groupJson != null ? groupJson.optJSONArray("children") : null;
        // Children are used only when the array is non-empty. An empty array is treated like a
        // missing one.
        subGroupListList = subGroupListList != null && subGroupListList.length() > 0 ? groupJson.optJSONArray("children") : null;

        if (subGroupListList != null) {
            int subGroupCnt = subGroupListList.length();

            for (int i = 0; i < subGroupCnt; i++) {

                JSONObject child = subGroupListList.optJSONObject(i);
                if (child.optBoolean("isIabPurpose")) {
                    String groupId = child.optString("groupId");
                    String groupId2 = groupId;
                    String type = child.optString("type");
                    vendorsToShowMap.put(groupId2, type);
                }
            }
        }

        // The map is handed to the purpose fragment after screenType is set to 4 and the focus
        // state to 1. Nothing happens while parentFragment or its purposeFragment is null.
        if (parentFragment != null) {
            TvPurposeFragment mTvPurposeFragment = parentFragment.purposeFragment;
            if (mTvPurposeFragment != null) {
                mTvPurposeFragment.screenType =
                        4;
                mTvPurposeFragment.updateFocusState(
                        1);
                mTvPurposeFragment.showVendorList(vendorsToShowMap, true, false);
            }
        }
    }

    /**
     * Collects the group ids whose SDKs should be listed: the group itself when its
     * "firstPartyCookies" array is not empty, and each child that is not an IAB purpose and has
     * "showSDKListLink". It then opens a TvSdkListFragment on the purpose fragment's host
     * activity.
     */
    public final void openSdkList() {
        ArrayList groupIds = new ArrayList();

        if (!DeviceHelper.isEmpty(groupJson.optJSONArray("firstPartyCookies"))) {

            String groupId = groupJson.optString("groupId");
            groupIds.add(groupId);
        }

        JSONArray children;
        children = groupJson != null && groupJson.optJSONArray("children") != null
                && groupJson.optJSONArray("children").length() > 0 ?
                groupJson.optJSONArray("children") : null;

        if (children != null) {
            int subGroupCnt = children.length();

            for (int i = 0; i < subGroupCnt; i++) {

                JSONObject child = children.optJSONObject(i);
                if (!child.optBoolean("isIabPurpose") && child.optBoolean("showSDKListLink")) {

                    String groupId = child.optString("groupId");
                    groupIds.add(groupId);
                }
            }
        }

        if (parentFragment != null) {
            TvPurposeFragment time1 = parentFragment.purposeFragment;
            if (time1 != null) {
                // The purpose fragment is switched to screen type 6 with focus state 1 before the
                // list opens.
                time1.screenType =
                        6;
                time1.updateFocusState(
                        1);
                // An event is sent to the purpose fragment's listener only when that fragment has
                // a callback target.
                if (time1.callbackTarget != null) {
                    UiUtils.sendEvent(new ByteArrayPool(25, 1), time1.eventListener);
                }
                TvSdkListFragment mTvSdkListFragment = null;
                OTPublishersHeadlessSDK purposeSdk = time1.sdk;
                // The SDK list fragment is created only when the purpose fragment has an SDK
                // instance. Otherwise nothing is shown, but the static fields below are still
                // updated.
                if (purposeSdk != null) {
                    UiEventListener mUiEventListener = time1.eventListener;

                    TvSdkListFragment tvSdkListFragment = new TvSdkListFragment();
                    Bundle args = new Bundle();
                    args.putString("TV_PC_CONTENT", "OT_SDK_LIST");
                    tvSdkListFragment.setArguments(
                            args);
                    tvSdkListFragment.purposeFragment = time1;
                    tvSdkListFragment.groupIds = groupIds;
                    tvSdkListFragment.sdk = purposeSdk;
                    tvSdkListFragment.eventListener = mUiEventListener;

                    mTvSdkListFragment = tvSdkListFragment;
                }
                TvSdkListFragment tvSdkListFragment3 = mTvSdkListFragment;

                GroupConsentData groupConsentData = null;
                ScreenRoute screenRoute = time1.screenRoute;
                if (screenRoute != null) {
                    groupConsentData = TvPcDataUtils.getGroupData(screenRoute);
                }

                GroupUiProperty tGroupProperty = groupConsentData != null ?
                        groupConsentData.uiProperty : null;

                boolean isIabASGroup = false;
                if (groupConsentData != null && groupConsentData.isToggleLayout) {
                    isIabASGroup = true;
                }
                // These are static fields shared by every TvSdkListFragment. They are set from the
                // route's group data just before show, and are null and false when the route is
                // missing.
                TvSdkListFragment.groupUiProperty =
                        tGroupProperty;
                TvSdkListFragment.useToggleLayout =
                        isIabASGroup;

                if (tvSdkListFragment3 != null) {
                    tvSdkListFragment3.show(time1.getHostActivity(), "OT_SDK_LIST");
                }
            }
        }
    }

    @Override
    public final void onStatusChanged() {
        throw null;
    }

    @Override
    public final void onItemSelected(int position) {
        throw null;
    }

    @Override
    public final void onListClosed() {
        throw null;
    }

    /**
     * Chooses the first view to focus: the IAB vendor button for a partners link, otherwise the on
     * card, the off card, the description, or the first subgroup row, in that order of preference.
     * Each branch pins up focus on the chosen view, except when the accessibility, TV-mode and
     * manufacturer check below holds.
     */
    public final void requestInitialFocus() {
        JSONObject temp = groupJson;
        temp.getClass();

        boolean isPartnersLink = groupJson.optBoolean("IS_PARTNERS_LINK");
        View focusView = null;

        if (isPartnersLink) {
            Context context = requireContext();
            AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);

            boolean isTvDevice = false;
            boolean accessibilityGroupDetailsTVEnabled = accessibilityManager.isEnabled();
            if (accessibilityGroupDetailsTVEnabled) {
                UiModeManager uiModeManager =
                        (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
                // The check is true only when accessibility is enabled, the UI mode is television
                // and Build.MANUFACTURER matches the checked name in any letter case. In that case
                // the up-focus pin is skipped.
                isTvDevice = uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION
                        && StringPrefixUtils.equalsIgnoreCase(Build.MANUFACTURER, "Amazon", true);
            }
            if (!isTvDevice && iabVendorButton != null) {
                iabVendorButton.setNextFocusUpId(iabVendorButton.getId());
            }
            focusView = iabVendorButton;
            if (focusView != null) {
                focusView.requestFocus();
            }
        } else {
            if (onCardLayout.getVisibility() == View.VISIBLE) {
                Context context = requireContext();
                AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);

                boolean isTvDevice = false;
                boolean accessibilityGroupDetailsTVEnabled = accessibilityManager.isEnabled();
                if (accessibilityGroupDetailsTVEnabled) {
                    UiModeManager uiModeManager =
                            (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
                    isTvDevice = uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION
                            && StringPrefixUtils.equalsIgnoreCase(Build.MANUFACTURER, "Amazon", true);
                }
                if (!isTvDevice && onCardLayout != null) {
                    onCardLayout.setNextFocusUpId(onCardLayout.getId());
                }
                focusView = onCardLayout;
                if (focusView != null) {
                    focusView.requestFocus();
                }
            } else if (offCardLayout.getVisibility() == View.VISIBLE) {
                Context context = requireContext();
                AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);

                boolean isTvDevice = false;
                boolean accessibilityGroupDetailsTVEnabled = accessibilityManager.isEnabled();
                if (accessibilityGroupDetailsTVEnabled) {
                    UiModeManager uiModeManager =
                            (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
                    isTvDevice = uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION
                            && StringPrefixUtils.equalsIgnoreCase(Build.MANUFACTURER, "Amazon", true);
                }
                if (!isTvDevice && offCardLayout != null) {
                    offCardLayout.setNextFocusUpId(offCardLayout.getId());
                }
                focusView = offCardLayout;
                if (focusView != null) {
                    focusView.requestFocus();
                }
            } else if (categoryDesc != null) {
                if (categoryDesc.getVisibility() == View.VISIBLE) {
                    Context context = requireContext();
                    AccessibilityManager accessibilityManager = (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);

                    boolean accessibilityGroupDetailsTVEnabled = accessibilityManager.isEnabled();
                    if (accessibilityGroupDetailsTVEnabled) {
                        UiModeManager uiModeManager =
                                (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
                        boolean isTvDevice =
                                uiModeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION
                                        && StringPrefixUtils.equalsIgnoreCase(Build.MANUFACTURER, "Amazon", true);
                        // On such a device, the description takes focus directly and the title
                        // wiring below is skipped.
                        if (isTvDevice) {
                            focusView = categoryDesc;
                            focusView.requestFocus();
                            return;
                        }
                    }
                    // Elsewhere, the title stays focusable, its up focus stays on itself, and up
                    // from the description goes back to the title.
                    if (categoryTitle != null) {
                        categoryTitle.setNextFocusUpId(R.id.tv_category_title);
                    }
                    if (categoryTitle != null) {
                        categoryTitle.setFocusableInTouchMode(true);
                    }
                    if (categoryDesc != null) {
                        categoryDesc.setNextFocusUpId(R.id.tv_category_title);
                    }
                    focusView = categoryDesc;
                    focusView.requestFocus();
                } else if (groupDetailModel != null
                        && groupDetailModel.hasSubgroups
                        && subGroupList != null) {
                    // getChildCount counts only laid-out rows, so a list that has not been laid
                    // out yet reaches the empty-sequence call instead of focusing a row.
                    if (subGroupList.getChildCount() > 0) {
                        View childView = subGroupList.getChildAt(0);
                        if (childView != null) {
                            childView.requestFocus();
                            return;
                        }
                        KeyManagerAdapter.throwMissingElement();
                        return;
                    }
                    SequenceChecks.throwNoSuchElement("Sequence is empty.");
                }
            }
        }
    }

    /**
     * Writes consent for the group and cascades the same status to every child listed in
     * "children". Example: a group with three children and consentStatus true gives four
     * updatePurposeConsent calls. For non-IAB parent groups each call also sends a consent event.
     * The subgroup adapter is refreshed afterwards.
     */
    public final void updateConsent(final boolean consentStatus) {
        JSONObject jsonObject = groupJson;

        // optString returns a string for any key, so groupId is null only when groupJson is null,
        // and then nothing is written.
        String groupId = jsonObject != null ? jsonObject.optString("groupId") : null;
        if (groupId != null) {
            if (sdk != null) {
                sdk.updatePurposeConsent(
                        groupId, consentStatus);
            }

            // The UI event carries the group id and the status as 1 or 0, and it is only logged as
            // an error when no listener is attached.
            ByteArrayPool event = new ByteArrayPool(
                    7, 1);
            event.id = groupId;
            event.status = consentStatus ? 1 : 0;

            if (eventListener != null) {
                eventListener.onEvent(event);
            } else {
                OTLogger.log(6, "OneTrust",
                        "Error on sending UI events, listener set was found to be null." +
                                "This could be because the activity has been recreated. \n" +
                                " Please set listener to get UI event callbacks.");
            }
            boolean isIABGroup = groupJson != null && groupJson.optBoolean("isIabPurpose");
            // The extra consent event is sent only for groups whose "isIabPurpose" is false, and
            // only with a context and an SDK.
            if (!isIABGroup && context != null) {
                OTPublishersHeadlessSDK OTInterface = sdk;
                if (OTInterface != null) {
                    OtEventSender eventSender = new OtEventSender(context, 1);
                    eventSender.sendConsentEvent(OTInterface, groupId, consentStatus);
                }
            }

            jsonObject = groupJson;
            // groupJson is known to be non-null here because groupId was non-null.
            if (jsonObject.has("children")) {
                OTPublishersHeadlessSDK otInterface = sdk;
                if (otInterface != null) {

                    try {
                        JSONArray subGroups = jsonObject.getJSONArray("children");

                        int subGroupCount = subGroups.length();
                        // The IAB check inside the loop reads the parent group, not the child, so
                        // all children share the parent's decision. An exception stops the loop
                        // and leaves the remaining children unchanged.
                        for (int index = 0; index < subGroupCount; ++index) {
                            String childGroupId = subGroups.getJSONObject(index).optString("groupId");

                            otInterface.updatePurposeConsent(childGroupId, consentStatus);

                            isIABGroup = groupJson != null && groupJson.optBoolean("isIabPurpose");
                            if (!isIABGroup && context != null) {
                                OTPublishersHeadlessSDK OTInterfaceNew = sdk;
                                if (OTInterfaceNew != null) {
                                    OtEventSender eventSenderNew = new OtEventSender(context, 1);
                                    eventSenderNew.sendConsentEvent(OTInterfaceNew, childGroupId, consentStatus);
                                }
                            }
                        }
                    } catch (Exception err) {
                        HelperUtils.logError("error while updating subgroup status on TV, err : ",
                                err.getMessage(), logTag);
                    }
                }
            }

            if (subGroupAdapter != null) {
                subGroupAdapter.notifyChanged();
            }
        }
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        if (UiHelper.mapKeyEvent(i, keyEvent) == KeyEvent.KEYCODE_DPAD_RIGHT) {
            if (parentFragment != null) {
                parentFragment.onNavigationKey(KeyEvent.KEYCODE_DPAD_RIGHT);
                return true;
            }
        } else if (UiHelper.mapKeyEvent(i, keyEvent) == 24) {
            if (parentFragment != null) {
                parentFragment.onNavigationKey(24);
                return true;
            }
        } else {
            // In paired mode, left on the on card writes consent true only if "on" is not already
            // checked, and left on the off card writes false only if "off" is not already checked.
            // Pressing the selected card again changes nothing.
            if (!isConsentToggleVisible) {
                if (view.getId() == R.id.tv_sg_card_on && UiHelper.mapKeyEvent(i, keyEvent) == KeyEvent.KEYCODE_DPAD_LEFT) {
                    boolean isChecked = consentOnCheckBox.isChecked();
                    if (!isChecked) {
                        updateConsent(true);
                        if (consentOnCheckBox != null) {
                            consentOnCheckBox.setChecked(true);
                        }
                        if (consentOffCheckBox != null) {
                            consentOffCheckBox.setChecked(false);
                        }
                    }
                } else if (view.getId() == R.id.tv_sg_card_off && UiHelper.mapKeyEvent(i, keyEvent) == KeyEvent.KEYCODE_DPAD_LEFT) {
                    boolean isChecked = consentOffCheckBox.isChecked();
                    if (!isChecked) {
                        updateConsent(false);
                        if (consentOnCheckBox != null) {
                            consentOnCheckBox.setChecked(false);
                        }
                        if (consentOffCheckBox != null) {
                            consentOffCheckBox.setChecked(true);
                        }
                    }
                }

                // After any key in paired mode the status texts get fresh node info and an
                // accessibility event is sent, so a screen reader announces the current state.
                if (onStatusText != null) {
                    AccessibilityUtil.setNodeInfo(onStatusText,
                            new ConsentAccessibilityAction(this, 3));
                }
                if (offStatusText != null) {
                    AccessibilityUtil.setNodeInfo(offStatusText,
                            new ConsentAccessibilityAction(this, 4));
                }
                if (onStatusText != null) {
                    onStatusText.sendAccessibilityEvent(2048);
                }
            } else {
                if (view.getId() == R.id.tv_sg_card_on && UiHelper.mapKeyEvent(i, keyEvent) == KeyEvent.KEYCODE_DPAD_LEFT) {
                    // In toggle mode, left on the on card flips onConsentCheckBox and writes the
                    // new value through updateConsent. Example: checked becomes unchecked and
                    // consent false is stored.
                    boolean newState = !onConsentCheckBox.isChecked();
                    if (onConsentCheckBox != null) {
                        onConsentCheckBox.setChecked(newState);
                    }
                    updateConsent(newState);
                    if (onStatusText != null) {
                        AccessibilityUtil.setNodeInfo(onStatusText, new ToggleAccessibilityAction(1, newState));
                    }
                } else if (view.getId() == R.id.tv_sg_card_off && UiHelper.mapKeyEvent(i, keyEvent) == KeyEvent.KEYCODE_DPAD_LEFT) {
                    // Left on the off card only flips liCheckBox. The CheckedChangeHandler
                    // attached in onCreateView reacts to that change.
                    if (liCheckBox != null) {
                        boolean ischeckStatus = !this.liCheckBox.isChecked();
                        liCheckBox.setChecked(ischeckStatus);
                    }
                    if (offStatusText != null) {
                        AccessibilityUtil.setNodeInfo(offStatusText,
                                new ConsentAccessibilityAction(this, 2));
                    }
                }

                if (onStatusText != null) {
                    onStatusText.sendAccessibilityEvent(2048);
                }
            }

            // Left on the partners button opens the vendor list. No return follows, so the key
            // then passes through the branches below.
            if (view.getId() == R.id.list_of_partners_tv && UiHelper.mapKeyEvent(i, keyEvent) == KeyEvent.KEYCODE_DPAD_LEFT) {
                openIabVendors();
            }

            if (view.getId() == R.id.list_of_policy_link_tv && UiHelper.mapKeyEvent(i, keyEvent) == KeyEvent.KEYCODE_DPAD_LEFT) {

                HostActivity activity = getHostActivity();
                activity.getClass();
                FragmentBase illustrationFragment = activity.findFragmentByTag("OT_IAB_ILLUSTRATION_DETAILS_TAG");
                // A new illustration fragment opens only when none with this tag exists or the
                // existing one is not active, so repeated presses do not stack copies.
                if (illustrationFragment == null || !illustrationFragment.isActive()) {

                    IabIllustrationFragment mIabIllustrationFragment = new IabIllustrationFragment();
                    mIabIllustrationFragment.groupData = groupData;

                    JSONObject tGroupJson = groupJson;
                    if (tGroupJson != null) {
                        boolean hasInitialGroupData = false;
                        // refreshView runs only if the new fragment already held a groupJson
                        // before this assignment.
                        if (mIabIllustrationFragment.groupJson != null) {
                            hasInitialGroupData = true;
                        }
                        mIabIllustrationFragment.groupJson = tGroupJson;
                        if (hasInitialGroupData) {
                            mIabIllustrationFragment.refreshView();
                        }
                    }
                    mIabIllustrationFragment.show(activity, "OT_IAB_ILLUSTRATION_DETAILS_TAG");
                    return true;
                }
            } else if (i == KeyEvent.KEYCODE_BACK && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                if (parentFragment != null) {
                    parentFragment.onNavigationKey(24);
                    return true;
                }
            } else if (UiHelper.mapKeyEvent(i, keyEvent) == 24) {
                if (parentFragment != null) {
                    parentFragment.onNavigationKey(24);
                    return true;
                }
            } else {
                if (view.getId() == R.id.ot_iab_legal_desc_tv && UiHelper.mapKeyEvent(i, keyEvent) == 24) {
                    if (parentFragment != null) {
                        parentFragment.onNavigationKey(24);
                    }
                }

                // Keys that reach this block return false from the inner branch, after any vendor
                // navigation or SDK list opening, so the framework still handles them.
                if (view.getId() != R.id.tv_category_desc || UiHelper.mapKeyEvent(i, keyEvent) != 24) {
                    if (view.getId() == R.id.tv_category_title && UiHelper.mapKeyEvent(i, keyEvent) == 24) {
                        if (parentFragment != null) {
                            parentFragment.onNavigationKey(24);
                        }
                    }

                    // Left on the Google vendor button sends code 18 and left on the IAB vendor
                    // button sends code 17 to the parent.
                    if (view.getId() == R.id.tv_btn_google_vendor && UiHelper.mapKeyEvent(i, keyEvent) == KeyEvent.KEYCODE_DPAD_LEFT) {
                        if (parentFragment != null) {
                            parentFragment.onNavigationKey(18);
                        }
                    }

                    if (view.getId() == R.id.tv_btn_iab_vendor && UiHelper.mapKeyEvent(i, keyEvent) == KeyEvent.KEYCODE_DPAD_LEFT) {
                        if (parentFragment != null) {
                            parentFragment.onNavigationKey(17);
                        }
                    }

                    if (view.getId() == R.id.list_of_sdks_tv && UiHelper.mapKeyEvent(i, keyEvent) == KeyEvent.KEYCODE_DPAD_LEFT) {
                        openSdkList();
                    }

                    return false;
                }

                if (parentFragment != null) {
                    parentFragment.onNavigationKey(24);
                }
            }
        }

        return true;
    }

    @Override
    public final void onFocusChange(View view, boolean b) {
        String primaryColor;
        String textColorValue;
        if (uiProperty != null
                && uiProperty.textProperty != null
                && (textColorValue = (String) uiProperty.textProperty.textColor) != null
                && textColorValue.length() > 0) {
            primaryColor = uiProperty != null && uiProperty.textProperty != null
                    ? (String) uiProperty.textProperty.textColor
                    : null;
            primaryColor.getClass();
        } else {
            primaryColor = "#696969";
        }

        if (view.getId() == R.id.tv_sg_card_on) {
            View consentView = consentOnCheckBox;

            // A focused on card uses the button focus text and background colors, which must be
            // non-null, and its checkboxes become visible to accessibility. Example: losing focus
            // restores the primary color on cardBackgroundColor and hides the checkboxes from
            // accessibility again.
            if (b) {
                if (consentView != null) {
                    consentView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                }

                if (onConsentCheckBox != null) {
                    onConsentCheckBox.setImportantForAccessibility(
                            View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                }

                String textColor = uiProperty != null
                        && uiProperty.buttonProperty != null
                        ? uiProperty.buttonProperty.focusTextColor
                        : null;

                textColor.getClass();

                String background = uiProperty != null
                        && uiProperty.buttonProperty != null
                        ? uiProperty.buttonProperty.focusBackgroundColor
                        : null;
                background.getClass();

                applyOnCardColors(textColor, background);
            } else {
                if (consentView != null) {
                    consentView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                }

                if (onConsentCheckBox != null) {
                    onConsentCheckBox.setImportantForAccessibility(
                            View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                }

                applyOnCardColors(primaryColor, cardBackgroundColor);
            }
        }
        if (view.getId() == R.id.tv_sg_card_off) {
            View consentOffView = consentOffCheckBox;

            // Same as the on card, for the off card's consentOffCheckBox and liCheckBox.
            if (b) {
                if (consentOffView != null) {
                    consentOffView.setImportantForAccessibility(
                            View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                }

                if (liCheckBox != null) {
                    liCheckBox.setImportantForAccessibility(
                            View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                }

                String textColor = uiProperty != null
                        && uiProperty.buttonProperty != null
                        ? uiProperty.buttonProperty.focusTextColor
                        : null;

                textColor.getClass();

                String background = uiProperty != null
                        && uiProperty.buttonProperty != null
                        ? uiProperty.buttonProperty.focusBackgroundColor
                        : null;

                background.getClass();

                applyOffCardColors(textColor, background);
            } else {

                if (consentOffView != null) {
                    consentOffView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                }

                if (liCheckBox != null) {
                    liCheckBox.setImportantForAccessibility(
                            View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                }

                applyOffCardColors(primaryColor, cardBackgroundColor);
            }
        }

        // The link buttons switch between focused and unfocused button styles with the focus flag,
        // using uiProperty.buttonProperty.
        if (view.getId() == R.id.list_of_partners_tv) {
            Button button = partnersButton;
            GroupUiProperty property = uiProperty;
            UiHelper.applyButtonFocusStyle(b, button, property != null ? property.buttonProperty : null);
        }

        if (view.getId() == R.id.list_of_policy_link_tv) {
            Button button = policyLinkButton;
            GroupUiProperty property = uiProperty;
            UiHelper.applyButtonFocusStyle(b, button, property != null ? property.buttonProperty : null);
        }

        if (view.getId() == R.id.list_of_sdks_tv) {
            Button button = sdksButton;
            GroupUiProperty property = uiProperty;
            UiHelper.applyButtonFocusStyle(b, button, property != null ? property.buttonProperty : null);
        }

        if (view.getId() == R.id.tv_btn_google_vendor) {
            Button button = googleVendorButton;
            ButtonUiProperty buttonProperty =
                    uiProperty != null ? uiProperty.buttonProperty : null;

            // The Google and IAB vendor buttons need a non-null buttonProperty, because the null
            // check throws before styling.
            buttonProperty.getClass();
            UiHelper.applyButtonFocusStyle(b, button, buttonProperty);
        }

        if (view.getId() == R.id.tv_btn_iab_vendor) {
            Button button = iabVendorButton;
            ButtonUiProperty buttonProperty =
                    uiProperty != null ? uiProperty.buttonProperty : null;

            buttonProperty.getClass();
            UiHelper.applyButtonFocusStyle(b, button, buttonProperty);
        }

    }

    // Rethrows a checked exception without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler requires no throws
        // clause for a checked exception. The RuntimeException return type lets callers write
        // "throw rethrow(e)", which marks the branch as ending.
        throw (T) thrown;
    }
}
