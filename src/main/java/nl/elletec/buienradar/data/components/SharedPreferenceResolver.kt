/*
 * Reads settings through the content resolver and turns each returned cursor into a Kotlin value,
 * decoding JSON text with Gson where needed. Each method queries one URI and reads the column
 * named after its path. It then closes the cursor and returns null when there is no cursor or no
 * row.
 */
package nl.elletec.buienradar.data.components

import android.content.Context

import com.google.gson.Gson

import javax.inject.Inject

import nl.elletec.buienradar.data.ContentProviderConfig
import nl.elletec.buienradar.data.components.location.LocationDataEntity

class SharedPreferenceResolver @Inject constructor(
    private val context: Context,
    private val gson: Gson
) {

    /**
     * Collects every row, so a cursor with zero rows gives an empty list. The result is null only
     * when the query returns no cursor.
     */
    fun getFavoriteLocationIdList(): List<String>? = context.contentResolver.query(
        ContentProviderConfig.FAVORITE_LOCATION_URI, arrayOf("sharedPref/favoriteLocations"),
        null, null, null
    )?.let { cursor ->
        val columnIndex = cursor.getColumnIndex("sharedPref/favoriteLocations")
        ArrayList<String>().also {
            if (cursor.moveToFirst()) {
                do {
                    it.add(cursor.getString(columnIndex))
                } while (cursor.moveToNext())
            }
            cursor.close()
        }
    }

    /**
     * The cell holds a JSON array of LocationDataEntity. "[]" gives an empty list, and a missing
     * row gives null.
     */
    fun getRecentLocations(): List<LocationDataEntity>? =
        context.contentResolver.query(
            ContentProviderConfig.RECENT_LOCATION_URI, arrayOf("sharedPref/recentLocations"),
            null, null, null
        )?.let {cursor ->
            val columnIndex = cursor.getColumnIndex("sharedPref/recentLocations")
            (if(cursor.moveToFirst())
                gson.fromJson(cursor.getString(columnIndex), Array<LocationDataEntity>::class.java).toList()
            else null).also {
                cursor.close()
            }
        }

    /**
     * The cell is parsed as one JSON object; Gson returns null for the literal text "null".
     */
    fun getCurrentLocation(): LocationDataEntity? = context.contentResolver.query(
        ContentProviderConfig.CURRENT_LOCATION_URI, arrayOf("sharedPref/currentLocation"),
        null, null, null
    )?.let { cursor ->
        val columnIndex = cursor.getColumnIndex("sharedPref/currentLocation")
        (if (cursor.moveToFirst())
            gson.fromJson(cursor.getString(columnIndex), LocationDataEntity::class.java) else null).also {
            cursor.close()
        }

    }

    /**
     * The provider falls back to 0, so a missing date comes back as 0, not null.
     */
    fun getPurchaseDateInMillis(): Long? = context.contentResolver.query(
        ContentProviderConfig.PURCHASE_DATE_URI, arrayOf("sharedPref/purchaseDate"),
        null, null, null
    )?.let { cursor ->
        val columnIndex = cursor.getColumnIndex("sharedPref/purchaseDate")
        (if (cursor.moveToFirst())
            cursor.getLong(columnIndex) else null).also {
            cursor.close()
        }
    }

    /**
     * Can return null even when a row exists, if the stored id is absent.
     */
    fun getAlertId(): String? = context.contentResolver.query(
        ContentProviderConfig.ALERT_ID_URI, arrayOf("sharedPref/alertId"),
        null, null, null
    )?.let { cursor ->
        val columnIndex = cursor.getColumnIndex("sharedPref/alertId")
        (if (cursor.moveToFirst())
            cursor.getString(columnIndex) else null).also {
            cursor.close()
        }
    }
}
