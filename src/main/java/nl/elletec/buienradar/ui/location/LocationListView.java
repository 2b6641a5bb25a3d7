/*
 * Shows one inflated row per Location inside a LinearLayout, keyed by location in a map so later
 * calls can find that row for weather, favorite-icon or removal updates. Rows are created only by
 * addLocation, which skips inflation when a location already has a row and always refreshes its
 * favorite icon from the injected FavoriteManager. Clicks on a row are forwarded, with that row's
 * location, to whichever ItemButtonListener is set when the click happens. Every constructor fills
 * the FavoriteManager field by injection, so it is ready before any row is added.
 */
package nl.elletec.buienradar.ui.location;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import nl.elletec.buienradar.R;
import nl.elletec.buienradar.enums.WeatherIcon;
import nl.elletec.buienradar.inject.Injector;
import nl.elletec.buienradar.managers.FavoriteManager;
import nl.elletec.buienradar.pojo.api.Location;
import nl.elletec.buienradar.utilities.LocationUtils;

public class LocationListView extends LinearLayout {

    @Inject
    FavoriteManager favoriteManager;

    /**
     * Keyed by Location, so lookups rely on Location's equals and hashCode, and each distinct
     * location has at most one row.
     */
    private final Map<Location, ItemView> itemViews = new HashMap<>();
    private ItemButtonListener itemButtonListener;
    /**
     * Read only when a row is created, so rows added before hideAddition keep their addition text.
     */
    private boolean additionHidden;

    public LocationListView(Context context) {
        super(context);
        injectDependencies();
    }

    public LocationListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        injectDependencies();
    }

    public LocationListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        injectDependencies();
    }

    private void injectDependencies() {
        Injector.getAppComponent().inject(this);
    }

    public void setItemButtonListener(ItemButtonListener listener) {
        this.itemButtonListener = listener;
    }

    public void hideAddition() {
        this.additionHidden = true;
    }

    /**
     * Appends rows in list order; a location that already has a row is not moved, and only its
     * favorite icon is refreshed.
     */
    public void setLocations(List<Location> locations) {
        for (Location location : locations) {
            addLocation(location, false);
        }
    }

    /**
     * Locations without a row are ignored. The temperature is rounded to the nearest whole number
     * before formatting, so 12.5 becomes 13 and -0.6 becomes -1.
     */
    public void updateLocationWithWeather(Location location, float temperature, String weatherIconId) {
        ItemView itemView = itemViews.get(location);
        if (itemView != null) {
            itemView.mWeatherIcon.setVisibility(VISIBLE);
            itemView.mTemperatureView.setVisibility(VISIBLE);
            itemView.mWeatherIcon.setImageResource(WeatherIcon.fromId(weatherIconId).getImageResource());
            itemView.mTemperatureView.setText(getResources().getString(R.string.unit_degrees, String.valueOf(Math.round(temperature))));
        }
    }

    public void hideWeatherForLocation(Location location) {
        // The location must already have a row, because the lookup result is used without a null
        // check.
        ItemView itemView = itemViews.get(location);
        itemView.mWeatherIcon.setVisibility(GONE);
        itemView.mTemperatureView.setVisibility(GONE);
    }

    public void addLocation(final Location location, boolean atTop) {
        ItemView itemView = itemViews.get(location);
        if (itemView == null) {
            // Inflated without a parent, so the addView call below is what attaches it to this
            // layout.
            View favoriteView = LayoutInflater.from(getContext()).inflate(R.layout.item_favorite, null);
            // The listener captures location, so each click reports this row's location. It reads
            // itemButtonListener at click time, so a listener set after the row was added still
            // receives the event.
            itemView = new ItemView(favoriteView, new ItemView.ButtonListener() {
                @Override
                public void onFavoriteButtonClicked() {
                    if (itemButtonListener != null) {
                        itemButtonListener.onFavoriteButtonClicked(location);
                    }
                }

                @Override
                public void onItemClicked() {
                    if (itemButtonListener != null) {
                        itemButtonListener.onItemClicked(location);
                    }
                }
            });
            itemView.mTextView.setText(location.name);
            if (additionHidden) {
                itemView.mAdditionView.setVisibility(GONE);
            } else {
                itemView.mAdditionView.setText(LocationUtils.getAdditionString(location));
            }
            itemViews.put(location, itemView);
            // Index 0 puts the row first; -1 makes addView append it after the existing children.
            addView(favoriteView, atTop ? 0 : -1);
        }
        // Runs for new and existing rows alike, so adding a location again only refreshes its
        // icon.
        updateFavoriteIcon(itemView, location);
    }

    public void updateLocationFavoriteButton(Location location) {
        ItemView favoriteView = itemViews.get(location);
        if (favoriteView != null) {
            updateFavoriteIcon(favoriteView, location);
        }
    }

    private void updateFavoriteIcon(ItemView itemView, Location location) {
        boolean favorite = favoriteManager.isFavorite(location);
        itemView.mFavoriteButton.setImageResource(favorite ? R.drawable.favorite_yes : R.drawable.favorite_no);
    }

    /**
     * For a known location the icon is always set to not-favorite; with remove true the row is
     * also dropped from both the map and the layout. Unknown locations are ignored.
     */
    public void removeFavoriteView(Location location, boolean remove) {
        ItemView itemView = itemViews.get(location);
        if (itemView != null) {
            itemView.mFavoriteButton.setImageResource(R.drawable.favorite_no);
            if (remove) {
                itemViews.remove(location);
                // Uses ItemView's own stored root, the inflated item layout, which is exactly the
                // child that addLocation added.
                removeView(itemView.getRootView());
            }
        }

    }

    public boolean hasLocations() {
        return !itemViews.isEmpty();
    }

    public interface ItemButtonListener {
        void onFavoriteButtonClicked(Location location);

        void onItemClicked(Location location);
    }

    /**
     * Holds the views of one row. ButterKnife fills the annotated fields in the constructor and
     * routes the two clicks to the ButtonListener.
     */
    public static class ItemView {
        private final ButtonListener listener;

        public ItemView(View rootView, ButtonListener listener) {
            this.listener = listener;
            this.rootView = rootView;
            ButterKnife.bind(this, rootView);
        }

        @OnClick(R.id.item_search_favorite_button)
        void onFavoriteButtonClicked() {
            listener.onFavoriteButtonClicked();
        }

        @OnClick(R.id.item_search_root)
        void onItemClicked() {
            listener.onItemClicked();
        }

        public interface ButtonListener {
            void onFavoriteButtonClicked();
            void onItemClicked();
        }

        @BindView(R.id.item_search_text_view)
        TextView mTextView;

        @BindView(R.id.item_search_addition_view)
        TextView mAdditionView;

        @BindView(R.id.item_search_favorite_button)
        ImageView mFavoriteButton;

        @BindView(R.id.item_search_temperature_view)
        TextView mTemperatureView;

        @BindView(R.id.item_search_weather_icon)
        ImageView mWeatherIcon;

        /**
         * Set from the constructor argument, not by ButterKnife.
         */
        private final View rootView;

        public View getRootView() {
            return rootView;
        }
    }
}
