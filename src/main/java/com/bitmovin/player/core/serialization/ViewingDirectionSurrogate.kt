/*
 * Serializable form of a viewing direction, given as pitch, roll and yaw stored as doubles.
 */
package com.bitmovin.player.core.serialization

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.bitmovin.player.json.serializers.ViewingDirectionSurrogate")
internal data class ViewingDirectionSurrogate(val pitch: Double, val roll: Double, val yaw: Double)
