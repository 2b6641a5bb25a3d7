/*
 * Adds no behaviour of its own to ConstraintLayout; @JvmOverloads creates the one-, two- and
 * three-argument constructors that Android uses to build views from code or inflate them from XML.
 */
package nl.elletec.buienradar.ui.widget.view

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout

@StabilityInferred(parameters = 1)
class GraphWidgetView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr)
