/*
 * Represents a player failure as an exception whose message is the numeric code followed by text
 * taken from the message or the cause.
 */
package com.valraro.tfkplayer.common

class TFKError @JvmOverloads constructor(val code: Int, message: String? = null, cause: Throwable? = null) : Exception("$code ${TFKUtil.findMessage(message, cause)}", cause) {

    companion object {
        const val VR = 300
        const val EXO = 100
        const val CAST = 200
    }

}
