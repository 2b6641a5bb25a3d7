/*
 * A time-spent metric condition. Its getters expose the constructor fields, and getExtras reports
 * the time unit name under "timeunit". evaluate reads the time spent on the worker dispatcher,
 * classifies it against value, and lets the factory compare and combine the outcome.
 */
package unnamed

import java.util.Collections

class TimeSpentMetric(
    @JvmField val value: Long,
    @JvmField val comparison: ComparisonOperator,
    @JvmField val combiner: LogicalOperator,
    @JvmField val timeUnit: TimeUnitKind) : MetricCondition {
    override fun getValue(): Any {
        return value
    }

    override fun getComparison(): ComparisonOperator {
        return comparison
    }

    override fun getCombiner(): LogicalOperator {
        return combiner
    }

    override fun getType(): MetricType {
        return MetricType.TIME_SPENT
    }

    override fun getExtras(): Map<String, String> {
        return Collections.singletonMap("timeunit", timeUnit.name)
    }

    override suspend fun evaluate(ic: ServiceFactory): Any {
        // Stays false when ic is not a TimeSpentSource, so combine still runs with false.
        var topicPartition = false
        if (ic is TimeSpentSource) {
            val timeSpent = ic.scope.startDeferred(DispatcherHolder.worker, TimeSpentQueryLambda(ic, null, 13)).awaitValue()
            // A time spent greater than or equal to value is GREATER. With value 60, a time spent
            // of 60 gives GREATER and 59 gives LOWER.
            val payload =
                if ((timeSpent as Number).toLong() >= value) ComparisonResult.GREATER else ComparisonResult.LOWER

            // A NONE comparison is treated as LOWER_THAN, and below, a NONE combiner is treated as
            // AND.
            topicPartition = ic.compare(payload, when (comparison) {
                ComparisonOperator.NONE -> ComparisonOperator.LOWER_THAN
                else -> comparison
            })
        }
        return ic.combine(topicPartition, when (combiner) {
            LogicalOperator.NONE -> LogicalOperator.AND
            else -> combiner
        })
    }
}
