// Stand-in for the Bitmovin analytics collector's configuration (com.bitmovin.analytics.api), which no
// registry serves. Nothing is sent.
package com.bitmovin.analytics.api

class AnalyticsConfig(val licenseKey: String)

class CustomData(val customData1: String? = null, val customData2: String? = null)

class SourceMetadata(
    val title: String? = null,
    val videoId: String? = null,
    val isLive: Boolean = false,
    val customData: CustomData = CustomData(),
)
