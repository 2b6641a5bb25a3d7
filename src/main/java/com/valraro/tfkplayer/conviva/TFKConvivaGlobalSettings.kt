/*
 * Value object in which only customerKey is required and the other four fields have defaults.
 */
package com.valraro.tfkplayer.conviva

data class TFKConvivaGlobalSettings constructor(
    val customerKey: String,
    val gatewayUrl: String? = null,
    val frameworkName: String? = null,
    val playerName: String = "android_rtl",
    val frameworkVersion: String? = null
)
