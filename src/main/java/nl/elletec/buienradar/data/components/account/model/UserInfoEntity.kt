/*
 * Wraps the user info data object under one result field.
 */
package nl.elletec.buienradar.data.components.account.model

data class UserInfoEntity(
    val result: UserInfoDataEntity,
)
