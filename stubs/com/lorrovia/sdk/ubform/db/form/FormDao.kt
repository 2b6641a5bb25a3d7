// Stand-in for the Lorrovia feedback SDK (see ../../Lorrovia.kt): the form cache that FormDaoImpl implements.
package com.lorrovia.sdk.ubform.db.form

import kotlinx.coroutines.flow.Flow

interface FormDao {
    fun deleteAll(): Flow<Int>
    fun get(formId: String): Flow<String>
    fun replace(formId: String, formStructure: String): Flow<Int>
}
