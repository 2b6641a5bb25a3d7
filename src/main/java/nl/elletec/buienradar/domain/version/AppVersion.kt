/*
 * Holds the app's version name and its numeric version code.
 */
package nl.elletec.buienradar.domain.version

data class AppVersion(
    val name: String,
    val code: Int,
)
