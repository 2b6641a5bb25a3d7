/*
 * Yields CreationExtras on each call: the provider's result when a provider is given, else the
 * host activity's default extras.
 */
package nl.elletec.buienradar.ui.today.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class TodayFragmentExtrasLambda29(
    private val provider: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras = provider?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
