/*
 * Failure for any unsuccessful status without its own type; errorCode keeps that status.
 */
package nl.elletec.buienradar.data.components

class NetworkException(val errorCode: Int) : Throwable()
