/*
 * Menu click wrapper that calls action on invoke only if condition is true.
 */
package nl.elletec.buienradar.compose.ui

internal class ConditionalMenuInvoke(
    val condition: Boolean,
    val action: () -> Unit
) : () -> Unit {

    override fun invoke() {
        if (condition) {
            action.invoke()
        }
    }
}
