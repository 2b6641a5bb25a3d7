/*
 * Plain data holder: four non-null string lists, each under its own key.
 */
package nl.elletec.buienradar.data.components.remoteconfig.availableradars

data class FirebaseRadarsEntity(
    val nl: List<String>,
    val be: List<String>,
    val eu: List<String>,
    val eu_location: List<String>
)
