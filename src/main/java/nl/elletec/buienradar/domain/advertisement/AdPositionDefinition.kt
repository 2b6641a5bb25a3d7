/*
 * Describes one ad slot; adUnitId is mutable and null until assigned later.
 */
package nl.elletec.buienradar.domain.advertisement

import com.google.android.gms.ads.AdSize

class AdPositionDefinition(
    val positionOnPage: AdIndex,
    val type: AdvertisementType,
    val contentMappingPath: String,
    val sizes: List<AdSize>,
    var adUnitId: String? = null
)
