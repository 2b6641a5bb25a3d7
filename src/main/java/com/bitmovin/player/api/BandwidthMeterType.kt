/*
 * Defines parcelable choices of bandwidth meter. The default meter is limited by an estimate
 * weight. The experimental meter combines an estimation mode, a minimum byte count and a flag for
 * preload hints. Each writeToParcel method is paired with a CREATOR that reads the fields in the
 * same order.
 */
package com.bitmovin.player.api

import android.os.Parcel
import android.os.Parcelable
import com.bitmovin.player.api.BandwidthEstimationMode.SlidingPercentile

sealed interface BandwidthMeterType : Parcelable {

    data class Default(
        val bandwidthEstimateWeightLimit: Int = 2_000
    ) : BandwidthMeterType {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeInt(bandwidthEstimateWeightLimit)
        }

        companion object CREATOR : Parcelable.Creator<Default> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                Default(
                    bandwidthEstimateWeightLimit = readInt()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<Default>(size)
        }
    }

    data class Experimental(
        val bandwidthEstimationMode: BandwidthEstimationMode = SlidingPercentile(),
        val minBytesTransferred: Long = 524_288L,
        val usePreloadHintsForBandwidthEstimation: Boolean = false
    ) : BandwidthMeterType {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            // The nested mode is written with writeParcelable, which also stores its class, so the
            // reader can rebuild whichever BandwidthEstimationMode subtype was written.
            writeParcelable(bandwidthEstimationMode, flags)
            writeLong(minBytesTransferred)
            // The flag is stored as 1 or 0. It is read back as true for any nonzero Int, so false
            // round-trips as 0.
            writeInt(if (usePreloadHintsForBandwidthEstimation) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<Experimental> {
            override fun createFromParcel(parcel: Parcel): Experimental {
                // The Experimental class loader is passed so the stored mode subtype can be
                // resolved. The !! throws if null is read, which writeToParcel does not write
                // because the field is non-null.
                return Experimental(
                    bandwidthEstimationMode = parcel.readParcelable<BandwidthEstimationMode>(
                        Experimental::class.java.classLoader
                    )!!,
                    minBytesTransferred = parcel.readLong(),
                    usePreloadHintsForBandwidthEstimation = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<Experimental>(size)
        }
    }
}
