/*
 * Classifies an ad by time offset: exactly 0.0 is pre-roll, exactly -1.0 post-roll, any other
 * value mid-roll.
 */
package com.valraro.tfkplayer.common.ad

enum class TFKAdType {
    PRE_ROLL,
    MID_ROLL,
    POST_ROLL;

    companion object {
        fun fromTimeOffset(timeOffset: Double): TFKAdType {
            return when (timeOffset) {
                0.0 -> PRE_ROLL
                -1.0 -> POST_ROLL
                else -> MID_ROLL
            }
        }
    }
}
