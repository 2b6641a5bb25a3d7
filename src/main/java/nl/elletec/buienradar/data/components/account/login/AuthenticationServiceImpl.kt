/*
 * Manages an OpenID Connect login session with AppAuth: it fetches the issuer's discovery
 * configuration, starts authorization and end-session flows through an activity result launcher,
 * exchanges and refreshes tokens, and publishes the resulting login state as a StateFlow. Token
 * data lives in the AuthState held by AuthenticationStateService, which is replaced when a login
 * starts or on logout and updated after each token response; this class itself caches the
 * discovery configuration, a user id and the subscription status. The expected order is
 * performAuthenticationRequest, then evaluateAuthenticationResponse with the returned intent,
 * which exchanges the code and lets refreshSessionIfNeeded settle on AUTHENTICATED or LOGGED_OUT.
 * Callback-based AppAuth calls and blocking HTTP calls are wrapped in suspendCancellableCoroutine,
 * the HTTP ones running on an IO scope, and their failures come back as null, false or a failure
 * result rather than as exceptions.
 */
package nl.elletec.buienradar.data.components.account.login

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import com.google.gson.Gson
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import java.net.HttpURLConnection
import java.nio.charset.StandardCharsets
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ClientAuthentication
import net.openid.appauth.EndSessionRequest
import net.openid.appauth.ResponseTypeValues
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import nl.elletec.buienradar.data.components.account.model.AccountPasswordLessModel
import nl.elletec.buienradar.data.net.SessionTokenInterceptor
import nl.elletec.buienradar.data.net.URLConnectionBuilder
import nl.elletec.buienradar.domain.account.AccountSubscriptionStatus
import nl.elletec.buienradar.domain.account.login.AccountUserInfo
import nl.elletec.buienradar.domain.account.login.AuthenticationService
import nl.elletec.buienradar.domain.account.login.AuthenticationStateType
import nl.elletec.buienradar.domain.utils.common.TResult
import okio.buffer
import okio.source
import org.json.JSONObject
import timber.log.Timber

/**
 * One instance within its Hilt component, so the cached configuration, user id, subscription
 * status and state flow are shared by everything that injects this service.
 */
@Singleton
class AuthenticationServiceImpl @Inject constructor(@ApplicationContext private val context: Context,
                                                    private val stateService: AuthenticationStateService,
                                                    private val urlConnectionBuilder: URLConnectionBuilder,
                                                    private val sessionTokenInterceptor: SessionTokenInterceptor,
                                                    private val gson: Gson) : AuthenticationService
{


    // Filled lazily by the first method that needs discovery data; a failed fetch leaves it null,
    // so the next caller tries again.
    private var serviceConfiguration: AuthorizationServiceConfiguration? = null
    // Set only through accountDetails and cleared by performLogout.
    private var subscriptionStatus: AccountSubscriptionStatus? = null
    // Filled in the background by onSessionEstablished and cleared on logout; while it is null,
    // getAccountUserID queries the userinfo endpoint instead of answering from memory.
    private var accountUserId: String? = null

    // Starts as UNDEFINED until a response evaluation, refresh or logout moves it to AUTHENTICATED
    // or LOGGED_OUT.
    private val authenticationState = MutableStateFlow(AuthenticationStateType.UNDEFINED)

    // Built with the app's connection builder, so token requests made through this service use the
    // same connection setup that fetchConfig passes for discovery.
    private val authorizationService = AuthorizationService(context, AppAuthConfiguration.Builder()
                                                                         .setConnectionBuilder(urlConnectionBuilder.connectionBuilder)
                                                                         .build())

    // SupervisorJob keeps one failing child from cancelling the others, and the IO dispatcher is
    // used because the HttpURLConnection calls below block.
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // Any exception from building or launching the intent is only logged, so
    // performAuthenticationRequest still reports true after a failed launch.
    private fun launchAuthorizationRequest(activityResultLauncher: ActivityResultLauncher<Intent>,
                                           authRequest: AuthorizationRequest) = try
    {
        activityResultLauncher.launch(authorizationService.getAuthorizationRequestIntent(authRequest))
    }
    catch(ex: Exception)
    {
        Timber.e(ex)
    }

    // Settles the session from the stored AuthState with at most one refresh. Cases are checked in
    // order: no access token logs out; a valid token establishes the session; a token that is
    // neither valid nor expired, which after the previous check means the state is not authorized,
    // logs out; an expired token without an authorization response or refresh token logs out;
    // otherwise the token is refreshed and checked again.
    private suspend fun refreshSessionIfNeeded()
    {
        val currentState = stateService.current

        when
        {

            currentState.accessToken == null -> performLogout()
            hasValidAccessToken() -> onSessionEstablished()
            !isAccessTokenExpired() -> performLogout()
            currentState.lastAuthorizationResponse == null || currentState.refreshToken == null -> performLogout()
            else ->
            {
                val tokenRequest = currentState.createTokenRefreshRequest()

                // The Boolean result is not needed, because the callback has already written the
                // response into the state service that hasValidAccessToken reads next.
                performTokenRequest(tokenRequest)

                when (hasValidAccessToken())
                {
                    true -> onSessionEstablished()
                    false -> performLogout()
                }
            }
        }
    }

    // Resumes with null instead of throwing when discovery fails, so every caller falls through to
    // its null branch.
    private suspend fun fetchConfig() = suspendCancellableCoroutine<AuthorizationServiceConfiguration?>()
    {
        // The system property "buienradar.api.url" points the issuer at the stand-in server.
        AuthorizationServiceConfiguration.fetchFromIssuer(Uri.parse(System.getProperty("buienradar.api.url")?.let { "$it/oidc" } ?: ISSUER),
                                                           object: AuthorizationServiceConfiguration.RetrieveConfigurationCallback
                                                           {
                                                               override fun onFetchConfigurationCompleted(configuration: AuthorizationServiceConfiguration?,
                                                                                                          ex: AuthorizationException?)
                                                               {

                                                                   val result = if(ex != null) null
                                                                                else configuration

                                                                   it.resumeWith(Result.success(result))
                                                               }
                                                           },
                                                           urlConnectionBuilder.connectionBuilder)
    }

    // True only for an authorized state with a known expiration at or before now; a missing
    // expiration counts as not expired. Example: expiration 1000 ms and current time 1000 ms gives
    // expired.
    private fun isAccessTokenExpired(): Boolean
    {
        val currentState = stateService.current

        return currentState.isAuthorized &&
               currentState.accessTokenExpirationTime != null &&
               currentState.accessTokenExpirationTime!! <= System.currentTimeMillis()
    }

    // A missing expiration time is treated as never expiring. Example: expiration 5000 ms is valid
    // at 4999 ms and invalid at 5000 ms, the same boundary isAccessTokenExpired uses.
    private fun hasValidAccessToken(): Boolean
    {
        val currentState = stateService.current

        return currentState.accessToken != null &&
               currentState.isAuthorized &&
               (
                       currentState.accessTokenExpirationTime == null ||
                       currentState.accessTokenExpirationTime != null &&
                       currentState.accessTokenExpirationTime!! > System.currentTimeMillis()
               )
    }

    // Relies on AppAuth's performActionWithFreshTokens, which refreshes the token first when
    // needed, and resumes with the access token, or null on any error.
    private suspend fun performFreshTokenAction() = suspendCancellableCoroutine<String?>()
    {
        val currentState = stateService.current

        currentState.performActionWithFreshTokens(authorizationService,
                                                   object: AuthState.AuthStateAction
                                                   {
                                                       override fun execute(accessToken: String?,  //Resulting access token.
                                                                            idToken: String?,      //Resulting ID token.
                                                                            ex: AuthorizationException?) //Resulting error (if not success).
                                                                            {
                                                                                // The interceptor is updated before the error check,
                                                                                // so an action that ends with a null token also
                                                                                // clears the session token.
                                                                                sessionTokenInterceptor.setSessionToken(accessToken)

                                                                                val result = if(accessToken == null || ex != null) null
                                                                                             else accessToken

                                                                                it.resumeWith(Result.success(result))
                                                                            }
                                                   })
    }

    // Sends the model as JSON with the access token and resumes with the returned login URL, or
    // null for a missing connection, a non-200 status or an unreadable body.
    private suspend fun postPasswordLessLink(uri: Uri,
                                             accessToken: String,
                                             passwordless: AccountPasswordLessModel) = suspendCancellableCoroutine<String?>()
    {
        scope.launch()
        {
            val content = gson.toJson(passwordless)
            val connection = urlConnectionBuilder.getPostBuilderConn(uri, content, accessToken)

            if(connection != null)
            {
                try
                {
                    val responseCode = connection.responseCode

                    // Only 200 counts as success; any other status, including other 2xx codes, is
                    // thrown so that it shares the catch block's null result.
                    if(responseCode == HttpURLConnection.HTTP_OK)
                    {
                        val source = connection.getInputStream().source().buffer()
                        // A body without "loginUrl" makes getString throw, which also ends in the
                        // null result below.
                        val link = JSONObject(source.readString(StandardCharsets.UTF_8)).getString("loginUrl")

                        it.resumeWith(Result.success(link))
                    }
                    else
                    {
                        throw IOException("Response failed with status code: $responseCode")
                    }
                }
                catch(ex: Exception)
                {
                    ex.printStackTrace()

                    it.resumeWith(Result.success(null))
                }
                finally
                {
                    // Runs on every path once a connection exists, after the continuation has
                    // already been resumed.
                    connection.disconnect()
                }
            }
            else
            {
                // The connection builder returned null, so there is nothing to disconnect.
                it.resumeWith(Result.success(null))
            }
        }
    }

    // Resumes with whether a token response arrived; the state service records the response or
    // error either way.
    private suspend fun performTokenRequest(tokenRequest: TokenRequest) = suspendCancellableCoroutine<Boolean>()
    {
        val currentState = stateService.current
        // Stays null when the state's client authentication method is unsupported; the request is
        // then skipped and false returned without touching the stored state.
        var clientAuth: ClientAuthentication? = null

        try
        {
            clientAuth = currentState.clientAuthentication
        }
        catch(ex: ClientAuthentication.UnsupportedAuthenticationMethod)
        {
        }

        if(clientAuth != null)
        {
            authorizationService.performTokenRequest(tokenRequest,
                                                      clientAuth,
                                                      object: AuthorizationService.TokenResponseCallback
                                                      {
                                                          override fun onTokenRequestCompleted(response: TokenResponse?,
                                                                                               ex: AuthorizationException?)
                                                                                               {

                                                                                                   // Applied before resuming, so the suspended caller
                                                                                                   // sees the new tokens as soon as it continues.
                                                                                                   stateService.updateAfterTokenResponse(response,
                                                                                                                                          ex)

                                                                                                   it.resumeWith(Result.success(response != null))
                                                                                               }
                                                      })
        }
        else
        {
            it.resumeWith(Result.success(false))
        }
    }

    // Reads the userinfo JSON; "preferred_username" is required and its absence gives null, while
    // the two name fields fall back to the empty string that optString returns for missing keys.
    private suspend fun fetchUserInfo(uri: Uri,
                                      accessToken: String) = suspendCancellableCoroutine<AccountUserInfo?>()
    {
        scope.launch()
        {
            val connection = urlConnectionBuilder.getBuilderConn(uri, accessToken)

            if(connection != null)
            {
                try
                {
                    val response = connection.inputStream.bufferedReader().readText()

                    val userInfo = JSONObject(response)
                    val preferred_username = userInfo.getString("preferred_username")
                    val given_name = userInfo.optString("given_name")
                    val family_name = userInfo.optString("family_name")

                    it.resumeWith(Result.success(AccountUserInfo(preferred_username, given_name, family_name)))
                }
                catch(ex: Exception)
                {
                    ex.printStackTrace()

                    it.resumeWith(Result.success(null))
                }
                finally
                {
                    connection.disconnect()
                }
            }
            else
            {
                it.resumeWith(Result.success(null))
            }
        }
    }

    // Same request as fetchUserInfo, but only the "sub" claim is read; a missing claim gives null.
    private suspend fun fetchUserSubject(uri: Uri,
                                         accessToken: String) = suspendCancellableCoroutine<String?>()
    {
        scope.launch()
        {
            val connection = urlConnectionBuilder.getBuilderConn(uri, accessToken)

            if(connection != null)
            {
                try
                {
                    val response = connection.inputStream.bufferedReader().readText()

                    val userInfo = JSONObject(response)
                    val subject = userInfo.getString("sub")

                    it.resumeWith(Result.success(subject))
                }
                catch(ex: Exception)
                {
                    ex.printStackTrace()

                    it.resumeWith(Result.success(null))
                }
                finally
                {
                    connection.disconnect()
                }
            }
            else
            {
                it.resumeWith(Result.success(null))
            }
        }
    }

    // The token and state are set at once, but the user id lookup is not awaited, so storedUserId
    // can still be null just after AUTHENTICATED is emitted.
    private fun onSessionEstablished()
    {
        scope.launch()
        {
            if(accountUserId == null)
            {
                // May store null when the lookup fails; the next session establishment tries
                // again.
                accountUserId = getAccountUserID()
            }
        }

        sessionTokenInterceptor.setSessionToken(stateService.current.accessToken)
        authenticationState.value = AuthenticationStateType.AUTHENTICATED
    }

    // A null result intent logs out without touching the stored state first.
    override suspend fun evaluateAuthenticationResponse(intent: Intent?)
    {
        if(intent == null)
        {
            performLogout()
        }
        else
        {
            val response = AuthorizationResponse.fromIntent(intent)
            val exception = AuthorizationException.fromIntent(intent)

            // Records the authorization response or error before any token exchange, so later
            // token requests build on it.
            stateService.updateAfterAuthorization(response, exception)

            // After an error there is no code, nothing is exchanged, and refreshSessionIfNeeded
            // logs out because the state holds no access token.
            if(response?.authorizationCode != null)
            {
                val tokenRequest = response.createTokenExchangeRequest()

                performTokenRequest(tokenRequest)
            }

            refreshSessionIfNeeded()
        }
    }

    // Kept only in memory here and cleared by performLogout.
    override var accountDetails: AccountSubscriptionStatus?
        get() = subscriptionStatus
        set(value)
        {
            subscriptionStatus = value
        }

    // Answers from the cache when possible; otherwise it needs the discovery configuration, a
    // userinfo endpoint and a fresh token, and any missing step leaves the result null. It does
    // not store what it finds; onSessionEstablished does.
    override suspend fun getAccountUserID(): String?
    {
        var userId: String? = null

        when
        {
            accountUserId != null -> userId = accountUserId

            else ->
            {
                // A when with only a null branch acts as lazy initialisation; a failed fetch stays
                // null, so later calls retry.
                when(serviceConfiguration)
                {
                    null -> serviceConfiguration = fetchConfig()
                }

                val userInfoEndPoint = serviceConfiguration?.discoveryDoc?.userinfoEndpoint

                userInfoEndPoint?.let()
                {
                    val userInfoToken = performFreshTokenAction()

                    userInfoToken?.let()
                    {
                        userId = fetchUserSubject(userInfoEndPoint, userInfoToken)
                    }
                }
            }
        }

        return userId
    }

    override suspend fun getAccountUserInfo(): TResult<AccountUserInfo>
    {
        // Starts as a failure holding an empty Throwable; only a successful userinfo read replaces
        // it, so configuration, token and HTTP failures all return this same detail-less failure.
        var result: TResult<AccountUserInfo> = TResult.failure(Throwable())

        when(serviceConfiguration)
        {
            null -> serviceConfiguration = fetchConfig()
        }

        val userInfoEndPoint = serviceConfiguration?.discoveryDoc?.userinfoEndpoint

        userInfoEndPoint?.let()
        {
            val userInfoToken = performFreshTokenAction()

            userInfoToken?.let()
            {
                fetchUserInfo(userInfoEndPoint, userInfoToken)?.let()
                {
                    result = TResult.success(it)
                }
            }
        }

        return result
    }

    // Posts the return URL with a fresh token to the passwordless endpoint and returns the login
    // URL it answers with, or null when the configuration, issuer, token or request is missing or
    // fails.
    override suspend fun getAuthenticatedURL(returnUrl: String): String?
    {
        var result: String? = null

        when(serviceConfiguration)
        {
            null -> serviceConfiguration = fetchConfig()
        }

        serviceConfiguration?.discoveryDoc?.issuer?.let()
        {
            // Plain string concatenation of issuer and path, so no slash is added or removed
            // between them.
            val passwordLessLink = Uri.parse("$it$PASSWORD_LESS_LINK")
            val userInfoToken = performFreshTokenAction()
            val passwordLess = AccountPasswordLessModel(returnUrl = returnUrl)

            userInfoToken?.let()
            {
                result = postPasswordLessLink(passwordLessLink, userInfoToken, passwordLess)
            }
        }

        return result
    }

    //region AuthenticationService
    override val authenticationStateFlow: StateFlow<AuthenticationStateType> get() = authenticationState

    // Reads only the cache and never starts a lookup.
    override val storedUserId: String? get() = accountUserId

    // Returns true once the launch has been attempted and false, after logging out, when discovery
    // fails. A registration asks the server with prompt "create", a login with "select_account".
    override suspend fun performAuthenticationRequest(activityResultLauncher: ActivityResultLauncher<Intent>,
                                                      isRegistration: Boolean): Boolean
    {
        when(serviceConfiguration)
        {
            null -> serviceConfiguration = fetchConfig()
        }

        var result = false

        serviceConfiguration?.let()
        {
            val loginScopes = "openid profile offline_access"
            val loginPromptVal = if(isRegistration) "create" else "select_account"

            // Discards any previous tokens and ties the new state to this configuration before the
            // browser opens, so the response is evaluated against a fresh state.
            stateService.replace(AuthState(it))

            val authRequest = AuthorizationRequest.Builder(it,
                                                            CLIENT_ID,
                                                            ResponseTypeValues.CODE,
                                                            Uri.parse(REDIRECT))
                                                  .setPromptValues(loginPromptVal)
                                                  .setScope(loginScopes)
                                                  .build()

            launchAuthorizationRequest(activityResultLauncher, authRequest)

            result = true
        } ?: performLogout()

        return result
    }

    // Without an end-session endpoint in the stored configuration only a local logout happens;
    // otherwise the end-session intent is launched with the ID token hint, and local state is not
    // cleared by this method.
    override suspend fun performEndSessionRequest(activityResultLauncher: ActivityResultLauncher<Intent>)
    {
        val currentState = stateService.current

        when(val endSession = currentState.authorizationServiceConfiguration?.endSessionEndpoint)
        {
            null -> performLogout()

            else ->
            {
                // The configuration is non-null here because its endpoint was just read from it in
                // the when subject.
                val endSessionRequest = EndSessionRequest.Builder(currentState.authorizationServiceConfiguration!!)
                                                         .setIdTokenHint(currentState.idToken)
                                                         .setPostLogoutRedirectUri(Uri.parse(REDIRECT))
                                                         .build()
                try
                {
                    activityResultLauncher.launch(authorizationService.getEndSessionRequestIntent(endSessionRequest))
                }
                catch(ex: Exception)
                {
                    Timber.e(ex)
                }
            }
        }
    }

    // Keeps the discovery configuration and any registration response so later requests can reuse
    // them, but drops all tokens; with no configuration the new state is empty. Clearing the
    // interceptor token, subscription and user id before emitting LOGGED_OUT means observers never
    // see stale account data.
    override suspend fun performLogout()
    {
        val currentState = stateService.current
        var newState = AuthState()

        currentState.authorizationServiceConfiguration?.let()
        {
            newState = AuthState(it)

            when
            {
                currentState.lastRegistrationResponse != null ->
                {
                    newState.update(currentState.lastRegistrationResponse)
                }
            }
        }

        stateService.replace(newState)

        sessionTokenInterceptor.setSessionToken(null)
        subscriptionStatus = null
        accountUserId = null

        authenticationState.value = AuthenticationStateType.LOGGED_OUT
    }

    // Refreshes on demand with the same preconditions as the last branch of
    // refreshSessionIfNeeded; that call then re-evaluates, emitting AUTHENTICATED for a valid
    // token or, if the token is still expired, refreshing once more before deciding.
    override suspend fun performTokenAuthRequest()
    {
        when
        {
            stateService.current.lastAuthorizationResponse == null ||
            stateService.current.refreshToken == null -> performLogout()

            else ->
            {
                val tokenRequest = stateService.current.createTokenRefreshRequest()

                performTokenRequest(tokenRequest)
                refreshSessionIfNeeded()
            }
        }
    }
    //endregion

    private companion object
    {

        // Used as the client id in every authorization request built by
        // performAuthenticationRequest.
        @Deprecated("Retrieved dynamically.")
        const val CLIENT_ID = "YOUR_CLIENT_ID"

        // Serves both as the login redirect and as the post-logout redirect of the end-session
        // request.
        @Deprecated("Retrieved dynamically.")
        const val REDIRECT = "com.example.weatherapp://auth/signin-oidc"

        // Used only when the system property read in fetchConfig is absent.
        @Deprecated("Retrieved dynamically.")
        const val ISSUER = "https://account.identity.example/oidc"

        // Appended to the issuer from the discovery document to form the passwordless endpoint.
        @Deprecated("Retrieved dynamically.")
        const val PASSWORD_LESS_LINK = "/passwordless/link"
    }
}
