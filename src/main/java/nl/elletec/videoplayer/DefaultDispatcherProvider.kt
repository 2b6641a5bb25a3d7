package nl.elletec.videoplayer

/**
 * DispatcherProvider implementation that provides the standard coroutine dispatchers.
 */
class DefaultDispatcherProvider : DispatcherProvider
