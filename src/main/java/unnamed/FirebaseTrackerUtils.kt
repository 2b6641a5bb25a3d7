/*
 * Implements many interfaces, mostly with fixed answers, plus a few independent helpers that share
 * no state. fetchSessionInfo awaits an installation token and id, each falling back to an empty
 * string with a logged warning. The companion parses date-time strings, builds q4a keys from alert
 * times and maps ice-skating entities to xr4 items. trimRepeatedFrames shortens stack traces made
 * of repeated blocks, and parseSettings turns a settings JSON object into ay8 with defaults and an
 * expiry time.
 */
package unnamed

import android.content.res.AssetFileDescriptor
import android.net.Uri
import android.util.Log

import java.lang.reflect.InvocationHandler
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException

import nl.elletec.buienradar.data.components.remoteconfig.iceskating.IceSkateItemEntity

import org.chromium.support_lib_boundary.SpeculativeLoadingParametersBoundaryInterface
import org.json.JSONObject

class FirebaseTrackerUtils : o52, ml3, n36, aj3, uf7, cg9, jz8, SpeculativeLoadingParametersBoundaryInterface, xf9, yh6 {
    override fun peekTimestamp(): Long = throw NoSuchElementException()

    override fun peekDuration(): Long = throw NoSuchElementException()

    @Suppress("TooGenericExceptionCaught")
    suspend fun fetchSessionInfo(idProvider: tp3): Any? {
        // Token and id are fetched in separate try blocks, so a failure in one still leaves the
        // other usable.
        val token = try {
            val installations = idProvider as sp3
            (wb2.q(installations.d()) as yi0).a
        } catch (e: Exception) {
            Log.w("FirebaseSessions", "Error getting authentication token.", e)
            ""
        }

        val id = try {
            // A null id also becomes an empty string.
            val installations = idProvider as sp3
            (wb2.q(installations.c()) as String?) ?: ""
        } catch (e: Exception) {
            Log.w("FirebaseSessions", "Error getting Firebase installation id .", e)
            ""
        }

        // fz4 takes the id first and the token second.
        return fz4(id, token)
    }

    override fun endTracks() = Unit

    override fun track_2(id: Int, type: Int): lca = pv2()

    override fun next(): Boolean = false

    override fun seekMap(seekMap: tq8) = Unit

    fun logReidentifyFailure(responseCode: Int, errorMessage: String) {
        Checks3.B("Re-identify failed. ResponseCode:%s errorMessage:%s", responseCode, errorMessage)
    }

    companion object {
        /**
         * Tries the patterns in order: no offset, then a +HHMM offset, then an ISO offset such as
         * +01:00 or Z; only the last exception is kept in Failure2. When an offset pattern
         * matches, the offset is parsed but LocalDateTime drops it.
         */
        fun parseDateTime(s: String): CompanionHolder {
            return try {
                ValueWrapper3(LocalDateTime.parse(s, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")))
            } catch (e: DateTimeParseException) {
                try {
                    ValueWrapper3(LocalDateTime.parse(s, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")))
                } catch (e2: DateTimeParseException) {
                    try {
                        ValueWrapper3(LocalDateTime.parse(s, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX")))
                    } catch (e3: DateTimeParseException) {
                        Failure2(e3)
                    }
                }
            }
        }

        fun toRangeKey(time: AlertTime?): q4a {
            // A null time returns Logger5.b instead of building a key.
            if (time == null) {
                return Logger5.b
            }
            val b = time.minutes
            val a = time.hour
            // Hour and minutes each pass through StringUtils2.a1 with 2 and then go with ':' to
            // StringUtils.m; q4a keeps the raw numbers beside that text.
            val hourText = StringUtils2.a1(2, a.toString())
            val minuteText = StringUtils2.a1(2, b.toString())
            val keyInRange = StringUtils.m(hourText, ":", minuteText)
            return q4a(keyInRange, a, b)
        }

        fun toSkateItems(list: List<IceSkateItemEntity>): ArrayList<xr4> {
            val items = ArrayList<xr4>(CollectionUtils2.p0(list, 10))
            for (entity in list) {
                // A missing title, date or location throws bo7 wrapping a NullPointerException, so
                // one incomplete entity fails the whole conversion.
                val title = entity.title ?: throw bo7(NullPointerException())
                val date = entity.date ?: throw bo7(NullPointerException())
                val location = entity.location ?: throw bo7(NullPointerException())
                items.add(xr4(title, date, location))
            }
            return items
        }
    }

    override fun getAdditionalHeaders(): Map<String, String> = HashMap<String, String>()

    override fun getNoVarySearchData(): InvocationHandler? = null

    override fun createEmptyBundle(): Any = xr5()

    override fun isJavaScriptEnabled(): Boolean = false

    override fun createAdapterFactory(factory: LocationService): xh6 {
        return ij9(factory.t(Uri::class.java, AssetFileDescriptor::class.java), 0)
    }

    // Collapses directly repeated blocks of frames, keeping at most ten copies of a block in a row.
    @Suppress("CyclomaticComplexMethod")
    override fun trimRepeatedFrames(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        // Maps each frame to its latest plain position, or to the start of the newest block it
        // begins.
        val lastSeenAt = HashMap<StackTraceElement, Int>()
        val output = elements.copyOf()
        var outIndex = 0
        var repeatsRetained = 1
        var index = 0

        while (index < elements.size) {
            val element = elements[index]
            val previousSeenIndex = lastSeenAt[element]
            if (previousSeenIndex != null) {
                val blockLength = index - previousSeenIndex
                // A block can only repeat if a full copy fits before the end of the array.
                if (index + blockLength <= elements.size) {
                    val sameBlock = (0 until blockLength).all { offset ->
                        elements[previousSeenIndex + offset] == elements[index + offset]
                    }

                    if (sameBlock) {
                        val skipped = index - previousSeenIndex
                        // Moves index to the last frame of the current block. repeatsRetained
                        // counts the first block too, so copying stops at ten: fifteen identical
                        // frames in a row come out as ten.
                        index += skipped - 1
                        if (repeatsRetained < 10) {
                            System.arraycopy(elements, index - skipped + 1, output, outIndex, skipped)
                            outIndex += skipped
                            repeatsRetained++
                        }
                        // The block's first frame now points at this newest copy, so the next
                        // repeat is compared against it.
                        lastSeenAt[element] = index - skipped + 1
                        index++
                        continue
                    }
                }
            }

            // A frame that starts no repeat is copied and resets the run count.
            output[outIndex++] = elements[index]
            repeatsRetained = 1
            lastSeenAt[element] = index
            index++
        }

        val trimmed = output.copyOfRange(0, outIndex)
        // When nothing was dropped the input array itself is returned, not the copy.
        return if (outIndex < elements.size) trimmed else elements
    }

    override fun parseSettings(provider: FirebaseTrackerUtils, obj: JSONObject): ay8 {
        obj.optInt("settings_version", 0)
        // Defaults: cache 3600 seconds, 10.0 uploads per minute, backoff base 1.2 and a 60-second
        // step.
        val cacheDuration = obj.optInt("cache_duration", 3600)
        val uploadRate = obj.optDouble("on_demand_upload_rate_per_minute", 10.0)
        val backoffBase = obj.optDouble("on_demand_backoff_base", 1.2)
        val backoffStepSeconds = obj.optInt("on_demand_backoff_step_duration_seconds", 60)

        val ms = if (obj.has("session")) {
            val session = obj.getJSONObject("session")
            val maxEvents = session.optInt("max_custom_exception_events", 8)
            ms5(maxEvents, false)
        } else {
            // Without a session object an empty one is read, so max events falls back to 8.
            val fallbackSession = JSONObject()
            val maxEvents = fallbackSession.optInt("max_custom_exception_events", 8)
            ms5(maxEvents, false)
        }

        // features must be present: getJSONObject throws JSONException when it is missing.
        val features = obj.getJSONObject("features")
        val collectReports = features.optBoolean("collect_reports", true)
        val collectAnrs = features.optBoolean("collect_anrs", false)
        val collectBuildIds = features.optBoolean("collect_build_ids", false)
        val sb = sb0(collectReports, collectAnrs, collectBuildIds)

        val expiresAt = if (obj.has("expires_at")) {
            obj.optLong("expires_at")
        } else {
            // Falls back to now plus the cache duration in milliseconds, 3,600,000 ms ahead for
            // the default; converting to Long first keeps the product from overflowing Int.
            System.currentTimeMillis() + cacheDuration.toLong() * 1000L
        }

        return ay8(expiresAt, ms, sb, uploadRate, backoffBase, backoffStepSeconds)
    }
}
