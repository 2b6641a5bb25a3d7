/*
 * Loads the state of the subscription details screen when the ViewModel is created and exposes it
 * as LiveData. getDisplayData first fetches the user's promotion offers and sums their savings
 * into a text. It then reads the subscription dates and posts either a ShowUi state or Error.
 * Values are sent with postValue from a viewModelScope coroutine. The info badge flag shown on
 * screen is read from, and written to, the same PresentationPreferences.
 */
package nl.elletec.buienradar.ui.settings.subscription

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import java.util.Date
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.launch
import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.account.billing.repository.SubscriptionRepository
import nl.elletec.buienradar.domain.extensions.getCalendarSubscriptionEndDate
import nl.elletec.buienradar.domain.extensions.getFormattedTime
import nl.elletec.buienradar.domain.promotions.GetPromotionOffersForUser
import nl.elletec.buienradar.domain.sharedPreferences.PresentationPreferences
import nl.elletec.buienradar.domain.utils.common.TResult
import nl.elletec.buienradar.shared.ui.mapping.formatter.TimeFormats

@StabilityInferred(parameters = 0)
@HiltViewModel
class SettingsSubscriptionDetailsViewModel @Inject constructor(
  private val subscriptionRepository: SubscriptionRepository,
  private val presentationPreferences: PresentationPreferences,
  private val getPromotionOffersForUser: GetPromotionOffersForUser,
) : ViewModel() {

  private val mutableDisplay: MutableLiveData<SettingsSubscriptionDetailsDisplay> =
    MutableLiveData<SettingsSubscriptionDetailsDisplay>()

  /**
   * The fetch starts here, so mutableDisplay must be declared above this block to be initialised
   * before the first postValue.
   */
  init {
    getDisplayData()
  }

  val displayObserver: LiveData<SettingsSubscriptionDetailsDisplay>
    get() = mutableDisplay

  private suspend fun showSubscriptionDetails(savedAmountValueText: String?) {
    val subscriptionDetails = subscriptionRepository.getSubscriptionDateDetails()
    val cal = Calendar.getInstance(TimeZone.getDefault())
    // All three fields must be present. If any of them is null, the screen shows Error instead of
    // partial dates.
    if (subscriptionDetails.subscriptionType != null
      && subscriptionDetails.startDate != null
      && subscriptionDetails.billingPeriod != null
    ) {
      // startDate is taken as epoch milliseconds and read in the device's default time zone.
      cal.time = Date(subscriptionDetails.startDate!!)
      mutableDisplay.postValue(
        SettingsSubscriptionDetailsDisplay.ShowUi(
          subscriptionType = subscriptionDetails.subscriptionType!!,
          initData = cal.getFormattedTime(TimeFormats.LONG_NICE_FORMAT),
          endData = cal
            .getCalendarSubscriptionEndDate(subscriptionDetails.billingPeriod!!)
            .getFormattedTime(TimeFormats.LONG_NICE_FORMAT),
          endLabel = if (subscriptionDetails.isAutoRenewing) {
            // An auto-renewing subscription labels the end as a renewal date and shows the remove
            // button. Otherwise the end is labelled as an end date and has no extra value text.
            R.string.settings_subscription_details_renewal_date
          } else R.string.settings_subscription_details_end_date,
          endValue = if (subscriptionDetails.isAutoRenewing) {
            R.string.settings_subscription_details_renewal_date_value
          } else null,
          isRemoveButtonVisible = subscriptionDetails.isAutoRenewing,
          isBadgeVisibilityEnabled = presentationPreferences.infoBadgeVisibility,
          savings = savedAmountValueText
        )
      )
    } else {
      mutableDisplay.postValue(
        SettingsSubscriptionDetailsDisplay.Error,
      )
    }
  }

  fun getDisplayData() {
    viewModelScope.launch {
      when (val promotionOffersResult = getPromotionOffersForUser()) {
        is TResult.Failure -> {
          // A failed offers lookup still shows the subscription, just without any savings text.
          showSubscriptionDetails(null)
        }

        is TResult.Success -> {
          // Offers with null savings count as 0. For example, savings of 200, null and 50 give
          // "250", and an empty list gives "0".
          val savedAmount = promotionOffersResult.value.sumOf { it.savings ?: 0 }.toString()

          showSubscriptionDetails(savedAmount)
        }
      }
    }
  }

  fun setInfoBadgeVisibility(isVisible: Boolean) {
    presentationPreferences.setInfoBadgeVisibility(isVisible, true)
  }
}
