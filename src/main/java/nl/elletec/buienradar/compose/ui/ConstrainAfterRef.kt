/*
 * Constraint block that spans the parent's full height and runs from the end of beforeRef to the
 * parent's end, acting as the trailing member of a horizontal chain.
 */
package nl.elletec.buienradar.compose.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class ConstrainAfterRef(
    val beforeRef: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {

    private fun apply(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.start.linkTo(beforeRef.end)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
        constrainScope.end.linkTo(constrainScope.parent.end)
        // Weight 1 is only read when this reference is in a horizontal chain, as the subtitle is
        // in WeerzineAppBarContent.
        constrainScope.horizontalChainWeight = 1f
    }

    override fun invoke(constrainScope: ConstrainScope) {
        apply(constrainScope = constrainScope)
    }
}
