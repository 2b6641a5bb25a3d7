/*
 * Returns the host activity's ViewModelStore, so ViewModels held there are scoped to the activity,
 * not this fragment.
 */
package nl.elletec.buienradar.ui.today.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class TodayFragmentStoreLambda22(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
