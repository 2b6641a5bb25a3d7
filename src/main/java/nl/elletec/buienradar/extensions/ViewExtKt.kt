/*
 * Visibility, click and swipe-to-refresh helpers for views. hideIf and showIf run their block once
 * and pick hide or show from its result.
 */
package nl.elletec.buienradar.extensions

import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import nl.elletec.buienradar.R
import nl.elletec.buienradar.ui.click.SafeClickListener

/**
 * When the block is true, the view becomes GONE by default, or INVISIBLE if isInvisible is set.
 */
fun View.hideIf(isInvisible: Boolean = false, block: () -> Boolean) {
    if (block()) hide(isInvisible) else show()
}

fun View.showIf(block: () -> Boolean) {
    // A false block always gives GONE here; there is no INVISIBLE option.
    if (block()) show() else hide()
}

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide(isInvisible: Boolean = false) {
    visibility = if (isInvisible) View.INVISIBLE else View.GONE
}

/**
 * A wrapper around setOnClickListener that routes clicks through a [SafeClickListener].
 */
fun View.setSafeOnClickListener(onSafeClick: (view: View) -> Unit) {
    // Each click goes through SafeClickListener before onSafeClick gets the view.
    setOnClickListener(SafeClickListener { view -> onSafeClick(view) })
}

fun SwipeRefreshLayout.setUpSwipeToRefresh(listener: SwipeRefreshLayout.OnRefreshListener) {
    setOnRefreshListener(listener)
    // These set the spinner colour and its background circle from app colour resources.
    setColorSchemeResources(R.color.swipe_to_refresh_spinner)
    setProgressBackgroundColorSchemeResource(R.color.widget_color)
}
