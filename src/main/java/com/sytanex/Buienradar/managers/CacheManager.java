/*
 * Stores responses as CacheableItem rows keyed by url and stamped with their save time, through
 * one shared instance. A lookup returns a row only while its stamp plus the caller's interval lies
 * in the future. Saving replaces any row for the same url. refreshCacheIfExpired empties the table
 * once the stamp kept in preferences is more than 60 minutes old.
 */
package com.sytanex.Buienradar.managers;

import android.content.Context;

import com.orm.query.Condition;
import com.orm.query.Select;
import com.sytanex.Buienradar.models.CacheableItem;
import com.sytanex.Buienradar.utils.CLog;
import com.sytanex.Buienradar.utils.PrefsUtil;

import java.util.Calendar;
import java.util.Date;

/**
 * A simple class to save request into the local database
 */
public class CacheManager {

    public static final String tag = CacheManager.class.getSimpleName();

    private static CacheManager instance;
    private Context context;

    /**
     * Creates the instance lazily and keeps the context from the first call; contexts passed on
     * later calls are ignored.
     */
    public static CacheManager getInstance(Context context) {
        if (CacheManager.instance == null) {
            CacheManager.instance = new CacheManager(context);
        }
        return instance;
    }

    private CacheManager(Context context) {
        this.context = context;
    }

    /**
     * A row saved at 10:00 with intervalInMinutes 15 is returned until 10:15 and gives null
     * afterwards; any query error is logged and also yields null.
     */
    public CacheableItem getCacheableItem(String query, int intervalInMinutes) {
        try {
            CacheableItem ci = Select.from(CacheableItem.class)
                    .where(Condition.prop("url").eq(query))
                    .orderBy("time_stamp")
                    .first();
            if (ci != null) {
                // Check if content is usable.
                Calendar c = Calendar.getInstance();
                c.setTimeInMillis(ci.getTimeStamp());
                c.add(Calendar.MINUTE, intervalInMinutes);
                if (Calendar.getInstance().before(c)) {
                    return ci;
                }
            }
        } catch (Exception e) {
            CLog.error(tag, "Error searching for a cacheable item in the data base", e);
        }
        return null;
    }

    /**
     * Deleting first keeps one row per url for items saved through here, so the orderBy/first
     * lookup above finds that row.
     */
    public void saveCacheableItem(CacheableItem item) {
        // Remove any older entry for the same url before saving it.
        CacheableItem.deleteAll(CacheableItem.class, "url = ?", item.getUrl());
        item.setTimeStamp(new Date().getTime()).save();
    }

    /**
     * With no stored stamp the default 0 lies far in the past, so the first call clears the cache
     * and records the current time.
     */
    public static void refreshCacheIfExpired(Context context) {
        // Check for Cache expiration.
        long prefCacheStamp = PrefsUtil.getLongPref(context, "com.sytanex.Buienradar.PREF_APP_SETTINGS", "com.sytanex.Buienradar.PREF_CACHE_TIMESTAMP", 0);
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(prefCacheStamp);
        c.add(Calendar.MINUTE, 60);
        if (Calendar.getInstance().after(c)) {
            CacheManager.getInstance(context).clearCache();
            PrefsUtil.putLongPref(context, "com.sytanex.Buienradar.PREF_APP_SETTINGS", "com.sytanex.Buienradar.PREF_CACHE_TIMESTAMP", new Date().getTime(), false);
        }
    }

    public void clearCache() {
        CacheableItem.deleteAll(CacheableItem.class);
    }
}
