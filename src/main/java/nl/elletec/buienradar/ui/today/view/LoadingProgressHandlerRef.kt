/*
 * Wraps updateLoadingPercentage as a plain (LoadingProgress) -> Unit callback; invoke and
 * handleLoadingProgress both reach it, and the wrapper keeps a strong reference to the fragment.
 */
package nl.elletec.buienradar.ui.today.view

import nl.elletec.radargraph.ui.view.scrubber.LoadingProgress

/**
 * Passes every LoadingProgress update, unchanged, to the fragment's updateLoadingPercentage.
 */
internal class LoadingProgressHandlerRef(private val receiver: NewTodayFragment) : (LoadingProgress) -> Unit {
    override fun invoke(p1: LoadingProgress) { handleLoadingProgress(p1) }
    fun handleLoadingProgress(progress: LoadingProgress) { receiver.updateLoadingPercentage(progress) }
}
