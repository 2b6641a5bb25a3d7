package nl.elletec.videoplayer

import nl.elletec.videoplayer.rtlxl.OpenClass

/**
 * Classes with this annotation are open for unit tests.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
@OpenClass
annotation class OpenForTesting
