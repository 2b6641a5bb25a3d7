package nl.elletec.videoplayer.rtlxl.model.internal

/**
 * The stored token of the video service. An anonymous token holds until its expiry time, in epoch
 * milliseconds; an empty one was never fetched.
 */
sealed class Authentication {
    data class Anonymous(val jwt: String, val expiresOn: Long) : Authentication() {
        fun isInvalid(): Boolean = jwt.isEmpty() || System.currentTimeMillis() >= expiresOn
    }
}
