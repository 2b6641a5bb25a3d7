package unnamed

/**
 * Collects the flow of the given source with a collector for the given variant.
 */
class CollectFlowCoroutine(
    val kotlinClassType: Int,
    val sourceProvider: ProviderInterface,
    val javaClassType: CollectTarget
) {
    suspend fun run() {
        val flow = sourceProvider.get()
        // Each run fetches the flow anew and collects it with a fresh collector.
        flow.collect(ItemCollector(javaClassType, kotlinClassType))
    }
}
