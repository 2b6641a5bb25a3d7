package nl.elletec.buienradar.ui.video.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * `by activityViewModels(...)` path for the default factory.
 * Always uses the activity's default factory.
 */
internal class ActivityDefaultViewModelFactory(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    /**
     * This is read on every call, so it throws IllegalStateException while the fragment has no
     * activity.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
