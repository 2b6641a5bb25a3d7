/*
 * Drives the user info screen around one SubscriptionExtrasUserInfoUiModel. initArgs and
 * updateData change that model, and it is then republished through uiObservable.
 * sendSelectedExtrasToServer reads the purchase token, builds the request from the current form
 * state and, in viewModelScope, writes a result model to navigatorData on both success and
 * failure. navigator exposes that value through toSingleEvent. Without an earlier initArgs call,
 * the request carries an empty extras list.
 */
package nl.elletec.buienradar.ui.about.subscriptionextras.userinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.valraro.broom.common.onFailure
import com.valraro.broom.common.onSuccess
import javax.inject.Inject
import kotlinx.coroutines.launch
import nl.elletec.buienradar.domain.billing.repository.PlusSubscriptionRepository
import nl.elletec.buienradar.extensions.toSingleEvent
import nl.elletec.buienradar.ui.about.subscriptionextras.model.SubscriptionExtraContainerModel
import nl.elletec.buienradar.ui.about.subscriptionextras.model.SubscriptionExtraModelMapper
import nl.elletec.buienradar.ui.about.subscriptionextras.model.SubscriptionExtraResultModel

class SubscriptionExtrasUserInfoViewModel @Inject constructor(
  private val plusSubscriptionExtra: PlusSubscriptionRepository,
  private val mapper: SubscriptionExtraModelMapper
) : ViewModel() {

  private val uiModel = SubscriptionExtrasUserInfoUiModel()
  /**
   * uiState holds the same instance as uiModel, so reassigning it in updateData re-emits the
   * mutated object.
   */
  private val uiState = MutableLiveData(
      uiModel
  )
  private val navigatorData = MutableLiveData<SubscriptionExtraResultModel>()

  val navigator: LiveData<SubscriptionExtraResultModel> get() = toSingleEvent(navigatorData)
  val uiObservable: LiveData<SubscriptionExtrasUserInfoUiModel> get() = uiState
  fun initArgs(containerModel: SubscriptionExtraContainerModel?) {
    // A null container leaves the extras list as it was.
    if (containerModel != null) {
      val list = mapper.mapFromParcelable(containerModel)
      uiModel.updateSubscriptionExtras(list)
    }
  }

  fun sendSelectedExtrasToServer() {
    viewModelScope.launch {
      val token = plusSubscriptionExtra.getPurchaseToken() ?: "test123"
      val userInfoModel = uiModel.getUserInfoModel(token)
      plusSubscriptionExtra.sendSelectedExtrasToServer(userInfoModel).onSuccess {
        // Success copies the response's success flag and error code, while failure falls back to
        // the model's default constructor.
        navigatorData.value = SubscriptionExtraResultModel(it.success, it.errorCode)
      }.onFailure {
        navigatorData.value = SubscriptionExtraResultModel()
      }
    }
  }

  fun updateData(
    firstName: String? = null,
    lastName: String? = null,
    email: String? = null,
    emailCheck: String? = null
  ) {
    // A null argument leaves its field unchanged, so passing only email updates just the email
    // before the state is re-emitted.
    firstName?.apply {
      uiModel.updateFirstName(this)
    }
    lastName?.apply {
      uiModel.updateLastName(this)
    }
    email?.apply {
      uiModel.updateEmail(this)
    }
    emailCheck?.apply {
      uiModel.updateEmailCheck(this)
    }
    uiState.value = uiModel
  }

  companion object {
    const val EXTRAS = "extras"
  }
}
