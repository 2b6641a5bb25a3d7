/*
 * Selects the fill RainTotalView draws: one averaged bar per slot, or a line through every
 * forecast.
 */
package com.sytanex.Buienradar.views;

public enum RainTotalView$RainGraphStyle {

    BAR,
    LINE,
}
