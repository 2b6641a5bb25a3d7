/*
 * ResponseMapper returns this failure for any HTTP 403 response.
 */
package nl.elletec.buienradar.data.components

class ForbiddenException : Throwable()
