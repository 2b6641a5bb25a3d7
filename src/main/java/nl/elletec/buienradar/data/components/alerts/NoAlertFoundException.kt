/*
 * Marker exception with no message or cause; callers can tell it apart only by its type.
 */
package nl.elletec.buienradar.data.components.alerts

class NoAlertFoundException : Exception()
