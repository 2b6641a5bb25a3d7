/*
 * Names the shared-preference content provider: one authority, a sharedPref root path with five
 * sub-paths, content URIs built from them, and two MIME types. Resolver calls on these URIs reach
 * a provider only if it declares this same authority.
 */
package nl.elletec.buienradar.data

import android.net.Uri

object ContentProviderConfig {

    const val AUTHORITY = "nl.elletec.buienradar.data.components.SharedPreferenceProvider"
    const val CONTENT_PATH = "sharedPref"
    const val FAVORITE_LOCATION_PATH = "${CONTENT_PATH}/favoriteLocations"
    const val CURRENT_LOCATION_PATH = "${CONTENT_PATH}/currentLocation"
    const val RECENT_LOCATION_PATH = "${CONTENT_PATH}/recentLocations"
    const val PURCHASE_DATE_PATH = "${CONTENT_PATH}/purchaseDate"
    const val ALERT_ID_PATH = "${CONTENT_PATH}/alertId"

    /**
     * Each URI is the content scheme, then the authority, then a path, so FAVORITE_LOCATION_URI
     * has the two path segments sharedPref and favoriteLocations.
     */
    val CONTENT_URI = Uri.parse("content://${AUTHORITY}/${CONTENT_PATH}")
    val FAVORITE_LOCATION_URI = Uri.parse("content://${AUTHORITY}/${FAVORITE_LOCATION_PATH}")
    val CURRENT_LOCATION_URI = Uri.parse("content://${AUTHORITY}/${CURRENT_LOCATION_PATH}")
    val RECENT_LOCATION_URI = Uri.parse("content://${AUTHORITY}/${RECENT_LOCATION_PATH}")
    val PURCHASE_DATE_URI = Uri.parse("content://${AUTHORITY}/${PURCHASE_DATE_PATH}")
    val ALERT_ID_URI = Uri.parse("content://${AUTHORITY}/${ALERT_ID_PATH}")

    /**
     * Both types use the sharedPref subtype; the item and dir prefixes follow Android's cursor
     * convention for one row versus many rows.
     */
    const val SINGLE_RECORD_MIME_TYPE = "vnd.android.cursor.item/${CONTENT_PATH}"
    const val MULTIPLE_RECORDS_MIME_TYPE = "vnd.android.cursor.dir/${CONTENT_PATH}"
}
