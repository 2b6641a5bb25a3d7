package nl.elletec.videoplayer.rtlxl

import kotlin.annotation.AnnotationTarget

/**
 * Annotation that allows classes to be opened for testing.
 */
@OpenClass
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class OpenForTesting
