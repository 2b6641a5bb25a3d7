/*
 * Declares one Boolean query, isWatch, that implementations must answer.
 */
package nl.elletec.radargraph.domain.screen

interface ScreenRepository {
    fun isWatch(): Boolean
}
