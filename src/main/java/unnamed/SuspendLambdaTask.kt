/*
 * Runs one of twelve unrelated suspend jobs from a single invoke, chosen by caseId. Each case
 * casts receiver and argument to the types it expects, so a mismatched object throws at the cast.
 * Cases 0, 7, 8, 10 and the default return the result of the underlying call, and the others
 * return Unit. Cases 4 and 6 set state on a shared object, suspend until a completion signal
 * arrives, and undo that state in finally, so cancellation restores it too.
 */
package unnamed

import android.location.Location
import android.os.Looper
import java.io.FileInputStream
import java.io.FileNotFoundException
import kotlin.math.abs
import nl.elletec.buienradar.data.components.li.BackgroundLocationEntity
import nl.elletec.buienradar.domain.account.photos.AccountUserPhotoVideoToUpload

// Suspend work shared by several call sites; caseId selects which one runs.
class SuspendLambdaTask(
    var receiver: Any?,
    val argument: Any?,
    val caseId: Int
) {
    /**
     * receiver starts as null here; because it is a var, it must be assigned before invoke for any
     * case that casts it.
     */
    constructor(argument: Any?, caseId: Int) : this(null, argument, caseId)

    suspend operator fun invoke(): Any? {
        return when (caseId) {

            // case 0 — upload a photo or video of the account
            0 -> {
                val repo = receiver as AccountPhotoRepository
                val arg  = argument as AccountUserPhotoVideoToUpload
                repo.remoteSource.upload(arg)
            }

            // case 1 — drag block on a swipe state
            1 -> {
                val swipeState = receiver as SwipeDragState
                DragCoroutineRunner.runCoroutine(
                    SwipeDragInputs(swipeState, 3),
                    DragBlockLambda(argument as DragBlock, swipeState, null, 9)
                )
                Unit
            }

            // case 2 — drag block on a scroll state
            2 -> {
                val scrollState = receiver as ScrollDragState
                ResultBase.runCoroutine(
                    ScrollDragInputs(scrollState, 0),
                    DragBlockLambda(argument as DragBlock, scrollState, null, 10)
                )
                Unit
            }

            // case 3 — drag block on an anchored state, then snap to a nearby anchor
            3 -> {
                val audioPlayer    = receiver as AnchoredDragState
                val functionBlock  = AnchoredDragInputs(audioPlayer, 2)

                val result = DragBlockLambda(argument as DragBlock, audioPlayer, null, 11)

                CoroutineRunner.runCoroutine(functionBlock, result)

                // After the drag, the state snaps to the anchor that anchorAt reports for the
                // offset only when the offset is within 0.5 of that anchor's position. For
                // example, an offset of 99.7 next to an anchor at 100 is 0.3 away and snaps; an
                // offset of 99.4 is 0.6 away and does not.
                val sm = audioPlayer.anchors()
                val ss = audioPlayer.offset

                val ctx = sm.anchorAt(ss.floatValue())
                if (
                    ctx != null &&
                    abs(ss.floatValue() - audioPlayer.anchors().positionOf(ctx)) < 0.5f
                ) {
                    audioPlayer.currentValue.value = ctx
                    audioPlayer.onAnchorReached(ctx)
                }
                Unit
            }

            // case 4 — show an action mode and wait until it completes
            4 -> {
                val controller  = receiver as ActionModeController
                // The release handle is released in finally, whether the wait completes, fails or
                // is cancelled.
                val eventInfo   = controller.releaseHandle
                val cab         = controller.view

                val session = ActionModeSession()
                val items = argument as ActionModeItems
                var characterState = TextActionCallback(
                    session,
                    ActionModeItemHandler(controller, items, 0),
                    ActionModeItemHandler(controller, items, 1),
                    cab
                )

                // if a callback decorator is set, it may replace the built callback
                val callbackBlock = controller.callbackDecorator
                // If the decorator returns null, the callback that was built above is kept.
                if (callbackBlock != null) {
                    characterState =
                        callbackBlock.invoke(characterState)
                        ?: characterState
                }

                // the action mode must be started on the view's thread
                if (Looper.myLooper() != cab.handler?.looper) {
                    // The show runnable is created for each call and kept on the controller, so the finally
                    // block can remove it if it is still pending.
                    val action =
                        ShowActionModeRunnable(
                            controller, characterState, session, 1
                        ).also { controller.showRunnable = it }
                    cab.post(action)
                } else {
                    // On the view's thread the mode is started directly with type 1,
                    // ActionMode.TYPE_FLOATING. If the view returns no action mode, invoke returns
                    // at once and never reaches the wait.
                    val cab2 =
                        cab.startActionMode(
                            FloatingCallbackWrapper(characterState), 1
                        ) ?: return Unit
                    controller.actionMode = cab2
                }

                try {
                    session.completion.awaitCompletion()
                } finally {
                    eventInfo.release()

                    // The hide runnable is created once and then reused from the controller,
                    // unlike the show runnable, which is created for each call.
                    if (Looper.myLooper() != cab.handler?.looper) {
                        val action =
                            controller.hideRunnable ?: ControllerRunnable(
                                controller, 3
                            ).also { controller.hideRunnable = it }
                        cab.post(action)
                    } else {
                        controller.actionMode?.finish()
                    }

                    // A show that is still pending is removed, so no mode starts after the wait
                    // has ended, and the stored mode is cleared.
                    controller.showRunnable?.let { cab.removeCallbacks(it) }
                    controller.actionMode = null
                }
                Unit
            }

            // case 5 — send a background location
            5 -> {
                val uploader = receiver as BackgroundLocationUploader
                val api      = uploader.api
                val settings = uploader.settings
                val location = argument as Location
                val entity = BackgroundLocationEntity(
                    location.latitude,
                    location.longitude,
                    (settings.idSource as IdentifierStore).currentId() ?: ""
                )
                api.send(entity)
                Unit
            }

            // case 6 — publish a pending request while it runs
            6 -> {
                val value = argument as PendingRequest
                val observable = (receiver as PendingRequestHost).activeRequest

                // The request stays visible on activeRequest only while its completion is awaited,
                // and finally clears it even on cancellation.
                try {
                    observable.value = value
                    value.completion.awaitCompletion()
                } finally {
                    observable.value = null
                }
                Unit
            }

            // case 7 — execute a call, turning a failure into an error response
            7 -> {
                val call = argument as ApiCall
                // Any Throwable from execute, including cancellation, becomes an ApiErrorResponse
                // carrying the call's last status code, so this case never throws from the call
                // itself.
                val response: ApiResponse = try {
                    call.execute(true) as ApiResponse
                } catch (
                    cancellationException: Throwable,
                ) {
                    val type =
                        (call.statusCodes().lastStatusCode() as Number).toInt()
                    ApiErrorResponse(type, cancellationException)
                }
                ApiResult(response, true)
            }

            // case 8 — read a file with a serializer
            8 -> {
                val dataItem = argument as FileReadRequest
                val mounter = dataItem.file
                val outcome = dataItem.serializer
                // Only a FileNotFoundException from the first read is handled. If the file exists,
                // the read is tried once more: a second FileNotFoundException becomes a storage
                // error naming the parent directory, and any other exception is rethrown. If the
                // file does not exist, the serializer's default value is returned.
                try {
                    FileInputStream(dataItem.file).use { outcome.readFrom(it) }
                } catch (notFound: FileNotFoundException) {
                    if (mounter.exists()) {
                        try {
                            FileInputStream(dataItem.file).use { outcome.readFrom(it) }
                        } catch (error: Exception) {
                            throw if (error is FileNotFoundException)
                                StorageErrors.forMissingFile(dataItem.file.parent, error)
                            else error
                        }
                    } else {
                        outcome.getDefaultValue()
                    }
                }
            }

            // case 9 — emit the held value and clear it
            9 -> {
                val valueHolder = argument as ValueHolder
                val scopeOrEventLoop = receiver as ValueCollector
                val paymentInfo = valueHolder.pendingValue
                // The sentinel is emitted as null. pendingValue is cleared only after emit
                // returns.
                val legacyUrl312 = if (paymentInfo === UnsetSentinel.VALUE) null else paymentInfo
                scopeOrEventLoop.emit(legacyUrl312)
                valueHolder.pendingValue = null
                Unit
            }

            // case 10 — LocationSearchHistory
            10 -> {
                val track = argument as String
                val recent = receiver as LocationSearchHistory
                recent.searchApi.fetch(track)
            }

            // case 11 / default — UserAlertRepository
            else -> {
                // Every caseId outside 0 to 10 reaches this branch, not only 11.
                val sql = argument as String
                val triggerMonitoring = receiver as UserAlertRepository

                triggerMonitoring.alertsApi.fetch(sql)
            }
        }
    }
}
