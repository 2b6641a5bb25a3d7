/*
 * Backs the settings screen by filling LiveData streams for the main buttons, privacy and feedback
 * buttons, the Plus block, promotion offers and the language picker. initScreen loads all of them
 * in order inside one coroutine, and the setters reload the main buttons after saving a
 * preference. The feedback buttons get a query string built from the app version, device details,
 * subscription state, notification user id and account id. The remaining public methods build
 * analytics event info, map a deep-link argument to a SettingType, save the chosen language, and
 * show the consent dialog before updating notification user attributes.
 */
package nl.elletec.buienradar.ui.settings

import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.Normalizer
import java.util.Locale
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.launch
import nl.elletec.buienradar.domain.account.billing.repository.SubscriptionRepository
import nl.elletec.buienradar.domain.account.billing.usecases.HasStoreSubscription
import nl.elletec.buienradar.domain.account.login.AuthenticationService
import nl.elletec.buienradar.domain.account.login.usecases.IsLoggedIn
import nl.elletec.buienradar.domain.account.subscription.usecases.HasPlusSubscription
import nl.elletec.buienradar.domain.analytics.models.SettingsGraphExpansionClick
import nl.elletec.buienradar.domain.analytics.models.SettingsGraphVibrationClick
import nl.elletec.buienradar.domain.analytics.models.SnowPlowEventInfo
import nl.elletec.buienradar.domain.analytics.usecases.TrackEvent
import nl.elletec.buienradar.domain.analytics.usecases.UpdateNotificationUserAttributes
import nl.elletec.buienradar.domain.consent.usecases.AskForConsent
import nl.elletec.buienradar.domain.darkmode.model.DarkMode
import nl.elletec.buienradar.domain.language.LanguageService
import nl.elletec.buienradar.domain.language.LanguageType
import nl.elletec.buienradar.domain.notifications.usecase.GetNotificationUserId
import nl.elletec.buienradar.domain.promotions.GetPromotionOffersForUser
import nl.elletec.buienradar.domain.promotions.PromotionOffersForUser
import nl.elletec.buienradar.domain.promotions.PromotionOffersNotificationService
import nl.elletec.buienradar.domain.settings.SettingType
import nl.elletec.buienradar.domain.sharedPreferences.PresentationPreferences
import nl.elletec.buienradar.domain.utils.common.onFailure
import nl.elletec.buienradar.domain.utils.common.onSuccess
import nl.elletec.buienradar.shared.extensions.getVersionCode
import nl.elletec.buienradar.shared.extensions.getVersionName
import nl.elletec.buienradar.ui.settings.mappers.FeedbackButtonsMapper
import nl.elletec.buienradar.ui.settings.mappers.LanguageDisplayMapper
import nl.elletec.buienradar.ui.settings.mappers.PrivacyButtonsMapper
import nl.elletec.buienradar.ui.settings.mappers.SettingButtonsMapper
import nl.elletec.buienradar.ui.settings.mappers.SettingTypeDeepLinkMapper
import nl.elletec.buienradar.ui.settings.mappers.SettingsPlusDisplayMapper
import nl.elletec.buienradar.ui.settings.model.DetailButtonDisplay
import nl.elletec.buienradar.ui.settings.model.LanguageDisplay
import nl.elletec.buienradar.ui.settings.model.SettingButtonsDisplay
import nl.elletec.buienradar.ui.settings.model.SettingsPlusDisplay
import nl.elletec.buienradar.ui.today.promotions.PromotionOffersDisplay
import nl.elletec.buienradar.ui.today.promotions.PromotionOffersScreenType
import nl.elletec.radargraph.domain.preferences.RadarGraphPreferences

@HiltViewModel
internal class SettingsViewModel @Inject constructor(
    private val subscriptionRepository: SubscriptionRepository,
    private val settingButtonsMapper: SettingButtonsMapper,
    private val privacyButtonsMapper: PrivacyButtonsMapper,
    private val feedbackButtonsMapper: FeedbackButtonsMapper,
    private val hasStoreSubscription: HasStoreSubscription,
    private val hasPlusSubscription: HasPlusSubscription,
    private val askForConsent: AskForConsent,
    private val getNotificationUserId: GetNotificationUserId,
    private val getPromotionOffersForUser: GetPromotionOffersForUser,
    private val languageService: LanguageService,
    private val languageDisplayMapper: LanguageDisplayMapper,
    private val promotionOffersNotificationService: PromotionOffersNotificationService,
    private val updateNotificationUserAttributes: UpdateNotificationUserAttributes,
    private val settingsTypeDeepLinkMapper: SettingTypeDeepLinkMapper,
    private val radarGraphPreferences: RadarGraphPreferences,
    private val authenticationService: AuthenticationService,
    private val isLoggedIn: IsLoggedIn,
    private val settingsPlusDisplayMapper: SettingsPlusDisplayMapper,
    private val trackEvent: TrackEvent,
    private val presentationPreferences: PresentationPreferences,
) : ViewModel() {
    /**
     * Each private MutableLiveData is exposed only through a read-only LiveData twin, so only this
     * class posts values. Values are set with postValue, so they reach observers on the main
     * thread, and an observer may see only the last of several quick posts.
     */
    private val buttonsData: MutableLiveData<SettingButtonsDisplay> = MutableLiveData()
    val buttons: LiveData<SettingButtonsDisplay> = buttonsData
    private val privacyButtonsData: MutableLiveData<List<DetailButtonDisplay>> = MutableLiveData()
    val privacyButtons: LiveData<List<DetailButtonDisplay>> = privacyButtonsData
    private val feedbackButtonsData: MutableLiveData<List<DetailButtonDisplay>> = MutableLiveData()
    val feedbackButtons: LiveData<List<DetailButtonDisplay>> = feedbackButtonsData
    private val plusDisplayData: MutableLiveData<SettingsPlusDisplay> = MutableLiveData()
    val plusDisplay: LiveData<SettingsPlusDisplay> = plusDisplayData
    private val promotionOffersData: MutableLiveData<PromotionOffersDisplay> = MutableLiveData()
    val promotionOffers: LiveData<PromotionOffersDisplay> = promotionOffersData
    private val availableLanguagesData: MutableLiveData<List<LanguageDisplay>> = MutableLiveData()
    val availableLanguages: LiveData<List<LanguageDisplay>> = availableLanguagesData
    /**
     * used to set which setting detail is visible on the UI with this variable we can auto
     * open a certain setting
     * @see [nl.elletec.buienradar.domain.settings.SettingType] => SettingType
     */
    var settingDetail: SettingType = SettingType.NONE

    /**
     * hasPlus is read before the offers are fetched and then passed into every offer; a failed
     * fetch posts Hide instead of leaving the previous state.
     */
    private suspend fun refreshPromotionOffers() {
        val hasPlus = hasPlusSubscription()
        getPromotionOffersForUser().onSuccess { promotionOffers: List<PromotionOffersForUser> ->
            showPromotionOffers(hasPlus, promotionOffers)
        }.onFailure { exception ->
            hidePromotionOffers(exception)
        }
    }

    private fun showPromotionOffers(
        hasPlus: Boolean,
        promotionOffers: List<PromotionOffersForUser>
    ) {
        // Each offer's isNew is overwritten with hasPlus, the list goes through the notification
        // service's updateListWithNewValue, and whatever that returns is posted as an immutable
        // list tagged for the SETTINGS screen.
        promotionOffers
            .map { it.copy(isNew = hasPlus) }
            .let(promotionOffersNotificationService::updateListWithNewValue)
            .let { promotionOfferDisplays ->
                promotionOffersData.postValue(
                    PromotionOffersDisplay.ShowUI(
                        promotionOfferDisplays.toImmutableList(),
                        PromotionOffersScreenType.SETTINGS
                    )
                )
            }
    }

    private fun hidePromotionOffers(exception: Throwable) {
        promotionOffersData.postValue(PromotionOffersDisplay.Hide)
    }

    /**
     * Populate the data for the available languages that the user can choose to view the app in.
     */
    private fun loadAvailableLanguages() {
        // The order of this list is the order passed to the mapper, together with the currently
        // saved language type so the mapper can mark the active choice.
        val languages = listOf(
            LanguageType.AUTOMATIC,
            LanguageType.ENGLISH,
            LanguageType.DUTCH,
            LanguageType.FRENCH,
        )

        availableLanguagesData.postValue(languageDisplayMapper.map(languages, languageService.languageType))
    }

    /**
     * create a query string to append to the contact url including some user specific information
     * @return String containing the query string
     */
    private suspend fun getContactAppendix(userId: String?, context: Context): String {
        return buildContactUrl(userId, context)
    }

    /**
     * Joins the version name and version code, so name 1.2.3 with code 45 gives "1.2.3 (45)".
     */
    fun getVersionDetail(context: Context): String {
        val sb = StringBuilder()
        sb.append(context.getVersionName())
        sb.append(" (")
        sb.append(context.getVersionCode())
        sb.append(")")
        return sb.toString()
    }

    /**
     * The builder has no scheme, host or path, so the result is only a query part starting with
     * '?', which the feedback mapper appends to its contact links. Version, purchase token and
     * account id are added as they are, with only Uri.Builder's percent-encoding; the device and
     * id fields are passed through sanitizeForQuery first.
     */
    private suspend fun buildContactUrl(notificationUserId: String?, context: Context): String {
        // A missing purchase token becomes an empty plusId, and a null notification user id
        // becomes an empty swrveid through sanitizeForQuery.
        val baseUri =
            Uri.Builder()
                .appendQueryParameter("appversie", getVersionDetail(context))
                .appendQueryParameter("plusId", subscriptionRepository.getPurchaseToken() ?: "")
                .appendQueryParameter("osversie", Build.VERSION.RELEASE.sanitizeForQuery())
                .appendQueryParameter("devicetype", Build.MANUFACTURER.sanitizeForQuery())
                .appendQueryParameter("model", getDeviceModel().sanitizeForQuery())
                .appendQueryParameter("plus", hasStoreSubscription().toString().sanitizeForQuery())
                .appendQueryParameter("swrveid", notificationUserId.sanitizeForQuery())

        // The accountid key is always present: it holds the account user id when logged in and is
        // empty when logged out or when no id is returned.
        val builder =
            if (isLoggedIn()) {
                baseUri.appendQueryParameter(
                    "accountid",
                    authenticationService.getAccountUserID() ?: "",
                )
            } else {
                baseUri.appendQueryParameter("accountid", "")
            }
        return builder.build().toString()
    }

    /**
     * Strips a leading manufacturer name plus space from the model, so manufacturer "Foo" and
     * model "Foo X1" give "X1". The check is case-sensitive, so "foo X1" stays unchanged.
     */
    private fun getDeviceModel(): String {
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        return if (model.startsWith("$manufacturer ")) {
            model.replaceFirst("$manufacturer ", "")
        } else {
            model
        }
    }

    /**
     * Loads the feedback buttons with the contact appendix
     */
    private suspend fun loadFeedbackButtons(context: Context) {
        // The user id may be null; it becomes the swrveid parameter after sanitizing, so the
        // buttons are still posted without an id.
        val userId = getNotificationUserId()
        val contactAppendix: String = getContactAppendix(userId, context)
        feedbackButtonsData.postValue(feedbackButtonsMapper.map(contactAppendix))
    }

    /**
     * Returns "" for null; otherwise it decomposes accents (NFD), turns spaces into underscores,
     * drops every character outside letters, digits, underscore, dot and dash, and lowercases. For
     * example "Pixel 7 Pro" becomes "pixel_7_pro", and "é" splits into "e" plus a combining mark
     * that the character filter removes.
     */
    private fun String?.sanitizeForQuery(): String {
        if (this == null) return ""

        return Normalizer
            .normalize(this, Normalizer.Form.NFD) // Normalize to decompose accented characters
            .replace("[^\\p{ASCII}]", "")
            .replace(" ".toRegex(), "_") // Replace spaces with underscores
            .replace("__".toRegex(), "_") // Replace double underscores with a single underscore
            .replace(
                "[^a-zA-Z0-9_.-]+".toRegex(),
                "",
            ) // Remove all non-alphanumeric characters except allowed URL characters
            .lowercase()
    }

    private suspend fun loadPlusDisplay() {
        plusDisplayData.postValue(settingsPlusDisplayMapper.map())
    }

    /**
     * All loads run one after another in a single coroutine, so the feedback buttons wait for the
     * Plus display, and the promotion offers, loaded last, wait for the feedback query string.
     * Each call launches a new coroutine and reposts every stream.
     */
    fun initScreen(context: Context) {
        viewModelScope.launch {
            loadPlusDisplay()
            loadAvailableLanguages()
            buttonsData.postValue(settingButtonsMapper.map())
            privacyButtonsData.postValue(privacyButtonsMapper.map())
            loadFeedbackButtons(context)
            refreshPromotionOffers()
        }
    }

    /**
     * Event info for a generic settings click, always styled "primary" with the given label as the
     * element name.
     */
    fun getSnowPlowInfo(label: String): SnowPlowEventInfo {
        return SnowPlowEventInfo(
            elementStyle = "primary",
            elementName = label,
        )
    }

    /**
     * Uses the language tag as the element id, so the tracked id follows the LanguageType, not the
     * shown title.
     */
    fun getLanguageSnowPlowInfo(
        type: LanguageType,
        title: String,
    ): SnowPlowEventInfo {
        return SnowPlowEventInfo(elementId = type.languageTag, elementName = title)
    }

    fun getDarkModeSnowPlowInfo(
        mode: DarkMode,
        title: String,
    ): SnowPlowEventInfo {
        // The when is exhaustive over DarkMode, so adding a mode will not compile until it gets an
        // id here.
        val contentId = when (mode) {
            DarkMode.AUTOMATIC -> "system"
            DarkMode.DARK_MODE -> "dark"
            DarkMode.LIGHT_MODE -> "light"
        }
        return SnowPlowEventInfo(
            elementName = title,
            elementId = contentId,
        )
    }

    /**
     * The preference is saved before the coroutine starts, so settingButtonsMapper.map() after
     * tracking already sees the new value; the buttons are refreshed only after trackEvent
     * returns.
     */
    fun setGraphExpansionEnabled(isEnabled: Boolean) {
        presentationPreferences.setGraphExpansionEnabled(isEnabled)
        viewModelScope.launch {
            trackEvent(
                SettingsGraphExpansionClick(
                    isEnabled,
                    SnowPlowEventInfo(
                        elementState = if (isEnabled) "on" else "off",
                        elementValue = if (isEnabled) "on" else "off",
                    ),
                ),
            )
            buttonsData.postValue(settingButtonsMapper.map())
        }
    }

    /**
     * Same flow as the graph expansion setter, but the flag is stored in the radar graph
     * preferences and a vibration event is tracked.
     */
    fun setGraphEffectEnabled(isEnabled: Boolean) {
        radarGraphPreferences.setGraphVibrationEffect(isEnabled)
        viewModelScope.launch {
            trackEvent(
                SettingsGraphVibrationClick(
                    isEnabled,
                    SnowPlowEventInfo(
                        elementState = if (isEnabled) "on" else "off",
                        elementValue = if (isEnabled) "on" else "off",
                    ),
                ),
            )
            buttonsData.postValue(settingButtonsMapper.map())
        }
    }

    /**
     * A null deep-link argument is passed straight to the mapper, and the result may be null.
     */
    fun mapArguments(settingsTypeDeepLink: String?): SettingType? {
        return settingsTypeDeepLinkMapper.map(settingsTypeDeepLink)
    }

    /**
     * The language is saved first so that loadAvailableLanguages reads the new type and marks it
     * as active in the picker list.
     */
    fun updateLanguage(context: Context, type: LanguageType) {
        languageService.saveLanguage(context, type.languageTag)
        loadAvailableLanguages()
    }

    /**
     * Notification user attributes are updated only after askForConsent returns, so they reflect
     * the state left by the dialog.
     */
    fun showConsentDialog(activity: FragmentActivity) {
        viewModelScope.launch {
            askForConsent(activity, true)
            updateNotificationUserAttributes()
        }
    }
}
