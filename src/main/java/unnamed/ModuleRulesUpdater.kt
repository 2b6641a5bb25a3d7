/*
 * Rewrites one campaign's stored rules. It reads the modules JSON from the first cursor row,
 * parses it into rules, serialises them again and writes the result back to the defaultevents rows
 * for campaignId. The number of updated rows is then passed downstream.
 */
package unnamed

import android.content.ContentValues
import android.database.Cursor
import kotlinx.coroutines.flow.FlowCollector
import org.json.JSONArray
import org.json.JSONObject

class ModuleRulesUpdater(
    private val downstream: FlowCollector<Int>,
    private val dbHelper: ModuleDbHelper,
    private val campaignId: String,
    private val dicePercentage: Int
) : FlowCollector<Cursor> {
    override suspend fun emit(value: Cursor) {
        var updatedCount = 0
        // use closes the cursor even when parsing or the update throws.
        value.use { cursor ->
            if (cursor.count != 0) {
                cursor.moveToFirst()
                val rawArray = JSONArray(cursor.getString(cursor.getColumnIndex("modules")))
                val rules = RuleParser.parse(rawArray)
                val jArr = JSONArray()
                for (rule in rules) {
                    val obj = JSONObject()
                    obj.put("type", rule.getType().key)
                    obj.put("value", rule.getValue().toString())
                    obj.put("comparison", rule.c().key)
                    obj.put("rule", rule.a().key)
                    // Only targeting rules get the constructor's dicePercentage.
                    if (rule.getType() == RuleType.TARGETING) {
                        obj.put("dicePercentage", dicePercentage)
                    }
                    // Extras are put last, so an extra named type, value, comparison or rule
                    // replaces the fixed field.
                    for (entry in rule.getExtras()) {
                        obj.put(entry.key as String, entry.value)
                    }
                    jArr.put(obj)
                }
                val jsonString = jArr.toString()
                val values = ContentValues()
                values.put("modules", jsonString)
                val whereClause = "campaignId = ? "
                val args = arrayOf(campaignId)
                // update returns the number of rows matched by campaignId.
                updatedCount = dbHelper.db.update("defaultevents", values, whereClause, args)
            }
        }
        // This runs on both paths, after the cursor is closed.
        downstream.emit(updatedCount)
    }
}
