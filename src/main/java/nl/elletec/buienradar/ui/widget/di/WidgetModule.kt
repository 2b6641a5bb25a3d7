/*
 * Tells Hilt, in the application-wide component, which concrete classes to supply when code asks
 * for the widget repository or widget presenter interfaces.
 */
package nl.elletec.buienradar.ui.widget.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import nl.elletec.buienradar.domain.widget.WidgetRepository
import nl.elletec.buienradar.ui.widget.WidgetDataPresenter
import nl.elletec.buienradar.ui.widget.WidgetPresentationRepository
import nl.elletec.buienradar.ui.widget.WidgetPresenter

@Module
@InstallIn(SingletonComponent::class)
interface WidgetModule {
    /**
     * Requests for WidgetRepository receive WidgetPresentationRepository; Hilt must be able to
     * provide that class itself for this binding to resolve.
     */
    @Binds
    fun widgetRepository(impl: WidgetPresentationRepository): WidgetRepository

    /**
     * Requests for WidgetPresenter are given WidgetDataPresenter.
     */
    @Binds
    fun widgetPresenter(widgetDataPresenter: WidgetDataPresenter): WidgetPresenter
}
