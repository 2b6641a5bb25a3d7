/*
 * A class-level marker annotation, kept at runtime so reflection can read it.
 */
package com.valraro.broom.presentation

@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class ViewModelComponent
