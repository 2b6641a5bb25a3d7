/*
 * Constraint block that centres an element vertically in its parent and pins it to the parent's
 * start edge.
 */
package nl.elletec.buienradar.compose.ui

import androidx.constraintlayout.compose.ConstrainScope

internal class ConstrainTopStartBottom : (ConstrainScope) -> Unit {

    companion object {
        /**
         * The class holds no state, so one shared instance serves every caller without
         * remembering.
         */
        val instance = ConstrainTopStartBottom()
    }

    private fun apply(constrainScope: ConstrainScope) {
        constrainScope.top.linkTo(constrainScope.parent.top)
        constrainScope.start.linkTo(constrainScope.parent.start)
        constrainScope.bottom.linkTo(constrainScope.parent.bottom)
    }


    override fun invoke(constrainScope: ConstrainScope) {
        apply(constrainScope = constrainScope)
    }
}
