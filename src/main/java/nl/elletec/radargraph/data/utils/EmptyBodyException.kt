/*
 * Marker throwable that ResponseMapper returns when a successful response has no body.
 */
package nl.elletec.radargraph.data.utils

class EmptyBodyException : Throwable()
