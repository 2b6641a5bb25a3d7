/*
 * Keeps a single process-wide, mutable log level that starts at LogLevel.ERROR.
 */
package com.bitmovin.analytics.utils

import com.bitmovin.analytics.api.LogLevel

object LogLevelConfig {
    var logLevel = LogLevel.ERROR
}
