/*
 * Supplies the analytics default value under the key "location": the formatted name of the
 * location the user last selected, or "de_bilt" when none is selected.
 */
package nl.elletec.buienradar.analytics;

import com.valraro.tfgtmanalytics.AnalyticsDefaultValue;
import com.valraro.tfgtmanalytics.helpers.ValueFormatter;

import javax.inject.Inject;

import nl.elletec.buienradar.inject.Injector;
import nl.elletec.buienradar.managers.BuienradarLocationManager;
import nl.elletec.buienradar.pojo.api.Location;

public class LocationDefaultValue extends AnalyticsDefaultValue {

    @Inject
    BuienradarLocationManager locationManager;

    public LocationDefaultValue() {
        super("location");
        // This call fills locationManager, so getValue only works on instances built through this
        // constructor.
        Injector.getAppComponent().inject(this);
    }

    @Override
    public Object getValue() {
        Location lastSelectedLocation = locationManager.getLastSelectedLocation();
        return lastSelectedLocation != null ?
                ValueFormatter.format(lastSelectedLocation.name) :
                "de_bilt";
    }
}
