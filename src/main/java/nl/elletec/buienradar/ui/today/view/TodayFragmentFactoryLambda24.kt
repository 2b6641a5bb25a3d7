/*
 * Returns the host activity's default ViewModelProvider.Factory on each call; requireActivity
 * throws while the fragment has no activity.
 */
package nl.elletec.buienradar.ui.today.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal class TodayFragmentFactoryLambda24(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
