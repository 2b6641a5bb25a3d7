/*
 * Integer codes for failures of the Conviva integration, carried in TFKError.code.
 */
package com.valraro.tfkplayer.conviva

object TFKConvivaError {
    const val CLIENT_CREATE = 400
    const val CLIENT_NULL = 401
    const val SETTINGS_NULL = 402
    const val SESSION_CREATE = 403
    const val SESSION_KEY_CREATE = 404
}
