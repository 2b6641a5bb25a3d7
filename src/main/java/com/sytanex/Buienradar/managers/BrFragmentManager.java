/*
 * Builds the fragment for a carousel page by switching on the page id string. Every fragment
 * receives the same argument bundle, which holds the page itself, so each created fragment can
 * read its configuration back. Several ids map onto one fragment class. An unknown id produces
 * null after a debug log entry.
 */
package com.sytanex.Buienradar.managers;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.sytanex.Buienradar.fragments.AboutFragment;
import com.sytanex.Buienradar.fragments.AdminFragment;
import com.sytanex.Buienradar.fragments.AlertsFragment;
import com.sytanex.Buienradar.fragments.CurrentByLocationFragment;
import com.sytanex.Buienradar.fragments.CurrentWindChillFragment;
import com.sytanex.Buienradar.fragments.FavoritesFragment;
import com.sytanex.Buienradar.fragments.Forecast14DaysByLocationFragment;
import com.sytanex.Buienradar.fragments.ForecastByLocationFragment;
import com.sytanex.Buienradar.fragments.ForecastFragment;
import com.sytanex.Buienradar.fragments.ForecastVideosFragment;
import com.sytanex.Buienradar.fragments.KnmiFragment;
import com.sytanex.Buienradar.fragments.PreferredLocationsFragment;
import com.sytanex.Buienradar.fragments.RadarFragment;
import com.sytanex.Buienradar.fragments.RadarStaticFragment;
import com.sytanex.Buienradar.fragments.RainGraphFragment;
import com.sytanex.Buienradar.fragments.SettingsFragment;
import com.sytanex.Buienradar.fragments.TrafficFragment;
import com.sytanex.Buienradar.fragments.ZoomInLocationFragment;
import com.sytanex.Buienradar.models.CarouselPage;

public class BrFragmentManager {

    @SuppressWarnings("unused") public static final String tag = BrFragmentManager.class.getSimpleName();


    /**
     * Returns null for any id not listed below, so callers must handle a missing fragment before
     * using it.
     */
    public static Fragment createFragment(CarouselPage page) {
        Fragment fragment = null;
        Bundle args = new Bundle();
        // Every case below passes this one bundle, so each fragment built here gets the page under
        // this single key.
        args.putParcelable("com.sytanex.Buienradar.INSTANCE_PAGE", page);

        // A switch on a String compares with equals, so ids must match exactly, including case; a
        // null id throws a NullPointerException.
        switch (page.getId()) {
            // Radar
            case "BR.HOME":
            // All these radar variants share RadarFragment and differ only in the page carried in
            // the arguments; for example, BR.HOME and BR.RADAR.PLUS.3 both yield a RadarFragment.
            case "BR.RADAR.MINUS.1":
            case "BR.RADAR.PLUS.2":
            case "BR.RADAR.PLUS.3":
            case "BR.RADAR.PLUS.24":
            case "BR.RADAR.RAIN":
            case "BR.RADAR.SNOW":
            case "BR.RADAR.STORM":
            case "BR.RADAR.HAIL":
            case "BR.RADAR.EUROPE.MINUS.3":
            case "BR.RADAR.EUROPE.PLUS.3":
                fragment = RadarFragment.newInstance(args);
                break;
            // The rain graph page gets its own fragment even though its id starts like the radar
            // ids.
            case "BR.RADAR.RAIN.GRAPH":
                fragment = RainGraphFragment.newInstance(args);
                break;
            case "BR.RADAR.BY.LOCATION":
                fragment = ZoomInLocationFragment.newInstance(args);
                break;

            // Weather
            case "BR.FORECAST.BY.PLACE":
                fragment = ForecastByLocationFragment.newInstance(args);
                break;
            case "BR.FORECAST.BY.PLACE.14.DAYS":
                fragment = Forecast14DaysByLocationFragment.newInstance(args);
                break;
            case "BR.FORECAST.WEATHER":
                fragment = ForecastFragment.newInstance(args);
                break;
            case "BR.FORECAST.VIDEOS":
                fragment = ForecastVideosFragment.newInstance(args);
                break;

            // Current
            case "BR.NOW.TEMPERATURE":
            // These current-condition maps use RadarStaticFragment rather than RadarFragment.
            case "BR.NOW.GROUND.TEMPERATURE":
            case "BR.NOW.WIND":
            case "BR.NOW.MIST":
                fragment = RadarStaticFragment.newInstance(args);
                break;
            case "BR.NOW.BY.LOCATION":
                fragment = CurrentByLocationFragment.newInstance(args);
                break;
            case "BR.NOW.WIND.TEMPERATURE":
                fragment = CurrentWindChillFragment.newInstance(args);
                break;

            // Satellite/Solar
            case "BR.SOLAR.RADAR":
            // Satellite and solar ids also reuse RadarFragment, so that class serves two groups,
            // told apart only by the page in the bundle.
            case "BR.SOLAR.RADAR.PLUS.3":
            case "BR.SOLAR.SATELITE.NL":
            case "BR.SOLAR.SATELITE.EU":
                fragment = RadarFragment.newInstance(args);
                break;

            // Settings
            case "BR.SETTINGS.ALERTS":
                // Each settings id maps to exactly one fragment class.
                fragment = AlertsFragment.newInstance(args);
                break;
            case "BR.SETTINGS.SETTINGS":
                fragment = SettingsFragment.newInstance(args);
                break;
            case "BR.SETTINGS.FAVORITES":
                fragment = FavoritesFragment.newInstance(args);
                break;
            case "BR.SETTINGS.PREFERRED.LOCATION":
                fragment = PreferredLocationsFragment.newInstance(args);
                break;
            case "BR.SETTINGS.KNMI":
                fragment = KnmiFragment.newInstance(args);
                break;
            case "BR.SETTINGS.ABOUT":
                fragment = AboutFragment.newInstance(args);
                break;

            case "BR.TRAFFIC":
                fragment = TrafficFragment.newInstance(args);
                break;

            case "BR.ADMIN":
                fragment = AdminFragment.newInstance(args);
                break;

            // Unknown ids leave fragment null and are recorded only in a debug log, so a mistyped
            // page id gives no error at this point.
            default:
            	Log.d("BrFragmentManager", "Unknown id: " + page.getId());
                break;

        }
        return fragment;
    }



}
