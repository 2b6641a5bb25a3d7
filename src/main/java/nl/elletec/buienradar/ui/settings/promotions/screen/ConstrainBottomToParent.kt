/*
 * Reusable ConstraintLayout constrain block: linking start and end to the parent centers the item
 * horizontally, and its bottom sits on the parent's bottom.
 */
package nl.elletec.buienradar.ui.settings.promotions.screen

import androidx.constraintlayout.compose.ConstrainScope

internal class ConstrainBottomToParent : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.bottom.linkTo(scope.parent.bottom)
    }

    companion object {
        internal val instance = ConstrainBottomToParent()
    }
}
