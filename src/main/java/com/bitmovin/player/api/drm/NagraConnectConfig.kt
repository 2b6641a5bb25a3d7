/*
 * Holds the DRM settings for a Nagra Connect setup. The license URL, headers and keep-alive flag
 * go to DrmConfig, while the operator vault string and two optional callbacks are kept here. An
 * instance comes from one of three places: the public constructor; Builder, which keeps the same
 * defaults and forwards to that constructor; or CREATOR, which rebuilds one from a Parcel.
 * writeToParcel and the private Parcel constructor must stay in step: base fields first, then the
 * vault, then the license callback, then the message callback.
 */
package com.bitmovin.player.api.drm

import android.os.Parcel
import android.os.Parcelable
import com.bitmovin.player.base.internal.util.EnvironmentUtil
import com.bitmovin.player.core.exoplayer.WidevineUuid
import unnamed.CoroutineError

class NagraConnectConfig : DrmConfig {
    /**
     * The identifier of the operator's Vault.
     */
    val operatorVault: String
    /**
     * Both callbacks survive parceling only when the object also implements Parcelable; otherwise
     * writeToParcel stores null and the rebuilt config has no callback.
     */
    val prepareMessageCallback: PrepareMessageCallback?
    val prepareLicenseCallback: PrepareLicenseCallback?

    constructor(
        /**
         * The URL to get keys from.
         */
        licenseUrl: String,
        operatorVault: String,
        prepareMessageCallback: PrepareMessageCallback? = defaultPrepareMessageCallback,
        prepareLicenseCallback: PrepareLicenseCallback? = defaultPrepareLicenseCallback,
        /**
         * Optional headers to add to the request that is sent to the `licenseUrl`.
         *
         *  @see defaultHttpHeaders default value.
         */
        httpHeaders: Map<String, String>? = defaultHttpHeaders,
        shouldKeepDrmSessionsAlive: Boolean = false,
    ) : super(
        licenseUrl,
        UUID,
        httpHeaders?.let { LinkedHashMap(it) },
        shouldKeepDrmSessionsAlive = shouldKeepDrmSessionsAlive,
    ) {
        // By this point DrmConfig has received a LinkedHashMap copy of httpHeaders, so later edits
        // to the caller's map do not reach the config; null headers stay null.
        this.operatorVault = operatorVault
        this.prepareMessageCallback = prepareMessageCallback
        this.prepareLicenseCallback = prepareLicenseCallback
    }

    /**
     * Reads in exactly the order writeToParcel writes: DrmConfig's fields through super(parcel),
     * then the vault, then the license callback, then the message callback. Reordering either side
     * shifts every later read.
     */
    private constructor(parcel: Parcel) : super(parcel) {
        // A null string is handed to CoroutineError.throwError instead of being stored as the
        // vault.
        operatorVault = parcel.readString()
            ?: CoroutineError.throwError("Could not get operator vault from parcel.")
        val interceptLicenseCallbackClass = PrepareLicenseCallback::class.java
        prepareLicenseCallback = (
            if (EnvironmentUtil.getBuildSdkInt() >= 33) {
                parcel.readParcelable(interceptLicenseCallbackClass.classLoader, Parcelable::class.java)
            } else {
                parcel.readParcelable<Parcelable>(interceptLicenseCallbackClass.classLoader)
            }
        ) as? PrepareLicenseCallback
        val prepareMessageCallbackClass = PrepareMessageCallback::class.java
        prepareMessageCallback = (
            if (EnvironmentUtil.getBuildSdkInt() >= 33) {
                parcel.readParcelable(prepareMessageCallbackClass.classLoader, Parcelable::class.java)
            } else {
                parcel.readParcelable<Parcelable>(prepareMessageCallbackClass.classLoader)
            }
        ) as? PrepareMessageCallback
    }

    /**
     * Only operatorVault is quoted; the other values, including isLicenseRenewable from DrmConfig,
     * print through their own toString.
     */
    override fun toString(): String {
        return "NagraConnectConfig(" +
            "licenseUrl=$licenseUrl, " +
            "httpHeaders=$httpHeaders, " +
            "isLicenseRenewable=$isLicenseRenewable, " +
            "shouldKeepDrmSessionsAlive=$shouldKeepDrmSessionsAlive, " +
            "operatorVault='$operatorVault', " +
            "prepareMessageCallback=$prepareMessageCallback, " +
            "prepareLicenseCallback=$prepareLicenseCallback" +
            ")"
    }
    /**
     * The as? cast turns a non-Parcelable callback into null, and writeParcelable records a null
     * entry that the reader turns back into null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(operatorVault)
        parcel.writeParcelable(prepareLicenseCallback as? Parcelable, flags)
        parcel.writeParcelable(prepareMessageCallback as? Parcelable, flags)
    }

    companion object {
        @JvmField
        val UUID = WidevineUuid.get()

        @JvmField
        val CREATOR = object : Parcelable.Creator<NagraConnectConfig> {
            override fun createFromParcel(parcel: Parcel) = NagraConnectConfig(parcel)

            override fun newArray(size: Int) = arrayOfNulls<NagraConnectConfig?>(size)
        }
    }

    /**
     * Starts from the constructor's defaults, so build(licenseUrl, operatorVault) with no setter
     * calls equals calling the constructor with just those two arguments. The nullable setters let
     * a caller clear a default callback or the headers.
     */
    class Builder {
        private var shouldKeepDrmSessionsAlive: Boolean = false
        private var prepareMessageCallback: PrepareMessageCallback? = defaultPrepareMessageCallback
        private var prepareLicenseCallback: PrepareLicenseCallback? = defaultPrepareLicenseCallback
        private var httpHeaders: Map<String, String>? = defaultHttpHeaders

        fun build(
            licenseUrl: String,
            operatorVault: String,
        ): NagraConnectConfig =
            NagraConnectConfig(
                licenseUrl,
                operatorVault,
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
