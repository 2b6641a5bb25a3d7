/*
 * Constraint block pinning a composable's start and top edges to its parent, leaving its end and
 * bottom unconstrained.
 */
package nl.elletec.buienradar.ui.payorok.main

import androidx.constraintlayout.compose.ConstrainScope

internal object TopStartConstraintLambda : (ConstrainScope) -> Unit {
    override fun invoke(constrainAs: ConstrainScope) = with(constrainAs) {
        start.linkTo(parent.start)
        top.linkTo(parent.top)
    }
}
