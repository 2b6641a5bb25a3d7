/*
 * Hands a fragment its hosting activity's default view model factory, looked up again on every
 * call.
 */
package nl.elletec.buienradar.ui.video.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Uses the activity's default factory.
 */
internal class ActivityFallbackViewModelFactory(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    /**
     * requireActivity throws IllegalStateException if the fragment is not attached, so invoke only
     * while attached.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
