package nl.elletec.buienradar.ui.video.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/**
 * `by activityViewModels(...)` path for the store: the activity's view model store.
 */
internal class ActivityViewModelStore(
    private val fragment: Fragment,
) : () -> ViewModelStore {
    /**
     * The fragment must be attached. View models here live as long as the activity, not the
     * fragment.
     */
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
