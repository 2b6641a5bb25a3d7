/*
 * Drives two main-menu badges: an alert-error flag and a settings badge that counts promotion
 * offers. checkBadges refreshes both. The settings badge is worked out in a coroutine and is shown
 * only when the user has a Plus subscription and info badge visibility is switched on.
 * clearSettingsBadge hides the badge and, for subscribers, hands the given offers to
 * storeLatestSeenOffers.
 */
package nl.elletec.buienradar.ui.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import nl.elletec.buienradar.domain.account.subscription.usecases.HasPlusSubscription
import nl.elletec.buienradar.domain.alert.usecases.HasAlertError
import nl.elletec.buienradar.domain.promotions.GetPromotionOffersForUser
import nl.elletec.buienradar.domain.promotions.PromotionOffersForUser
import nl.elletec.buienradar.domain.promotions.PromotionOffersNotificationService
import nl.elletec.buienradar.domain.sharedPreferences.PresentationPreferences
import nl.elletec.buienradar.domain.utils.common.onFailure
import nl.elletec.buienradar.domain.utils.common.onSuccess
import nl.elletec.buienradar.ui.main.model.SettingsBadgeDisplay

@HiltViewModel
class MainMenuBadgeViewModel @Inject constructor(
    private val hasAlertError: HasAlertError,
    private val promotionOffersNotificationService: PromotionOffersNotificationService,
    private val getPromotionOffersForUser: GetPromotionOffersForUser,
    private val presentationPreferences: PresentationPreferences,
    private val hasPlusSubscription: HasPlusSubscription
) : ViewModel() {

    /**
     * Values are posted, not set, so the check methods can be called from any thread.
     */
    private val alertErrorMutable = MutableLiveData<Boolean>()
    val alertError: LiveData<Boolean> = alertErrorMutable

    private val settingsBadgeMutable = MutableLiveData<SettingsBadgeDisplay>()
    val settingsBadge: LiveData<SettingsBadgeDisplay> = settingsBadgeMutable

    fun checkAlertError() {
        // hasAlertError itself runs on the caller's thread; only its result is posted.
        alertErrorMutable.postValue(hasAlertError())
    }

    fun checkBadges() {
        alertErrorMutable.postValue(hasAlertError())
        loadSettingsBadge()
    }

    fun clearSettingsBadge(list: List<PromotionOffersForUser>) {
        viewModelScope.launch {
            // Offers are stored as seen only for subscribers, but the badge is hidden in either
            // case.
            if (hasPlusSubscription()) {
                promotionOffersNotificationService.storeLatestSeenOffers(list)
            }
            settingsBadgeMutable.postValue(SettingsBadgeDisplay(false, 0))
        }
    }

    private fun loadSettingsBadge() {
        viewModelScope.launch {
            // If either condition fails, the badge is hidden with count 0 and no offers are
            // fetched.
            if (!hasPlusSubscription() || !presentationPreferences.infoBadgeVisibility) {
                settingsBadgeMutable.postValue(SettingsBadgeDisplay(false, 0))
                return@launch
            }

            getPromotionOffersForUser()
                .onSuccess { promotionOffers ->
                    val unseenOffers = promotionOffersNotificationService.getHasNewOffers(promotionOffers)
                    // The returned number is used as the count. For example, 3 gives
                    // SettingsBadgeDisplay(true, 3), while 0 gives (false, 0).
                    settingsBadgeMutable.postValue(
                        SettingsBadgeDisplay(
                            unseenOffers != 0,
                            unseenOffers
                        )
                    )
                }
                .onFailure {
                    // A failed fetch hides the badge instead of keeping any earlier count.
                    settingsBadgeMutable.postValue(SettingsBadgeDisplay(false, 0))
                }
        }
    }
}
