/*
 * Keeps favorite locations in a list held in memory, loaded from the SQL helper once when the
 * singleton is first built. Each add and remove goes to both that list and the helper. New
 * favorites are inserted at index 0, so getFirstFavorite returns the most recently added one.
 */
package nl.elletec.buienradar.managers;

import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import nl.elletec.buienradar.helpers.BuienradarSQLHelper;
import nl.elletec.buienradar.pojo.api.Location;

public final class FavoriteManager {

    private static FavoriteManager instance;
    private BuienradarSQLHelper sqlHelper = BuienradarSQLHelper.getInstance();
    /**
     * Field initializers run in declaration order, so sqlHelper is already assigned when this
     * loads the stored favorites.
     */
    private List<Location> favorites = sqlHelper.getFavorites();

    private FavoriteManager() {
    }

    public static FavoriteManager getInstance() {
        if (instance == null) {
            instance = new FavoriteManager();
        }

        return instance;
    }

    public boolean isFavorite(Location location) {
        return favorites.contains(location);
    }

    public void addFavorite(Location location) {
        // Add to the start, so it will appear at the top of the list.
        favorites.add(0, location);
        sqlHelper.addFavorite(location);
    }

    public void removeFavorite(Location location) {
        favorites.remove(location);
        sqlHelper.removeFavorite(location);
    }

    public List<Location> getFavorites() {
        // Returns a copy, so callers cannot change the cached list without the database changing
        // too.
        return new ArrayList<>(favorites);
    }

    @Nullable
    public Location getFirstFavorite() {
        return favorites.isEmpty() ? null : favorites.get(0);
    }
}
