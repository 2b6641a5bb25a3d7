package nl.elletec.radargraph.ui.extensions

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * This extension function can be used to access any view binding in
 * fragments that is of type [VB].
 */
@Suppress("unused")
fun <VB : ViewBinding> Fragment.viewBinding(viewBindingFactory: (View) -> VB): FragmentViewBindingDelegate<VB> =
    FragmentViewBindingDelegate(this, viewBindingFactory)
