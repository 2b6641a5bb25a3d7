/*
 * Pairs a province name with its code, and equality compares both.
 */
package nl.elletec.radargraph.domain.location

data class Province(
        val name: String,
        val code: String
)
