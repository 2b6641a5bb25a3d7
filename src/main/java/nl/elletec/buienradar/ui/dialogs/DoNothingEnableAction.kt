/*
 * Default onEnableClick callback for BRPromotionsDialogCompose; invoking it evaluates doNothing.
 */
package nl.elletec.buienradar.ui.dialogs

import nl.elletec.buienradar.shared.extensions.doNothing

object DoNothingEnableAction : () -> Unit {
    override fun invoke() {
        doNothing
    }
}
