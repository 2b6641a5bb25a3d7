package com.bitmovin.player.api.decoder

import android.os.Parcel
import android.os.Parcelable
import com.bitmovin.player.core.source.ParcelableSerializer

/**
 * Configuration for decoders.
 *
 * @property decoderPriorityProvider The [DecoderPriorityProvider] to use for overriding the
 * decoders priority.
 */
data class DecoderConfig(
    val decoderPriorityProvider: DecoderPriorityProvider? = null,
) : Parcelable {
    /**
     * Must read exactly what writeToParcel writes, which is only the provider, through
     * ParcelableSerializer.
     */
    private constructor(parcel: Parcel) : this(
        decoderPriorityProvider = ParcelableSerializer.create<DecoderPriorityProvider>(parcel),
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        ParcelableSerializer.write(decoderPriorityProvider, parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<DecoderConfig> {
                override fun createFromParcel(parcel: Parcel) = DecoderConfig(parcel)
                override fun newArray(size: Int) = arrayOfNulls<DecoderConfig?>(size)
            }
    }

    class Builder {
        /**
         * Starts with no provider, so a build with no setter call gives the same provider
         * as DecoderConfig().
         */
        private var decoderPriorityProvider: DecoderPriorityProvider? = null

        /**
         * A custom [DecoderPriorityProvider] to use for overriding the decoders priority.
         */
        fun setDecoderPriorityProvider(decoderPriorityProvider: DecoderPriorityProvider) = apply { this.decoderPriorityProvider = decoderPriorityProvider }

        fun build() =
            DecoderConfig(
                decoderPriorityProvider = decoderPriorityProvider,
            )
    }
}
