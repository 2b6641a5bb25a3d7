/*
 * Dagger subcomponent through which widget code obtains its presenter, intent provider and the
 * widget enabled and disabled use cases. Singleton-scoped bindings are shared within one instance
 * of it.
 */
package nl.elletec.buienradar.ui.widget.di

import dagger.Subcomponent

import javax.inject.Singleton

import nl.elletec.buienradar.domain.widget.usecase.NotifyWidgetDisabled
import nl.elletec.buienradar.domain.widget.usecase.NotifyWidgetEnabled
import nl.elletec.buienradar.ui.widget.GraphWidgetDataPresenter
import nl.elletec.buienradar.ui.widget.permissions.IntentProvider

@Singleton
@Subcomponent
interface WidgetPresentationComponent {

    fun presenter(): GraphWidgetDataPresenter

    fun intentProvider(): IntentProvider

    fun notifyWidgetDisabled(): NotifyWidgetDisabled

    fun notifyWidgetEnabled(): NotifyWidgetEnabled
}
