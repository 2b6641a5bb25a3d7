/*
 * Shows the forecast for the current place as an expandable list of day groups, topped by a header
 * with a location selector and current temperature, precipitation, wind and icon. onCreateView
 * injects the views, builds the header and wires the refresh, click, expand and location
 * listeners; it must run before refreshContent, showForecast or setHeader, which all write to
 * those views. refreshContent cancels earlier requests under one tag, then fills the header from a
 * weather station request for Dutch places and fetches the hourly forecast. The response is stored
 * in forecast and handed to showForecast, which fills the header from the first forecast hour for
 * other places and rebuilds the list adapter. handleGroupExpand and expandedGroup keep at most one
 * day group open.
 */
package com.sytanex.Buienradar.fragments;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.sytanex.Buienradar.MainApplication;
import com.sytanex.Buienradar.R;
import com.sytanex.Buienradar.adapters.ForecastByLocationAdapter;
import com.sytanex.Buienradar.enums.WeatherIcon;
import com.sytanex.Buienradar.interfaces.ILocationReadyListener;
import com.sytanex.Buienradar.managers.DataManager;
import com.sytanex.Buienradar.managers.PlacesManager;
import com.sytanex.Buienradar.models.Place;
import com.sytanex.Buienradar.pojo.ForecastDayHours;
import com.sytanex.Buienradar.pojo.ForecastHourly;
import com.sytanex.Buienradar.pojo.WeatherStation;
import com.sytanex.Buienradar.utils.CLog;
import com.sytanex.Buienradar.utils.FormatUtils;
import com.sytanex.Buienradar.utils.Utilities;
import com.sytanex.Buienradar.views.AnimatedExpandableListView;
import com.sytanex.Buienradar.views.CustomSwipeToRefresh;
import com.sytanex.Buienradar.views.LocationSelector;

public class ForecastByLocationFragment extends BrFragment implements SwipeRefreshLayout.OnRefreshListener, ILocationReadyListener {

    public static final String tag = ForecastByLocationFragment.class.getSimpleName();

    /**
     * Shared by every request this fragment issues, so refreshContent and releaseViews can cancel
     * them all at once.
     */
    private final String requestTag = "forecastRequestTag";

    // injected by ForecastByLocationFragment$$ViewInjector
    CustomSwipeToRefresh pullableContainer;

    AnimatedExpandableListView weekForecastList;

    private LocationSelector locationSelector;
    private TextView temperatureView;
    private TextView precipitationView;
    private TextView windView;
    private ImageView iconView;

    private ForecastByLocationAdapter adapter;

    /**
     * Position of the group last expanded, or -1 before any expansion; handleGroupExpand reads it
     * to collapse the previous group.
     */
    private int expandedGroup = -1;

    /**
     * Set only in the forecast response listener just before showForecast, which reads it.
     */
    ForecastHourly forecast;

    /**
     * With null args the fragment is left with no arguments bundle at all.
     */
    public static ForecastByLocationFragment newInstance(Bundle args){

        final ForecastByLocationFragment fragment = new ForecastByLocationFragment();

        if(args != null){
            fragment.setArguments(args);
        }

        return fragment;
    }

    /**
     * Android re-creates fragments through a public no-argument constructor, so this one must
     * stay.
     */
    public ForecastByLocationFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Without this, onCreateOptionsMenu is never called and the menu it clears would stay.
        setHasOptionsMenu(true);

        rootView = inflater.inflate(R.layout.fragment_forecast_by_location, container, false);

        // Fills pullableContainer and weekForecastList through the generated injector; both are
        // used right below.
        ButterKnife.inject(this, rootView);

        CLog.d(tag, "Loading current weather by location fragment...");

        pullableContainer.setOnRefreshListener(this);

        // adding location at top of list
        LayoutInflater locationInflater = inflater;
        // The header holds the selector and the four views that setHeader writes; it is inflated
        // without a parent and then added to the list.
        View headerView = locationInflater.inflate(R.layout.list_item_header, null);
        locationSelector = (LocationSelector) headerView.findViewById(R.id.locationSelector);
        locationSelector.setOnGetUserLocationPressedListener(new LocationSelector.OnGetUserLocationPressedListener() {

            @Override
            public void onUserLocationPressed() {
                // Logs the label "weerperplaats.mijnlocatie" for this page.
                MainApplication.getInstance().trackEvent("Weersverwachting", carouselPage.getTitle(), onFavoriteAdded("mijnlocatie"), 0);
            }

        });
        // Selected places arrive in onLocationReady, which then refreshes the content.
        locationSelector.setOnLocationReadyListener(this);
        locationSelector.setOnOpenLocationPresetsListener(new LocationSelector.OnOpenLocationPresetsListener() {
            @Override
            public void onOpenPresets() {
                activity.getNavigationDrawer().openLocationPresets();
            }
        });

        temperatureView = (TextView) headerView.findViewById(R.id.temperature);
        precipitationView = (TextView) headerView.findViewById(R.id.precipitateAmount);
        // Puts the drawable from Utilities.getTimeOfDayDrawable at the left of the precipitation
        // text.
        precipitationView.setCompoundDrawablesWithIntrinsicBounds(Utilities.getTimeOfDayDrawable(getActivity()), null, null, null);
        windView = (TextView) headerView.findViewById(R.id.wind);
        iconView = (ImageView) headerView.findViewById(R.id.icon);

        // add header to update location
        weekForecastList.addHeaderView(headerView);

        // Returning true consumes the click, so the list's own instant expand does not run and
        // only the animated expand or collapse happens. A tap on group 2 logs
        // "weerperplaats.2dag".
        weekForecastList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView listView, View v, int groupPosition, long id) {

                MainApplication.getInstance().trackEvent("Weersverwachting", carouselPage.getTitle(), getDayLabel(groupPosition), 0);

                if (weekForecastList.isGroupExpanded(groupPosition)) {
                    weekForecastList.collapseGroupWithAnimation(groupPosition);
                } else {
                    weekForecastList.expandGroupWithAnimation(groupPosition);
                }

                return true;
            }

        });

        // Also fires for expandGroup(0) in showForecast, so expandedGroup starts at 0 after each
        // new forecast.
        weekForecastList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                handleGroupExpand(groupPosition);
            }
        });

        // Bounds need the list's measured size, so they are set on the first global layout, and
        // the listener then removes itself so it runs only once.
        ViewTreeObserver observer = weekForecastList.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (activity != null) {
                    // 50dp in pixels; at a density of 3 this is 150, so a list whose right edge is
                    // 1080 gets the bounds 930 to its width.
                    int indicatorRightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, activity.getResources().getDisplayMetrics());
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        weekForecastList.setIndicatorBounds(weekForecastList.getRight() - indicatorRightMargin, weekForecastList.getWidth());
                    } else {
                        weekForecastList.setIndicatorBoundsRelative(weekForecastList.getRight() - indicatorRightMargin, weekForecastList.getWidth());
                    }
                }

                // removeOnGlobalLayoutListener exists only from API 16 on; older devices use the
                // older removeGlobalOnLayoutListener.
                if (Build.VERSION.SDK_INT < 16) {
                    weekForecastList.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } else {
                    weekForecastList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });

        // If the page is not visible yet, no request is made here.
        if (visibleToUser) {
            refreshContent();
        }

        return rootView;

    }

    /**
     * Builds tracking labels: day 0 gives "weerperplaats.vandaag", and day 3 gives
     * "weerperplaats.3dag".
     */
    private String getDayLabel(int day) {
        if (day == 0) {
            return onFavoriteAdded("vandaag");
        } else {
            return onFavoriteAdded(day + "dag");
        }
    }

    @Override
    public void onPause() {

        super.onPause();

        // The null check covers a pause before onCreateView has set the selector.
        if (locationSelector != null) {
            locationSelector.showSearch();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        locationSelector.hideSearch();
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
        // Unhooks the selector from its listener when the view is torn down.
        locationSelector.detachListener();

    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Empties the menu, so this page shows no option items.
        menu.clear();
    }

    @Override
    public void onRefresh() {

        // The spinner is stopped at once; no progress is shown while the new requests run.
        pullableContainer.setRefreshing(false);

        MainApplication.getInstance().trackEvent("Weersverwachting", carouselPage.getTitle(), onFavoriteAdded("refresh"), 0);

        refreshContent();

    }

    /**
     * Prefixes every tracking label; "refresh" becomes "weerperplaats.refresh".
     */
    private String onFavoriteAdded(String type) {
        return "weerperplaats." + type;
    }

    @Override
    public void releaseViews() {

        // Cancels requests under requestTag, the weather station request included.
        DataManager.getInstance(activity.getApplicationContext()).cancelRequests(activity, requestTag);

    }

    @Override
    public void refreshContent() {

        // Needs a visible page plus carouselPage and activity; carouselPage supplies the tracking
        // titles.
        if (visibleToUser) {

            if (carouselPage != null && activity != null) {

                // Cancelling first means that responses to earlier requests under the tag are not
                // delivered over the new ones.
                DataManager.getInstance(activity.getApplicationContext()).cancelRequests(activity, requestTag);

                Place currentPlace = PlacesManager.getInstance().getCurrentPlace(activity.getApplicationContext());
                if (currentPlace != null) {
                    locationSelector.setText(currentPlace.getName());

                    // The country code is compared in lower case, so "NL" and "nl" both qualify
                    // for station data. A failed station request leaves the header as it was.
                    if (currentPlace.getCountryCode() != null && currentPlace.getCountryCode().toLowerCase().equals("nl")) {
                        DataManager.getInstance(activity).fetchWeatherStationForPlace(requestTag, currentPlace,
                                new Response.Listener<WeatherStation>() {

                                    @Override
                                    public void onResponse(WeatherStation response) {
                                        if (response != null && getActivity() != null) {
                                            // showDegrees is true, so setHeader bolds only the
                                            // part before the decimal point of the one-digit
                                            // value.
                                            setHeader(
                                                    FormatUtils.formatWithDigits(response.temperature, 1) + getActivity().getResources().getString(R.string.degree_symbol),
                                                    FormatUtils.formatWithDigits(response.precipation, 1) + "mm",
                                                    response.winddirection + " " + response.windspeedBft + "Bft",
                                                    WeatherIcon.fromCode(response.iconcode).getDrawable(getActivity()),
                                                    true
                                            );
                                        }
                                    }

                                },
                                new Response.ErrorListener() {

                                    @Override
                                    public void onErrorResponse(VolleyError error) {

                                    }

                                }
                        );
                    }
                }

                // This request is made whether or not a current place exists, and for Dutch and
                // other places alike.
                DataManager.getInstance(activity).fetchForecastForPlace(requestTag, currentPlace,
                        new Response.Listener<ForecastHourly>() {
                            @Override
                            public void onResponse(ForecastHourly response) {
                                forecast = response;
                                showForecast();
                            }
                        },
                        new Response.ErrorListener() {

                            @Override
                            public void onErrorResponse(final VolleyError error) {

                                if (error != null && error.getMessage() != null) {
                                }

                            }
                        }
                );
            }
        }
    }

    /**
     * For places with no country code or a code other than nl, the header comes from the first
     * hour of the first day; Dutch places get it from the station request instead.
     */
    final void showForecast(){
        if (activity != null) {
            Place currentPlace = PlacesManager.getInstance().getCurrentPlace(activity.getApplicationContext());
            if(currentPlace != null && (currentPlace.getCountryCode() == null || !currentPlace.getCountryCode().toLowerCase().equals("nl"))){
                // Guards against a forecast with no days or a first day with no hours.
                if(forecast.days.size() > 0 && forecast.days.get(0).hours.size() > 0){
                    ForecastDayHours.Hour today = forecast.days.get(0).hours.get(0);
                    Drawable icon = WeatherIcon.fromCode(today.iconcode).getDrawable(getActivity());
                    setHeader(
                            today.temperature + getResources().getString(R.string.degree_symbol),
                            today.precipationmm + getResources().getString(R.string.mm_symbol),
                            today.winddirection + " " + today.beaufort,
                            icon,
                            false
                    );
                }
            }

            // A new adapter replaces the old one on every response. Expanding group 0 opens the
            // first day and, through the expand listener, sets expandedGroup to 0.
            adapter = new ForecastByLocationAdapter(activity.getApplicationContext(), forecast);
            weekForecastList.setAdapter(adapter);
            weekForecastList.expandGroup(0);
        }
    }

    /**
     * With showDegrees, the temperature is split on a literal dot: "12.3°" becomes "<b>12.</b>3°".
     * Without it the whole string is bolded, so "14°" becomes "<b>14°</b>". Html.fromHtml renders
     * the tags.
     */
    final void setHeader(String temperature, String precipitation, String wind, Drawable icon, boolean showDegrees){

        if(showDegrees){ // only the whole-number part is bold
            String[] parts = temperature.split("\\.");

            if(parts.length >= 1){
                temperature = "<b>" + parts[0] + ".</b>";
            }
            if(parts.length == 1){
                temperature += "0\u00b0";
            }else if(parts.length == 2){
                temperature += parts[1];
            }
        }else{
            temperature = "<b>" + temperature + "</b>";
        }

        iconView.setImageDrawable(icon);
        temperatureView.setText(Html.fromHtml(temperature));
        precipitationView.setText(precipitation);
        windView.setText(wind);

    }

    /**
     * If group 1 is open and group 3 expands, group 1 is collapsed and expandedGroup becomes 3;
     * re-expanding the stored group skips the collapse.
     */
    private void handleGroupExpand(int i) {

        CLog.log(tag, "onExpand group: " + i + " isExpanded: " + weekForecastList.isGroupExpanded(i));

        // keep only one group expanded
        if (i != expandedGroup) {
            weekForecastList.collapseGroupWithAnimation(expandedGroup);
        }

        expandedGroup = i;

    }

    /**
     * The work is posted to the UI thread because it touches views and shows a message.
     * refreshContent then reads the current place from PlacesManager, not the place passed in.
     */
    @Override
    public void onLocationReady(final Place place) {

        if (activity != null) {

            activity.runOnUiThread(new Runnable() {

                @Override
                public void run() {

                    if (place != null) {

                        // A place named "Den Haag" logs "weerperplaats.zoeken.den.haag".
                        MainApplication.getInstance().trackEvent("Weersverwachting", carouselPage.getTitle(), onFavoriteAdded("zoeken." + place.getName().replace(" ", ".").toLowerCase()), 0);

                        refreshContent();

                    } else {

                        // Checked again because the runnable runs later, when activity may have
                        // been cleared. The not-found message is shown with 3000 as its duration
                        // argument.
                        if (activity != null) {
                            activity.messageManager.createMessage(activity, activity.getResources().getString(R.string.place_not_found), null, null).show(activity, 3000);
                        }

                    }

                }

            });

        }

    }

}
