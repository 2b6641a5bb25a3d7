/*
 * Keeps the app's settings in one private SharedPreferences file: locations are stored as Gson
 * JSON, favorite ids as a string set, and flags, counters and timestamps as plain values. Reads go
 * straight to the preferences with a default, and each write opens an editor and calls apply().
 * Two migration paths copy older data in. migrate() pulls favorites from DatabaseMigration once,
 * behind a MIGRATED flag. migrateFromBE() copies favorites, the selected location and search
 * history from SharedPreferenceResolver, and each step sets its own MIGRATED_FROM_BE flag. The BR
 * plus dialog methods share two counters and a last-seen date, which together decide when the
 * dialog appears.
 */
package nl.elletec.buienradar.data.components

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import nl.elletec.buienradar.data.components.location.LocationDataEntity
import nl.elletec.buienradar.data.components.migration.DatabaseMigration
import nl.elletec.buienradar.domain.location.model.Location
import nl.elletec.buienradar.domain.radar.enums.TimeSpan
import nl.elletec.buienradar.domain.sharedPreferences.PresentationPreferences
import org.threeten.bp.LocalDate

/**
 * Implements PresentationPreferences; the plain getters and setters below are used only through
 * this concrete type.
 */
@Singleton
class PreferenceService @Inject constructor(
    context: Context,
    private val databaseMigration: DatabaseMigration,
    private val sharedPreferenceResolver: SharedPreferenceResolver,
    private val timeSpanPreferenceMapper: TimeSpanPreferenceMapper,
    private val gson: Gson
) : PresentationPreferences {

    private val sharedPreferences =
        context.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE)

    companion object {
        const val STORAGE_NAME = "nl.elletec.buienradar.settings"
        const val SELECTED_LOCATION = "SELECTED_LOCATION"
        const val STORED_LANGUAGE = "STORED_LANGUAGE"
        const val NAME_LOCATION_FAVORITE = "LIST_LOCATIONS_FAVORITE"
        const val NAME_SEARCH_HISTORY = "LIST_SEARCH_HISTORY"
        const val MIGRATED_FROM_BE_FAVORITE_LOCATION = "MIGRATED_FROM_BE_FAVORITE_LOCATION"
        const val MIGRATED_FROM_BE_SELECTED_LOCATION = "MIGRATED_FROM_BE_SELECTED_LOCATION"
        const val MIGRATED_FROM_BE_NAME_SEARCH_HISTORY = "MIGRATED_FROM_BE_NAME_SEARCH_HISTORY"
        const val MIGRATED_FROM_BE_PURCHASE_DATE = "MIGRATED_FROM_BE_PURCHASE_DATE"
        const val MIGRATED_FROM_BE_ALERT_ID = "MIGRATED_FROM_BE_ALERT_ID"
        const val LAST_KNOWN_GPS_LOCATION = "LAST_KNOWN_GPS_LOCATION"
        const val MIGRATED_ALERT_ID = "MIGRATED_ALERT_ID"
        const val MIGRATED_PLUS_PURCHASE_DATE = "MIGRATED_PLUS_PURCHASE_DATE"
    }

    var selectedWidgetLocation: LocationDataEntity?
        get() {
            // The "null" default means a missing key parses through Gson.fromJson to a null
            // entity, so absence and a cleared value read the same way.
            val selectedLocation = sharedPreferences.getString("SELECTED_WIDGET_LOCATION", "null")
            return gson.fromJson(selectedLocation, LocationDataEntity::class.java)
        }
        set(location) {
            if (location == null) {
                val editor = sharedPreferences.edit()
                // Putting a null string removes the key in SharedPreferences, so the getter then
                // falls back to its "null" default and returns null.
                editor.putString("SELECTED_WIDGET_LOCATION", null)
                editor.apply()
            } else {
                val serializedLocation = gson.toJson(location)
                val editor = sharedPreferences.edit()
                editor.putString("SELECTED_WIDGET_LOCATION", serializedLocation)
                editor.apply()
            }
        }

    var selectedLocation: LocationDataEntity?
        get() {
            val selectedLocation = sharedPreferences.getString(SELECTED_LOCATION, "null")
            return gson.fromJson(selectedLocation, LocationDataEntity::class.java)
        }
        set(location) {
            if (location == null) {
                val editor = sharedPreferences.edit()
                editor.putString(SELECTED_LOCATION, null)
                editor.apply()
            } else {
                val serializedLocation = gson.toJson(location)
                val editor = sharedPreferences.edit()
                editor.putString(SELECTED_LOCATION, serializedLocation)
                editor.apply()
            }
        }

    var lastKnownGpsLocation: LocationDataEntity?
        get() {
            // Uses the same JSON and null rules as selectedLocation, but under its own key.
            val lastKnownGpsLocation = sharedPreferences.getString(LAST_KNOWN_GPS_LOCATION, "null")
            return gson.fromJson(lastKnownGpsLocation, LocationDataEntity::class.java)
        }
        set(location) {
            if (location == null) {
                val editor = sharedPreferences.edit()
                editor.putString(LAST_KNOWN_GPS_LOCATION, null)
                editor.apply()
            } else {
                val serializedLocation = gson.toJson(location)
                val editor = sharedPreferences.edit()
                editor.putString(LAST_KNOWN_GPS_LOCATION, serializedLocation)
                editor.apply()
            }
        }

    var searchHistory: List<LocationDataEntity>
        get() {
            val listSearchHistory =
                sharedPreferences.getString(NAME_SEARCH_HISTORY, "[]") ?: "[]"
            // An absent key yields "[]", which Gson parses to an empty array, so the result is an
            // empty list rather than null.
            val list = gson.fromJson(listSearchHistory, Array<LocationDataEntity>::class.java)
            return list.toList()
        }
        set(locations) {
            val editor = sharedPreferences.edit()
            // Replaces the whole stored list; callers must pass the complete history, not just new
            // entries.
            editor.putString(NAME_SEARCH_HISTORY, gson.toJson(locations))
            editor.apply()
        }

    val language: Locale?
        get() = sharedPreferences.getString(STORED_LANGUAGE, null)?.let { Locale(it) }

    val automaticWidgetLocation: Boolean
        get() = sharedPreferences.getBoolean("AUTOMATIC_WIDGET_LOCATION_PREFFERED", false)

    var onboardingDone: Boolean
        get() = sharedPreferences.getBoolean("ONBOARDING_DONE", false)
        set(done) {
            val editor = sharedPreferences.edit()
            editor.putBoolean("ONBOARDING_DONE", done)
            editor.apply()
        }

    val favoriteLocationList: List<Long>
        get() = loadFavoriteLocationIds().asSequence()
            .map { it.toLong() }
            .toList()

    val nightMode: Int?
        get() {
            // -1 marks "never set"; takeIf turns it into null, so a stored -1 cannot be told apart
            // from no value.
            val nightTheme = sharedPreferences.getInt("nightTheme", -1)
            return nightTheme
                .takeIf { value -> value != -1 }
        }

    fun setNightMode(nightMode: Int) {
        sharedPreferences.edit().putInt("nightTheme", nightMode).apply()
    }

    val plusPurchaseDateInMillis: Long
        get() {
            // This getter also writes: when the resolver has a purchase date and none is stored
            // yet (0L), it copies that date once and marks the purchase-date migration done. After
            // that, the stored value wins over later resolver values.
            sharedPreferenceResolver.purchaseDateInMillis?.let { purchaseDate ->
                val timeToCompare = purchaseDate.toLong()
                val storedTime = sharedPreferences.getLong(MIGRATED_PLUS_PURCHASE_DATE, 0L)
                if (storedTime == 0L) {
                    sharedPreferences.putLong(MIGRATED_PLUS_PURCHASE_DATE, timeToCompare)
                    sharedPreferences.putBoolean(MIGRATED_FROM_BE_PURCHASE_DATE, true)
                }
            }
            // Returns 0L when neither source ever had a date.
            return sharedPreferences.getLong(MIGRATED_PLUS_PURCHASE_DATE, 0L)
        }

    fun getLastSelectedRainTimeSpan(): TimeSpan? {
        return sharedPreferences.getString("LAST_SELECTED_RADAR", null)
            ?.let { timeSpanPreferenceMapper.mapFromString(it) }
    }

    val timeWhenLastMigrationPopupDisplayedInMillis: Long
        get() = sharedPreferences.getLong("MIGRATE_TO_NL_POPUP_DATE", 0L)

    fun neverShowedPopup(): Boolean {
        // Stays true until saveMigrationPopUpShowingTimestamp stores a nonzero time.
        return timeWhenLastMigrationPopupDisplayedInMillis == 0L
    }

    fun haveAllDataMigratedFromBE(): Boolean {
        // Needs all five BE migration flags, including purchase date and alert id, which are set
        // outside migrateFromBE.
        return sharedPreferences.getBoolean(MIGRATED_FROM_BE_FAVORITE_LOCATION, false) &&
                sharedPreferences.getBoolean(MIGRATED_FROM_BE_SELECTED_LOCATION, false) &&
                sharedPreferences.getBoolean(MIGRATED_FROM_BE_NAME_SEARCH_HISTORY, false) &&
                sharedPreferences.getBoolean(MIGRATED_FROM_BE_PURCHASE_DATE, false) &&
                sharedPreferences.getBoolean(MIGRATED_FROM_BE_ALERT_ID, false)
    }

    fun haveLocationsDataMigratedFromBE(): Boolean {
        // Checks only the three flags that migrateFromBE's location steps set.
        return sharedPreferences.getBoolean(MIGRATED_FROM_BE_FAVORITE_LOCATION, false) &&
                sharedPreferences.getBoolean(MIGRATED_FROM_BE_SELECTED_LOCATION, false) &&
                sharedPreferences.getBoolean(MIGRATED_FROM_BE_NAME_SEARCH_HISTORY, false)
    }

    fun saveMigrationPopUpShowingTimestamp() {
        // timeInMillis is epoch milliseconds, which do not depend on the calendar's time zone.
        val currentTimestamp = Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis
        sharedPreferences.putLong("MIGRATE_TO_NL_POPUP_DATE", currentTimestamp)
    }

    fun isSuccessfullyMigrateAlertId(): Boolean = sharedPreferences.getBoolean(MIGRATED_FROM_BE_ALERT_ID, false)

    fun setSuccessfullyMigrateAlertId() = sharedPreferences.putBoolean(MIGRATED_FROM_BE_ALERT_ID, true)

    suspend fun migrate() {
        // Runs at most once per install. If migrateFavorites throws, the flag is not set and the
        // whole step runs again on the next call.
        if (sharedPreferences.getBoolean("MIGRATED", false)) {
            return
        }

        val favoriteLocations = databaseMigration.migrateFavorites()
        // A non-empty result overwrites any existing favorite set, while an empty result leaves it
        // untouched; either way MIGRATED is then set.
        if (favoriteLocations.isNotEmpty()) {
            sharedPreferences.edit()
                .putStringSet(NAME_LOCATION_FAVORITE, favoriteLocations.map { it.toString() }.toSet())
                .apply()
        }

        putBoolean("MIGRATED", true)
    }

    fun migrateFromBE() {
        // Each step checks its own flag, so calling this repeatedly redoes only the steps that
        // have not yet completed.
        migrateFavoriteLocations()
        migrateSelectedLocation()
        migrateSearchHistory()
    }

    fun setLastKnownPlusResponse(hasPlus: Boolean) {
        sharedPreferences
            .putBoolean("lastKnownPlusResponseKey", hasPlus)
    }

    fun getLastKnownPlusResponse(): Boolean {
        return sharedPreferences
            .getBoolean("lastKnownPlusResponseKey", false)
    }

    fun getLastSalesforceEventTimestamp(): Long {
        return sharedPreferences.getLong("lastSentLogEvent", 0)
    }

    fun setLastSalesforceEventTimestamp(timestamp: Long) {
        sharedPreferences.putLong("lastSentLogEvent", timestamp)
    }

    fun setForegroundLocationRequested(hasRequested: Boolean) {
        putBoolean("foregroundLocationRequested", hasRequested)
    }

    fun hasForegroundLocationRequested(): Boolean {
        return sharedPreferences.getBoolean("foregroundLocationRequested", false)
    }

    fun setBackgroundLocationRequested(hasRequested: Boolean) {
        putBoolean("backgroundLocationRequested", hasRequested)
    }

    fun hasBackgroundLocationRequested(): Boolean {
        return sharedPreferences.getBoolean("backgroundLocationRequested", false)
    }

    private fun migrateSearchHistory() {
        if (sharedPreferences.getBoolean(MIGRATED_FROM_BE_NAME_SEARCH_HISTORY, false)) {
            return
        }
        val recentLocations = sharedPreferenceResolver.getRecentLocations()
        // The flag is set only when the resolver returns a list, so a null result is retried on
        // the next migrateFromBE.
        if (recentLocations != null) {
            searchHistory = recentLocations
            putBoolean(MIGRATED_FROM_BE_NAME_SEARCH_HISTORY, true)
        }
    }

    private fun migrateSelectedLocation() {
        if (sharedPreferences.getBoolean(MIGRATED_FROM_BE_SELECTED_LOCATION, false)) {
            return
        }
        val location = sharedPreferenceResolver.getCurrentLocation()
        if (location != null) {
            selectedLocation = location
        }
        // Unlike the other two steps, this one marks itself done even when no old location exists,
        // so it is never retried.
        putBoolean(MIGRATED_FROM_BE_SELECTED_LOCATION, true)
    }

    private fun migrateFavoriteLocations() {
        if (sharedPreferences.getBoolean(MIGRATED_FROM_BE_FAVORITE_LOCATION, false)) {
            return
        }
        val oldFavoriteLocations = sharedPreferenceResolver.getFavoriteLocationIdList()
        if (oldFavoriteLocations == null) {
            return
        }
        val editor = sharedPreferences.edit()
        // Union keeps favorites added since install: current {"1","2"} with old {"2","3"} gives
        // {"1","2","3"}.
        val newFavoriteLocations = loadFavoriteLocationIds() union oldFavoriteLocations
        editor.putStringSet(NAME_LOCATION_FAVORITE, newFavoriteLocations)
        editor.apply()
        // Set in a separate editor after the set is applied, so the data write is queued before
        // the flag.
        putBoolean(MIGRATED_FROM_BE_FAVORITE_LOCATION, true)
    }

    private fun putBoolean(key: String, value: Boolean) {
        val editor = sharedPreferences.edit()
        editor.putBoolean(key, value)
        editor.apply()
    }

    /**
     * SharedPreferences has no put methods of its own; these private extensions wrap a single-key
     * edit. Each call applies on its own, so several calls are separate writes, not one atomic
     * change.
     */
    private fun SharedPreferences.putLong(key: String, value: Long) {
        val editor = edit()
        editor.putLong(key, value)
        editor.apply()
    }

    private fun SharedPreferences.putString(key: String, value: String?) {
        val editor = edit()
        editor.putString(key, value)
        editor.apply()
    }

    private fun SharedPreferences.putBoolean(key: String, value: Boolean) {
        val editor = edit()
        editor.putBoolean(key, value)
        editor.apply()
    }

    /**
     * Copies the stored set because the set that getStringSet returns must not be modified;
     * callers add to or remove from this copy and write it back.
     */
    private fun loadFavoriteLocationIds(): MutableSet<String> {
        return sharedPreferences
            .getStringSet(NAME_LOCATION_FAVORITE, null)
            ?.toMutableSet() ?: HashSet()
    }

    override fun shouldShowBrPlusDialog(maxNumberBrPlus: Long, dayInterval: Long): Boolean {
        var passedInterval = false
        try {
            // A stored 0 means the date was never set; only onBrPlusDialogClosed first sets it,
            // after five closes.
            val shownLastTime = sharedPreferences.getLong("BR_PLUS_POP_UP_LAST_SEEN_DATE", 0)
            // The timestamp is truncated to whole days since the epoch and compared with today's
            // epoch day. Example: last seen on day 19000, today 19008, dayInterval 7 gives 8 > 7,
            // so passedInterval is true. A difference exactly equal to the interval does not
            // count.
            passedInterval = shownLastTime != 0L && LocalDate.now().toEpochDay() - LocalDate.ofEpochDay(
                TimeUnit.MILLISECONDS.toDays(
                    sharedPreferences.getLong("BR_PLUS_POP_UP_LAST_SEEN_DATE", 0)
                )
            ).toEpochDay() > dayInterval
        } catch (e: Exception) {
        }
        // Once the interval passes, the last-seen date moves to now, so the next showing waits
        // another full interval. Any exception leaves passedInterval false and skips this write.
        if (passedInterval) try {
            sharedPreferences.putLong("BR_PLUS_POP_UP_LAST_SEEN_DATE", System.currentTimeMillis())
        } catch (e: Exception) {
        }
        // Shown when the counter reached the limit while the dialog was closed fewer than five times,
        // or when the day interval has passed since it was last seen
        return (sharedPreferences.getLong("BR_PLUS_POP_UP_TIMES", 0) >= maxNumberBrPlus &&
                sharedPreferences.getLong("BR_PLUS_POP_UP_UNTIL_DAY_INTERVAL_TIMES", 0) < 5) ||
                passedInterval
    }

    fun incrementBrPlusDialogTimes() {
        // Example: with maxNumberBrPlus 3, the third increment brings the counter to 3 and meets
        // the threshold in shouldShowBrPlusDialog.
        sharedPreferences.putLong("BR_PLUS_POP_UP_TIMES", sharedPreferences.getLong("BR_PLUS_POP_UP_TIMES", 0) + 1)
    }

    override fun onBrPlusDialogShown() {
        sharedPreferences.putLong("BR_PLUS_POP_UP_TIMES", 0)
    }

    override fun onBrPlusDialogClosed(exceededLimit: () -> Unit) {
        // Both shown and closed reset the trigger counter. Only closing counts toward the
        // five-close limit, which this class never lowers, so after five closes only the
        // day-interval path can show the dialog.
        sharedPreferences.putLong("BR_PLUS_POP_UP_TIMES", 0)
        val now = sharedPreferences.getLong("BR_PLUS_POP_UP_UNTIL_DAY_INTERVAL_TIMES", 0) + 1
        sharedPreferences.putLong(
            "BR_PLUS_POP_UP_UNTIL_DAY_INTERVAL_TIMES",
            now
        )
        // The last-seen date is set here only while it is still 0, so exceededLimit runs once.
        // From then on the date is nonzero and shouldShowBrPlusDialog switches to interval timing.
        if (now >= 5L &&
            sharedPreferences.getLong("BR_PLUS_POP_UP_LAST_SEEN_DATE", 0) == 0L) {
            sharedPreferences.putLong("BR_PLUS_POP_UP_LAST_SEEN_DATE", System.currentTimeMillis())
            exceededLimit.invoke()
        }
    }

    override fun shouldUpdateApp(currentVersion: Int, minimumVersion: Int): Boolean {
        // Pure comparison; it reads no stored state.
        return currentVersion < minimumVersion
    }

    override fun onAppUpdateDismiss() {
        sharedPreferences.putLong("APP_UPDATE_TIMES", sharedPreferences.getLong("APP_UPDATE_TIMES", 0) + 1)
    }

    override fun isForceUpdate(): Boolean {
        // The seventh dismissal makes updates forced, and they stay forced until
        // resetAppUpdateTimes clears the count.
        return sharedPreferences.getLong("APP_UPDATE_TIMES", 0) >= 7
    }

    override fun resetAppUpdateTimes() {
        sharedPreferences.putLong("APP_UPDATE_TIMES", 0)
    }

    override fun storeGraphViewMode(isGraph: Boolean) {
        sharedPreferences.putBoolean("IS_GRAPH_VIEW_MODE", isGraph)
    }

    override fun isGraphViewMode(): Boolean {
        return sharedPreferences.getBoolean("IS_GRAPH_VIEW_MODE", false)
    }

    fun saveLanguage(language: String?) {
        sharedPreferences.putString(STORED_LANGUAGE, language)
    }

    fun addFavoriteLocation(location: Location) {
        // Rewrites the whole set with the id added; adding an id that is already present leaves
        // the set unchanged.
        sharedPreferences.edit().putStringSet(NAME_LOCATION_FAVORITE, loadFavoriteLocationIds().apply {
            add(location.id.toString())
        }).apply()
    }

    fun setAutomaticWidgetLocation(isAutomatic: Boolean) {
        sharedPreferences.edit().putBoolean("AUTOMATIC_WIDGET_LOCATION_PREFFERED", isAutomatic).apply()
    }

    fun removeFavoriteLocation(location: Location) {
        sharedPreferences.edit().putStringSet(NAME_LOCATION_FAVORITE, loadFavoriteLocationIds().apply {
            // Removing an id that is not stored writes back the same set.
            remove(location.id.toString())
        }).apply()
    }

    fun setMigratedAlertId(id: String) = sharedPreferences.putString(MIGRATED_ALERT_ID, id)

    fun setLastSelectedRainTimeSpan(timeSpan: TimeSpan) {
        // Stored as the mapper's string form; getLastSelectedRainTimeSpan maps it back with
        // mapFromString.
        sharedPreferences.edit().putString("LAST_SELECTED_RADAR", timeSpanPreferenceMapper.mapToString(timeSpan)).apply()
    }

    fun markPlusStatusWasSent() {
        sharedPreferences.edit().putBoolean("PLUS_SUBSCRIPTION_STATUS_SENT", true).apply()
    }

    fun hasSentPlusStatus(): Boolean {
        return sharedPreferences.getBoolean("PLUS_SUBSCRIPTION_STATUS_SENT", false)
    }

    fun hasCachedAlertError(): Boolean {
        return sharedPreferences.getBoolean("CACHED_ALERT_ERROR", false)
    }

    fun setCachedAlertError(alertError: Boolean) {
        putBoolean("CACHED_ALERT_ERROR", alertError)
    }
}
