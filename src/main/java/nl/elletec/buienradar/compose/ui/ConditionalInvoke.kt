/*
 * Runs the wrapped action on invoke only when condition was true.
 */
package nl.elletec.buienradar.compose.ui

internal class ConditionalInvoke(
    val condition: Boolean,
    val action: () -> Unit
) : () -> Unit {

    override fun invoke() {
        if (condition) {
            action.invoke()
        }
    }
}
