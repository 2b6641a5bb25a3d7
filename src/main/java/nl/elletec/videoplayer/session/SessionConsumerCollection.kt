/*
 * Fans each player callback out to a fixed list of session consumers in list order, so the player
 * can treat many consumers as one. The find method reaches a consumer of a given type through the
 * collection, including inside nested collections.
 */
package nl.elletec.videoplayer.session

import com.valraro.tfkplayer.common.TFKError
import com.valraro.tfkplayer.common.TFKProgress
import com.valraro.tfkplayer.common.TFKState
import com.valraro.tfkplayer.common.ad.TFKAdInfo

class SessionConsumerCollection constructor(
        private val consumers: List<SessionConsumer>
) : SessionConsumer {

    /**
     * If a consumer throws, the loop stops and the consumers after it miss that callback; the same
     * holds for every forwarding method below.
     */
    override fun onAdStateChanged(state: TFKState, adInfo: TFKAdInfo) {
        consumers.forEach { it.onAdStateChanged(state, adInfo) }
    }

    override fun onDestroy() {
        consumers.forEach { it.onDestroy() }
    }

    override fun onError(error: TFKError) {
        consumers.forEach { it.onError(error) }
    }

    override fun onPause() {
        consumers.forEach { it.onPause() }
    }

    override fun onPlayoutEnded() {
        consumers.forEach { it.onPlayoutEnded() }
    }

    override fun onProgress(progress: TFKProgress) {
        consumers.forEach { it.onProgress(progress) }
    }

    override fun onResume() {
        consumers.forEach { it.onResume() }
    }

    override fun onSeekEnd(position: Long) {
        consumers.forEach { it.onSeekEnd(position) }
    }

    override fun onSeekStart(position: Long) {
        consumers.forEach { it.onSeekStart(position) }
    }

    override fun onStateChanged(state: TFKState) {
        consumers.forEach { it.onStateChanged(state) }
    }

    override fun enterPIPMode() {
        consumers.forEach { it.enterPIPMode() }
    }

    override fun enterFullScreen() {
        consumers.forEach { it.enterFullScreen() }
    }

    override fun exitFullScreen() {
        consumers.forEach { it.exitFullScreen() }
    }

    override fun exitPIPMode() {
        consumers.forEach { it.exitPIPMode() }
    }

    /**
     * Returns the first matching consumer or null; the unchecked cast holds because a result only
     * comes back after clazz.isInstance matched it.
     */
    fun <T> find(clazz: Class<T>): T? {
        return findInConsumers(consumers, clazz) as T?
    }

    private fun findInConsumers(consumers: List<SessionConsumer>, clazz: Class<*>): Any? {
        for (consumer in consumers) {
            if (clazz.isInstance(consumer)) {
                return consumer
            }
            // Depth-first: a consumer is tested itself before its children, so a nested collection
            // is returned whole when clazz matches it, and a child list is searched fully before
            // the next sibling.
            if (consumer is SessionConsumerCollection) {
                findInConsumers(consumer.consumers, clazz)?.let {
                    return it
                }
            }
        }
        return null
    }
}
