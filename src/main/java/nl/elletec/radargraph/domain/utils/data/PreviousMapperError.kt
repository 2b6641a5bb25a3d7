package nl.elletec.radargraph.domain.utils.data

/**
 * This error is thrown when a request in any mapper fails so that any higher order
 * mapper is aware of that failure.
 */
class PreviousMapperError(val exception: Throwable) : Exception()
