/*
 * Runs thirty different suspendable blocks through one resumable state machine, picking the block
 * by switchId. Constructors store their inputs in the four untyped slots firstArg to fourthArg.
 * The mutable slots also hold values that must survive a suspension. invoke builds a fresh
 * instance bound to the new continuation, usually through create, which copies the slots. It then
 * starts that instance through invokeSuspend, which switches on switchId and resumes the chosen
 * block at the step recorded in resumeLabel. The blocks for switchIds 22 to 27 live in private
 * helpers that invokeSuspend calls directly.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.view.ScrollCaptureSession
import android.view.textclassifier.TextClassifier

import androidx.work.impl.WorkDatabase_Impl

import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lorrovia.sdk.ubform.Lorrovia
import com.lorrovia.sdk.ubform.LorroviaInternal
import com.lorrovia.sdk.ubform.sdk.form.model.VariableName
import com.lorrovia.sdk.ubform.telemetry.UbTelemetryRecorder

import java.io.BufferedReader
import java.io.InputStreamReader
import java.util.Collections
import java.util.concurrent.ExecutionException
import java.util.concurrent.atomic.AtomicReference
import java.util.function.Consumer

import javax.net.ssl.HttpsURLConnection

import nl.elletec.buienradar.domain.account.billing.model.SubscriptionTime

import org.json.JSONObject

class SuspendTask : SuspendLambda2, SuspendFunction2 {
    /**
     * Step at which invokeSuspend resumes the current block. 0 means the block has not run yet.
     * Each branch sets this before a call that may return COROUTINE_SUSPENDED. An unknown label
     * leads to StateErrors.illegalState with the 'resume before invoke' message, and otherwise to
     * a null result.
     */
    var resumeLabel: Int = 0
    /**
     * Chooses which block this instance runs. It is fixed at construction and read by create,
     * invoke and invokeSuspend. The dedicated constructors hard-code 3, 14, 21 and 28, and
     * create's else branch builds with 29.
     */
    val switchId: Int
    /**
     * Untyped slot whose meaning depends on switchId. Branches overwrite it and the other mutable
     * slots with locals, such as a scope or a collector, before suspending, so that a resume can
     * read them back. Some branches null the slots before their last suspension.
     */
    var firstArg: Any? = null
    /**
     * Assigned by every constructor. Because it is a val, branches only read it and never use it
     * to carry a local across a suspension.
     */
    val secondArg: Any?
    var thirdArg: Any? = null
    /**
     * Slot that most branches use to carry a value across a suspension, for example a flow
     * collector, a mutex lock, a running task or an uploader. Several create branches write the
     * outer scope or value here after construction.
     */
    var fourthArg: Any? = null
    /**
     * Two-value form: the first parameter goes to firstArg and the second to secondArg. thirdArg
     * and fourthArg stay null until create or a branch fills them.
     */
    constructor(
        firstParam: Any?,
        secondParam: Any?,
        continuation: Continuation?,
        switchId: Int
    ) : super(2, continuation) {
        this.switchId = switchId
        firstArg = firstParam
        secondArg = secondParam
    }
    /**
     * Three-value form with rotated storage: the first parameter lands in thirdArg, the second in
     * firstArg and the third in secondArg. For that reason create passes thirdArg, firstArg and
     * secondArg in that order to rebuild the same layout.
     */
    constructor(
        firstParam: Any?,
        secondParam: Any?,
        thirdParam: Any?,
        continuation: Continuation?,
        switchId: Int
    ) : super(2, continuation) {
        this.switchId = switchId
        thirdArg = firstParam
        firstArg = secondParam
        secondArg = thirdParam
    }
    /**
     * Four-value form: the parameters fill fourthArg, thirdArg, firstArg and secondArg in that
     * order. Matching create branches therefore pass fourthArg, thirdArg, firstArg, secondArg, and
     * each value returns to its own slot.
     */
    constructor(
        firstParam: Any?,
        secondParam: Any?,
        thirdParam: Any?,
        fourthParam: Any?,
        continuation: Continuation?,
        switchId: Int
    ) : super(2, continuation) {
        this.switchId = switchId
        fourthArg = firstParam
        thirdArg = secondParam
        firstArg = thirdParam
        secondArg = fourthParam
    }
    /**
     * Chosen over the plain four-value form when the third value is a String and the fourth a
     * Context, as for switchIds 11 and 24. Here the order is fourthArg, firstArg, thirdArg,
     * secondArg, so create for those ids passes fourthArg, firstArg, thirdArg, secondArg.
     */
    constructor(
        firstParam: Any?,
        secondParam: Any?,
        thirdParam: String?,
        context: Context?,
        continuation: Continuation?,
        switchId: Int
    ) : super(2, continuation) {
        this.switchId = switchId
        fourthArg = firstParam
        firstArg = secondParam
        thirdArg = thirdParam
        secondArg = context
    }
    /**
     * Dedicated form for switchId 28. The SDK goes to secondArg, responseCode to fourthArg, the
     * language code to thirdArg and the user id to firstArg. Branch 28 reads them back from
     * exactly these slots.
     */
    constructor(
        sdk: OTPublishersHeadlessSDK?,
        responseCode: com.lansano.otpublishers.headless.Internal.Helper.e?,
        languageCode: String?,
        userId: String?,
        continuation: Continuation?
    ) : super(2, continuation) {
        this.switchId = 28
        fourthArg = responseCode
        thirdArg = languageCode
        firstArg = userId
        secondArg = sdk
    }
    /**
     * Dedicated form for switchId 14. The tracker is stored in secondArg and the title in
     * firstArg, the reverse of the parameter order.
     */
    constructor(
        pageViewTracker: PageViewTracker?,
        title: String?,
        continuation: Continuation?
    ) : super(2, continuation) {
        this.switchId = 14
        secondArg = pageViewTracker
        firstArg = title
    }
    /**
     * Dedicated form for switchId 3. The activity, launcher and tag fill firstArg, secondArg and
     * thirdArg in parameter order.
     */
    constructor(
        activity: Activity?,
        launcher: ActivityScopedLauncher?,
        tag: String?,
        continuation: Continuation?
    ) : super(2, continuation) {
        this.switchId = 3
        firstArg = activity
        secondArg = launcher
        thirdArg = tag
    }
    /**
     * Dedicated form for switchId 21 that stores only the processor, in secondArg. create writes
     * the outer scope into firstArg afterwards, which is where branch 21 reads its CoroutineScope.
     */
    constructor(
        processor: RequestProcessor?,
        continuation: Continuation?
    ) : super(2, continuation) {
        this.switchId = 21
        secondArg = processor
    }

    /**
     * Block for switchId 22. When onAdded accepts the table ids, it fetches the database context
     * (label 1) and runs an ObserverBlock for the tracker state in that context (label 2). It then
     * subscribes a CollectorBlock to the observer queue (label 3). The subscription step always
     * answers COROUTINE_SUSPENDED. A later resume at label 3 never returns normally: onRemoved
     * releases the table ids and the exception is rethrown.
     */
    private fun runWorkerTask(result: Any?): Any? {
        val tableIds = firstArg as IntArray
        val state = thirdArg as TrackerState
        val label = resumeLabel
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val collector: FlowCollector
        var contextResult: Any? = null
        var observeTables = false
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    if (label != 3) {
                        // Labels above 3 are not produced by this block.
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        ResultKt.throwOnFailure(result)
                        // A success value at label 3 is still turned into an exception, so the
                        // catch below runs onRemoved on this path as well.
                        throw UnreachableException(9)
                    } catch (e: Throwable) {
                        (state.refCounter as TableRefCounter).onRemoved(tableIds)
                        throw e
                    }
                }
                // Labels 1 and 2 both take the collector back from fourthArg, where it was parked
                // before the suspending calls.
                collector = fourthArg as FlowCollector
                ResultKt.throwOnFailure(result)
            } else {
                collector = fourthArg as FlowCollector
                ResultKt.throwOnFailure(result)
                // On a label 1 resume, result carries the database context that the first call
                // would otherwise have returned directly.
                contextResult = result
                observeTables = true
            }
        } else {
            ResultKt.throwOnFailure(result)
            collector = fourthArg as FlowCollector
            // When onAdded returns false, observeTables stays false and control skips the context
            // and observer steps and goes straight to the subscription.
            if ((state.refCounter as TableRefCounter).onAdded(tableIds)) {
                val database = state.database as WorkDatabase_Impl
                // The collector is parked before suspending because resumes at labels 1 and 2 read
                // it from fourthArg.
                fourthArg = collector
                resumeLabel = 1
                val context = SharedHelpers.databaseContext(database, false, this)
                // If the context call suspended, the label 1 branch above picks up the context as
                // result.
                if (context === suspended) {
                    return suspended
                }
                contextResult = context
                observeTables = true
            }
        }
        if (observeTables) {
            val context = contextResult as ExecutionContext
            // The observer block runs inside the context obtained above. After a label 2 resume
            // the code continues straight to the subscription.
            val block = ObserverBlock(state, null, 16)
            fourthArg = collector
            resumeLabel = 2
            if (CoroutineBuilders.withContext(context, block, this) === suspended) {
                return suspended
            }
        }
        try {
            // A fresh ValueRef starting at 0 is shared with the collector block together with the
            // table names in secondArg and the ids. fourthArg is cleared because no later step
            // reads the collector from it.
            val ref = ValueRef(0)
            val queue = state.observerQueue as ObserverQueue
            val block = CollectorBlock(ref, collector, secondArg as Array<String>, tableIds)
            fourthArg = null
            resumeLabel = 3
            // The subscribe call's return value is ignored. COROUTINE_SUSPENDED is returned in
            // every case, so this coroutine waits until the queue resumes it at label 3.
            queue.subscribe(block, this)
            return suspended
        } catch (e: Throwable) {
            (state.refCounter as TableRefCounter).onRemoved(tableIds)
            throw e
        }
    }

    /**
     * Block for switchId 23. It reads the TELEMETRY feature flag with fallback 0 and the attribute
     * platform=android, stores it as the controller's level, and trims each recorder's payload to
     * the parts the level's bits allow. Level 0 instead empties the recorder list and drains the
     * store's source through the reset filter, so the trimming loop has nothing to visit. Label 1
     * resumes with the flag value and label 2 after the drain.
     */
    private fun updateTelemetryRecorders(result: Any?): Any? {
        val controller = thirdArg as TelemetryController
        val recorders = controller.recorders
        val label = resumeLabel
        var index = 0
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        var flagResult: Any? = result
        // The labelled run lets a label 2 resume skip the flag read and the level update and
        // continue straight to the trimming loop.
        run levelApplied@{
            val target: TelemetryController
            if (label != 0) {
                if (label != 1) {
                    if (label == 2) {
                        ResultKt.throwOnFailure(result)
                        return@levelApplied
                    }
                    StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                // On a label 1 resume the target is the same controller, taken back from
                // fourthArg, and result holds the flag value.
                target = fourthArg as TelemetryController
                ResultKt.throwOnFailure(result)
            } else {
                ResultKt.throwOnFailure(result)
                val reader = firstArg as FeatureFlagReader
                val name = VariableName.TELEMETRY
                val fallback: Any = 0
                // The controller is parked before the possibly suspending read so that the label 1
                // branch can set its level.
                fourthArg = controller
                resumeLabel = 1
                val platform = Collections.singletonMap("platform", "android")
                flagResult = reader.read(name, fallback, platform, this)
                if (flagResult === suspended) {
                    return suspended
                }
                target = controller
            }
            // The flag value must be a Number. Fractions are truncated, so 13.7 becomes level 13.
            target.level = (flagResult as Number).toInt()
            // Only level 0 resets. The recorder list is cleared even when the store is null, in
            // which case nothing is drained and the block finishes without suspending.
            if (controller.level == 0) {
                recorders.clear()
                val store = controller.store
                if (store != null) {
                    val cleared = FlowTransforms.mapWith(store.source, TelemetryFilters.resetFilter)
                    fourthArg = null
                    resumeLabel = 2
                    if (FlowOps.drain(cleared, this) === suspended) {
                        return suspended
                    }
                }
            }
        }
        // The size is read once. The list is not changed inside the loop, so every recorder
        // present after the level step is visited exactly once.
        val size = recorders.size
        while (index < size) {
            val item = recorders[index]
            index++
            val recorder = item as UbTelemetryRecorder
            val level = controller.level
            val payload = recorder.b
            // Each bit of the telemetry level keeps one part of the recorded payload.
            if ((level and 1) != 1 && (level and 2) != 2) {
                // "a" is removed only when both bit 1 and bit 2 are clear. For level 5, binary
                // 101, bit 1 is set, so "a" stays.
                payload.remove("a")
            }
            if ((level and 4) != 4) {
                // Bit 4 guards "n". Level 5 has bit 4 set, so "n" stays.
                payload.remove("n")
            }
            if ((level and 8) != 8) {
                // Bit 8 guards "d". Level 5 lacks it, so "d" is removed from recorder.b. Level 0
                // would strip all three keys, but at level 0 the list is already empty.
                payload.remove("d")
            }
        }
        return Unit
    }

    /**
     * Block for switchId 24. It builds a source flow, attaches a CatchBlock and collects the
     * result with a CollectorBlock. The source is a FlowMapper over a fetch by the settings id, or
     * a SimpleFlow of Defaults.emptyValue when there is no id. The handler and the collector both
     * receive the recorder, the LorroviaInternal object and the app id, and the collector also
     * gets the Context from secondArg. It suspends at most once, at label 1, and returns Unit
     * after collection ends.
     */
    private fun sendTelemetryRecord(result: Any?): Any? {
        val appId = thirdArg as String
        val recorder = firstArg as UbTelemetryRecorder
        val lorrovia = fourthArg as LorroviaInternal
        val label = resumeLabel
        if (label != 0) {
            if (label != 1) {
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultKt.throwOnFailure(result)
        } else {
            ResultKt.throwOnFailure(result)
            // The settings object comes from d() on the LorroviaInternal value. Its settingsId
            // chooses the source below.
            val settings = lorrovia.d()
            val settingsId = settings.settingsId
            val source: Flow
            // A null settingsId means no service call is made and the flow carries
            // Defaults.emptyValue instead.
            if (settingsId != null) {
                val fetched = settings.service.fetch(settingsId)
                source = FlowMapper(1, fetched, settings)
            } else {
                source = SimpleFlow(Defaults.emptyValue, 2)
            }
            val handler = CatchBlock(recorder, lorrovia, appId, null, 4)
            val combined = TransformedFlow(source, handler, 1)
            val collector = CollectorBlock(recorder, lorrovia, secondArg as Context, appId, 5)
            // No slot is saved before collecting because a label 1 resume only checks the result
            // and returns Unit.
            resumeLabel = 1
            val outcome = combined.collect(collector, this)
            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * Block for switchId 25. It submits the strings from thirdArg and firstArg, in that order, to
     * the view model's repository. A SuccessOutcome's data is passed to the ResultHandler, and a
     * FailureOutcome moves the view model's state to FailedState. Any other outcome changes
     * nothing. There is one suspension point, label 1, whose resume value is the outcome.
     */
    private fun updateSubscriptionState(result: Any?): Any? {
        var outcome = result
        val viewModel = fourthArg as AccountViewModel
        val label = resumeLabel
        if (label != 0) {
            if (label != 1) {
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultKt.throwOnFailure(outcome)
        } else {
            ResultKt.throwOnFailure(outcome)
            val repository = viewModel.repository
            val first = thirdArg as String
            val second = firstArg as String
            resumeLabel = 1
            // outcome is reused for the label 1 resume value, so both paths reach the checks below
            // holding the repository's answer.
            outcome = repository.submit(first, second, this)
            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        val response = outcome as Outcome
        val handler = secondArg as ResultHandler
        // The data is cast to AccountData before it reaches the handler.
        if (response is SuccessOutcome) {
            handler.invoke(response.data as AccountData)
        }
        if (response is FailureOutcome) {
            val state = viewModel.state
            state.updateState(null, FailedState)
        }
        return Unit
    }

    /**
     * Block for switchId 26. It runs the observed task's work on the task's dispatcher through a
     * ScopedBlock that also gets a TaskStep and the job from this coroutine's context. The watcher
     * is then removed from the host's lifecycle, both when the work completes and when it throws.
     * Before starting, a TaskProgress held in the ValueRef, if present, receives a snapshot of the
     * task options.
     */
    private fun runWithLifecycleObserver(result: Any?): Any? {
        val watcher = secondArg as LifecycleWatcher
        val host = firstArg as LifecycleHost
        val task = thirdArg as ObservedTask
        val label = resumeLabel
        val unit = Unit
        if (label != 0) {
            if (label != 1) {
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            // A failed resume at label 1 still detaches the watcher before the exception
            // propagates.
            try {
                ResultKt.throwOnFailure(result)
            } catch (e: Throwable) {
                host.lifecycle.removeObserver(watcher)
                throw e
            }
        } else {
            ResultKt.throwOnFailure(result)
            // The ValueRef may hold null, in which case no snapshot is taken.
            val progress = (fourthArg as ValueRef).element as TaskProgress?
            if (progress != null) {
                progress.config = ScopeUtils.snapshotOf(task.options)
            }
            var outcome: Any? = null
            try {
                // The label is set before withContext so that a resume lands in the label 1
                // branch, which also removes the watcher.
                resumeLabel = 1
                val step = TaskStep(task, null)
                val job = ContextUtils.jobFrom(context)
                outcome = CoroutineBuilders.withContext(task.dispatcher, ScopedBlock(task, step, job, null, 9), this)
            } catch (e: Throwable) {
                host.lifecycle.removeObserver(watcher)
                throw e
            }
            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            // A finished withContext result is replaced by Unit. Only COROUTINE_SUSPENDED passes
            // through unchanged to the check below.
            if (outcome !== suspended) {
                outcome = unit
            }
            if ((if (outcome !== suspended) unit else outcome) === suspended) {
                return suspended
            }
        }
        // Reached both after a direct finish and after a successful label 1 resume, so the
        // observer is removed exactly once on each normal path.
        host.lifecycle.removeObserver(watcher)
        return unit
    }

    /**
     * Block for switchId 27. It awaits the worker's foreground-info future (label 1). If the
     * worker supplied no ForegroundDetails, it fails through StateErrors.illegalState and returns
     * null. Otherwise it logs, posts a ForegroundTask through the updater's serial executor, and
     * waits for that future (label 2). The final future's value is returned as is.
     */
    private fun setForegroundNotification(result: Any?): Any? {
        var outcome = result
        val workerClassName = (thirdArg as WorkDescription).workerClassName
        val worker = fourthArg as WorkerHandle
        val label = resumeLabel
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                if (label == 2) {
                    ResultKt.throwOnFailure(outcome)
                    // At label 2 the result is the value of the setForegroundAsync future and
                    // becomes this block's result.
                    return outcome
                }
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultKt.throwOnFailure(outcome)
        } else {
            ResultKt.throwOnFailure(outcome)
            val infoTask = worker.foregroundInfoTask()
            resumeLabel = 1
            // The wait takes the worker along with the future. A resume at label 1 brings the
            // ForegroundDetails, or null, as result.
            outcome = FutureAwait.await(infoTask, worker, this)
            if (outcome === suspended) {
                return suspended
            }
        }
        val info = outcome as ForegroundDetails?
        if (info == null) {
            StateErrors.illegalState(Strings.concat("Worker was marked important (", workerClassName, ") but did not provide ForegroundInfo"))
            return null
        }
        val tag = ForegroundLog.TAG
        Logger.get().debug(tag, "Updating notification for " + workerClassName)
        val updater = firstArg as ForegroundUpdater
        val appContext = secondArg as Context
        val id = worker.params.id
        // The ForegroundTask carries the updater, the worker's id, the info and the app Context,
        // and runs on the serial executor under the name "setForegroundAsync".
        val executor = updater.taskExecutor.serialExecutor as SerialExecutor
        val task = ForegroundTask(updater, id, info, appContext, 12)
        val future = FutureBuilders.fromCallback(NamedTask(executor, "setForegroundAsync", task, 11))
        val delegate = future.delegate
        // The label is set before the fast-path check, so a resume while the future is still
        // pending lands in the label 2 branch.
        resumeLabel = 2
        var awaited: Any? = null
        var done = false
        try {
            // Fast path: a future that is already done is read directly without suspending.
            if (delegate.isDone()) {
                awaited = AbstractTaskFuture.getDoneValue(future)
                done = true
            }
        } catch (e: ExecutionException) {
            // getDoneValue reports a failed future as an ExecutionException, and its cause is
            // rethrown in its place.
            val cause = e.cause
            throw cause!!
        }
        if (!done) {
            // Suspend until the future completes, cancelling it if this coroutine is cancelled.
            val waiter = CancellableWaiter(1, Intercepts.intercepted(this))
            delegate.addListener(ResumeRunnable(14, future, waiter), SameThreadExecutor.INSTANCE)
            // The cancellation handler ties the future to this coroutine, so cancelling the waiter
            // reaches the future as well.
            waiter.invokeOnCancellation(CancelFutureHandler(future, 23))
            awaited = waiter.getResult()
        }
        // Both outcomes are returned unchanged. A COROUTINE_SUSPENDED value leaves resumeLabel at
        // 2 for the later resume.
        if (awaited !== suspended) {
            return awaited
        }
        return suspended
    }

    /**
     * Builds a fresh instance for the same switchId, bound to completion. Copying the captured
     * slots lets the new one start at label 0 with the same inputs. Each branch hands the slots to
     * a constructor in the order that constructor stores them. For 14, for example, it passes
     * secondArg then firstArg, and the page-view constructor writes them back to secondArg and
     * firstArg. Where a block needs the outer value, outerScope goes into a slot after
     * construction. The else branch serves 29 and any unlisted switchId and always builds the
     * batch-upload task.
     */
    override fun create(outerScope: Any?, completion: Continuation): Continuation {
        when (switchId) {
            0 -> return SuspendTask(
                fourthArg as EventReporter?,
                thirdArg as String?,
                firstArg as String?,
                secondArg as EventExtras?,
                completion,
                0
            )
            1 -> {
                // outerScope becomes fourthArg, where branch 1 reads its InputScope.
                val task = SuspendTask(thirdArg as Callback?, firstArg as HandlerConfig?, secondArg as HandlerState?, completion, 1)
                task.fourthArg = outerScope
                return task
            }
            2 -> return SuspendTask(
                fourthArg,
                thirdArg as SelectionController?,
                firstArg as MutableStateBox?,
                secondArg as MutableStateBox?,
                completion,
                2
            )
            3 -> return SuspendTask(
                firstArg as Activity?,
                secondArg as ActivityScopedLauncher?,
                thirdArg as String?,
                completion
            )
            4 -> return SuspendTask(
                fourthArg as ScrollCaptureHandler?,
                thirdArg as ScrollCaptureSession?,
                firstArg as Rect?,
                secondArg as Consumer<*>?,
                completion,
                4
            )
            5 -> {
                val task = SuspendTask(firstArg as ValueRef?, secondArg as FlowCollector?, completion, 5)
                // The outer value must be a ChannelResult. Only its holder is kept, in thirdArg,
                // where branch 5 inspects it.
                task.thirdArg = (outerScope as ChannelResult).holder
                return task
            }
            6 -> {
                val task = SuspendTask(thirdArg as Flow?, firstArg as SharedValueFlow?, secondArg, completion, 6)
                // Branch 6 reads its SharingCommand from fourthArg, so the outer value here is the
                // command being applied.
                task.fourthArg = outerScope
                return task
            }
            7 -> return SuspendTask(
                fourthArg as SharingStrategy?,
                thirdArg as Flow?,
                firstArg as SharedValueFlow?,
                secondArg,
                completion,
                7
            )
            8 -> {
                val task = SuspendTask(firstArg as MutableStateBox?, secondArg as AnimationTarget?, completion, 8)
                // thirdArg receives the CoroutineScope that the animation loop in branch 8 runs
                // in.
                task.thirdArg = outerScope
                return task
            }
            9 -> return SuspendTask(firstArg as HostActivity?, secondArg as FeedbackViewModel?, completion, 9)
            10 -> {
                val task = SuspendTask(thirdArg as ProgressController?, firstArg as PlaybackItem?, secondArg as TimedItem?, completion, 10)
                task.fourthArg = outerScope
                return task
            }
            11 -> return SuspendTask(
                fourthArg as OnboardingViewModel?,
                firstArg as SubscriptionOption?,
                thirdArg as String?,
                secondArg as Activity?,
                completion,
                11
            )
            12 -> return SuspendTask(
                fourthArg as ConsentStep?,
                thirdArg as ConsentViewModel?,
                firstArg as HostActivity?,
                secondArg as Callback?,
                completion,
                12
            )
            13 -> return SuspendTask(firstArg as TextClassifierHolder?, secondArg as SuspendFunction2?, completion, 13)
            14 -> return SuspendTask(secondArg as PageViewTracker?, firstArg as String?, completion)
            15 -> return SuspendTask(thirdArg as ValueRef?, firstArg as RadarViewModel?, secondArg as RadarDefinition?, completion, 15)
            16 -> return SuspendTask(
                fourthArg as JsonRequest?,
                thirdArg as Map<*, *>?,
                firstArg as SuspendBlock?,
                secondArg as ErrorHandler?,
                completion,
                16
            )
            17 -> return SuspendTask(firstArg as SimpleMutex?, secondArg as SuspendFunction2?, completion, 17)
            18 -> {
                val task = SuspendTask(thirdArg as EventSource?, firstArg as SourceListener?, secondArg as SuspendFunction2?, completion, 18)
                // outerScope becomes the CoroutineScope that branch 18 hands to its
                // MainThreadBlock.
                task.fourthArg = outerScope
                return task
            }
            19 -> {
                val task = SuspendTask(thirdArg as Callback?, firstArg as AtomicReference<*>?, secondArg as SuspendFunction2?, completion, 19)
                // Branch 19 reads the scope from fourthArg to build the RunningTask and to invoke
                // the callback.
                task.fourthArg = outerScope
                return task
            }
            20 -> {
                val task = SuspendTask(thirdArg as PointerTarget?, firstArg as GestureHandler?, secondArg as GestureState?, completion, 20)
                // The outer scope is passed on to the GestureBlock in branch 20.
                task.fourthArg = outerScope
                return task
            }
            21 -> {
                val task = SuspendTask(secondArg as RequestProcessor?, completion)
                // The processor is restored through its dedicated constructor, and the scope is
                // then stored where branch 21 expects it.
                task.firstArg = outerScope
                return task
            }
            22 -> {
                val task = SuspendTask(thirdArg as TrackerState?, firstArg as IntArray?, secondArg as Array<String>?, completion, 22)
                // fourthArg becomes the FlowCollector that runWorkerTask subscribes and emits to.
                task.fourthArg = outerScope
                return task
            }
            23 -> return SuspendTask(
                thirdArg as TelemetryController?,
                firstArg as FeatureFlagReader?,
                secondArg as FeatureFlagReader?,
                completion,
                23
            )
            24 -> return SuspendTask(
                fourthArg as LorroviaInternal?,
                firstArg as UbTelemetryRecorder?,
                thirdArg as String?,
                secondArg as Context?,
                completion,
                24
            )
            25 -> return SuspendTask(
                fourthArg as AccountViewModel?,
                thirdArg as String?,
                firstArg as String?,
                secondArg as ResultHandler?,
                completion,
                25
            )
            26 -> return SuspendTask(
                fourthArg as ValueRef?,
                thirdArg as ObservedTask?,
                firstArg as LifecycleHost?,
                secondArg as LifecycleWatcher?,
                completion,
                26
            )
            27 -> return SuspendTask(
                fourthArg as WorkerHandle?,
                thirdArg as WorkDescription?,
                firstArg as ForegroundUpdater?,
                secondArg as Context?,
                completion,
                27
            )
            28 -> {
                // The values are read into locals and passed in the dedicated constructor's order,
                // which writes them back to fourthArg, thirdArg and firstArg, with the SDK in
                // secondArg.
                val responseCode = fourthArg as com.lansano.otpublishers.headless.Internal.Helper.e?
                val languageCode = thirdArg as String?
                val userId = firstArg as String?
                return SuspendTask(secondArg as OTPublishersHeadlessSDK?, responseCode, languageCode, userId, completion)
            }
            else -> return SuspendTask(firstArg as ArrayList<*>?, secondArg as BatchUploader?, completion, 29)
        }
    }

    /**
     * Entry point for a two-argument call: firstParam is the outer value and secondParam the
     * continuation. For switchIds 1, 8 and 22, the new task is started but COROUTINE_SUSPENDED is
     * returned whatever it produced. Those blocks have no normal result, because 8's loop and 22's
     * subscription never finish normally and 1 ends in Failures.unreachable.
     */
    override fun invoke(firstParam: Any?, secondParam: Any?): Any? {
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (switchId) {
            1, 8, 22 -> {
                (create(firstParam, secondParam as Continuation) as SuspendTask).invokeSuspend(Unit)
                return suspended
            }
            5 -> {
                // Switch 5 builds its instance directly, with the same layout as create's branch
                // 5, keeping only the channel holder from the outer value.
                val holder = (firstParam as ChannelResult).holder
                val task = SuspendTask(firstArg as ValueRef?, secondArg as FlowCollector?, secondParam as Continuation?, 5)
                task.thirdArg = holder
                return task.invokeSuspend(Unit)
            }
            else -> return (create(firstParam, secondParam as Continuation) as SuspendTask).invokeSuspend(Unit)
        }
    }

    /**
     * Dispatches on switchId to one block and resumes it at resumeLabel. result is the value the
     * last suspended call resumed with, and each branch passes it to throwOnFailure before using
     * it, so a failed call rethrows here. The local unit starts as Unit, and several branches
     * replace it with COROUTINE_SUSPENDED or null before a shared return.
     */
    override fun invokeSuspend(result: Any?): Any? {
        var unit: Any? = Unit
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (switchId) {
            // Tracks one TrackedEvent through the reporter's tracker. thirdArg is the first event
            // field, the name in firstArg is passed through EventReporter.mapName, and secondArg
            // supplies the extras. There is a single suspension at label 1.
            0 -> {
                val label = resumeLabel
                if (label != 0) {
                    if (label == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val reporter = fourthArg as EventReporter
                    val tracker = reporter.tracker
                    val event = TrackedEvent(thirdArg as String, EventReporter.mapName(reporter, firstArg as String), secondArg as EventExtras)
                    resumeLabel = 1
                    if (tracker.track(event, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            // Runs a ScopedBlock built from the input scope, callback, handler config and handler
            // state. If runScoped or its label 1 resume finishes normally, Failures.unreachable is
            // called and the result is null.
            1 -> {
                val label = resumeLabel
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val scope = fourthArg as InputScope
                    val block = ScopedBlock(scope, thirdArg as Callback, firstArg as HandlerConfig, secondArg as HandlerState, null, 3)
                    resumeLabel = 1
                    if (ScopeUtils.runScoped(block, this) === suspended) {
                        return suspended
                    }
                }
                Failures.unreachable()
                return null
            }
            // Applies a new selection to the controller and then calls the optional callback in
            // secondArg's state box with the controller's current selection.
            2 -> {
                val controller = thirdArg as SelectionController
                val label = resumeLabel
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    // If the requested value already equals the selected value, the block returns
                    // at once. select is not called and the callback is not invoked.
                    if (fourthArg == controller.selectedState.value) {
                        return unit
                    }
                    val target = thirdArg as SelectionController
                    val selection = fourthArg
                    // The options are read from firstArg's state box at the moment of selecting,
                    // not when the task was created.
                    val options = (firstArg as MutableStateBox).value as SelectionOptions
                    resumeLabel = 1
                    if (SelectionController.select(target, selection, options, null, this, 12) === suspended) {
                        return suspended
                    }
                }
                val callback = (secondArg as MutableStateBox).value as Callback?
                if (callback != null) {
                    callback.invoke(controller.currentSelection())
                }
                return unit
            }
            // Resolves a link for the tag through the launcher's resolver and opens it from the
            // activity. The resolved value may be null and is passed on as String?.
            3 -> {
                val label = resumeLabel
                val activity: Activity
                val link: Any?
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    activity = fourthArg as Activity
                    ResultKt.throwOnFailure(result)
                    link = result
                } else {
                    ResultKt.throwOnFailure(result)
                    activity = firstArg as Activity
                    val resolver = (secondArg as ActivityScopedLauncher).resolver
                    val tag = thirdArg as String
                    // The activity is parked in fourthArg because a label 1 resume reads it from
                    // there.
                    fourthArg = activity
                    resumeLabel = 1
                    link = resolver.resolve(tag, this)
                    if (link === suspended) {
                        return suspended
                    }
                }
                ActivityLinks.open(activity, link as String?)
                return unit
            }
            // Converts the Rect from firstArg to IntBounds, asks the scroll-capture handler for
            // the capture area in the session, and hands the answer back as a Rect through the
            // Consumer in secondArg.
            4 -> {
                val label = resumeLabel
                val area: Any?
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                    area = result
                } else {
                    ResultKt.throwOnFailure(result)
                    val handler = fourthArg as ScrollCaptureHandler
                    val session = thirdArg as ScrollCaptureSession
                    val rect = firstArg as Rect
                    // Fields are copied in left, top, right, bottom order. For example, Rect(0,
                    // 10, 100, 200) becomes IntBounds(0, 10, 100, 200).
                    val bounds = IntBounds(rect.left, rect.top, rect.right, rect.bottom)
                    resumeLabel = 1
                    area = ScrollCaptureHandler.captureArea(handler, session, bounds, this)
                    if (area === suspended) {
                        return suspended
                    }
                }
                val bounds = area as IntBounds
                (secondArg as Consumer<Any?>).accept(BoundsConverter.toRect(bounds))
                return unit
            }
            // Handles one channel result for a collector. A value that is not a ChannelFailure is
            // stored in the ValueRef and nothing is emitted.
            5 -> {
                val holder = thirdArg
                val label = resumeLabel
                val ref: ValueRef
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ref = fourthArg as ValueRef
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    ref = firstArg as ValueRef
                    val failed = holder is ChannelFailure
                    if (!failed) {
                        ref.element = holder
                    }
                    val collector = secondArg as FlowCollector
                    if (!failed) {
                        return unit
                    }
                    val closed = if (holder is ChannelClosed) holder else null
                    val cause = if (closed != null) closed.cause else null
                    // A ChannelClosed holder with a cause rethrows that cause. Any other failure
                    // falls through to flushing the pending value.
                    if (cause != null) {
                        throw cause
                    }
                    val element = ref.element
                    if (element != null) {
                        // nullMarker encodes a stored null, so a plain null element can mean
                        // "nothing pending". A stored nullMarker is emitted as null.
                        val value = if (element === FlowSymbols.nullMarker) null else element
                        // The holder slot is cleared and the ref parked in fourthArg for the label
                        // 1 resume after emit.
                        thirdArg = null
                        fourthArg = ref
                        resumeLabel = 1
                        if (collector.emit(value, this) === suspended) {
                            return suspended
                        }
                    }
                }
                // Marks the ref as done after any failure, whether or not a value was emitted,
                // including after a label 1 resume.
                ref.element = FlowSymbols.doneMarker
                return unit
            }
            // Applies one SharingCommand to the shared flow, chosen by its ordinal.
            6 -> {
                val shared = firstArg as SharedValueFlow
                val command = fourthArg as SharingCommand?
                val label = resumeLabel
                if (label != 0) {
                    if (label == 1) {
                        ResultKt.throwOnFailure(result)
                        return unit
                    }
                    StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                } else {
                    ResultKt.throwOnFailure(result)
                    // The command must be present; a null command throws NullPointerException.
                    val ordinal = command!!.ordinal
                    // Ordinal 0 collects the upstream flow into the shared flow, with one
                    // suspension at label 1.
                    if (ordinal == 0) {
                        val upstream = thirdArg as Flow
                        fourthArg = null
                        resumeLabel = 1
                        if (upstream.collect(shared, this) === suspended) {
                            unit = suspended
                        }
                        return unit
                    }
                    // Ordinal 1 does nothing.
                    if (ordinal == 1) {
                        return unit
                    }
                    // Ordinal 2 calls resetReplay when secondArg is the noValue marker, otherwise
                    // publishes secondArg. Any other ordinal goes to WhenErrors.noBranch.
                    if (ordinal == 2) {
                        if (secondArg === SharingMarkers.noValue) {
                            shared.resetReplay()
                            return unit
                        }
                        shared.tryPublish(secondArg)
                        return unit
                    }
                    WhenErrors.noBranch()
                }
                return null
            }
            // Starts sharing the upstream flow into the shared flow according to the strategy in
            // fourthArg. The eager strategy collects at once (label 1). The lazy strategy first
            // waits for the first subscription count that passes the predicate (label 2) and then
            // collects (label 3). Any other strategy goes through collectLatest (label 4).
            7 -> {
                val upstream = thirdArg as Flow
                val shared = firstArg as SharedValueFlow
                val label = resumeLabel
                if (label != 0) {
                    if (label == 1) {
                        ResultKt.throwOnFailure(result)
                        return unit
                    }
                    if (label != 2) {
                        if (label != 3 && label != 4) {
                            StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultKt.throwOnFailure(result)
                        return unit
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val strategy = fourthArg as SharingStrategy
                    if (strategy === SharingStrategies.eager) {
                        resumeLabel = 1
                        if (upstream.collect(shared, this) === suspended) {
                            return suspended
                        }
                        return unit
                    }
                    if (strategy !== SharingStrategies.lazy) {
                        // For other strategies, the command flow is fed the shared flow's
                        // subscription count and passed through distinctUntilChanged, so a
                        // repeated command is applied once.
                        val commands = FlowOps.distinctUntilChanged(strategy.commandFlow((shared as SubscriberTrackingFlow).subscriptionCount()))
                        // The switchId 6 task is built without a continuation. When invoked with a
                        // command, create copies upstream, shared and secondArg and puts the
                        // command in fourthArg.
                        val task = SuspendTask(upstream, shared, secondArg, null, 6)
                        resumeLabel = 4
                        if (FlowOps.collectLatest(commands, task, this) === suspended) {
                            return suspended
                        }
                        return unit
                    }
                    val count = (shared as SubscriberTrackingFlow).subscriptionCount()
                    val predicate = PredicateBlock(2, null, 2)
                    resumeLabel = 2
                    if (FlowOps.first(count, predicate, this) === suspended) {
                        return suspended
                    }
                }
                // Reached at label 0 when first returned without suspending, and on a label 2
                // resume.
                resumeLabel = 3
                if (upstream.collect(shared, this) !== suspended) {
                    return unit
                }
                unit = suspended
                return unit
            }
            // Runs an animation loop in the scope from thirdArg. A FloatRef starting at 1.0 is
            // shared with each LoopBlock step over the state box and animation target. Apart from
            // the illegal-label error, the block never returns a finished value: every exit is
            // COROUTINE_SUSPENDED or an exception.
            8 -> {
                val label = resumeLabel
                val ref: FloatRef
                val scope: CoroutineScope
                if (label != 0) {
                    if (label != 1 && label != 2) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ref = fourthArg as FloatRef
                    scope = thirdArg as CoroutineScope
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    scope = thirdArg as CoroutineScope
                    ref = FloatRef()
                    ref.element = 1.0f
                }
                // A label 1 resume means a step has just finished, so it goes straight into the
                // loop. Labels 0 and 2 run a step first.
                if (label != 1) {
                    val step = LoopBlock(firstArg as MutableStateBox, secondArg as AnimationTarget, ref, scope, 7)
                    thirdArg = scope
                    fourthArg = ref
                    resumeLabel = 1
                    if (SnapshotUtils.runStep(step, this) === suspended) {
                        return suspended
                    }
                }
                var step: LoopBlock
                do {
                    // Exact comparison with 0.0f: any non-zero value, such as 0.01, skips the
                    // wait. At 0.0 the loop waits for the first value of a producer flow over the
                    // scope that passes the condition (label 2).
                    if (ref.element == 0.0f) {
                        val flow = FlowBuilders.fromProducer(ProducerBlock(scope, 29))
                        val condition = ConditionBlock(2, null)
                        thirdArg = scope
                        fourthArg = ref
                        resumeLabel = 2
                        if (FlowOps.first(flow, condition, this) === suspended) {
                            break
                        }
                    }
                    step = LoopBlock(firstArg as MutableStateBox, secondArg as AnimationTarget, ref, scope, 7)
                    thirdArg = scope
                    fourthArg = ref
                    resumeLabel = 1
                } while (SnapshotUtils.runStep(step, this) !== suspended)
                return suspended
            }
            // Waits 2000 ms and then launches a LaunchBlock for the view model and activity in the
            // view model's scope.
            9 -> {
                val label = resumeLabel
                val activity: HostActivity
                val viewModel: FeedbackViewModel
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    activity = thirdArg as HostActivity
                    viewModel = fourthArg as FeedbackViewModel
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    // A null HostActivity ends the block with Unit at once: no delay and nothing
                    // launched.
                    activity = (firstArg as HostActivity?) ?: return unit
                    viewModel = secondArg as FeedbackViewModel
                    val fragmentManager = activity.supportFragmentManager
                    val settings = viewModel.config.settings as FeedbackSettings
                    if (settings.enabled) {
                        // The fragment manager is registered with Lorrovia only when feedback is
                        // enabled.
                        Lorrovia.updateFragmentManager(fragmentManager)
                    }
                    // Both values are parked so that the label 1 resume after the delay still has
                    // them.
                    fourthArg = viewModel
                    thirdArg = activity
                    resumeLabel = 1
                    if (Delays.delay(2000L, this) === suspended) {
                        return suspended
                    }
                }
                // launch does not wait for the launched work, so this block returns Unit right
                // after starting it.
                CoroutineBuilders.launch(ViewModelScopes.scopeOf(viewModel), null, null, LaunchBlock(viewModel, activity, null, 24), 3)
                return unit
            }
            // Moves the playback progress for an item.
            10 -> {
                val item = firstArg as PlaybackItem
                val controller = thirdArg as ProgressController
                val label = resumeLabel
                if (label != 0) {
                    if (label != 1 && label != 2) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    } else {
                        ResultKt.throwOnFailure(result)
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val scope = fourthArg as CoroutineScope
                    val current = controller.currentItem
                    val progress = controller.progress
                    // When the item differs from the controller's current one, the active timer,
                    // if any, is switched to the item through the controller's mutator (label 1).
                    // With no timer, outcome stays Unit and the block returns without suspending.
                    if (current.value != item) {
                        resumeLabel = 1
                        val timer = controller.activeTimer
                        var outcome: Any? = unit
                        if (timer != null) {
                            outcome = SerialRunner.run(controller.mutator, SwitchItemBlock(timer, controller, item, null), this)
                            if (outcome !== suspended) {
                                outcome = unit
                            }
                        }
                        if (outcome !== suspended) {
                            return unit
                        }
                    } else {
                        // The duration in nanoseconds is turned into milliseconds by integer
                        // division, so 3,000,000,000 ns gives 3000 ms.
                        val durationMillis = ((secondArg as TimedItem).durationNanos.value as Number).toLong() / 1000000L
                        val start = progress.floatValue()
                        // When the item is already current, progress animates from its value down
                        // to 0 (label 2). The tween length is progress times duration, so progress
                        // 0.25 of a 3000 ms item gives 750 ms.
                        val spec = AnimationSpecs.tween((progress.floatValue() * durationMillis).toInt(), 6, null)
                        val updater = ProgressUpdater(scope, controller, item)
                        resumeLabel = 2
                        if (ComposeHelpers.animate(start, 0.0f, spec, updater, this, 4) !== suspended) {
                            return unit
                        }
                    }
                    unit = suspended
                }
                return unit
            }
            // Tracks the subscription choice and then launches the purchase flow from onboarding.
            // The tracking call suspends at label 1 and the launch at label 2.
            11 -> {
                val option = firstArg as SubscriptionOption
                val viewModel = fourthArg as OnboardingViewModel
                val label = resumeLabel
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultKt.throwOnFailure(result)
                            return unit
                        }
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val source = thirdArg as String
                    resumeLabel = 1
                    val tracker = viewModel.tracker
                    val trial = option is TrialOption
                    val action: String
                    // Trial options give the action "subtrial" and the selection "select-trial".
                    // Paid monthly options give "subpay" and "select-monthly", and paid yearly
                    // options give "subpay" and "select-paid". Any other option type or period
                    // goes to WhenErrors.noBranch and yields null.
                    if (trial) {
                        action = "subtrial"
                    } else {
                        if (option !is PaidOption) {
                            WhenErrors.noBranch()
                            return null
                        }
                        action = "subpay"
                    }
                    val selection: String
                    if (trial) {
                        selection = "select-trial"
                    } else {
                        // The paid check is repeated so that the period can be read from the
                        // option as a PaidOption.
                        if (option !is PaidOption) {
                            WhenErrors.noBranch()
                            return null
                        }
                        val period = option.period
                        when (period) {
                            SubscriptionTime.MONTHLY -> selection = "select-monthly"
                            SubscriptionTime.YEARLY -> selection = "select-paid"
                            else -> {
                                WhenErrors.noBranch()
                                return null
                            }
                        }
                    }
                    // The event is in the "subscription" category. Its context carries thirdArg as
                    // the source next to the selection string, with the other context fields left
                    // null.
                    val outcome = tracker.track(
                        AnalyticsEvent(
                            action,
                            EventContext(null, null, null, source, null, null, selection, null, 879),
                            EventCategory("subscription", "01b", null)
                        ),
                        this
                    )
                    if ((if (outcome !== suspended) unit else outcome) === suspended) {
                        return suspended
                    }
                }
                val launcher = viewModel.purchaseFlow
                val activity = secondArg as Activity
                // The purchase runs from the Activity in secondArg with the source "onboarding"
                // and a PurchaseCallback for the same view model.
                val callback = PurchaseCallback(viewModel, null, 1)
                resumeLabel = 2
                if (launcher.launch(activity, option, false, "onboarding", null, callback, this) !== suspended) {
                    return unit
                }
                return suspended
            }
            // Finishes a consent step chosen by the ConsentStep ordinal in fourthArg. Ordinal 0
            // launches the paid purchase flow and returns once it finishes (label 1), without the
            // finishing steps below. Ordinal 1 runs the accept path: it saves three allow-all
            // consents, waits 1000 ms (label 2), and without a callback opens the next screen
            // (label 3). It then records PAY_OR_OK_SEEN_1, calls the callback with false, and sets
            // the state to FinishedState. Any other ordinal yields null.
            12 -> {
                val activity = firstArg as HostActivity
                val callback = secondArg as Callback?
                val viewModel = thirdArg as ConsentViewModel
                val state = viewModel.screenState
                val label = resumeLabel
                // A label 2 resume continues at the navigation check inside this run. A label 3
                // resume jumps past it to the finishing steps.
                run afterNavigation@{
                    if (label != 0) {
                        if (label == 1) {
                            ResultKt.throwOnFailure(result)
                            return unit
                        }
                        if (label != 2) {
                            if (label == 3) {
                                ResultKt.throwOnFailure(result)
                                return@afterNavigation
                            }
                            StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        ResultKt.throwOnFailure(result)
                    } else {
                        ResultKt.throwOnFailure(result)
                        val ordinal = (fourthArg as ConsentStep).ordinal
                        if (ordinal == 0) {
                            val launcher = viewModel.purchaseFlow
                            val host = firstArg as HostActivity
                            val option = PaidOption(null, null, 3)
                            val block = PaidFlowBlock(viewModel, activity, callback, null, 5)
                            resumeLabel = 1
                            if (launcher.launch(host, option, false, "onboarding", null, block, this) === suspended) {
                                unit = suspended
                                return unit
                            }
                            return unit
                        }
                        if (ordinal != 1) {
                            WhenErrors.noBranch()
                            return null
                        }
                        // compareAndSet is retried until it succeeds. The value read is not
                        // inspected, so the state ends as AcceptingState whatever it was before.
                        do {
                            val current = state.value
                        } while (!state.compareAndSet(current, AcceptingState))
                        // The consent strings are saved in this order through the SDK reached via
                        // the consent repository, before the delay starts.
                        val sdk = viewModel.consentRepository.source.client.sdk
                        sdk.saveConsent("Preference Center - Allow All")
                        sdk.saveConsent("Banner - Allow All")
                        sdk.saveConsent("Preference Center - Confirm")
                        resumeLabel = 2
                        if (Delays.delay(1000L, this) === suspended) {
                            unit = suspended
                            return unit
                        }
                    }
                    // With a callback present, navigation is skipped, and the callback is invoked
                    // with false in the finishing steps instead.
                    if (callback == null) {
                        val navigator = viewModel.navigator
                        resumeLabel = 3
                        if (Navigator.openNext(navigator, activity, null, this, 6) === suspended) {
                            unit = suspended
                            return unit
                        }
                    }
                }
                (viewModel.preferences as PreferenceStore).putBoolean("PAY_OR_OK_SEEN_1", true)
                if (callback != null) {
                    callback.invoke(false)
                }
                do {
                    val current = state.value
                } while (!state.compareAndSet(current, FinishedState))
                return unit
            }
            // Gets a TextClassifier under the holder's mutex, then runs the block from secondArg
            // with it under a 200 ms limit. Inside the lock, an existing classifier that is not
            // destroyed is reused. Otherwise a ClassifierLoader runs under a 300 ms limit, and its
            // result, possibly null, is used. Label 1 resumes after locking, label 2 after
            // loading, and label 3 after the final block.
            13 -> {
                val label = resumeLabel
                val lock: MutexLock
                var classifier: TextClassifier? = null
                // Label 2 is checked first because its resume is still inside the lock and must
                // unlock if the loader failed.
                if (label == 2) {
                    lock = fourthArg as MutexLock
                    try {
                        ResultKt.throwOnFailure(result)
                        classifier = result as TextClassifier?
                    } catch (e: Throwable) {
                        lock.unlock(null)
                        throw e
                    }
                } else {
                    val holder: TextClassifierHolder
                    if (label != 0) {
                        if (label != 1) {
                            if (label == 3) {
                                ResultKt.throwOnFailure(result)
                                // At label 3 the final block's result is returned as the block's
                                // own result.
                                return result
                            }
                            StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        holder = thirdArg as TextClassifierHolder
                        lock = fourthArg as MutexLock
                        ResultKt.throwOnFailure(result)
                    } else {
                        ResultKt.throwOnFailure(result)
                        holder = firstArg as TextClassifierHolder
                        val mutex = holder.mutex
                        lock = mutex
                        // The lock and holder are parked before lock may suspend, so that a label
                        // 1 resume can enter the locked section.
                        fourthArg = lock
                        thirdArg = holder
                        resumeLabel = 1
                        if (mutex.lock(this) === suspended) {
                            return suspended
                        }
                    }
                    try {
                        val current = holder.classifier
                        if (current != null && !current.isDestroyed) {
                            classifier = current
                        } else {
                            val loader = ClassifierLoader(holder, null, 8)
                            fourthArg = lock
                            // The holder is cleared from thirdArg because no later step reads it
                            // once the loader runs.
                            thirdArg = null
                            resumeLabel = 2
                            val loaded = Delays.withTimeLimit(300L, loader, this)
                            if (loaded === suspended) {
                                return suspended
                            }
                            classifier = loaded as TextClassifier?
                        }
                    } catch (e: Throwable) {
                        lock.unlock(null)
                        throw e
                    }
                }
                // The mutex is released before the final block, so the block runs without it held.
                lock.unlock(null)
                val block = SuspendBlock(classifier, secondArg as SuspendFunction2, null, 7)
                fourthArg = null
                thirdArg = null
                resumeLabel = 3
                // The timed block's value, or COROUTINE_SUSPENDED, is returned directly without
                // further processing.
                return Delays.withTimeLimit(200L, block, this)
            }
            // Sends a screen event. It first fetches the Boolean from the tracker's loginState
            // (label 1), then tracks a ScreenEvent with the title and that Boolean (label 2).
            14 -> {
                val label = resumeLabel
                val screen: String
                val tracker: EventTracker
                val flag: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultKt.throwOnFailure(result)
                            return unit
                        }
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    screen = thirdArg as String
                    tracker = fourthArg as EventTracker
                    ResultKt.throwOnFailure(result)
                    flag = result
                } else {
                    ResultKt.throwOnFailure(result)
                    val pageViewTracker = secondArg as PageViewTracker
                    tracker = pageViewTracker.tracker
                    screen = firstArg as String
                    val provider = pageViewTracker.loginState
                    // The tracker and title are parked across the first suspension and cleared
                    // before the second, since the label 2 resume only returns Unit.
                    fourthArg = tracker
                    thirdArg = screen
                    resumeLabel = 1
                    flag = provider.fetch(this)
                    if (flag === suspended) {
                        return suspended
                    }
                }
                val enabled = flag as Boolean
                val event = ScreenEvent(screen, enabled)
                fourthArg = null
                thirdArg = null
                resumeLabel = 2
                if (tracker.track(event, this) !== suspended) {
                    return unit
                }
                unit = suspended
                return unit
            }
            // Loads the radar definition into the ValueRef (label 1), then collects the radar
            // image for it (label 2). Data goes to the view model's handleRadarData and errors to
            // showRadarError.
            15 -> {
                val viewModel = firstArg as RadarViewModel
                val ref = thirdArg as ValueRef
                val label = resumeLabel
                val target: ValueRef
                val loaded: Any?
                if (label != 0) {
                    if (label != 1) {
                        if (label == 2) {
                            ResultKt.throwOnFailure(result)
                            return unit
                        }
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    target = fourthArg as ValueRef
                    ResultKt.throwOnFailure(result)
                    loaded = result
                } else {
                    ResultKt.throwOnFailure(result)
                    val definition = secondArg as RadarDefinition
                    fourthArg = ref
                    resumeLabel = 1
                    loaded = RadarViewModel.loadDefinition(viewModel, definition, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                    target = ref
                }
                target.element = loaded
                // If the loaded value was null, the ref stays empty and the block throws
                // UninitializedPropertyAccessException naming mutableRadarDefinition.
                val element = ref.element
                    ?: throw UninitializedPropertyAccessException("lateinit property mutableRadarDefinition has not been initialized")
                val definition = element as RadarDefinition
                fourthArg = null
                resumeLabel = 2
                val source = viewModel.source
                val outcome = ResultCollectors.collectResult(
                    (source.api as RadarApi).getRadarImage(definition),
                    MethodReference(1, viewModel, RadarViewModel::class.java, "handleRadarData",
                        "handleRadarData(Lnl/elletec/radargraph/domain/radar/model/RadarData;)V", 0, 7),
                    MethodReference(1, viewModel, RadarViewModel::class.java, "showRadarError", "showRadarError(Ljava/lang/Throwable;)V", 0, 8),
                    this
                )
                if ((if (outcome !== suspended) unit else outcome) !== suspended) {
                    return unit
                }
                unit = suspended
                return unit
            }
            // Performs an HTTPS GET for the JSON request, with Accept: application/json plus each
            // header from the map in thirdArg.
            16 -> {
                val onError = secondArg as ErrorHandler
                val label = resumeLabel
                lateinit var failure: Exception
                if (label != 0) {
                    if (label != 1 && label != 2) {
                        if (label == 3) {
                            ResultKt.throwOnFailure(result)
                            return unit
                        }
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // A resume at label 1 or 2 that carries an Exception is not rethrown. Like a
                    // failure during the request, its message goes to the error handler.
                    try {
                        ResultKt.throwOnFailure(result)
                        return unit
                    } catch (e: Exception) {
                        failure = e
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    try {
                        val connection = JsonRequest.urlOf(fourthArg as JsonRequest).openConnection() as HttpsURLConnection
                        connection.setRequestMethod("GET")
                        connection.setRequestProperty("Accept", "application/json")
                        for (entry in (thirdArg as Map<*, *>).entries) {
                            // Keys and values are cast to String?. A non-String entry throws
                            // ClassCastException, which the catch below turns into an error
                            // message.
                            connection.setRequestProperty(entry.key as String?, entry.value as String?)
                        }
                        val responseCode = connection.responseCode
                        // A 200 response is read line by line, joined without line breaks, parsed
                        // as a JSONObject and handed to the block in firstArg (label 1).
                        if (responseCode == 200) {
                            val inputStream = connection.inputStream
                            val reader = BufferedReader(InputStreamReader(inputStream))
                            val builder = StringBuilder()
                            while (true) {
                                val line = reader.readLine() ?: break
                                builder.append(line)
                            }
                            reader.close()
                            inputStream.close()
                            val json = JSONObject(builder.toString())
                            val handler = firstArg as SuspendBlock
                            resumeLabel = 1
                            if (handler.invoke(json, this) === suspended) {
                                return suspended
                            }
                            return unit
                        }
                        // Any other code sends "Bad response code: N" to the error handler (label
                        // 2), for example "Bad response code: 404".
                        val message = "Bad response code: " + responseCode
                        resumeLabel = 2
                        if (onError.invoke(message, this) === suspended) {
                            return suspended
                        }
                        return unit
                    } catch (e: Exception) {
                        failure = e
                    }
                }
                // The exception's message is used, or its toString when the message is null. The
                // handler call then suspends at label 3.
                val message = failure.message ?: failure.toString()
                resumeLabel = 3
                if (onError.invoke(message, this) !== suspended) {
                    return unit
                }
                unit = suspended
                return unit
            }
            // Runs the block from secondArg through a GuardedBlock in runScoped while holding the
            // SimpleMutex. The mutex is unlocked on both normal and exceptional exits. Label 1
            // resumes after the lock is taken and label 2 after the guarded run.
            17 -> {
                val label = resumeLabel
                val lock: MutexLock
                // Label 2 is handled first because its resume happens while the lock is still
                // held.
                if (label == 2) {
                    lock = fourthArg as MutexLock
                    try {
                        ResultKt.throwOnFailure(result)
                    } catch (e: Throwable) {
                        lock.unlock(null)
                        throw e
                    }
                } else {
                    val block: SuspendFunction2
                    if (label != 0) {
                        if (label != 1) {
                            StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        block = thirdArg as SuspendFunction2
                        lock = fourthArg as MutexLock
                        ResultKt.throwOnFailure(result)
                    } else {
                        ResultKt.throwOnFailure(result)
                        val mutex = firstArg as SimpleMutex
                        block = secondArg as SuspendFunction2
                        // The mutex and block are parked before lock may suspend, because a label
                        // 1 resume reads them back.
                        fourthArg = mutex
                        thirdArg = block
                        resumeLabel = 1
                        if (mutex.lock(this) === suspended) {
                            return suspended
                        }
                        lock = mutex
                    }
                    try {
                        val guarded = GuardedBlock(block, null, 2)
                        fourthArg = lock
                        thirdArg = null
                        resumeLabel = 2
                        if (ScopeUtils.runScoped(guarded, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        lock.unlock(null)
                        throw e
                    }
                }
                lock.unlock(null)
                return unit
            }
            // Switches to the immediate main dispatcher and runs a MainThreadBlock with the event
            // source, listener, outer scope and the block from secondArg. There is one suspension,
            // at label 1.
            18 -> {
                val label = resumeLabel
                if (label != 0) {
                    if (label == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val scope = fourthArg as CoroutineScope
                    val dispatcher = MainDispatchers.main.immediate
                    val block = MainThreadBlock(thirdArg as EventSource, firstArg as SourceListener, scope, secondArg as SuspendFunction2, null)
                    resumeLabel = 1
                    if (CoroutineBuilders.withContext(dispatcher, block, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            // Keeps the current RunningTask in the AtomicReference. It runs the block from
            // secondArg on the new task's value (label 2) and returns the block's result. The
            // reference is released afterwards, on success and on failure.
            19 -> {
                val current = firstArg as AtomicReference<Any?>
                val label = resumeLabel
                val task: RunningTask
                var outcome: Any? = null
                if (label == 2) {
                    task = fourthArg as RunningTask
                    try {
                        ResultKt.throwOnFailure(result)
                        outcome = result
                    } catch (e: Throwable) {
                        // Clears the reference only if it still points at this task. If another
                        // task has already replaced it, the loop stops and leaves that task in
                        // place.
                        while (!current.compareAndSet(task, null) && current.get() === task) {
                        }
                        throw e
                    }
                } else {
                    if (label != 0) {
                        if (label != 1) {
                            StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        task = fourthArg as RunningTask
                        ResultKt.throwOnFailure(result)
                    } else {
                        ResultKt.throwOnFailure(result)
                        val scope = fourthArg as CoroutineScope
                        // The callback is invoked with the scope right away, before any previous
                        // task is cancelled. Its value becomes the new task's value, paired with
                        // the scope's job.
                        task = RunningTask(JobUtils.jobOf(scope.coroutineContext), (thirdArg as Callback).invoke(scope))
                        // Cancel the previously running task before starting this one.
                        val previous = current.getAndSet(task) as RunningTask?
                        if (previous != null) {
                            val job = previous.job
                            // The new task is parked because the label 1 resume after
                            // cancelAndJoin must run the block for it.
                            fourthArg = task
                            resumeLabel = 1
                            if (JobUtils.cancelAndJoin(job, this) === suspended) {
                                return suspended
                            }
                        }
                    }
                    try {
                        val block = secondArg as SuspendFunction2
                        val value = task.value
                        fourthArg = task
                        resumeLabel = 2
                        outcome = block.invoke(value, this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        while (!current.compareAndSet(task, null) && current.get() === task) {
                        }
                        throw e
                    }
                }
                // The same conditional release on the success path, after a direct finish or a
                // label 2 resume.
                while (!current.compareAndSet(task, null) && current.get() === task) {
                }
                return outcome
            }
            // Waits for pointer input on the target with a GestureBlock built from the handler,
            // gesture state and outer scope. There is one suspension, at label 1.
            20 -> {
                val label = resumeLabel
                if (label != 0) {
                    if (label == 1) {
                        ResultKt.throwOnFailure(result)
                    } else {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        unit = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val scope = fourthArg as CoroutineScope
                    val target = thirdArg as PointerTarget
                    val block = GestureBlock(firstArg as GestureHandler, secondArg as GestureState, scope, null)
                    resumeLabel = 1
                    if (ComposeHelpers.awaitInput(target, block, this) === suspended) {
                        unit = suspended
                    }
                }
                return unit
            }
            // Drains the processor's request queue. It receives the next QueuedRequest (label 1)
            // and processes it against the processor's target (label 2). However the loop ends,
            // activeJob is set back to null.
            21 -> {
                val processor = secondArg as RequestProcessor
                val label = resumeLabel
                val scope: CoroutineScope
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        scope = firstArg as CoroutineScope
                        try {
                            ResultKt.throwOnFailure(result)
                        } catch (e: Throwable) {
                            processor.activeJob = null
                            throw e
                        }
                    } else {
                        // A label 1 resume delivers the received request as result. The target and
                        // owner were parked in thirdArg and fourthArg before receive.
                        val target = thirdArg as RequestTarget
                        val owner = fourthArg as RequestProcessor
                        scope = firstArg as CoroutineScope
                        try {
                            ResultKt.throwOnFailure(result)
                            val request = result as QueuedRequest
                            // The slots are reduced to the scope alone before processing, matching
                            // what a label 2 resume reads.
                            firstArg = scope
                            fourthArg = null
                            thirdArg = null
                            resumeLabel = 2
                            if (RequestProcessor.process(owner, target, request, this) === suspended) {
                                return suspended
                            }
                        } catch (e: Throwable) {
                            processor.activeJob = null
                            throw e
                        }
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    scope = firstArg as CoroutineScope
                }
                try {
                    // Process queued requests one after another while the scope stays active.
                    while (true) {
                        // The job is checked before each receive, so once the scope is inactive
                        // the loop ends without another receive.
                        if (!JobUtils.isActive(scope.coroutineContext)) {
                            break
                        }
                        val target = processor.target
                        val queue = processor.queue
                        firstArg = scope
                        fourthArg = processor
                        thirdArg = target
                        resumeLabel = 1
                        val received = RequestChannel.receive(queue, this)
                        if (received === suspended) {
                            return suspended
                        }
                        val request = received as QueuedRequest
                        firstArg = scope
                        fourthArg = null
                        thirdArg = null
                        resumeLabel = 2
                        if (RequestProcessor.process(processor, target, request, this) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: Throwable) {
                    processor.activeJob = null
                    throw e
                }
                processor.activeJob = null
                return unit
            }
            // Ids 22 to 27 go to the private helpers above, each of which keeps its own labels.
            22 -> return runWorkerTask(result)
            23 -> return updateTelemetryRecorders(result)
            24 -> return sendTelemetryRecord(result)
            25 -> return updateSubscriptionState(result)
            26 -> return runWithLifecycleObserver(result)
            27 -> return setForegroundNotification(result)
            // Runs a ConsentSyncBlock with the SDK, the Helper.e value, language code and user id
            // on the IO dispatcher, and returns its result. A label 1 resume returns the resumed
            // value unchanged.
            28 -> {
                val label = resumeLabel
                val outcome: Any?
                if (label != 0) {
                    if (label == 1) {
                        ResultKt.throwOnFailure(result)
                        outcome = result
                    } else {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        outcome = null
                    }
                } else {
                    ResultKt.throwOnFailure(result)
                    val responseCode = fourthArg as com.lansano.otpublishers.headless.Internal.Helper.e
                    val languageCode = thirdArg as String
                    val userId = firstArg as String
                    val sdk = secondArg as OTPublishersHeadlessSDK
                    resumeLabel = 1
                    outcome = CoroutineBuilders.withContext(
                        BackgroundDispatchers.io,
                        ConsentSyncBlock(sdk, responseCode, languageCode, userId, null),
                        this
                    )
                }
                return outcome
            }
            else -> {
                // Serves 29 and any unlisted switchId. It uploads each QueuedItem of the list on
                // its own, calling upload with the item's key and a one-element list holding the
                // item. An empty list finishes at once with Unit.
                val label = resumeLabel
                val iterator: Iterator<*>
                val uploader: BatchUploader
                if (label != 0) {
                    if (label != 1) {
                        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    iterator = thirdArg as Iterator<*>
                    uploader = fourthArg as BatchUploader
                    ResultKt.throwOnFailure(result)
                } else {
                    ResultKt.throwOnFailure(result)
                    val items = firstArg as ArrayList<*>
                    uploader = secondArg as BatchUploader
                    iterator = items.iterator()
                }
                while (iterator.hasNext()) {
                    val item = iterator.next() as QueuedItem
                    val key = item.key
                    val batch = SharedHelpers.singletonListOf(item)
                    // The uploader and iterator are parked so that a label 1 resume continues with
                    // the next item rather than starting over.
                    fourthArg = uploader
                    thirdArg = iterator
                    resumeLabel = 1
                    // A suspended upload breaks the loop and returns COROUTINE_SUSPENDED. The
                    // saved iterator resumes the loop later.
                    if (uploader.upload(key, batch, this) === suspended) {
                        unit = suspended
                        break
                    }
                }
                return unit
            }
        }
    }
}
