/*
 * Either no user is signed in, or a user is authenticated by userId.
 */
package nl.elletec.videoplayer.config

sealed class Authentication {
    data object NotAuthenticated : Authentication()
    data class Authenticated(val userId: String) : Authentication()
}
