/*
 * Bundles many unrelated UI and background callbacks into one Action. A constructor stores a case
 * number and up to three captured objects, and invoke switches on caseId, casts the slots to the
 * types that case expects and runs it. Most cases update state, track an analytics event or launch
 * a coroutine through CoroutineLaunches.launch, then return Unit.INSTANCE; others return a
 * computed object, a Boolean or null. Each constructor maps its arguments to arg0, arg1 and arg2
 * differently, so a case must read the slots in the order its constructor filled them. A slot of
 * the wrong type fails with ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import nl.elletec.buienradar.domain.account.photos.AccountUserPhotoVideo;
import nl.elletec.radargraph.domain.location.Location;

public final class LambdaTask implements Action {
    /**
     * Selects the branch in invoke: values 0 to 28 have their own case, and any other value runs
     * the default branch.
     */
    public final int caseId;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;

    /**
     * Always case 14. arg0 gets the composer, arg1 the continuation state and arg2 the context
     * holder; cont is not stored.
     */
    public LambdaTask(Composer instance, ContextHolder holder, ContinuationState continuationState, Continuation cont) {
        this.caseId=14;
        this.arg0 = instance;
        this.arg2 = holder;
        this.arg1 = continuationState;
    }

    /**
     * Always case 2, with the arguments stored in order: status in arg0, state in arg1, retry
     * action in arg2.
     */
    public LambdaTask(PermissionStatus permissionStatus, MutableState mutableState, RetryAction retryAction) {
        this.caseId = 2;
        this.arg0 = permissionStatus;
        this.arg1 = mutableState;
        this.arg2 = retryAction;
    }

    /**
     * Stores the second argument in arg2 and the third in arg1, the reverse of the parameter
     * order.
     */
    public LambdaTask(Object toggleState, Object access, Object workRequest, int i) {
        this.caseId = i;
        this.arg0 = toggleState;
        this.arg2 = access;
        this.arg1 = workRequest;
    }

    /**
     * Puts the MutableState in arg1 and the next two arguments in arg0 and arg2.
     */
    public LambdaTask(MutableState t0, Object t1, Object t2, int ix) {
        this.caseId = ix;
        this.arg1 = t0;
        this.arg0 = t1;
        this.arg2 = t2;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object arg1 = this.arg1;
        Object arg2 = this.arg2;
        Object arg0 = this.arg0;
        switch (caseId) {
            case 0:
                PreferencesItem preferencesItem = (PreferencesItem) arg0;
                SingleRequestHelper singleRequestHelper = (SingleRequestHelper) arg2;
                MutableState mutableState = (MutableState) arg1;
                // An enabled item starts the request with a fresh result; a disabled one only sets
                // the state to true.
                if (preferencesItem.enabled) {
                    singleRequestHelper.launch(ResultBase.create(), null);
                    return unit;
                }
                mutableState.setValue(true);
                return unit;
            case 1:
                PhotoState photoState = (PhotoState) arg0;
                AccountUserPhotoVideo accountUserPhotoVideo = (AccountUserPhotoVideo) arg2;
                MutableState mutableState2 = (MutableState) arg1;
                // The coroutine runs in the view model's scope with the photo's id, and the state
                // is set to false right away without waiting for it.
                CoroutineLaunches.launch(ViewModelScopes.viewModelScope(photoState), null, null, new SuspendStateMachine2(photoState, accountUserPhotoVideo.getId(), null, 0), 3);
                mutableState2.setValue(false);
                return unit;
            case 2:
                PermissionStatus permissionStatus = (PermissionStatus) arg0;
                MutableState showPushNeedsPermissionsPopupShown$delegate = (MutableState) arg1;
                RetryAction snowPlowAction = (RetryAction) arg2;
                // Any status other than NO_PUSH_PERMISSION only sets the popup flag; only missing
                // push permission runs the retry action.
                if (permissionStatus != PermissionStatus.NO_PUSH_PERMISSION) {
                    showPushNeedsPermissionsPopupShown$delegate.setValue(true);
                    return unit;
                }
                snowPlowAction.invoke();
                return unit;
            case 3:
                Activity activity = (Activity) arg0;
                UploadStates viewModel = (UploadStates) arg2;
                UploadRequest uploadRequest = (UploadRequest) arg1;
                // With no activity nothing happens. The getClass calls throw NullPointerException
                // if the view model or the request is null.
                if (activity != null) {
                    viewModel.getClass();
                    uploadRequest.getClass();
                    MutableStateStream stateStream = viewModel.uploadState;
                    Object value;
                    // Compare-and-set loop: it rereads and retries until it replaces whatever
                    // value is current with UploadStarted, so the write lands even if another
                    // thread changed the value in between. The state shows started before the
                    // upload job launches.
                    do {
                        value = stateStream.getValue();
                    } while (!stateStream.compareAndSet(value, UploadStarted.INSTANCE));
                    CoroutineLaunches.launch(ViewModelScopes.viewModelScope(viewModel), null, null, new UploadJob(viewModel, uploadRequest, activity, null, 7), 3);
                }
                return unit;
            case 4:
                Subscription subscription = (Subscription) arg0;
                SnowPlowEntityFactory senderEventBusReceiver = (SnowPlowEntityFactory) arg2;
                Slot simpleAnimatedValue = (Slot) arg1;
                // The subscription is released before the counter is touched.
                subscription.release();
                AtomicInteger atomicInteger = (AtomicCounter) senderEventBusReceiver.list;
                int i;
                // decrement only while bits 27-30 still hold this slot's index
                do {
                    // Worked example: with i = (3 << 27) | 5 = 402653189 and slot index 3, the
                    // field becomes 402653188. With any other index the CAS writes i back
                    // unchanged, which still ends the loop.
                    i = atomicInteger.get();
                } while (!atomicInteger.compareAndSet(i, (i>>>27 & 0xf) == simpleAnimatedValue.index ? i-1 : i));
                return unit;
            case 5:
                ToggleController mapInfoManager = (ToggleController) arg0;
                CoroutineScope2 scope = (CoroutineScope2) arg2;
                MutableState showReloadPopup$delegate = (MutableState) arg1;
                // Nothing happens while the controller is inactive; otherwise the init task
                // launches and the reload popup flag is cleared.
                if (mapInfoManager.isActive()) {
                    CoroutineLaunches.launch(scope, null, null, new AppInitTask(mapInfoManager, null, 4), 3);
                    showReloadPopup$delegate.setValue(false);
                }
                return unit;
            case 6:
                AnalyticsConfig exoPlayer = (AnalyticsConfig) arg0;
                Context context = (Context) arg2;
                // Returns the collector instead of Unit; its config comes from the holder inside
                // the wrapped component.
                ChannelConfig bindAdManager = ((HolderBase) ((ComponentWrapper) arg1).holder).config;
                return new PlayerAnalyticsCollector(exoPlayer, context, bindAdManager, 24);
            case 7:
                ForecastScope forecastScope = (ForecastScope) arg0;
                SearchRequest searchRequest = (SearchRequest) arg2;
                MutableState mutableState3 = (MutableState) arg1;
                // Only the search query is passed into the event info; the other arguments are
                // null.
                SnowPlowEventInfo searchInfo = new SnowPlowEventInfo(null, null, null, null, null, null, searchRequest.query, null, 895);
                forecastScope.track(new SearchEvent(searchInfo));
                // After tracking, the query state resets to a QueryParam built from false and
                // null.
                mutableState3.setValue(new QueryParam(false, null));
                return unit;
            case 8:
                SuspendFunction2 suspendFunction2 = (SuspendFunction2) arg0;
                // Slot order matters here: arg2 is passed first as the String, and arg1 second as
                // the SearchRequest.
                suspendFunction2.invoke((String) arg2, (SearchRequest) arg1);
                return unit;
            case 9:
                BringIntoViewNode bringIntoViewNode = (BringIntoViewNode) arg0;
                LayoutNode layoutNode = (LayoutNode) arg2;
                ElementViewBuilder rectCalculator = (ElementViewBuilder) arg1;
                // Returns null when no request is found. Otherwise scrolling goes ahead even when
                // the warning below is logged.
                ScrollTarget requests = BringIntoViewNode.findRequest(bringIntoViewNode, layoutNode, rectCalculator);
                if (requests != null) {
                    ScrollController controller = bringIntoViewNode.state;
                    if (OffsetUtils.isUnset(controller.bounds, -1L)) {
                        AssertionLog.warn("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // The XOR flips bit 63 and bit 31, the sign bit of each packed 32-bit half.
                    // When the halves hold float bits as in case 26, both components change sign:
                    // a packed (12f, -3f) becomes (-12f, 3f).
                    return requests.scrollBy(controller.toOffset(requests, controller.currentSize(), 0L) ^ 0x8000000080000000L);
                }
                return null;
            case 10:
                CoroutineScope2 activity2 = (CoroutineScope2) arg0;
                TaskRequest taskHelper = (TaskRequest) arg2;
                Action action = (Action) arg1;
                CoroutineLaunches.launch(activity2, null, null, new DelayedTask(taskHelper, action, null, 5), 3);
                return unit;
            case 11:
                TrackFilterKey trackFilterKey = (TrackFilterKey) arg0;
                TrackSelection trackSelection = (TrackSelection) arg2;
                TrackHolder trackHolder = (TrackHolder) arg1;
                TrackFilterParams filterParams = trackFilterKey.filterParams;
                filterParams.getClass();
                List tracks = trackSelection.tracks();
                // Looks up values for the holder's key among the current tracks and returns that
                // result; the getClass call above throws if filterParams is null.
                return filterParams.lookupValues(trackHolder.holder.key, tracks);
            case 12:
                ScrollController scrollable = (ScrollController) arg0;
                MeasureResult measureResult = (MeasureResult) arg2;
                Density rect = (Density) arg1;
                DelegateAdapter pendingScrollRequests = scrollable.pending;
                // Drains pending requests from the end of the vector, rereading its current size
                // on every pass.
                while (true) {
                    ReferenceArrayList vector = (ReferenceArrayList) pendingScrollRequests.delegate;
                    int i2 = vector.size;
                    if (i2 == 0) {
                        break;
                    } else if (i2 == 0) {
                        Preconditions.fail("MutableVector is empty.");
                        return null;
                    } else {
                        ScrollAction scrollRequest = (ScrollAction) vector.elements[--i2];
                        // A request whose block yields null counts as done without scrolling.
                        ScrollTarget rect2 = (ScrollTarget) scrollRequest.block.invoke();
                        boolean success;
                        if (rect2 == null) {
                            success = true;
                        } else {
                            success = ScrollController.tryScroll(scrollable, rect2, 0L, 0L, 3);
                        }
                        // At the first failed scroll the loop stops, and that request and all
                        // earlier ones stay queued for a later pass.
                        if (!success) {
                            break;
                        }
                        ReferenceArrayList vector2 = (ReferenceArrayList) pendingScrollRequests.delegate;
                        // Only a satisfied request is removed, from the same end it was read from,
                        // and its suspended caller is then resumed.
                        scrollRequest = (ScrollAction) vector2.removeAt(vector2.size - 1);
                        scrollRequest.continuation.resumeWith(Unit.INSTANCE);
                    }
                }
                // A separate pending scroll is retried on each pass; its flag clears only when its
                // target exists and the scroll succeeds.
                if (scrollable.scrollPending) {
                    ScrollTarget rect2 = (ScrollTarget) scrollable.pendingBlock.invoke();
                    if (rect2 != null && ScrollController.tryScroll(scrollable, rect2, 0L, 0L, 3)) {
                        scrollable.scrollPending = false;
                    }
                }
                // The computed offset is written into measureResult only after the queue has been
                // handled.
                measureResult.result = ScrollController.computeOffset(scrollable, rect, 0L);
                return unit;
            case 13:
                Action action2 = (Action) arg0;
                Location location = (Location) arg2;
                ForecastScope forecastScope2 = (ForecastScope) arg1;
                // The action runs first; the search event is tracked only when a location is
                // present.
                action2.invoke();
                if (location != null) {
                    forecastScope2.track(new LocationSearchEvent());
                }
                return unit;
            case 14:
                Composer pendingScrollRequests3 = (Composer) arg0;
                ContextHolder contextHolder = (ContextHolder) arg2;
                ContinuationState continuationState = (ContinuationState) arg1;
                // Keeps the current context so the finally block can put it back on every exit.
                ComposerState composerState = pendingScrollRequests3.composerState;
                ContextHolder context2 = composerState.context;
                boolean inSlot;
                try {
                    composerState.context = contextHolder;
                    ContinuationState slot = pendingScrollRequests3.savedSlot;
                    int[] slotOrder = pendingScrollRequests3.savedOrder;
                    SavedList content = pendingScrollRequests3.savedList;
                    // The saved order and list are cleared before the new slot is installed, and
                    // they are restored together with the previous slot when the block throws.
                    pendingScrollRequests3.savedOrder = null;
                    pendingScrollRequests3.savedList = null;
                    try {
                        pendingScrollRequests3.savedSlot = continuationState;
                        inSlot = composerState.flag;
                        composerState.flag = false;
                        // always throws; the saved state is restored while unwinding
                        try {
                            throw null;
                        } catch (Throwable th) {
                            // throw null raises a NullPointerException. Unwinding restores the
                            // flag first, then the slot, order and list, and the context last, the
                            // reverse of the order in which they were set.
                            composerState.flag = inSlot;
                            throw th;
                        }
                    } catch (Throwable th2) {
                        pendingScrollRequests3.savedSlot = slot;
                        pendingScrollRequests3.savedOrder = slotOrder;
                        pendingScrollRequests3.savedList = content;
                        throw th2;
                    }
                } finally {
                    composerState.context = context2;
                }
            case 15:
                DragState dragState = (DragState) arg0;
                ConnectivityManager connectivityManager = (ConnectivityManager) arg2;
                NetworkCallback uncompletedWorkCountCallback = (NetworkCallback) arg1;
                // The callback is unregistered, with a debug log line, only when the registered
                // flag is set.
                if (dragState.registered) {
                    Logs.get().debug(LogTags.TAG, "NetworkRequestConstraintController unregister callback");
                    connectivityManager.unregisterNetworkCallback(uncompletedWorkCountCallback);
                }
                return unit;
            case 16:
                MutableState uploadUiState$delegate = (MutableState) arg1;
                MutableState uploadStateMiddleWareDataList$delegate = (MutableState) arg0;
                Action tagsForPackageIds = (Action) arg2;
                // Both states and the action are read at the moment of invocation, so the result
                // reflects their current values.
                Analytics playerAnalytics = (Analytics) uploadUiState$delegate.getValue();
                Function1 jwtStateObserver = (Function1) uploadStateMiddleWareDataList$delegate.getValue();
                int intValue = ((Number) tagsForPackageIds.invoke()).intValue();
                return new Combined(playerAnalytics, jwtStateObserver, intValue);
            case 17:
                DerivedStateImpl packageFilterExcludeFromToday$delegate = (DerivedStateImpl) arg0;
                ComposeHolder mainViewModel = (ComposeHolder) arg2;
                Lens weatherViewModel = (Lens) arg1;
                // Builds a registry from the current color scheme and setting, then returns a new
                // ComposeState on every call.
                ComposeScope setting = (ComposeScope) packageFilterExcludeFromToday$delegate.getValue();
                ColorScheme currentTrackList = (ColorScheme) ((StateSource) mainViewModel.settings.source).getValue();
                LifecycleRegistry forecastScope3 = new LifecycleRegistry(currentTrackList, setting);
                return new ComposeState(mainViewModel, setting, weatherViewModel, forecastScope3);
            case 18:
                SuspendFunction2 suspendFunction22 = (SuspendFunction2) arg0;
                // Slot order matters here: arg2 goes first as the Payload, then arg1 as the
                // String.
                suspendFunction22.invoke((Payload) arg2, (String) arg1);
                return unit;
            case 19:
                DrawerState drawerState = (DrawerState) arg0;
                CoroutineScope2 coroutineScope2 = (CoroutineScope2) arg2;
                DrawerState slot2 = (DrawerState) arg1;
                // Launches the scrim flow only if the confirm callback accepts
                // DrawerValue.Expanded, and returns Boolean.TRUE whether or not it did.
                if ((Boolean) ((Function1) drawerState.swipeState.confirmStateChange).invoke(DrawerValue.Expanded)) {
                    CoroutineLaunches.launch(coroutineScope2, null, null, new ScrimFlow(slot2, null, 6), 3);
                }
                return Boolean.TRUE;
            case 20:
                Range button = (Range) arg0;
                StepScope stepScope = (StepScope) arg2;
                StepResult timeList = (StepResult) arg1;
                // A non-null range first seeks to its position relative to the anchor.
                if (button != null) {
                    stepScope.seek(stepScope.positionOf(button) - stepScope.anchor);
                }
                List inWindow = TimeWindows.slice(stepScope, null, stepScope.anchor, null);
                Cue windowFirst = (Cue) CollectionUtils.first(inWindow);
                Integer windowStartTime = windowFirst != null ? windowFirst.startTime : null;
                List<Cue> backfill = timeList.cuesAt(windowStartTime);
                // Worked example: if the window starts at 40 and the backfill ends with a cue at
                // position 2, a new Cue built from position 2, null and 40 is appended, so the
                // backfill leads up to the window. With no start time or an empty backfill, the
                // list is used as it is.
                if (windowStartTime != null && !backfill.isEmpty()) {
                    Cue lastBackfill = (Cue) CollectionUtils.last(backfill);
                    List<Cue> morePrefixedBackfill = CollectionUtils.plus(CollectionUtils.toMutableList(backfill), NullChecks.wrap(new Cue(lastBackfill.position, null, windowStartTime)));
                    backfill = morePrefixedBackfill;
                }
                // The result is the backfill followed by the window cues, with hasMore taken from
                // the step result.
                List<Cue> nextCues = CollectionUtils.plus(backfill, inWindow);
                boolean nextHasMore = timeList.hasMore();
                return new CueList(nextCues, nextHasMore);
            case 21:
                ReadyState playPauseButton$delegate = (ReadyState) arg0;
                SuspendFunction2 suspendFunction23 = (SuspendFunction2) arg2;
                String value2 = (String) arg1;
                AdType layout = playPauseButton$delegate.cue;
                if (layout != null) {
                    // Nothing is invoked while the cue is null.
                    suspendFunction23.invoke(layout, value2);
                }
                return unit;
            case 22:
                CoroutineScope2 forecastScope4 = (CoroutineScope2) arg0;
                Action lId = (Action) arg2;
                MutableState lat = (MutableState) arg1;
                CoroutineLaunches.launch(forecastScope4, null, null, new CoroutineTask(lId, lat, null, 12), 3);
                return unit;
            case 23:
                MutableState showLocationPopup = (MutableState) arg1;
                Activity activity3 = (Activity) arg0;
                LocationStatusViewModel viewModel2 = (LocationStatusViewModel) arg2;
                // Refreshes only while the popup state is true and an activity exists.
                if ((Boolean) showLocationPopup.getValue() && activity3 != null) {
                    viewModel2.refreshPermissionStatus(activity3);
                }
                return unit;
            case 24:
                MutableState infobadgeEnabled$delegate = (MutableState) arg1;
                InfoBadgeViewModel navTabsViewModel = (InfoBadgeViewModel) arg0;
                NavTabsViewModel infoBadgeViewModel = (NavTabsViewModel) arg2;
                // Toggles the flag and reads it back: if it was true it becomes false, and false
                // is stored as the visibility. The manual-change marker is written true either
                // way, before refreshAll runs.
                infobadgeEnabled$delegate.setValue(!((Boolean) infobadgeEnabled$delegate.getValue()).booleanValue());
                boolean visible = ((Boolean) infobadgeEnabled$delegate.getValue()).booleanValue();
                PreferenceStore record = navTabsViewModel.prefs;
                record.putBoolean("INFO_BADGE_MANUALLY_CHANGED", true);
                record.putBoolean("INFO_BADGE_VISIBILITY", visible);
                infoBadgeViewModel.refreshAll();
                return unit;
            case 25:
                WeatherViewModel actionForPeriod$delegate = (WeatherViewModel) arg0;
                PromotionEvent forecastWithQualityViewModel = (PromotionEvent) arg2;
                ForecastScope connection = (ForecastScope) arg1;
                actionForPeriod$delegate.onPromotionEvent(forecastWithQualityViewModel);
                // Handles the promotion first, then tracks an event whose info carries only a
                // fixed label.
                PromotionTrackEvent onScrollEnd = new PromotionTrackEvent(new SnowPlowEventInfo(null, null, null, null, null, null, "lezerij", null, 895));
                connection.track(onScrollEnd);
                return unit;
            case 26:
                Offset offset = (Offset) arg0;
                DensityConverter converter = (DensityConverter) arg2;
                MutableState latingInfoPopup$delegate = (MutableState) arg1;

                // x and y are packed as float bits in the high and low 32 bits
                long delta = OffsetConversions.toPacked(offset);
                float x = converter.dpToPx(Float.intBitsToFloat((int) (delta >> 32)));
                float y = converter.dpToPx(Float.intBitsToFloat((int) (delta & 0xFFFFFFFFL)));

                // The y bits are masked because widening a negative int sign-extends. For example,
                // -1.0f has bits 0xBF800000, which widen to 0xFFFFFFFFBF800000 and would overwrite
                // all of x's bits without the mask.
                long converted = (((long) Float.floatToRawIntBits(x)) << 32) | (((long)Float.floatToRawIntBits(y)) & 0x00000000FFFFFFFFL);

                // The pixel offset is applied through the ScrollTarget held in the state.
                return ((ScrollTarget) latingInfoPopup$delegate.getValue()).apply(converted);
            case 27:
                Action action3 = (Action) arg0;
                LocationStatusViewModel latingInfoPopup = (LocationStatusViewModel) arg2;
                ForecastScope widgetLocation = (ForecastScope) arg1;
                action3.invoke();
                // The location is read after the action has run, and an event is tracked only when
                // one is present.
                Location location2 = (Location) latingInfoPopup.locationFlow.getValue();
                if (location2 != null) {
                    widgetLocation.track(new LocationChosenEvent(location2));
                }
                return unit;
            case 28:
                Location s = (Location) arg0;
                LastLocation lastProvider = (LastLocation) arg2;
                MutableState popupShown = (MutableState) arg1;

                boolean changed = false;
                // Returns true only when both locations exist, the new one differs from the last
                // provider's, and the popup has not been shown. For example, a null last provider
                // gives false.
                if (s != null && lastProvider != null && !s.equals(lastProvider.location)) {
                    boolean warehouseExists = ((Boolean) popupShown.getValue()).booleanValue();
                    if (!warehouseExists) {
                        changed = true;
                    }
                }

                return changed;
            default:
                Activity activity4 = (Activity) arg0;
                RadarUiState radarUiState = (RadarUiState) arg2;
                LocationStatusViewModel locationStatusViewModel = (LocationStatusViewModel) arg1;
                // Handles every caseId without its own case, and calls through only when both the
                // activity and the UI state are non-null.
                if (activity4 != null && radarUiState != null) {
                    locationStatusViewModel.onPermissionStatusChanged(activity4, radarUiState);
                }
                return unit;
        }
    }
}
