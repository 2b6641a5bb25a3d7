/*
 * Keeps track of which location the app shows and publishes each change as a sticky event on the
 * event bus, so a subscriber that registers later still gets the latest one. A three-slot,
 * most-recent-first list of used locations is restored from preferences in the constructor and
 * written back whenever it changes. The last selected location is persisted as well.
 * getCurrentLocation falls back from the GPS location to the first favorite, then to the most
 * recent Dutch or Belgian used location, then to a default read from a bundled JSON asset. A
 * widget lookup caches the server-resolved location for each rounded coordinate pair, and a fixed
 * six-point polygon decides whether a location's warning region is swapped for a combined one.
 */
package nl.elletec.buienradar.managers;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.Gson;

import de.greenrobot.event.EventBus;

import io.reactivex.Observable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import nl.elletec.buienradar.events.CurrentLocationChangedEvent;
import nl.elletec.buienradar.events.LocationChangedEvent;
import nl.elletec.buienradar.helpers.PreferencesHelper;
import nl.elletec.buienradar.net.LocationApi;
import nl.elletec.buienradar.net.RxBuienradarApi;
import nl.elletec.buienradar.net.UserApi;
import nl.elletec.buienradar.pojo.api.Foad;
import nl.elletec.buienradar.pojo.api.Location;
import nl.elletec.buienradar.pojo.api.Position;
import nl.elletec.buienradar.utilities.FormatUtils;
import nl.elletec.location.LocationManager;

import timber.log.Timber;

public class BuienradarLocationManager {

    /**
     * Index constants for a latitude/longitude pair held in a double array.
     */
    public static final int LATITUDE = 0;
    public static final int LONGITUDE = 1;

    private final Context context;
    private final EventBus eventBus;
    private final FavoriteManager favoriteManager;
    private final LocationApi locationApi;
    private final UserApi userApi;
    private final RxBuienradarApi buienradarApi;
    private Location currentLocation;
    /**
     * Ordered most recent first; slots stay null until filled. The length of 3 caps how many
     * locations are kept and persisted.
     */
    private Location[] lastUsedLocations = new Location[3];
    private Location lastSelectedLocation;
    private Location widgetLocation;
    private double widgetLatitude;
    private double widgetLongitude;
    /**
     * Polygon vertices for isPointInPolygon, filled by initPositions.
     */
    private final Position[] positions;
    /**
     * Null until setComscoreLocation stores a value; ComscoreManager reads index 0 and index 1
     * from it.
     */
    private double[] comscoreLocation;

    public BuienradarLocationManager(Context context, EventBus eventBus, FavoriteManager favoriteManager, LocationApi locationApi, UserApi userApi, RxBuienradarApi buienradarApi) {
        this.eventBus = eventBus;
        this.context = context;
        this.favoriteManager = favoriteManager;
        this.locationApi = locationApi;
        this.userApi = userApi;
        this.buienradarApi = buienradarApi;

        Location[] loadedLocations = PreferencesHelper.getInstance().getLastUsedLocations();
        // Copies at most three stored entries and skips null ones, so a stored array that is
        // shorter or longer can neither overflow the array nor clear a slot.
        for (int i = 0; i < Math.min(lastUsedLocations.length, loadedLocations.length); i++) {
            if (loadedLocations[i] != null) lastUsedLocations[i] = loadedLocations[i];
        }
        positions = new Position[6];
        initPositions();
    }

    private void initPositions() {
        // Order matters: the polygon edges are consecutive entries, with the last entry joined
        // back to the first.
        positions[0] = new Position(52.945328f, 4.5840454f);
        positions[1] = new Position(53.056072f, 5.256958f);
        positions[2] = new Position(53.383327f, 5.553589f);
        positions[3] = new Position(53.507652f, 6.9433594f);
        positions[4] = new Position(53.70321f, 6.723633f);
        positions[5] = new Position(53.35055f, 4.592285f);
    }

    /**
     * Calls equals on location, so it must not be null. Returns the first matching slot, or -1.
     */
    private int indexOfLastUsedLocation(Location location) {
        for (int i = 0; i < lastUsedLocations.length; i++)
            if (location.equals(lastUsedLocations[i])) return i;
        return -1;
    }

    /**
     * Moves location to the front. Example with [A,B,C]: adding C (index 2) shifts slots 0..1
     * right, giving [C,A,B]; a new D (index -1) uses lastIndex 2, so C drops out, giving [D,A,B];
     * adding A (index 0) leaves the order as it is but still persists it.
     */
    private void addLastUsedLocation(Location location) {
        int index = indexOfLastUsedLocation(location);
        if (index != 0) {
            final int lastIndex = index != -1 ? index : lastUsedLocations.length - 1;
            System.arraycopy(lastUsedLocations, 0, lastUsedLocations, 1, lastIndex);
            lastUsedLocations[0] = location;
        }
        PreferencesHelper.getInstance().setLastUsedLocations(lastUsedLocations);
    }

    /**
     * Returns a new list without the null slots, most recent first; it is empty if nothing has
     * been used.
     */
    public List<Location> getLastUsedLocations() {
        List<Location> locations = new ArrayList<>(lastUsedLocations.length);
        for (Location location : lastUsedLocations) if (location != null) locations.add(location);
        return locations;
    }

    public Location getLastUsedDutchLocation() {
        for (Location lastUsedLocation : lastUsedLocations) {
            if (lastUsedLocation != null && lastUsedLocation.isDutchOrBelgian()) return lastUsedLocation;
        }
        return null;
    }

    /**
     * Passing false keeps the startup location out of the recent list. If the asset can't be read,
     * the JSON is "{}", so Gson returns a Location with default field values.
     */
    public void setDefaultLocation() {
        Location storedLocation = PreferencesHelper.getInstance().getLastUsedLocation();
        if (storedLocation == null) {
            storedLocation = new Gson().fromJson(readDefaultLocationJson(context), Location.class);
            storedLocation.setIsGpsLocation();
        }
        notifyLocationChanged(storedLocation, false);
    }

    /**
     * None of the fallbacks is stored in currentLocation, so each call checks them again until
     * setCurrentLocation supplies a fix.
     */
    public Location getCurrentLocation() {
        if (currentLocation != null) return currentLocation;
        final Location favorite = favoriteManager.getFirstFavorite();
        if (favorite != null) {
            final Location favoriteCopy = Location.fromLocation(favorite);
            favoriteCopy.setIsGpsLocation();
            return favoriteCopy;
        }
        final Location lastUsed = getLastUsedDutchLocation();
        if (lastUsed != null) {
            final Location lastUsedCopy = Location.fromLocation(lastUsed);
            lastUsedCopy.setIsGpsLocation();
            return lastUsedCopy;
        }
        final Location defaultLocation = new Gson().fromJson(readDefaultLocationJson(context), Location.class);
        defaultLocation.setIsGpsLocation();
        return defaultLocation;
    }

    public void notifyLocationChanged(Location location) {
        notifyLocationChanged(location, true);
    }

    /**
     * Persists first, then updates the recent list, then posts. DataManager reloads its data when
     * it receives the event.
     */
    public void notifyLocationChanged(Location location, boolean addToList) {
        lastSelectedLocation = location;
        PreferencesHelper.getInstance().setLastUsedLocation(lastSelectedLocation);
        if (addToList) addLastUsedLocation(location);
        eventBus.postSticky(new LocationChangedEvent(location));
    }

    /**
     * Unlike notifyLocationChanged, this neither persists the location nor adds it to the recent
     * list.
     */
    public void setDeeplinkLocation(Location location) {
        lastSelectedLocation = location;
        eventBus.postSticky(new LocationChangedEvent(location));
    }

    /**
     * Marked graph-only; DataManager ignores such events, so no data is reloaded.
     */
    public void notifyZoomLocationChanged(Location location) {
        eventBus.postSticky(new LocationChangedEvent(location, true));
    }

    /**
     * A null location, or one equal to the current one, posts nothing, which avoids repeated
     * events for the same fix. If the selected location is a GPS location, the selection follows
     * the new fix without adding it to the recent list.
     */
    public void setCurrentLocation(Location location) {
        if (location != null && !location.equals(currentLocation)) {
            currentLocation = location;
            currentLocation.setIsGpsLocation();
            eventBus.postSticky(new CurrentLocationChangedEvent(location));
            if (lastSelectedLocation != null && lastSelectedLocation.isGpsLocation)
                notifyLocationChanged(location, false);
        }
    }

    /**
     * Only a non-null stored value blocks later calls; if null is passed first, a later call can
     * still set the value.
     */
    public void setComscoreLocation(double[] comscoreLocation) {
        if (this.comscoreLocation == null) {
            // only store the first location
            this.comscoreLocation = comscoreLocation;
        }
    }

    public double[] getComscoreLocation() {
        return comscoreLocation;
    }

    @Nullable
    public Location getLastSelectedLocation() {
        return lastSelectedLocation;
    }

    /**
     * Coordinates are rounded to 3 decimals, so small movements reuse widgetLocation without a
     * network call. With no device fix, it emits getCurrentLocation instead.
     */
    public Observable<Location> getWidgetLocation() {
        android.location.Location lastLocation = LocationManager.getInstance(context).getLastLocation();
        if (lastLocation == null) {
            return Observable.just(getCurrentLocation());
        } else {
            final double lat = FormatUtils.roundDouble(lastLocation.getLatitude(), 3);
            final double lon = FormatUtils.roundDouble(lastLocation.getLongitude(), 3);

            if (widgetLocation != null && lat == widgetLatitude && lon == widgetLongitude) {
                return Observable.just(widgetLocation);
            } else {
                // The cache fields change only when the returned observable is subscribed and
                // emits; an error leaves the previous cache in place.
                return buienradarApi.getLocation(lat, lon).doOnNext(nlLocation -> {
                    widgetLatitude = lat;
                    widgetLongitude = lon;
                    widgetLocation = nlLocation;
                });
            }
        }
    }

    /**
     * Lines are joined without separators, which still gives valid JSON. On IOException it logs
     * and returns "{}".
     */
    private String readDefaultLocationJson(Context context) {
        try {
            String jsonString;
            StringBuilder builder = new StringBuilder();
            InputStream is = context.getAssets().open("defaultLocation.json");
            BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            while ((jsonString = reader.readLine()) != null) builder.append(jsonString);
            reader.close();
            return builder.toString();
        } catch (IOException e) {
            Timber.e(e, "Failed to load the default location from file");
        }
        return "{}";
    }

    /**
     * Returns the combined Foad only when the foad code is GR, NH or FR and the point lies inside
     * the polygon; otherwise it returns the location's own foad, which may be null.
     */
    public Foad getWeatherWarningFoadFor(@NonNull Location location) {
        return isInWaddenRegion(location) ? createWaddenFoad() : location.foad;
    }

    private boolean isInWaddenRegion(@NonNull Location location) {
        return location.foad != null && isWaddenFoadCode(location.foad.code) &&
                isPointInPolygon(positions, location.location);
    }

    private boolean isWaddenFoadCode(String code) {
        return "GR".equals(code) || "NH".equals(code) || "FR".equals(code);
    }

    private Foad createWaddenFoad() {
        return new Foad("Waddeneilanden", "WAE");
    }


    /**
     * Even-odd ray casting, with lon as x and lat as y. For each edge j→i that spans the test
     * longitude, it computes the edge's latitude at that longitude and flips c when that latitude
     * is below the point's. An odd number of flips means the point is inside.
     */
    private boolean isPointInPolygon(Position[] polyPos, Position position) {
        int i, j;
        boolean c = false;
        int nvert = polyPos.length;
        double vertx[] = new double[nvert];
        double verty[] = new double[nvert];
        double testx = position.lon;
        double testy = position.lat;

        for (i = 0; i < polyPos.length; i++) {
            vertx[i] = polyPos[i].lon;
            verty[i] = polyPos[i].lat;
        }

        for (i = 0, j = nvert - 1; i < nvert; j = i++) {
            // The paired < and >= count a vertex lying exactly at testx only once. They also
            // guarantee vertx[j] != vertx[i], so the division below never divides by zero.
            if (((vertx[i] < testx) && (vertx[j] >= testx)) ||
                    ((vertx[j] < testx) && (vertx[i] >= testx))) {
                if (verty[i] + (testx - vertx[i]) / (vertx[j] - vertx[i]) *
                        (verty[j] - verty[i]) < testy) {
                    c = !c;
                }
            }
        }
        return c;
    }
}
