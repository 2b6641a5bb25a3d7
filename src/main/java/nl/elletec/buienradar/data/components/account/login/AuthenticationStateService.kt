/*
 * Caches one AuthState, loaded lazily from the JSON that PreferenceService holds on first read and
 * stored back as JSON by replace. Each update method reads current, mutates that same instance
 * with the response, then persists and republishes it through replace.
 */
package nl.elletec.buienradar.data.components.account.login

import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.RegistrationResponse
import net.openid.appauth.TokenResponse
import nl.elletec.buienradar.data.components.preferences.PreferenceService
import org.json.JSONException

class AuthenticationStateService
@Inject
constructor(
    private val preferenceService: PreferenceService,
) {

  // Null until current first loads the stored state.
  private val currentState: AtomicReference<AuthState?> = AtomicReference<AuthState?>()

  private fun loadStoredAuthState(): AuthState {
    try {
      // A missing or unparsable stored value yields a fresh, empty AuthState instead of an error.
      val data = preferenceService.authState ?: return AuthState()
      return AuthState.jsonDeserialize(data)
    } catch (e: JSONException) {
      return AuthState()
    }
  }

  private fun storeAuthState(state: AuthState?) {
    if (state == null) {
      preferenceService.storeAuthState(null)
    } else {
      preferenceService.storeAuthState(state.jsonSerializeString())
    }
  }

  val current: AuthState get() {
    var currentValue = currentState.get()
    if (currentValue != null) {
      return currentValue
    }

    val observedValue: AuthState = loadStoredAuthState()
    // When two threads load at once, the compareAndSet loser drops its own copy and returns the
    // winner's, so all callers share one instance.
    if (currentState.compareAndSet(null, observedValue)) {
      currentValue = observedValue
    } else {
      currentValue = currentState.get()!!
    }
    return currentValue
  }

  fun replace(state: AuthState): AuthState {
    storeAuthState(state)
    currentState.set(state)
    return state
  }

  fun updateAfterAuthorization(
      response: AuthorizationResponse?,
      ex: AuthorizationException?
  ): AuthState {
    val current = this.current
    current.update(response, ex)
    return replace(current)
  }

  fun updateAfterRegistration(
      response: RegistrationResponse?,
      ex: AuthorizationException?
  ): AuthState {
    val current: AuthState = this.current
    // A registration error returns the state untouched and stores nothing, while the other two
    // updates pass the exception into AuthState.update and then persist.
    if (ex != null) {
      return current
    }
    current.update(response)
    return replace(current)
  }

  fun updateAfterTokenResponse(
      response: TokenResponse?,
      ex: AuthorizationException?
  ): AuthState {
    val current = this.current
    current.update(response, ex)
    return replace(current)
  }
}
