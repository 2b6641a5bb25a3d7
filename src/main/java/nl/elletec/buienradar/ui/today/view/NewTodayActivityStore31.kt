/*
 * Returns the hosting activity's ViewModelStore, giving activity scope; requireActivity throws
 * IllegalStateException if the fragment is detached.
 */
package nl.elletec.buienradar.ui.today.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class NewTodayActivityStore31(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
