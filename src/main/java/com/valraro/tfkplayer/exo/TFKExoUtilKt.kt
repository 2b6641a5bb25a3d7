/*
 * Shared log tag, visible only inside this module, used by logPlayer's Log.d calls.
 */
package com.valraro.tfkplayer.exo

internal const val TAG = "TFK"
