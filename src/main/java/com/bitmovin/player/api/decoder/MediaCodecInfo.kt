package com.bitmovin.player.api.decoder

import android.os.Parcel
import android.os.Parcelable

/**
 * Information about a media codec.
 *
 * @param name The name of the media codec.
 * @param isSoftware Whether the media codec is software or hardware accelerated.
 */
data class MediaCodecInfo(
    val name: String,
    val isSoftware: Boolean,
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Write order, name then flag, must match createFromParcel. Changing it misreads every parcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(if (isSoftware) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR =
            object : Parcelable.Creator<MediaCodecInfo> {
                // The flag is read back as true for any non-zero int, matching the 1/0 written
                // above.
                override fun createFromParcel(parcel: Parcel): MediaCodecInfo =
                    MediaCodecInfo(
                        name = parcel.readString()!!,
                        isSoftware = parcel.readInt() != 0,
                    )

                override fun newArray(size: Int): Array<MediaCodecInfo?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
