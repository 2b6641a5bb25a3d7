package com.valraro.tfkplayer.conviva

// List of Conviva warning codes
object TFKConvivaWarning {
    /**
     * Warning codes are consecutive integers starting at 4000.
     */
    const val SEND = 4000
    const val SESSION = 4001
    const val AD = 4002
}
