package nl.elletec.buienradar.ui.video.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Default-factory path. Prefers the *chosen owner's* own [HasDefaultViewModelProviderFactory] factory
 * and falls back to the fragment's own default factory.
 */
internal class OwnerDefaultViewModelFactory(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    /**
     * The owner's own factory wins. Reading owner.value may run the owner producer.
     */
    override fun invoke(): ViewModelProvider.Factory {
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory?.let { return it }
        // This runs when the owner has no default factory. Unlike the extras path, it falls back
        // to the fragment, not to an empty value.
        return fragment.defaultViewModelProviderFactory
    }
}
