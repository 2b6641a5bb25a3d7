/*
 * A two-state switch for Bitmovin analytics: Enabled or Disabled.
 */
package nl.elletec.videoplayer.config

sealed class BitmovinAnalyticsConfig {
    data object Enabled : BitmovinAnalyticsConfig()
    data object Disabled : BitmovinAnalyticsConfig()
}
