/*
 * Packs an integer kind and two captured values into one single-argument function, so many small
 * callbacks can share one class. invoke switches on kind, casts first, second and the argument to
 * the types that branch expects, and runs that branch's work. The branches run an action on its
 * owner thread or a coroutine scope, write or remove a stored value, hand off a volume, host a
 * fragment, wire player event listeners, navigate, build a lazy warning list, update warning view
 * state, and read and write workspec rows. The highest kinds forward to static helpers of the
 * player library. The fields are final, so the branch and its captured values are fixed at
 * construction.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.bitmovin.player.PlayerView;
import com.bitmovin.player.api.Player;
import com.bitmovin.player.api.event.OfflineEvent;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.offline.OfflineContentManagerListener;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.internal.InternalEventEmitter;
import com.bitmovin.player.core.playback.E;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import nl.elletec.buienradar.compose.navigation.model.MainTabDestinations$WeatherNewsMenuScreen;
import nl.elletec.buienradar.ui.weerzine.menu.item.WeerzineMenuItem;

public final class ActionDispatcher implements UnaryFunction {
    /**
     * Branch selector read by invoke: 0 to 22 each pick a case, and any other value falls to the
     * default branch. It must agree with what first, second and the argument really are, because
     * every branch casts them and a mismatch throws ClassCastException.
     */
    public final int kind;
    /**
     * First captured value; its type depends on kind, for example the owner thread for kind 0 or
     * the work state for kind 12.
     */
    public final Object first;
    /**
     * Second captured value; its type depends on kind, for example the coroutine scope for kind 0
     * or the row id for kinds 12 and 15.
     */
    public final Object second;

    public ActionDispatcher(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * The argument is the per-call input: an action, a stored value, a context, a route, a
     * database and so on. Branches with nothing to return give UnitValue.INSTANCE. Kind 12 returns
     * a boxed row count. Kind 14 returns null when no row matches, and kind 9 returns null on its
     * unmatched-content path.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                Object ownerThread = this.first;
                TaskScope coroutineScope = (TaskScope) this.second;
                Action action = (Action) obj;
                // The action runs inline only when the caller is on the thread captured in first.
                // Any other thread hands it to a coroutine launched in the captured scope, so this
                // call does not run the action itself.
                if (ownerThread == Thread.currentThread()) {
                    action.invoke();
                } else {
                    CoreUtils.launch(coroutineScope, null, null, new MultipleDeferUtil(action, null, 12), 3);
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                StoreHolder storeHolder = (StoreHolder) this.first;
                StoreKey key = (StoreKey) this.second;
                StoreValue value = (StoreValue) obj;
                FileStorage fileStorage = (FileStorage) storeHolder.storage;
                // Locks on the storage object, so the put or remove on the backend cannot
                // interleave with other code synchronized on that same storage.
                synchronized (fileStorage) {
                    // A value without content deletes the key instead of storing an empty entry.
                    // The backend's return value is not used in either path.
                    if (value.hasValue()) {
                        StoreValue result = (StoreValue) ((StoreBackend) storeHolder.backend).put(key, value);
                    } else {
                        StoreValue result2 = (StoreValue) ((StoreBackend) storeHolder.backend).remove(key);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                VolumeHolder volumeHolder = (VolumeHolder) this.first;
                UnaryFunction callback = (UnaryFunction) this.second;
                // The held volume is read and then cleared before the callback runs. The callback
                // therefore gets the old level, e.g. 0.7, while the holder already reads 0.0, and
                // a second call passes 0.0.
                float volume = volumeHolder.volume;
                volumeHolder.volume = 0.0f;
                callback.invoke(Float.valueOf(volume));
                return UnitValue.INSTANCE;
            }
            case 3: {
                FragmentBase feedbackFragment = (FeedbackFragment) this.first;
                FragmentRegistry fragmentRegistry = (FragmentRegistry) this.second;
                Context context = (Context) obj;
                // A fresh host view is built on every call and is returned even when no
                // transaction is made.
                View view = new FrameLayout(context);
                // The same id is used as the container of the fragment transaction below.
                view.setId(1234567890);
                // The replace happens only when the fragment is not yet added and a registry
                // exists, so a repeated call does not add it again. With a null registry the empty
                // frame is returned as is.
                if (!feedbackFragment.isAdded() && fragmentRegistry != null) {
                    PendingTransaction transaction = new PendingTransaction(fragmentRegistry);
                    transaction.replace(1234567890, feedbackFragment, "LorroviaFragmentTag");
                    transaction.commit();
                }
                return view;
            }
            case 4: {
                PlayerController playerController = (PlayerController) this.first;
                Action fallback = (Action) this.second;
                // Works like a back step: an expanded player collapses by setting its flag to
                // false and the fallback is skipped; otherwise only the fallback runs.
                if (playerController.isExpanded()) {
                    playerController.expanded.setValue(Boolean.FALSE);
                } else {
                    fallback.invoke();
                }
                return UnitValue.INSTANCE;
            }
            case 5: {
                PlayerView playerView = (PlayerView) this.first;
                PlayerController controller = (PlayerController) this.second;
                Player player = playerView.getPlayer();
                // Without a player nothing is registered and the view is still returned.
                if (player != null) {
                    // All state-based listeners receive the same controller.eventState, so the
                    // player callbacks wired below feed one shared state object. Each listener
                    // also gets its own integer.
                    PlayerEventState eventState = controller.eventState;
                    ControllerEventListener onPlay = new ControllerEventListener(controller, 0);
                    ControllerStateListener onPlaying = new ControllerStateListener(controller, eventState, 0);
                    ControllerStateListener onPaused = new ControllerStateListener(controller, eventState, 3);
                    ControllerStateListener onPlaybackFinished = new ControllerStateListener(controller, eventState, 4);
                    PlayerBoundListener onTimeChanged = new PlayerBoundListener(player, controller, eventState);
                    IndexedEventListener onSourceLoad = new IndexedEventListener(2);
                    PlayerBoundListener onSourceLoaded = new PlayerBoundListener(controller, player, eventState);
                    StateEventListener onSourceError = new StateEventListener(eventState, 9);
                    StateEventListener onPlayerError = new StateEventListener(eventState, 10);
                    StateEventListener onSeek = new StateEventListener(eventState, 11);
                    StateEventListener onMuted = new StateEventListener(eventState, 7);
                    StateEventListener onUnmuted = new StateEventListener(eventState, 8);
                    IndexedEventListener onDurationChanged = new IndexedEventListener(3);
                    IndexedEventListener onPeriodChanged = new IndexedEventListener(4);
                    IndexedEventListener onActive = new IndexedEventListener(5);
                    IndexedEventListener onInactive = new IndexedEventListener(6);
                    IndexedEventListener onRenderFirstFrame = new IndexedEventListener(7);
                    StateEventListener onReady = new StateEventListener(eventState, 12);
                    StateEventListener onStallStarted = new StateEventListener(eventState, 13);
                    StateEventListener onStallEnded = new StateEventListener(eventState, 0);
                    StateEventListener onDestroy = new StateEventListener(eventState, 1);
                    ControllerStateListener onAdBreakStarted = new ControllerStateListener(controller, eventState, 1);
                    ControllerStateListener onAdBreakFinished = new ControllerStateListener(controller, eventState, 2);
                    StateEventListener onAdQuartile = new StateEventListener(eventState, 2);
                    StateEventListener onAdStarted = new StateEventListener(eventState, 3);
                    StateEventListener onAdFinished = new StateEventListener(eventState, 4);
                    StateEventListener onAdClicked = new StateEventListener(eventState, 5);
                    StateEventListener onAdSkipped = new StateEventListener(eventState, 6);
                    ControllerEventListener onCueEnter = new ControllerEventListener(controller, 1);
                    ControllerEventListener onCueExit = new ControllerEventListener(controller, 2);
                    SharedEventHandler onSubtitleTrackAdded = new SharedEventHandler(27);
                    SharedEventHandler onSubtitleTrackChanged = new SharedEventHandler(28);
                    SharedEventHandler onSubtitleTrackRemoved = new SharedEventHandler(29);
                    IndexedEventListener onTimeShifted = new IndexedEventListener(0);
                    IndexedEventListener onTimeShift = new IndexedEventListener(1);
                    // Detach any previously registered listeners before registering them again.
                    player.off(onPlay);
                    player.off(onPlaying);
                    player.off(onPaused);
                    player.off(onPlaybackFinished);
                    player.off(onTimeChanged);
                    player.off(onSourceLoad);
                    player.off(onSourceLoaded);
                    player.off(onSourceError);
                    player.off(onPlayerError);
                    player.off(onSeek);
                    player.off(onMuted);
                    player.off(onUnmuted);
                    player.off(onDurationChanged);
                    player.off(onPeriodChanged);
                    player.off(onActive);
                    player.off(onInactive);
                    player.off(onRenderFirstFrame);
                    player.off(onReady);
                    player.off(onStallStarted);
                    player.off(onStallEnded);
                    player.off(onDestroy);
                    player.off(onAdBreakStarted);
                    player.off(onAdBreakFinished);
                    player.off(onAdQuartile);
                    player.off(onAdStarted);
                    player.off(onAdFinished);
                    player.off(onAdClicked);
                    player.off(onAdSkipped);
                    player.off(onCueEnter);
                    player.off(onCueExit);
                    player.off(onSubtitleTrackAdded);
                    player.off(onSubtitleTrackChanged);
                    player.off(onSubtitleTrackRemoved);
                    player.off(onTimeShifted);
                    player.off(onTimeShift);
                    // Each of the 35 listeners is bound to one player or source event class, in
                    // the same order as the off calls above.
                    player.on(ClassRefs.of(PlayerEvent.Play.class), onPlay);
                    player.on(ClassRefs.of(PlayerEvent.Playing.class), onPlaying);
                    player.on(ClassRefs.of(PlayerEvent.Paused.class), onPaused);
                    player.on(ClassRefs.of(PlayerEvent.PlaybackFinished.class), onPlaybackFinished);
                    player.on(ClassRefs.of(PlayerEvent.TimeChanged.class), onTimeChanged);
                    player.on(ClassRefs.of(SourceEvent.Load.class), onSourceLoad);
                    player.on(ClassRefs.of(SourceEvent.Loaded.class), onSourceLoaded);
                    player.on(ClassRefs.of(SourceEvent.Error.class), onSourceError);
                    player.on(ClassRefs.of(PlayerEvent.Error.class), onPlayerError);
                    player.on(ClassRefs.of(PlayerEvent.Seek.class), onSeek);
                    player.on(ClassRefs.of(PlayerEvent.Muted.class), onMuted);
                    player.on(ClassRefs.of(PlayerEvent.Unmuted.class), onUnmuted);
                    player.on(ClassRefs.of(SourceEvent.DurationChanged.class), onDurationChanged);
                    player.on(ClassRefs.of(SourceEvent.PeriodChanged.class), onPeriodChanged);
                    player.on(ClassRefs.of(PlayerEvent.Active.class), onActive);
                    player.on(ClassRefs.of(PlayerEvent.Inactive.class), onInactive);
                    player.on(ClassRefs.of(PlayerEvent.RenderFirstFrame.class), onRenderFirstFrame);
                    player.on(ClassRefs.of(PlayerEvent.Ready.class), onReady);
                    player.on(ClassRefs.of(PlayerEvent.StallStarted.class), onStallStarted);
                    player.on(ClassRefs.of(PlayerEvent.StallEnded.class), onStallEnded);
                    player.on(ClassRefs.of(PlayerEvent.Destroy.class), onDestroy);
                    player.on(ClassRefs.of(PlayerEvent.AdBreakStarted.class), onAdBreakStarted);
                    player.on(ClassRefs.of(PlayerEvent.AdBreakFinished.class), onAdBreakFinished);
                    player.on(ClassRefs.of(PlayerEvent.AdQuartile.class), onAdQuartile);
                    player.on(ClassRefs.of(PlayerEvent.AdStarted.class), onAdStarted);
                    player.on(ClassRefs.of(PlayerEvent.AdFinished.class), onAdFinished);
                    player.on(ClassRefs.of(PlayerEvent.AdClicked.class), onAdClicked);
                    player.on(ClassRefs.of(PlayerEvent.AdSkipped.class), onAdSkipped);
                    player.on(ClassRefs.of(PlayerEvent.CueEnter.class), onCueEnter);
                    player.on(ClassRefs.of(PlayerEvent.CueExit.class), onCueExit);
                    player.on(ClassRefs.of(SourceEvent.SubtitleTrackAdded.class), onSubtitleTrackAdded);
                    player.on(ClassRefs.of(SourceEvent.SubtitleTrackChanged.class), onSubtitleTrackChanged);
                    player.on(ClassRefs.of(SourceEvent.SubtitleTrackRemoved.class), onSubtitleTrackRemoved);
                    player.on(ClassRefs.of(PlayerEvent.TimeShifted.class), onTimeShifted);
                    player.on(ClassRefs.of(PlayerEvent.TimeShift.class), onTimeShift);
                }
                return playerView;
            }
            case 6: {
                FormsStore navController = (FormsStore) this.first;
                UnaryFunction onRoute = (UnaryFunction) this.second;
                String route = (String) obj;
                // A null route falls back to the default destination with default options. Any
                // non-null route is handed to onRoute instead and does not navigate here.
                if (route == null) {
                    DefaultRoute defaultRoute = DefaultRoute.INSTANCE;
                    NavOptionBlocks options = NavOptionBlocks.DEFAULT;
                    // An IllegalArgumentException from navigate is logged with the destination and
                    // swallowed, so the branch still returns normally; other exceptions propagate.
                    try {
                        FormsStore.navigate(navController, defaultRoute, NavOptionsFactory.create(options));
                    } catch (IllegalArgumentException e) {
                        AppLog.DEFAULT.error("Navigation failed for route: " + defaultRoute, e);
                    }
                } else {
                    onRoute.invoke(route);
                }
                return UnitValue.INSTANCE;
            }
            case 7: {
                ForecastScope tracker = (ForecastScope) this.first;
                FormsStore navController = (FormsStore) this.second;
                WeerzineMenuItem menuItem = (WeerzineMenuItem) obj;
                // The click is tracked before navigating, so it is recorded even when navigation
                // then fails and is only logged.
                SnowPlowEventInfo eventInfo = SnowPlowEvents.createEventInfo();
                tracker.track(new WeerzineMenuClickEvent(eventInfo));
                MainTabDestinations$WeatherNewsMenuScreen screen = new MainTabDestinations$WeatherNewsMenuScreen(menuItem);
                NavOptionBlocks options = NavOptionBlocks.DEFAULT;
                try {
                    FormsStore.navigate(navController, screen, NavOptionsFactory.create(options));
                } catch (IllegalArgumentException e) {
                    AppLog.DEFAULT.error("Navigation failed for route: " + screen, e);
                }
                return UnitValue.INSTANCE;
            }
            case 8: {
                WarningScreenState screenState = (WarningScreenState) this.first;
                UnaryFunction navigator = (UnaryFunction) this.second;
                ComposeScope item = (ComposeScope) obj;
                String headline = screenState.headline;
                ArrayList items = screenState.items;
                // The header section is added only when both headline and footer are non-null. The
                // next two sections are always added, before any labels.
                if (headline != null && screenState.footer != null) {
                    ComposeScope.addItem(item, null, new ComposableBlock(-563199777, new WarningSectionContent(screenState, 2), true), 3);
                }
                ComposeScope.addItem(item, null, new ComposableBlock(488149764, new WarningSectionContent(screenState, 3), true), 3);
                ComposeScope.addItem(item, null, new ComposableBlock(662397115, new WarningSectionContent(screenState, 4), true), 3);
                // Walks items by position with a separate index counter. Both start at 0 and step
                // together, so index names the label just added.
                int size = items.size();
                int index = 0;
                int position = 0;
                while (position < size) {
                    Object entry = items.get(position);
                    position++;
                    int nextIndex = index + 1;
                    // Guards against the counter overflowing into a negative value before it is
                    // compared as a placement index.
                    if (index < 0) {
                        CollectionErrors.throwIndexOverflow();
                        throw null;
                    }
                    // Each entry is cast to String, so a non-string element in items throws
                    // ClassCastException here.
                    String label = (String) entry;
                    ComposeScope.addItem(item, null, new ComposableBlock(-1423827542, new WarningLabelContent(label, 0), true), 3);
                    // The banner block goes after the fifth label (index 4), and only when a
                    // banner exists. With fewer than five items no banner is shown.
                    if (index == 4 && screenState.banner != null) {
                        ComposeScope.addItem(item, null, new ComposableBlock(1327215557, new BoundContent(4, screenState, navigator), true), 3);
                    }
                    // First data holder placed at the current index, if any.
                    Iterator holders = ((Iterable) screenState.dataHolders).iterator();
                    Object candidate;
                    do {
                        if (!holders.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = holders.next();
                    } while (((DataHolder) candidate).placement.resolveIndex(items.size()) != index);
                    DataHolder dh = (DataHolder) candidate;
                    if (dh != null) {
                        ComposeScope.addItem(item, null, new ComposableBlock(-1445166084, new BoundContent(5, screenState, dh), true), 3);
                    }
                    index = nextIndex;
                }
                // The divider and closing section follow all labels whatever the count. With no
                // items, the list holds only the optional header, the two fixed sections, the
                // optional divider and the closing section.
                if (screenState.showDivider) {
                    ComposeScope.addItem(item, null, DividerItems.DIVIDER, 3);
                }
                ComposeScope.addItem(item, null, new ComposableBlock(-606272964, new WarningSectionContent(screenState, 0), true), 3);
                return UnitValue.INSTANCE;
            }
            case 9: {
                WarningsViewModel viewModel = (WarningsViewModel) this.first;
                Announcement model = (Announcement) this.second;
                ActionEvent actionEvent = (ActionEvent) obj;
                StateCell actionStateCell = viewModel.actionState;
                ActionState actionState = actionEvent.state;
                // The action state and payload are stored for every event before the type check,
                // so non-click events still update them.
                actionStateCell.setValue(actionState);
                viewModel.payloadState.setValue(actionEvent.payload);
                if (actionState instanceof ClickAction) {
                    StateCell textState = viewModel.textState;
                    String fallbackText = "";
                    ContentState uiState = model.type;
                    // Text is built only from loaded content. Empty or other content hits
                    // BranchErrors.unmatched, and the branch returns null without touching
                    // textState.
                    if (!(uiState instanceof LoadedContent)) {
                        if (uiState instanceof EmptyContent) {
                            BranchErrors.unmatched();
                        } else {
                            BranchErrors.unmatched();
                        }
                        return null;
                    }
                    // A missing warning body, title or summary each becomes an empty string. For
                    // example, a body with title "Storm" and no summary yields ("Storm", "").
                    WeatherWarningBody warning = ((LoadedContent) uiState).warningBody;
                    String title;
                    if (warning != null) {
                        title = warning.title;
                    } else {
                        title = null;
                    }
                    if (title == null) {
                        title = "";
                    }
                    String summaryValue;
                    if (warning != null) {
                        summaryValue = warning.summary;
                    } else {
                        summaryValue = null;
                    }
                    String summary = summaryValue != null ? summaryValue : fallbackText;
                    WarningTextState value = new WarningTextState(title, summary);
                    textState.update(null, value);
                }
                return UnitValue.INSTANCE;
            }
            case 10: {
                ViewBinder viewBinder = (ViewBinder) this.first;
                View view = (View) this.second;
                // Binds first, then returns a ViewAction of kind 15 built from the same binder and
                // view.
                viewBinder.bind(view);
                return new ViewAction(15, viewBinder, view);
            }
            case 11: {
                ProcessUpdater processUpdater = (ProcessUpdater) this.first;
                ForecastRecord record = (ForecastRecord) this.second;
                SqlDatabase db = (SqlDatabase) obj;
                // Kinds 11, 13 and 16 only forward their captured record to the owner's insert
                // adapter, using the database passed in.
                processUpdater.insertAdapter.insert(db, record);
                return UnitValue.INSTANCE;
            }
            case 12: {
                WorkState state = (WorkState) this.first;
                String id = (String) this.second;
                SqlDatabase db = (SqlDatabase) obj;
                // The statement is closed in finally, so a failing bind or step does not leave it
                // open.
                SqlCursor prepare = db.prepare("UPDATE workspec SET state=? WHERE id=?");
                int changed;
                try {
                    prepare.bindLong(1, Checks2.fromWorkState(state));
                    prepare.bindString(2, id);
                    // Stepping the prepared UPDATE executes it. The changed-row count is read
                    // right after, while the statement is still open, so it reflects this UPDATE.
                    prepare.moveToNext();
                    changed = SqlHelpers.changedRowCount(db);
                } finally {
                    prepare.close();
                }
                // Returns the number of updated rows boxed to Integer, and 0 when no row has this
                // id.
                return changed;
            }
            case 13: {
                RecordUpdater recordUpdater = (RecordUpdater) this.first;
                ProcessUpdate update = (ProcessUpdate) this.second;
                SqlDatabase db = (SqlDatabase) obj;
                recordUpdater.insertAdapter.insert(db, update);
                return UnitValue.INSTANCE;
            }
            case 14: {
                String str = (String) this.first;
                RecordUpdater query = (RecordUpdater) this.second;
                SqlDatabase db = (SqlDatabase) obj;
                // The column order in this SELECT fixes the indexes read below: 0 is id, 1 state,
                // 2 output, and so on through 22 stop_reason.
                SqlCursor prepare = db.prepare("SELECT id, state, output, run_attempt_count, generation, required_network_type, required_network_request, requires_charging, requires_device_idle, requires_battery_not_low, requires_storage_not_low, trigger_content_update_delay, trigger_max_content_delay, content_uri_triggers, initial_delay, interval_duration, flex_duration, backoff_policy, backoff_delay_duration, last_enqueue_time, period_count, next_schedule_time_override, stop_reason FROM workspec WHERE id=?");
                WorkRecord workRecord;
                try {
                    prepare.bindString(1, str);
                    KeyedLists listMultimap = new KeyedLists(0);
                    KeyedLists listMultimap2 = new KeyedLists(0);
                    // The first pass over the rows only records each id as a key with an empty
                    // list in both maps. reset then rewinds the cursor, so the same rows can be
                    // read again after the relation lists are filled.
                    while (prepare.moveToNext()) {
                        String string = prepare.getString(0);
                        if (!listMultimap.containsKey(string)) {
                            listMultimap.put(string, new ArrayList<>());
                        }
                        String string2 = prepare.getString(0);
                        if (!listMultimap2.containsKey(string2)) {
                            listMultimap2.put(string2, new ArrayList<>());
                        }
                    }
                    prepare.reset();
                    // Each relation loader fills, from the same database, the lists keyed by id in
                    // its own map.
                    query.populateFirstRelation(db, listMultimap);
                    query.populateSecondRelation(db, listMultimap2);
                    // Only the first row becomes a record; with no matching id the result is null.
                    if (prepare.moveToNext()) {
                        String string3 = prepare.getString(0);
                        // State, backoff, network type and request, and content triggers are
                        // stored as codes or blobs and turned back into values through Checks2.
                        // The output blob goes through LongCodec.
                        WorkState workState = Checks2.toWorkState((int) prepare.getLong(1));
                        byte[] blob = prepare.getBlob(2);
                        ValueTypes valueTypes = ValueTypes.EMPTY;
                        ValueTypes output = LongCodec.fromBytes(blob);
                        int runAttemptCount = (int) prepare.getLong(3);
                        int generation = (int) prepare.getLong(4);
                        long initialDelay = prepare.getLong(14);
                        long intervalDuration = prepare.getLong(15);
                        long flexDuration = prepare.getLong(16);
                        BackoffMode backoffMode = Checks2.toSourceKind((int) prepare.getLong(17));
                        long backoffDelayDuration = prepare.getLong(18);
                        long lastEnqueueTime = prepare.getLong(19);
                        int periodCount = (int) prepare.getLong(20);
                        long nextScheduleTimeOverride = prepare.getLong(21);
                        int stopReason = (int) prepare.getLong(22);
                        NetworkRequirement networkType = Checks2.toNetworkType((int) prepare.getLong(5));
                        NetworkRequestSpec networkRequest = Checks2.toNetworkRequest(prepare.getBlob(6));
                        // Integer flag columns become true for any nonzero value, so 1 and 2 both
                        // mean the requirement is set.
                        boolean requiresCharging = ((int) prepare.getLong(7)) != 0;
                        boolean requiresDeviceIdle = ((int) prepare.getLong(8)) != 0;
                        boolean requiresBatteryNotLow = ((int) prepare.getLong(9)) != 0;
                        boolean requiresStorageNotLow = ((int) prepare.getLong(10)) != 0;
                        long contentUpdateDelay = prepare.getLong(11);
                        long maxContentDelay = prepare.getLong(12);
                        LinkedHashSet contentUriTriggers = Checks2.toContentUriTriggers(prepare.getBlob(13));
                        WorkConstraints constraints = new WorkConstraints(networkRequest, networkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, contentUpdateDelay, maxContentDelay, contentUriTriggers);
                        // Both relation lists are looked up by this row's id, which the first pass
                        // registered in each map.
                        List firstRelations = (List) MapFactory.require(prepare.getString(0), listMultimap);
                        List secondRelations = (List) MapFactory.require(prepare.getString(0), listMultimap2);
                        workRecord = new WorkRecord(string3, workState, output, initialDelay, intervalDuration, flexDuration, constraints, runAttemptCount, backoffMode, backoffDelayDuration, lastEnqueueTime, periodCount, generation, nextScheduleTimeOverride, stopReason, firstRelations, secondRelations);
                    } else {
                        workRecord = null;
                    }
                } finally {
                    prepare.close();
                }
                return workRecord;
            }
            case 15: {
                ValueTypes outputData = (ValueTypes) this.first;
                String id = (String) this.second;
                SqlDatabase db = (SqlDatabase) obj;
                SqlCursor prepare = db.prepare("UPDATE workspec SET output=? WHERE id=?");
                try {
                    ValueTypes valueTypes = ValueTypes.EMPTY;
                    // The output is written as bytes from LongCodec.toBytes; kind 14 reads this
                    // column back through LongCodec.fromBytes.
                    prepare.bindBlob(1, LongCodec.toBytes(outputData));
                    prepare.bindString(2, id);
                    prepare.moveToNext();
                } finally {
                    prepare.close();
                }
                return UnitValue.INSTANCE;
            }
            case 16: {
                RecordWriter recordWriter = (RecordWriter) this.first;
                PendingRecord pendingRecord = (PendingRecord) this.second;
                SqlDatabase db = (SqlDatabase) obj;
                recordWriter.insertAdapter.insert(db, pendingRecord);
                return UnitValue.INSTANCE;
            }
            // Kinds 17 to 22 pass first, second and the argument to static helpers of the player
            // library and return whatever those helpers return.
            case 17:
                return com.bitmovin.player.core.t0.a.b((com.bitmovin.player.core.t0.a) this.first, (byte[]) this.second, (ResumeHandle) obj);
            case 18:
                return com.bitmovin.player.core.L.b.b((String) this.first, (FormatBuilder) this.second, (com.bitmovin.player.core.L.a) obj);
            case 19:
                return com.bitmovin.player.core.E0.g.b((OfflineContentManagerListener) this.first, (SourceConfig) this.second, (OfflineEvent.Error) obj);
            case 20:
                return com.bitmovin.player.analytics.a.g.b((com.bitmovin.player.analytics.a.g) this.first, (InternalEventEmitter) this.second, (SourceEvent.Load) obj);
            case 21:
                return com.bitmovin.player.core.p.q.b((E) this.first, (com.bitmovin.player.core.p.q) this.second, (SourceEvent.Error) obj);
            case 22:
                return com.bitmovin.player.core.t.r.h((com.bitmovin.player.core.t.q.k) this.first, (com.bitmovin.player.core.t.r) this.second, (Double) obj);
            // Any kind outside 0 to 22 lands here, so an unexpected kind runs this last helper and
            // fails on the casts if the stored types differ.
            default:
                return com.bitmovin.player.core.t.r.k((com.bitmovin.player.core.t.q.j) this.first, (com.bitmovin.player.core.t.r) this.second, (Double) obj);
        }
    }
}
