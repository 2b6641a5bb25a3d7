/*
 * Maps each quartile to the fraction of the ad's duration at which it counts as reached.
 * ProgressTracker compares these fractions with the current time divided by the duration.
 */
package com.bitmovin.player.core.ads5;

import unnamed.ErrorReporter2;

public abstract class QuartileKt {
    public static final double getFraction(Quartile quartile) {
        return fractionOf(quartile);
    }

    private static final double fractionOf(Quartile quartile) {
        // The fractions are 0.25, 0.5, 0.75 and 1.0, so Completed needs relative progress of at
        // least 1.0.
        switch (quartile) {
            case First:
                return 0.25d;
            case Second:
                return 0.5d;
            case Third:
                return 0.75d;
            case Completed:
                return 1.0d;
            default:
                ErrorReporter2.noWhenBranchMatched();
                return 0.0d;
        }
    }
}
