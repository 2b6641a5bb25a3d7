/*
 * Defines two parcelable settings for how a bandwidth estimate is formed: a sliding percentile
 * over a bounded number of samples, or an exponentially weighted average. Each variant writes its
 * fields to a Parcel, and its CREATOR reads them back in the same order, so the two sides must
 * change together.
 */
package com.bitmovin.player.api

import android.os.Parcel
import android.os.Parcelable

sealed interface BandwidthEstimationMode : Parcelable {

    data class SlidingPercentile(
        val maxSampleCount: Int = 5,
        val percentile: Double = 0.7
    ) : BandwidthEstimationMode {

        override fun describeContents(): Int = 0

        /**
         * The Int is written before the Double, and createFromParcel reads them in this same
         * order; reordering either side would mix up both values.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeInt(maxSampleCount)
            writeDouble(percentile)
        }

        companion object CREATOR : Parcelable.Creator<SlidingPercentile> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                SlidingPercentile(
                    maxSampleCount = readInt(),
                    percentile = readDouble()
                )
            }

            /**
             * Supplies the typed array that Parcelable.Creator requires when arrays of this class
             * are parcelled.
             */
            override fun newArray(size: Int) = arrayOfNulls<SlidingPercentile>(size)
        }
    }

    data class ExponentialWeightedAverage(
        val smoothingFactor: Double = 0.9
    ) : BandwidthEstimationMode {

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            writeDouble(smoothingFactor)
        }

        companion object CREATOR : Parcelable.Creator<ExponentialWeightedAverage> {
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                ExponentialWeightedAverage(
                    smoothingFactor = readDouble()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<ExponentialWeightedAverage>(size)
        }
    }
}
