package nl.elletec.buienradar.ui.video.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Prefers producer override; otherwise falls back to the activity's creation extras.
 */
internal class ActivityFallbackCreationExtras(
    private val producer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    /**
     * With a producer, the activity is never queried, so the fragment need not be attached.
     */
    override fun invoke(): CreationExtras =
        producer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
