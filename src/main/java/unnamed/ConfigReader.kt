/*
 * Reads configuration values from a ValueProvider. readStringValue returns the current state's
 * text only when that state is a ConfigValueString. readConfigValue waits at most 60 seconds for a
 * ConfigReaderTask and returns ConfigValueEmpty on timeout or on a null result.
 */
package unnamed

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.withTimeoutOrNull

abstract class ConfigReader {
    companion object {
        val timeoutNanos: Duration = 60.seconds

        @JvmStatic
        fun readStringValue(provider: ValueProvider): String? {
            return when (val value = provider.state.value) {
                is ConfigValueString -> value.value
                else -> null
            }
        }

        @JvmStatic
        suspend fun readConfigValue(provider: ValueProvider): Any {
            val result = withTimeoutOrNull(timeoutNanos, ConfigReaderTask(provider, null, 23)) as ConfigValue?
            return result ?: ConfigValueEmpty
        }
    }
}
