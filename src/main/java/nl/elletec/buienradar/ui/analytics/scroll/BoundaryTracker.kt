/*
 * Keeps ascending percentage marks and tests a position against a maximum, consuming the marks in
 * order as they are passed.
 */
package nl.elletec.buienradar.ui.analytics.scroll

internal class BoundaryTracker(vararg percentages: Int) {

    /**
     * Sorting keeps index 0 as the smallest pending mark, whatever order the constructor received.
     */
    private val thresholds = percentages.sorted().toMutableList()

    /**
     * Example: 30 of 120 is 0.25, which meets the 25 mark.
     */
    private fun hasReachedPercentage(value: Float, maximum: Float, percentage: Int): Boolean =
        (value / maximum) >= (percentage.toFloat() / 100)

    // Only the lowest remaining threshold is checked; it is consumed once passed.
    fun check(value: Float, maximum: Float): Result {
        if (thresholds.isEmpty()) {
            // Once every mark is used up, each later call reports not passed.
            return Result(passedPercentage = false, percentageValue = 0)
        }

        val threshold = thresholds[0]
        return if (hasReachedPercentage(value, maximum, threshold)) {
            thresholds.removeAt(0)
            Result(passedPercentage = true, percentageValue = threshold)
        } else {
            Result(passedPercentage = false, percentageValue = threshold)
        }
    }

    class Result(val passedPercentage: Boolean, val percentageValue: Int) {
        val percentageText: String
            get() = "$percentageValue%"
    }
}
