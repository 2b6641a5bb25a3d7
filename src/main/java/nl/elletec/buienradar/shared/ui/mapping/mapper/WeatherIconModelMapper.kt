/*
 * Picks the drawable resource id for a weather icon value, with one fixed drawable per listed
 * constant and a shared fallback.
 */
package nl.elletec.buienradar.shared.ui.mapping.mapper

import androidx.annotation.DrawableRes
import javax.inject.Inject
import nl.elletec.buienradar.domain.models.WeatherIcon
import nl.elletec.buienradar.shared.R

class WeatherIconModelMapper @Inject constructor() {
    @DrawableRes
    fun map(weatherIcon: WeatherIcon?) = when (weatherIcon) {
        WeatherIcon.A -> R.drawable.a
        WeatherIcon.AA -> R.drawable.aa
        WeatherIcon.B -> R.drawable.b
        WeatherIcon.BB -> R.drawable.bb
        WeatherIcon.C -> R.drawable.c
        WeatherIcon.CC -> R.drawable.cc
        WeatherIcon.D -> R.drawable.d
        WeatherIcon.DD -> R.drawable.dd
        WeatherIcon.E -> R.drawable.e
        WeatherIcon.EE -> R.drawable.ee
        WeatherIcon.F -> R.drawable.f
        WeatherIcon.FF -> R.drawable.ff
        WeatherIcon.G -> R.drawable.g
        WeatherIcon.GG -> R.drawable.gg
        WeatherIcon.H -> R.drawable.h
        WeatherIcon.HH -> R.drawable.hh
        WeatherIcon.I -> R.drawable.i
        WeatherIcon.II -> R.drawable.ii
        WeatherIcon.J -> R.drawable.j
        WeatherIcon.JJ -> R.drawable.jj
        WeatherIcon.K -> R.drawable.k
        WeatherIcon.KK -> R.drawable.kk
        WeatherIcon.Q -> R.drawable.q
        WeatherIcon.QQ -> R.drawable.qq
        WeatherIcon.M -> R.drawable.m
        WeatherIcon.MM -> R.drawable.mm
        WeatherIcon.N -> R.drawable.n
        WeatherIcon.NN -> R.drawable.nn
        WeatherIcon.O -> R.drawable.o
        WeatherIcon.OO -> R.drawable.oo
        WeatherIcon.R -> R.drawable.r
        WeatherIcon.RR -> R.drawable.rr
        WeatherIcon.S -> R.drawable.s
        WeatherIcon.SS -> R.drawable.ss
        WeatherIcon.T -> R.drawable.t
        WeatherIcon.TT -> R.drawable.tt
        WeatherIcon.U -> R.drawable.u
        WeatherIcon.UU -> R.drawable.uu
        WeatherIcon.V -> R.drawable.v
        WeatherIcon.VV -> R.drawable.vv
        WeatherIcon.W -> R.drawable.w
        WeatherIcon.WW -> R.drawable.ww
        WeatherIcon.X -> R.drawable.x
        WeatherIcon.XX -> R.drawable.xx
        else -> R.drawable.shadow
    }
}
