/*
 * Reports each percentage threshold once, in ascending order, as progress crosses it. Thresholds
 * are sorted into a queue, and each check compares progress only against the smallest pending one,
 * removing it when it is reached. One check therefore passes at most one threshold, even if
 * progress has jumped past several.
 */
package com.valraro.tfgtmanalytics.helpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class BoundaryTracker {

    private List<Integer> pendingPercentages = new ArrayList<>();

    /**
     * Duplicate percentages are kept, so the same value is reported on two successive checks.
     */
    public BoundaryTracker(Integer... percentages) {
        Arrays.sort(percentages);
        Collections.addAll(pendingPercentages, percentages);
    }

    public Result check(float progress, float maxProgress) {
        if (pendingPercentages.isEmpty()) {
            return new Result(false, 0);
        } else {
            // Example: with thresholds 25 and 50 and progress 60 of 100, the first check returns
            // 25 as passed and the next returns 50 as passed.
            int percentage = pendingPercentages.get(0);
            if (reachesPercentage(progress, maxProgress, percentage)) {
                pendingPercentages.remove(0);
                return new Result(true, percentage);
            } else {
                return new Result(false, percentage);
            }
        }
    }

    private boolean reachesPercentage(float progress, float maxProgress, int percentage) {
        // Float division: a maxProgress of zero gives Infinity for positive progress, which counts
        // as reached, and NaN for zero progress, which never does.
        return (progress / maxProgress) >= (percentage / 100f);
    }

    public static class Result {
        public final boolean passedPercentage;
        public final int percentageValue;
        public final String percentageText;

        public Result(boolean passedPercentage, int percentageValue) {
            this.passedPercentage = passedPercentage;
            this.percentageValue = percentageValue;
            this.percentageText = formatPercentage(percentageValue);
        }

        private String formatPercentage(int value) {
            return value + "%";
        }
    }
}
