/*
 * Models an ad offset as one of two closed kinds: a Time holding a second count, or a Fraction
 * holding a percentage. The sealed class and private constructor keep every subtype in this file,
 * so a when over Offset can be exhaustive. Each kind compares and hashes by its single Double
 * field.
 */
package com.bitmovin.player.core.ads5

internal sealed class Offset private constructor() {
    internal class Time(second: Double) : Offset() {
        val second: Double = second
        override fun equals(another: kotlin.Any?): Boolean {
            if (this === another) {
                return true
            }
            if (another !is Time) {
                return false
            }
            // compareTo uses a total ordering, so NaN equals NaN and 0.0 differs from -0.0, which
            // matches the split Double.hashCode makes below.
            if (second.compareTo(another.second) != 0) {
                return false
            }
            return true
        }
        override fun hashCode(): kotlin.Int {
            return second.hashCode()
        }
        override fun toString(): String {
            return "Time(second=$second)"
        }
    }

    internal class Fraction(percentage: Double) : Offset() {
        val percentage: Double = percentage
        override fun equals(another: kotlin.Any?): Boolean {
            if (this === another) {
                return true
            }
            if (another !is Fraction) {
                return false
            }
            if (percentage.compareTo(another.percentage) != 0) {
                return false
            }
            return true
        }
        override fun hashCode(): kotlin.Int {
            return percentage.hashCode()
        }
        override fun toString(): String {
            return "Fraction(percentage=$percentage)"
        }
    }

}
