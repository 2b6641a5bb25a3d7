/*
 * Android view extensions: deferring work until the view has a nonzero measured size, running code
 * only for a non-null view, toggling visibility and inflating layouts under a parent group.
 */
package nl.elletec.radargraph.ui.extensions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

fun <T : View> T.afterMeasured(function: T.() -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(
        object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Layout passes with a zero width or height leave the listener attached, so the
                // block waits for a real size and then runs once.
                if (measuredWidth > 0 && measuredHeight > 0) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    function()
                }
            }
        }
    )
}

fun View?.checkView(block: () -> Unit) {
    this?.let {
        block()
    }
}

fun View.hide(isInvisible:Boolean = false) {
    visibility = if(isInvisible) View.INVISIBLE else View.GONE
}

fun View.showIf(block: () -> Boolean) {
    if (block()) show() else hide()
}

fun View.hideIf(isInvisible:Boolean = false, block: () -> Boolean) {
    if (block()) hide(isInvisible) else show()
}

fun ViewGroup.inflateView(layoutId: Int, attachToRoot: Boolean = false): View {
    return LayoutInflater.from(context).inflate(layoutId, this, attachToRoot)
}

fun View.show() {
    visibility = View.VISIBLE
}
