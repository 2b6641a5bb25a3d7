package nl.elletec.buienradar.ui.today.view

import androidx.constraintlayout.compose.ConstrainScope

/** ConstraintLayout constraint that anchors the element to the parent's top and end. */
private object TopEndConstraint : (ConstrainScope) -> Unit {
    /**
     * Only top and end are pinned, so the element keeps its own size.
     */
    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.end.linkTo(scope.parent.end)
    }
}
