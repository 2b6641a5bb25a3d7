/*
 * Holds a province name paired with its code, both non-null strings.
 */
package nl.elletec.buienradar.domain.location.province.model

data class Province(
    val name: String,
    val code: String,
)
