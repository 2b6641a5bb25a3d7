/*
 * Keeps the last load request (uuid, config and start position) and exposes values and the result
 * LiveData from a ContentLoader it owns. load stores the request, resets the retry counter and
 * starts loading. retry reloads with the stored uuid and config, so it does nothing until load has
 * run. canRetry allows a single retry after each load, and onCleared destroys the loader.
 */
package nl.elletec.videoplayer.rtlxl.internal

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.media3.common.util.UnstableApi

import com.snowplowanalytics.snowplow.controller.TrackerController

import nl.elletec.videoplayer.VideoPlayer
import nl.elletec.videoplayer.rtlxl.config.Config
import nl.elletec.videoplayer.rtlxl.config.ContentLoader
import nl.elletec.videoplayer.rtlxl.config.ContentResult

/**
 * Holds the data needed for configuring the [VideoPlayer] and delegates the loading of
 * any additional data that is needed before the [VideoPlayer] can be configured
 * to a [ContentLoader].
 *
 */
@UnstableApi
class RtlXlVideoPlayerViewModel(
    application: Application
) : AndroidViewModel(application) {

    /**
     * Set only by load, and read by retry and canRetry.
     */
    var uuid: String? = null
        private set
    var config: Config? = null
        private set
    private val contentLoader = ContentLoader(application)

    var position: Long = 0L
        private set
    /**
     * Reset to 0 by load and increased by retry; canRetry is true only while it is 0.
     */
    private var retryCount = 0

    val advertisingId: String
        get() = contentLoader.advertisingId

    val result: LiveData<ContentResult>
        get() = contentLoader.result

    fun canRetry(): Boolean {
        // Example: after load and one retry, retryCount is 1, so this returns false until the next
        // load.
        return retryCount < 1 && uuid != null && config != null
    }

    val token: String?
        get() = contentLoader.token

    val userId: String?
        get() = contentLoader.userId

    /**
     * Gives Java callers the getter name getVSId.
     */
    @get:JvmName("getVSId")
    val vsId: String?
        get() = contentLoader.vSId

    val prId: String?
        get() = contentLoader.prId

    val tyId: String?
        get() = contentLoader.tyId

    val pubId: String?
        get() = contentLoader.pubId

    val stId: String?
        get() = contentLoader.stId

    val snowPlowTracker: TrackerController?
        get() = contentLoader.snowPlowTracker


    fun load(uuid: String, config: Config, position: Long) {
        this.uuid = uuid
        this.config = config
        this.position = position
        retryCount = 0
        // State is stored before loading starts, so a retry sent from the result observer sees
        // this request.
        contentLoader.load(uuid, config, position)
    }

    override fun onCleared() {
        super.onCleared()
        // The loader is owned by this ViewModel and is destroyed together with it.
        contentLoader.destroy()
    }

    /**
     * Sets the SnowPlow tracker to be used during the loading of the content.
     *
     * @param tracker [TrackerController] to use for SnowPlow
     */
    fun setSnowPlowTracker(tracker: TrackerController) {
        contentLoader.setSnowPlowTracker(tracker)
    }

    fun setUserCredentials(rtlUserId: String, token: String?) {
        contentLoader.setUserCredentials(rtlUserId, token)
    }

    /**
     * Returns a modified copy; the config stored by load is not changed.
     */
    fun updateConfigWithPlayerInfo(type: VideoPlayer.Type, version: String, config: Config): Config {
        return config.copy(
            playerInfo = if (type == VideoPlayer.Type.EXO) {
                // Fixed player version reported for the EXO player type
                Config.PlayerInfo("5.0.0", version)
            } else {
                // For non-EXO types, both PlayerInfo values are the given version.
                Config.PlayerInfo(version, version)
            }
        )
    }

    fun retry(progress: Long) {
        // Returns silently if load has never stored a request.
        val uuid = uuid ?: return
        val config = config ?: return

        // A progress of 0 or less falls back to the stored position, e.g. progress 0 with position
        // 12000 restarts at 12000. The stored position is not updated.
        val startPosition = if(progress > 0) progress else this.position

        contentLoader.load(uuid, config, startPosition)
        // retry does not check canRetry itself, so callers must check it first to enforce the
        // single retry.
        retryCount++
    }
}
