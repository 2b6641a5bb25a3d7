/*
 * Holds a numeric id plus first and last names, each of which may be null.
 */
package nl.elletec.buienradar.data.components.account.model

data class UserInfoDataEntity(val id: Int, val firstname: String?, val lastname: String?)
