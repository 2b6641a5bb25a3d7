// Stand-in for the Bitmovin player SDK's analytics switches, which no registry serves. Nothing is sent.
package com.bitmovin.player.api.analytics

import com.bitmovin.analytics.api.AnalyticsConfig
import com.bitmovin.analytics.api.SourceMetadata

sealed class AnalyticsPlayerConfig {
    class Enabled(val analyticsConfig: AnalyticsConfig) : AnalyticsPlayerConfig()
    object Disabled : AnalyticsPlayerConfig()
}

sealed class AnalyticsSourceConfig {
    class Enabled(val sourceMetadata: SourceMetadata) : AnalyticsSourceConfig()
    object Disabled : AnalyticsSourceConfig()
}
