/*
 * Runs thirty coroutine bodies (index 0 to 28, plus a default used for any other index) from one
 * class, choosing the body by `index`. `create` builds a fresh instance for each run, carrying the
 * captured `subject` and `argument`. `invoke` calls `create` and then starts `invokeSuspend` with
 * Unit. Each body is a state machine driven by `label`: before each suspending call it sets
 * `label` to the next resume point, and if the callee returns COROUTINE_SUSPENDED it returns that
 * marker at once. When the continuation is resumed, `invokeSuspend` is called again, checks the
 * result for failure and continues after the recorded point. Several bodies also reuse `subject`
 * to keep a value alive across a suspension.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.net.Uri
import com.lorrovia.sdk.ubform.Lorrovia
import java.time.LocalDateTime
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Locale
import net.openid.appauth.AuthorizationManagementActivity
import nl.elletec.buienradar.domain.account.photos.AccountUserPhotoVideo
import nl.elletec.buienradar.domain.account.photos.AccountUserPhotoVideoLocation
import nl.elletec.buienradar.domain.account.photos.AccountUserPhotoVideoToUpload
import nl.elletec.radargraph.domain.location.Location

/**
 * Suspend lambda bodies shared by several callers: [index] selects the body, [label] is the
 * resume point, [subject] and [argument] hold the captured values.
 */
class SuspendLambdaDispatcher(
    @JvmField var subject: Any?,
    @JvmField val argument: Any?,
    completion: CoroutineContinuation?,
    @JvmField val index: Int
) : BaseSuspendLambda(2, completion), BinaryFunction {

    /**
     * Resume point of the running body. 0 means not started, and 1 or 2 mean resuming after the
     * first or second suspending call. Any other value makes a body report "call to 'resume'
     * before 'invoke'" and return null. A fresh instance from `create` always starts at 0, which
     * is why `invoke` never reuses `this`.
     */
    @JvmField
    var label: Int = 0

    /**
     * Leaves `subject` null. Indices 13, 14, 15, 20 and 27 fill it afterwards with the lambda
     * receiver passed to `create`. Indices 2 and 23 use it only as a slot that holds a value
     * across suspension.
     */
    constructor(argument: Any?, completion: CoroutineContinuation?, index: Int) :
        this(null, argument, completion, index)

    /**
     * Builds a new instance for one run, so concurrent launches never share `label` or `subject`.
     * The casts check each captured value against the type its body expects, so a wrong type fails
     * here rather than inside `invokeSuspend`. For most indices `value` is ignored and `subject`
     * is copied. For example, index 7 with an AccountViewModel and the string key yields a new
     * instance holding that same pair, with `label` 0.
     */
    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        val argument = this.argument
        when (index) {
            0 -> return SuspendLambdaDispatcher(subject as EventSink?, argument as FeedEvent?, completion, 0)
            1 -> return SuspendLambdaDispatcher(subject as EventSink?, argument as FeedCommand?, completion, 1)
            // Only `argument` is captured; `subject` stays null until the body stores its photos
            // state holder there before suspending.
            2 -> return SuspendLambdaDispatcher(argument as AccountPhotoAddViewModel?, completion, 2)
            3 -> return SuspendLambdaDispatcher(subject as PhotoDetailsViewModel?, argument as AccountUserPhotoVideo?, completion, 3)
            4 -> return SuspendLambdaDispatcher(subject as PhotoDetailsViewModel?, argument as LocalDateTime?, completion, 4)
            5 -> return SuspendLambdaDispatcher(subject as PhotoDetailsViewModel?, argument as Location?, completion, 5)
            6 -> return SuspendLambdaDispatcher(subject as AccountViewModel?, argument as AccountProfile?, completion, 6)
            7 -> return SuspendLambdaDispatcher(subject as AccountViewModel?, argument as String?, completion, 7)
            8 -> return SuspendLambdaDispatcher(subject as PermissionViewModel?, argument as Activity?, completion, 8)
            9 -> return SuspendLambdaDispatcher(subject as ItemsViewModel?, argument as ItemsScreenState?, completion, 9)
            10 -> return SuspendLambdaDispatcher(subject as PreferenceViewModel?, argument as PreferenceChoice?, completion, 10)
            11 -> return SuspendLambdaDispatcher(subject as ScrollableNode?, argument as VelocityValue?, completion, 11)
            12 -> return SuspendLambdaDispatcher(subject as FrameAwareNode?, argument as LayoutCallback?, completion, 12)
            13 -> {
                // For index 13 the receiver `value` (an ObserverScope when called from `invoke`)
                // becomes `subject`; `argument` is the node whose registry the body attaches to.
                val lambda = SuspendLambdaDispatcher(argument as ScrollObserverNode?, completion, 13)
                lambda.subject = value
                return lambda
            }
            14 -> {
                // The popup-tracking body needs the receiver scope so it can test whether it is
                // still active on every frame.
                val lambda = SuspendLambdaDispatcher(argument as AnchoredPopupView?, completion, 14)
                lambda.subject = value
                return lambda
            }
            15 -> {
                // The image request arrives as the receiver and is stored in `subject`. The body
                // later overwrites `subject` with the painter node before suspending.
                val lambda = SuspendLambdaDispatcher(argument as AsyncImagePainterNode?, completion, 15)
                lambda.subject = value
                return lambda
            }
            16 -> return SuspendLambdaDispatcher(subject as AuthCoordinator?, argument as Intent?, completion, 16)
            17 -> return SuspendLambdaDispatcher(subject as AuthCoordinator?, argument as ActivityLauncher?, completion, 17)
            18 -> return SuspendLambdaDispatcher(subject as AuthStatus?, argument as AuthCoordinator?, completion, 18)
            19 -> return SuspendLambdaDispatcher(subject as FormFragment?, argument as FeedbackResultData?, completion, 19)
            20 -> {
                // The producer scope arrives as the receiver; the body registers a listener that
                // feeds it and waits for it to close.
                val lambda = SuspendLambdaDispatcher(argument as ConstraintTrackerHolder?, completion, 20)
                lambda.subject = value
                return lambda
            }
            21 -> return SuspendLambdaDispatcher(subject as BannerFormFragment?, argument as FeedbackResultData?, completion, 21)
            22 -> return SuspendLambdaDispatcher(subject as InteractionGate?, argument as PriorityMutex?, completion, 22)
            // Index 23 builds its own counter and stores it in `subject`, so only the view model
            // is captured here.
            23 -> return SuspendLambdaDispatcher(argument as MoreMenuViewModel?, completion, 23)
            24 -> return SuspendLambdaDispatcher(subject as MoreMenuViewModel?, argument as List<*>?, completion, 24)
            25 -> return SuspendLambdaDispatcher(subject as StateSourceFlow?, argument as StateConsumer?, completion, 25)
            26 -> return SuspendLambdaDispatcher(subject as ItemSourceFlow?, argument as ItemCollector?, completion, 26)
            27 -> {
                // The flow emitter arrives as the receiver; the repository supplies the account id
                // and the DAO that are read before emitting.
                val lambda = SuspendLambdaDispatcher(argument as SubscriptionRepository?, completion, 27)
                lambda.subject = value
                return lambda
            }
            28 -> return SuspendLambdaDispatcher(subject as SubscriptionRepository?, argument as Subscription?, completion, 28)
            else -> return SuspendLambdaDispatcher(subject as SubscriptionRepository?, argument as ListHolder?, completion, 29)
        }
    }

    /**
     * Always starts from a new instance created with `first` as the receiver and `second` as the
     * completion, then runs it from `label` 0. The cast applied to `first` depends on which
     * receiver type the body reads. For indices whose `create` ignores `value`, `first` is cast
     * but never used.
     */
    override fun invoke(first: Any?, second: Any?): Any? {
        val unit = UnitValue.INSTANCE
        when (index) {
            // Body 13 never finishes normally: it waits until it is cancelled. So `invoke` reports
            // suspension no matter what the first step returned.
            13 -> {
                (create(first as ObserverScope?, second as CoroutineContinuation?) as SuspendLambdaDispatcher).invokeSuspend(unit)
                return CoroutineState.COROUTINE_SUSPENDED
            }
            15 -> return (create(first as ImageRequestSpec?, second as CoroutineContinuation?) as SuspendLambdaDispatcher).invokeSuspend(unit)
            20 -> return (create(first as ProducerScopeHandle?, second as CoroutineContinuation?) as SuspendLambdaDispatcher).invokeSuspend(unit)
            27 -> return (create(first as FlowEmitter?, second as CoroutineContinuation?) as SuspendLambdaDispatcher).invokeSuspend(unit)
            else -> return (create(first as CoroutineScopeHandle?, second as CoroutineContinuation?) as SuspendLambdaDispatcher).invokeSuspend(unit)
        }
    }

    /**
     * Dispatches to the body for `index`. Each body calls ResultChecks.throwOnFailure on `result`
     * before using it, so a failed resume surfaces as an exception at the point where the body
     * resumes. A body whose callee finishes without suspending simply falls through to the code
     * after that call within the same invocation.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (index) {
            // Sends one FeedEvent to the sink. After a suspended send, resuming at label 1 only
            // checks the result and finishes with Unit.
            0 -> {
                val suspended: Any = CoroutineState.COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val sink = subject as EventSink
                    val event = argument as FeedEvent
                    label = 1
                    // `label` is set to 1 before `send`, so a resume arriving from inside `send`
                    // lands in the label-1 path instead of sending twice.
                    if (sink.send(event, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Same shape as body 0, but it sends a FeedCommand to the sink.
            1 -> {
                val suspended: Any = CoroutineState.COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val sink = subject as EventSink
                    val command = argument as FeedCommand
                    label = 1
                    if (sink.send(command, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Loads media for the ACCOUNT_PHOTO_ADD screen, stores the list in the photos state,
            // then clears the view model's state through updateState(null, false).
            2 -> {
                val viewModel = argument as AccountPhotoAddViewModel
                val suspended: Any = CoroutineState.COROUTINE_SUSPENDED
                val currentLabel = label
                val photosState: MutableStateHolder
                val loaded: Any?
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Locals do not survive suspension, so the state holder saved in `subject`
                    // before the load is read back here.
                    photosState = subject as MutableStateHolder
                    ResultChecks.throwOnFailure(result)
                    loaded = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    photosState = viewModel.photosState
                    val loader = viewModel.mediaLoader
                    val screen = ScreenType.ACCOUNT_PHOTO_ADD
                    val request = LoadRequest()
                    // Saved so the label-1 resume path can reach the same holder once the load
                    // completes.
                    subject = photosState
                    label = 1
                    loaded = loader.load(screen, request, null, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                // `loaded` must be a List, or the cast fails. This holds for both the direct
                // return and the resumed result.
                photosState.update(CollectionUtils.copyOf(loaded as List<*>))
                viewModel.updateState(null, false)
                return UnitValue.INSTANCE
            }
            // Saves edits to a photo or video. It builds an upload payload from the item, calls
            // the repository update, and publishes a view state according to the outcome.
            3 -> {
                val item = argument as AccountUserPhotoVideo
                val unit = UnitValue.INSTANCE
                val viewModel = subject as PhotoDetailsViewModel
                val suspended: Any = CoroutineState.COROUTINE_SUSPENDED
                val currentLabel = label
                val response: Any?
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    response = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val repository = viewModel.photoRepository
                    val id = item.id
                    val title = item.title
                    val description = item.description
                    val created = item.created
                    // A null `created` gives a null text. Otherwise the time is treated as UTC,
                    // and the `Z` pattern letter prints that offset as +0000 after the seconds.
                    val createdText = created?.atOffset(ZoneOffset.UTC)
                        ?.format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ"))
                    val userName = item.user?.name
                    val location = item.location
                    val tags = item.tags
                    // `sizeOrDefault` sizes the list from `tags` when it can; 10 is the fallback
                    // capacity.
                    val tagNames = ArrayList<String>(IterableUtils.sizeOrDefault(tags, 10))
                    for (type in tags) {
                        tagNames.add(type.toString().lowercase(Locale.ROOT))
                    }
                    val upload = AccountUserPhotoVideoToUpload(title, description, tagNames, createdText, userName, location)
                    label = 1
                    response = repository.update(id, upload, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                // Success publishes through publishStateDefault and failure through
                // publishState(null, false, true). Any other outcome type publishes nothing, and
                // the body still finishes with Unit.
                val outcome = response as Outcome
                if (outcome is SuccessOutcome) {
                    PhotoDetailsViewModel.publishStateDefault(viewModel, null, true, 4)
                }
                if (outcome is FailureOutcome) {
                    viewModel.publishState(null, false, true)
                }
                return unit
            }
            // Replaces the creation time of the item being edited. With no current item it emits
            // MissingItemState (resume point 1). Otherwise it stores a copy carrying the new time
            // and emits an EditingState built from it (resume point 2).
            4 -> {
                val unit = UnitValue.INSTANCE
                val viewModel = subject as PhotoDetailsViewModel
                val suspended: Any = CoroutineState.COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel == 0) {
                    ResultChecks.throwOnFailure(result)
                    val current = viewModel.currentItem
                    val viewState = viewModel.viewState
                    if (current == null) {
                        val missing = MissingItemState.INSTANCE
                        label = 1
                        viewState.emit(missing, this)
                        if (unit === suspended) {
                            return suspended
                        }
                    } else {
                        // A null `argument` is allowed and clears the creation time on the copy.
                        val updated = current.copy(created = argument as LocalDateTime?)
                        viewModel.currentItem = updated
                        // `currentItem` is assigned before describeItem runs, so the description
                        // reflects the new time.
                        val description = PhotoDetailsViewModel.describeItem(viewModel)
                        val editing = EditingState(updated, description, null, false, false)
                        label = 2
                        viewState.emit(editing, this)
                        if (unit === suspended) {
                            return suspended
                        }
                    }
                } else {
                    // Both emit points lead to the same finish, so labels 1 and 2 share this
                    // resume path.
                    if (currentLabel != 1 && currentLabel != 2) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                }
                return unit
            }
            // Same flow as body 4, but it replaces the item's location. The chosen Location is
            // converted into the photo's location type.
            5 -> {
                val unit = UnitValue.INSTANCE
                val viewModel = subject as PhotoDetailsViewModel
                val location = argument as Location
                val suspended: Any = CoroutineState.COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel == 0) {
                    ResultChecks.throwOnFailure(result)
                    val current = viewModel.currentItem
                    val viewState = viewModel.viewState
                    if (current == null) {
                        val missing = MissingItemState.INSTANCE
                        label = 1
                        viewState.emit(missing, this)
                        if (unit === suspended) {
                            return suspended
                        }
                    } else {
                        val name = location.name
                        // The location id is stored as text in the photo's location. For example,
                        // an id of 42 becomes "42".
                        val id = location.id.toString()
                        val latitude = location.latitude
                        val longitude = location.longitude
                        val updated = current.copy(
                            location = AccountUserPhotoVideoLocation(name, id, latitude, longitude)
                        )
                        viewModel.currentItem = updated
                        val description = PhotoDetailsViewModel.describeItem(viewModel)
                        val editing = EditingState(updated, description, null, false, false)
                        label = 2
                        viewState.emit(editing, this)
                        if (unit === suspended) {
                            return suspended
                        }
                    }
                } else {
                    if (currentLabel != 1 && currentLabel != 2) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                }
                return unit
            }
            // Hands a freshly loaded profile to AccountViewModel.applyProfile. It is started by
            // body 7 once the fetch succeeds.
            6 -> {
                val suspended: Any = CoroutineState.COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val viewModel = subject as AccountViewModel
                    val profile = argument as AccountProfile
                    label = 1
                    if (AccountViewModel.applyProfile(viewModel, profile, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Fetches the profile for the account key unless a pending result is already set.
            7 -> {
                val unit = UnitValue.INSTANCE
                val viewModel = subject as AccountViewModel
                val suspended: Any = CoroutineState.COROUTINE_SUSPENDED
                val currentLabel = label
                val response: Any?
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    response = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    // An existing pending result ends the body before anything is fetched, so no
                    // fetch is started while one is pending.
                    if (viewModel.pendingResult != null) {
                        return unit
                    }
                    val useCases = viewModel.useCases
                    val accountKey = argument as String
                    label = 1
                    response = (useCases.profileFetcher as ProfileFetcher).fetch(accountKey, this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                // On success the profile is stored on the view model first, then applied in a
                // separate coroutine (body 6) launched in the view model's scope. Because of that,
                // this body does not wait for the apply to finish.
                val outcome = response as Outcome
                if (outcome is SuccessOutcome) {
                    val profile = outcome.value as AccountProfile
                    viewModel.profile = profile
                    CoroutineLaunchers.launch(
                        ViewModelScopes.scopeOf(viewModel),
                        null,
                        null,
                        SuspendLambdaDispatcher(viewModel, profile, null, 6),
                        3
                    )
                }
                // Failure only calls onLoadFailed; the stored profile is left as it was.
                if (outcome is FailureOutcome) {
                    AccountViewModel.onLoadFailed(viewModel)
                }
                return unit
            }
            // Acts on the current permission step by its ordinal. 1 shows the notification prompt
            // (resume point 1), and 2 runs the location request (resume point 2). 3 opens the
            // system notification settings for this app, and 4 or 5 open the app settings page.
            // Ordinal 0 or any other value does nothing and finishes with Unit.
            8 -> {
                val activity = argument as Activity
                val viewModel = subject as PermissionViewModel
                val suspended: Any = CoroutineState.COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel == 0) {
                    ResultChecks.throwOnFailure(result)
                    val step = viewModel.permissionStep
                    val settingsOpener = viewModel.settingsOpener
                    val ordinal = step.ordinal
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                if (ordinal != 4) {
                                    if (ordinal == 5) {
                                        settingsOpener.openSettings(activity)
                                    }
                                } else {
                                    settingsOpener.openSettings(activity)
                                }
                            } else {
                                val intent = Intent()
                                // These are the platform's
                                // Settings.ACTION_APP_NOTIFICATION_SETTINGS action and
                                // EXTRA_APP_PACKAGE extra. The package name tells the system which
                                // app's notification page to show.
                                intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                                intent.putExtra("android.provider.extra.APP_PACKAGE", activity.packageName)
                                activity.startActivity(intent)
                            }
                        } else {
                            val requester = viewModel.locationRequester
                            label = 2
                            if (requester.request(activity, this) === suspended) {
                                return suspended
                            }
                        }
                    } else {
                        val prompt = viewModel.notificationPrompt
                        label = 1
                        if (prompt.request(activity, true, this) === suspended) {
                            return suspended
                        }
                    }
                } else {
                    // Both requesters resume here. Their result is only checked for failure and
                    // otherwise ignored.
                    if (currentLabel != 1 && currentLabel != 2) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                }
                return UnitValue.INSTANCE
            }
            // Fetches the items and writes them into the UI state. The new state is derived from
            // the ItemsScreenState captured at creation, not from whatever `uiState` holds when
            // the fetch returns.
            9 -> {
                val unit = UnitValue.INSTANCE
                val screenState = argument as ItemsScreenState
                val viewModel = subject as ItemsViewModel
                val uiState = viewModel.uiState
                val suspended: Any = CoroutineState.COROUTINE_SUSPENDED
                val currentLabel = label
                val response: Any?
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    response = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val repository = viewModel.itemsRepository
                    label = 1
                    response = repository.fetch(this)
                    if (response === suspended) {
                        return suspended
                    }
                }
                val outcome = response as Outcome
                if (outcome is SuccessOutcome) {
                    val items = outcome.value as List<*>
                    // Success maps the raw list through the view model's item mapper before
                    // storing it.
                    uiState.update(screenState.withItems(viewModel.itemMapper.map(items)))
                }
                if (outcome is FailureOutcome) {
                    // On failure the same screen state is stored with an empty list, so a failed
                    // fetch clears the shown items.
                    uiState.update(screenState.withItems(EmptyListHolder.INSTANCE))
                }
                return unit
            }
            // Publishes the chosen preference on the events stream first, and only then saves it
            // to the preference store. Label 1 resumes between the two steps, and label 2 resumes
            // after the save.
            10 -> {
                val unit = UnitValue.INSTANCE
                val choice = argument as PreferenceChoice
                val viewModel = subject as PreferenceViewModel
                val suspended: Any = CoroutineState.COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        // A resume after the save only needs the failure check, so it returns
                        // directly.
                        if (currentLabel == 2) {
                            ResultChecks.throwOnFailure(result)
                            return unit
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val events = viewModel.events
                    label = 1
                    events.emit(choice, this)
                    if (unit === suspended) {
                        return suspended
                    }
                }
                // Reached both straight after the emit at label 0 and when resuming at label 1, so
                // the save runs once in either case.
                val store = viewModel.preferenceStore
                label = 2
                if (store.save(choice, this) === suspended) {
                    return suspended
                }
                return unit
            }
            // Turns a fling velocity into a one-dimensional amount and flings the scrollable node
            // by it.
            11 -> {
                val node = subject as ScrollableNode
                val suspended: Any = CoroutineState.COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1 && currentLabel != 2) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val velocity = (argument as VelocityValue).packedValue
                    // A reversed node flips the sign of both components. For example, a velocity
                    // of (300, -1200) on a reversed node becomes (-300, 1200).
                    val scaled = PackedVectors.scale(if (node.isReversed()) -1.0f else 1.0f, velocity)
                    // Only the component along the scroll axis is kept. Continuing the example, a
                    // vertical node flings by 1200 and a horizontal one by -300.
                    val amount = if (node.orientation == ScrollOrientation.Vertical) {
                        PackedVectors.yOf(scaled)
                    } else {
                        PackedVectors.xOf(scaled)
                    }
                    label = 1
                    if (ScrollableNode.flingBy(node, amount, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Waits for one frame, then starts observing on the parent node with the layout
            // callback. If the node has no parent after that frame, it finishes with Unit instead.
            12 -> {
                val suspended: Any = CoroutineState.COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        if (currentLabel != 2) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        // Resuming after the observe step reaches the unreachable call, so observe
                        // is not expected to resume this body normally.
                        ResultChecks.throwOnFailure(result)
                        KotlinErrors.unreachable()
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val action = FrameAction(12)
                    label = 1
                    // `context` is this continuation's coroutine context; FrameClocks.require
                    // takes the frame clock from it.
                    if (FrameClocks.require(context).awaitFrame(FrameCallbackAdapter(action, 1), this) === suspended) {
                        return suspended
                    }
                }
                val parent = (subject as FrameAwareNode).parentNode() ?: return UnitValue.INSTANCE
                val callback = argument as LayoutCallback
                val adapter = LayoutCallbackAdapter(callback, 0)
                label = 2
                // The body returns COROUTINE_SUSPENDED itself rather than the result of `observe`.
                ObservingNode.observe(parent as ObservingNode, adapter, this)
                return suspended
            }
            // Registers an observer token and then suspends on a cancellable waiter with no normal
            // way to finish. Cancellation runs the CancellationHandler built from the scope and
            // node. Reaching the code after the wait therefore ends in the unreachable call.
            13 -> {
                val suspended: Any = CoroutineState.COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = subject as ObserverScope
                    val node = argument as ScrollObserverNode
                    subject = scope
                    label = 1
                    // The waiter wraps the intercepted continuation, so it is resumed through this
                    // coroutine's dispatcher. initCancellability must run before the handler is
                    // installed.
                    val waiter = CancellableWaiter(1, ContinuationIntercepts.intercepted(this))
                    waiter.initCancellability()
                    val registry = node.registry
                    val owner = registry.owner
                    // The owner is attached before the token is published in `activeToken`, so the
                    // token refers to an attached owner.
                    owner.attach()
                    val token = ObserverToken(registry, owner)
                    registry.activeToken.set(token)
                    waiter.invokeOnCancellation(CancellationHandler(1, scope, node))
                    if (waiter.awaitResult() === suspended) {
                        return suspended
                    }
                }
                KotlinErrors.unreachable()
                return null
            }
            // Keeps an anchored popup in place while the scope is active. On each frame it
            // re-reads the owner view's screen position and moves the popup only if that position
            // changed. The label-1 path repeats the per-frame check because it resumes right after
            // a frame wait.
            14 -> {
                val suspended: Any = CoroutineState.COROUTINE_SUSPENDED
                val currentLabel = label
                val scope: CoroutineScopeHandle
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    scope = subject as CoroutineScopeHandle
                    ResultChecks.throwOnFailure(result)
                    val popup = argument as AnchoredPopupView
                    val location = popup.screenLocation
                    // A detached popup is skipped, but the loop keeps waiting for frames.
                    if (popup.isAttachedToWindow) {
                        val oldX = location[0]
                        val oldY = location[1]
                        popup.ownerView.getLocationOnScreen(location)
                        // `screenLocation` holds the last known position and is overwritten in
                        // place. For example, stored (100, 200) and new (100, 260) differ, so
                        // updatePosition runs; an unchanged pair skips the call.
                        if (oldX != location[0] || oldY != location[1]) {
                            popup.updatePosition()
                        }
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    scope = subject as CoroutineScopeHandle
                }
                while (true) {
                    // Scope activity is checked before every frame wait, so a cancelled or
                    // finished scope ends the loop with Unit.
                    if (!ScopeChecks.isActive(scope)) {
                        return UnitValue.INSTANCE
                    }
                    val tick = FrameTick.INSTANCE
                    // The scope is saved in `subject` before each wait so the resume path can pick
                    // it up again.
                    subject = scope
                    label = 1
                    // A FRAME_SOURCE element in the context supplies frames directly. Without one,
                    // the body waits on the context's frame clock.
                    val frameSource = context.get(ContextKeys.FRAME_SOURCE) as ContextFrameSource?
                    val frameResult: Any?
                    if (frameSource == null) {
                        frameResult = FrameClocks.require(context).awaitFrame(tick, this)
                    } else {
                        FrameRequest(1, null)
                        frameResult = frameSource.nextFrame()
                    }
                    if (frameResult === suspended) {
                        return suspended
                    }
                    val popup = argument as AnchoredPopupView
                    val location = popup.screenLocation
                    if (!popup.isAttachedToWindow) {
                        continue
                    }
                    val oldX = location[0]
                    val oldY = location[1]
                    popup.ownerView.getLocationOnScreen(location)
                    if (oldX == location[0] && oldY == location[1]) {
                        continue
                    }
                    popup.updatePosition()
                }
            }
            // Loads an image for a painter node and turns the result into a success or error
            // painter state. The request is rebuilt so the painter is its target and fills in
            // size, scale and precision where the request left them open.
            15 -> {
                var painter = argument as AsyncImagePainterNode
                val suspended: Any = CoroutineState.COROUTINE_SUSPENDED
                val currentLabel = label
                val response: Any?
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // Before suspending, `subject` was switched from the request to the painter,
                    // so the resume path restores the painter from it.
                    painter = subject as AsyncImagePainterNode
                    ResultChecks.throwOnFailure(result)
                    response = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val request = subject as ImageRequestSpec
                    val imageLoader = painter.imageLoaderState.getValue() as ImageLoaderImpl
                    val builder = ImageRequestSpec.newBuilder(request)
                    builder.target = PainterTarget(painter, 5)
                    // The resolved lifecycle, size resolver and scale are cleared after every
                    // change to the builder, so the build step works them out again from the new
                    // values.
                    builder.resolvedLifecycle = null
                    builder.resolvedSizeResolver = null
                    builder.resolvedScale = null
                    val defined = request.defined
                    // Only a request that defined no size resolver gets the painter's own
                    // resolver; an explicit one is kept.
                    if (defined.sizeResolver == null) {
                        builder.sizeResolver = PainterSizeResolver(painter)
                        builder.resolvedLifecycle = null
                        builder.resolvedSizeResolver = null
                        builder.resolvedScale = null
                    }
                    if (defined.scale == null) {
                        val contentScale = painter.contentScale
                        val defaultScale = ScaleDefaults.DEFAULT
                        // With no scale defined, the content scale decides. FIT or INSIDE give
                        // ImageScale.FIT, and any other content scale gives FILL.
                        builder.scale = if (!EqualityUtils.areEqual(contentScale, ContentScaleValues.FIT) &&
                            !EqualityUtils.areEqual(contentScale, ContentScaleValues.INSIDE)
                        ) {
                            ImageScale.FILL
                        } else {
                            ImageScale.FIT
                        }
                    }
                    // Only an explicit EXACT precision is kept; anything else becomes INEXACT.
                    if (defined.precision != ImagePrecision.EXACT) {
                        builder.precision = ImagePrecision.INEXACT
                    }
                    val finalRequest = builder.build()
                    subject = painter
                    label = 1
                    val defaultDispatcher = BackgroundDispatchers.DEFAULT
                    // The load runs through CoroutineLambdaSet on the main immediate dispatcher.
                    // The body resumes at label 1 with the image result.
                    response = CoroutineLaunchers.withContext(
                        MainDispatchers.INSTANCE.immediate,
                        CoroutineLambdaSet(imageLoader, finalRequest, null, 13),
                        this
                    )
                    if (response === suspended) {
                        return suspended
                    }
                }
                val imageResult = response as ImageResultData
                if (imageResult is SuccessImageResult) {
                    val successPainter = painter.toPainter(imageResult.image)
                    return SuccessPainterState(successPainter, imageResult)
                }
                // Only success and error results are expected; any other result type goes to the
                // no-branch-matched handler.
                if (imageResult !is ErrorImageResult) {
                    WhenErrors.noBranchMatched()
                    return null
                }
                val errorImage: Drawable? = imageResult.image
                var errorPainter: PainterHandle? = null
                // An error result without a drawable still yields an error state, with a null
                // painter.
                if (errorImage != null) {
                    errorPainter = painter.toPainter(errorImage)
                }
                return ErrorPainterState(errorPainter, imageResult)
            }
            // Passes an auth response intent to the coordinator's response parser, together with a
            // callback built from the handler.
            16 -> {
                val unit = UnitValue.INSTANCE
                val suspended: Any = CoroutineState.COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val handler = (subject as AuthCoordinator).responseHandler
                    val intent = argument as Intent
                    label = 1
                    val handled = handler.responseParser.parse(intent, AuthCallbackLambda(handler, 20), this)
                    // A parse call that did not suspend is treated as Unit, so only a real
                    // suspension stops the body here.
                    if ((if (handled !== suspended) unit else handled) === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Signs out. If the auth configuration has an end-session endpoint, it launches an
            // end-session request through the browser flow. Otherwise it signs out locally.
            17 -> {
                val unit = UnitValue.INSTANCE
                val suspended: Any = CoroutineState.COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val service = (subject as AuthCoordinator).authService
                    val launcher = argument as ActivityLauncher
                    label = 1
                    val snapshot = service.stateStore.current()
                    val lastResponse = snapshot.lastResponse
                    // The configuration comes from the last authorization response's request when
                    // there is one, and from the stored state otherwise.
                    val configuration = if (lastResponse != null) lastResponse.request.configuration else snapshot.configuration
                    if (configuration?.endSessionEndpoint != null) {
                        val additionalParameters = HashMap<String, String>()
                        // Both optional values are checked to be non-empty before they are used:
                        // the generated state and the stored id token hint. Either may be null.
                        Checks.notNull(configuration, "configuration cannot be null")
                        val state = StateGenerator.generate()
                        if (state != null) {
                            Checks.notEmpty(state, "state must not be empty")
                        }
                        val idTokenHint = snapshot.idToken()
                        if (idTokenHint != null) {
                            Checks.notEmpty(idTokenHint, "idTokenHint must not be empty")
                        }
                        // The redirect URI is a fixed literal that is passed into the end-session
                        // request.
                        val redirectUri = Uri.parse("example.app://auth.example/signin-oidc")
                        val request = EndSessionRequestData(
                            configuration,
                            idTokenHint,
                            redirectUri,
                            state,
                            null,
                            ParamUtils.copyParams(additionalParameters)
                        )
                        try {
                            val client = service.authClient
                            val intent = client.createEndSessionIntent(request, client.tabsBuilder().build())
                            // AuthorizationManagementActivity wraps the end-session intent so the
                            // result comes back to the launcher. Any exception while building or
                            // launching is logged, and the body continues.
                            launcher.launch(
                                AuthorizationManagementActivity.createStartForResultIntent(client.context as Context, request, intent),
                                null
                            )
                        } catch (e: Exception) {
                            Logger.INSTANCE.error(e)
                        }
                    } else {
                        service.signOutLocally()
                    }
                    if (unit === suspended) {
                        return suspended
                    }
                }
                return unit
            }
            // Syncs the profile only when the captured status is AUTHENTICATED. Any other status,
            // including null, finishes at once with Unit.
            18 -> {
                val suspended: Any = CoroutineState.COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    if ((subject as AuthStatus?) == AuthStatus.AUTHENTICATED) {
                        val profileSync = (argument as AuthCoordinator).profileSync
                        label = 1
                        if (profileSync.sync(this) === suspended) {
                            return suspended
                        }
                    }
                }
                return UnitValue.INSTANCE
            }
            // Broadcasts that the current form closed, with its form type and result data, through
            // the form SDK's broadcastCloseForm.
            19 -> {
                val suspended: Any = CoroutineState.COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val lorrovia = Lorrovia
                    val formType: FeedbackFormType = (subject as FormFragment).currentForm().formType
                    val resultData = argument as FeedbackResultData
                    label = 1
                    if (lorrovia.`broadcastCloseForm$ubform_sdkRelease`(formType, resultData, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            20 -> {
                // Registers a listener with the state tracker and keeps it until the producer
                // scope closes; closing runs the UnregisterAction.
                val suspended: Any = CoroutineState.COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val producer = subject as ProducerScopeHandle
                    val holder = argument as ConstraintTrackerHolder
                    val listener = StateListener(holder, producer)
                    val tracker = holder.stateTracker
                    // Adding to the listener set and registering the receiver happen under the
                    // tracker's lock, so two listeners cannot both register the receiver.
                    synchronized(tracker.lock) {
                        // A listener that is already present is not added again and gets no
                        // immediate state.
                        if (tracker.listeners.add(listener)) {
                            // Only the first listener reads the current state, logs it and
                            // registers the broadcast receiver. Later listeners reuse the state
                            // already stored.
                            if (tracker.listeners.size == 1) {
                                tracker.currentState = tracker.readCurrentState()
                                WorkLogger.get().debug(
                                    StateTrackerLog.TAG,
                                    tracker.javaClass.simpleName + ": initial state = " + tracker.currentState
                                )
                                WorkLogger.get().debug(
                                    ReceiverTrackerLog.TAG,
                                    tracker.javaClass.simpleName + ": registering receiver"
                                )
                                tracker.appContext.registerReceiver(tracker.receiver, tracker.createIntentFilter())
                            }
                            // Each newly added listener receives the current state at once,
                            // instead of waiting for the next broadcast.
                            listener.onStateChanged(tracker.currentState)
                        }
                    }
                    val holderAgain = argument as ConstraintTrackerHolder
                    val unregister = UnregisterAction(10, holderAgain, listener)
                    label = 1
                    // awaitClose suspends until the producer closes and then runs the unregister
                    // action. A resume at label 1 therefore only happens after close.
                    if (CoroutineLaunchers.awaitClose(producer, unregister, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Same as body 19, but it takes the form type from the current banner form.
            21 -> {
                val suspended: Any = CoroutineState.COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val lorrovia = Lorrovia
                    val formType: FeedbackFormType = (subject as BannerFormFragment).currentBanner().formType
                    val resultData = argument as FeedbackResultData
                    label = 1
                    if (lorrovia.`broadcastCloseForm$ubform_sdkRelease`(formType, resultData, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // While the gate is enabled, takes the mutex with PreventUserInput priority. It then
            // releases the mutex if the gate has been disabled by the time the body continues.
            22 -> {
                val gate = subject as InteractionGate
                val mutex = argument as PriorityMutex
                val suspended: Any = CoroutineState.COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    if (gate.isEnabled()) {
                        val priority = LockPriority.PreventUserInput
                        label = 1
                        if (mutex.lock(priority, this) === suspended) {
                            return suspended
                        }
                    }
                }
                // The gate is checked again after the possible wait. For example, if the lock was
                // won while enabled but the gate is disabled on resume, the mutex is unlocked at
                // once. A gate disabled from the start also unlocks a mutex that is already held.
                if (mutex.isLocked() && !gate.isEnabled()) {
                    mutex.unlock()
                }
                return UnitValue.INSTANCE
            }
            // Computes the badge for the menu. A stored visibility flag, a feature check and the
            // offers fetch each may stop early. The counter lives in `subject` across both
            // suspension points.
            23 -> {
                val unit = UnitValue.INSTANCE
                val viewModel = argument as MoreMenuViewModel
                val suspended: Any = CoroutineState.COROUTINE_SUSPENDED
                val currentLabel = label
                val counter: CounterRef
                val offersResponse: Any?
                if (currentLabel == 2) {
                    counter = subject as CounterRef
                    ResultChecks.throwOnFailure(result)
                    offersResponse = result
                } else {
                    val enabledResult: Any?
                    if (currentLabel != 0) {
                        if (currentLabel != 1) {
                            Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                        counter = subject as CounterRef
                        ResultChecks.throwOnFailure(result)
                        enabledResult = result
                    } else {
                        ResultChecks.throwOnFailure(result)
                        counter = CounterRef()
                        // The flag defaults to true when the key is absent. Only an explicit false
                        // stops here, and then the badge is published from the counter as it is.
                        if (!viewModel.settingsStore.sharedPreferences.getBoolean("INFO_BADGE_VISIBILITY", true)) {
                            val count = counter.count
                            MoreMenuViewModel.updateBadge(viewModel, MenuBadge.INSTANCE, count != 0, count)
                            return unit
                        }
                        val checker = viewModel.featureChecker
                        subject = counter
                        label = 1
                        enabledResult = checker.isEnabled(this)
                        if (enabledResult === suspended) {
                            return suspended
                        }
                    }
                    // A disabled feature publishes the current counter without fetching offers.
                    if (!(enabledResult as Boolean)) {
                        val count = counter.count
                        MoreMenuViewModel.updateBadge(viewModel, MenuBadge.INSTANCE, count != 0, count)
                        return unit
                    }
                    val repository = viewModel.offersRepository
                    subject = counter
                    label = 2
                    offersResponse = repository.fetchOffers(this)
                    if (offersResponse === suspended) {
                        return suspended
                    }
                }
                val outcome = offersResponse as Outcome
                if (outcome is SuccessOutcome) {
                    val offers = outcome.value as List<*>
                    val previous = counter.count
                    // The unseen count is added to the counter. For example, a previous count of 0
                    // and 3 unseen offers give 3, and the badge is shown because 3 is not 0.
                    val total = viewModel.badgeStore.countUnseen(offers) + previous
                    counter.count = total
                    MoreMenuViewModel.updateBadge(viewModel, MenuBadge.INSTANCE, total != 0, total)
                }
                // On failure the badge reflects the counter unchanged.
                if (outcome is FailureOutcome) {
                    val count = counter.count
                    MoreMenuViewModel.updateBadge(viewModel, MenuBadge.INSTANCE, count != 0, count)
                }
                return unit
            }
            // Marks the given offers as seen, but only when the feature is enabled, and then
            // clears the badge in every case.
            24 -> {
                val viewModel = subject as MoreMenuViewModel
                val suspended: Any = CoroutineState.COROUTINE_SUSPENDED
                val currentLabel = label
                val enabledResult: Any?
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                    enabledResult = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val checker = viewModel.featureChecker
                    label = 1
                    enabledResult = checker.isEnabled(this)
                    if (enabledResult === suspended) {
                        return suspended
                    }
                }
                if (enabledResult as Boolean) {
                    val badgeStore = viewModel.badgeStore
                    val offers = argument as List<*>
                    val preferences = badgeStore.preferences
                    val stringSet = preferences.sharedPreferences.getStringSet("PROMOTION_OFFERS_BADGE_LIST", EmptySetHolder.INSTANCE)
                    val seen: MutableSet<String>
                    // The platform does not allow changing the set returned by getStringSet, so
                    // its contents are copied into a new LinkedHashSet before adding.
                    if (stringSet != null) {
                        seen = LinkedHashSet()
                        seen.addAll(stringSet)
                    } else {
                        seen = LinkedHashSet()
                    }
                    val keys = ArrayList<String>(IterableUtils.sizeOrDefault(offers, 10))
                    for (offer in offers as Iterable<Offer>) {
                        // Each offer's key is its id joined with its variant, with no separator.
                        keys.add(offer.id + offer.variant)
                    }
                    seen.addAll(CollectionUtils.distinctValues(keys) as Collection<String>)
                    val editor: SharedPreferences.Editor = preferences.sharedPreferences.edit()
                    editor.putStringSet("PROMOTION_OFFERS_BADGE_LIST", seen)
                    // apply writes the set asynchronously; the badge update below does not wait
                    // for the write.
                    editor.apply()
                }
                // Runs whether or not the feature was enabled, so the badge is always hidden with
                // a count of 0.
                MoreMenuViewModel.updateBadge(viewModel, MenuBadge.INSTANCE, false, 0)
                return UnitValue.INSTANCE
            }
            // Collects the state source flow into a ConsumerCollector that wraps the consumer. The
            // body finishes only when collection ends.
            25 -> {
                val suspended: Any = CoroutineState.COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val source = subject as StateSourceFlow
                    val consumer = argument as StateConsumer
                    val collector = ConsumerCollector(consumer, 8)
                    label = 1
                    if (FlowCollectors.collectInto(source, collector, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Collects the item source flow straight into the given collector.
            26 -> {
                val suspended: Any = CoroutineState.COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val source = subject as ItemSourceFlow
                    val collector = argument as ItemCollector
                    label = 1
                    if (FlowCollectors.collectInto(source, collector, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
            // Emits the account's subscriptions whose status is "active". With no account id, or
            // when the DAO's first value is null, it emits an empty list.
            27 -> {
                val suspended: Any = CoroutineState.COROUTINE_SUSPENDED
                val currentLabel = label
                val emitter: FlowEmitter
                val subscriptions: List<*>
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        if (currentLabel == 2) {
                            ResultChecks.throwOnFailure(result)
                            return UnitValue.INSTANCE
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    emitter = subject as FlowEmitter
                    ResultChecks.throwOnFailure(result)
                    // A null first value becomes an empty list here, the same as in the direct
                    // path.
                    subscriptions = result as List<*>? ?: EmptyListHolder.INSTANCE
                } else {
                    ResultChecks.throwOnFailure(result)
                    emitter = subject as FlowEmitter
                    val repository = argument as SubscriptionRepository
                    val accountId = repository.accountId
                    if (accountId == null) {
                        subscriptions = EmptyListHolder.INSTANCE
                    } else {
                        val flow = repository.dao.observeByAccount(accountId)
                        subject = emitter
                        label = 1
                        // Only the first value of the DAO flow is taken, so later database changes
                        // are not emitted.
                        val loaded = FlowOperators.first(flow, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                        subscriptions = loaded as List<*>? ?: EmptyListHolder.INSTANCE
                    }
                }
                val active = ArrayList<Any?>()
                for (item in subscriptions) {
                    // The match is exact and case-sensitive; a status of "Active" is left out.
                    if (EqualityUtils.areEqual((item as Subscription).status, "active")) {
                        active.add(item)
                    }
                }
                // The emitter is no longer needed after this point, so `subject` is cleared before
                // the last suspension.
                subject = null
                label = 2
                if (emitter.emit(active, this) === suspended) {
                    return suspended
                }
                return UnitValue.INSTANCE
            }
            // Replaces one stored subscription by deleting its id and then inserting it again.
            // Label 1 resumes between the two steps, and label 2 resumes after the insert.
            28 -> {
                val subscription = argument as Subscription
                val dao = (subject as SubscriptionRepository).dao
                val suspended: Any = CoroutineState.COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        if (currentLabel == 2) {
                            ResultChecks.throwOnFailure(result)
                            return UnitValue.INSTANCE
                        }
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val subscriptionId = subscription.id
                    val queries = dao.queries
                    val deleteFlow = RoomFlows.create(queries.database, DeleteByIdQuery(subscriptionId, 0, 0))
                    label = 1
                    // The delete must finish before the insert starts, so the same id never exists
                    // twice.
                    if (FlowOperators.collect(deleteFlow, this) === suspended) {
                        return suspended
                    }
                }
                val items = Lists.singletonOf(subscription)
                val queries = dao.queries
                val insertFlow = RoomFlows.create(queries.database, InsertAllQuery(items, queries))
                label = 2
                if (FlowOperators.collect(insertFlow, this) === suspended) {
                    return suspended
                }
                return UnitValue.INSTANCE
            }
            else -> {
                // Default body, run for index 29 and any unknown index: inserts every item held by
                // the ListHolder into the subscription DAO, waiting for the first value of the
                // insert flow.
                val suspended: Any = CoroutineState.COROUTINE_SUSPENDED
                val currentLabel = label
                if (currentLabel != 0) {
                    if (currentLabel != 1) {
                        Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val dao = (subject as SubscriptionRepository).dao
                    val items = (argument as ListHolder).items as List<*>
                    val queries = dao.queries
                    val insertFlow = RoomFlows.create(queries.database, InsertAllQuery(items, queries))
                    label = 1
                    if (FlowOperators.first(insertFlow, this) === suspended) {
                        return suspended
                    }
                }
                return UnitValue.INSTANCE
            }
        }
    }
}
