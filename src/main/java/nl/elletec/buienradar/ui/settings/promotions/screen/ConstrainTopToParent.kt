/*
 * Reusable ConstraintLayout constrain block: linking start and end to the parent centers the item
 * horizontally, and its top sits on the parent's top.
 */
package nl.elletec.buienradar.ui.settings.promotions.screen

import androidx.constraintlayout.compose.ConstrainScope

internal class ConstrainTopToParent : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.top.linkTo(scope.parent.top)
    }

    companion object {
        internal val instance = ConstrainTopToParent()
    }
}
