/*
 * Fragment helpers for hiding and showing the keyboard, checking email text, guarded navigation
 * and opening a store page. Every navigateSafe overload first asks mayNavigate. That check
 * compares the nav controller's current destination with a destination id kept as a tag on the
 * fragment's view. Navigation runs only when they match, so a fragment whose destination is no
 * longer current cannot start another navigation. The tag is written on the first matching check
 * and then stays on that view.
 */
package nl.elletec.buienradar.extensions

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Patterns
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.findNavController
import com.valraro.tfkextensions.context.hideKeyboard
import com.valraro.tfkextensions.context.showKeyboard
import nl.elletec.buienradar.R
import timber.log.Timber

fun Fragment.hideKeyBoard() {
    activity?.hideKeyboard()
}

/**
 * Blank text such as "   " returns false without running the pattern; otherwise the whole
 * sequence, not just a part of it, must match Android's EMAIL_ADDRESS pattern.
 */
fun CharSequence.isValidEmail() = !isBlank() && Patterns.EMAIL_ADDRESS.matcher(this).matches()

/**
 * Only allows navigation when the fragment's view still belongs to the current destination.
 * The view is tagged with the destination id on first use so later calls can compare against it.
 */
fun Fragment.mayNavigate(): Boolean {
    val navController = this.findNavController()
    val fragmentId = navController.currentDestination?.id
    // With no tag yet, or no view, the current destination stands in, so the first call always
    // matches. Example: the first call tags the view with destination A; after navigating to B, a
    // click on the old fragment compares A with B and is refused.
    val viewId = this.view?.getTag(R.id.tag_navigation_destination_id) ?: fragmentId

    return when (fragmentId) {
        viewId -> {
            this.view?.setTag(R.id.tag_navigation_destination_id, viewId)
            true
        }
        else -> {
            Timber.e("FragmentExtensions: May not navigate: current destination is not the current fragment.")
            false
        }
    }
}

fun Fragment.navigateSafe(
    @IdRes resId: Int,
    args: Bundle? = null,
    navOptions: NavOptions? = null,
    navigatorExtras: Navigator.Extras? = null
) {
    if (mayNavigate()) {
        findNavController().navigate(resId, args, navOptions, navigatorExtras)
    }
}

fun Fragment.navigateSafe(deepLink: Uri, navOptions: NavOptions? = null, navigatorExtras: Navigator.Extras? = null) {
    if (mayNavigate()) {
        findNavController().navigate(deepLink, navOptions, navigatorExtras)
    }
}

fun Fragment.navigateSafe(directions: NavDirections, navOptions: NavOptions? = null) {
    if (mayNavigate()) {
        findNavController().navigate(directions, navOptions)
    }
}

fun Fragment.navigateSafe(directions: NavDirections, navigatorExtras: Navigator.Extras) {
    if (mayNavigate()) {
        findNavController().navigate(directions, navigatorExtras)
    }
}

/**
 * Tries the store app's market: URI first; if no activity handles it, the same package page is
 * opened over https by whatever handles web links.
 */
fun Fragment.navigateToPlayStoreDetails(packageName: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    } catch (ignored: ActivityNotFoundException) {
        startActivity(
                Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                )
        )
    }
}

fun Fragment.showKeyBoard(view: View) {
    activity?.showKeyboard(view)
}
