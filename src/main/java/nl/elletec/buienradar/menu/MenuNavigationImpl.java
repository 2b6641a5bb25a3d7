/*
 * Supplies the concrete route table: five menu item IDs, each paired with the activity class it
 * maps to, registered when the MenuNavigation constructor calls initRoutes.
 */
package nl.elletec.buienradar.menu;

import nl.elletec.buienradar.R;
import nl.elletec.buienradar.ui.MainActivity;
import nl.elletec.buienradar.ui.about.AboutActivity;
import nl.elletec.buienradar.ui.alert.AlertOverviewActivity;
import nl.elletec.buienradar.ui.forecast.ForecastActivity;
import nl.elletec.buienradar.ui.video.VideoOverviewActivity;

public class MenuNavigationImpl extends MenuNavigation {

    @Override
    void initRoutes() {
        // Each register call adds the pair to both lookup directions, so an ID and its activity
        // resolve to each other.
        register(R.id.nav_today, MainActivity.class);
        register(R.id.nav_forecast_14_days, ForecastActivity.class);
        register(R.id.nav_video, VideoOverviewActivity.class);
        register(R.id.nav_alerts, AlertOverviewActivity.class);
        register(R.id.nav_about, AboutActivity.class);
    }

}
