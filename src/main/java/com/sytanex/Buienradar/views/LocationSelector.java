/*
 * Compound location picker that inflates a layout holding a search field, a presets list, a
 * current-location button with a progress spinner and an action button. Typed searches, search
 * suggestions, preset taps and the current-location button all end in a place that PlacesManager
 * stores as the last searched place and that the ILocationReadyListener receives. The text watcher
 * and action-button click listener are built in initViews but attached only in
 * setOnLocationReadyListener. Until that call, typing does not change the action button and
 * tapping it does nothing. setOnOpenLocationPresetsListener makes the presets view visible and
 * supplies the callback that onLocationPressed invokes.
 */
package com.sytanex.Buienradar.views;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sytanex.Buienradar.R;
import com.sytanex.Buienradar.adapters.LocationAdapter;
import com.sytanex.Buienradar.interfaces.ILocationReadyListener;
import com.sytanex.Buienradar.interfaces.OnSingleClickListener;
import com.sytanex.Buienradar.listeners.OnLocationPressedListener;
import com.sytanex.Buienradar.managers.PlacesManager;
import com.sytanex.Buienradar.models.Place;
import com.sytanex.Buienradar.pojo.Location;
import com.sytanex.Buienradar.utils.CLog;
import com.sytanex.Buienradar.utils.Utilities;

import java.util.concurrent.CopyOnWriteArrayList;

public class LocationSelector extends LinearLayout implements OnLocationPressedListener
{
	/*****************************************************************
	 * Static variables
	 ****************************************************************/
	public static final String TAG = LocationSelector.class.getSimpleName();

	/*****************************************************************
	 * Member variables
	 ****************************************************************/
	public Context context;
	BrSearchView searchView;
	ImageButton userLocationButton;
	ProgressBar progressBar;
	ImageButton actionButton;
	/**
	 * Loaded once in initViews and reused for each animated icon change of the action button.
	 */
	Animation animation;

	OnGetUserLocationPressedListener userLocationListener;
	private ILocationReadyListener locationReadyListener;
	private boolean presetsVisible;
	private LocationPresetsView presetsView;
	private OnOpenLocationPresetsListener openPresetsListener;

	/**
	 * Delay before the spinner is swapped back for the current-location button, so the spinner
	 * shows for at least this long even when resolving is instant.
	 */
	private final int delayMillis = 500;
	/**
	 * Built in initViews, attached to the search view only by setOnLocationReadyListener.
	 */
	private TextWatcher textWatcher;
	private OnSingleClickListener clickListener;
	private LocationAdapter adapter;

	/*****************************************************************
	* Constructors
	****************************************************************/
	public LocationSelector(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		// Kept for resource lookups, animation loading and PlacesManager calls made after
		// construction.
		this.context = context;
		
		// Setup the views
		initViews();
	}

	/*****************************************************************
	 * Setters
	 ****************************************************************/
	public void setOnOpenLocationPresetsListener(OnOpenLocationPresetsListener listener)
	{
		// onLocationPressed calls this listener without a null check, so it must be set before the
		// search view can report that press.
		this.openPresetsListener = listener;
		searchView.addFooter();
		presetsVisible = true;
		presetsView.setVisibility(View.VISIBLE);
	}

	/*****************************************************************
	 * private methods
	 ****************************************************************/
	private LinearLayout.LayoutParams createLayoutParams()
	{
		final LinearLayout.LayoutParams childParams = new LinearLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT
		);
		childParams.setMargins(0, 0, 0, 0);

		return childParams;
	}

	/**
	 * Because inflate is given this view as root with attachToRoot true, it returns this
	 * LinearLayout itself, so containerView and the layout params set on it refer to this
	 * selector.
	 */
	private void initViews()
	{
		final LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		LinearLayout containerView = (LinearLayout) inflater.inflate(R.layout.layout_location_selector, this, true);
		containerView.setLayoutParams(createLayoutParams());

		// Both the presets view and the search dropdown are anchored to this same view.
		View anchorView = containerView.findViewById(R.id.location_selector);

		presetsView = (LocationPresetsView) containerView.findViewById(R.id.presets_container);
		presetsView.setAnchorView(anchorView);

		// This selector handles presses from both the presets view and the search view through
		// OnLocationPressedListener.
		presetsView.setOnPresetLocationPressedListener(this);
		searchView = (BrSearchView) containerView.findViewById(R.id.location_search_view);
		searchView.setAnchorView(anchorView);

		searchView.setOnLocationPressedListener(this);

		userLocationButton = (ImageButton) containerView.findViewById(R.id.current_location);
		progressBar = (ProgressBar) containerView.findViewById(R.id.location_progress);

		userLocationButton.setOnClickListener(new OnSingleClickListener()
		{
			@Override
			public void onSingleClick(View v)
			{
				// The external listener is told first; loadUserLocation(true) then also reports
				// the resolved place to the ready listener.
				if (userLocationListener != null) userLocationListener.onUserLocationPressed();
				loadUserLocation(true);
			}
		});

		animation = AnimationUtils.loadAnimation(context, R.anim.rotate_clockwise);
		// Presets are filled once here, from the places saved at construction time.
		CopyOnWriteArrayList<Place> placesList = PlacesManager.getInstance().getSavedPlaces(context);
		presetsView.setPresets(placesList);
		
		adapter = new LocationAdapter(getContext());
		searchView.setAdapter(adapter);

		actionButton = (ImageButton) containerView.findViewById(R.id.location_action_button);
		// Starts disabled; the text watcher enables it once the trimmed text is non-empty.
		actionButton.setEnabled(false);

		textWatcher = new TextWatcher()
		{

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after)
			{
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count)
			{
			}

			@Override
			public void afterTextChanged(Editable s)
			{
				// Enabled state tracks whether the trimmed text is non-empty. Enabled with text "
				// " trims to empty, so the button animates, gets the add-location icon and is
				// disabled. Disabled with "Ams" animates, gets the add icon and is enabled.
				// Enabled with text still present only refreshes the icon, without animation.
				if (actionButton.isEnabled())
				{
					if (searchView.getText().toString().trim().isEmpty())
					{
						actionButton.startAnimation(animation);
						actionButton.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_add_location));
						actionButton.setEnabled(false);
					}
					else
					{
						actionButton.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_add));
					}
				}
				else
				{
					if (!searchView.getText().toString().trim().isEmpty())
					{
						actionButton.startAnimation(animation);
						actionButton.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_add));
						actionButton.setEnabled(true);
					}
				}
			}
		};

		searchView.setOnEditorActionListener(new TextView.OnEditorActionListener()
		{
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
			{
				boolean handled = false;
				// Only the search action is consumed, and it is consumed even when the text is
				// empty, so other actions fall through to default handling.
				if (actionId == EditorInfo.IME_ACTION_SEARCH)
				{
					final String location = v.getText().toString().trim();
					if (!location.isEmpty())
					{
						CLog.b(TAG, "Text input: " + location);
						searchView.dismissDropDown();
						// Selection uses the first suggestion from the adapter, not the typed
						// text; with no suggestion the dropdown closes and nothing is selected.
						Location loc = searchView.getFirstItem();
						if (loc != null)
						{
							selectLocation(loc);
						}
					}

					handled = true;
				}

				return handled;
			}
		});

		clickListener = new OnSingleClickListener()
		{
			@Override
			public void onSingleClick(View v)
			{
				// Like the keyboard search action, the button selects the first suggestion and
				// does nothing if there is none.
				Location loc = searchView.getFirstItem();
				if (loc != null)
				{
					selectLocation(loc);
				}

			}
		};
	}

	public void showSearch()
	{
		searchView.clearQuery();
	}
	
	public void hideSearch()
	{
		searchView.attachTextWatcher();
	}
	
	public void setOnGetUserLocationPressedListener(OnGetUserLocationPressedListener listener)
	{
		this.userLocationListener = listener;
	}

	public void getUserLocation()
	{
		loadUserLocation(false);
	}

	/**
	 * Resolving runs synchronously on the caller's thread, so the spinner is shown and the hide is
	 * scheduled within one call. With alert false (getUserLocation) the place is shown and stored
	 * but the ready listener is not notified. The icon changes to add, but the button's enabled
	 * state is not touched here.
	 */
	private void loadUserLocation(boolean alert)
	{
		setLoader(true);

		Place place = PlacesManager.getInstance().resolvePlace(context, true);
		searchView.setTextSilently(place.getName());
		actionButton.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_add));
		PlacesManager.getInstance().storeLastSearchedPlace(getContext(), place);

		if(alert && hasLocationListener())
			locationReadyListener.onLocationReady(place);

		setLoader(false);
	}

	private void setLoader(boolean visible)
	{
		if (visible)
		{
			userLocationButton.setVisibility(View.GONE);
			progressBar.setVisibility(View.VISIBLE);
		}
		else
		{
			// The Handler uses the calling thread's looper, so the views are restored on that
			// thread after delayMillis (500 ms).
			new Handler().postDelayed(new Runnable()
			{
				@Override
				public void run()
				{
					userLocationButton.setVisibility(View.VISIBLE);
					progressBar.setVisibility(View.GONE);
				}
			}, delayMillis);
		}
	}

	public void setOnLocationReadyListener(ILocationReadyListener listener)
	{
		// Besides storing the listener, this attaches the text watcher and action-button listener
		// prepared in initViews.
		this.locationReadyListener = listener;

		searchView.addTextChangedListener(textWatcher);
		actionButton.setOnClickListener(clickListener);
	}

	public void detachListener()
	{
		locationReadyListener = null;
		searchView.setAnchorView(null);
	}

	private boolean hasLocationListener()
	{
		boolean loadLocation = locationReadyListener != null;
		return loadLocation;
	}
	
	public void setText(String text)
	{
		searchView.setTextSilently(text);	
	}

	public void selectLocation(Location loc)
	{
		// Long.parseLong throws NumberFormatException when weatherstationid is null or not a whole
		// number, before any place is stored.
		selectPlace(loc.name, loc.location.lat, loc.location.lon, loc.countrycode, loc.id, Long.parseLong(loc.weatherstationid));
	}
	
	public void selectPlace(String locationName, double lat, double lon, String countryCode, long id, long weatherstationId)
	{
		// The keyboard is hidden and the name shown before the place is stored and reported; with
		// no ready listener the place is still stored.
		Utilities.hideSoftKeyboard(context, searchView);
		searchView.setTextSilently(locationName);

		Place place = null;

		place = new Place(locationName, lat, lon, countryCode, id, weatherstationId);
		if (place != null)
			PlacesManager.getInstance().storeLastSearchedPlace(getContext(), place);

		if (hasLocationListener())
			locationReadyListener.onLocationReady(place);
	}


	/****************************************************************
	 *  OnLocationPressedListener
	 ****************************************************************/
	@Override
	public void onPlaceLocationPressed(Place place)
	{
		// Preset taps go through the same store-and-notify path as search results.
		selectPlace(place.getName(), place.getLatitude(), place.getLongitude(), place.getCountryCode(), place.getId(), place.getWeatherstationId());
	}

	@Override
	public void onLocationPressed()
	{
		openPresetsListener.onOpenPresets();
	}

	public Spannable getText()
	{
		return searchView.getText();
	}

	public void reset()
	{
		searchView.dismissDropDown();
		presetsView.collapse();
	}

	/*****************************************************************
	 * Inner Classes
	 ****************************************************************/
	public interface OnGetUserLocationPressedListener
	{
		/**
		 * Called when the current-location button is tapped, before the place is resolved.
		 */
		void onUserLocationPressed();
	}

	public interface OnOpenLocationPresetsListener
	{
		/**
		 * Invoked from onLocationPressed when the search view reports a location press.
		 */
		void onOpenPresets();
	
	}
}
