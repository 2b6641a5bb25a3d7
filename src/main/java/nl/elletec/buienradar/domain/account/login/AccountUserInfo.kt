/*
 * Holds a user's name; only the username is required.
 */
package nl.elletec.buienradar.domain.account.login

data class AccountUserInfo(
    val username: String,
    val firstName: String?,
    val lastName: String?
)
