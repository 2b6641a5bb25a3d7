/*
 * Marker throwable that ResponseMapper returns for an HTTP 401 response.
 */
package nl.elletec.radargraph.data.utils

class AuthenticationException : Throwable()
