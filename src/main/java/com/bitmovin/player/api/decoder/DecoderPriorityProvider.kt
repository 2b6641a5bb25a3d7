package com.bitmovin.player.api.decoder

import android.os.Parcel
import android.os.Parcelable
import com.bitmovin.player.api.media.MediaType

/**
 * Interface for providing a custom list of [MediaCodecInfo]s for a given [DecoderContext].
 */
interface DecoderPriorityProvider {
    /**
     *
     * @param decoderContext The [DecoderContext] to use for overriding the decoders priority.
     * @param mediaCodecInfos The list of [MediaCodecInfo]s with the default priority for the given [DecoderContext].
     */
    fun overrideDecodersPriority(decoderContext: DecoderContext, mediaCodecInfos: List<com.bitmovin.player.api.decoder.MediaCodecInfo>): List<com.bitmovin.player.api.decoder.MediaCodecInfo>

    /**
     * Context for overriding the decoders priority.
     *
     * @property mediaType The [MediaType] of the [Format].
     * @property isAd True if the [Format] is associated to an ad, false otherwise.
     */
    data class DecoderContext(
        val mediaType: MediaType,
        val isAd: Boolean,
    ) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The enum is stored by name. createFromParcel's MediaType.valueOf throws if that
            // constant is later renamed or removed.
            parcel.writeString(mediaType.name)
            // Encoded as 1 or 0. The reader treats any non-zero value as true.
            parcel.writeInt(if (isAd) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR =
                object : Parcelable.Creator<DecoderContext> {
                    // Reads in write order: the MediaType name first, then the ad flag. Swapping
                    // either side breaks every parcel.
                    override fun createFromParcel(parcel: Parcel) =
                        DecoderContext(
                            mediaType = MediaType.valueOf(parcel.readString()!!),
                            isAd = parcel.readInt() != 0,
                        )

                    override fun newArray(size: Int) = arrayOfNulls<DecoderContext?>(size)
                }
        }
    }
}
