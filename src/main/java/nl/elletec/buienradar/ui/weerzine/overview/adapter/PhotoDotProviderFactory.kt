/*
 * Declares a no-argument factory type and a default value of it that builds a new
 * WeerzineOverviewPhotoDotProvider on every call.
 */
package nl.elletec.buienradar.ui.weerzine.overview.adapter

import nl.elletec.buienradar.ui.weerzine.overview.adapter.provider.WeerzineOverviewPhotoDotProvider

internal typealias PhotoDotProviderFactory =
    () -> WeerzineOverviewPhotoDotProvider

internal val PhotoDotProviderFactory: PhotoDotProviderFactory = {
    WeerzineOverviewPhotoDotProvider()
}
