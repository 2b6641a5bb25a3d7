/*
 * Hands out the view model store of an owner that is resolved lazily.
 */
package nl.elletec.buienradar.ui.video.view

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** `store` for the resolved owner. */
internal class OwnerViewModelStore(
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    /**
     * Reading owner.value resolves the owner on the first call, and the same owner is used for
     * every later call.
     */
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
