package nl.elletec.buienradar.data.components

/**
 * Signals an HTTP 500 reply only; other 5xx codes become NetworkException.
 */
class ServerException : Throwable()
