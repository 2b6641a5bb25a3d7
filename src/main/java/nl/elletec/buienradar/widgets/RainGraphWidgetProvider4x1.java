/*
 * Declares the 4x1 rain graph widget: it hands the base its 4x1 width resource as the fallback
 * width, caps the graph at 24 forecast entries and turns on the full title, which shows the logo
 * and wind details.
 */
package nl.elletec.buienradar.widgets;

import javax.inject.Inject;

import nl.elletec.buienradar.BuienradarApplication;
import nl.elletec.buienradar.R;
import nl.elletec.buienradar.managers.BuienradarLocationManager;
import nl.elletec.buienradar.net.BuienradarApi;

/**
 * A widget provider for a rain graph widget of minimum dimension 4x1.
 *
 */
public class RainGraphWidgetProvider4x1 extends RainGraphWidgetProviderBase {

    /**
     * These two fields hide the base class fields of the same name, so code in the base class
     * reads its own copies and not these.
     */
    @Inject
    BuienradarLocationManager mBuienradarLocationManager;
    @Inject
    BuienradarApi mBuienradarApi;

    public RainGraphWidgetProvider4x1() {
        super(BuienradarApplication.getInstance().getApplicationContext().getResources()
                        .getDimensionPixelOffset(R.dimen.widget_raingraph_width_4x1),
                24,
                true);
    }

}
