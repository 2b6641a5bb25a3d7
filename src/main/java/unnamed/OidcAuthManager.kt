/*
 * Runs an OpenID Connect sign-in through AppAuth: it discovers the provider configuration, starts
 * an authorization request with PKCE, exchanges the returned code for tokens and keeps the
 * resulting AuthState in AuthStateHolder. Each method reads the state fresh from stateStore and
 * writes changes back, so the holder, not this object, holds the tokens. The discovered
 * configuration is cached in a field and fetched lazily by each method that needs an endpoint.
 * Token refreshes go through refreshAccessToken, which queues concurrent callers behind one
 * request. Results are published to session, the WEB_STATUS preference and statusFlow, and several
 * paths fall back to logOut when tokens are missing or expired.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Base64
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import net.openid.appauth.AuthorizationManagementActivity
import org.json.JSONException
import org.json.JSONObject
import java.io.UnsupportedEncodingException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.Arrays
import java.util.Collections
import java.util.regex.Pattern
import kotlin.coroutines.resume

/**
 * Coordinates discovery, authorization, token exchange, refresh and logout for one account, with
 * AuthStateHolder as the persistent store.
 */
class OidcAuthManager(
    context: Context,
    private val stateStore: AuthStateHolder,
    private val clientConfig: ClientConfig,
    private val session: UserSession,
    private val gson: com.google.gson.a,
    private val prefs: PreferencesProvider
) {

    /**
     * One AppAuth service, used for the browser authorization intent and for both token request
     * paths in this class.
     */
    private val authService: AuthService = AuthService(context, 10)
    /**
     * SupervisorJob keeps one failing background task from cancelling the others launched on this
     * scope.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Cached discovery result; null until the first successful fetchDiscoveryConfig, and refetched
     * on each call while it stays null.
     */
    private var configuration: AuthorizationServiceConfiguration? = null
    /**
     * Returned directly by resolveAccessToken when set; logOut clears it.
     */
    private var accessToken: String? = null
    private var webStatus: AccountSubscriptionStatus? = null

    /**
     * Starts as UNDEFINED and moves to AUTHENTICATED in markAuthenticated or LOGGED_OUT in logOut.
     */
    private val statusFlow: MutableStateFlow<AuthStatus> = MutableStateFlow(AuthStatus.UNDEFINED)

    private companion object

    /**
     * Suspends until DiscoveryCallback, which is handed the continuation, resumes it with the
     * configuration or null.
     */
    suspend fun fetchDiscoveryConfig(): AuthorizationServiceConfiguration? =
        suspendCancellableCoroutine { cont ->
            val issuerUri: Uri = Uri.parse("https://account.auth.example/oidc")
            val callback = DiscoveryCallback(cont)
            // Appends the two segments, giving the issuer path followed by
            // /.well-known/openid-configuration.
            val discoveryUri = issuerUri.buildUpon().appendPath(".well-known").appendPath("openid-configuration").build()
            val connectionBuilder = AppAuthDefaults.connectionBuilder
            Preconditions.checkNotNull(discoveryUri, "openIDConnectDiscoveryUri cannot be null")
            val task = ConfigurationRetrievalAsyncTask()
            task.discoveryUri = discoveryUri
            task.connectionBuilder = connectionBuilder
            task.callback = callback
            task.exception = null
            task.execute()
        }

    /**
     * Handles the result intent of the browser flow: records the response or error in the stored
     * state, exchanges an authorization code for tokens when present, then checks the tokens
     * through refreshTokenIfNeeded. A null intent is treated as a cancelled sign-in and logs out.
     */
    suspend fun handleAuthIntent(intent: Intent?, callback: SignInCallback) {
        if (intent == null) {
            logOut()
            return
        }

        // Malformed JSON in either extra is rethrown as IllegalArgumentException, so a corrupt
        // intent fails loudly instead of being ignored.
        val response: AuthorizationResponse? = if (!intent.hasExtra("net.openid.appauth.AuthorizationResponse")) {
            null
        } else {
            try {
                val json = intent.getStringExtra("net.openid.appauth.AuthorizationResponse")
                AuthorizationResponse.fromJson(JSONObject(json))
            } catch (eJson: JSONException) {
                throw IllegalArgumentException("Intent contains malformed auth response", eJson)
            }
        }
        val exception: AuthorizationException? = if (!intent.hasExtra("net.openid.appauth.AuthorizationException")) {
            null
        } else {
            try {
                val json = intent.getStringExtra("net.openid.appauth.AuthorizationException")
                Preconditions.checkNotEmpty(json, "jsonStr cannot be null or empty")
                AuthorizationException.fromJson(JSONObject(json))
            } catch (ex: JSONException) {
                throw IllegalArgumentException("Intent contains malformed exception data", ex)
            }
        }

        val holder = stateStore
        val currentState = holder.readState()
        // Fails when the intent carries both extras or neither.
        Preconditions.checkArgument("exactly one of authResponse or authException should be non-null", (exception != null) xor (response != null))
        if (exception != null) {
            // Only errors of this type are stored; other errors leave the state unchanged apart
            // from being written back.
            if (exception.type == 1) {
                currentState.authorizationException = exception
            }
        } else {
            // A new authorization response invalidates every earlier token, so all token fields
            // are reset before the exchange.
            currentState.lastAuthorizationResponse = response
            currentState.config = null
            currentState.lastTokenResponse = null
            currentState.refreshToken = null
            currentState.authorizationException = null
            val responseScope = response!!.scope
            // The response may omit the granted scope; the requested scope is used then.
            currentState.scope = responseScope ?: response.request.scope
        }
        holder.writeState(currentState)

        // Responses without a code, and the error path, skip the exchange and go straight to the
        // token check.
        if (response?.authorizationCode != null) {
            val additionalParameters: Map<String, String> = Collections.emptyMap()
            val request = response.request
            Preconditions.checkNotNull(additionalParameters, "additionalExchangeParameters cannot be null")
            val authorizationCode = response.authorizationCode
                ?: throw IllegalStateException("authorizationCode not available for exchange request")
            val config = request.configuration
            val clientId = request.clientId
            Preconditions.checkNotEmpty(clientId, "clientId cannot be null or empty")
            Preconditions.checkNotEmpty("authorization_code", "grantType cannot be null or empty")
            val redirectUri = request.redirectUri
            if (redirectUri != null) {
                Preconditions.checkNotNull(redirectUri.scheme, "redirectUri must have a scheme")
            }
            val codeVerifier = request.codeVerifier
            if (codeVerifier != null) {
                CodeVerifierUtil.checkCodeVerifier(codeVerifier)
            }
            Preconditions.checkNotEmpty(authorizationCode, "authorization code must not be empty")
            val checkedParameters = MapUtil.checkAdditionalParams(additionalParameters, TokenRequest.BUILT_IN_PARAMS)
            val nonce = request.nonce
            // An empty nonce is sent as null rather than as an empty parameter.
            val requestNonce = if (TextUtils.isEmpty(nonce)) null else nonce
            // The code exchange needs the same redirect URI as the authorization request, so a
            // missing one aborts before any network call.
            if (redirectUri == null) {
                throw IllegalStateException("no redirect URI specified on token request for code exchange")
            }
            val tokenRequest = TokenRequest(
                config, clientId, requestNonce, "authorization_code", redirectUri, null,
                authorizationCode, null, codeVerifier, Collections.unmodifiableMap(checkedParameters)
            )
            performTokenRequest(tokenRequest)
        }
        // Runs on both paths, so a failed exchange ends in logOut through the missing-token check.
        refreshTokenIfNeeded(callback)
    }

    /**
     * Decides the session outcome from the stored state: a valid token marks the user
     * authenticated, an expired token with a refresh token is refreshed once and rechecked, and
     * every other case logs out.
     */
    suspend fun refreshTokenIfNeeded(callback: AuthCallback) {
        val holder = stateStore
        val currentState = holder.readState()
        // With no access token there is nothing to refresh, so the session ends immediately.
        if (currentState.getAccessToken() == null) {
            logOut()
            return
        }
        if (isLoggedIn()) {
            markAuthenticated(callback)
            return
        }

        // Re-read because isLoggedIn read the holder separately; this branch is reached only when
        // the token is expired or an error is stored.
        val latestState = holder.readState()
        if (latestState.authorizationException == null &&
            (latestState.getAccessToken() != null || latestState.getIdToken() != null) &&
            latestState.getAccessTokenExpirationTime() != null
        ) {
            val expiresAt = latestState.getAccessTokenExpirationTime()!!
            // Example: an expiry one second ago passes this check; an unexpired token with a
            // stored error falls through to logOut.
            if (expiresAt <= System.currentTimeMillis()) {
                // A refresh request needs both the original authorization response and a refresh
                // token.
                if (currentState.lastAuthorizationResponse != null && currentState.refreshToken != null) {
                    performTokenRequest(currentState.createTokenRefreshRequest())
                    if (isLoggedIn()) {
                        markAuthenticated(callback)
                    } else {
                        logOut()
                    }
                    return
                }
                logOut()
                return
            }
        }
        // Reached when an error is stored or no expiry time is known.
        logOut()
    }

    /**
     * Returns the cached token if present; otherwise resolves the user-info endpoint and a fresh
     * token, returning null as soon as any step is missing.
     */
    suspend fun resolveAccessToken(): String? {
        accessToken?.let { return it }
        if (configuration == null) {
            configuration = fetchDiscoveryConfig()
        }
        val config = configuration ?: return null
        val discovery = config.discoveryDoc ?: return null
        val userInfoUri = discovery.get(AuthorizationServiceDiscovery.USERINFO_ENDPOINT) as Uri? ?: return null
        val token = refreshAccessToken() ?: return null
        // Differs from fetchProfile only in the final argument given to UserInfoTask and in the
        // result type.
        return suspendCancellableCoroutine<String?> { cont ->
            scope.launch(block = UserInfoTask(this, userInfoUri, token, cont, null, 1))
        }
    }

    /**
     * Same lookup chain as resolveAccessToken, but each missing step becomes a failed Result
     * carrying an empty Throwable.
     */
    suspend fun fetchProfile(): Result<UserProfile> {
        if (configuration == null) {
            configuration = fetchDiscoveryConfig()
        }
        val discovery = configuration?.discoveryDoc
        val userInfoUri = discovery?.get(AuthorizationServiceDiscovery.USERINFO_ENDPOINT) as Uri?
        if (userInfoUri == null) {
            return Result.failure(Throwable())
        }
        val token = refreshAccessToken() ?: return Result.failure(Throwable())
        val profile = suspendCancellableCoroutine<UserProfile?> { cont ->
            scope.launch(block = UserInfoTask(this, userInfoUri, token, cont, null, 0))
        }
        if (profile == null) {
            return Result.failure(Throwable())
        }
        return Result.success(profile)
    }

    /**
     * Builds the link endpoint from the discovered issuer and posts the phone number with a fresh
     * token; null at any missing step.
     */
    suspend fun requestPasswordlessLink(phoneNumber: String?): String? {
        if (configuration == null) {
            configuration = fetchDiscoveryConfig()
        }
        val config = configuration ?: return null
        val discovery = config.discoveryDoc ?: return null
        val issuer = discovery.get(AuthorizationServiceDiscovery.ISSUER) as String? ?: return null
        // Plain string concatenation, so an issuer ending in a slash yields a double slash.
        val linkUri = Uri.parse(issuer + "/passwordless/link")
        val token = refreshAccessToken() ?: return null
        val extras = UserExtras(phoneNumber)
        return suspendCancellableCoroutine<String?> { cont ->
            scope.launch(block = PasswordlessLinkTask(this, linkUri, extras, token, cont, null))
        }
    }

    /**
     * True only when an access token exists, no error is stored and, if an expiry is known, it
     * lies in the future; a token with no expiry counts as valid.
     */
    private fun isLoggedIn(): Boolean {
        val s = stateStore.readState()
        if (s.getAccessToken() != null && s.authorizationException == null &&
            (s.getAccessToken() != null || s.getIdToken() != null)
        ) {
            if (s.getAccessTokenExpirationTime() != null) {
                if (s.getAccessTokenExpirationTime() == null) {
                    return false
                }
                val expiresAt = s.getAccessTokenExpirationTime()!!
                if (expiresAt <= System.currentTimeMillis()) {
                    return false
                }
            }
            return true
        }
        return false
    }

    /**
     * Resumes through AccessTokenAction with a usable access token, refreshing first when needed.
     */
    suspend fun refreshAccessToken(): String? = suspendCancellableCoroutine { cont ->
        val j = stateStore.readState()
        val service = authService
        val action = AccessTokenAction(this, cont)
        val clientAuthentication = AppAuthDefaults.noClientAuthentication
        val additionalParameters: Map<String, String> = Collections.emptyMap()
        Preconditions.checkNotNull(service, "service cannot be null")
        Preconditions.checkNotNull(additionalParameters, "additional params cannot be null")
        // Refresh when the token expires within the next minute
        val needsRefresh = if (j.getAccessTokenExpirationTime() == null) {
            // Without an expiry time a refresh is needed only when there is no token at all.
            j.getAccessToken() == null
        } else {
            // Example: expiry at now + 30000 ms is within the 60000 ms margin and refreshes;
            // expiry at now + 120000 ms returns the stored token.
            j.getAccessTokenExpirationTime()!! <= System.currentTimeMillis() + 60000L
        }
        if (needsRefresh) {
            // Expired with no way to refresh: the action receives the error instead of a token.
            if (j.refreshToken == null) {
                action.execute(
                    null,
                    AuthorizationException.fromTemplate(
                        AuthorizationErrors.CLIENT_ERROR,
                        IllegalStateException("No refresh token available and token have expired")
                    )
                )
            } else {
                // The lock makes checking and creating the pending list atomic, so only the first
                // caller starts a network request.
                synchronized(j.pendingActionsLock) {
                    val pending = j.pendingActions
                    // A refresh is already running; the action is run when it completes
                    if (pending != null) {
                        pending.add(action)
                        return@suspendCancellableCoroutine
                    }
                    // Creating the list marks a refresh as in progress for later callers.
                    j.pendingActions = ArrayList()
                    j.pendingActions.add(action)
                }
                service.performTokenRequest(j.createTokenRefreshRequest(), clientAuthentication, RefreshResultHandler(j, 11))
            }
        } else {
            // The token is still fresh, so it is handed to the action without a network call.
            val token = j.getAccessToken()
            j.getIdToken()
            action.execute(token, null)
        }
    }

    /**
     * Starts the browser authorization flow and returns true once a configuration is available,
     * even if launching fails; returns false after logging out when discovery yields nothing.
     */
    suspend fun startSignIn(callback: SignInLauncher, createAccount: Boolean): Boolean {
        if (configuration == null) {
            configuration = fetchDiscoveryConfig()
        }
        val conf = configuration
        if (conf != null) {
            val authState = AuthState(conf)
            // Replaces whatever state was stored, so earlier tokens are dropped before the new
            // flow begins.
            stateStore.writeState(authState)
            val redirectUri: Uri = Uri.parse("com.example.app://auth/signin-oidc")
            val additionalParameters = HashMap<String, String>()
            Preconditions.checkNotEmpty("YOUR_CLIENT_ID", "client ID cannot be null or empty")
            Preconditions.checkNotEmpty("code", "expected response type cannot be null or empty")
            Preconditions.checkNotNull(redirectUri, "redirect URI cannot be null or empty")
            val requestState = StateGenerator.generateRandomState()
            if (requestState != null) {
                Preconditions.checkNotEmpty(requestState, "state cannot be empty if defined")
            }
            val nonce = StateGenerator.generateRandomState()
            if (nonce != null) {
                Preconditions.checkNotEmpty(nonce, "nonce cannot be empty if defined")
            }
            // PKCE code verifier: 64 random bytes, URL-safe Base64 without padding or line breaks
            val random = SecureRandom()
            val bytes = ByteArray(64)
            random.nextBytes(bytes)
            // 64 bytes encode to 86 characters, inside the 43 to 128 range PKCE allows for a
            // verifier.
            var codeVerifier: String? = Base64.encodeToString(bytes, 11)
            val codeChallenge: String?
            val challengeMethod: String?
            if (codeVerifier != null) {
                CodeVerifierUtil.checkCodeVerifier(codeVerifier)
                // The challenge is the SHA-256 of the verifier, encoded the same way; 32 digest
                // bytes give 43 characters.
                codeChallenge = try {
                    val messageDigest = MessageDigest.getInstance("SHA-256")
                    messageDigest.update((codeVerifier as java.lang.String).getBytes("ISO_8859_1"))
                    Base64.encodeToString(messageDigest.digest(), 11)
                } catch (e: NoSuchAlgorithmException) {
                    AppAuthLogger.warn("SHA-256 is not supported on this device! Using plain challenge", e)
                    // Without SHA-256 the verifier itself becomes the challenge, matching the
                    // plain method chosen below.
                    codeVerifier
                } catch (e: UnsupportedEncodingException) {
                    AppAuthLogger.getInstance().log(6, null, "ISO-8859-1 encoding not supported on this device!", e)
                    throw IllegalStateException("ISO-8859-1 encoding not supported", e)
                }
                // Probed separately so the method label agrees with how the challenge was computed
                // above.
                var method = "plain"
                try {
                    MessageDigest.getInstance("SHA-256")
                    method = "S256"
                } catch (e: NoSuchAlgorithmException) {
                }
                challengeMethod = method
            } else {
                codeVerifier = null
                codeChallenge = null
                challengeMethod = null
            }
            // The prompt asks the provider to show account creation or account selection,
            // depending on createAccount.
            val prompt = ListUtil.joinBySpace(Arrays.asList(if (createAccount) "create" else "select_account"))
            val scopes: String? = if (TextUtils.isEmpty("openid profile offline_access")) {
                null
            } else {
                // Splitting on runs of spaces and rejoining normalises the scope list to single
                // spaces.
                val parts = Pattern.compile(" +").split("openid profile offline_access")
                ListUtil.joinBySpace(Arrays.asList(*(parts ?: arrayOf())))
            }
            val request = AuthorizationRequest(
                conf, "YOUR_CLIENT_ID", "code", redirectUri, null, null,
                prompt, null, scopes, requestState, nonce, codeVerifier, codeChallenge, challengeMethod,
                null, null, null, ImmutableMaps.copyOf(additionalParameters)
            )
            try {
                val service = authService
                val intent = service.getAuthorizationRequestIntent(request, service.createCustomTabsIntentBuilder().build())
                // Wraps the browser intent so the result returns through AppAuth's management
                // activity to the launcher.
                callback.launch(
                    AuthorizationManagementActivity.createStartForResultIntent(service.context as Context, request, intent),
                    null
                )
            } catch (e: Exception) {
                Logger.instance.error(e)
            }
            // Launch errors are only logged, so true means a request was built, not that the
            // browser opened.
            return true
        }
        logOut()
        return false
    }

    /**
     * Clears all tokens and local session data while keeping the server configuration and client
     * registration so a later sign-in can reuse them.
     */
    fun logOut() {
        val holder = stateStore
        val authState2 = holder.readState()
        var newState = AuthState()
        val lastResponse = authState2.lastAuthorizationResponse
        // Prefers the configuration attached to the last authorization request over the one stored
        // directly.
        val conf: AuthorizationServiceConfiguration? = if (lastResponse != null) {
            lastResponse.request.configuration
        } else {
            authState2.config
        }
        // Keep the server configuration and client registration, drop all tokens
        if (conf != null) {
            newState = AuthState(conf)
            val registration = authState2.lastRegistrationResponse
            // Without a registration the new state holds only the configuration.
            if (registration != null) {
                newState.lastRegistrationResponse = registration
                val newLastResponse = newState.lastAuthorizationResponse
                newState.config = if (newLastResponse != null) newLastResponse.request.configuration else conf
                newState.refreshToken = null
                newState.scope = null
                newState.lastAuthorizationResponse = null
                newState.lastTokenResponse = null
                newState.authorizationException = null
            }
        }
        // Written before the in-memory values are cleared, so the stored state is reset even if a
        // later step throws.
        holder.writeState(newState)
        session.accessToken = null
        // Also stores false under WEB_STATUS.
        setWebStatus(null)
        accessToken = null
        statusFlow.update { AuthStatus.LOGGED_OUT }
    }

    /**
     * Forces a refresh regardless of expiry, then reevaluates the session; without a refresh token
     * or prior authorization it logs out instead.
     */
    suspend fun ensureRefreshed() {
        val holder = stateStore
        if (holder.readState().lastAuthorizationResponse == null || holder.readState().refreshToken == null) {
            logOut()
            return
        }
        val authState3 = holder.readState()
        // The Boolean result is ignored; refreshTokenIfNeeded decides the outcome from the state
        // written by the handler.
        performTokenRequest(authState3.createTokenRefreshRequest())
        refreshTokenIfNeeded(RefreshCompletion(29))
    }

    /**
     * Resumes with false when the stored state cannot provide client authentication; otherwise
     * TokenResponseHandler receives the continuation.
     */
    private suspend fun performTokenRequest(request: TokenRequest): Boolean = suspendCancellableCoroutine { cont ->
        var clientAuthentication: ClientAuthentication? = null
        try {
            clientAuthentication = stateStore.readState().getClientAuthentication()
        } catch (e: UnsupportedAuthenticationMethod) {
        }
        // UnsupportedAuthenticationMethod leaves this null, so the request is never sent.
        if (clientAuthentication != null) {
            val handler = TokenResponseHandler(this, cont)
            authService.performTokenRequest(request, clientAuthentication, handler)
        } else {
            cont.resume(false)
        }
    }

    private fun setWebStatus(status: AccountSubscriptionStatus?) {
        // True only for a non-null status whose code is 1; null always stores false.
        val isWebEnabled = status != null && status.code == 1
        val editor = prefs.preferences.edit()
        editor.putBoolean("WEB_STATUS", isWebEnabled)
        // apply writes asynchronously, so the preference may lag the field set below.
        editor.apply()
        webStatus = status
    }

    /**
     * Publishes the authenticated state: starts background work, exposes the token to the session
     * and updates the status flow.
     */
    private fun markAuthenticated(callback: AuthCallback) {
        // Launched without waiting, so the session and status below are updated before the task
        // finishes.
        scope.launch(block = AuthenticatedTask(this, callback, null, 16))
        val token = stateStore.readState().getAccessToken()
        session.accessToken = token
        statusFlow.update { AuthStatus.AUTHENTICATED }
    }
}
