/*
 * Shows a dialog with a list of consent purposes and lets the user save their choices or close it.
 * onCreate obtains the SDK and, from it, the handler that feeds the list. onCreateView inflates
 * the layout, binds every view, reads a UI property object for the current context, styles and
 * shows or hides the texts from it, and attaches a list adapter built from that property and the
 * handler. The save button stores consent through the SDK and dismisses, the close icon only
 * dismisses, and callback code 1 from a(int) also dismisses. The list and the save action depend
 * on onCreate having set sdk and ucpHandler before onCreateView runs.
 */
package com.lansano.otpublishers.headless.cmp.ucp.ui.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansano.otpublishers.headless.Internal.Helper.i;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.UI.Helper.j;
import com.lansano.otpublishers.headless.UI.TVUI.fragments.n;
import com.lansano.otpublishers.headless.UI.UIProperty.f;

import java.util.ArrayList;

import unnamed.TextStyle;
import unnamed.RoutePickerAdapter;
import unnamed.DialogHolder;
import unnamed.BaseDialogFragment;
import unnamed.ObjectsUtil;

public final class a extends BaseDialogFragment implements View.OnClickListener, com.lansano.otpublishers.headless.UI.a {
    /**
     * Never assigned in this class; onConfigurationChanged passes whatever a caller stored here.
     */
    public DialogHolder listener;
    /**
     * Set from getContext() in onCreateView, so during the first onCreate it is non-null only if a
     * caller set this public field beforehand.
     */
    public Context context;
    public i ucpHandler;
    public OTPublishersHeadlessSDK sdk;
    public j uiHelper;
    public f uiProperty;
    public Button saveConsentPreferences;
    public TextView title;
    public TextView mainText;
    public TextView mainInfoText;
    public TextView otPoweredByLogo;
    public RecyclerView recyclerView;
    public ImageView closeConsentPref;
    public View headerDivider;

    @Override // unnamed.BaseDialogFragment
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.prepareDialog();

        // An SDK is built only when a context exists and no SDK was injected; otherwise sdk stays
        // as set by the caller, possibly null.
        if (context != null && sdk == null) {
            sdk = new OTPublishersHeadlessSDK(context);
        }

        if (sdk != null) {
            // With a null sdk, ucpHandler stays null, which later leaves the list without an
            // adapter.
            ucpHandler = sdk.getUcpHandler();
        }

        uiHelper = new j();
        j.j(this, getActivity(), "OT_UC_PURPOSES");
    }

    @Override // unnamed.BaseDialogFragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Calling getClass on a null inflater throws NullPointerException, which acts as a
        // non-null check on the argument.
        inflater.getClass();
        Context thisContext = getContext();
        context = thisContext;

        // Without a context the layout is inflated but no views are bound, styled or wired, so the
        // dialog appears unconfigured.
        if (thisContext == null) {
            return inflater.inflate(com.sytanex.Buienradar.R.layout.fragment_ot_uc_purposes, container, false);
        }

        Object ignored = com.lansano.otpublishers.headless.Internal.a.a_3;
        // Uses a themed inflater when Internal.a.y reports true for this context, and the plain
        // inflater otherwise; both inflate the same layout without attaching it to the container.
        View rootView = com.lansano.otpublishers.headless.Internal.a.y(thisContext) ? com.lansano.otpublishers.headless.Internal.Helper.a.b(thisContext, com.sytanex.Buienradar.R.style.Theme_AppCompat_Light_NoActionBar, inflater).inflate(com.sytanex.Buienradar.R.layout.fragment_ot_uc_purposes, container, false) : inflater.inflate(com.sytanex.Buienradar.R.layout.fragment_ot_uc_purposes, container, false);
        rootView.getClass();
        j.a(thisContext, null);

        View recyclerListView = rootView.findViewById(com.sytanex.Buienradar.R.id.consent_preferences_list);
        recyclerListView.getClass();
        recyclerView = (RecyclerView) recyclerListView;

        RecyclerView recyclerViewLocal = recyclerView;
        // The list's own size does not change with its content, letting RecyclerView skip
        // re-measuring on adapter updates.
        recyclerViewLocal.setHasFixedSize(true);

        recyclerViewLocal = recyclerView;
        if (recyclerViewLocal == null) {
            ObjectsUtil.throwUninitializedProperty("recyclerView");
            throw null;
        }
        recyclerViewLocal.setLayoutManager(new LinearLayoutManager(thisContext));

        View titleTextView = rootView.findViewById(com.sytanex.Buienradar.R.id.title);
        titleTextView.getClass();
        title = (TextView) titleTextView;

        View saveButton = rootView.findViewById(com.sytanex.Buienradar.R.id.btn_save_consent_preferences);
        saveButton.getClass();
        saveConsentPreferences = (Button) saveButton;

        View mainTextView = rootView.findViewById(com.sytanex.Buienradar.R.id.consent_preferences_title);
        mainTextView.getClass();
        mainText = (TextView) mainTextView;

        View mainInfoTextView = rootView.findViewById(com.sytanex.Buienradar.R.id.consent_preferences_description);
        mainInfoTextView.getClass();
        mainInfoText = (TextView) mainInfoTextView;

        View closeView = rootView.findViewById(com.sytanex.Buienradar.R.id.close_cp);
        closeView.getClass();
        closeConsentPref = (ImageView) closeView;

        View dividerView = rootView.findViewById(com.sytanex.Buienradar.R.id.header_rv_divider);
        dividerView.getClass();
        headerDivider = dividerView;

        ImageView closeLocal = closeConsentPref;
        if (closeLocal == null) {
            ObjectsUtil.throwUninitializedProperty("closeConsentPref");
            throw null;
        }
        // A View keeps only one click listener, so the setOnClickListener(this) below replaces
        // this one and close clicks end up in onClick.
        closeLocal.setOnClickListener(new n(this, 6));

        View poweredByLogoView = rootView.findViewById(com.sytanex.Buienradar.R.id.view_powered_by_logo);
        poweredByLogoView.getClass();
        otPoweredByLogo = (TextView) poweredByLogoView;

        Button saveLocal = saveConsentPreferences;
        if (saveLocal == null) {
            ObjectsUtil.throwUninitializedProperty("saveConsentPreferences");
            throw null;
        }
        saveLocal.setOnClickListener(this);

        closeLocal = closeConsentPref;
        if (closeLocal == null) {
            ObjectsUtil.throwUninitializedProperty("closeConsentPref");
            throw null;
        }
        closeLocal.setOnClickListener(this);

        Context ctx = context;
        if (ctx == null) {
            return rootView;
        }

        // All texts and visibility flags below come from this one parsed object, kept in
        // uiProperty for the later reads.
        f parsedUiProperty = com.lansano.otpublishers.headless.cmp.a.e(ctx);
        uiProperty = parsedUiProperty;

        TextView titleTextLocal = title;
        if (titleTextLocal == null) {
            ObjectsUtil.throwUninitializedProperty("title");
            throw null;
        }
        // The title text is taken from field d of the UI property, while its color is fixed to
        // dark gray whatever the property holds.
        titleTextLocal.setText(parsedUiProperty.d);

        TextView titleLocal = title;
        if (titleLocal == null) {
            ObjectsUtil.throwUninitializedProperty("title");
            throw null;
        }
        titleLocal.setTextColor(Color.DKGRAY);

        f uiProp = uiProperty;
        TextStyle mainTextStyle = uiProp != null ? uiProp.f : null;

        TextView mainTextLocal = mainText;
        if (mainTextLocal == null) {
            ObjectsUtil.throwUninitializedProperty("mainText");
            throw null;
        }
        // Visible only when the style exists and its visible value equals "true" ignoring case, so
        // "TRUE" shows the text and "yes", "1" or null hide it with GONE, which also frees its
        // layout space.
        mainTextLocal.setVisibility(mainTextStyle != null && String.valueOf(true).equalsIgnoreCase((String) mainTextStyle.visible) ? View.VISIBLE : View.GONE);

        mainTextLocal = mainText;
        if (mainTextLocal == null) {
            ObjectsUtil.throwUninitializedProperty("mainText");
            throw null;
        }
        mainTextLocal.setTextColor(Color.DKGRAY);

        // uiHelper is always created in onCreate, so this branch runs whenever onCreate ran first.
        if (uiHelper != null) {
            TextView mainTextLocal2 = mainText;
            if (mainTextLocal2 == null) {
                ObjectsUtil.throwUninitializedProperty("mainText");
                throw null;
            }
            // A missing style passes null here rather than skipping the call.
            String fontFamily = mainTextStyle != null ? (String) mainTextStyle.content : null;
            j.K(ctx, mainTextLocal2, fontFamily);
        }

        f uiProp2 = uiProperty;
        TextStyle mainInfoTextStyle = uiProp2 != null ? uiProp2.g : null;

        TextView mainInfoTextLocal = mainInfoText;
        if (mainInfoTextLocal == null) {
            ObjectsUtil.throwUninitializedProperty("mainInfoText");
            throw null;
        }
        // Same rule as for the main text, applied to style g: only a case-insensitive "true" makes
        // the description visible.
        mainInfoTextLocal.setVisibility(mainInfoTextStyle != null && String.valueOf(true).equalsIgnoreCase((String) mainInfoTextStyle.visible) ? View.VISIBLE : View.GONE);

        mainInfoTextLocal = mainInfoText;
        if (mainInfoTextLocal == null) {
            ObjectsUtil.throwUninitializedProperty("mainInfoText");
            throw null;
        }
        mainInfoTextLocal.setTextColor(Color.DKGRAY);

        if (uiHelper != null) {
            TextView mainInfoTextLocal2 = mainInfoText;
            if (mainInfoTextLocal2 == null) {
                ObjectsUtil.throwUninitializedProperty("mainInfoText");
                throw null;
            }
            String fontFamily2 = mainInfoTextStyle != null ? (String) mainInfoTextStyle.content : null;
            j.K(ctx, mainInfoTextLocal2, fontFamily2);
        }

        TextView logoViewLocal = otPoweredByLogo;
        if (logoViewLocal == null) {
            ObjectsUtil.throwUninitializedProperty("otPoweredByLogo");
            throw null;
        }
        f uiProp3 = uiProperty;
        // The branding line is shown only when the property exists and its flag e is true; a
        // missing property hides it.
        logoViewLocal.setVisibility((uiProp3 == null || !uiProp3.e) ? View.GONE : View.VISIBLE);

        logoViewLocal = otPoweredByLogo;
        if (logoViewLocal == null) {
            ObjectsUtil.throwUninitializedProperty("otPoweredByLogo");
            throw null;
        }
        // requireContext throws IllegalStateException if the fragment is detached, but the earlier
        // context check means a context was present at this point.
        logoViewLocal.setText(requireContext().getString(com.sytanex.Buienradar.R.string.ot_powered_by_one_trust));

        f uiProp4 = uiProperty;
        if (uiProp4 != null) {
            ArrayList items = (ArrayList) uiProp4.i;
            // The divider is hidden only for a non-null, empty list; a null list keeps it visible,
            // as does any list with at least one item.
            if (items != null && items.isEmpty()) {
                View dividerLocal = headerDivider;
                if (dividerLocal == null) {
                    ObjectsUtil.throwUninitializedProperty("headerDivider");
                    throw null;
                }
                dividerLocal.setVisibility(View.GONE);
            }
        }

        // Stays null when no handler was obtained, and setAdapter(null) then leaves the list
        // showing no rows.
        RoutePickerAdapter adapter = null;
        i ucpHandlerLocal = ucpHandler;
        if (ucpHandlerLocal != null) {
            // This fragment is passed as the callback argument, matching the interface whose
            // a(int) method is implemented below.
            adapter = new RoutePickerAdapter(ctx, uiProperty, this, ucpHandlerLocal);
        }

        RecyclerView recyclerViewLocal2 = recyclerView;
        if (recyclerViewLocal2 == null) {
            ObjectsUtil.throwUninitializedProperty("recyclerView");
            throw null;
        }
        recyclerViewLocal2.setAdapter(adapter);

        Button saveButtonLocal = saveConsentPreferences;
        if (saveButtonLocal == null) {
            ObjectsUtil.throwUninitializedProperty("saveConsentPreferences");
            throw null;
        }
        // Tints the existing background drawable instead of replacing it, so the button keeps its
        // shape while taking the primary color.
        saveButtonLocal.getBackground().setTint(getResources().getColor(com.sytanex.Buienradar.R.color.colorPrimaryOT));

        Button saveButtonLocal2 = saveConsentPreferences;
        if (saveButtonLocal2 == null) {
            ObjectsUtil.throwUninitializedProperty("saveConsentPreferences");
            throw null;
        }
        saveButtonLocal2.setTextColor(getResources().getColor(com.sytanex.Buienradar.R.color.whiteOT));

        Button saveButtonLocal3 = saveConsentPreferences;
        if (saveButtonLocal3 == null) {
            ObjectsUtil.throwUninitializedProperty("saveConsentPreferences");
            throw null;
        }
        // The label is a fixed literal and does not come from the UI property like the other
        // texts.
        saveButtonLocal3.setText("Save My Choices");

        return rootView;
    }

    @Override // com.lansano.otpublishers.headless.UI.a
    public final void a(int position) {
        // Only code 1 dismisses the dialog; every other code is ignored without effect.
        if (position == 1) {
            this.dismiss();
        }
    }

    @Override // unnamed.BaseDialogFragment
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The show listener is attached here so it is in place before the dialog is first
        // displayed.
        dialog.setOnShowListener(new com.lansano.otpublishers.headless.UI.TVUI.fragments.a(this, 21));
        return dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        view.getClass();
        // Dispatch is by view id because the save button and the close icon share this single
        // listener.
        int viewId = view.getId();
        if (viewId == com.sytanex.Buienradar.R.id.btn_save_consent_preferences) {
            OTPublishersHeadlessSDK sdkLocal = sdk;
            // If no SDK was created or injected, this throws NullPointerException before consent
            // is saved or the dialog dismissed.
            sdkLocal.getClass();
            // The string is passed as the label of this save action; the dialog is dismissed only
            // after saveConsent returns.
            sdkLocal.saveConsent("UC Preference Center - Confirm");
            dismiss();
        } else if (viewId == com.sytanex.Buienradar.R.id.close_cp) {
            // Closing discards nothing explicitly and does not call saveConsent, so choices are
            // stored only through the save button.
            dismiss();
        }
    }

    @Override // unnamed.BaseDialogFragment
    public final void onConfigurationChanged(Configuration config) {
        config.getClass();
        // Sets the base class flag directly instead of calling the superclass method.
        superCalled = true;
        // Runs only if onCreate created uiHelper, then hands the current activity and the
        // externally set listener to j.l.
        if (uiHelper != null) {
            j.l(getActivity(), listener);
        }
    }
}
