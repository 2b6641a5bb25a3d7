package nl.elletec.buienradar.ui.today.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

// Provides the hosting activity's ViewModelStore for activity-scoped view models.
class NewTodayFragmentViewModelStore7(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    /**
     * requireActivity throws when the fragment is detached, so call only while attached.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
