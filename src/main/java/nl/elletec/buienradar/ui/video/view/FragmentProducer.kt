package nl.elletec.buienradar.ui.video.view

import androidx.fragment.app.Fragment

/** Default owner producer for `by viewModels()`: the fragment itself. */
internal class FragmentProducer(
    private val fragment: Fragment,
) : () -> Fragment {
    /**
     * This returns the same fragment on every call, so view models land in the fragment's own
     * store.
     */
    override fun invoke(): Fragment = fragment
}
