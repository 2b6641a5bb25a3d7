/*
 * Wraps a validation reason so that it can travel inside a failed result.
 */
package nl.elletec.buienradar.domain.alert.usecases

class ValidationException(val reason: ValidationError) : Exception()
