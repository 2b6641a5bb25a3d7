/*
 * Boolean-argument callback that calls setSelectedOptionType on the view model with the type and
 * flag fixed at construction.
 */
package nl.elletec.buienradar.ui.payorok.main

internal class ToggleOptionLambda(
    private val model: PayOrOkViewModel,
    private val type: PayOrOkOptionType,
    private val selected: Boolean
) : (Boolean) -> Unit {
    override fun invoke(show: Boolean) = with(model) {
        setSelectedOptionType(type, selected)
    }
}
