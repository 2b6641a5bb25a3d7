/*
 * Yields the host activity's default ViewModelProvider.Factory, read on each call rather than at
 * construction.
 */
package nl.elletec.buienradar.ui.today.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactorySupplier12(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Throws while the fragment is detached.
        return this.fragment.requireActivity().defaultViewModelProviderFactory
    }
}
