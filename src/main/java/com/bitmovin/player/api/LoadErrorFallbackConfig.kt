/*
 * Defines parcelable rules for falling back after a load error: a list of HTTP status codes, or a
 * custom callback. Status codes are written as a count followed by each Int, while the callback is
 * written as a Java-serialized object.
 */
package com.bitmovin.player.api

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

sealed interface LoadErrorFallbackConfig : Parcelable {

    data class HttpStatusCode(
        val statusCodes: List<Int>
    ) : LoadErrorFallbackConfig {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            // The length prefix tells createFromParcel how many Ints follow. For [500, 503] the
            // parcel holds 2, 500, 503, and an empty list holds only 0.
            writeInt(statusCodes.size)
            statusCodes.forEach { statusCode ->
                writeInt(statusCode)
            }
        }

        companion object CREATOR : Parcelable.Creator<HttpStatusCode> {

            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                val statusCodesSize = readInt()
                val statusCodes = ArrayList<Int>(statusCodesSize)
                for (i in 0 until statusCodesSize) {
                    statusCodes.add(parcel.readInt())
                }
                HttpStatusCode(statusCodes)
            }

            override fun newArray(size: Int) = arrayOfNulls<HttpStatusCode>(size)
        }
    }

    data class Custom(
        val callback: Function1<*, *>,
    ) : LoadErrorFallbackConfig {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
            // The callback must also implement Serializable, or this cast throws
            // ClassCastException before anything is written.
            writeSerializable(callback as Serializable)
        }

        companion object CREATOR : Parcelable.Creator<Custom> {

            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                Custom(parcel.readSerializable() as Function1<*, *>)
            }

            override fun newArray(size: Int) = arrayOfNulls<Custom>(size)
        }
    }
}
