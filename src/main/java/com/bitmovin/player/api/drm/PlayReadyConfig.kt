/*
 * Holds PlayReady DRM settings: a nullable license URL and the UUID from PlayReadyUuid go to
 * DrmConfig, and two optional callbacks are kept here. Headers and the keep-alive flag are
 * assigned to DrmConfig's properties after the super call. Builder mirrors the constructor's
 * defaults and forwards to it. CREATOR and the private Parcel constructor rebuild an instance
 * written by writeToParcel.
 */
package com.bitmovin.player.api.drm

import android.os.Parcel
import android.os.Parcelable
import com.bitmovin.player.base.internal.util.EnvironmentUtil
import unnamed.PlayReadyUuid
import java.util.UUID

class PlayReadyConfig : DrmConfig {
    val prepareMessageCallback: PrepareMessageCallback?

    val prepareLicenseCallback: PrepareLicenseCallback?

    constructor(
        /**
         * The URL to get keys from.
         */
        licenseUrl: String?,
        prepareMessageCallback: PrepareMessageCallback? = defaultPrepareMessageCallback,
        prepareLicenseCallback: PrepareLicenseCallback? = defaultPrepareLicenseCallback,
        /**
         * Optional headers to add to the request that is sent to the `licenseUrl`.
         *
         * See [defaultHttpHeaders] default value.
         */
        httpHeaders: Map<String, String>? = defaultHttpHeaders,
        shouldKeepDrmSessionsAlive: Boolean = false,
    ) : super(licenseUrl, UUID) {
        this.prepareMessageCallback = prepareMessageCallback
        this.prepareLicenseCallback = prepareLicenseCallback
        // Stores a LinkedHashMap copy, so the caller can change their map without affecting the
        // config; null headers stay null.
        this.httpHeaders = httpHeaders?.let { LinkedHashMap(it) }
        this.shouldKeepDrmSessionsAlive = shouldKeepDrmSessionsAlive
    }

    /**
     * Reads DrmConfig's fields through super(parcel), then the message callback, then the license
     * callback. This callback order is the reverse of NagraConnectConfig's, and it must match this
     * class's writeToParcel, not that one.
     */
    private constructor(parcel: Parcel) : super(parcel) {
        val interceptMessageCallbackClass = PrepareMessageCallback::class.java
        prepareMessageCallback = (
            if (EnvironmentUtil.getBuildSdkInt() >= 33) {
                // The Class-typed readParcelable exists from API level 33, and the untyped call is
                // used below that. A null entry, or an object that is not a
                // PrepareMessageCallback, leaves the field null; the license callback below
                // follows the same rule.
                parcel.readParcelable(interceptMessageCallbackClass.classLoader, Parcelable::class.java)
            } else {
                parcel.readParcelable<Parcelable>(interceptMessageCallbackClass.classLoader)
            }
        ) as? PrepareMessageCallback
        val prepareLicenseCallbackClass = PrepareLicenseCallback::class.java
        prepareLicenseCallback = (
            if (EnvironmentUtil.getBuildSdkInt() >= 33) {
                parcel.readParcelable(prepareLicenseCallbackClass.classLoader, Parcelable::class.java)
            } else {
                parcel.readParcelable<Parcelable>(prepareLicenseCallbackClass.classLoader)
            }
        ) as? PrepareLicenseCallback
    }

    /**
     * A callback that does not implement Parcelable is written as null, so after a parcel round
     * trip such a config keeps no callback.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(prepareMessageCallback as? Parcelable, flags)
        parcel.writeParcelable(prepareLicenseCallback as? Parcelable, flags)
    }

    companion object {
        /**
         * Exposed to Java as a static field; the constructor passes it to DrmConfig alongside the
         * license URL.
         */
        @JvmField
        val UUID: UUID = PlayReadyUuid.uuid

        @JvmField
        val CREATOR = object : Parcelable.Creator<PlayReadyConfig> {
            override fun createFromParcel(parcel: Parcel) = PlayReadyConfig(parcel)

            override fun newArray(size: Int) = arrayOfNulls<PlayReadyConfig?>(size)
        }
    }

    /**
     * Defaults match the constructor's, so build(licenseUrl) with no setter calls gives the same
     * result as PlayReadyConfig(licenseUrl). licenseUrl may be null here, unlike in the Nagra
     * builder.
     */
    class Builder {
        private var shouldKeepDrmSessionsAlive: Boolean = false
        private var prepareMessageCallback: PrepareMessageCallback? = defaultPrepareMessageCallback
        private var prepareLicenseCallback: PrepareLicenseCallback? = defaultPrepareLicenseCallback
        private var httpHeaders: Map<String, String>? = defaultHttpHeaders

        fun build(
            licenseUrl: String?,
        ): PlayReadyConfig =
            PlayReadyConfig(
                licenseUrl,
                prepareMessageCallback,
                prepareLicenseCallback,
                httpHeaders,
                shouldKeepDrmSessionsAlive,
            )

        /**
         * Optional headers to add to the request that is sent to the `licenseUrl`.
         */
        fun setHttpHeaders(httpHeaders: Map<String, String>?): Builder = apply { this.httpHeaders = httpHeaders }

        /**
         * Value can be `null` if there is no [PrepareLicenseCallback].
         */
        fun setPrepareLicenseCallback(prepareLicenseCallback: PrepareLicenseCallback?): Builder = apply { this.prepareLicenseCallback = prepareLicenseCallback }

        /**
         * Value can be `null` if there is no [PrepareMessageCallback].
         */
        fun setPrepareMessageCallback(prepareMessageCallback: PrepareMessageCallback?): Builder = apply { this.prepareMessageCallback = prepareMessageCallback }

        /**
         * Specifies whether to keep DRM sessions alive.
         */
        fun setShouldKeepDrmSessionsAlive(shouldKeepDrmSessionsAlive: Boolean) = apply { this.shouldKeepDrmSessionsAlive = shouldKeepDrmSessionsAlive }
    }
}
