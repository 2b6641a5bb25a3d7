/*
 * ConstraintLayout block linking all four edges of a composable to its parent, which centers it
 * within the parent.
 */
package nl.elletec.buienradar.ui.payorok.main

import androidx.constraintlayout.compose.ConstrainScope

internal object ParentEdgesConstraintLambda : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        start.linkTo(parent.start)
        top.linkTo(parent.top)
        end.linkTo(parent.end)
        bottom.linkTo(parent.bottom)
    }
}
