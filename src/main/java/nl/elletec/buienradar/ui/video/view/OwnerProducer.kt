package nl.elletec.buienradar.ui.video.view

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Wraps the owner producer, returning its result as a [ViewModelStoreOwner].
 */
internal class OwnerProducer(private val producer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    /**
     * The wrapped producer runs on every invocation, and no result is cached here.
     */
    override fun invoke(): ViewModelStoreOwner = producer()
}
