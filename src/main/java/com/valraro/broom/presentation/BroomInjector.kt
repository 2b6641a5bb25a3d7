/*
 * Holds one shared ViewModelInjector, which is null until initialize runs; each later call
 * replaces it.
 */
package com.valraro.broom.presentation

import nl.elletec.buienradar.components.injector.PresentationComponent

object BroomInjector {
    var injector: ViewModelInjector<PresentationComponent>? = null
        private set

    fun initialize(component: PresentationComponent) {
        injector = ViewModelInjector(component)
    }
}
