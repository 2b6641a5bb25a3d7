/*
 * Constraint block that centres an element vertically in its parent and pins it to the parent's
 * end edge.
 */
package nl.elletec.buienradar.compose.ui

import androidx.constraintlayout.compose.ConstrainScope

internal class ConstrainTopEndBottom : (ConstrainScope) -> Unit {

    companion object {
        /**
         * The class holds no state, so one shared instance serves every caller without
         * remembering.
         */
        val instance = ConstrainTopEndBottom()
    }

    private fun apply(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.end.linkTo(constrainScope.parent.end)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
    }

    override fun invoke(constrainScope: ConstrainScope) {
        apply(constrainScope = constrainScope)
    }
}
