/*
 * Helpers for fragments: they run code only when a view exists, load a string in a chosen locale,
 * show or hide the keyboard, check email text, open a store page and navigate with a guard. Each
 * navigateSafe overload first calls mayNavigate. That call compares the nav controller's current
 * destination with a destination id stored as a tag on the fragment's view. The first call stores
 * that tag, so later calls from a fragment that is no longer current are refused and logged. Any
 * exception from finding the controller or navigating is logged through Timber and not rethrown.
 */
package nl.elletec.buienradar.shared.extensions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.util.Patterns
import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.findNavController
import com.valraro.tfkextensions.context.hideKeyboard
import com.valraro.tfkextensions.context.showKeyboard
import nl.elletec.buienradar.shared.R
import timber.log.Timber
import java.util.Locale

/**
 * The block runs only when the fragment is non-null and still has a view, so a null fragment or a
 * destroyed view skips it silently.
 */
fun Fragment?.checkFragmentView(block: () -> Unit) {
    if (this?.view != null) {
        block()
    }
}

/**
 * Works on a copy of the configuration, so the fragment's own resources keep their locale, and
 * returns null when the fragment has no context.
 */
fun Fragment.getLocalizedResourcesString(desiredLocale: Locale?, @StringRes stringRes: Int): String? {
    this.context?.resources?.configuration?.let {
        val conf = Configuration(it)
        conf.setLocale(desiredLocale)
        val localizedContext: Context = this.context!!.createConfigurationContext(conf)
        return localizedContext.resources.getString(stringRes)
    }

    return null
}

fun Fragment.hideKeyBoard() {
    activity?.let {
        it.hideKeyboard()
    }
}

/**
 * Blank text is rejected before the platform email pattern is matched.
 */
fun CharSequence.isValidEmail() = !isBlank() && Patterns.EMAIL_ADDRESS.matcher(this).matches()

/**
 * Example: on the first call the tag is null, so the current id is compared with itself and
 * passes, and the tag is set to that id, say 7. If the controller later sits on destination 9, 9
 * differs from tag 7 and false is returned. With no view the tag reads null, so the check passes
 * and nothing is stored.
 */
fun Fragment.mayNavigate(): Boolean {
    val navController = findNavController()
    val currentDestinationId = navController.currentDestination?.id
    //Destination id from the tag.
    val destinationIdFromTag = view?.getTag(R.id.tag_navigation_destination_id)

    //Check current destination is the current fragment.
    return if (currentDestinationId == (destinationIdFromTag ?: currentDestinationId)) {
        //Set the destination id to tag
        view?.setTag(R.id.tag_navigation_destination_id, destinationIdFromTag ?: currentDestinationId)
        true
    } else {
        Timber.e("FragmentExtensions: May not navigate: current destination is not the current fragment.")
        false
    }
}

fun Fragment.navigateSafe(
    @IdRes resId: Int,
    args: Bundle? = null,
    navOptions: NavOptions? = null,
    navigatorExtras: Navigator.Extras? = null
) = try {
    if (mayNavigate()) {
        findNavController().navigate(resId, args, navOptions, navigatorExtras)
    } else Unit
} catch (e: Exception) {
    Timber.e(e)
}

fun Fragment.navigateSafe(deepLink: Uri, navOptions: NavOptions? = null, navigatorExtras: Navigator.Extras? = null) =
    try {
        if (mayNavigate())
            findNavController().navigate(deepLink, navOptions, navigatorExtras)
        else Unit
    } catch (e: Exception) {
        Timber.e(e)
    }

fun Fragment.navigateSafe(directions: NavDirections, navOptions: NavOptions? = null) =
    try {
        if (mayNavigate()) {
            findNavController().navigate(directions, navOptions)
        } else Unit
    } catch (e: Exception) {
        Timber.e(e)
    }

fun Fragment.navigateSafe(directions: NavDirections, navigatorExtras: Navigator.Extras) =
    try {
        if (mayNavigate()) {
            findNavController().navigate(directions, navigatorExtras)
        } else Unit
    } catch (e: Exception) {
        Timber.e(e)
    }

/**
 * The market URI is tried first, and the web store URL is used only when no activity handles it; a
 * failure of that second start is not caught here.
 */
fun Fragment.navigateToPlayStoreDetails(packageName: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, "market://details?id=$packageName".toUri()))
    } catch (e: ActivityNotFoundException) {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                "https://play.google.com/store/apps/details?id=$packageName".toUri()
            )
        )
    }
}

fun Fragment.showKeyBoard(view: View) {
    activity?.let { it.showKeyboard(view) }
}
