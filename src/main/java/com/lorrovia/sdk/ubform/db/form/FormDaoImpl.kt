package com.lorrovia.sdk.ubform.db.form

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.lorrovia.sdk.ubform.utils.ext.inTransaction
import kotlinx.coroutines.flow.Flow

class FormDaoImpl constructor(private val db: SQLiteDatabase) : FormDao {

    /**
     * Deletes all forms.
     */
    override fun deleteAll(): Flow<Int> = db.inTransaction {
            // A null where clause deletes every row and returns their count.
            it.delete("forms", null, null)
        }

    /**
     * Reads the form structure from database, or an empty string if it is not stored.
     *
     * @param formId the id of the form.
     */
    override fun get(formId: String): Flow<String> = db.inTransaction {
            db.rawQuery("SELECT * FROM forms WHERE id = ?", arrayOf(formId)).use {
                // Only the first matching row is read; no match yields an empty string, not null.
                if (it.moveToFirst()) it.getString(it.getColumnIndex("form")) else ""
            }
        }

    /**
     * Replace the form in database. A form is uniquely identified by its id.
     * Replace it will thus replace its value.
     *
     * @param formId the form id.
     * @param formStructure the form structure json.
     */
    override fun replace(formId: String, formStructure: String): Flow<Int> =
         db.inTransaction {
                val contentValues = ContentValues().apply {
                    put("id", formId)
                    put("form", formStructure)
                }
                // Row id of the inserted row, or -1 on error; toInt narrows the Long.
                it.replace("forms", null, contentValues).toInt()
            }
}
