/*
 * Offers two kinds, LOCAL and REMOTE, as a plain enum.
 */
package com.valraro.tfkplayer.common

enum class TFKType {
    LOCAL, REMOTE
}
