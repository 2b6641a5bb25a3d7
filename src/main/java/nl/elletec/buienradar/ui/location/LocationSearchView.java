/*
 * A compact bar view that shows the selected location's name, a weather icon, a rounded
 * temperature and a favorite toggle. init inflates the layout, binds the child views and injects
 * the favorite manager and the event bus. The host must call onResume and onPause so that the view
 * is registered with the bus only while visible; sticky registration hands over the latest
 * LocationChangedEvent and WeatherStationChangedEvent right away. The stored location is what the
 * favorite button toggles through FavoriteManager. Taps on the bar, the search text and the menu
 * button are forwarded to OnMenuButtonClickedListener.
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

import com.google.android.gms.tagmanager.DataLayer;
import com.valraro.tfgtmanalytics.Analytics;
import com.valraro.tfgtmanalytics.helpers.ValueFormatter;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

import nl.elletec.buienradar.R;
import nl.elletec.buienradar.enums.WeatherIcon;
import nl.elletec.buienradar.events.LocationChangedEvent;
import nl.elletec.buienradar.events.WeatherStationChangedEvent;
import nl.elletec.buienradar.inject.Injector;
import nl.elletec.buienradar.managers.FavoriteManager;
import nl.elletec.buienradar.pojo.api.Location;
import nl.elletec.buienradar.pojo.api.WeatherStation;
import nl.elletec.buienradar.utilities.FormatUtils;
import nl.elletec.buienradar.utilities.RTLSwrveSDK;

public class LocationSearchView extends LinearLayout {

    @Inject
    FavoriteManager favoriteManager;

    @Inject
    EventBus eventBus;

    @BindView(R.id.search_view)
    TextView mSearchView;

    @BindView(R.id.search_weather_icon)
    ImageView mImageView;

    @BindView(R.id.search_temperature)
    TextView mTemperatureView;

    @BindView(R.id.search_favorite_image)
    ImageView mFavoriteButton;

    private OnMenuButtonClickedListener onMenuButtonClickedListener;
    private OnFavoriteChangedListener onFavoriteChangedListener;

    private Location location;

    /**
     * Used as the prefix of the event name "<key>.favourite" sent after each favorite toggle; if
     * setActivitySwrveKey was never called, String.format writes "null.favourite".
     */
    private String activitySwrveKey;

    public LocationSearchView(Context context) {
        super(context);
        init();
    }

    public LocationSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LocationSearchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setActivitySwrveKey(String key) {
        activitySwrveKey = key;
    }

    /**
     * The layout is inflated before ButterKnife.bind because bind looks up the children by id;
     * injection must finish before any event or favorite tap, because those paths use eventBus and
     * favoriteManager.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_location_search, this);
        ButterKnife.bind(this);
        Injector.getAppComponent().inject(this);
        setOrientation(HORIZONTAL);
        // A tap anywhere on the bar opens the location screen, the same as a tap on search_view;
        // with no listener set, the tap is ignored.
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onMenuButtonClickedListener != null){
                    onMenuButtonClickedListener.onOpenLocationActivity();
                }
            }
        });
    }

    /**
     * Sticky registration delivers the most recent sticky events of the subscribed types at once,
     * so the bar fills in without waiting for the next post; onPause must undo it.
     */
    public void onResume(){
        eventBus.registerSticky(this);
    }

    public void onPause() {
        eventBus.unregister(this);
    }

    public void setOnMenuButtonClickedListener(OnMenuButtonClickedListener onMenuButtonClickedListener) {
        this.onMenuButtonClickedListener = onMenuButtonClickedListener;
    }

    public void setOnFavoriteChangedListener(OnFavoriteChangedListener onFavoriteChangedListener) {
        this.onFavoriteChangedListener = onFavoriteChangedListener;
    }

    @OnClick(R.id.main_content_menu_button)
    void onMenuButtonClicked(){
        if(onMenuButtonClickedListener != null){
            onMenuButtonClickedListener.onMenuButtonClicked();
        }
    }

    @OnClick(R.id.search_view)
    void onSearchButtonClicked(){
        if(onMenuButtonClickedListener != null){
            onMenuButtonClickedListener.onOpenLocationActivity();
        }
    }

    /**
     * Does nothing until a location has arrived through onEvent; the field stays null until then.
     */
    @OnClick(R.id.search_favorite)
    void onFavoriteButtonPressed() {
        if (location == null) {
            return;
        }
        // The state is read before anything changes, so the analytics field is "delete" when the
        // location is currently a favorite and "add" when it is not.
        boolean isFavorite = favoriteManager.isFavorite(location);

        // Tag Manager analytics event
        Analytics.get().pushEvent(getContext(),
                "5",
                DataLayer.mapOf("bool", isFavorite ? "delete" : "add",
                        "label", ValueFormatter.format(location.name)
                ));

        // The icon flips before the manager is updated so the tap shows at once; the listener then
        // gets the new state, false after removing and true after adding.
        if (isFavorite) {
            updateFavoriteButton(false);
            favoriteManager.removeFavorite(location);
            if (onFavoriteChangedListener != null) {
                onFavoriteChangedListener.onFavoriteChanged(false);
            }
        } else {
            updateFavoriteButton(true);
            favoriteManager.addFavorite(location);
            if (onFavoriteChangedListener != null) {
                onFavoriteChangedListener.onFavoriteChanged(true);
            }
        }

        RTLSwrveSDK.event(String.format("%s.favourite",this.activitySwrveKey));
    }

    /**
     * The favorite icon is recomputed from the manager on each location change, so a favorite
     * changed on another screen shows correctly here.
     */
    public void onEvent(LocationChangedEvent locationChangedEvent){
        location = locationChangedEvent.getItem();
        mSearchView.setText(location.name);
        updateFavoriteButton(favoriteManager.isFavorite(location));
    }

    private void updateFavoriteButton(boolean favorite) {
        if (favorite) {
            mFavoriteButton.setImageResource(R.drawable.favorite_yes);
        } else {
            mFavoriteButton.setImageResource(R.drawable.favorite_no);
        }
    }

    /**
     * A null station leaves the previous temperature and icon in place. Example: temperature
     * "12.6" is parsed to 12.6f, rounded to 13 and formatted with unit_degrees.
     */
    public void onEvent(WeatherStationChangedEvent weatherStationChangedEvent){
        WeatherStation weatherStation = weatherStationChangedEvent.getItem();
        if(weatherStation != null) {
            mTemperatureView.setText(getResources().getString(R.string.unit_degrees, String.valueOf(Math.round(FormatUtils.parseFloat(weatherStation.temperature)))));
            WeatherIcon icon = WeatherIcon.fromId(weatherStation.iconcode);
            mImageView.setImageResource(icon.getImageResource());
        }
    }

    /**
     * onOpenLocationActivity fires for taps on both the whole bar and the search text;
     * onMenuButtonClicked fires only for the menu button.
     */
    public interface OnMenuButtonClickedListener{
        void onMenuButtonClicked();
        void onOpenLocationActivity();
    }

    public interface OnFavoriteChangedListener {
        void onFavoriteChanged(boolean favoriteSelected);
    }

}
