/*
 * Runs thirty coroutine bodies through one class: stateKind picks which body invokeSuspend
 * executes, and captured is the object that body reads and writes. A call to invoke builds a fresh
 * instance through create with the same captured object and kind, then starts it by calling
 * invokeSuspend with Unit. Whenever a callee returns COROUTINE_SUSPENDED, the body stores its next
 * resume point in label and returns that marker. A later resume re-enters invokeSuspend, which
 * jumps on label to the step after the suspension. Each body rethrows a failed incoming result
 * before using it, and reports a label it never sets as a resume before invoke, returning null.
 */
package unnamed

import android.graphics.Bitmap
import android.util.Base64
import android.widget.Magnifier

import java.io.ByteArrayOutputStream
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import nl.elletec.buienradar.data.components.data.announcement.CampaignRepository2
import nl.elletec.buienradar.domain.account.photos.AccountUserPhotoVideoLocation
import nl.elletec.buienradar.domain.account.photos.AccountUserPhotoVideoToUpload

/**
 * Coroutine body shared by several suspend lambdas; [stateKind] selects the lambda
 * and [captured] holds the object it closes over.
 */
class ResumableTask(
    val captured: Any?,
    completion: Continuation<*>?,
    val stateKind: Int,
) : SuspendLambda2(2, completion), BinaryFunction {

    // Resume point of the state machine; the scroll lambda (kind 22) keeps its target index here.
    var label: Int = 0

    /**
     * Builds the list-scroll body (kind 22) and stores the target index in label rather than in a
     * separate field, so create and invokeSuspend both read the index back from label; for example
     * index 5 makes that body call scrollToIndex(5, 0).
     */
    constructor(index: Int, completion: Continuation<*>?, listState: ListScrollState) :
        this(listState, completion, 22) {
        // Assigned after the primary constructor has set label to 0; the kind 22 body never
        // suspends and never writes label, so the index survives for the whole run.
        label = index
    }

    /**
     * Makes a new instance for one run and casts captured to the type the selected body expects,
     * so a captured object of the wrong type fails here with ClassCastException rather than inside
     * the body. The value argument is ignored. Every branch copies stateKind and captured, and any
     * stateKind outside 0 to 28, including a negative one, produces kind 29.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
        return when (stateKind) {
            0 -> ResumableTask(captured as RadarViewModel3, completion, 0)
            1 -> ResumableTask(captured as AccountPhotoViewModel, completion, 1)
            2 -> ResumableTask(captured as PhotoGalleryViewModel, completion, 2)
            3 -> ResumableTask(captured as CrashEventSender, completion, 3)
            4 -> ResumableTask(captured as CombinedStateModel, completion, 4)
            5 -> ResumableTask(captured as SyncCoordinator, completion, 5)
            6 -> ResumableTask(captured as AnnouncementViewModel, completion, 6)
            7 -> ResumableTask(captured as CampaignFragment, completion, 7)
            8 -> ResumableTask(captured as ErrorStateModel, completion, 8)
            9 -> ResumableTask(captured as FormModel, completion, 9)
            10 -> ResumableTask(captured as FormModel2, completion, 10)
            11 -> ResumableTask(captured as SheetScrollHandler, completion, 11)
            12 -> ResumableTask(captured as SwipeAnchorState, completion, 12)
            13 -> ResumableTask(captured as RefreshController, completion, 13)
            14 -> ResumableTask(captured as RuleValue, completion, 14)
            15 -> ResumableTask(captured as HighlightOverlay, completion, 15)
            16 -> ResumableTask(captured as ValueFlow, completion, 16)
            17 -> ResumableTask(captured as EventFlow, completion, 17)
            18 -> ResumableTask(captured as PendingTask, completion, 18)
            19 -> ResumableTask(captured as ErrorHandlingModel, completion, 19)
            20 -> ResumableTask(captured as DataStoreReader, completion, 20)
            21 -> ResumableTask(captured as ContentController, completion, 21)
            // Kind 22 passes label through the secondary constructor, so the copy scrolls to the
            // same index as this instance.
            22 -> ResumableTask(label, completion, captured as ListScrollState)
            23 -> ResumableTask(captured as StateHolder, completion, 23)
            24 -> ResumableTask(captured as MagnifierNode, completion, 24)
            25 -> ResumableTask(captured as ListenerOwner, completion, 25)
            26 -> ResumableTask(captured as DeferredHolder, completion, 26)
            27 -> ResumableTask(captured as ScrollableNode, completion, 27)
            28 -> ResumableTask(captured as AnimatedValue, completion, 28)
            else -> ResumableTask(captured as SignalNode, completion, 29)
        }
    }

    /**
     * Two-argument entry point: p2 must be a Continuation, and p1 goes to create, which ignores
     * it. The copy starts at label 0, or at the stored index for kind 22, so each invoke runs the
     * body from its beginning no matter what state this instance is in.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The cast of p2 throws ClassCastException when the second argument is not a Continuation,
        // before any body code runs.
        val outcome = (create(p1, p2 as Continuation<*>) as ResumableTask).invokeSuspend(Unit)
        // Kind 22 always reports Unit and kind 24 always reports COROUTINE_SUSPENDED, whatever the
        // body returned; every other kind passes the body's own result through, and that result
        // may itself be COROUTINE_SUSPENDED.
        return when (stateKind) {
            22 -> Unit
            24 -> COROUTINE_SUSPENDED
            else -> outcome
        }
    }

    /**
     * Dispatches first on stateKind, then on label. In the usual pattern step 0 rethrows a failure
     * from result, sets label to the next step, and calls a suspending function; if that function
     * suspends, the marker is returned, and on resume the matching label branch rethrows any
     * failure and treats result as the callee's return value.
     */
    override fun invokeSuspend(result: Any?): Any? {
        // Held once and compared against each callee's return value to tell a suspension apart
        // from a finished value.
        val suspended = COROUTINE_SUSPENDED
        when (stateKind) {
            // Builds an upload request from the view model and sends it. Label 2 means the upload
            // call suspended and result now holds its Outcome, so the whole building section is
            // skipped on that resume.
            0 -> {
                val viewModel = captured as RadarViewModel3
                val uploadResult: Any?
                if (label == 2) {
                    // Resumed after the upload: a failure is rethrown, otherwise result is the
                    // upload's Outcome.
                    ResultUtils.throwOnFailure(result)
                    uploadResult = result
                } else {
                    when (label) {
                        0 -> {
                            ResultUtils.throwOnFailure(result)
                            label = 1
                            // Emits AnalyticsEvent into bitmapState before the request is built;
                            // label 1 is the resume point for this emit.
                            viewModel.bitmapState.emit(AnalyticsEvent, this)
                        }
                        // Resumed after the emit: building the request continues below, exactly as
                        // on the first pass.
                        1 -> ResultUtils.throwOnFailure(result)
                        else -> {
                            // Reached only for a label this body never sets; the error is logged
                            // and null is returned instead of a result. The same fallback closes
                            // every body below.
                            CoroutineLogger.error("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    // The map image comes from cacheFile when it is set; otherwise the in-memory
                    // mapBitmap is encoded, and with neither the map stays null.
                    val cacheFile = viewModel.cacheFile
                    val mapBase64 = if (cacheFile != null) {
                        try {
                            // A file that cannot be read leaves the map null instead of aborting
                            // the upload.
                            FileUtils.readBase64(cacheFile)
                        } catch (e: Exception) {
                            null
                        }
                    } else {
                        viewModel.mapBitmap?.let { bitmap ->
                            try {
                                val out = ByteArrayOutputStream()
                                // PNG is lossless, so Android ignores the quality argument of 100
                                // for this format.
                                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                                // Flag 0 is Base64.DEFAULT, so the text is padded and wrapped with
                                // line breaks every 76 characters. An exception during compression
                                // or encoding leaves the map null, as in the file branch.
                                Base64.encodeToString(out.toByteArray(), 0)
                            } catch (e: Exception) {
                                null
                            }
                        }
                    }
                    // Arguments follow the constructor order of AccountUserPhotoVideoToUpload.
                    // Items are turned into lowercase strings with Locale.ROOT, so the output does
                    // not depend on the device language; an item whose toString is RAIN is sent as
                    // rain, and null items stay null.
                    val upload = AccountUserPhotoVideoToUpload(
                        viewModel.summary,
                        viewModel.warning,
                        viewModel.items?.map { it.toString().lowercase(Locale.ROOT) },
                        viewModel.updatedAt?.let {
                            // updatedAt is fixed to the UTC offset, and the pattern letter Z
                            // prints that offset as +0000, so the text ends in +0000 with no
                            // fractional seconds.
                            it.atOffset(ZoneOffset.UTC)
                                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ"))
                        },
                        viewModel.subtitle,
                        viewModel.location?.let {
                            // The location id is sent as its string form; name, latitude and
                            // longitude pass through unchanged, and a null location gives a null
                            // field.
                            AccountUserPhotoVideoLocation(it.name, it.id.toString(), it.latitude, it.longitude)
                        },
                        title = viewModel.title,
                        map = mapBase64,
                    )
                    // Set before the call so that a suspended upload resumes in the label 2 branch
                    // at the top.
                    label = 2
                    // Returns either the Outcome at once or COROUTINE_SUSPENDED, which is handed
                    // straight back to the caller.
                    uploadResult = viewModel.settings.upload(upload, this)
                    if (uploadResult === suspended) return suspended
                }
                // Both branches meet here with the upload Outcome, which is passed to
                // ResultCallbacks together with a StateAction bound to the view model.
                val outcome = uploadResult as Outcome
                ResultCallbacks.onResult(outcome, StateAction(viewModel, 1))
                if (outcome is Failure) {
                    // Only a Failure resets the upload state; success leaves the rest to the
                    // callback.
                    viewModel.resetUpload(null, false)
                }
                return Unit
            }
            // Publishes the current photo into photoState: a PhotoState built from photoVideo with
            // no cached bitmap, not loading and not failed, or PhotoStateEmpty when photoVideo is
            // null.
            1 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val viewModel = captured as AccountPhotoViewModel
                        val photoVideo = viewModel.photoVideo
                        val photoState = viewModel.photoState
                        if (photoVideo != null) {
                            val state = PhotoState(
                                data = photoVideo,
                                created = AccountPhotoViewModel.formatCreated(viewModel),
                                cachedBitmap = null,
                                loading = false,
                                failed = false,
                            )
                            // Label 1 marks the emit of a built state and label 2 the emit of the
                            // empty state; both resume the same way.
                            label = 1
                            photoState.emit(state, this)
                        } else {
                            label = 2
                            photoState.emit(PhotoStateEmpty, this)
                        }
                    }
                    // Either emit has finished, so the body only checks for a failure and returns
                    // Unit.
                    1, 2 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        CoroutineLogger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Loads one page of photos, sending the page number and the size as strings; page 3
            // sends "3" and "10".
            2 -> {
                val gallery = captured as PhotoGalleryViewModel
                val photosResult: Any?
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        label = 1
                        // Label 1 is set first so that a suspended load resumes with the Outcome
                        // in result.
                        photosResult = gallery.repository.loadPhotos(gallery.page.toString(), "10", this)
                        if (photosResult === suspended) return suspended
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        photosResult = result
                    }
                    else -> {
                        CoroutineLogger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val outcome = photosResult as Outcome
                // Success and failure are both passed to ResultCallbacks with a ListAction bound
                // to the gallery.
                ResultCallbacks.onResult(outcome, ListAction(gallery, 3))
                if (outcome is Failure) {
                    // On Failure the exception is logged, the photo list emptied, page reset to 0
                    // and the state set to Loading, so a later run of this body requests page 0
                    // again.
                    Logger3.shared.log(outcome.exception)
                    gallery.photos.clear()
                    gallery.page = 0
                    gallery.state.updateState(null, Loading)
                }
                return Unit
            }
            // Tells the listener, if any, about an app crash, then suspends on a delay of 500
            // before finishing; with no listener the event is not sent but the delay still runs.
            3 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        (captured as CrashEventSender).listener?.invoke(EventProperties().also {
                            // EventProperties carries the crash under the key systemEvent.
                            it.values["systemEvent"] = SystemEvent.APP_CRASH
                        })
                        label = 1
                        if (Delays.delay(500L, this) == suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        CoroutineLogger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Combines a flow read from snapshot state with a flow driven by a suspend block over
            // the same model, then collects every combined value into a StateCollector for that
            // model.
            4 -> {
                val model = captured as CombinedStateModel
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val snapshots = FlowFactory.fromSnapshot(StateLambda(model, 10))
                        val block = SuspendBlock(model, null, 15)
                        val blockFlow = BlockFlow(block, null, 0)
                        val combined = CombinedFlow(blockFlow, snapshots, EmptyContext, -2, OverflowPolicy.SUSPEND)
                        label = 1
                        // The body finishes only when this collection ends, either at once or on
                        // resume with label 1.
                        if (combined.collect(StateCollector(model, 0), this) == suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        CoroutineLogger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Runs the coordinator's action once and finishes when the action does.
            5 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        label = 1
                        if ((captured as SyncCoordinator).action.run(this) == suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        CoroutineLogger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Fetches the announcement and maps it onto state: a TeaserKind shows its text as
            // LoadedWeather, while any other kind or a Failure shows CampaignScreenKind. An
            // Outcome that is neither Success nor Failure leaves state as it was.
            6 -> {
                val viewModel = captured as AnnouncementViewModel
                val state = viewModel.state
                val announcementResult: Any?
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        label = 1
                        // The repository must be a CampaignRepository2, or this cast throws
                        // ClassCastException.
                        announcementResult = (viewModel.announcementSource.repository as CampaignRepository2)
                            .getAnnouncement(null, this)
                        if (announcementResult === suspended) return suspended
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        announcementResult = result
                    }
                    else -> {
                        CoroutineLogger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val outcome = announcementResult as Outcome
                if (outcome is Success) {
                    // The success value must be an AnnouncementResponse, or the cast throws.
                    val kind = (outcome.value as AnnouncementResponse).kind
                    if (kind is TeaserKind) {
                        state.updateState(null, LoadedWeather(kind.text))
                    } else {
                        state.updateState(null, CampaignScreenKind)
                    }
                }
                if (outcome is Failure) {
                    state.updateState(null, CampaignScreenKind)
                }
                return Unit
            }
            // Runs two database flows one after the other for the campaign id: first an observed
            // CampaignQuery passed through a repository transform, a wrapper and error catching,
            // then a TimestampQuery at the current time. Label 1 resumes between the two drains
            // and label 2 after the second.
            7 -> {
                val fragment = captured as CampaignFragment
                val campaignId = fragment.campaignId
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val manager = fragment.campaignManager
                        // campaignId.value must be a String; it is read again before the second
                        // query, so that query uses whatever value is current at that point.
                        val id = campaignId.value as String
                        val repo = manager.repository
                        val dbFlow = QueryFlows.observe(repo.dao.database, CampaignQuery(id, 1, 0))
                        val transformed = TransformingFlow(dbFlow, RepositoryBlock(repo, id, null, 7), 2)
                        val wrapped = WrappedFlow(transformed, 3)
                        val catchBlock = CatchBlock(3, null, 0)
                        val catching = CatchingFlow(wrapped, catchBlock, 1)
                        label = 1
                        // The timestamp query starts only after this drain has finished, either at
                        // once or on resume with label 1.
                        if (FlowUtils.drain(catching, this) == suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    // Resumed after the second drain: nothing is left to do.
                    2 -> {
                        ResultUtils.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        CoroutineLogger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val manager = fragment.campaignManager
                val id = campaignId.value as String
                val repo = manager.repository
                // Epoch milliseconds divided by 1000 gives whole seconds with the remainder
                // dropped, so 12345 ms becomes 12.
                val now = Calendar.getInstance().timeInMillis / 1000L
                val dbFlow = QueryFlows.observe(repo.dao.database, TimestampQuery(id, now, 2))
                val catchBlock = CatchBlock(3, null, 2)
                val catching = CatchingFlow(dbFlow, catchBlock, 1)
                label = 2
                if (FlowUtils.drain(catching, this) == suspended) return suspended
                return Unit
            }
            // Emits FailedState to contentState first and then to headerState; label 1 resumes
            // before the second emit and label 2 after it.
            8 -> {
                val model = captured as ErrorStateModel
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        label = 1
                        model.contentState.emit(FailedState, this)
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    2 -> {
                        ResultUtils.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        CoroutineLogger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                label = 2
                model.headerState.emit(FailedState, this)
                return Unit
            }
            // Loads items, filters them through the content controller and updates the ListScreen
            // with whether any remain and how many. A Failure feeds an empty list through the same
            // filter. A success with 5 items of which 2 pass gives true and 2.
            9 -> {
                val form = captured as FormModel
                val controller = form.contentController
                val loaded: Any?
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        label = 1
                        loaded = form.loader.load(this)
                        if (loaded === suspended) return suspended
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        loaded = result
                    }
                    else -> {
                        CoroutineLogger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val outcome = loaded as Outcome
                if (outcome is Success) {
                    val items = controller.filterItems(outcome.value as List<*>)
                    FormModel.updateScreenState(form, ListScreen, !items.isEmpty(), items.size)
                }
                if (outcome is Failure) {
                    val items = controller.filterItems(EmptyListValue)
                    FormModel.updateScreenState(form, ListScreen, !items.isEmpty(), items.size)
                }
                return Unit
            }
            10 -> {
                val model = captured as FormModel2
                val loaded: Any?
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        label = 1
                        // The store read returns the settings at once or suspends and delivers
                        // them on resume with label 1.
                        loaded = model.settingsProvider.source.store.read(this)
                        if (loaded === suspended) return suspended
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        loaded = result
                    }
                    else -> {
                        CoroutineLogger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The loaded value must be a SettingsState, or the cast throws.
                val settings = loaded as SettingsState
                val state = model.state
                // Compare-and-set loop that retries until no other writer changed the value
                // between the read and the swap; the old value is used only for the comparison, so
                // the result always ends up as the loaded settings.
                do {
                    val old = state.value
                } while (!state.compareAndSet(old, settings))
                return Unit
            }
            // Animates the sheet toward the anchor opposite the current one: collapsedValue when
            // the current anchor index is 0, otherwise expandedValue. The animation runs through
            // the sheet's mutex with PreventUserInput priority.
            11 -> {
                val handler = captured as SheetScrollHandler
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // When snapBeforeAnimating is true, the target is set to 1 first, before
                        // the anchor index is read below.
                        if (handler.snapBeforeAnimating) handler.sheetState.setTarget(1)
                        val sheetState = handler.sheetState
                        val spec = handler.animationSpec
                        // Set before the mutate call, so a suspension there resumes at label 1 and
                        // simply finishes.
                        label = 1
                        val target = sheetState.offsetFor(
                            if (sheetState.anchors.currentIndex() == 0) sheetState.collapsedValue else sheetState.expandedValue
                        )
                        if (sheetState.mutex.mutate(
                                MutationPriority.PreventUserInput,
                                AnimateBlock(sheetState, target, spec, null, 1),
                                this,
                            ) === suspended
                        ) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        CoroutineLogger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // If the swipe rests at End, waits 2500 and then animates back to Start with the
            // default spec; in any other position the body returns at once. The anchor is read
            // only before the wait.
            12 -> {
                val anchorState = captured as SwipeAnchorState
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        if (anchorState.currentAnchor.value != AnchorPosition.End) return Unit
                        label = 1
                        if (Delays.delay(2500L, this) == suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    2 -> {
                        ResultUtils.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        CoroutineLogger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Reached after the wait, either at once or on resume with label 1; label 2 is the
                // resume point of the animation.
                label = 2
                if (anchorState.animateTo(
                        AnchorPosition.Start,
                        MutationPriority.Default,
                        AnchorAnimationBlock(anchorState, AnimationSpecs.defaultSpec, null),
                        this,
                    ) === suspended
                ) return suspended
                return Unit
            }
            // Runs the controller's refresh and finishes when it returns.
            13 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val controller = captured as RefreshController
                        label = 1
                        if (RefreshController.refresh(controller, this) == suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        CoroutineLogger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Reads the provider's current state, maps it through StateMapper and emits the result
            // on events. The provider must be a StateProvider.
            14 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val ruleValue = captured as RuleValue
                        val events = ruleValue.events
                        val mapped = StateMapper.map((ruleValue.source.provider as StateProvider).current())
                        label = 1
                        events.emit(mapped, this)
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        CoroutineLogger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Collects position updates with a RefCollector that shares three ValueRef cells with
            // the overlay. The cells are new on each run, so nothing stored in them carries over
            // from an earlier run.
            15 -> {
                val overlay = captured as HighlightOverlay
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val firstRef = ValueRef()
                        val secondRef = ValueRef()
                        val thirdRef = ValueRef()
                        val positions = overlay.positionSource.positions()
                        val collector = RefCollector(firstRef, secondRef, thirdRef, overlay, 2)
                        label = 1
                        if (positions.collect(collector, this) === suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        CoroutineLogger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Drains the captured flow and finishes when the drain does.
            16 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        label = 1
                        if (FlowUtils.drain(captured as ValueFlow, this) == suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        CoroutineLogger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Collects the captured event flow through collectWith, passing null as its middle
            // argument.
            17 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        label = 1
                        if (FlowCollection.collectWith(captured as EventFlow, null, this) == suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        CoroutineLogger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Runs the pending task once and finishes when it does.
            18 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        label = 1
                        if ((captured as PendingTask).run(this) == suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        CoroutineLogger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Emits ErrorEvent on errorEvents, then ErrorScreenState on screenState, in that
            // order; label 2 marks the second emit.
            19 -> {
                val model = captured as ErrorHandlingModel
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        label = 1
                        model.errorEvents.emit(ErrorEvent, this)
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    2 -> {
                        ResultUtils.throwOnFailure(result)
                        return Unit
                    }
                    else -> {
                        CoroutineLogger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                label = 2
                model.screenState.emit(ErrorScreenState, this)
                return Unit
            }
            // Reads the first snapshot from the data store's data flow and returns it as a map.
            20 -> {
                val snapshotResult: Any?
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val data = (captured as DataStoreReader).dataStore.data
                        label = 1
                        snapshotResult = FlowUtils.firstOrNull(data, this)
                        if (snapshotResult === suspended) return suspended
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        snapshotResult = result
                    }
                    else -> {
                        CoroutineLogger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // The cast allows null, and a null snapshot yields EmptyMapValue instead of a map.
                val snapshot = snapshotResult as PreferencesSnapshot?
                return if (snapshot != null) snapshot.asMap() else EmptyMapValue
            }
            // Springs the controller's offset back to 0 and finishes when the animation ends.
            21 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        // The offset must be an AnimatedFloat, or this cast throws.
                        val offset = (captured as ContentController).offset as AnimatedFloat
                        val spec = SpringSpecs.spring(0.0f, 400.0f, 0.5f, 1)
                        label = 1
                        if (AnimatableOps.animateTo(offset, 0.0f, spec, true, null, this, 8) == suspended) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        CoroutineLogger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Scrolls to the index held in label with an offset of 0 and returns Unit without
            // suspending.
            22 -> {
                ResultUtils.throwOnFailure(result)
                (captured as ListScrollState).scrollToIndex(label, 0)
                return Unit
            }
            // Returns the first value of the states flow after it goes through a MappedFlow.
            23 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val states = (captured as StateHolder).states()
                        label = 1
                        // Returned as is: either the value itself or COROUTINE_SUSPENDED, in which
                        // case the value arrives later through the label 1 branch.
                        return FlowUtils.first(MappedFlow(states, 4), this)
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        CoroutineLogger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Keeps the platform magnifier in step with frames. It waits for an update signal,
            // then, while a magnifier exists, waits for the next frame and calls update, and waits
            // for a signal again. Label 1 means waiting on the signal, label 2 waiting on a frame.
            // The loop has no exit except a suspension or an exception.
            24 -> {
                val node = captured as MagnifierNode
                when (label) {
                    // Label 0 is a fresh start and label 1 a resume from a signal wait; both only
                    // check for a failure here.
                    0 -> ResultUtils.throwOnFailure(result)
                    1 -> ResultUtils.throwOnFailure(result)
                    2 -> {
                        ResultUtils.throwOnFailure(result)
                        // Resumed after a frame: this does the update that follows the frame wait
                        // inside the loop, because re-entry does not go back into the middle of
                        // the loop.
                        node.magnifier?.let { (it.platformMagnifier as Magnifier).update() }
                    }
                    else -> {
                        CoroutineLogger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // Resuming from a receive goes straight into the loop.
                if (label != 1) {
                    // For labels 0 and 2, waits for a signal before entering the loop; a null
                    // updateSignal skips this wait.
                    val signal = node.updateSignal
                    if (signal != null) {
                        label = 1
                        // Label 1 is set before waiting, so the resume skips this first wait and
                        // goes straight into the loop.
                        if (SignalChannel.receive(signal, this) == suspended) return suspended
                    }
                }
                while (true) {
                    // With no magnifier, the frame wait and the update are skipped and the loop
                    // goes on to the next signal wait.
                    if (node.magnifier != null) {
                        label = 2
                        // The frame clock is looked up from this coroutine's context; label 2
                        // routes the resume to the update at the top.
                        if (FrameClocks.of(context).onNextFrame(FrameCallback(FrameLambda(12), 1), this) == suspended) {
                            return suspended
                        }
                        // magnifier is read again after the frame wait, and the update is skipped
                        // if it is null by then.
                        node.magnifier?.let { (it.platformMagnifier as Magnifier).update() }
                    }
                    val signal = node.updateSignal
                    if (signal != null) {
                        label = 1
                        // Label 1 again, so a resumed receive re-enters the loop. With a null
                        // updateSignal the loop repeats right away.
                        if (SignalChannel.receive(signal, this) == suspended) return suspended
                    }
                }
            }
            // Removes the controller's listener from its registry without suspending and then
            // returns Unit. controller.impl must be a ControllerImpl.
            25 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val controller = (captured as ListenerOwner).controller
                        label = 1
                        val impl = controller.impl as ControllerImpl
                        val listener = impl.listener
                        impl.registry.remove(listener)
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        CoroutineLogger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Awaits the deferred value and returns it as the body's result, either directly or
            // from the label 1 resume.
            26 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val deferred = (captured as DeferredHolder).deferred
                        label = 1
                        // Returned as is, so a suspension hands COROUTINE_SUSPENDED to the caller
                        // and the value comes back in result.
                        return deferred.awaitValue(this)
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        CoroutineLogger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
            // Animates the node's scroll offset to 0 and finishes when the animation ends.
            27 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val scrollOffset = (captured as ScrollableNode).scrollOffset
                        label = 1
                        if (AnimatedValue.animateTo(
                                scrollOffset,
                                0.0f,
                                null,
                                null,
                                this,
                                14,
                            ) == suspended
                        ) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        CoroutineLogger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            // Animates the captured value to 0 and finishes when the animation ends.
            28 -> {
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        label = 1
                        if (AnimatedValue.animateTo(
                                captured as AnimatedValue,
                                0.0f,
                                null,
                                null,
                                this,
                                14,
                            ) == suspended
                        ) return suspended
                    }
                    1 -> ResultUtils.throwOnFailure(result)
                    else -> {
                        CoroutineLogger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                return Unit
            }
            else -> {
                // Kind 29, and any stateKind outside 0 to 28: runs a SignalBlock over the node's
                // signals through ScopeRunner and returns its result, either directly or on resume
                // with label 1.
                when (label) {
                    0 -> {
                        ResultUtils.throwOnFailure(result)
                        val signals = (captured as SignalNode).signals
                        label = 1
                        return ScopeRunner.run(SignalBlock(signals, null, 1), this)
                    }
                    1 -> {
                        ResultUtils.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        CoroutineLogger.error("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
            }
        }
    }
}
