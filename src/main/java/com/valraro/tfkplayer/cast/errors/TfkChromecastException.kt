/*
 * Builds an exception with an integer error code. Every constructor writes that code in brackets
 * at the start of the message, formatted with Locale.ROOT so the digits do not change with the
 * device locale.
 */
package com.valraro.tfkplayer.cast.errors

import java.util.Locale

class TfkChromecastException : Exception {

    /**
     * Exposes the code read-only; the private backing field is set exactly once by whichever
     * constructor runs.
     */
    val code: Int
        get() = errorCode

    constructor(code: Int) : super(String.format(Locale.ROOT, "[%d] - Generic error", code)) {
        errorCode = code
    }

    constructor(code: Int, message: String) : super(String.format(Locale.ROOT, "[%d] - %s", code, message)) {
        errorCode = code
    }

    /**
     * If cause.message is null, String.format prints the word null, e.g. "[3000] - null".
     */
    constructor(code: Int, cause: Throwable) : super(String.format(Locale.ROOT, "[%d] - %s", code, cause.message), cause) {
        errorCode = code
    }

    /**
     * Note the two spaces after the first dash. For example, code 2001 with message "Exception
     * while sending message" and cause message "x" gives "[2001] -  Exception while sending
     * message - x".
     */
    constructor(code: Int, message: String, cause: Throwable) : super(String.format(Locale.ROOT, "[%d] -  %s - %s", code, message, cause.message), cause) {
        errorCode = code
    }

    private val errorCode  : Int

    companion object {

        // 1000 Cast specific errors
        const val E_CAST_CREATING_CUSTOM_DATA = 1000
        const val E_CAST_CREATING_UPDATE_CONTENT_ITEM = 1001
        const val E_CAST_CREATING_METADATA_NOT_SET = 1002
        const val E_CAST_STARTING_PLAYER = 1003
        const val E_CAST_ADD_VALUE_CUSTOM_DATA = 1004
        const val E_CAST_ADD_NON_PRIMARY_VALUE_CUSTOM_DATA = 1005
        const val E_CAST_STARTING_PLAYER_NULL_METADATA = 1006
        const val E_CAST_STARTING_PLAYER_NULL_METADATALIST = 1007

        // 2000 Cast sendMessage specific errors
        const val E_MESSAGE_CAST_SESSION_NULL = 2000
        /**
         * TripleMessageChannel.sendMessage throws 2000 when the session is null and 2001 when the
         * send call throws.
         */
        const val E_MESSAGE_CAST_EXCEPTION = 2001

        // 3000 JSON conversion errors
        const val E_TIP_JSON_CONVERT = 3000
    }
}
