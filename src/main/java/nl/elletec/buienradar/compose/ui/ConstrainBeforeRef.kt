/*
 * Constraint block that spans the parent's full height and runs from the parent's start to the
 * start of afterRef, acting as the leading member of a horizontal chain.
 */
package nl.elletec.buienradar.compose.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainBeforeRef(
    val afterRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    private fun apply(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
        constrainScope.end.linkTo(afterRef.start)
        // Weight 1 is only read when this reference is in a horizontal chain, as the title is in
        // WeerzineAppBarContent.
        constrainScope.horizontalChainWeight = 1f
    }

    override fun invoke(constrainScope: ConstrainScope) {
        apply(constrainScope = constrainScope)
    }
}
