/*
 * Passes the result of a token request back to a waiting ResultSink, after recording the token on
 * the auth manager's session.
 */
package unnamed;

public final class CallbackResult {
    public final OidcAuthManager authManager;
    public final ResultSink resumer;

    public CallbackResult(OidcAuthManager oidcAuthManager, ResultSink resumer) {
        this.authManager = oidcAuthManager;
        this.resumer = resumer;
    }

    public final void onTokenRequestComplete(String accessToken, AuthError error) {
        // The token is stored even when it is null or comes with an error, so a failed request
        // clears the session value.
        this.authManager.session.value = accessToken;
        ResultSink resumer = this.resumer;
        if (accessToken != null && error == null) {
            resumer.resumeWith(accessToken);
            return;
        }
        resumer.resumeWith(null);
    }
}
