/*
 * A Flow that re-collects sourceFlow each time it is collected and routes every value to the
 * downstream collector through a wrapper chosen by arguments. Most choices wrap the collector in a
 * ForwardingCollector and differ only in the integer passed to it. Choice 2 instead uses an
 * AbortingCollector, which ends collection by throwing FlowAbortedException, and treats such an
 * abort as a normal finish.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TransformingFlow(
    private val sourceFlow: Flow<Any?>,
    private val arguments: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (arguments) {
            0 -> sourceFlow.collect(
                ForwardingCollector(
                    collector,
                    0
                )
            )

            1 -> sourceFlow.collect(
                ForwardingCollector(
                    collector,
                    4
                )
            )

            2 -> {
                // Only aborts raised with this owner end the collection quietly.
                val owner = Any()
                // A new state and owner are made on each collect call, so separate collections
                // never share them.
                val state = CollectState()
                try {
                    sourceFlow.collect(
                        AbortingCollector(
                            state,
                            collector,
                            owner,
                            5
                        )
                    )
                } catch (e: FlowAbortedException) {
                    // An abort raised under a different owner is rethrown so that owner's
                    // collector can handle it.
                    if (e.owner !== owner) {
                        throw e
                    }
                }
            }

            3 -> sourceFlow.collect(
                ForwardingCollector(
                    collector,
                    11
                )
            )

            else -> sourceFlow.collect(
                ForwardingCollector(
                    collector,
                    12
                )
            )
        }
    }
}
