/*
 * Default onCloseClick callback for BRPromotionsDialogCompose; invoking it evaluates doNothing.
 */
package nl.elletec.buienradar.ui.dialogs

import nl.elletec.buienradar.shared.extensions.doNothing

object DoNothingCloseAction : () -> Unit {
    override fun invoke() {
        doNothing
    }
}
