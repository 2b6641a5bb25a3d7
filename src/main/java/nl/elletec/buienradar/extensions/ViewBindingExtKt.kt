/*
 * Returns a FragmentViewBindingDelegate built from this fragment and a factory that turns a View
 * into a binding of type T.
 */
package nl.elletec.buienradar.extensions

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import nl.elletec.buienradar.shared.extensions.FragmentViewBindingDelegate

fun <T : ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T) =
    FragmentViewBindingDelegate(this, viewBindingFactory)
