/*
 * Parses the JSON through the parser, then calls latestOrInitial and discards its result.
 */
package unnamed

import org.json.JSONObject

class JsonSettingsLoader(
    private val parser: CampaignState,
    private val json: JSONObject
) {
    suspend fun load() {
        parser.parseSettings(json).latestOrInitial()
    }
}
