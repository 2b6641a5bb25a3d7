package nl.elletec.videoplayer.rtlxl

import kotlin.annotation.AnnotationTarget

/**
 * Marker used to identify annotations that can be open
 * for testing purposes.
 */
@Target(AnnotationTarget.ANNOTATION_CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class OpenClass
