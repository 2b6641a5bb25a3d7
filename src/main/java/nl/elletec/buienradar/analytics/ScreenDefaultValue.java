/*
 * Supplies the analytics default value under the key "screenname" by reading the static
 * lastScreenName of AnalyticsUtils at each getValue call, so it reflects that field at send time.
 */
package nl.elletec.buienradar.analytics;

import com.valraro.tfgtmanalytics.AnalyticsDefaultValue;

import nl.elletec.buienradar.inject.Injector;
import nl.elletec.buienradar.utilities.AnalyticsUtils;

public class ScreenDefaultValue extends AnalyticsDefaultValue {

    public ScreenDefaultValue() {
        super("screenname");
        Injector.getAppComponent().inject(this);
    }

    @Override
    public Object getValue() {
        return AnalyticsUtils.lastScreenName;
    }
}
