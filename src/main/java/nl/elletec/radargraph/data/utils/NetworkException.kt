/*
 * Throwable carrying the HTTP status of a failed non-401 response.
 */
package nl.elletec.radargraph.data.utils

class NetworkException(val errorCode: Int) : Throwable()
