/*
 * Lists the reasons an alert can be rejected, and a duplicate location is the only one.
 */
package nl.elletec.buienradar.domain.alert.usecases

enum class ValidationError {
    DUPLICATE_LOCATION,
}
