/*
 * Decides where the splash screen goes and publishes that decision as one observable state.
 * initScreen checks connection, onboarding, ad consent and Plus status in that order on an IO
 * coroutine and posts the first matching state. Users past those checks go through the consent
 * prompt and a remote toggle fetch, then the version check. The version check shows an update
 * dialog or continues, and dismissing the dialog also continues.
 */
package nl.elletec.buienradar.ui.splash.viewmodel

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import nl.elletec.buienradar.domain.account.subscription.usecases.HasPlusSubscription
import nl.elletec.buienradar.domain.analytics.usecases.UpdateNotificationUserAttributes
import nl.elletec.buienradar.domain.connection.HasInternetConnection
import nl.elletec.buienradar.domain.consent.models.Sdk
import nl.elletec.buienradar.domain.consent.usecases.AskForConsent
import nl.elletec.buienradar.domain.consent.usecases.HasConsentFor
import nl.elletec.buienradar.domain.onboardingdone.usecases.GetOnboardingDone
import nl.elletec.buienradar.domain.remoteconfig.ToggleConfig
import nl.elletec.buienradar.domain.sharedPreferences.PresentationPreferences
import nl.elletec.buienradar.ui.splash.viewmodel.SplashNavigation.CONTINUE
import nl.elletec.buienradar.ui.splash.viewmodel.SplashNavigation.ONBOARDING
import nl.elletec.buienradar.ui.splash.viewmodel.SplashNavigation.PAY_OR_OK
import nl.elletec.buienradar.ui.splash.viewmodel.SplashUiState.NavigateForward
import nl.elletec.buienradar.ui.splash.viewmodel.SplashUiState.NoInternet
import nl.elletec.buienradar.ui.splash.viewmodel.SplashUiState.ShowUpdateDialog

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val getOnboardingDone: GetOnboardingDone,
    private val askForConsent: AskForConsent,
    private val toggleConfig: ToggleConfig,
    private val presentationPreferences: PresentationPreferences,
    private val updateNotificationUserAttributes: UpdateNotificationUserAttributes,
    private val hasConsentFor: HasConsentFor,
    private val hasPlusSubscription: HasPlusSubscription,
    private val hasInternetConnection: HasInternetConnection
) : ViewModel() {

    /**
     * Every write uses postValue, which can be called off the main thread, such as from the IO
     * coroutine in initScreen.
     */
    private val uiState = MutableLiveData<SplashUiState>()
    val uiObservable: LiveData<SplashUiState> = uiState

    private fun postUpdateState(versionCode: Int) {
        // Compares the installed versionCode with the remote minimum version converted to Int; the
        // dialog's blocking flag comes from the stored force-update preference.
        if (presentationPreferences.shouldUpdateApp(versionCode, toggleConfig.getAppMinimumVersion.toInt())) {
            uiState.postValue(ShowUpdateDialog(presentationPreferences.isForceUpdate()))
        } else {
            // Stored update-prompt timing is cleared only when no update is needed.
            presentationPreferences.resetAppUpdateTimes()
            uiState.postValue(NavigateForward(CONTINUE))
        }
    }

    fun initScreen(activity: FragmentActivity, versionCode: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // Any result other than true counts as onboarding not done.
            val onboardingDone = getOnboardingDone.invoke() == true
            // Connectivity is checked first, so an offline user gets NoInternet even before
            // onboarding.
            if (!hasInternetConnection.invoke(activity)) {
                uiState.postValue(NoInternet)
            } else if (!onboardingDone) {
                uiState.postValue(NavigateForward(ONBOARDING))
            } else if (!hasConsentFor.invoke(Sdk.ADS) && !hasPlusSubscription.invoke()) {
                uiState.postValue(NavigateForward(PAY_OR_OK))
            } else if (hasPlusSubscription.invoke() || presentationPreferences.wasPayOrOkShown()) {
                askForConsent.invoke(activity) {
                    toggleConfig.fetchRemotes {
                        postUpdateState(versionCode)
                    }
                }
            } else {
                // Example: ads consent granted, no Plus, wasPayOrOkShown false, so the user is
                // sent to PAY_OR_OK.
                uiState.postValue(NavigateForward(PAY_OR_OK))
            }
            // Runs after the branch chain, whichever state was posted, including NoInternet.
            updateNotificationUserAttributes.invoke()
        }
    }

    /**
     * Records the dismissal, then continues whatever the dialog's blocking flag was.
     */
    fun onUpdateDialogDismiss() {
        presentationPreferences.onAppUpdateDismiss()
        uiState.postValue(NavigateForward(CONTINUE))
    }
}
