/*
 * Holds a user's email, which is required, plus optional first and last names.
 */
package nl.elletec.buienradar.domain.data.init.model

data class User(
    val email: String,
    val firstName: String? = null,
    val lastName: String? = null
)
