/*
 * Shows, in the tablet layout, current conditions and a five-day forecast for the place that
 * PlacesManager reports as current, and fetches again when the location selector delivers a place.
 * onCreateView binds the views and registers the fragment as the selector's listener. onResume and
 * onLocationReady both call refreshContent, which cancels outstanding requests and fetches the
 * hourly forecast. Its success callback stores the result in forecast and calls updateViews.
 * updateViews fills the day cards and, only for places with country code nl, starts a second
 * weather-station request for the live panel. Both requests share requestTag, so one
 * cancelRequests call in refreshContent or releaseViews reaches either.
 */
package com.sytanex.Buienradar.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sytanex.Buienradar.MainApplication;
import com.sytanex.Buienradar.R;
import com.sytanex.Buienradar.enums.WeatherIcon;
import com.sytanex.Buienradar.interfaces.ILocationReadyListener;
import com.sytanex.Buienradar.managers.DataManager;
import com.sytanex.Buienradar.managers.PlacesManager;
import com.sytanex.Buienradar.models.Place;
import com.sytanex.Buienradar.pojo.ForecastDay;
import com.sytanex.Buienradar.pojo.ForecastHourly;
import com.sytanex.Buienradar.pojo.WeatherStation;
import com.sytanex.Buienradar.utils.CLog;
import com.sytanex.Buienradar.utils.FormatUtils;
import com.sytanex.Buienradar.utils.Utilities;
import com.sytanex.Buienradar.views.LocationSelector;

import java.util.Calendar;

/**
 *
 * This fragment is used on tablets to show the forecast for the selected location.
 *
 * It also handles fetching the weather forecast data for given location
 *
 */
public class ForecastByLocationSmallFragment extends BrFragment implements ILocationReadyListener {

    public static final String TAG7 = ForecastByLocationSmallFragment.class.getSimpleName();
    // Set the tag for the async network calls used in this fragment
    private final String requestTag = "forecastSmallRequestTag";

    /**
     * Latest forecast received in refreshContent's callback; updateViews does nothing while it is
     * null, and onDestroyView resets it.
     */
    ForecastHourly forecast;

    /**
     * Assigned by the view injector in onCreateView; onResume and onDestroyView use it without a
     * null check, while onPause checks first.
     */
    LocationSelector locationSearchView;

    ImageView weatherImage;
    TextView temperatureBig;

    TextView rainInfo;
    TextView windInfo;

    public ForecastByLocationSmallFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        rootView = inflater.inflate(R.layout.layout_detail_weather_small, container, false);
        // Must run before the listener registration below, because this is what assigns
        // locationSearchView and the other view fields.
        ButterKnife.inject(this, rootView);

        CLog.d(TAG7, "Loading forecast weather by location for tablet fragment...");
        locationSearchView.setOnLocationReadyListener(this);

        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (locationSearchView != null) {
            // Paired with hideSearch in onResume, so the selector's search state changes each time
            // the fragment leaves or returns to the foreground.
            locationSearchView.showSearch();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        locationSearchView.hideSearch();

        // The rain label's leading icon is picked by Utilities.getTimeOfDayDrawable on each
        // resume; updateViews applies the same drawable to every day card.
        rainInfo.setCompoundDrawablesWithIntrinsicBounds(Utilities.getTimeOfDayDrawable(getActivity()), null, null, null);
        // Fetching on every resume means a return to this fragment always requests fresh data;
        // refreshContent cancels any request still running first.
        refreshContent();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        forecast = null;
        // Counterpart of the setOnLocationReadyListener call in onCreateView.
        locationSearchView.detachListener();
    }

    @Override
    public void releaseViews() {
        // Cancels the forecast and weather-station requests alike, since both carry requestTag.
        DataManager.getInstance(activity.getApplicationContext()).cancelRequests(activity, requestTag);
    }

    @Override
    public void refreshContent() {
        // Cancel any prior data requests
        DataManager.getInstance(activity.getApplicationContext()).cancelRequests(activity, requestTag);
        // The place comes from PlacesManager rather than from onLocationReady's argument, so both
        // callers fetch for whichever place is current at this moment.
        Place thisPlace = PlacesManager.getInstance().getCurrentPlace(activity.getApplicationContext());

        DataManager.getInstance(activity.getApplicationContext())
                .fetchForecastForPlace(requestTag, thisPlace, new Response.Listener<ForecastHourly>() {
                    @Override
                    public void onResponse(ForecastHourly fc) {
                        forecast = fc;
                        updateViews();
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Only errors that carry a network response produce a message; errors
                        // without one are dropped.
                        if (error != null && error.networkResponse != null)
                            showMessage(error.networkResponse.a);
                    }
                });
    }

    /**
     * Place the returned data into their respective views
     */
    final void updateViews() {

        if (forecast != null) {

            // Read again rather than reused from refreshContent, so the nl check uses the place
            // that is current when the response arrives.
            final Place thisPlace = PlacesManager.getInstance().getCurrentPlace(activity.getApplicationContext());

            // Load real-time weather data only if the current place supports it,
            // that is to say Dutch places
            if (thisPlace.getCountryCode() != null && thisPlace.getCountryCode().toLowerCase().equals("nl")) {
                // The country check lowercases the code, so NL and nl both qualify. A null code
                // takes the else branch, which hides weather_info. Here the panel is made visible
                // again in case an earlier non-Dutch place hid it.
                if (rootView.findViewById(R.id.weather_info).getVisibility() == View.GONE)
                    rootView.findViewById(R.id.weather_info).setVisibility(View.VISIBLE);
                // This request is tagged with requestTag, so the cancellations in
                // refreshContent and releaseViews reach it; its callback also checks
                // getActivity().
                DataManager.getInstance(activity).fetchWeatherStationForPlace(requestTag, thisPlace, new Response.Listener<WeatherStation>() {
                    @Override
                    public void onResponse(WeatherStation station) {
                        // The response can arrive after the fragment has left its activity; the
                        // getActivity check skips the view updates then. A null station also
                        // leaves the panel showing its previous values.
                        if (getActivity() != null && station != null) {
                            weatherImage.setImageDrawable(WeatherIcon.fromIconCode(station.iconcode).getDrawable(getActivity()));
                            temperatureBig.setText(FormatUtils.formatWithDigits(station.temperature, 1) + getActivity().getResources().getString(R.string.degree_celsius));

                            rainInfo.setText(FormatUtils.formatWithDigits(station.precipation, 1) + getResources().getString(R.string.rainfall_unit));
                            // Example: winddirection NW and windspeedBft 4 produce NW 4 followed
                            // by the windforce_unit string.
                            windInfo.setText(station.winddirection + " " + station.windspeedBft + getResources().getString(R.string.windforce_unit));
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Errors are silently ignored
                    }
                });
            } else {
                rootView.findViewById(R.id.weather_info).setVisibility(View.GONE);
            }


            // The five holders are filled in order from forecast.days entries 0 to 4, so days must
            // hold at least five entries or get throws.
            int[] dayWeatherHolderIds = {R.id.weatherDay1, R.id.weatherDay2,
                    R.id.weatherDay3, R.id.weatherDay4, R.id.weatherDay5};

            String[] dayNames = getResources().getStringArray(R.array.days_of_week);
            Calendar landingDate = Calendar.getInstance();
            landingDate.roll(Calendar.DAY_OF_WEEK, 0);

            for (int i = 0; i < 5; i++) {
                ForecastDay bd = forecast.days.get(i);
                // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one indexes
                // days_of_week from zero with Sunday first. Example: on a Friday (6) the five
                // cards use indexes 5, 6, 0, 1, 2.
                String dayName = dayNames[landingDate.get(Calendar.DAY_OF_WEEK) - 1];

                LinearLayout dayWeather = (LinearLayout) rootView.findViewById(dayWeatherHolderIds[i]);

                TextView dayNameView = (TextView) dayWeather.findViewById(R.id.forecastDayName);
                dayNameView.setText(dayName);

                ((ImageView) dayWeather.findViewById(R.id.forecastWeatherIcon)).setImageDrawable(WeatherIcon.fromIconCode(bd.iconcode).getForecastDrawable(getActivity()));
                ((TextView) dayWeather.findViewById(R.id.forecastTemperature)).setText(onFavoriteAdded(bd.maxtemperature) + "/" + onFavoriteAdded(bd.mintemperature));

                TextView rain = (TextView) dayWeather.findViewById(R.id.forecastRain);
                // precipationmm is shown exactly as received with mm appended, without rounding.
                rain.setText(bd.precipationmm + "mm");
                rain.setCompoundDrawablesWithIntrinsicBounds(Utilities.getTimeOfDayDrawable(getActivity()), null, null, null);

                // Rolling DAY_OF_WEEK changes only that field and wraps from Saturday (7) to
                // Sunday (1), which is all the name lookup needs.
                landingDate.roll(Calendar.DAY_OF_WEEK, 1);
            }
        }
    }

    /**
     * Turns a temperature string into a whole-degree label: the value is parsed as a float,
     * rounded with Math.round and followed by the degree_celsius string. Null or unparseable input
     * keeps the default of a dash plus the suffix. Examples: 12.6 gives 13, -2.5 gives -2 because
     * Math.round rounds halves upward, and abc gives the dash.
     */
    private String onFavoriteAdded(String item) {
        String s =  "-" + getActivity().getResources().getString(R.string.degree_celsius);
        try {
            if (item != null)
                s = Math.round(Float.parseFloat(item)) + getActivity().getResources().getString(R.string.degree_celsius);
        } catch (NumberFormatException e) {
            // return empty temp
        }

        return s;
    }

    /**
     * Get place result from the search field interface
     */
    @Override
    public void onLocationReady(final Place place) {
        if (activity != null) {
            // Everything below runs on the UI thread regardless of which thread delivers the
            // place, because it leads to view updates through refreshContent and to an on-screen
            // message.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The tracked label lowercases the place name and replaces spaces with dots;
                    // for example Den Haag becomes topbar.search.den.haag.
                    if (place != null) {
                        // Track this event
                        MainApplication.getInstance().trackEvent("iPad Topbar Ad",
                                "iPad Topbar Ad", "topbar.search."
                                        + place.getName().replace(" ", ".").toLowerCase(), 0L);
                        refreshContent();
                    } else {
                        // activity is checked again because the runnable runs after the outer
                        // check. A null place shows the error_retrieving_location string instead
                        // of triggering a refresh.
                        if (activity != null)
                            activity.timer.makeMessage(activity, activity.getResources().getString(R.string.error_retrieving_location), null, null).show(activity, 3000);
                    }
                }
            });
        }
    }
}
