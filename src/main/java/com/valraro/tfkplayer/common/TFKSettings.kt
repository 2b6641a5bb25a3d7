/*
 * Declares one shared Long constant named as the default position.
 */
package com.valraro.tfkplayer.common

const val POSITION_DEFAULT = -1L
