/*
 * Routes renderer reports to their consumers. A decoder init failure becomes a
 * DecoderInitializationFallback warning sent to eventSink. A decoder change is forwarded to the
 * report listener with the window index looked up for its period. Completion runs the completion
 * action. Warnings and listener calls are launched on the scope from createMainScope, while the
 * completion action runs synchronously on the caller's thread. Listener and action are set from
 * outside and may be null, in which case the matching report is dropped. dispose cancels the
 * scope, discarding launched work not yet run, and clears both callbacks.
 */
package com.bitmovin.player.core.exoplayer

import com.bitmovin.player.api.deficiency.PlayerWarningCode
import com.bitmovin.player.api.event.PlayerEvent
import com.bitmovin.player.base.internal.util.createMainScope
import com.bitmovin.player.core.context.AppContext
import com.bitmovin.player.core.deficiency.ConnectivityStore
import com.bitmovin.player.core.metadata2.MetadataListener
import com.bitmovin.player.core.renderer.RendererReport
import com.bitmovin.player.core.periodtracking.PeriodIdTrackerWrapper
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

internal class RendererReportProcessor(
    appContext: AppContext,
    private val decoderRegistry: PeriodIdTrackerWrapper,
    private val eventSink: ConnectivityStore,
) : ResourceHandle {
    private var reportListener: MetadataListener? = null
    private var completionAction: (() -> Unit)? = null
    private val scope = appContext.createMainScope("RendererReportProcessor")

    override fun handleReport(rendererIndex: Int, report: RendererReport) {
        when (report) {
            is RendererReport.DecoderInitFailed -> processDecoderInitializationReport(rendererIndex, report)
            is RendererReport.DecoderChanged -> processDecoderChangeReport(report)
            RendererReport.Completed -> completionAction?.invoke()
        }
    }

    override fun dispose() {
        scope.cancel()
        reportListener = null
        completionAction = null
    }

    override fun setReportListener(listener: MetadataListener?) {
        reportListener = listener
    }

    fun getReportListener() = reportListener

    override fun setCompletionAction(action: (() -> Unit)?) {
        completionAction = action
    }

    fun getCompletionAction() = completionAction

    private fun processDecoderInitializationReport(rendererIndex: Int, report: RendererReport.DecoderInitFailed) {
        // Renderer indexes with no decoder name produce no warning at all.
        val rendererName = DecoderNames.toDecoderName(rendererIndex) ?: return
        scope.launch {
            eventSink.emit(
                PlayerEvent.Warning(
                    PlayerWarningCode.DecoderInitializationFallback,
                    "Decoder init of $rendererName decoder ${report.failedDecoder.a} failed with ${report.exception.message}.\n" +
                            "Try fallback to ${report.fallbackDecoder.a}",
                ),
            )
        }
    }

    private fun processDecoderChangeReport(report: RendererReport.DecoderChanged) {
        // The window index is resolved now, at report time, not when the coroutine runs.
        val windowIndex = decoderRegistry.getWindowIndexForPeriod(report.periodId)
        scope.launch {
            // The listener is read when the coroutine runs, so a listener set or cleared in
            // between decides who gets the call.
            reportListener?.onMetadata2(
                report.details,
                windowIndex,
                report.periodId,
            )
        }
    }
}
