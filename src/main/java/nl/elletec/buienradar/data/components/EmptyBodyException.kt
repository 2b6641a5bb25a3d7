/*
 * ResponseMapper returns this failure when a successful response has a null body.
 */
package nl.elletec.buienradar.data.components

class EmptyBodyException : Throwable()
