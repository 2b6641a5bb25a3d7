/*
 * Sealed root of the widget states: error, permission and success.
 */
package nl.elletec.buienradar.ui.widget.model

sealed class WidgetDisplay
