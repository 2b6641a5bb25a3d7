// Stand-in for the consent SDK core (com.lansano.otpublishers.headless, which no registry serves): called members only.
// It has no consent backend: startSDK succeeds at once, the banner and the preference centre are one
// plain dialog ("Accept all" / "Reject all"), and the choice is kept in the app's preferences: the
// groups' consent and the IAB TCF gdprApplies flag.
package com.lansano.otpublishers.headless.Public;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import androidx.fragment.app.FragmentActivity;
import androidx.preference.PreferenceManager;
import com.lansano.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason;
import com.lansano.otpublishers.headless.Public.Response.OTResponse;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

public final class OTPublishersHeadlessSDK {
    private static final String[] GROUPS = {"C0001", "C0002", "C0003", "C0004", "C0005"};
    private static final String REQUIRED = "C0001";

    private final Context context;
    private final SharedPreferences consent;
    private final List<OTEventListener> listeners = new ArrayList<>();
    private boolean started;

    public OTPublishersHeadlessSDK(Context context) {
        this.context = context.getApplicationContext();
        consent = this.context.getSharedPreferences("ot_consent", Context.MODE_PRIVATE);
    }

    public void startSDK(String domain, String appId, String language, Object params, OTCallback callback) {
        started = true;
        callback.onSuccess(new OTResponse("OT_SUCCESS", 200, "Consent data loaded"));
    }

    /** The banner is due until a choice has been saved. */
    public boolean shouldShowBanner() {
        return started && !consent.contains("last_choice");
    }

    public void addEventListener(OTEventListener listener) {
        listeners.add(listener);
    }

    public void setupUI(FragmentActivity activity, int uiType) {
        for (OTEventListener l : new ArrayList<>(listeners)) l.onShowBanner(new OTUIDisplayReason(101, "Banner shown"));
        showDialog(activity, false);
    }

    public void showPreferenceCenterUI(FragmentActivity activity) {
        for (OTEventListener l : new ArrayList<>(listeners)) l.onShowPreferenceCenter(new OTUIDisplayReason(102, "Preference centre shown"));
        showDialog(activity, true);
    }

    /** "... Allow All" grants every group, "... Reject All" keeps only the required one. */
    public void saveConsent(String interactionType) {
        boolean all = interactionType.endsWith("Allow All");
        boolean none = interactionType.endsWith("Reject All");
        SharedPreferences.Editor editor = consent.edit().putString("last_choice", interactionType);
        for (String group : GROUPS) {
            if (all || none) editor.putInt(group, all || group.equals(REQUIRED) ? 1 : 0);
        }
        editor.apply();
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("IABTCF_gdprApplies", 1).apply();
    }

    /** 1 granted, 0 denied, -1 when no choice was saved for the group. */
    public int getConsentStatusForGroupId(String groupId) {
        return consent.getInt(groupId, -1);
    }

    /** No vendor list is downloaded. */
    public JSONObject getVendorListData(String vendorListMode) {
        return null;
    }

    private void showDialog(FragmentActivity activity, boolean preferenceCentre) {
        new AlertDialog.Builder(activity)
            .setMessage("Consent")
            .setPositiveButton("Accept all", (dialog, which) -> choose(preferenceCentre, true))
            .setNegativeButton("Reject all", (dialog, which) -> choose(preferenceCentre, false))
            .setCancelable(false)
            .show();
    }

    private void choose(boolean preferenceCentre, boolean acceptAll) {
        saveConsent((preferenceCentre ? "Preference Center - " : "Banner - ") + (acceptAll ? "Allow All" : "Reject All"));
        for (OTEventListener l : new ArrayList<>(listeners)) {
            if (preferenceCentre && acceptAll) l.onPreferenceCenterAcceptAll();
            else if (preferenceCentre) l.onPreferenceCenterRejectAll();
            else if (acceptAll) l.onBannerClickedAcceptAll();
            else l.onBannerClickedRejectAll();
            if (preferenceCentre) l.onHidePreferenceCenter(); else l.onHideBanner();
            l.allSDKViewsDismissed(null);
        }
    }
}
