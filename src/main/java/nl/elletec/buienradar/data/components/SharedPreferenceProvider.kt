/*
 * Serves a few stored settings from a private preference file to other processes as one-column
 * cursors, and marks each read by setting a matching migration flag. onCreate registers the paths
 * in the URI matcher and opens the preferences. query and getType then branch on the matched code.
 * Each served path returns a cursor whose only column is named after its path. Reading a path
 * writes its MIGRATED_FROM_BE_* flag to true. Insert, update and delete change nothing.
 */
package nl.elletec.buienradar.data.components

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.SharedPreferences
import android.content.UriMatcher
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri

class SharedPreferenceProvider : ContentProvider() {
    lateinit var sharedPreferences: SharedPreferences

    /**
     * Starts as NO_MATCH, so an unregistered URI matches as -1 and falls to the else branches,
     * which return null.
     */
    val uriMatcher = UriMatcher(UriMatcher.NO_MATCH)

    /**
     * Code 1 can hold many rows and reports a directory type, as does code 0. Codes 2 to 5 hold
     * one row each and report an item type. Code 0 has a type, but query returns null for it.
     */
    override fun getType(uri: Uri): String? = when (uriMatcher.match(uri)) {
        0, 1 -> "vnd.android.cursor.dir/sharedPref"
        2, 3, 4, 5 -> "vnd.android.cursor.item/sharedPref"
        else -> null
    }

    /**
     * Both steps must finish before query runs, because sharedPreferences is lateinit and throws
     * if it is read earlier.
     */
    override fun onCreate(): Boolean {
        registerUris()
        sharedPreferences = context!!.getSharedPreferences(
            "nl.elletec.buienradar.settings",
            Context.MODE_PRIVATE
        )
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor? {
        return when (uriMatcher.match(uri)) {
            // Returns one row per stored string, copied into a new set first. A missing key gives
            // a cursor with zero rows, and the row order follows the set's iteration.
            1 -> MatrixCursor(
                arrayOf("sharedPref/favoriteLocations")
            ).also {
                (sharedPreferences.getStringSet(
                    "LIST_LOCATIONS_FAVORITE", null
                )?.let { stringSet -> HashSet(stringSet) } ?: HashSet<String>()).forEach { location ->
                    it.addRow(arrayOf(location))
                }
                sharedPreferences.edit().putBoolean(
                    "MIGRATED_FROM_BE_FAVORITE_LOCATION",
                    true
                ).apply()
            }
            2 -> MatrixCursor(
                arrayOf("sharedPref/currentLocation")
            ).also {
                // A missing key yields the text "null", not a null value.
                it.addRow(
                    arrayOf(
                        sharedPreferences.getString(
                            "SELECTED_LOCATION", "null"
                        )
                    )
                )
                sharedPreferences.edit().putBoolean("MIGRATED_FROM_BE_SELECTED_LOCATION", true)
                    .apply()
            }
            3 -> MatrixCursor(
                arrayOf("sharedPref/recentLocations")
            ).also {
                // The history is served as one stored string. A missing key gives "[]", an empty
                // JSON array.
                it.addRow(
                    arrayOf(
                        sharedPreferences.getString(
                            "LIST_SEARCH_HISTORY", "[]"
                        )
                    )
                )
                sharedPreferences.edit().putBoolean(
                    "MIGRATED_FROM_BE_NAME_SEARCH_HISTORY",
                    true
                ).apply()
            }
            4 -> MatrixCursor(
                arrayOf("sharedPref/purchaseDate")
            ).also {
                // The value is a Long, so the array is typed Any?. A missing key yields 0, which a
                // reader cannot tell apart from a stored zero.
                it.addRow(
                    arrayOf<Any?>(
                        sharedPreferences.getLong(
                            "MIGRATED_PLUS_PURCHASE_DATE",
                            0L
                        )
                    )
                )
                sharedPreferences.edit().putBoolean(
                    "MIGRATED_FROM_BE_PURCHASE_DATE",
                    true
                ).apply()
            }
            5 -> MatrixCursor(
                arrayOf("sharedPref/alertId")
            ).also {
                // Here the default is a real null, so the single cell may be null.
                it.addRow(
                    arrayOf(
                        sharedPreferences.getString(
                            "MIGRATED_ALERT_ID",
                            null
                        )
                    )
                )
                sharedPreferences.edit().putBoolean(
                    "MIGRATED_FROM_BE_ALERT_ID",
                    true
                ).apply()
            }
            else -> null
        }
    }

    /**
     * Writes are not supported: update and delete return -1 for every URI and leave the
     * preferences untouched.
     */
    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int = -1


    override fun delete(
        uri: Uri,
        selection: String?,
        selectionArgs: Array<out String>?
    ): Int = -1


    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    /**
     * Maps each path under the one authority to the code that getType and query switch on. These
     * codes must stay in step with those when branches.
     */
    private fun registerUris() {
        uriMatcher.addURI(
            "nl.elletec.buienradar.data.components.SharedPreferenceProvider",
            "sharedPref",
            0
        )
        uriMatcher.addURI(
            "nl.elletec.buienradar.data.components.SharedPreferenceProvider",
            "sharedPref/favoriteLocations",
            1
        )
        uriMatcher.addURI(
            "nl.elletec.buienradar.data.components.SharedPreferenceProvider",
            "sharedPref/currentLocation",
            2
        )
        uriMatcher.addURI(
            "nl.elletec.buienradar.data.components.SharedPreferenceProvider",
            "sharedPref/recentLocations",
            3
        )
        uriMatcher.addURI(
            "nl.elletec.buienradar.data.components.SharedPreferenceProvider",
            "sharedPref/purchaseDate",
            4
        )
        uriMatcher.addURI(
            "nl.elletec.buienradar.data.components.SharedPreferenceProvider",
            "sharedPref/alertId",
            5
        )
    }
}
