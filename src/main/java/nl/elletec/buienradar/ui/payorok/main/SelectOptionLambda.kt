/*
 * No-argument callback that forwards a fixed option type and selected flag to the view model.
 */
package nl.elletec.buienradar.ui.payorok.main

internal class SelectOptionLambda(
    private val model: PayOrOkViewModel,
    private val type: PayOrOkOptionType,
    private val selected: Boolean
) : () -> Unit {
    override fun invoke() = with(model) {
        setSelectedOptionType(type, selected)
    }
}
