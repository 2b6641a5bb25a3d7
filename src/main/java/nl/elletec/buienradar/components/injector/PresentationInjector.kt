/*
 * Process-wide holder for one PresentationComponent. Reading presentationComponent before
 * initPresentationComponent runs throws UninitializedPropertyAccessException.
 */
package nl.elletec.buienradar.components.injector

object PresentationInjector  {
    lateinit var presentationComponent: PresentationComponent
        private set

    fun initPresentationComponent(app: PresentationComponent) {
        presentationComponent = app
    }
}
