package nl.elletec.buienradar.ui.video.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Default-extras path. Prefers the `extrasProducer` override; otherwise uses the *chosen owner's* own
 * [HasDefaultViewModelProviderFactory] creation extras, or [CreationExtras.Empty].
 */
internal class OwnerDefaultCreationExtras(
    private val producer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A producer's extras win outright, and the owner is then never resolved.
        producer?.invoke()?.let { return it }
        // An owner without default factory support gets CreationExtras.Empty, not the fragment's
        // extras.
        return (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
