package nl.elletec.buienradar.utilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * This class keeps track of percentage boundaries.
 * You can add boundaries in the constructor.
 * Use the check method to check if a percentage boundary has been crossed.
 * The lowest percentage boundary is verified first. Once a boundary has been crossed it is removed and can not
 * trigger any more.
 */
public class BoundaryTracker {

    /**
     * Kept in ascending order. Only index 0 is ever checked or removed.
     */
    private List<Integer> percentages = new ArrayList<>();

    /**
     * Sorts the caller's array in place, and a null element makes the sort throw. Duplicates are
     * kept, so a repeated boundary fires on two consecutive checks.
     */
    public BoundaryTracker(final Integer... percentageBoundaries) {

        // First sort the variadic array so we can iterate it in the correct order
        Arrays.sort(percentageBoundaries);

        // Copy the sorted percentage boundaries to our list
        Collections.addAll(percentages, percentageBoundaries);
    }

    /**
     * Compares currentValue/totalValue with the lowest remaining boundary. On an empty list it
     * returns not passed with value 0.
     */
    public Result check(final float currentValue, final float totalValue) {

        if (percentages.isEmpty()) {

            // Bail early if the percentage boundary list is already empty
            return new Result(false, 0);
        }

        // If we still have percentage boundaries in the list, get the first (and lowest) percentage value
        final int percentage = percentages.get(0);

        if (isPercentagePassed(currentValue, totalValue, percentage)) {

            // If the next percentage boundary has been crossed, remove it from our list, so it will never trigger again.
            // We know we can do this, because the list is sorted in ascending order
            percentages.remove(0);

            // Return the result of this percentage check
            return new Result(true, percentage);
        } else {
            // A boundary that has not been passed is still reported, e.g. value 50 with text
            // "50%".
            return new Result(false, percentage);
        }
    }

    private boolean isPercentagePassed(final float currentValue, final float totalValue, final int percentage) {
        // Example: current 30 and total 120 give 0.25, which meets a 25 boundary because the
        // comparison is inclusive. A total of 0 gives infinity (passes) for a positive current, or
        // NaN (fails) for 0.
        final float percentageNormalized = percentage / 100f;
        final float startValueUpdateFactor = currentValue / totalValue;
        return startValueUpdateFactor >= percentageNormalized;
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

        private String formatPercentage(int percentage) {
            return String.valueOf(percentage) + "%";
        }
    }
}
