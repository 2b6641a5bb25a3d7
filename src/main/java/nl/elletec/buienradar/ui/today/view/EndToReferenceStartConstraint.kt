package nl.elletec.buienradar.ui.today.view

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/** ConstraintLayout constraint that anchors the element's end to the start of [reference] at the top. */
internal class EndToReferenceStartConstraint(
    private val reference: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        // The end meets the reference's start, placing this element before the reference in layout
        // direction.
        scope.end.linkTo(reference.start)
    }
}
