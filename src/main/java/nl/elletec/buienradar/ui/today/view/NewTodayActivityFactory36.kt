/*
 * Returns the hosting activity's default ViewModelProvider.Factory, read on each call;
 * requireActivity throws if the fragment is not attached.
 */
package nl.elletec.buienradar.ui.today.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class NewTodayActivityFactory36(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
