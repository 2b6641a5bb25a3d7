/*
 * Persists user settings in one private SharedPreferences file: language, graph-view mode, graph
 * vibration, last chosen rain time span, and per-radar usage counts. Usage counts live as a JSON
 * string-to-int map under a single key; storeRadarCount first zeroes all counts when the calendar
 * month differs from the last reset month, then bumps the radar's count. mostPopularRadars reads
 * that map back and returns up to four radars by descending count. Time spans pass through
 * TimeSpanPreferenceMapper, so only recognised spans round-trip.
 */
package nl.elletec.radargraph.data.preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import nl.elletec.radargraph.domain.preferences.RadarGraphPreferences
import nl.elletec.radargraph.domain.radar.enums.Radar
import nl.elletec.radargraph.domain.radar.enums.TimeSpan
import org.json.JSONException
import org.threeten.bp.LocalDate
import timber.log.Timber

class RadarGraphPreferenceService @Inject constructor(
        context: Context,
        private val timeSpanPreferenceMapper: TimeSpanPreferenceMapper,
        private val gson: Gson) : RadarGraphPreferences {

    companion object {
        /**
         * The stored key string differs from the constant name; renaming the string would lose
         * previously saved time spans.
         */
        private const val LAST_SELECTED_RAIN_TIMESPAN = "LAST_SELECTED_RADAR"
        private const val MOST_POPULAR_RADARS = "MOST_POPULAR_RADARS"
        private const val LAST_MONTH_CLEARED_MOST_POPULAR_RADARS = "LAST_MONTH_CLEARED_MOST_POPULAR_RADARS"
        private const val IS_GRAPH_VIEW_MODE = "IS_GRAPH_VIEW_MODE"
        private const val GRAPH_VIBRATION_EFFECT = "GRAPH_VIBRATION_EFFECT"
        private const val RADAR_GRAPH_LANGUAGE = "RADAR_GRAPH_LANGUAGE"
        /**
         * Public, unlike the other keys, so code outside this class can open the same preferences
         * file by name.
         */
        const val STORAGE_NAME = "nl.elletec.buienradar.settings"
    }

    private val sharedPreferences: SharedPreferences
    /**
     * Compares month numbers only. On a fresh install the stored month defaults to 0, which never
     * equals 1 to 12, so the first call always resets. Example: stored 3, now April, so all counts
     * become 0 and 4 is stored.
     */
    private fun checkClearMostPopularMap() {
        val lastMonthCleared = sharedPreferences.getInt(LAST_MONTH_CLEARED_MOST_POPULAR_RADARS, 0)
        val currentMonth = LocalDate.now().monthValue
        if (currentMonth != lastMonthCleared) {
            clearCountMap(MOST_POPULAR_RADARS)
            persistInteger(LAST_MONTH_CLEARED_MOST_POPULAR_RADARS, currentMonth)
        }
    }

    /**
     * Keeps every radar key but zeroes its count, e.g. {A=5, B=2} becomes {A=0, B=0}; remove and
     * put share one editor, and the put is what remains.
     */
    private fun clearCountMap(sharedPreferencesKey: String) {
        val resetMap = loadIntMap(sharedPreferencesKey)
                .mapValues { 0 }
                .toMutableMap()

        sharedPreferences.edit()
                .remove(sharedPreferencesKey)
                .putString(sharedPreferencesKey, gson.toJson(resetMap))
                .apply()
    }

    /**
     * Returns an empty map when nothing is stored under the key; otherwise the stored JSON is
     * parsed with Gson.
     */
    private fun loadIntMap(sKey: String): Map<String, Int> {
        var countsMap: Map<String, Int> = HashMap()
        try {
            val jsonCounts = sharedPreferences.getString(sKey, null)
            if (jsonCounts != null) {
                // The anonymous TypeToken subclass keeps the generic HashMap<String, Int> type at
                // runtime, so Gson parses values as Int.
                val type = object : TypeToken<HashMap<String, Int>>() {}.type
                countsMap = gson.fromJson(jsonCounts, type)
            }
        } catch (e: JSONException) {
            Timber.e(e)
        }
        return countsMap
    }

    private fun persistBoolean(key: String, value: Boolean) {
        sharedPreferences.edit { putBoolean(key, value) }
    }

    private fun persistInteger(key: String, value: Int) {
        sharedPreferences.edit { putInt(key, value) }
    }

    private fun persistString(key: String, value: String) {
        sharedPreferences.edit { putString(key, value) }
    }

    override fun getLanguage(): String? {
        return sharedPreferences.getString(RADAR_GRAPH_LANGUAGE, null)
    }

    override fun setLanguage(language: String) {
        persistString(RADAR_GRAPH_LANGUAGE, language)
    }

    /**
     * Read-modify-write of the JSON map: an absent key starts at 1, a present key adds 1. Example:
     * {A=2} plus A gives {A=3}; plus B gives {A=2, B=1}.
     */
    private fun saveCountMap(sharedPreferencesKey: String, mapKey: String) {
        val countsMap = loadIntMap(sharedPreferencesKey)
                .toMutableMap()

        if (countsMap.containsKey(mapKey)) {
            countsMap[mapKey] = countsMap[mapKey]!! + 1
        } else {
            countsMap[mapKey] = 1
        }

        sharedPreferences.edit()
                .remove(sharedPreferencesKey)
                .putString(sharedPreferencesKey, gson.toJson(countsMap))
                .apply()
    }

    /**
     * Defaults to true when the user has never changed the setting.
     */
    override val graphVibrationEffectEnabled: Boolean
        get() {
            return sharedPreferences.getBoolean(GRAPH_VIBRATION_EFFECT, true)
        }

    /**
     * Returns null both when nothing was saved and when the saved string is not recognised by the
     * mapper.
     */
    fun getLastSelectedRainTimeSpan(): TimeSpan? {
        val timeSpan = sharedPreferences.getString(LAST_SELECTED_RAIN_TIMESPAN, null)
        return if (timeSpan != null) {
            timeSpanPreferenceMapper.mapFromString(timeSpan)
        } else {
            null
        }
    }

    fun setLastSelectedRainTimeSpan(timeSpan: TimeSpan) {
        sharedPreferences.edit()
                .putString(LAST_SELECTED_RAIN_TIMESPAN, timeSpanPreferenceMapper.mapToString(timeSpan))
                .apply()
    }

    /**
     * Sorts ascending by count and reverses, so the highest counts come first. Entries zeroed by
     * the monthly reset remain in the map, so right after a reset the list can hold radars with
     * count 0.
     */
    override val mostPopularRadars: List<Radar>
        get() {
            val countsMap = loadIntMap(MOST_POPULAR_RADARS)
            val topFourResults = ArrayList<Radar>()
            val sortedMap = countsMap
                    .toList()
                    .sortedBy { (_, value) ->
                        value
                    }.reversed()

            // The index counts map entries, not added radars, so a stored name that Radar.valueOf
            // rejects is logged and skipped yet still uses one of the four slots; reaching index 4
            // returns early.
            sortedMap.forEachIndexed { i, pair ->
                if (i == 4) return topFourResults
                else {
                    try {
                        topFourResults.add(Radar.valueOf(pair.first))
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
            }
            return topFourResults
        }

    /**
     * The monthly reset runs before the increment so the new count lands in the current month's
     * map. The five EU radars are never counted here, so they do not enter the popularity ranking.
     */
    override fun storeRadarCount(radar: Radar) {
        checkClearMostPopularMap()
        when (radar) {
            Radar.RAIN_EU,
            Radar.RAIN_LOCATION_EU,
            Radar.CLOUDS_EU,
            Radar.SATELLITE_EU,
            Radar.TEMPERATURE_EU -> {
                //ignore EU Radars for most popular radars
            }
            else -> saveCountMap(MOST_POPULAR_RADARS, radar.toString())
        }
    }

    /**
     * Defaults to false, so the graph view is off until stored.
     */
    override fun isGraphViewMode(): Boolean {
        return sharedPreferences.getBoolean(IS_GRAPH_VIEW_MODE, false)
    }

    override fun storeGraphViewMode(isGraph: Boolean) {
        persistBoolean(IS_GRAPH_VIEW_MODE, isGraph)
    }

    override fun setGraphVibrationEffect(enabled: Boolean) {
        persistBoolean(GRAPH_VIBRATION_EFFECT, enabled)
    }

    /**
     * Opens the file named STORAGE_NAME in private mode; every accessor above reads and writes
     * this single file.
     */
    init {
        sharedPreferences = context.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE)
    }
}
