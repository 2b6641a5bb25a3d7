package nl.elletec.buienradar.widgets;

import nl.elletec.buienradar.BuienradarApplication;
import nl.elletec.buienradar.R;

/**
 * A widget provider for a rain graph widget of minimum dimension 2x1.
 *
 */
public class RainGraphWidgetProvider2x1 extends RainGraphWidgetProviderBase {

    public RainGraphWidgetProvider2x1() {
        // Passes the 2x1 width as the fallback graph width, keeps at most 24 forecasts, and hides
        // the logo and the wind row.
        super(BuienradarApplication.getInstance().getApplicationContext().getResources()
                        .getDimensionPixelOffset(R.dimen.widget_raingraph_width_2x1),
                24,
                false);
    }

}
