/*
 * Keeps app settings, cached widget data, location choices and rate-limit timestamps in a private
 * SharedPreferences file, and keeps one token in a separate encrypted file when the keystore can
 * provide a key. Objects are stored as JSON strings made by the injected Gson and parsed back on
 * read, while flags, counters and epoch-millisecond timestamps are stored directly. Every write
 * goes through the edit extension, which updates the in-memory values at once and writes to disk
 * in the background. Each once-per-day or interval check reads a timestamp that only its matching
 * store method writes, and it compares days in the device's default time zone.
 */
package nl.elletec.buienradar.data.components.preferences

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import nl.elletec.buienradar.data.components.location.LocationDataEntity
import nl.elletec.buienradar.data.components.migration.DatabaseMigration
import nl.elletec.buienradar.domain.data.announcement.enums.WarningStyle
import nl.elletec.buienradar.domain.forecast.model.ForecastType
import nl.elletec.buienradar.domain.language.LanguageType
import nl.elletec.buienradar.domain.sharedPreferences.PresentationPreferences
import nl.elletec.buienradar.domain.video.model.Video
import nl.elletec.buienradar.domain.widget.model.ForecastWidget
import nl.elletec.buienradar.domain.widget.model.GraphWidget
import nl.elletec.radargraph.domain.location.Location

/**
 * Persists and retrieves data from shared preferences.
 */
@Singleton
class PreferenceService @Inject constructor(
  context: Context,
  private val databaseMigration: DatabaseMigration,
  private val gson: Gson
) : PresentationPreferences {

  /**
   * Falls back to null if building the AES256-GCM key throws for any reason, so the class can
   * still be constructed without a usable keystore.
   */
  private val masterKey = try {
    MasterKey.Builder(context).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build()
  } catch (e: Exception) {
    null
  }

  /**
   * Null when there is no master key or when creating the encrypted file throws. In that case
   * encryptedToken always reads null and storeEncryptedToken silently does nothing.
   */
  private val encryptedPrefs = try {
    masterKey?.let {
      EncryptedSharedPreferences.create(
        context,
        ENCRYPTED_STORAGE_NAME,
        it,
        EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
        EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
      )
    }
  } catch (e: Exception) {
    null
  }

  /**
   * Plain private preferences file that holds every value except the encrypted token.
   */
  private val prefs: SharedPreferences =
    context.getSharedPreferences(STORAGE_NAME, Context.MODE_PRIVATE)

  /**
   * Defaults to false, so a fresh install reads as not onboarded.
   */
  var onboardingDone: Boolean
    get() = prefs.getBoolean("ONBOARDING_DONE", false)
    set(done) = prefs.edit { putBoolean("ONBOARDING_DONE", done) }

  var selectedLocation: LocationDataEntity?
    get() {
      // The "null" default is the JSON null literal, which Gson parses to null, so a missing key
      // reads as no location. Malformed JSON is not caught here, unlike the widget getters further
      // down.
      val locationStr = prefs.getString(SELECTED_LOCATION, "null")
      return gson.fromJson(locationStr, LocationDataEntity::class.java)
    }
    set(location) {
      // Passing null to putString removes the key, so the next read falls back to the "null"
      // default.
      if (location == null) {
        prefs.edit {
          putString(SELECTED_LOCATION, null)
        }
      } else {
        val locationStr = gson.toJson(location)
        prefs.edit {
          putString(SELECTED_LOCATION, locationStr)
        }
      }
    }

  /**
   * Same JSON round trip as selectedLocation, kept under its own key so the widget can follow a
   * different location than the app.
   */
  var selectedWidgetLocation: LocationDataEntity?
    get() {
      val locationStr = prefs.getString("SELECTED_WIDGET_LOCATION", "null")
      return gson.fromJson(locationStr, LocationDataEntity::class.java)
    }
    set(location) {
      if (location == null) {
        prefs.edit {
          putString("SELECTED_WIDGET_LOCATION", null)
        }
      } else {
        val locationStr = gson.toJson(location)
        prefs.edit {
          putString("SELECTED_WIDGET_LOCATION", locationStr)
        }
      }
    }

  /**
   * Stored and read like selectedLocation. A missing key reads as null.
   */
  var lastKnownGpsLocation: LocationDataEntity?
    get() {
      val locationStr = prefs.getString(LAST_KNOWN_GPS_LOCATION, "null")
      return gson.fromJson(locationStr, LocationDataEntity::class.java)
    }
    set(location) {
      if (location == null) {
        prefs.edit { putString(LAST_KNOWN_GPS_LOCATION, null) }
      } else {
        val locationStr = gson.toJson(location)
        prefs.edit { putString(LAST_KNOWN_GPS_LOCATION, locationStr) }
      }
    }

  var lastKnownPlusResponse: Boolean
    get() = prefs.getBoolean("lastKnownPlusResponseKey", false)
    set(hasPlus) {
      // Defaults to false until a response has been stored.
      saveBoolean("lastKnownPlusResponseKey", hasPlus)
    }

  /**
   * Stays false until markPlusStatusWasSent sets the flag.
   */
  fun hasSentPlusStatus(): Boolean {
    return prefs.getBoolean("PLUS_SUBSCRIPTION_STATUS_SENT", false)
  }

  /**
   * Defaults to an empty set when nothing has been stored yet.
   */
  val storedOffersList: Set<String>?
    get() = prefs.getStringSet("PROMOTION_OFFERS_BADGE_LIST", emptySet())

  fun storeLatestSeenOffers(list: Set<String>) {
    saveStringSet("PROMOTION_OFFERS_BADGE_LIST", list)
  }

  /**
   * Reads the same key that storeLatestSeenOffers writes, so it returns the same set as
   * storedOffersList.
   */
  val storedNewOffers: Set<String>?
    get() = prefs.getStringSet("PROMOTION_OFFERS_BADGE_LIST", emptySet())

  var automaticWidgetLocation: Boolean
    get() = prefs.getBoolean("AUTOMATIC_WIDGET_LOCATION_PREFFERED", false)
    set(isAutomatic) {
      prefs.edit {
        putBoolean("AUTOMATIC_WIDGET_LOCATION_PREFFERED", isAutomatic)
      }
    }

  /**
   * The "[]" default, used both when the key is missing and when getString gives null, yields an
   * empty list. The whole list is replaced on every set.
   */
  var searchHistory: List<LocationDataEntity>
    get() {
      return gson.fromJson(
        prefs.getString(NAME_SEARCH_HISTORY, "[]") ?: "[]",
        Array<LocationDataEntity>::class.java
      ).toList()
    }
    set(locations) = prefs.edit {
      putString(NAME_SEARCH_HISTORY, gson.toJson(locations))
    }

  /**
   * Null when the encrypted file is unavailable or no token has been stored.
   */
  override val encryptedToken: String?
    get() = encryptedPrefs?.getString("LAST_SEEN_USER", null)

  override val graphWidgetData: GraphWidget?
    get() {
      val graphStr = prefs.getString("GRAPH_WIDGET_DATA", null)
      // Missing data and malformed JSON both read as null, so callers cannot tell a cache miss
      // from corrupted data.
      return graphStr?.let {
        try {
          gson.fromJson(graphStr, GraphWidget::class.java)
        } catch (ex: JsonSyntaxException) {
          null
        }
      }
    }

  override val forecastWidgetData: ForecastWidget?
    get() {
      val graphStr = prefs.getString("FORECAST_WIDGET_DATA", null)
      // Same rule as graphWidgetData: either no stored string or an unparsable one gives null.
      return graphStr?.let {
        try {
          gson.fromJson(graphStr, ForecastWidget::class.java)
        } catch (ex: JsonSyntaxException) {
          null
        }
      }
    }

  override val lastEnergyForecastVideo: Video?
    get() {
      val video = prefs.getString("LAST_ENERGY_FORECAST", null)
      // A JsonSyntaxException, for example when the stored shape no longer matches Video, is
      // turned into null.
      return video?.let {
        try {
          gson.fromJson(it, Video::class.java)
        } catch (ex: JsonSyntaxException) {
          null
        }
      }
    }

  /**
   * Defaults to true, so the badge shows until something stores false.
   */
  override val infoBadgeVisibility: Boolean
    get() = prefs.getBoolean(INFO_BADGE_VISIBILITY, true)

  override val forecastViewMode: ForecastType
    get() {
      val savedType = prefs.getString(FORECAST_SHOW_FORECAST, null)
      // Matches on the enum name. A missing or unknown stored name falls back to GRAPH.
      return ForecastType.entries.find { it.name == savedType } ?: ForecastType.GRAPH
    }

  /**
   * Counts dismissals. isForceUpdate turns true once this counter reaches 7, and
   * resetAppUpdateTimes puts it back to 0.
   */
  override fun onAppUpdateDismiss() {
    val currentUpdateTimes = prefs.getLong("APP_UPDATE_TIMES", 0)
    saveLong("APP_UPDATE_TIMES", currentUpdateTimes + 1)
  }

  override fun resetAppUpdateTimes() {
    saveLong("APP_UPDATE_TIMES", 0)
  }

  /**
   * A zero timestamp means never shown. Otherwise the result is true only on a different calendar
   * day, so 23:50 one day followed by 00:10 the next day shows again.
   */
  override fun isAnnouncementToShow(): Boolean {
    val lastShownMillis = prefs.getLong(ANNOUNCEMENT_SHOWN, 0)
    if (lastShownMillis == 0L) return true

    val lastShownDate = Calendar.getInstance().apply { timeInMillis = lastShownMillis }
    val currentDate = Calendar.getInstance()

    val isSameDay = lastShownDate[Calendar.DAY_OF_MONTH] == currentDate[Calendar.DAY_OF_MONTH] &&
      lastShownDate[Calendar.MONTH] == currentDate[Calendar.MONTH] &&
      lastShownDate[Calendar.YEAR] == currentDate[Calendar.YEAR]

    return !isSameDay
  }

  override fun setAnnouncementShown() {
    // The stored epoch millis are what isAnnouncementToShow compares against.
    val timeInMillis = Calendar.getInstance().timeInMillis
    saveLong(ANNOUNCEMENT_SHOWN, timeInMillis)
  }

  fun hasCachedAlertError(): Boolean {
    return prefs.getBoolean("CACHED_ALERT_ERROR", false)
  }

  fun setCachedAlertError(alertError: Boolean) {
    saveBoolean("CACHED_ALERT_ERROR", alertError)
  }

  /**
   * Pure comparison that reads no stored state. For example, current 41 and minimum 42 gives true.
   */
  override fun shouldUpdateApp(currentVersion: Int, minimumVersion: Int): Boolean {
    return currentVersion < minimumVersion
  }

  /**
   * For example, after seven calls to onAppUpdateDismiss the counter is 7 and this returns true. A
   * missing counter reads as 0.
   */
  override fun isForceUpdate(): Boolean {
    val currentUpdateTimes = prefs.getLong("APP_UPDATE_TIMES", 0)
    return currentUpdateTimes >= 7
  }

  override fun storeEncryptedToken(token: String?) {
    // The shadowed prefs here refers to the encrypted file, so every read and write below touches
    // only that file.
    val prefs = encryptedPrefs ?: return
    if (token == null) {
      prefs.edit { putString("LAST_SEEN_USER", null) }
    } else if (prefs.getString("LAST_SEEN_USER", null) != token) {
      prefs.edit { putString("LAST_SEEN_USER", token) }
    }
  }

  override fun storeGraphWidgetData(result: GraphWidget?) {
    // A null result removes the cached entry, so graphWidgetData then reads null.
    if (result != null) {
      val resultStr = gson.toJson(result)
      prefs.edit { putString("GRAPH_WIDGET_DATA", resultStr) }
    } else {
      prefs.edit { putString("GRAPH_WIDGET_DATA", null) }
    }
  }

  override fun storeForecastWidgetData(result: ForecastWidget?) {
    // Same store-or-remove rule as storeGraphWidgetData, applied to the forecast widget key.
    if (result != null) {
      val resultStr = gson.toJson(result)
      prefs.edit { putString("FORECAST_WIDGET_DATA", resultStr) }
    } else {
      prefs.edit { putString("FORECAST_WIDGET_DATA", null) }
    }
  }

  override fun storeLastSeenEnergyForecastVideo(video: Video) {
    // Serialised with Gson so lastEnergyForecastVideo can parse it back.
    val videoString = gson.toJson(video)
    saveStringValue("LAST_ENERGY_FORECAST", videoString)
  }

  /**
   * Each stored id is parsed with toLong. A non-numeric entry would throw NumberFormatException,
   * and an empty or missing set gives an empty list.
   */
  val favoriteLocationList: List<Long>
    get() {
      val favoritesAsStrings = loadFavoriteLocationIds()
      return favoritesAsStrings.toMutableList().map {
        it.toLong()
      }
    }

  /**
   * The copy matters because the set returned by getStringSet must not be modified. Putting back a
   * new instance also makes sure the change is detected and saved.
   */
  private fun loadFavoriteLocationIds(): HashSet<String> {
    return prefs.getStringSet(
      NAME_LOCATION_FAVORITE,
      null
    )?.let { HashSet(it) } ?: HashSet()
  }

  /**
   * Ids are stored as decimal strings in a set, so adding an id that is already a favourite leaves
   * the set unchanged.
   */
  fun addFavoriteLocation(location: Location) {
    prefs.edit {
      val favorites = loadFavoriteLocationIds()
      favorites.add(location.id.toString())
      putStringSet(NAME_LOCATION_FAVORITE, favorites)
    }
  }

  /**
   * Removing an id that is not present writes the same set back without error.
   */
  fun removeFavoriteLocation(location: Location) {
    prefs.edit {
      val favorites = loadFavoriteLocationIds()
      favorites.remove(location.id.toString())
      putStringSet(NAME_LOCATION_FAVORITE, favorites)
    }
  }

  val language: Locale?
    get() {
      val language = prefs.getString(STORED_LANGUAGE, null)
      // A missing value or the AUTOMATIC tag both give null, which means no explicit language was
      // chosen.
      return if (language == null || language == LanguageType.AUTOMATIC.languageTag) {
        null
      } else {
        // The stored string is passed to Locale as a language code, so a tag such as "nl" becomes
        // Locale("nl").
        Locale(language)
      }
    }

  fun saveLanguage(language: String?) {
    saveString(STORED_LANGUAGE, language)
  }

  fun setNightMode(nightMode: Int) {
    prefs.edit {
      putInt(NIGHT_THEME, nightMode)
    }
  }

  val nightMode: Int?
    get() {
      // -1 is used as the not-set default and maps to null, so storing -1 through setNightMode
      // also reads back as null.
      val nightMode = prefs.getInt(NIGHT_THEME, -1)
      return if (nightMode == -1) null else nightMode
    }

  val authState: String?
    get() = prefs.getString(AUTH_STATE, null)

  fun hasForegroundLocationRequested() = prefs.getBoolean(FOREGROUND_LOCATION_REQUESTED, false)

  fun setForegroundLocationRequested(hasRequested: Boolean) = prefs.edit {
    putBoolean(
      FOREGROUND_LOCATION_REQUESTED,
      hasRequested
    )
  }

  fun hasBackgroundLocationRequested() = prefs.getBoolean(BACKGROUND_LOCATION_REQUESTED, false)

  fun setBackgroundLocationRequested(hasRequested: Boolean) = prefs.edit {
    putBoolean(
      BACKGROUND_LOCATION_REQUESTED,
      hasRequested
    )
  }

  /**
   * A null state removes the key instead of storing an empty value, so authState then reads null.
   */
  fun storeAuthState(authState: String?) {
    if (authState == null) {
      removeKey(AUTH_STATE)
    } else {
      saveStringValue(AUTH_STATE, authState)
    }
  }

  fun markPlusStatusWasSent() {
    prefs.edit {
      putBoolean("PLUS_SUBSCRIPTION_STATUS_SENT", true)
    }

  }

  /**
   * Runs at most once. The MIGRATED flag is written only after the favourites have been written,
   * so if migrateFavorites throws, the flag stays unset and the next call tries again.
   */
  suspend fun migrate() {
    val alreadyMigrated = prefs.getBoolean(MIGRATED, false)
    if (alreadyMigrated) return

    val favorites = databaseMigration.migrateFavorites()
    // An empty result leaves any existing favourites untouched but still marks the migration as
    // done.
    if (favorites.isNotEmpty()) {
      prefs.edit {
        // Each entry is converted with toLong and stored as its decimal string, the same format
        // that favoriteLocationList parses.
        putStringSet(NAME_LOCATION_FAVORITE, favorites.map {
          it.toLong().toString()
        }.toSet())
      }
    }

    saveBoolean(MIGRATED, true)
  }

  /**
   * Once a manual change has been recorded, later automatic calls are ignored. For example, after
   * a manual hide with (false, true), a later (true, false) leaves the badge hidden.
   */
  override fun setInfoBadgeVisibility(show: Boolean, isManuallyChanged: Boolean) {
    if (isManuallyChanged) saveBoolean(INFO_BADGE_MANUALLY_CHANGED, true)
    val manuallyChanged = prefs.getBoolean(INFO_BADGE_MANUALLY_CHANGED, false)
    if (isManuallyChanged || !manuallyChanged) saveBoolean(INFO_BADGE_VISIBILITY, show)
  }

  override fun storeForecastViewMode(type: ForecastType) {
    when (type) {
      // Both branches store the enum name that forecastViewMode matches on.
      ForecastType.GRAPH -> saveStringValue(FORECAST_SHOW_FORECAST, type.name)
      ForecastType.LIST -> saveStringValue(FORECAST_SHOW_FORECAST, type.name)
    }
  }

  /**
   * A missing timestamp reads as 0, so the banner shows at once. For example, with dayInterval 3
   * and a last-shown time T, it shows again once now is at or after T plus 259,200,000 ms.
   */
  override fun shouldShowSpecialPromotionBanner(dayInterval: Long): Boolean {
    val selectedTimeMillis = prefs.getLong(SPECIAL_PROMOTION_BANNER_SHOWN, 0)
    val selectedDateInMillis = selectedTimeMillis + TimeUnit.DAYS.toMillis(dayInterval)
    val currentDateInMillis = Calendar.getInstance().timeInMillis
    return selectedDateInMillis <= currentDateInMillis
  }

  override fun storeSpecialPromotionBannerShown() {
    val timeInMillis = Calendar.getInstance().timeInMillis
    saveLong(SPECIAL_PROMOTION_BANNER_SHOWN, timeInMillis)
  }

  /**
   * Same interval rule as the banner, but tracked with its own timestamp so the two are throttled
   * separately.
   */
  override fun shouldShowSpecialPromotionPopup(dayInterval: Long): Boolean {
    val selectedTimeMillis = prefs.getLong(SPECIAL_PROMOTION_POPUP_SHOWN, 0)
    val selectedDateInMillis = selectedTimeMillis + TimeUnit.DAYS.toMillis(dayInterval)
    val currentDateInMillis = Calendar.getInstance().timeInMillis
    return selectedDateInMillis <= currentDateInMillis
  }

  override fun storeSpecialPromotionPopupShown() {
    val timeInMillis = Calendar.getInstance().timeInMillis
    saveLong(SPECIAL_PROMOTION_POPUP_SHOWN, timeInMillis)
  }

  /**
   * On a new calendar day the count is reset to 0 and true is returned. On the same day, a stored
   * count of 9 allows one more upload and a count of 10 does not.
   */
  override fun isNewPhotoUploadAllowed(): Boolean {
    val latestPhotoUploadTimeInMillis = prefs.getLong(PHOTO_UPLOAD_TIME, 0L)
    if (latestPhotoUploadTimeInMillis == 0L) return true

    val currentDate = Calendar.getInstance()

    val latestPhotoUploadDate = Calendar.getInstance().apply {
      timeInMillis = latestPhotoUploadTimeInMillis
    }

    val isEarlierDay = latestPhotoUploadDate[Calendar.DAY_OF_MONTH] !=
      currentDate[Calendar.DAY_OF_MONTH] ||
      latestPhotoUploadDate[Calendar.MONTH] != currentDate[Calendar.MONTH] ||
      latestPhotoUploadDate[Calendar.YEAR] != currentDate[Calendar.YEAR]


    if (isEarlierDay) {
      saveLong(PHOTO_UPLOAD_COUNT, 0)
      return true
    }

    return prefs.getLong(PHOTO_UPLOAD_COUNT, 0) < 10
  }

  /**
   * PHOTO_UPLOAD_TIME is only written on the first upload of a day, so it marks the start of that
   * day's counting and not the latest upload.
   */
  override fun incrementDailyPhotoUpload() {
    val latestPhotoUploadTimeInMillis = prefs.getLong(PHOTO_UPLOAD_TIME, 0L)
    val currentDate = Calendar.getInstance()

    if (latestPhotoUploadTimeInMillis == 0L) {
      saveLong(PHOTO_UPLOAD_TIME, currentDate.timeInMillis)
      saveLong(PHOTO_UPLOAD_COUNT, 1)
    } else {
      val latestPhotoUploadDate = Calendar.getInstance().apply {
        timeInMillis = latestPhotoUploadTimeInMillis
      }

      val isSameDay = latestPhotoUploadDate[Calendar.DAY_OF_MONTH] ==
        currentDate[Calendar.DAY_OF_MONTH] &&
        latestPhotoUploadDate[Calendar.MONTH] == currentDate[Calendar.MONTH] &&
        latestPhotoUploadDate[Calendar.YEAR] == currentDate[Calendar.YEAR]


      // Same day adds one to the count. A new day restarts the count at 1 and moves the stored
      // time to now.
      if (isSameDay) {
        val currentCount = prefs.getLong(PHOTO_UPLOAD_COUNT, 0)
        saveLong(PHOTO_UPLOAD_COUNT, currentCount + 1)
      } else {
        saveLong(PHOTO_UPLOAD_TIME, currentDate.timeInMillis)
        saveLong(PHOTO_UPLOAD_COUNT, 1)
      }
    }
  }

  override fun storePayOrOkSeen() {
    saveBoolean(PAY_OR_OK_SEEN, true)
  }

  override fun wasPayOrOkShown(): Boolean = prefs.getBoolean(PAY_OR_OK_SEEN, false)

  override fun isGraphExpansionEnabled(): Boolean = prefs.getBoolean(GRAPH_EXPANSION_ENABLED, true)

  override fun setGraphExpansionEnabled(enabled: Boolean) =
    saveBoolean(GRAPH_EXPANSION_ENABLED, enabled)

  /**
   * The hide-forever flag takes precedence over the daily check. Without any recorded view, the
   * dialog shows.
   */
  override fun shouldShowSubscriptionExtensionDialog(): Boolean {
    val hideForever = prefs.getBoolean("SUB_EXTENSION_HIDE_FOREVER", false)
    if (hideForever) return false

    val lastSeenTimeMillis = prefs.getLong("SUB_EXTENSION_SEEN", 0L)
    if (lastSeenTimeMillis == 0L) return true

    val currentDate = Calendar.getInstance()
    val lastSeenDate = Calendar.getInstance().apply {
      timeInMillis = lastSeenTimeMillis
    }

    val isSameDay = lastSeenDate[Calendar.DAY_OF_MONTH] == currentDate[Calendar.DAY_OF_MONTH] &&
      lastSeenDate[Calendar.MONTH] == currentDate[Calendar.MONTH] &&
      lastSeenDate[Calendar.YEAR] == currentDate[Calendar.YEAR]

    return !isSameDay
  }

  /**
   * Choosing hide forever does not record a seen time. A normal dismissal records the current
   * time, which blocks the dialog for the rest of that calendar day.
   */
  override fun storeSubscriptionExtensionDialogSeen(hideForever: Boolean) {
    if (hideForever) {
      saveBoolean("SUB_EXTENSION_HIDE_FOREVER", true)
    } else {
      saveLong("SUB_EXTENSION_SEEN", System.currentTimeMillis())
    }
  }

  override fun isWeatherWarningToShow(warningStyle: WarningStyle?): Boolean {
    val lastShownMillis = prefs.getLong(WEATHER_WARNING_SHOWN, 0L)
    if (lastShownMillis == 0L) return true

    val lastShownDate = Calendar.getInstance().apply { timeInMillis = lastShownMillis }
    val currentDate = Calendar.getInstance()

    val isSameDay = lastShownDate[Calendar.DAY_OF_MONTH] == currentDate[Calendar.DAY_OF_MONTH] &&
      lastShownDate[Calendar.MONTH] == currentDate[Calendar.MONTH] &&
      lastShownDate[Calendar.YEAR] == currentDate[Calendar.YEAR]

    // Within the same day, a warning is shown again only when it is RED and the last stored style
    // was not RED. For example, ORANGE shown earlier today followed by RED now gives true, while
    // RED followed by RED gives false.
    return try {
      val lastWarningString = prefs.getString(LAST_WEATHER_WARNING_STYLE, null)
      val lastWarning = lastWarningString?.let {
        WarningStyle.valueOf(lastWarningString)
      }
      (!isSameDay || (warningStyle == WarningStyle.RED && lastWarning != warningStyle))
    } catch (ex: IllegalArgumentException) {
      // An unknown stored style counts as no previous warning
      !isSameDay || warningStyle == WarningStyle.RED
    }
  }

  /**
   * The style is saved together with the time, because isWeatherWarningToShow uses both values to
   * decide.
   */
  override fun setWeatherWarningShown(warningStyle: WarningStyle) {
    saveStringValue(LAST_WEATHER_WARNING_STYLE, warningStyle.name)
    saveLong(WEATHER_WARNING_SHOWN, Calendar.getInstance().timeInMillis)
  }

  /**
   * Helpers for writing a single key. Each call applies its own separate edit.
   */
  private fun saveBoolean(key: String, value: Boolean) = prefs.edit {
    putBoolean(key, value)
  }

  private fun saveStringValue(key: String, value: String?) = prefs.edit {
    putString(key, value)
  }

  private fun removeKey(key: String) = prefs.edit {
    remove(key)
  }

  private fun saveString(key: String, value: String?) = prefs.edit {
    putString(key, value)
  }

  private fun saveStringSet(key: String, value: Set<String>?) = prefs.edit {
    putStringSet(key, value)
  }

  private fun saveLong(key: String, value: Long) = prefs.edit {
    putLong(key, value)
  }

  /**
   * The public key names are visible outside this class. Renaming any key orphans the values
   * already stored under the old name.
   */
  companion object {
    const val ENCRYPTED_STORAGE_NAME = "nl.elletec.buienradar.settings.encrypted"
    const val STORAGE_NAME = "nl.elletec.buienradar.settings"
    const val NAME_LOCATION_FAVORITE = "LIST_LOCATIONS_FAVORITE"
    const val NAME_SEARCH_HISTORY = "LIST_SEARCH_HISTORY"
    const val SELECTED_LOCATION = "SELECTED_LOCATION"
    const val LAST_KNOWN_GPS_LOCATION = "LAST_KNOWN_GPS_LOCATION"
    const val STORED_LANGUAGE = "STORED_LANGUAGE"
    private const val NIGHT_THEME = "nightTheme"
    private const val AUTH_STATE = "AUTH_STATE"
    private const val FOREGROUND_LOCATION_REQUESTED = "foregroundLocationRequested"
    private const val BACKGROUND_LOCATION_REQUESTED = "backgroundLocationRequested"
    private const val FORECAST_SHOW_FORECAST = "FORECAST_VIEW_MODE"
    private const val INFO_BADGE_VISIBILITY = "INFO_BADGE_VISIBILITY"
    private const val MIGRATED = "MIGRATED"
    private const val INFO_BADGE_MANUALLY_CHANGED = "INFO_BADGE_MANUALLY_CHANGED"
    private const val ANNOUNCEMENT_SHOWN = "ANNOUNCEMENT_SHOWN"
    private const val WEATHER_WARNING_SHOWN = "WEATHER_WARNING_SHOWN"
    private const val LAST_WEATHER_WARNING_STYLE = "LAST_WEATHER_WARNING_STYLE"
    private const val SPECIAL_PROMOTION_BANNER_SHOWN = "SPECIAL_PROMOTION_BANNER_SHOWN"
    private const val SPECIAL_PROMOTION_POPUP_SHOWN = "SPECIAL_PROMOTION_POPUP_SHOWN"
    private const val PHOTO_UPLOAD_COUNT = "PHOTO_UPLOAD_COUNT"
    private const val PHOTO_UPLOAD_TIME = "PHOTO_UPLOAD_TIME"
    private const val PAY_OR_OK_SEEN = "PAY_OR_OK_SEEN"
    private const val GRAPH_EXPANSION_ENABLED = "GRAPH_EXPANSION_ENABLED"
  }
}
