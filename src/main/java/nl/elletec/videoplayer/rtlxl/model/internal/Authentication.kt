package nl.elletec.videoplayer.rtlxl.model.internal

/**
 * The stored token of the video service. An anonymous token holds until its expiry time, in epoch
 * milliseconds; an empty one was never fetched. A user's own token, set by the app, stays valid.
 */
sealed class Authentication {
    abstract val jwt: String

    abstract fun isInvalid(): Boolean

    data class Anonymous(override val jwt: String, val expiresOn: Long) : Authentication() {
        override fun isInvalid(): Boolean = jwt.isEmpty() || System.currentTimeMillis() >= expiresOn
    }

    data class Authenticated(override val jwt: String) : Authentication() {
        override fun isInvalid(): Boolean = false
    }
}
