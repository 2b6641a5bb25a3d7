/*
 * ResponseMapper returns this failure for any HTTP 401 response.
 */
package nl.elletec.buienradar.data.components

class AuthenticationException : Throwable()
