/*
 * Module-internal throwable for the case where no GPS providers are enabled.
 */
package nl.elletec.buienradar.domain.permission.gps.exception

internal class NoGpsProvidersEnabledException : Throwable()
