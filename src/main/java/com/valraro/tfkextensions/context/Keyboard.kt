/*
 * Shows or hides the soft keyboard through InputMethodManager; hiding needs a window token, and
 * showing focuses the view first.
 */
package com.valraro.tfkextensions.context

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

fun Context.hideKeyboard() {
    val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    // An activity with no focused view hides nothing; other contexts pass the token of a fresh,
    // unattached view.
    val tempView = if (this is Activity) currentFocus else View(this)
    if (tempView != null) inputMethodManager.hideSoftInputFromWindow(tempView.windowToken, 0)
}

fun Context.showKeyboard(view: View) {
    view.requestFocus()
    val inputMethodManager = getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}
