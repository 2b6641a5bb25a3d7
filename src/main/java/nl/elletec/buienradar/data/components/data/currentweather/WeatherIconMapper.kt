/*
 * Translates the icon code string of a weather payload into a WeatherIcon by exact, case-sensitive
 * matching.
 */
package nl.elletec.buienradar.data.components.data.currentweather

import javax.inject.Inject

import nl.elletec.buienradar.domain.models.WeatherIcon

class WeatherIconMapper @Inject constructor() {

    /**
     * Single-letter codes map to single-letter icons and doubled codes to doubled icons, but not
     * one-to-one: "l" returns Q just as "q" does, and "p" returns C like "c". The doubled codes
     * follow the same pattern, so "ll" gives QQ and "pp" gives CC. A null code, any code not
     * listed and any upper-case form all return null, so callers must accept a missing icon.
     */
    fun mapIcon(iconCode: String?): WeatherIcon? {
        return when (iconCode) {
            "a" -> WeatherIcon.A
            "b" -> WeatherIcon.B
            "c" -> WeatherIcon.C
            "d" -> WeatherIcon.D
            "e" -> WeatherIcon.E
            "f" -> WeatherIcon.F
            "g" -> WeatherIcon.G
            "h" -> WeatherIcon.H
            "i" -> WeatherIcon.I
            "j" -> WeatherIcon.J
            "k" -> WeatherIcon.K
            "l" -> WeatherIcon.Q
            "m" -> WeatherIcon.M
            "n" -> WeatherIcon.N
            "o" -> WeatherIcon.O
            "p" -> WeatherIcon.C
            "q" -> WeatherIcon.Q
            "r" -> WeatherIcon.R
            "s" -> WeatherIcon.S
            "t" -> WeatherIcon.T
            "u" -> WeatherIcon.U
            "v" -> WeatherIcon.V
            "w" -> WeatherIcon.W
            "x" -> WeatherIcon.X
            "aa" -> WeatherIcon.AA
            "bb" -> WeatherIcon.BB
            "cc" -> WeatherIcon.CC
            "dd" -> WeatherIcon.DD
            "ee" -> WeatherIcon.EE
            "ff" -> WeatherIcon.FF
            "gg" -> WeatherIcon.GG
            "hh" -> WeatherIcon.HH
            "ii" -> WeatherIcon.II
            "jj" -> WeatherIcon.JJ
            "kk" -> WeatherIcon.KK
            "ll" -> WeatherIcon.QQ
            "mm" -> WeatherIcon.MM
            "nn" -> WeatherIcon.NN
            "oo" -> WeatherIcon.OO
            "pp" -> WeatherIcon.CC
            "qq" -> WeatherIcon.QQ
            "rr" -> WeatherIcon.RR
            "ss" -> WeatherIcon.SS
            "tt" -> WeatherIcon.TT
            "uu" -> WeatherIcon.UU
            "vv" -> WeatherIcon.VV
            "ww" -> WeatherIcon.WW
            "xx" -> WeatherIcon.XX
            else -> null
        }
    }
}
