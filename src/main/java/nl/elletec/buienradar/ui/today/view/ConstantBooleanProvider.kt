/*
 * Boolean supplier that returns the value fixed at construction on every call.
 */
package nl.elletec.buienradar.ui.today.view

internal class ConstantBooleanProvider(private val value: Boolean) : () -> Boolean {
    override fun invoke(): Boolean = value
}
