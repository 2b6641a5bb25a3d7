/*
 * Holds the outcome of checking an alert: either valid, or invalid with a reason.
 */
package nl.elletec.buienradar.domain.alert.usecases

sealed class ValidationResult {
    object Valid : ValidationResult()
    data class Invalid(val reason: ValidationError) : ValidationResult()
}
