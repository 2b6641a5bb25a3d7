package nl.elletec.buienradar.components.ab;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.tagmanager.Container;
import com.valraro.tfgtmanalytics.Analytics;

import nl.elletec.buienradar.BuienradarApplication;
import nl.elletec.buienradar.pojo.api.Init;

/**
 * Controller that provided data for all active ABTests
 * Only responsible for the ABTestData, and is not responsible for setting up and cancelling these tests
 */
public class ABTestController {

    private final Context context;

    public ABTestController(final Context context) {
        this.context = context;
    }

    /**
     * Get a string for a given key from the available ABTests
     * Will return the default String when no ABTest is running for this String
     */
    public String getString(final ABText abText) {
        // Stays null unless AB tests are enabled and a container is available.
        String foundString = null;
        Init init = BuienradarApplication.getInstance().getInit();
        Container container = Analytics.get().getContainer();
        // Every source must be present; a missing init or container means the local resource is
        // used.
        if (init != null && init.app.areABTestsEnabled() && container != null) {
            foundString = container.getString(abText.getKey());
        }

        // Both null and an empty container value fall back to the string resource, so an empty
        // string can never be shown.
        if (TextUtils.isEmpty(foundString)) {
            return context.getString(abText.getStringResource());
        } else {
            return foundString;
        }
    }

    /**
     * Get active status for a given ABFeature.
     * There is no local fallback, so when ABs are disabled, the feature just will not be enabled
     */
    public boolean isFeatureEnabled(ABFeature abFeature) {
        Init init = BuienradarApplication.getInstance().getInit();
        Container container = Analytics.get().getContainer();
        // Short-circuits, so getBoolean is only asked when init allows AB tests and a container
        // exists.
        return init != null &&
                init.app.areABTestsEnabled() &&
                container != null && container.getBoolean(abFeature.getKey());
    }

}
