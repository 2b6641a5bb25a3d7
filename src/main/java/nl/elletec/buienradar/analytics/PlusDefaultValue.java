/*
 * Supplies the analytics default value under the key "plus": "ja" when the PlusManager reports a
 * subscription, otherwise "nee", checked on each getValue call.
 */
package nl.elletec.buienradar.analytics;

import com.valraro.tfgtmanalytics.AnalyticsDefaultValue;

import nl.elletec.buienradar.managers.PlusManager;

public class PlusDefaultValue extends AnalyticsDefaultValue {

    private PlusManager plusManager;

    public PlusDefaultValue(PlusManager plusManager) {
        super("plus");
        this.plusManager = plusManager;
    }

    @Override
    public Object getValue() {
        return plusManager.hasSubscription() ? "ja" : "nee";
    }
}
