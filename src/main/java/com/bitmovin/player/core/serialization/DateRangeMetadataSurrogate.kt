/*
 * Carries one date-range metadata entry as a kotlinx.serialization class with a fixed serial name.
 * The entry holds an id, timing values, an end-on-next flag and a string map of client attributes.
 * Hand-written equality, hashing and toString cover all eight fields.
 */
package com.bitmovin.player.core.serialization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A serializable representation of a DateRange metadata entry.
 */
@Serializable
@SerialName("com.bitmovin.player.json.serializers.DateRangeMetadataSurrogate")
internal class DateRangeMetadataSurrogate(
    val id: String,
    val classLabel: String?,
    val startDate: Double,
    val duration: Double?,
    val plannedDuration: Double?,
    val endOnNext: Boolean,
    val clientAttributes: Map<String, String>,
    val type: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DateRangeMetadataSurrogate) return false

        if (id != other.id) return false
        if (classLabel != other.classLabel) return false
        // startDate is compared with compareTo, which treats NaN as equal to itself and separates
        // 0.0 from -0.0, the same split Double.hashCode makes.
        if (startDate.compareTo(other.startDate) != 0) return false
        if (duration != other.duration) return false
        if (plannedDuration != other.plannedDuration) return false
        if (endOnNext != other.endOnNext) return false
        // Map equality compares entries by content and does not depend on insertion order.
        if (clientAttributes != other.clientAttributes) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines field hashes in declaration order with multiplier 31. A null classLabel,
        // duration or plannedDuration each adds 0, and the map's hash is the sum of its entry
        // hashes, so entry order does not change the result.
        var result = id.hashCode()
        result = 31 * result + (classLabel?.hashCode() ?: 0)
        result = 31 * result + startDate.hashCode()
        result = 31 * result + (duration?.hashCode() ?: 0)
        result = 31 * result + (plannedDuration?.hashCode() ?: 0)
        result = 31 * result + endOnNext.hashCode()
        result = 31 * result + clientAttributes.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun toString(): String {
        return "DateRangeMetadataSurrogate(id=$id, classLabel=$classLabel, startDate=$startDate, " +
            "duration=$duration, plannedDuration=$plannedDuration, endOnNext=$endOnNext, " +
            "clientAttributes=$clientAttributes, type=$type)"
    }
}
