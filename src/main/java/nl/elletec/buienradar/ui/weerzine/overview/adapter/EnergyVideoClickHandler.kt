/*
 * Adapts the adapter's onVideoClick to a (String) -> Unit callback, passing the clicked uri
 * through unchanged.
 */
package nl.elletec.buienradar.ui.weerzine.overview.adapter

internal class EnergyVideoClickHandler(
    private val adapter: WeerzineOverviewListAdapter,
) : Function1<String, Unit> {
    override fun invoke(uri: String) {
        adapter.onVideoClick(uri)
    }
}
