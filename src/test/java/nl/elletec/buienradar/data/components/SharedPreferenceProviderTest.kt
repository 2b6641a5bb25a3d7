package nl.elletec.buienradar.data.components

import android.app.Application
import android.content.Context
import android.net.Uri
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import nl.elletec.buienradar.data.ContentProviderConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** C4: through the manifest's provider, another app reads the stored settings through the provider, and each read marks its migration. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharedPreferenceProviderTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val preferences = context.getSharedPreferences("nl.elletec.buienradar.settings", Context.MODE_PRIVATE)

    private fun read(uri: Uri): List<String?> =
        context.contentResolver.query(uri, null, null, null, null)!!.use { cursor ->
            List(cursor.count) { cursor.moveToPosition(it); cursor.getString(0) }
        }

    @Test
    fun readsStoredSettingsAndMarksEachMigration() {
        preferences.edit()
            .putStringSet("LIST_LOCATIONS_FAVORITE", setOf("{\"id\":1}", "{\"id\":2}"))
            .putLong("MIGRATED_PLUS_PURCHASE_DATE", 1700000000000L)
            .apply()

        assertEquals(setOf("{\"id\":1}", "{\"id\":2}"), read(ContentProviderConfig.FAVORITE_LOCATION_URI).toSet())
        assertEquals(listOf("null"), read(ContentProviderConfig.CURRENT_LOCATION_URI))
        assertEquals(listOf("[]"), read(ContentProviderConfig.RECENT_LOCATION_URI))
        assertEquals(listOf("1700000000000"), read(ContentProviderConfig.PURCHASE_DATE_URI))
        assertTrue(preferences.getBoolean("MIGRATED_FROM_BE_FAVORITE_LOCATION", false))
        assertTrue(preferences.getBoolean("MIGRATED_FROM_BE_SELECTED_LOCATION", false))
        assertTrue(preferences.getBoolean("MIGRATED_FROM_BE_PURCHASE_DATE", false))
        assertFalse(preferences.getBoolean("MIGRATED_FROM_BE_ALERT_ID", false))

        // Read-only: nothing can be written through it.
        assertNull(context.contentResolver.insert(ContentProviderConfig.CONTENT_URI, null))
        assertEquals("vnd.android.cursor.dir/sharedPref", context.contentResolver.getType(ContentProviderConfig.FAVORITE_LOCATION_URI))
    }
}
