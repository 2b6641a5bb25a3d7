package com.bitmovin.player.api.source

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Network configuration for a [Source].
 *
 * @property engine The [NetworkEngine] to use for loading remote resources.
 * It is not parceled; a config read from a parcel uses the default engine.
 */
@Parcelize
data class SourceNetworkConfig(
    @IgnoredOnParcel
    val engine: NetworkEngine = NetworkEngine.HttpURLConnection(),
) : Parcelable {
    /**
     * Allows to build a [SourceNetworkConfig].
     */
    class Builder {
        /**
         * Repeats the constructor default instead of reading it from an instance; keep both in
         * step so an untouched Builder builds a config equal to SourceNetworkConfig().
         */
        private var engine: NetworkEngine = NetworkEngine.HttpURLConnection()

        /**
         * @see engine
         */
        fun setEngine(engine: NetworkEngine) = apply {
            this.engine = engine
        }

        /**
         * Builds the [SourceNetworkConfig].
         */
        fun build(): SourceNetworkConfig {
            return SourceNetworkConfig(
                engine = engine,
            )
        }
    }
}
