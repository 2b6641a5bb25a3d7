/*
 * Pairs a type string with a value string as an immutable value.
 */
package com.valraro.tfkplayer.cast.pojo

data class CastCustomData(
    val type:String,
    val value:String
)
