/*
 * Carries a failure cause so catchMapperFailures can unwrap it.
 */
package nl.elletec.buienradar.domain.utils.data

class PreviousMapperError(val exception: Throwable) : Exception()
