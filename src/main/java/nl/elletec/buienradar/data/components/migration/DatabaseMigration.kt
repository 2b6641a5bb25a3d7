/*
 * Reads favorite ids from an older SQLite database through Cupboard, then drops all of its tables
 * and returns the ids. If the query fails, the result is an empty list, but the tables are dropped
 * anyway.
 */
package nl.elletec.buienradar.data.components.migration

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import javax.inject.Inject

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

import nl.qbusict.cupboard.CupboardFactory
import nl.elletec.buienradar.pojo.db.DBFavorite

class DatabaseMigration @Inject constructor(
	private val context: Context,
) {

	suspend fun migrateFavorites(): List<Long> = suspendCancellableCoroutine { continuation ->
		CupboardFactory.cupboard().register(DBFavorite::class.java)
		// Because onCreate and onUpgrade are empty, opening this helper never creates or changes
		// tables itself.
		val helper = object : SQLiteOpenHelper(context, "buienradar.db", null, 1) {
			override fun onCreate(db: SQLiteDatabase) {}
			override fun onUpgrade(
				db: SQLiteDatabase?,
				oldVersion: Int,
				newVersion: Int,
			) {
			}
		}
		val cupboard = CupboardFactory.cupboard().withDatabase(helper.writableDatabase)
		val favorites = try {
			cupboard.query(DBFavorite::class.java).list()
		} catch (e: Exception) {
			emptyList()
		}
		val ids = favorites.map { it._id }
		cupboard.dropAllTables()
		// The database work runs synchronously inside the block before resume, so the calling
		// thread is busy for the whole migration.
		continuation.resume(ids)
	}

	companion object
}
