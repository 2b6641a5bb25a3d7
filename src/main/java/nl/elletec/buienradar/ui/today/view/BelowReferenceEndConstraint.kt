package nl.elletec.buienradar.ui.today.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/** ConstraintLayout constraint that places the element immediately below [reference] anchored to the parent end. */
internal class BelowReferenceEndConstraint(
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // The top follows the reference's bottom, so this element moves whenever the reference's
        // height changes.
        scope.top.linkTo(reference.bottom)
        scope.end.linkTo(scope.parent.end)
    }
}
