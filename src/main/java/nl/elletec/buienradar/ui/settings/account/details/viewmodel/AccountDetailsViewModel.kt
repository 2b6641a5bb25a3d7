/*
 * Loads the signed-in user's details and subscription status and turns them into a screen state
 * that observers read through LiveData. getUserInfo fetches the status and then the user info in a
 * coroutine. A missing or failed user info yields Error, and a failed status yields a screen with
 * no subscription. Otherwise, when a store subscription exists, the status is first passed through
 * the end-date mapper. buildUiState then picks the title, subtitle, description and date from
 * whether the status code is 1.
 */
package nl.elletec.buienradar.ui.settings.account.details.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch
import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.account.AccountRepository
import nl.elletec.buienradar.domain.account.AccountSubscriptionStatus
import nl.elletec.buienradar.domain.account.billing.repository.SubscriptionRepository
import nl.elletec.buienradar.domain.account.billing.usecases.HasStoreSubscription
import nl.elletec.buienradar.domain.account.login.AccountUserInfo
import nl.elletec.buienradar.domain.account.login.AuthenticationService
import nl.elletec.buienradar.domain.account.mapper.AccountSubscriptionStatusEndDateMapper
import nl.elletec.buienradar.domain.extensions.getFormattedTime
import nl.elletec.buienradar.domain.utils.common.TResult
import nl.elletec.buienradar.shared.ui.mapping.formatter.TimeFormats
import nl.elletec.buienradar.ui.settings.account.details.binding.AccountDetailsUiState
import org.threeten.bp.format.DateTimeFormatter

@HiltViewModel
@StabilityInferred(parameters = 0)
class AccountDetailsViewModel @Inject constructor(
  private val authenticationService: AuthenticationService,
  private val accountRepository: AccountRepository,
  private val hasStoreSubscription: HasStoreSubscription,
  private val subscriptionRepository: SubscriptionRepository,
  private val subscriptionEndDateMapper: AccountSubscriptionStatusEndDateMapper
) : ViewModel() {

  /**
   * The state starts as Loading, so observers see it before the first result arrives.
   */
  private val mutableUiState = MutableLiveData<AccountDetailsUiState>(AccountDetailsUiState.Loading)
  val userInfo: LiveData<AccountDetailsUiState> = mutableUiState

  /**
   * Chooses the date in this order. A trial uses its start date plus 28 days, so day 1 becomes day
   * 29 of a 31-day month, and falls back to endDate. Any other status uses endDateFromLocalSub and
   * then endDate. The result is null when neither date is present.
   */
  private fun formatSubscriptionDate(subscriptionStatus: AccountSubscriptionStatus?): String? {
    return if (subscriptionStatus?.isTrial == true) {
      val startDateFromSub = subscriptionStatus.startDateFromSub
      // A trial ends 28 days after its start date
      startDateFromSub?.let {
        it.add(Calendar.DAY_OF_MONTH, 28)
        it.getFormattedTime(TimeFormats.NORMAL_FORMAT)
      } ?: run {
        subscriptionStatus.endDate?.format(DateTimeFormatter.ofPattern(TimeFormats.NORMAL_FORMAT))
      }
    } else {
      subscriptionStatus?.endDateFromLocalSub?.let {
        it.getFormattedTime(TimeFormats.NORMAL_FORMAT)
      } ?: run {
        subscriptionStatus?.endDate?.format(DateTimeFormatter.ofPattern(TimeFormats.NORMAL_FORMAT))
      }
    }
  }

  /**
   * The auto-renewal flag matters only for an active subscription; without one, the
   * no-subscription text is always used.
   */
  private fun getSubtitleResId(subscriptionStatus: AccountSubscriptionStatus?): Int {
    return if (hasActiveSubscription(subscriptionStatus)) {
      if (subscriptionStatus?.isAutoRenewal == true) {
        R.string.my_account_details_with_subs_renewal
      } else {
        R.string.my_account_details_with_subs_expire
      }
    } else {
      R.string.my_account_details_with_no_subs_subtitle
    }
  }

  private fun buildUiState(
    userInfo: AccountUserInfo,
    subscriptionStatus: AccountSubscriptionStatus?
  ): AccountDetailsUiState.ShowUi {
    // Computed once and reused, so the title, subtitle, date and flag always agree.
    val hasActiveSubscription = hasActiveSubscription(subscriptionStatus)
    return AccountDetailsUiState.ShowUi(
      userInfo = userInfo,
      title = if (hasActiveSubscription) {
        R.string.my_account_details_with_subs_title
      } else {
        R.string.my_account_details_with_no_subs_title
      },
      subTitle = if (hasActiveSubscription) {
        R.string.my_account_details_with_subs_plus_subtitle
      } else {
        null
      },
      description = getSubtitleResId(subscriptionStatus),
      descriptionDatePlaceHolder = if (hasActiveSubscription) {
        // Even for an active subscription this can still be null when the status holds no dates.
        formatSubscriptionDate(subscriptionStatus)
      } else {
        null
      },
      hasSubscription = hasActiveSubscription
    )
  }

  /**
   * A subscription counts as active only when a status exists and its code is exactly 1; any other
   * code counts as none.
   */
  private fun hasActiveSubscription(subscriptionStatus: AccountSubscriptionStatus?): Boolean {
    return subscriptionStatus != null && subscriptionStatus.subscriptionStatus == 1
  }

  fun getUserInfo(isRetry: Boolean = false) {
    // Only a retry resets the state to Loading; the first call relies on the initial value.
    if (isRetry) {
      mutableUiState.postValue(AccountDetailsUiState.Loading)
    }
    viewModelScope.launch {
      val subscriptionStatus = accountRepository.getAccountSubscriptionStatus()
      val userInfoResult = authenticationService.getAccountUserInfo()

      // A null result or a failure ends the load with Error before the status is used.
      val userInfo = when (userInfoResult) {
        null, is TResult.Failure -> {
          mutableUiState.postValue(AccountDetailsUiState.Error)
          return@launch
        }
        is TResult.Success -> userInfoResult.value
      }

      // A failed status still shows the user's details, built with a null status so the screen
      // renders as having no subscription.
      val status = when (subscriptionStatus) {
        is TResult.Failure -> {
          mutableUiState.postValue(buildUiState(userInfo, null))
          return@launch
        }
        is TResult.Success -> subscriptionStatus.value
      }

      // With a store subscription, the mapper's result from the repository's date details and the
      // account status replaces that status; without one, the account status is used as it is.
      val storeSubStatus = if (hasStoreSubscription()) {
        subscriptionEndDateMapper.map(
          subscriptionRepository.getSubscriptionDateDetails(),
          status,
        )
      } else {
        status
      }
      mutableUiState.postValue(buildUiState(userInfo, storeSubStatus))
    }
  }
}
