/*
 * Converts the remote lists of radar ids for each region into a FirebaseRadars model and returns
 * it as a TResult. Each region's ids go through FirebaseRadarIdMapper, and ids it does not
 * recognise are dropped rather than failing the mapping.
 */
package nl.elletec.buienradar.data.components.remoteconfig.availableradars

import javax.inject.Inject
import nl.elletec.buienradar.domain.remoteconfig.model.FirebaseRadars
import nl.elletec.buienradar.domain.utils.common.TResult
import nl.elletec.buienradar.domain.utils.data.PreviousMapperError
import nl.elletec.radargraph.domain.radar.enums.Radar

class FireBaseRadarMapper @Inject constructor(
    private val idMapper: FirebaseRadarIdMapper
) {

    fun map(firebaseRadarsEntity: FirebaseRadarsEntity): TResult<FirebaseRadars> {
        return try {
            val nlRadars = arrayListOf<Radar>()
            // Order is kept and unknown ids are skipped: nl = ["rain", "xyz", "sun"] gives [RAIN,
            // SUN].
            for (item in firebaseRadarsEntity.nl) {
                idMapper.getRadarForId(item)?.let {
                    nlRadars.add(it)
                }
            }

            val beRadars = arrayListOf<Radar>()
            for (item in firebaseRadarsEntity.be) {
                idMapper.getRadarForId(item)?.let {
                    beRadars.add(it)
                }
            }

            val euRadars = arrayListOf<Radar>()
            for (item in firebaseRadarsEntity.eu) {
                idMapper.getRadarForId(item)?.let {
                    euRadars.add(it)
                }
            }

            val euLocationRadars = arrayListOf<Radar>()
            // Uses the Europe-location table, so "rain" becomes RAIN_LOCATION_EU here instead of
            // RAIN.
            for (item in firebaseRadarsEntity.eu_location) {
                idMapper.getEuropeLocationRadarForId(item)?.let {
                    euLocationRadars.add(it)
                }
            }

            val result = FirebaseRadars(
                netherlandsRadars = nlRadars,
                belgiumRadars = beRadars,
                europeRadars = euRadars,
                europeLocationRadars = euLocationRadars
            )
            TResult.success(result)
        } catch (e: PreviousMapperError) {
            TResult.failure(e.exception)
        }
    }
}
