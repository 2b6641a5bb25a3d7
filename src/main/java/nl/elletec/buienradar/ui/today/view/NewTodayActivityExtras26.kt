/*
 * Supplies CreationExtras for view model creation, preferring the optional producer's result and
 * otherwise using the hosting activity's default extras.
 */
package nl.elletec.buienradar.ui.today.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class NewTodayActivityExtras26(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val fragment: Fragment
) : Function0<CreationExtras> {
    /**
     * Calling this before the fragment is attached makes requireActivity throw
     * IllegalStateException, unless the producer returns non-null.
     */
    override fun invoke(): CreationExtras {
        var produced: CreationExtras?
        if (extrasProducer != null) {
            produced = extrasProducer.invoke();
            if (produced != null) {
                return produced;
            }
        }

        // Fall back to the activity's default extras
        return fragment.requireActivity().defaultViewModelCreationExtras;
    }
}
