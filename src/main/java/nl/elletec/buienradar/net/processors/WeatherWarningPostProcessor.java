/*
 * Normalises a standalone weather-warning overview in place. It applies the same steps
 * AnnouncementPostProcessor applies to item.warnings, but without the per-day split: summary
 * cleanup, separating alert-free locations into greenLocation, and an empty placeholder at index
 * 0. A null overview is left untouched.
 */
package nl.elletec.buienradar.net.processors;

import com.valraro.tfnetworkutils.postprocessor.PostProcessor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import nl.elletec.buienradar.pojo.api.WeatherWarningLocation;
import nl.elletec.buienradar.pojo.api.WeatherWarningOverview;

public class WeatherWarningPostProcessor implements PostProcessor<WeatherWarningOverview> {

    @Override
    public void postProcess(WeatherWarningOverview warningOverview) {
        if (warningOverview != null) {
            if (warningOverview.summary != null) // cleanup summary text
                warningOverview.summary = warningOverview.summary.replace("\n\n\n", "");
            if (warningOverview.locations == null) // no locations, so add empty replacement list
                warningOverview.locations = new ArrayList<>();

            // move all locations without alerts to the green list
            List<WeatherWarningLocation> greenLocs = new ArrayList<>();
            // Iterator removal lets locations be dropped during the scan without a
            // ConcurrentModificationException.
            Iterator<WeatherWarningLocation> locIt = warningOverview.locations.iterator();
            while (locIt.hasNext()) {
                WeatherWarningLocation loc = locIt.next();
                if (loc.alerts == null || loc.alerts.isEmpty()) {
                    greenLocs.add(loc);
                    locIt.remove();
                }
            }

            // Each call replaces greenLocation with a new list holding only the locations moved
            // during this call.
            warningOverview.greenLocation = greenLocs;

            // add empty placeholder location at the top
            warningOverview.locations.add(0, new WeatherWarningLocation());
        }
    }

}
