/*
 * Holds the widget presentation component; initPresentationComponent must run before it is read.
 */
package nl.elletec.buienradar.ui.widget.di

object WidgetInjector {
    lateinit var widgetPresentationComponent: WidgetPresentationComponent
        private set

    fun initPresentationComponent(component: WidgetPresentationComponent) {
        widgetPresentationComponent = component
    }
}
