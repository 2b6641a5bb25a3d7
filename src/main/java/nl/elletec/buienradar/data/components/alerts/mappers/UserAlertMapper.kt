/*
 * Rebuilds a domain Alert from a stored UserAlertEntity, the reverse of UserAlertEntityMapper. map
 * reads the type string, id and active flag, then hands times, location and metadata to helpers
 * that each return a TResult. Every builder runs its MapperFailureCatcher calls inside a try that
 * turns a PreviousMapperError into TResult.failure carrying that error's exception. A problem in
 * any nested part therefore surfaces as a failed Alert rather than a thrown error. Offers alerts
 * are handled differently: their times and location are never read from the entity.
 */
package nl.elletec.buienradar.data.components.alerts.mappers

import javax.inject.Inject

import nl.elletec.buienradar.data.components.alerts.models.UserAlertEntity
import nl.elletec.buienradar.domain.alert.model.Alert
import nl.elletec.buienradar.domain.alert.model.AlertLocation
import nl.elletec.buienradar.domain.alert.model.AlertTimes
import nl.elletec.buienradar.domain.alert.model.AlertType
import nl.elletec.buienradar.domain.alert.model.MetaData
import nl.elletec.buienradar.domain.alert.model.Range
import nl.elletec.buienradar.domain.utils.common.TResult
import nl.elletec.buienradar.domain.utils.data.MapperFailureCatcher
import nl.elletec.buienradar.domain.utils.data.PreviousMapperError

class UserAlertMapper @Inject constructor(
    private val timeMapper: AlertTimeMapper
) {

    /**
     * This method has no try of its own, so a PreviousMapperError from requireNotNull reaches the
     * calling builder's catch.
     */
    private fun UserAlertEntity.isOffersAlert(): Boolean =
        when(val alertType = MapperFailureCatcher.requireNotNull(notificationId).toAlertType()){
            is TResult.Success -> alertType.value == AlertType.OFFERS
            is TResult.Failure -> false
        }

    /**
     * Only the start columns are read; the end column, written as start plus one hour, is ignored.
     * The weekend is read only when weekendIsActive is exactly true, so null counts as false.
     */
    private fun UserAlertEntity.toFixedTimes(): TResult<AlertTimes> = try {
        TResult.success(
            AlertTimes.Fixed(
                week = MapperFailureCatcher.getOrReturn(timeMapper.map(MapperFailureCatcher.requireNotNull(weekdaysWindowStart).toLong())),
                weekend = if (weekendIsActive == true) MapperFailureCatcher.getOrReturn(
                    timeMapper.map(MapperFailureCatcher.requireNotNull(weekendWindowStart).toLong())
                ) else null
            )
        )
    } catch (e: PreviousMapperError){
        TResult.failure(e.exception)
    }

    /**
     * The offers check comes first, so offers entities map to None even when locationIsDynamic or
     * locationId is null.
     */
    private fun UserAlertEntity.toAlertLocation(): TResult<AlertLocation> = try {
        TResult.success(when {
            isOffersAlert() -> AlertLocation.None
            MapperFailureCatcher.requireNotNull(locationIsDynamic) -> AlertLocation.Dynamic
            else -> MapperFailureCatcher.getOrReturn(toStaticLocation())
        })
    } catch (e: PreviousMapperError){
        TResult.failure(e.exception)
    }

    /**
     * Only notify is required; the other fields pass through as they are, null included.
     */
    private fun UserAlertEntity.toMetaData(): TResult<MetaData> = try {
        TResult.success(
            MetaData(
                targetType = targetType,
                targetKey = targetKey,
                failedCount = failedCount,
                muteUntilTimestamp = muteUntilTimestamp,
                notify = MapperFailureCatcher.requireNotNull(notify)
            ))
    } catch (e: PreviousMapperError){
        TResult.failure(e.exception)
    }

    /**
     * When weekendIsActive is true, all four window columns are required; otherwise only the
     * weekday pair is read.
     */
    private fun UserAlertEntity.toRangedTimes(): TResult<AlertTimes> = try {
        TResult.success(
            AlertTimes.Ranged(
                week = Range(
                    start = MapperFailureCatcher.getOrReturn(timeMapper.map(MapperFailureCatcher.requireNotNull(weekdaysWindowStart).toLong())),
                    end = MapperFailureCatcher.getOrReturn(timeMapper.map(MapperFailureCatcher.requireNotNull(weekdaysWindowEnd).toLong()))
                ),
                weekend = if (weekendIsActive == true) Range(
                    start = MapperFailureCatcher.getOrReturn(timeMapper.map(MapperFailureCatcher.requireNotNull(weekendWindowStart).toLong())),
                    end = MapperFailureCatcher.getOrReturn(timeMapper.map(MapperFailureCatcher.requireNotNull(weekendWindowEnd).toLong()))
                ) else null,
            ))
    } catch (e: PreviousMapperError){
        TResult.failure(e.exception)
    }

    /**
     * A null locationName becomes an empty string, while locationId is required.
     */
    private fun UserAlertEntity.toStaticLocation(): TResult<AlertLocation.Static> = try {
        TResult.success(AlertLocation.Static(locationId = MapperFailureCatcher.requireNotNull(locationId), locationName = locationName ?: ""))
    } catch (e: PreviousMapperError){
            TResult.failure(e.exception)
    }

    /**
     * Checks run in order: offers first, then isFixedTime, so a null isFixedTime only matters for
     * alerts that are not offers.
     */
    private fun UserAlertEntity.toAlertTimes(): TResult<AlertTimes> = try {
        TResult.success(when{
            isOffersAlert() -> AlertTimes.None
            MapperFailureCatcher.requireNotNull(isFixedTime) -> MapperFailureCatcher.getOrReturn(toFixedTimes())
            else -> MapperFailureCatcher.getOrReturn(toRangedTimes())
        })
    } catch (e: PreviousMapperError){
        TResult.failure(e.exception)
    }

    /**
     * Every string succeeds: unrecognised ones, including the empty id stored for UNKNOWN and
     * WARNING, become UNKNOWN.
     */
    private fun String.toAlertType(): TResult<AlertType> = when (this){
        "icescrape" -> TResult.success(AlertType.ICE_SCRAPE)
        "terrace" -> TResult.success(AlertType.TERRACE)
        "pollen" -> TResult.success(AlertType.POLLEN)
        "airquality" -> TResult.success(AlertType.AIR_QUALITY)
        "rainalert" -> TResult.success(AlertType.RAIN)
        "mosquito" -> TResult.success(AlertType.MOSQUITO)
        "campaign" -> TResult.success(AlertType.OFFERS)
        "uv" -> TResult.success(AlertType.UV)
        "bbq" -> TResult.success(AlertType.BBQ)
        "dayoverviewshort" -> TResult.success(AlertType.DAY_OVERVIEW)
        "lightning" -> TResult.success(AlertType.LIGHTNING)
        else -> TResult.success(AlertType.UNKNOWN)
    }

    /**
     * The try ends at the first PreviousMapperError, in argument order: type, id, isActive, times,
     * location, metaData.
     */
    fun map(entity: UserAlertEntity): TResult<Alert> = try {
        TResult.success(Alert(
            type = MapperFailureCatcher.getOrReturn(MapperFailureCatcher.requireNotNull(entity.notificationId).toAlertType()),
            id = MapperFailureCatcher.requireNotNull(entity.id),
            isActive = MapperFailureCatcher.requireNotNull(entity.isActive),
            times = MapperFailureCatcher.getOrReturn(entity.toAlertTimes()),
            location = MapperFailureCatcher.getOrReturn(entity.toAlertLocation()),
            metaData = MapperFailureCatcher.getOrReturn(entity.toMetaData())
        ))
    } catch (e: PreviousMapperError){
        TResult.failure(e.exception)
    }
}
