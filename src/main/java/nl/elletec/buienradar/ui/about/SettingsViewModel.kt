/*
 * Backs the settings screen: when created it loads the Plus subscription state, the language
 * choices, the setting and privacy buttons, promotion offers and subscription extras, and exposes
 * each as LiveData that the screen observes. The Plus state comes from hasPlusSubscription or
 * purchasePlusSubscription and is passed to updatePlusDisplay, updatePromotionOffersButton and
 * loadPromotionOffers. Flags in toggleConfig decide which of these appear. brPlusButtonAction and
 * showNoOffersView are derived with switchMap, so they emit only once all their sources hold
 * values. Feedback buttons need a Context, so they are built on request from a query-string URL
 * made of app version, device and subscription details.
 */
package nl.elletec.buienradar.ui.about

import android.content.Context
import android.net.Uri
import android.os.Build

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.valraro.broom.common.onFailure
import com.valraro.broom.common.onSuccess

import java.text.Normalizer
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.analytics.models.PurchasedPlus
import nl.elletec.buienradar.domain.analytics.usecases.TrackEvent
import nl.elletec.buienradar.domain.billing.repository.PlusSubscriptionRepository
import nl.elletec.buienradar.domain.billing.usecases.HasPlusSubscription
import nl.elletec.buienradar.domain.billing.usecases.PurchasePlusSubscription
import nl.elletec.buienradar.domain.consent.usecases.AskForConsent
import nl.elletec.buienradar.domain.data.init.model.SubscriptionExtra
import nl.elletec.buienradar.domain.hassentplusstatus.usecases.HasSentPlusStatus
import nl.elletec.buienradar.domain.language.LanguageService
import nl.elletec.buienradar.domain.language.LanguageType
import nl.elletec.buienradar.domain.notifications.usecase.GetNotificationUserId
import nl.elletec.buienradar.domain.promotions.GetPromotionOffers
import nl.elletec.buienradar.domain.remoteconfig.ToggleConfig
import nl.elletec.buienradar.domain.settings.SettingType
import nl.elletec.buienradar.ui.about.mappers.FeedbackButtonsMapper
import nl.elletec.buienradar.ui.about.mappers.LanguageDisplayMapper
import nl.elletec.buienradar.ui.about.mappers.PrivacyButtonsMapper
import nl.elletec.buienradar.ui.about.mappers.SettingButtonsMapper
import nl.elletec.buienradar.ui.about.model.DetailButtonDisplay
import nl.elletec.buienradar.ui.about.model.LanguageDisplay
import nl.elletec.buienradar.ui.about.model.PlusAction
import nl.elletec.buienradar.ui.about.model.SettingButtonsDisplay
import nl.elletec.buienradar.ui.about.model.SettingsPlusDisplay
import nl.elletec.buienradar.ui.today.promotions.PromotionOffersDisplay
import nl.elletec.buienradar.ui.today.promotions.PromotionOffersScreenType

import timber.log.Timber

class SettingsViewModel @Inject constructor(
    private val plusSubscriptionExtra: PlusSubscriptionRepository,
    private val settingButtonsMapper: SettingButtonsMapper,
    private val privacyButtonsMapper: PrivacyButtonsMapper,
    private val feedbackButtonsMapper: FeedbackButtonsMapper,
    private val hasPlusSubscription: HasPlusSubscription,
    private val hasSentPlusStatus: HasSentPlusStatus,
    private val purchasePlusSubscription: PurchasePlusSubscription,
    private val askForConsent: AskForConsent,
    private val getNotificationUserId: GetNotificationUserId,
    private val toggleConfig: ToggleConfig,
    private val trackEvent: TrackEvent,
    private val getPromotionOffers: GetPromotionOffers,
    private val languageService: LanguageService,
    private val languageDisplayMapper: LanguageDisplayMapper
) : ViewModel() {

    // region Buttons
    private val buttonsState = MutableLiveData<SettingButtonsDisplay>()
    /**
     * Observers get read-only views; only this class writes, through the private state fields.
     */
    val buttons: LiveData<SettingButtonsDisplay> = buttonsState

    private val privacyButtonsState = MutableLiveData<List<DetailButtonDisplay>>()
    val privacyButtons: LiveData<List<DetailButtonDisplay>> = privacyButtonsState

    private val feedbackButtonsState = MutableLiveData<List<DetailButtonDisplay>>()
    /**
     * Stays empty until getFeedbackButtons is called.
     */
    val feedbackButtons: LiveData<List<DetailButtonDisplay>> = feedbackButtonsState
    // endregion

    val purchaseSuccessFull: LiveData<Boolean>
        get() = plusSubscriptionExtra.purchaseSuccessFull.asLiveData()

    // region Plus
    enum class BrPlusButtonAction {
        // Chosen by brPlusButtonAction from the Plus display and the loaded extras.
        OPEN_PLAY_STORE,
        OPEN_EXTRAS_POP_UP,
        OPEN_BILLING_DIALOG
    }

    private val plusDisplayState = MutableLiveData<SettingsPlusDisplay>()
    val plusDisplay: LiveData<SettingsPlusDisplay> = plusDisplayState

    /**
     * Starts false, so the promotion button stays hidden until updatePromotionOffersButton posts.
     */
    private val hasPromotionOffersButtonState = MutableLiveData(false)
    val hasPromotionOffersButton: LiveData<Boolean> = hasPromotionOffersButtonState

    private val promotionOffersState = MutableLiveData<PromotionOffersDisplay>()
    /**
     * Holds Hide, Loading or ShowUI, as posted by loadPromotionOffers.
     */
    val promotionOffers: MutableLiveData<PromotionOffersDisplay> = promotionOffersState

    private val languagesState = MutableLiveData<List<LanguageDisplay>>()
    /**
     * Filled by updateLanguages and rebuilt after each updateLanguage call.
     */
    val availableLanguages: MutableLiveData<List<LanguageDisplay>> = languagesState
    // endregion

    var settingDetail = SettingType.NONE

    /**
     * Null until getAllOffers posts a result; a failed request posts an empty list.
     */
    val subscriptionExtras = MutableLiveData<List<SubscriptionExtra>>()
    /**
     * Starts true; init sets it false right after getAllOffers has launched its request.
     */
    val isLoadingExtras: MutableLiveData<Boolean> = MutableLiveData(true)

    /**
     * Emits only after subscriptionExtras has a value, and is true only when the extras are null
     * or empty and loading is done. Example: an empty list with loading false gives true; an empty
     * list with loading true gives false.
     */
    val showNoOffersView: LiveData<Boolean> = isLoadingExtras.switchMap { loading ->
        subscriptionExtras.map { it.isNullOrEmpty() && !loading }
    }

    /**
     * Re-evaluated whenever plusDisplay or subscriptionExtras changes; it emits nothing until both
     * hold a value.
     */
    val brPlusButtonAction: LiveData<BrPlusButtonAction> = plusDisplay.switchMap { display ->
        subscriptionExtras.map {
            // Order matters: a subscriber goes to the store before the extras toggle is checked.
            // Example: with the toggle on, action PURCHASE_PLUS and two extras, the result is
            // OPEN_EXTRAS_POP_UP; with an empty list it is OPEN_BILLING_DIALOG.
            when {
                display.action == PlusAction.SEE_PLUS_SUBSCRIPTION_INFO -> BrPlusButtonAction.OPEN_PLAY_STORE
                !toggleConfig.isBrPlusExtrasEnabled -> BrPlusButtonAction.OPEN_BILLING_DIALOG
                it.isNullOrEmpty() || display.action != PlusAction.PURCHASE_PLUS -> BrPlusButtonAction.OPEN_BILLING_DIALOG
                else -> BrPlusButtonAction.OPEN_EXTRAS_POP_UP
            }
        }
    }

    /**
     * Returns at once; the result arrives later through subscriptionExtras.
     */
    fun getAllOffers() {
        viewModelScope.launch {
            plusSubscriptionExtra.getActiveOffers().onSuccess {
                subscriptionExtras.postValue(it)
            }.onFailure {
                Timber.e(it, "Error getting offers or userInfoExtra from server")
                // Posting an empty list lets showNoOffersView become true instead of leaving the
                // extras null.
                subscriptionExtras.postValue(emptyList())
            }
        }
    }

    /**
     * Runs once per ViewModel. One hasPlusSubscription result feeds all three Plus updaters, so
     * the display, the button and the offers agree.
     */
    init {
        viewModelScope.launch {
            val hasPlusSubscription = hasPlusSubscription()
            updatePlusDisplay(hasPlusSubscription)
            updateLanguages()
            buttonsState.postValue(settingButtonsMapper.map())
            privacyButtonsState.postValue(privacyButtonsMapper.map())
            updatePromotionOffersButton(hasPlusSubscription)
            loadPromotionOffers(hasPlusSubscription)
            getAllOffers()
            // Set with value on the coroutine's main dispatcher, so it becomes false before the
            // offers request has finished.
            isLoadingExtras.value = false
        }
    }

    /**
     * Runs the purchase flow and refreshes the same Plus-dependent state as init; at screen start
     * it first waits 1000 ms.
     */
    fun getBrPlus(isScreenStart: Boolean = false) {
        viewModelScope.launch {
            if (isScreenStart) delay(1000)
            val hasPlusSubscription = purchasePlusSubscription()
            updatePlusDisplay(hasPlusSubscription)
            updatePromotionOffersButton(hasPlusSubscription)
            loadPromotionOffers(hasPlusSubscription)
            // Runs last, after the display has been updated with the purchase result.
            trackPurchaseIfNeeded()
        }
    }

    /**
     * Tracks PurchasedPlus only when a subscription exists and hasSentPlusStatus reports false. It
     * queries hasPlusSubscription again instead of using the purchase result.
     */
    private suspend fun trackPurchaseIfNeeded() {
        if (!hasPlusSubscription() || hasSentPlusStatus()) return

        trackEvent(PurchasedPlus())
    }

    /**
     * The two branches differ only in their texts and action; the extras flag is copied into both.
     */
    internal fun updatePlusDisplay(hasPlusSubscription: Boolean) {
        plusDisplayState.postValue(
            if (hasPlusSubscription) {
                SettingsPlusDisplay(
                    R.string.settings_plus_description_active,
                    R.string.settings_plus_button_active,
                    PlusAction.SEE_PLUS_SUBSCRIPTION_INFO,
                    toggleConfig.isBrPlusExtrasEnabled
                )
            } else {
                SettingsPlusDisplay(
                    R.string.settings_plus_desc,
                    R.string.settings_plus_button,
                    PlusAction.PURCHASE_PLUS,
                    toggleConfig.isBrPlusExtrasEnabled
                )
            }
        )
    }

    /**
     * Example: promotions on, extras on and no subscription give true; a subscription or either
     * flag off gives false.
     */
    internal fun updatePromotionOffersButton(hasPlusSubscription: Boolean) {
        hasPromotionOffersButtonState.postValue(
            toggleConfig.isPromotionOffersEnabled
                && toggleConfig.isBrPlusExtrasEnabled
                && !hasPlusSubscription
        )
    }

    /**
     * Uses the same three conditions as the button. Posting Hide when offers don't apply replaces
     * any earlier ShowUI, and Loading is posted before the fetch starts.
     */
    internal suspend fun loadPromotionOffers(hasPlusSubscription: Boolean) {
        if (!toggleConfig.isPromotionOffersEnabled || !toggleConfig.isBrPlusExtrasEnabled || hasPlusSubscription) {
            promotionOffersState.postValue(PromotionOffersDisplay.Hide)
            return
        }
        promotionOffersState.postValue(PromotionOffersDisplay.Loading)
        getPromotionOffers().onSuccess {
            promotionOffersState.postValue(PromotionOffersDisplay.ShowUI(it, PromotionOffersScreenType.SETTINGS))
        }.onFailure {
            promotionOffersState.postValue(PromotionOffersDisplay.Hide)
        }
    }

    /**
     * Passes the mapper a fixed list in the order SYSTEM, ENGLISH, DUTCH, together with the
     * current language type from the service.
     */
    private fun updateLanguages() {
        val allLanguages =
            listOf(LanguageType.SYSTEM, LanguageType.ENGLISH, LanguageType.DUTCH)
        languagesState.postValue(
            languageDisplayMapper.map(allLanguages, languageService.languageType)
        )
    }

    /**
     * Saves first, so the rebuilt list is mapped against the newly saved language.
     */
    fun updateLanguage(context: Context, type: LanguageType) {
        languageService.saveLanguage(context, type.languageTag)
        updateLanguages()
    }

    private suspend fun getUrl(swrveId: String, context: Context): String {
        return buildPlusUrl(swrveId, context)
    }

    /**
     * Sets only query parameters, with no scheme or path. A missing purchase token becomes an
     * empty value, and the plus value comes from a fresh suspend call to hasPlusSubscription.
     */
    private suspend fun buildPlusUrl(swrveId: String, context: Context): String {
        return Uri.Builder()
            .appendQueryParameter("appversie", getVersionDetail(context))
            .appendQueryParameter("plusId", plusSubscriptionExtra.getPurchaseToken() ?: "")
            .appendQueryParameter("osversie", toUrlValue(Build.VERSION.RELEASE))
            .appendQueryParameter("devicetype", toUrlValue(Build.MANUFACTURER))
            .appendQueryParameter("model", toUrlValue(getRestOfDeviceModel()))
            .appendQueryParameter("plus", toUrlValue(hasPlusSubscription().toString()))
            .appendQueryParameter("swrveid", toUrlValue(swrveId))
            .build()
            .toString()
    }

    /**
     * A null input gives an empty string. NFD splits accented letters into a base letter and a
     * mark; spaces become underscores, double underscores collapse, and anything outside letters,
     * digits, underscore, dot and dash is dropped before lowercasing. Example: "Café Pro" becomes
     * "Cafe" plus a mark and " Pro", then "Cafe_Pro" once the mark is dropped, then "cafe_pro".
     */
    private fun toUrlValue(toClean: String?): String {
        var cleaned = ""
        if (toClean != null) {

            cleaned = Normalizer.normalize(
                toClean,
                Normalizer.Form.NFD
            ).replace("[^\\p{ASCII}]", "")

            cleaned = cleaned
                .replace(Regex(" "), "_")
                .replace(Regex("__"), "_")
                .replace(Regex("[^a-zA-Z0-9_.-]+"), "")
                .lowercase(Locale.ROOT)
        }
        return cleaned
    }

    /**
     * Example: manufacturer "Google" and model "Google Pixel" give "Pixel"; model "Pixel 7" is
     * returned unchanged.
     */
    private fun getRestOfDeviceModel(): String {
        var deviceModel = Build.MODEL
        val manufacturer = Build.MANUFACTURER
        // Strips the manufacturer prefix from the model name, as a plain text match
        if (deviceModel.startsWith("$manufacturer ")) deviceModel =
            deviceModel.replaceFirst(manufacturer + Regex(" "), "")
        return deviceModel
    }

    /**
     * From API 28 it uses longVersionCode; on older versions the deprecated int code is widened to
     * Long. It is null when there is no package manager or package info.
     */
    private fun versionCode(context: Context): Long? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            context.packageManager?.getPackageInfo(context.packageName, 0)?.longVersionCode
        } else {
            @Suppress("DEPRECATION")
            context.packageManager?.getPackageInfo(context.packageName, 0)?.versionCode?.toLong()
        }

    private fun versionName(context: Context): String? =
        context.packageManager?.getPackageInfo(context.packageName, 0)?.versionName

    /**
     * Produces text like "1.2.3 (456)"; a null part is printed as "null".
     */
    fun getVersionDetail(context: Context): String {
        return versionName(context) + " (" + versionCode(context) + ")"
    }

    fun resetPurchaseState() {
        plusSubscriptionExtra.resetPurchaseState()
    }

    fun showConsentDialog(activity: AppCompatActivity) {
        viewModelScope.launch {
            askForConsent(activity, true)
        }
    }

    /**
     * The notification user id is used as the swrveid parameter. The URL is built inside the
     * coroutine because getUrl suspends, and the mapped buttons are then posted.
     */
    fun getFeedbackButtons(context: Context) {
        viewModelScope.launch {
            feedbackButtonsState.postValue(feedbackButtonsMapper.map(getUrl(getNotificationUserId(), context)))
        }
    }

}
