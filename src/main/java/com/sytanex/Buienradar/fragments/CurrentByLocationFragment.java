/*
 * Shows current weather-station readings for the place the user has selected and refreshes them on
 * demand. refreshContent asks DataManager for the station of the current place under requestTag. A
 * response is stored in station and formatted into the views by showWeather. A pull-to-refresh, a
 * location chosen in the selector (onLocationReady) and creation while visible all lead to
 * refreshContent. releaseViews cancels in-flight fetches by the same tag. visibleToUser,
 * carouselPage, mainActivity and rootView come from the parent class.
 */
package com.sytanex.Buienradar.fragments;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.sytanex.Buienradar.pojo.WeatherStation;
import com.sytanex.Buienradar.utils.CLog;
import com.sytanex.Buienradar.utils.FormatUtils;
import com.sytanex.Buienradar.views.CustomSwipeToRefresh;
import com.sytanex.Buienradar.views.LocationSelector;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Fragment that shows the current weather for the selected location.
 * 
 **/
public class CurrentByLocationFragment extends BrFragment implements OnRefreshListener, ILocationReadyListener {

	public static final String TAG6 = CurrentByLocationFragment.class.getSimpleName();
	/**
	 * The same tag is used for the fetch and for cancelRequests, so releaseViews can drop a
	 * pending request.
	 */
	private final String requestTag = "weatherRequestTag"; 
	
	CustomSwipeToRefresh pullableContainer;
	LocationSelector locationSearchView;
	ImageView weatherImage;
	TextView temperatureBig;
	TextView temperature;
	TextView groundTemperature;
	TextView windForce;
	TextView windSpeed;
	TextView windDirection;
	TextView sight;
	TextView humidity;
	TextView airPressure;
	TextView weatherStation;
	/**
	 * Latest station response. showWeather reads it, and onDestroyView clears it.
	 */
	WeatherStation station;

	public static CurrentByLocationFragment newInstance(Bundle b) {
		
		CurrentByLocationFragment f = new CurrentByLocationFragment();
		
		if (b != null) {
			f.setArguments(b);
		}
		
		return f;
		
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		// This makes onCreateOptionsMenu run, which then clears the menu.
		setHasOptionsMenu(true);
		
        rootView = inflater.inflate(R.layout.current_full_fragment, container, false);
        
        ButterKnife.inject(this, rootView);

        CLog.info(TAG6, "Loading current weather by location fragment...");
        
        pullableContainer.setOnRefreshListener(this);
        
        locationSearchView.setOnLocationReadyListener(this);
        
        locationSearchView.setOnGetUserLocationPressedListener(new LocationSelector.OnGetUserLocationPressedListener() {
        	@Override
        	public void onUserLocationPressed() {
        		
        		// The label comes out as "actueelperplaats.mijnlocatie".
        		MainApplication.getTracker().trackEvent(
        			"Nu", // category
	                carouselPage.getTitle(), // action
	                buildTrackingLabel("mijnlocatie"), 
	                0);
        		
        	}
        });
        
        locationSearchView.setOnOpenLocationPresetsListener(new LocationSelector.OnOpenLocationPresetsListener() {
        	@Override
        	public void onOpenPresets() {
        		
        		mainActivity.getPresetsController().openPresets();
        		
        	}
        });
        
        // The data is only fetched on creation if the page is already visible. Otherwise
        // refreshContent waits for a later trigger.
        if (visibleToUser) {
        	refreshContent();
        }
        
        return rootView;
        
	}
	
	@Override
	public void onPause() {
		
		super.onPause();
		
		// showSearch on pause and hideSearch on resume toggle the selector's search mode around
		// the fragment being in the foreground.
		if (locationSearchView != null) {
			locationSearchView.showSearch();
		}
		
	}
	
	@Override
	public void onResume() {
		
		super.onResume();
		
		locationSearchView.hideSearch();
		
	}

    @Override
    public void onDestroyView() {
 
    	super.onDestroyView();
    	
    	station = null;
    	// The selector's listener is detached before the view is discarded.
    	locationSearchView.detachListener();
    	
    }

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// Clearing the menu means this page shows no options items.
		menu.clear();
	}	
	
	@Override
	public void onRefresh() {
		
		// The spinner is stopped at once and is not tied to the fetch that follows.
		pullableContainer.setRefreshing(false);
		
		MainApplication.getTracker().trackEvent(
			"Nu", // category
    	   carouselPage.getTitle(), // action
    	   buildTrackingLabel("refresh"), 
    	   0);
		
		refreshContent();
		
	}
	
	/**
	 * For example, "refresh" gives "actueelperplaats.refresh".
	 */
	private String buildTrackingLabel(String action) {
		
		return new StringBuilder()
			.append("actueelperplaats")
			.append(".")
			.append(action)
			.toString();
		
	}
	
	@Override
	public void releaseViews() {
		
		// Cancels only the requests tagged requestTag.
		DataManager.getInstance(mainActivity.getApplicationContext()).cancelRequests(mainActivity, requestTag);
		
	}
	
	@Override
	public void refreshContent() {

		// All three conditions must hold, or nothing is fetched and the current text stays as it
		// is.
		if (visibleToUser && carouselPage != null && mainActivity != null) {
			
			Place selectedPlace = PlacesManager.getInstance().getCurrentPlace(getActivity());
			
			// With no current place the request is skipped entirely.
			if (selectedPlace != null) {
					
				locationSearchView.setText(selectedPlace.getName());
				
				DataManager.getInstance(getActivity()).fetchWeatherStationForPlace(
					requestTag,
					selectedPlace, 
					new Response.Listener<WeatherStation>() {
				        @Override
				        public void onResponse(WeatherStation response) {
				            // Exceptions thrown while formatting, such as number parsing in
				            // showWeather, are caught here and shown to the user as a retrieval
				            // error.
				            try {
				            	
				            	station = response;
			            		showWeather();
				            	
				            } catch (Exception e) {
				            	CLog.error(TAG6, "Exception loading current weather data", e);
				            	if (mainActivity != null) {	// off-chance the user has already navigated away, and became null
				            		mainActivity.messageHelper.createMessage(mainActivity, mainActivity.getResources().getString(R.string.error_weather_retrieval), null, null).show(mainActivity, 3000);
				            	} 
				            }
				        }			    
					}, 
					new Response.ErrorListener() {
			            @Override
			            public void onErrorResponse(VolleyError error) {
			            	// Network errors are only logged, with no message to the user.
			            	CLog.info(TAG6, error.getMessage());
			            }
			        });
				
			}
			
		}

	}
	
	/**
	 * Put weather data into text views
	 */
	final void showWeather() {
		
		// A null station leaves every view unchanged.
		if (station != null) {
	
			//temperatureBig
			DecimalFormatSymbols symbols = new DecimalFormatSymbols(new Locale("en", "US"));
	        DecimalFormat decimalFormat = new DecimalFormat("#.#", symbols);
	        String temp = decimalFormat.format(Double.valueOf(station.groundtemperature));
	        
	        String tempParts[] = temp.split("\\.");
	        
	        if (tempParts.length >= 1) {
	        	temp = "<b>" + tempParts[0] + ".</b>";
	        }
	        
	        if (tempParts.length == 1) {
	        	temp += "0\u00B0";
	        } else if (tempParts.length == 2) {
	        	temp += (tempParts[1] + "\u00B0");
	        }
	        
			temperatureBig.setText(Html.fromHtml(temp));
		
			//weatherImage
			weatherImage.setImageResource(WeatherIcon.fromCode(station.iconcode).getIconResId());
			
			//temperature
			temperature.setText(FormatUtils.roundToDecimals(station.temperature, 1) + "\u00B0C");
			
			//ground temperature
			groundTemperature.setText(FormatUtils.roundToDecimals(station.groundtemperature, 1) + "\u00B0C");
			
			//wind force
			windForce.setText(FormatUtils.roundToDecimals(station.windspeedBft, 0) + " Bft");
			
			//wind speed, converted from m/s to km/h
			float speed = FormatUtils.parseFloatOrZero(station.windspeed);
			// m/s times 3.6 gives km/h. For example, 5 m/s shows as 18.0 followed by the km/h unit
			// string.
			windSpeed.setText(FormatUtils.roundToDecimals(speed * 3.6F, 1) + " " + getResources().getString(R.string.unit_kilometers_per_hour_lower));
			
			//wind direction
			windDirection.setText(station.winddirection);
			
			//sight
			Double visibility = Double.parseDouble(station.visibility);

			if (visibility < 1000) {
				sight.setText(visibility + " m");
			} else {
				sight.setText(String.valueOf((visibility/1000)) + " " + getResources().getString(R.string.unit_kilometers_lower));
			}
			
			//humidity
			humidity.setText(FormatUtils.roundToDecimals(station.humidity, 1) + " %");
			
			//air pressure
			airPressure.setText(FormatUtils.roundToDecimals(station.airpressure, 1) + " hPa");
			
			//weather station
			weatherStation.setText(station.stationname.replace("Meetstation ", ""));
			
		}
				
	}
	
    @Override
	public void onLocationReady(final Place place) {

    	// The work is posted to the UI thread because it touches views and starts a refresh.
    	if (mainActivity != null) {	// the activity could've gone null due to unloading / minimization
    		mainActivity.runOnUiThread(new Runnable() {
        	    @Override
        	    public void run() {
        	    	
        	    	if (place != null) {
        	    	
        				// Spaces become dots and letters are lowercased. For example, "Den Haag"
        				// gives the label "actueelperplaats.zoeken.den.haag".
        				MainApplication.getTracker().trackEvent(
        					"Weersverwachting", // category
        					carouselPage.getTitle(), // action
        					buildTrackingLabel("zoeken." + place.getName().replace(" ", ".").toLowerCase()), // label
        					0);
        			
        				refreshContent();
        				
        	    	} else {
        	    	
        	    		if (mainActivity != null) {
        	                // A null place means no match was found, so the user sees an error
        	                // message instead of a refresh.
        	                mainActivity.messageHelper.createMessage(mainActivity, mainActivity.getResources().getString(R.string.error_matching_place), null, null).show(mainActivity, 3000);
        	    		}
        	    		
        	    	}
        	    	
        	    }
        	});
    	}

	}

}
