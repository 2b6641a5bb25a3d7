/*
 * Converts source to a flow and collects it with a zero-initialised holder.
 */
package unnamed

suspend fun CoroutineScope2.flowCollectorTask(kind: Int, source: Action, collector: SuspendFunction2) {
    val holder = ValueHolder(0)
    val flow = LazyFactory.toFlow(source)
    flow.collect(FlowCollector2(holder, this, collector, kind))
}
