package nl.elletec.buienradar.ui.video.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * `by activityViewModels(...)` path for CreationExtras.
 * Prefers producer override; otherwise defaults to activity's creation extras.
 */
internal class ActivityDefaultCreationExtras(
    private val producer: (() -> CreationExtras)?,
    private val fragment: Fragment,
) : () -> CreationExtras {
    /**
     * A producer's extras are used as they are, and the activity is not queried. Without one,
     * requireActivity throws if the fragment is detached.
     */
    override fun invoke(): CreationExtras =
        producer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
