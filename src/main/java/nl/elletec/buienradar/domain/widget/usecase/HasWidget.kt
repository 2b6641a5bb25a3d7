/*
 * Reports whether a widget exists by asking the repository each call.
 */
package nl.elletec.buienradar.domain.widget.usecase

import javax.inject.Inject

import nl.elletec.buienradar.domain.widget.WidgetRepository

class HasWidget @Inject constructor(
    private val widgetRepository: WidgetRepository
) {
    operator fun invoke() = widgetRepository.hasWidget()
}
