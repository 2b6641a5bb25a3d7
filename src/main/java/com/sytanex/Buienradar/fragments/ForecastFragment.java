/*
 * Shows today's text forecast as a headline and body inside a pull-to-refresh container, and
 * offers a half-page ad slot. refreshContent fetches data only while the fragment is visible, has
 * a carousel page and has an attached activity. The response is kept in forecastData and copied
 * into the views by updateViews. A pull gesture goes through onRefresh, which logs an event and
 * calls refreshContent again, and releaseViews cancels whatever request still carries requestTag.
 */
package com.sytanex.Buienradar.fragments;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sytanex.Buienradar.MainApplication;
import com.sytanex.Buienradar.R;
import com.sytanex.Buienradar.managers.DataManager;
import com.sytanex.Buienradar.pojo.forecast.WeatherForecast;
import com.sytanex.Buienradar.views.CustomSwipeToRefresh;

public class ForecastFragment extends BrFragment implements SwipeRefreshLayout.OnRefreshListener {

    public static final String TAG8 = ForecastFragment.class.getSimpleName();

    // Set the tag for the async network calls used in this fragment
    private final String requestTag = "forecastInfoRequestTag";

    /**
     * Latest response; updateViews reads it and onDestroyView clears it along with the views.
     */
    WeatherForecast forecastData;

    CustomSwipeToRefresh pullableContainer;

    TextView title;
    TextView forecast;

    FrameLayout adHolder;

    /**
     * Arguments are attached only when non-null; otherwise the fragment has none.
     */
    public static ForecastFragment newInstance(Bundle args) {
        ForecastFragment fragment = new ForecastFragment();
        if (args != null)
            fragment.setArguments(args);

        return fragment;
    }

    /**
     * Default empty public constructor
     */
    public ForecastFragment() {}

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        rootView = inflater.inflate(R.layout.layout_forecast, container, false);
        ButterKnife.inject(this, rootView);
        // Registers this fragment for pull gestures, then fetches at once only if it is already
        // visible. refreshContent repeats that check, so the condition here only skips a call that
        // would return early.
        pullableContainer.setOnRefreshListener(this);

        // Load remote data
        if (visibleToUser)
            refreshContent();

        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        forecastData = null;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Empties the menu it is given, so this fragment contributes no option items even though
        // onCreateView enables the options menu.
        menu.clear();
    }

    @Override
    public void onRefresh() {
        // The spinner is stopped straight away rather than when the response arrives, so it shows
        // only for the gesture itself.
        pullableContainer.setRefreshing(false);
        MainApplication.getInstance().trackEvent("Weersverwachting", carouselPage.getTitle(), "weerbericht.refresh", 0L);
        refreshContent();
    }

    @Override
    public void releaseViews() {
        DataManager.getInstance(activity.getApplicationContext()).cancelRequests(activity, requestTag);
    }

    @Override
    public void refreshContent() {

        // Check if we are currently visible
        if (!visibleToUser || carouselPage == null  || activity == null)
            return;

        // Cancel any prior data requests
        DataManager.getInstance(activity.getApplicationContext()).cancelRequests(activity, requestTag);

        // Because the cancel above runs first, a pull during a pending load leaves only the newer
        // request active.
        DataManager.getInstance(activity)
                .fetchWeatherForecast(requestTag, new Response.Listener<WeatherForecast>() {
                    @Override
                    public void onResponse(WeatherForecast weatherForecast) {
                        forecastData = weatherForecast;
                        updateViews();
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Only errors that carry a network response produce a message.
                        if (error != null && error.networkResponse != null)
                            showMessage(error.networkResponse.a);
                    }
                });

    }

    @Override
    public boolean shouldLoadHalfPageAd() {
        // Always asks for the half-page ad, which goes into the adHolder returned below.
        return true;
    }

    @Override
    public FrameLayout getHalfPageAdContainer() {
        return adHolder;
    }

    /**
     * Place the returned data into their respective views
     */
    final void updateViews() {

        // Both the response and its ForecastToday part must be present; otherwise the views keep
        // their previous text.
        if (forecastData != null && forecastData.ForecastToday != null) {
            title.setText(forecastData.ForecastToday.titel);
            forecast.setText(forecastData.ForecastToday.tekst);

        }
    }

}
