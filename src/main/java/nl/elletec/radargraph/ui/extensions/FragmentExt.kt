package nl.elletec.radargraph.ui.extensions

import androidx.fragment.app.Fragment

/**
 * This function checks if the fragment view is not null, if it is not then the inline block is
 * executed.
 *
 * @param block the action to perform when the fragment's view is not null.
 **/
inline fun Fragment?.checkFragmentView(block: () -> Unit) {
    // Skipped for a null fragment or one whose view is not created or already destroyed.
    if (this != null && (this.view != null)) block()
}
