/*
 * Maps navigation menu item IDs to activity classes in both directions. Subclasses fill the tables
 * by calling register from initRoutes, which the constructor runs. Both tables are static, so
 * every instance shares them and each new instance registers its routes again.
 */
package nl.elletec.buienradar.menu;

import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.util.SparseArray;

import java.util.HashMap;
import java.util.Map;

import nl.elletec.buienradar.ui.BaseActivity;

public abstract class MenuNavigation {

    private static final SparseArray<Class<? extends BaseActivity>> activitiesById = new SparseArray<>();
    private static final @NonNull Map<Class<? extends BaseActivity>, Integer> idsByActivity = new HashMap<>();

    public MenuNavigation() {
        initRoutes();
    }

    abstract void initRoutes();

    void register(@IdRes int idRes, Class<? extends BaseActivity> clazz) {
        idsByActivity.put(clazz, idRes);
        activitiesById.append(idRes, clazz);
    }

    public boolean containsId(@IdRes int idRes) {
        return activitiesById.indexOfKey(idRes) >= 0;
    }

    /**
     * Returns null for an ID that was never registered; containsId tells the two cases apart
     * beforehand.
     */
    public Class<? extends BaseActivity> getActivityFromId(@IdRes int idRes) {
        return activitiesById.get(idRes);
    }

    public int getIdFromActivity(@NonNull Class<? extends BaseActivity> activityClass) {
        Integer id = idsByActivity.get(activityClass);
        // An unregistered class yields -1 rather than null.
        return id != null ? id : -1;
    }
}
