/*
 * Builds a payload holding config.version under the key "version" and sends it through the bridge
 * as onCustomClickGesture.
 */
package dramerex

import unnamed.EventPayload

class CustomClickGestureCoroutine(
    private val bridge: EventBridge,
    private val config: ClickGestureConfig,
) {
    suspend fun run() {
        val params = EventPayload()
        params.put("version", config.version)
        bridge.send(params, "onCustomClickGesture")
    }
}
