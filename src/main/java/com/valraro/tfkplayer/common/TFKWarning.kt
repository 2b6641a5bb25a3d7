/*
 * An exception carrying a numeric warning code. Its message is the code followed by findMessage's
 * result, which Kotlin interpolation writes as "null" when none is found.
 */
package com.valraro.tfkplayer.common

class TFKWarning @JvmOverloads constructor(val code: Int, message: String? = null, cause: Throwable? = null) : Exception("$code ${TFKUtil.findMessage(message, cause)}", cause) {

    companion object {
        const val EXO = 1000
        const val CAST = 2000
        const val VR = 3000
        const val AUDIO = 5000
        const val AD = 6000
        const val BIT = 10000
    }
}
