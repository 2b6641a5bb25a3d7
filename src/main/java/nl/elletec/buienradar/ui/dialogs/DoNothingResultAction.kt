/*
 * Default onEnableClick for the private composeResult; invoking it evaluates doNothing.
 */
package nl.elletec.buienradar.ui.dialogs

import nl.elletec.buienradar.shared.extensions.doNothing

object DoNothingResultAction : () -> Unit {
    override fun invoke() {
        doNothing
    }
}
