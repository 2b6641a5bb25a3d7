/*
 * Runs one of many small coroutine bodies, chosen by caseIndex, that update view models, record
 * analytics events, start jobs or answer yes/no checks. A caller passes a receiver and a
 * completion to invoke, which hands them to create to build a fresh SuspendBlock with the same
 * caseIndex and captured values. Where a case needs the receiver, create stores it as input;
 * invoke then runs invokeSuspend on the copy with Unit. invokeSuspend calls
 * ResultUtils.throwOnFailure on the resumed value, casts input and payload to the types its case
 * expects, and acts on them. Any throwable leaving invokeSuspend is rethrown unchanged through
 * sneakyThrow.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Build;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.atomic.AtomicReference;

import nl.elletec.buienradar.domain.settings.SettingType;
import nl.elletec.buienradar.main.MainActivity;
import nl.elletec.radargraph.domain.location.Location;

import org.json.JSONObject;

/**
 * caseIndex never changes after construction, and create, invoke and invokeSuspend each switch on
 * it; a new case needs matching branches in all three, with input and payload cast to the same
 * types in each.
 */
public final class SuspendBlock extends SuspendLambda implements SuspendFunction2 {
    public final int caseIndex;
    /**
     * Captured when the block is built and never reassigned; invokeSuspend reads it as the case's
     * second value.
     */
    public final Object payload;
    /**
     * Left non-final because create assigns the coroutine receiver here for the cases built
     * through the two-argument constructor; other cases keep a captured value in it.
     */
    public Object input;

    /**
     * Stores obj as payload and the tracker as input; create uses this form for case 25 and the
     * default feedback case, whose first argument is the payload.
     */
    public SuspendBlock(Object obj, AnalyticsTracker tracker, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.payload = obj;
        this.input = tracker;
    }

    /**
     * Leaves input null; create sets it to the receiver straight after, for cases 8, 10, 12, 13,
     * 14, 15, 21 and 27.
     */
    public SuspendBlock(Object obj, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.payload = obj;
    }

    /**
     * General form taking input first and payload second; most cases in create use it to copy both
     * captured values unchanged.
     */
    public SuspendBlock(Object input, Object payload, Continuation continuation, int caseIndex) {
        super(2, continuation);
        this.caseIndex = caseIndex;
        this.input = input;
        this.payload = payload;
    }

    /**
     * Builds the instance that actually runs: a copy with the same caseIndex and the captured
     * values recast to that case's types. Only the cases that assign obj to input keep the
     * receiver; every other case drops it and keeps what was captured before. The default branch
     * builds case 29, so any index without its own label becomes the feedback case.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return switch (this.caseIndex) {
            case 26 -> new SuspendBlock((AnalyticsTracker) this.input, (LocationListViewModel) this.payload, continuation, 26);
            case 27 -> {
                SuspendBlock block = new SuspendBlock((Set) this.payload, continuation, 27);
                block.input = obj;
                yield block;
            }
            case 28 -> new SuspendBlock((SearchQueryHandler) this.input, (String) this.payload, continuation, 28);
            // Arrow labels never fall through, so placing default among the other labels still
            // makes it apply only to indexes that have no label of their own.
            default -> new SuspendBlock((FeedbackAction) this.payload, (AnalyticsTracker) this.input, continuation, 29);
            case 22 -> new SuspendBlock((String) this.input, (LocationSearchViewModel) this.payload, continuation, 22);
            case 23 -> new SuspendBlock((AnalyticsTracker) this.input, (SettingType) this.payload, continuation, 23);
            case 24 -> new SuspendBlock((NavTabsViewModel) this.input, (LocationListViewModel) this.payload, continuation, 24);
            case 25 -> new SuspendBlock((SettingsViewModel) this.payload, (AnalyticsTracker) this.input, continuation, 25);
            case 18 -> new SuspendBlock((AnalyticsTracker) this.input, (SubscriptionInfo) this.payload, continuation, 18);
            case 19 -> new SuspendBlock((ValueCallback) this.input, (Bitmap) this.payload, continuation, 19);
            case 20 -> new SuspendBlock((NoArgCallback) this.input, (MutableValue) this.payload, continuation, 20);
            case 21 -> {
                SuspendBlock block = new SuspendBlock((SuspendFunction2) this.payload, continuation, 21);
                block.input = obj;
                yield block;
            }
            case 14 -> {
                SuspendBlock block = new SuspendBlock((MainActivity) this.payload, continuation, 14);
                block.input = obj;
                yield block;
            }
            case 15 -> {
                SuspendBlock block = new SuspendBlock((StubHandler) this.payload, continuation, 15);
                block.input = obj;
                yield block;
            }
            case 16 -> new SuspendBlock((AnalyticsTracker) this.input, (ConsentOptions) this.payload, continuation, 16);
            case 17 -> new SuspendBlock((AuthResult) this.input, (NoArgCallback) this.payload, continuation, 17);
            case 8 -> {
                SuspendBlock block = new SuspendBlock((SingleJobRunner) this.payload, continuation, 8);
                block.input = obj;
                yield block;
            }
            case 9 -> new SuspendBlock((SettingsViewModel) this.input, (ThemeSelection) this.payload, continuation, 9);
            case 10 -> {
                SuspendBlock block = new SuspendBlock((Status) this.payload, continuation, 10);
                block.input = obj;
                yield block;
            }
            case 11 -> new SuspendBlock((StoreReviewDataUseCase) this.input, (Context) this.payload, continuation, 11);
            case 12 -> {
                SuspendBlock block = new SuspendBlock((NoArgCallback) this.payload, continuation, 12);
                block.input = obj;
                yield block;
            }
            case 13 -> {
                SuspendBlock block = new SuspendBlock((LifecycleController) this.payload, continuation, 13);
                block.input = obj;
                yield block;
            }
            case 0 -> new SuspendBlock((AnalyticsTracker) this.input, (DialogController) this.payload, continuation, 0);
            case 1 -> new SuspendBlock((RadarViewModel) this.input, (LocalDateTime) this.payload, continuation, 1);
            case 2 -> new SuspendBlock((RadarViewModel) this.input, (Location) this.payload, continuation, 2);
            case 3 -> new SuspendBlock((DialogResult) this.input, (NavTabsViewModel) this.payload, continuation, 3);
            case 4 -> new SuspendBlock((BannerViewModel) this.input, (Activity) this.payload, continuation, 4);
            case 5 -> new SuspendBlock((SheetLayout) this.input, (OffsetState) this.payload, continuation, 5);
            case 6 -> new SuspendBlock((AnalyticsTracker) this.input, (ScreenInfo) this.payload, continuation, 6);
            case 7 -> new SuspendBlock((CampaignRepository) this.input, (String) this.payload, continuation, 7);
        };
    }

    /**
     * Runs the block for one receiver: create makes the working copy and invokeSuspend runs it
     * once with Unit as the resumed value. Most cases discard what invokeSuspend returns and yield
     * Unit, but cases 7, 8, 10, 12, 21 and 27 return it because those bodies compute a value.
     */
    @Override
    public final Object invoke(Object receiver, Object completion) {
        Unit unit = Unit.INSTANCE;
        return switch (this.caseIndex) {
            case 26 -> {
                ((SuspendBlock) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
                yield unit;
            }
            case 5 -> {
                ((SuspendBlock) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
                yield unit;
            }
            case 6 -> {
                ((SuspendBlock) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
                yield unit;
            }
            // The receiver arrives as a Number and is boxed to an Integer for create, which does
            // not keep it for this case; the response flow built by invokeSuspend is returned.
            case 7 -> {
                int intValue = ((Number) receiver).intValue();
                Continuation continuation = (Continuation) completion;
                yield ((SuspendBlock) create(Integer.valueOf(intValue), continuation)).invokeSuspend(unit);
            }
            case 14 -> {
                ((SuspendBlock) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
                yield unit;
            }
            case 15 -> {
                ((SuspendBlock) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
                throw null;
            }
            case 16 -> {
                ((SuspendBlock) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
                yield unit;
            }
            case 17 -> {
                ((SuspendBlock) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
                yield unit;
            }
            case 0 -> {
                ((SuspendBlock) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
                yield unit;
            }
            case 1 -> {
                ((SuspendBlock) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
                yield unit;
            }
            case 2 -> {
                ((SuspendBlock) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
                yield unit;
            }
            case 3 -> {
                ((SuspendBlock) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
                yield unit;
            }
            case 4 -> {
                ((SuspendBlock) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
                yield unit;
            }
            // The receiver is a PreferenceSnapshot that create stores as input; the Boolean answer
            // from invokeSuspend is returned.
            case 27 -> ((SuspendBlock) create((PreferenceSnapshot) receiver, (Continuation) completion)).invokeSuspend(unit);
            case 28 -> {
                ((SuspendBlock) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
                yield unit;
            }
            case 21 -> ((SuspendBlock) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
            case 22 -> {
                ((SuspendBlock) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
                yield unit;
            }
            case 23 -> {
                ((SuspendBlock) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
                yield unit;
            }
            case 24 -> {
                ((SuspendBlock) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
                yield unit;
            }
            case 25 -> {
                ((SuspendBlock) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
                yield unit;
            }
            case 18 -> {
                ((SuspendBlock) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
                yield unit;
            }
            case 19 -> {
                ((SuspendBlock) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
                yield unit;
            }
            // This case receives Unit instead of a scope; create does not keep it.
            case 20 -> {
                ((SuspendBlock) create((Unit) receiver, (Continuation) completion)).invokeSuspend(unit);
                yield unit;
            }
            case 8 -> ((SuspendBlock) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
            case 9 -> {
                ((SuspendBlock) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
                yield unit;
            }
            // The receiver is the current Status, which invokeSuspend compares against the
            // captured one; the Boolean result is returned.
            case 10 -> ((SuspendBlock) create((Status) receiver, (Continuation) completion)).invokeSuspend(unit);
            case 11 -> {
                ((SuspendBlock) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
                yield unit;
            }
            case 12 -> ((SuspendBlock) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
            case 13 -> {
                ((SuspendBlock) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
                yield unit;
            }
            default -> {
                ((SuspendBlock) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(unit);
                yield unit;
            }
        };
    }

    /**
     * Does the work of the case and returns its result. The switch sits inside try, so any
     * throwable, checked or not, reaches sneakyThrow and leaves the method as it was thrown.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Object value = this.payload;
            Unit unit = Unit.INSTANCE;
            switch (this.caseIndex) {
                // The prompt event is recorded before the dialog is marked as not shown.
                case 0 -> {
                    ResultUtils.throwOnFailure(obj);
                    AnalyticsTracker tracker = (AnalyticsTracker) this.input;
                    tracker.track(new PromptEvent());
                    ((DialogController) value).setShown(false);
                    return unit;
                }
                // The new time is stored on the view model before refresh, so the refresh reads
                // it; case 2 does the same with the location.
                case 1 -> {
                    ResultUtils.throwOnFailure(obj);
                    RadarViewModel viewModel = (RadarViewModel) this.input;
                    viewModel.selectedTime = (LocalDateTime) value;
                    viewModel.refresh(null, false);
                    return unit;
                }
                case 2 -> {
                    ResultUtils.throwOnFailure(obj);
                    RadarViewModel viewModel = (RadarViewModel) this.input;
                    viewModel.selectedLocation = (Location) value;
                    viewModel.refresh(null, false);
                    return unit;
                }
                // Only a ConfirmedResult leads to confirm; every other result is ignored.
                case 3 -> {
                    ResultUtils.throwOnFailure(obj);
                    DialogResult result = (DialogResult) this.input;
                    if (result instanceof ConfirmedResult) {
                        ((NavTabsViewModel) value).confirm();
                    }
                    return unit;
                }
                case 4 -> {
                    ResultUtils.throwOnFailure(obj);
                    BannerViewModel viewModel = (BannerViewModel) this.input;
                    // The view is created from the activity and stored on the view model first,
                    // then measured for its width and height.
                    BannerView view = viewModel.view = viewModel.viewFactory.create((Activity) value, viewModel.config);
                    viewModel.sizeCalculator.getClass();
                    SizePair size = SizeUtils.measure(view);
                    MutableStateStream state = viewModel.state;
                    // Compare-and-set loop: a BannerLoaded state is replaced by a copy holding the
                    // new view and size, and any other state is written back unchanged.
                    while (true) {
                        Object current = state.getValue();
                        BannerState bannerState = (BannerState) current;
                        if (bannerState instanceof BannerLoaded) {
                            bannerState = BannerLoaded.copy((BannerLoaded) bannerState, viewModel.view, (Integer) size.first, (Integer) size.second, 17);
                        }
                        // If another writer changed the state since it was read, the compare fails
                        // and the loop reads the state again.
                        if (state.compareAndSet(current, bannerState)) {
                            return unit;
                        }
                    }
                }
                case 5 -> {
                    ResultUtils.throwOnFailure(obj);
                    OffsetState offsetState = (OffsetState) value;
                    // Only an unset (NaN) offset is filled in, from the position of the anchor for
                    // the sheet's current value; an offset already set is kept.
                    if (Float.isNaN(offsetState.getOffset())) {
                        Object draggableState = ((SheetLayout) this.input).draggableState;
                        // With no draggable state yet, throwUninitialized ends the block with an
                        // error naming the field.
                        if (draggableState == null) {
                            ObjectUtils.throwUninitialized("draggableState");
                            throw null;
                        }
                        AnchoredState anchoredState = (AnchoredState) draggableState;
                        offsetState.setOffset(anchoredState.anchors().positionOf(anchoredState.currentValue.getValue()));
                    }
                    return unit;
                }
                case 6 -> {
                    ResultUtils.throwOnFailure(obj);
                    ScreenInfo screenInfo = (ScreenInfo) value;
                    AnalyticsTracker tracker = (AnalyticsTracker) this.input;
                    String screen = screenInfo.screenName;
                    // Only the screen name is filled in; the other properties stay null.
                    AnalyticsProperties properties = new AnalyticsProperties(null, null, null, null, null, null, screen, null, 895);
                    tracker.track(new ScreenViewEvent(properties));
                    return unit;
                }
                case 7 -> {
                    ResultUtils.throwOnFailure(obj);
                    CampaignRepository campaignRepository = (CampaignRepository) this.input;
                    CampaignService campaignService = campaignRepository.service;
                    // The payload string fills the %s segment of the campaign views path.
                    Object[] formatArgs = new Object[] { (String) value };
                    campaignService.getClass();
                    // The request body is the single pair views = 1.
                    Map map = Collections.singletonMap("views", 1);
                    JSONObject body = new JSONObject(Objects.requireNonNull(map));
                    RequestBuilder requests = campaignService.requests;
                    requests.getClass();
                    String str = "https://api.lorrovia.com/v2/sdk" + String.format("/campaigns/%s/views", formatArgs);
                    // The request is built from the platform SDK level, the URL and the body.
                    HttpRequest request = requests.factory.create(Build.VERSION.SDK_INT, str, body);
                    // Returns the mapped response flow rather than Unit; invoke passes it back to
                    // its caller.
                    return RequestFlows.mapResponse(RequestFlows.execute(campaignService.client, request), ResponseMappers.DEFAULT, new ResponseHandler(request, 0));
                }
                case 8 -> {
                    ResultUtils.throwOnFailure(obj);
                    CoroutineScope coroutineScope = (CoroutineScope) this.input;
                    SingleJobRunner runner = (SingleJobRunner) value;
                    // The held job is taken out first, leaving the slot empty, and passed to the
                    // new task.
                    JobHandle previous = (JobHandle) runner.currentJob.getAndSet(null);
                    AtomicReference currentJob = runner.currentJob;
                    LaunchedJob work = CoroutineScopeUtils.launch(coroutineScope, null, null, new LaunchTask(previous, runner, null, 9), 3);
                    boolean stored = true;
                    // Only one job may be held; give up if another one got in first.
                    while (!currentJob.compareAndSet(null, work)) {
                        // A failed compare with the slot still empty is retried; a filled slot
                        // means another job was stored first, so the result is false.
                        if (currentJob.get() != null) {
                            stored = false;
                            break;
                        }
                    }
                    // Boolean true means the new job is now the one held.
                    return stored;
                }
                case 9 -> {
                    ResultUtils.throwOnFailure(obj);
                    SettingsViewModel viewModel = (SettingsViewModel) this.input;
                    SetThemeUseCase setThemeUseCase = viewModel.setThemeUseCase;
                    ThemeSelection selection = (ThemeSelection) value;
                    ThemeMode newMode = selection.mode;
                    setThemeUseCase.getClass();
                    newMode.getClass();
                    ThemeRepository repository = setThemeUseCase.repository;
                    repository.getClass();
                    repository.dispatcher.getClass();
                    // Maps the mode's ordinal: 0 gives -1, 1 keeps the default 2, and 2 gives 1.
                    // Any other ordinal returns null through noWhenBranchMatched before anything
                    // is saved.
                    int nightMode = newMode.ordinal();
                    int mode = 2;
                    if (nightMode != 0) {
                        if (nightMode != 1) {
                            if (nightMode != 2) {
                                Assertions.noWhenBranchMatched();
                                return null;
                            }
                            mode = 1;
                        }
                    } else {
                        mode = -1;
                    }
                    // The value is saved under nightTheme and applied before the theme tracker is
                    // told, so the tracker runs only after the change is stored.
                    SharedPreferences.Editor editor = repository.store.preferences.edit();
                    editor.putInt("nightTheme", mode);
                    editor.apply();
                    repository.nightModeApplier.apply(mode);
                    viewModel.themeTracker.onThemeChanged(selection.mode);
                    return unit;
                }
                case 10 -> {
                    ResultUtils.throwOnFailure(obj);
                    Status current = (Status) this.input;
                    boolean notAhead = true;
                    // True only when both are counted and the current count is not above the new
                    // one. For example, 3 against 5 gives true, 6 against 5 gives false, and an
                    // uncounted current status always gives false. The value is cast only when
                    // both statuses are counted.
                    if (!(current instanceof CountedStatus) || !(value instanceof CountedStatus) || ((CountedStatus) current).count > ((CountedStatus) (Status) value).count) {
                        notAhead = false;
                    }
                    return notAhead;
                }
                case 11 -> {
                    ResultUtils.throwOnFailure(obj);
                    StoreReviewDataUseCase storeReviewDataUseCase = (StoreReviewDataUseCase) this.input;
                    storeReviewDataUseCase.execute((Context) value, false);
                    return unit;
                }
                case 12 -> {
                    CoroutineScope scope = (CoroutineScope) this.input;
                    ResultUtils.throwOnFailure(obj);
                    CoroutineContext coroutineContext = scope.getCoroutineContext();
                    NoArgCallback block = (NoArgCallback) value;
                    try {
                        if (false) {
                            throw new InterruptedException();
                        }
                        // Interrupts this thread if the surrounding job gets cancelled while the block runs.
                        InterruptibleThreadGuard guard = new InterruptibleThreadGuard();
                        // The guard is registered on the job taken from the scope's context, so
                        // completion or cancellation of that job reaches it while the block runs.
                        guard.completionHandle = UiHelpers.invokeOnCompletion(UiHelpers.getJob(coroutineContext), true, guard);
                        AtomicIntegerFieldUpdater state = InterruptibleThreadGuard.STATE;
                        while (true) {
                            // State 0 is claimed with a compare-and-set and retried if it changes;
                            // states 2 and 3 go straight on to run the block, and any other state
                            // ends in invalidState.
                            int current = state.get(guard);
                            if (current != 0) {
                                if (current != 2 && current != 3) {
                                    InterruptibleThreadGuard.invalidState(current);
                                    throw null;
                                }
                            } else if (!state.compareAndSet(guard, current, 0)) {
                                continue;
                            }
                            try {
                                // The block's result is returned as is, and the finally clears any
                                // pending interrupt from the guard whether the block returns or
                                // throws.
                                return block.invoke();
                            } finally {
                                guard.clearInterrupt();
                            }
                        }
                    } catch (InterruptedException e) {
                        // An InterruptedException from the block becomes a CancellationException
                        // carrying it as the cause, so the caller sees a cancellation.
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation")
                                .initCause(e);
                    }
                }
                case 13 -> {
                    ResultUtils.throwOnFailure(obj);
                    CoroutineScope scope = (CoroutineScope) this.input;
                    LifecycleController lifecycleController = (LifecycleController) value;
                    LifecycleRef lifecycle = lifecycleController.lifecycle;
                    LifecycleState currentState = lifecycle.getCurrentState();
                    // States compare by enum order: a state at or after INITIALIZED registers the
                    // controller as an observer, and an earlier state cancels the scope instead.
                    if (currentState.compareTo(LifecycleState.INITIALIZED) >= 0) {
                        lifecycle.addObserver(lifecycleController);
                    } else {
                        UiHelpers.cancel(scope.getCoroutineContext(), null);
                    }
                    return unit;
                }
                case 14 -> {
                    CoroutineScope coroutineScope = (CoroutineScope) this.input;
                    ResultUtils.throwOnFailure(obj);
                    MainActivity mainActivity = (MainActivity) value;
                    // Each launch starts a separate job in the scope, so the three tasks run on
                    // their own while this block returns at once.
                    CoroutineScopeUtils.launch(coroutineScope, null, null, new ActivityTask(mainActivity, null, 0), 3);
                    CoroutineScopeUtils.launch(coroutineScope, null, null, new ActivityTask(mainActivity, null, 1), 3);
                    CoroutineScopeUtils.launch(coroutineScope, null, null, new LaunchTask(mainActivity, null, 23), 3);
                    return unit;
                }
                case 15 -> {
                    ResultUtils.throwOnFailure(obj);
                    CoroutineScope coroutineScope = (CoroutineScope) this.input;
                    throw null;
                }
                case 16 -> {
                    ResultUtils.throwOnFailure(obj);
                    AnalyticsTracker tracker = (AnalyticsTracker) this.input;
                    ConsentOptions options = (ConsentOptions) value;
                    // The analytics action tied to PAY_OR_OK is looked up from the captured
                    // options and then recorded.
                    ConsentAction action = ConsentAction.PAY_OR_OK;
                    AnalyticsAction analyticsAction = options.analyticsFor(action);
                    tracker.track(new ConsentEvent(analyticsAction));
                    return unit;
                }
                case 17 -> {
                    ResultUtils.throwOnFailure(obj);
                    AuthResult mobileAuthenticationResult = (AuthResult) this.input;
                    // Only AuthSuccess runs the callback; any other result does nothing.
                    if (mobileAuthenticationResult instanceof AuthSuccess) {
                        ((NoArgCallback) value).invoke();
                    }
                    return unit;
                }
                case 18 -> {
                    ResultUtils.throwOnFailure(obj);
                    AnalyticsTracker tracker = (AnalyticsTracker) this.input;
                    AnalyticsAction analyticsAction = new AnalyticsAction("subscription", "01b", null);
                    tracker.track(new SubscriptionEvent(analyticsAction));
                    return unit;
                }
                case 19 -> {
                    ResultUtils.throwOnFailure(obj);
                    ValueCallback callback = (ValueCallback) this.input;
                    Bitmap bitmap = (Bitmap) value;
                    // Example: a 100 by 50 bitmap packs to 100 shifted left by 32, plus 50, which
                    // is 429496729650; the mask keeps the height within the low 32 bits.
                    long width = (long) bitmap.getWidth();
                    long height = (long) bitmap.getHeight();
                    // Width in the high 32 bits, height in the low 32 bits.
                    long packed = (width << 32) | (height & 0xFFFFFFFFL);
                    callback.invoke(new PackedSize(packed));
                    return unit;
                }
                case 20 -> {
                    ResultUtils.throwOnFailure(obj);
                    MutableValue flag = (MutableValue) value;
                    // The flag is cleared before the callback runs, so the callback already sees
                    // false.
                    flag.setValue(Boolean.FALSE);
                    ((NoArgCallback) this.input).invoke();
                    return unit;
                }
                case 21 -> {
                    ResultUtils.throwOnFailure(obj);
                    // The scope must carry a dispatcher; getClass throws NullPointerException when
                    // the context has none.
                    ContextElement element = ((CoroutineScope) this.input).getCoroutineContext().get(InterceptorKeys.DISPATCHER);
                    element.getClass();
                    Dispatcher dispatcher = (Dispatcher) element;
                    Object result;
                    DeferredValue deferred = new CompletableValue();
                    SuspendFunction2 block = (SuspendFunction2) value;
                    DeferredTask task = new DeferredTask(deferred, block, null, 21);
                    // Starting undispatched runs the task on this thread until its first
                    // suspension; if it finishes then, the loop below is skipped and the completed
                    // value is returned.
                    CoroutineScopeUtils.start(DetachedScope.INSTANCE, dispatcher, CoroutineStart.UNDISPATCHED, task);
                    // Blocks on the scope's dispatcher until the started block has completed.
                    while (!deferred.isCompleted()) {
                        try {
                            if (false) {
                                throw new InterruptedException();
                            }
                            // Otherwise this blocks on the dispatcher until the pending value is
                            // ready and returns that result at once; the loop repeats only after
                            // an InterruptedException.
                            result = CoroutineScopeUtils.runBlocking(dispatcher, new ScopedTask(deferred, null, 2));
                        } catch (InterruptedException e) {
                            continue;
                        }
                        return result;
                    }
                    result = deferred.getCompleted();
                    return result;
                }
                case 22 -> {
                    ResultUtils.throwOnFailure(obj);
                    String query = (String) this.input;
                    // Length is counted after trimming: " a " gives 1, which counts as no query,
                    // while "ab" or longer starts a search. The untrimmed query is the one stored.
                    int length = StringExtensions.trim(query).toString().length();
                    LocationSearchViewModel viewModel = (LocationSearchViewModel) value;
                    if (length < 2) {
                        viewModel.results = NoResults.INSTANCE;
                        viewModel.hasQuery = false;
                        viewModel.clearResults();
                    } else {
                        viewModel.hasQuery = true;
                        MutableStateStream queryState = viewModel.query;
                        queryState.updateState(null, query);
                    }
                    return unit;
                }
                case 23 -> {
                    ResultUtils.throwOnFailure(obj);
                    AnalyticsTracker tracker = (AnalyticsTracker) this.input;
                    SettingType settingType = (SettingType) value;
                    tracker.track(new SettingClickedEvent(settingType));
                    return unit;
                }
                case 24 -> {
                    ResultUtils.throwOnFailure(obj);
                    ((NavTabsViewModel) this.input).dismiss();
                    // The tabs are dismissed first, then task 7 is launched in the location list
                    // view model's own scope, so it is tied to that view model and not to this
                    // block.
                    LocationListViewModel viewModel = (LocationListViewModel) value;
                    CoroutineScopeUtils.launch(ViewModelScopes.of(viewModel), null, null, new ScopedTask(viewModel, null, 7), 3);
                    return unit;
                }
                case 25 -> {
                    ResultUtils.throwOnFailure(obj);
                    // Reads payload directly; it holds the same object as value.
                    SettingsViewModel viewModel = (SettingsViewModel) this.payload;
                    // The launch does not wait, so the heartbeat is recorded while the view model
                    // task may still be running.
                    CoroutineScopeUtils.launch(ViewModelScopes.of(viewModel), null, null, new ViewModelTask(viewModel, null, 14), 3);
                    HeartbeatEvent eventHeartbeatType = new HeartbeatEvent();
                    ((AnalyticsTracker) this.input).track(eventHeartbeatType);
                    return unit;
                }
                case 26 -> {
                    ResultUtils.throwOnFailure(obj);
                    AnalyticsTracker tracker = (AnalyticsTracker) this.input;
                    // Same launch as case 24, done after the chooser end event is recorded.
                    LocationChooserEndEvent eventLocationChooserEnd = new LocationChooserEndEvent();
                    tracker.track(eventLocationChooserEnd);
                    LocationListViewModel viewModel = (LocationListViewModel) value;
                    CoroutineScopeUtils.launch(ViewModelScopes.of(viewModel), null, null, new ScopedTask(viewModel, null, 7), 3);
                    return unit;
                }
                case 27 -> {
                    ResultUtils.throwOnFailure(obj);
                    Iterable keys = (Iterable) ((PreferenceSnapshot) this.input).asMap().keySet();
                    // Capacity is the key collection's size, or 10 when the keys are not a sized
                    // collection.
                    int capacity = CollectionUtils.collectionSizeOrDefault(keys, 10);
                    ArrayList names = new ArrayList<>(capacity);
                    for (PreferenceKey key : (Iterable<PreferenceKey>) keys) {
                        names.add(key.name);
                    }
                    Set set = (Set) value;
                    boolean hasUnknown = true;
                    // The sentinel set returns true without checking, and an empty set returns
                    // false. Otherwise the result is true as soon as one name is not stored: with
                    // stored names a and b, {a, c} gives true and {a} gives false.
                    if (set != SentinelSet.INSTANCE) {
                        Iterable iterable = (Iterable) set;
                        // True as soon as one element of the set is not among the stored key names.
                        check: {
                            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                                Iterator iterator = iterable.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break check;
                                    }
                                } while (names.contains((String) iterator.next()));
                                return hasUnknown;
                            }
                        }
                        hasUnknown = false;
                    }
                    return hasUnknown;
                }
                case 28 -> {
                    ResultUtils.throwOnFailure(obj);
                    ((SearchQueryHandler) this.input).onQuery((String) value);
                    return unit;
                }
                default -> {
                    AnalyticsTracker tracker = (AnalyticsTracker) this.input;
                    ResultUtils.throwOnFailure(obj);
                    // Ordinals 0, 1 and 2 record the first, second and third option events; any
                    // other ordinal returns null through noWhenBranchMatched.
                    int ordinal = ((FeedbackAction) value).type.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                Assertions.noWhenBranchMatched();
                                return null;
                            }
                            tracker.track(ThirdOptionEvent.INSTANCE);
                        } else {
                            tracker.track(SecondOptionEvent.INSTANCE);
                        }
                    } else {
                        tracker.track(FirstOptionEvent.INSTANCE);
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // The caught throwable itself is rethrown, not wrapped in another exception.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to the type parameter is erased, so the throwable is thrown unchanged even when
     * checked and callers need no throws clause; the declared return type only lets callers write
     * throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
