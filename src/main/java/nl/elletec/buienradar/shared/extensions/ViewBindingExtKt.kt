/*
 * Creates a FragmentViewBindingDelegate from this fragment and the factory that turns a View into
 * its binding.
 */
package nl.elletec.buienradar.shared.extensions

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

fun <T : ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> T) =
    FragmentViewBindingDelegate(this, viewBindingFactory)
