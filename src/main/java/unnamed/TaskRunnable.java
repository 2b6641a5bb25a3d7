/*
 * Runs one of twenty-nine deferred actions, chosen by an integer kind fixed at construction, on up
 * to three values captured when the task was built, so that callers can pass one Runnable type to
 * executors, handlers and future listeners. Each branch casts the three fields back to the types
 * its caller stored, so a kind must be paired with values of matching types or run() throws
 * ClassCastException. No state lives in the task itself beyond the captured references, and
 * several branches lock on objects those references own. Case 28 builds a kind 20 task and
 * registers it as a future listener, so one task can schedule another, and any kind outside 0
 * through 28 goes to the default branch.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Trace;
import android.util.Log;
import android.util.Pair;
import android.view.ActionMode;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpConfig;
import androidx.work.impl.WorkDatabase;

import com.bitmovin.player.api.deficiency.ErrorEvent;
import com.google.firebase.messaging.FirebaseMessagingService;

import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;

import org.chromium.net.CronetException;
import org.chromium.net.UrlResponseInfo;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Runs one of several deferred tasks, chosen by {@code kind}, on up to three captured values.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the branch run() takes, and never changes after construction, so running the same
     * task twice repeats the same branch.
     */
    public final int kind;
    /**
     * The three operands have no fixed type: the same slot holds a banner view in case 0, a
     * database in case 3 and a request in case 14, so their meaning is set only by kind.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Builds a kind 5 task that records the throwable as a non-fatal event, with third set to an
     * empty map; case 5 uses its own local empty map and does not read third.
     */
    public TaskRunnable(CrashlyticsCore core, Throwable error) {
        kind = 5;
        Map map = Collections.EMPTY_MAP;
        this.first = core;
        this.second = error;
        third = map;
    }

    /**
     * Nothing here checks that the values fit the kind, so a mismatch surfaces only later, as a
     * ClassCastException in run() on whatever thread runs the task.
     */
    public TaskRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        // Arrow cases never fall through, so each run executes exactly one branch; a return inside
        // a branch leaves run() entirely, and the break in case 5 only leaves the switch.
        switch (kind) {
            case 0 -> {
                var adSpaceView = (AdBannerView) first;
                var view = (AdContentView) second;
                var dataHolder2 = (DataHolder2) third;

                // Content is swapped only while the banner is attached; if it was detached before
                // this task ran, the new view is dropped and no listener hears of it.
                if (adSpaceView.isAttachedToWindow()) {
                    // Clearing all children first leaves the new view as the banner's only child.
                    adSpaceView.removeAllViews();
                    adSpaceView.addView(view);
                    // The attach callback is gated by notifyEnabled, so with it off the view is
                    // still shown but onContentAttached is not called.
                    if (adSpaceView.notifyEnabled) {
                        adSpaceView.onContentAttached(view, dataHolder2);
                    }
                }
            }
            case 1 -> {
                var helper = (TextSelectionHelper) first;
                var populator = (TextActionMenuPopulator) second;
                var closer = (ActionModeCloser) third;

                // Type 1 is ActionMode.TYPE_FLOATING; the populator, wrapped in the adapter, fills
                // the menu of the mode.
                ActionMode actionMode = helper.view.startActionMode(new ActionModeCallbackAdapter(populator), 1);
                // The result goes to the holder before the null check, so the holder is given the
                // outcome whether or not a mode started.
                ObjectsUtil.store(helper.actionModeHolder, actionMode);
                // startActionMode returns null when no mode is started; the closer is then called
                // at once, since no mode exists whose end could trigger it.
                if (actionMode == null) {
                    closer.close();
                }
            }
            case 2 -> {
                AudioEventDispatcher dispatcher = (AudioEventDispatcher) this.first;
                BoxData boxData = (BoxData) this.second;
                EventDetails details = (EventDetails) this.third;
                // Cases 2 and 26 have the same shape: the dispatcher's listener receives the box
                // data with its event details on whatever thread runs this task.
                AudioEventListener listener = dispatcher.listener;
                int sdkInt = PlatformInfo.SDK_INT;
                listener.handleFormatEvent(boxData, details);
            }
            case 3 -> {
                WorkDatabase workDatabase = (WorkDatabase) this.first;
                String str = (String) this.second;
                WorkManagerInstance workManager = (WorkManagerInstance) this.third;
                WorkTagDao dao = workDatabase.x();
                // These getClass() calls act as null checks: a null dao or tag string throws
                // NullPointerException here, before any query runs.
                dao.getClass();
                str.getClass();
                // Each work spec id returned by the query built from the tag string is cancelled
                // in turn through the work manager; an empty result cancels nothing.
                for (String workSpecId : (List<String>) DbQueries.runQuery(dao.database, true, false, new IdQuery(str, 8))) {
                    WorkCanceller.cancel(workManager, workSpecId);
                }
            }
            case 4 -> {
                PersonalizationLogger personalizationLogger = (PersonalizationLogger) this.first;
                String str = (String) this.second;
                ConfigContainer configContainer = (ConfigContainer) this.third;
                FieldCodec fieldCodec = personalizationLogger.state;
                // The analytics connector comes from a provider and may be null; then nothing is
                // logged and the task ends quietly.
                AnalyticsConnector connector = (AnalyticsConnector) ((Provider2) fieldCodec.analyticsProvider).get();
                if (connector != null) {
                    JSONObject jSONObject = configContainer.personalizationMetadata;
                    // Nothing is logged unless both the personalization metadata and the config
                    // values hold at least one entry.
                    if (jSONObject.length() < 1) {
                        return;
                    }
                    JSONObject jSONObject2 = configContainer.configs;
                    if (jSONObject2.length() < 1) {
                        return;
                    }
                    // Only keys with their own metadata object are logged; optJSONObject gives
                    // null for a missing key or a value that is not an object.
                    JSONObject optJSONObject = jSONObject.optJSONObject(str);
                    if (optJSONObject == null) {
                        return;
                    }
                    // optString yields an empty string when choiceId is absent, and an empty
                    // choice ends the task without logging.
                    String optString = optJSONObject.optString("choiceId");
                    if (optString.isEmpty()) {
                        return;
                    }
                    Map loggedChoices = (Map) fieldCodec.loggedChoices;
                    // The read and the put share the map's lock, so a key with the same choice is
                    // logged once even if several tasks race: key k with choice c1 logs and stores
                    // c1, a later c1 returns here, and a later c2 replaces it and logs again.
                    synchronized (loggedChoices) {
                        if (optString.equals(((Map) fieldCodec.loggedChoices).get(str))) {
                            return;
                        }
                        ((Map) fieldCodec.loggedChoices).put(str, optString);
                    }
                    // The assignment event carries the key, its config value and three metadata
                    // fields; optInt makes armIndex -1 and optString makes missing strings empty
                    // rather than failing.
                    Bundle bundle = new Bundle();
                    bundle.putString("arm_key", str);
                    bundle.putString("arm_value", jSONObject2.optString(str));
                    bundle.putString("personalization_id", optJSONObject.optString("personalizationId"));
                    bundle.putInt("arm_index", optJSONObject.optInt("armIndex", -1));
                    bundle.putString("group", optJSONObject.optString("group"));
                    AnalyticsConnectorImpl connectorImpl = (AnalyticsConnectorImpl) connector;
                    connectorImpl.logEvent("fp", "personalization_assignment", bundle);
                    // A second event carries only the choice id, and is sent after the assignment
                    // event for each logged choice.
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("_fpid", optString);
                    connectorImpl.logEvent("fp", "_fpc", bundle2);
                }
            }
            case 5 -> {
                CrashlyticsCore core = (CrashlyticsCore) this.first;
                Throwable th = (Throwable) this.second;
                final Map<String, String> map = Collections.EMPTY_MAP;
                SessionController controller = core.controller;
                Thread currentThread = Thread.currentThread();
                // Null check on the controller; the time is read after it, so the event time is
                // taken when the task runs, not when it was queued.
                controller.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                CrashHandler crashHandler = controller.uncaughtHandler;
                // Writing is skipped while the uncaught handler reports it is handling an
                // exception, and a missing handler does not block the write.
                if (crashHandler == null || !crashHandler.isHandlingException.get()) {
                    // Milliseconds are cut to whole seconds by integer division, for example
                    // 12,345 ms becomes 12.
                    long timestamp = currentTimeMillis / 1000;
                    String sessionId = controller.getCurrentSessionId();
                    // Without an open session there is no session to attach the event to, so it is
                    // dropped with a warning and the switch is left.
                    if (sessionId == null) {
                        Log.w("FirebaseCrashlytics", "Tried to write a non-fatal exception while no session was open.", null);
                        break;
                    } else {
                        EventMetadata eventMetadata = new EventMetadata(map, timestamp, sessionId);
                        ComponentBuilder componentBuilder = controller.reportingCoordinator;
                        // Null check on the reporting coordinator before the message is built.
                        componentBuilder.getClass();
                        String message = "Persisting non-fatal event for session ".concat(sessionId);
                        // Level 2 is Log.VERBOSE, so the message is only written when verbose
                        // logging is enabled for this tag.
                        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                            Log.v("FirebaseCrashlytics", message, null);
                        }
                        // Persists the throwable with the thread that ran this task, the type
                        // "error", the metadata built above and false as the last flag.
                        componentBuilder.persistEvent(th, currentThread, "error", eventMetadata, false);
                    }
                }
            }
            case 6 -> {
                AuthStateHolder authStateHolder = (AuthStateHolder) this.first;
                HttpCallback callback = (HttpCallback) this.second;
                AlertPayload alertPayload = (AlertPayload) this.third;
                HttpCall call = (HttpCall) authStateHolder.call;
                // A call cancelled before this task ran reports an IOException("Canceled") instead
                // of the payload, so the callback gets exactly one of onFailure or onResponse from
                // this branch.
                if (call.transmitter.isCanceled()) {
                    callback.onFailure(call, new IOException("Canceled"));
                } else {
                    callback.onResponse(call, alertPayload);
                }
            }
            case 7 -> {
                AuthStateHolder authStateHolder = (AuthStateHolder) this.first;
                HttpCallback callback = (HttpCallback) this.second;
                Throwable th = (Throwable) this.third;
                // Passes the stored throwable to the callback for the holder's call, without
                // checking whether the call was cancelled.
                callback.onFailure((HttpCall) authStateHolder.call, th);
            }
            case 8 -> {
                ViewGroup viewGroup = (ViewGroup) this.first;
                View view = (View) this.second;
                TransitionOperation operation = (TransitionOperation) this.third;
                // Null check on the parent before ending the transition.
                viewGroup.getClass();
                // The child's transition is ended on the parent first, so the view is released
                // before the operation's queue is told the operation is complete.
                viewGroup.endViewTransition(view);
                ((OperationQueue) operation.owner.queue).complete(operation);
            }
            case 9 -> {
                Listener2 listener2 = (Listener2) this.first;
                DrmEventListener drmEventListener = (DrmEventListener) this.second;
                Exception exc = (Exception) this.third;
                // Forwards the DRM error with the window index and media period id held by the
                // first value.
                drmEventListener.onDrmSessionManagerError(listener2.windowIndex, listener2.mediaPeriodId, exc);
            }
            case 10 -> {
                FontLoaderConfig config = (FontLoaderConfig) this.first;
                NodeChildren nodeChildren = (NodeChildren) this.second;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.third;
                try {
                    // A null font config means no provider exists; it is turned into an exception
                    // so the shared catch handles it like any other failure.
                    FontConfig fontConfig = FontProviders.find(config.context);
                    if (fontConfig == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontMetadataLoader metadataLoader = (FontMetadataLoader) (MetadataLoader) fontConfig.loader;
                    // The executor is assigned under the loader's own lock, then loading starts
                    // with a callback that receives the children and the same executor.
                    synchronized (metadataLoader.lock) {
                        metadataLoader.executor = threadPoolExecutor;
                    }
                    ((MetadataLoader) fontConfig.loader).load(new LoaderCallback(nodeChildren, threadPoolExecutor));
                } catch (Throwable th) {
                    // Any failure, including a missing provider, fails the children and shuts the
                    // executor down; on success this branch leaves the executor running.
                    nodeChildren.fail(th);
                    threadPoolExecutor.shutdown();
                }
            }
            case 11 -> {
                // The intent is handled first, then the signal is completed with null in a finally
                // block, so anything waiting on it is released even if handling throws, and the
                // exception still propagates.
                CompletionSignal signal = (CompletionSignal) this.third;
                try {
                    ((FirebaseMessagingService) this.first).b((Intent) this.second);
                } finally {
                    signal.complete(null);
                }
            }
            case 12 -> {
                ButtonEventHandler handler = (ButtonEventHandler) this.first;
                JSONArray jSONArray = (JSONArray) this.second;
                ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) this.third;
                // Null check on the handler before any element is read.
                handler.getClass();
                try {
                    try {
                        // Each element must be an object with a name; the payload array is
                        // optional, and without one the event is queued with an empty map.
                        for (int i = 0; i < jSONArray.length(); i++) {
                            JSONObject jSONObject = jSONArray.getJSONObject(i);
                            String string = jSONObject.getString("name");
                            JSONArray jSONArray2 = new JSONArray();
                            if (jSONObject.has("payload")) {
                                jSONArray2 = jSONObject.getJSONArray("payload");
                            }
                            HashMap hashMap = new HashMap();
                            for (int i2 = 0; i2 < jSONArray2.length(); i2++) {
                                // Each payload entry is parsed and added into the map for this one
                                // event, so entries from different elements never mix.
                                handler.addPayload(hashMap, PayloadParser.parse(jSONArray2.getJSONObject(i2)));
                            }
                            ((SwrveSdk) handler.sdk).queueCustomEvent(string, hashMap);
                        }
                    } catch (Exception e) {
                        // A malformed element ends the loop there: events queued for earlier
                        // elements stay queued and later elements are skipped.
                        Checks3.error("Could not queue custom events associated with this button", e);
                    }
                } finally {
                    // The scheduled executor is shut down whether or not queuing succeeded, so it
                    // serves only this single run.
                    scheduledExecutorService.shutdownNow();
                }
            }
            case 13 -> {
                UploadDataSink sink = (UploadDataSink) this.first;
                String str = (String) this.second;
                UploadTask task = (UploadTask) this.third;
                // The trace section opens before the try so it is ended exactly once: at the end
                // on normal exit, or in the outer catch before rethrowing.
                TraceHelper.beginSection("Cronet JavaUploadDataSinkBase#executeOnUploadExecutor " + str + " running callback");
                try {
                    FallbackUrlRequest request = ((JavaUploadDataSink) sink).request;
                    try {
                        // A throwable from the upload task does not escape; it fails the request
                        // with a callback exception that wraps it.
                        task.runTask();
                    } catch (Throwable th) {
                        request.failWith(new CallbackExceptionImpl("Exception received from UploadDataProvider", th));
                    }
                } catch (Throwable th) {
                    // If ending the section also throws, that error is added as suppressed, so the
                    // original throwable is the one rethrown.
                    try {
                        Trace.endSection();
                    } catch (Throwable suppressed) {
                        th.addSuppressed(suppressed);
                    }
                    throw th;
                }
                Trace.endSection();
            }
            case 14 -> {
                FallbackUrlRequest request = (FallbackUrlRequest) this.first;
                String str = (String) this.second;
                RedirectInfo redirectInfo = (RedirectInfo) this.third;
                // The location is resolved against the current hop's URL. A relative location
                // keeps that URL's scheme and host, and an absolute one replaces it.
                String url = request.currentUrl = URI.create(request.currentUrl).resolve(str).toString();
                // The resolved URL is appended, so the chain lists every hop in order; a current
                // URL ending in /a/b with location c resolves to /a/c and that is added.
                request.urlChain.add(url);
                // The task built with the redirect info is handed over with the change from state
                // 2 to state 3, after currentUrl and the chain already name the new hop.
                request.transitionStates(2, 3, new StateTask(7, request, redirectInfo));
            }
            case 15 -> {
                ResponseCallbackDispatcher dispatcher = (ResponseCallbackDispatcher) this.first;
                UrlResponseInfo urlResponseInfo = (UrlResponseInfo) this.second;
                CronetException cronetException = (CronetException) this.third;
                FallbackUrlRequest request = dispatcher.request;
                try {
                    // An exception from the app's onFailed is reported instead of thrown, so
                    // metrics and the count below are still handled.
                    dispatcher.callback.onFailed(request, urlResponseInfo, cronetException);
                } catch (Exception e) {
                    FallbackUrlRequest.reportCallbackException(request, "onFailed", e);
                }
                // Metrics reporting is queued on the request's executor after the failure callback
                // has returned or been reported.
                dispatcher.request.execute(new DrainTask(dispatcher, 7), "maybeReportMetrics");
                // The engine's active request count drops by one for this failed request, after
                // the callback step.
                request.engine.activeRequestCount.decrementAndGet();
            }
            case 16 -> {
                EventHandlerHolder holder = (EventHandlerHolder) this.first;
                PeriodQueue periodQueue = (PeriodQueue) this.second;
                MediaPeriodKey periodKey = (MediaPeriodKey) this.third;
                EventCollector collector = (EventCollector) holder.handler;
                // Periods are read from the queue when this task runs, not when it was built, so
                // the collector gets the queue as it is then.
                PeriodList periods = periodQueue.getPeriods();
                ((EventCollector) collector).updateMediaPeriodQueueInfo(periods, periodKey);
            }
            case 17 -> {
                EventHandlerHolder holder = (EventHandlerHolder) this.first;
                PeriodQueue periodQueue = (PeriodQueue) this.second;
                MediaPeriodRef periodRef = (MediaPeriodRef) this.third;
                PlayerAnalyticsCollector analyticsCollector = (PlayerAnalyticsCollector) holder.handler;
                PeriodList periods = periodQueue.getPeriods();
                FilterState player = analyticsCollector.player;
                // These getClass() calls are null checks on the player and the tracker before any
                // tracker field is changed.
                player.getClass();
                PeriodQueueTracker tracker = analyticsCollector.queueTracker;
                tracker.getClass();
                tracker.periodQueue = FrozenList.copyOf(periods);
                // With an empty list the playing and reading periods keep their old values;
                // otherwise the first period becomes the playing one and the captured reference
                // becomes the reading one.
                if (!periods.isEmpty()) {
                    tracker.playingPeriod = (MediaPeriodRef) periods.get(0);
                    // Null check on the captured reference before it is stored as the reading
                    // period.
                    periodRef.getClass();
                    tracker.readingPeriod = periodRef;
                }
                // The current period is only computed when none is set, from the player, the new
                // queue, the playing period and the timeline period.
                if ((MediaPeriodRef) tracker.currentPeriod == null) {
                    tracker.currentPeriod = PeriodQueueTracker.findCurrentPeriod(player, (FrozenList) tracker.periodQueue,
                            (MediaPeriodRef) tracker.playingPeriod, (TimelinePeriod) tracker.timelinePeriod);
                }
                // The tracker is refreshed with the player's timeline every time, even when the
                // period list was empty.
                tracker.refresh(((FeatureFlags) player).getTimeline());
            }
            case 18 -> {
                DrmEventForwarder forwarder = (DrmEventForwarder) this.first;
                Pair pair = (Pair) this.second;
                // The pair holds the window index first and the media period key second; both are
                // passed with the error to the owner's listener.
                Exception exc = (Exception) this.third;
                ((EventCollector) forwarder.owner.listener).onDrmSessionManagerError(
                        (Integer) ((Pair) pair).first, (MediaPeriodKey) ((Pair) pair).second, exc);
            }
            case 19 -> {
                SurfaceBinder.bind((SurfaceBinder) this.first, (SurfaceView) this.second, (DrainTask) this.third);
            }
            case 20 -> {
                // This branch runs as a listener when a runner's future completes, as set up in
                // case 28 on the main executor.
                WorkRunner runner = (WorkRunner) this.third;
                WorkProcessor processor = (WorkProcessor) this.first;
                JobFuture job = (JobFuture) this.second;
                // Null check on the processor before the future is read.
                processor.getClass();
                boolean z;
                try {
                    // The future's Boolean is the reschedule flag that is logged and passed to the
                    // listeners.
                    z = ((Boolean) job.result.get()).booleanValue();
                } catch (InterruptedException | ExecutionException e) {
                    // An interrupted or failed future is treated as true, so the listeners are
                    // told to reschedule.
                    z = true;
                }
                synchronized (processor.lock) {
                    WorkId workId = WorkIds.idOf(runner.workSpec);
                    String id = workId.workSpecId;
                    // The entry is removed only if it still maps to this runner, so a different
                    // runner stored under the same id stays registered.
                    if (processor.getRunningWork(id) == runner) {
                        processor.removeRunningWork(id);
                    }
                    WorkLogger.get().debug(WorkProcessor.TAG, WorkProcessor.class.getSimpleName() + " " + id + " executed; reschedule = " + z);
                    // Every listener is notified while the lock is held, each with the work id and
                    // the reschedule flag.
                    Iterator it = processor.listeners.iterator();
                    while (it.hasNext()) {
                        ((ExecutionListener) it.next()).onExecuted(workId, z);
                    }
                }
            }
            case 21 -> {
                MessageController controller = (MessageController) this.first;
                String str = (String) this.second;
                String str2 = (String) this.third;
                // Passes both strings, with the controller's message context, to the action
                // listener.
                controller.actionListener.onAction(controller.messageContext, str, str2);
            }
            case 22 -> {
                SwrveSdk sdk = (SwrveSdk) this.first;
                String str = (String) this.second;
                FirebaseTrackerUtils firebaseTrackerUtils = (FirebaseTrackerUtils) this.third;
                EventBuilder eventBuilder = sdk.eventBuilder;
                // Events are paused and, when initialised, queued events are sent before the
                // session state is cleared below.
                sdk.pauseEvents();
                if (sdk.initialised) {
                    sdk.sendQueuedEvents();
                }
                sdk.restClient.setState(SdkState.EVENT_SENDING_PAUSED);
                sdk.clearSessionState();
                // Look up a user already stored for this external id.
                UserRecord userRecord = null;
                UserStore userStore = (UserStore) eventBuilder.store;
                // The lookup is skipped for a missing store, a null or empty external id or a
                // closed database, which leaves no record.
                if (userStore != null && str != null && !str.isEmpty() && userStore.database.isOpen()) {
                    Cursor cursor = null;
                    try {
                        // The query reads at most one row (limit "1"); a match gives the stored
                        // user id and a verified flag stored as 1 for true.
                        cursor = userStore.database.query("users", new String[]{"swrve_user_id", "verified"}, "external_user_id= ?", new String[]{str}, null, null, null, "1");
                        cursor.moveToFirst();
                        if (!cursor.isAfterLast()) {
                            String string = cursor.getString(0);
                            int verified = cursor.getInt(1);
                            cursor.moveToNext();
                            userRecord = new UserRecord(string, str, verified == 1);
                        }
                        cursor.close();
                    } catch (Exception e) {
                        // A query error is logged and treated as no match after the cursor is
                        // closed; any other throwable closes the cursor and propagates.
                        Checks3.error("Exception occurred getting user: %s", e, str);
                        if (cursor != null) {
                            cursor.close();
                        }
                    } catch (Throwable th) {
                        if (cursor != null) {
                            cursor.close();
                        }
                        throw th;
                    }
                }
                String temId = null;
                if (userRecord == null) {
                    // Keep the current id unless it is already linked to another external id.
                    String userId = sdk.getUserId();
                    UserStore userStore2 = (UserStore) eventBuilder.store;
                    UserRecord linkedUser = null;
                    // The same guards apply to the current id: a missing store, an empty id or a
                    // closed database means no linked user is found.
                    if (userStore2 != null && userId != null && !userId.isEmpty() && userStore2.database.isOpen()) {
                        Cursor query = null;
                        try {
                            query = userStore2.database.query("users", new String[]{"external_user_id", "verified"}, "swrve_user_id= ?", new String[]{userId}, null, null, null, "1");
                            query.moveToFirst();
                            if (!query.isAfterLast()) {
                                String string2 = query.getString(0);
                                int verified = query.getInt(1);
                                query.moveToNext();
                                linkedUser = new UserRecord(userId, string2, verified == 1);
                            }
                            query.close();
                        } catch (Exception e) {
                            Checks3.error("Exception occurred getting user: %s", e, userId);
                            if (query != null) {
                                query.close();
                            }
                        } catch (Throwable th) {
                            if (query != null) {
                                query.close();
                            }
                            throw th;
                        }
                    }
                    // For example, current id u1 with no row keeps u1, while u1 already stored
                    // with some external id makes a random UUID the new id.
                    if (linkedUser == null) {
                        temId = sdk.getUserId();
                    } else {
                        temId = UUID.randomUUID().toString();
                    }
                    UserStore userStore3 = (UserStore) eventBuilder.store;
                    if (userStore3 != null) {
                        SQLiteDatabase sQLiteDatabase = userStore3.database;
                        if (sQLiteDatabase.isOpen()) {
                            // The row is written inside a transaction, matched on external id and
                            // with verified false, so the id is stored before the identify
                            // request; on a throwable the transaction ends without being marked
                            // successful and the throwable propagates.
                            sQLiteDatabase.beginTransaction();
                            ContentValues contentValues = new ContentValues();
                            try {
                                contentValues.put("swrve_user_id", temId);
                                contentValues.put("external_user_id", str);
                                contentValues.put("verified", Boolean.valueOf(false));
                                userStore3.insertOrUpdate("users", contentValues, "external_user_id= ?", new String[]{str});
                                sQLiteDatabase.setTransactionSuccessful();
                                sQLiteDatabase.endTransaction();
                            } catch (Throwable th) {
                                sQLiteDatabase.endTransaction();
                                throw th;
                            }
                        }
                    }
                } else {
                    // A known external id reuses its stored user id, so no row is written on this
                    // path.
                    temId = (String) userRecord.swrveUserId;
                }
                // identified is reset before the request below is sent.
                sdk.identified = false;
                RestClient restClient = sdk.restClient;
                String deviceId = sdk.getDeviceId();
                MultiServiceHolder multiServiceHolder = new MultiServiceHolder(sdk, str, temId, firebaseTrackerUtils);
                restClient.getClass();
                IdentityResponseHandler responseHandler = new IdentityResponseHandler(multiServiceHolder, 14);
                com.google.gson.a gson = new com.google.gson.a();
                // The request body is built from four fields, swrve_id, external_user_id,
                // unique_device_id and api_key, and posted to the identity URL with /identify
                // appended.
                HashMap hashMap2 = new HashMap();
                hashMap2.put("swrve_id", temId);
                hashMap2.put("external_user_id", str);
                hashMap2.put("unique_device_id", deviceId);
                hashMap2.put("api_key", restClient.apiKey);
                String body = gson.i(hashMap2);
                String url = restClient.config.identityUrl + "/identify";
                Checks3.verbose("Identity call: %s  body:  %s ", url, body);
                // A new single-thread executor runs the post and is shut down right after
                // submitting; shutdown lets the submitted post finish but takes no further tasks.
                ExecutorService newSingleThreadExecutor = Executors.newSingleThreadExecutor();
                try {
                    newSingleThreadExecutor.execute(new SafeRunnable(new PostTask(restClient, url, body, responseHandler, 7), 5));
                } finally {
                    newSingleThreadExecutor.shutdown();
                }
            }
            case 23 -> {
                AdCampaignRequest campaignRequest = (AdCampaignRequest) this.first;
                String str = (String) this.second;
                String str2 = (String) this.third;
                try {
                    HttpClient httpClient = (HttpClient) campaignRequest.httpClient;
                    StringBuilder builder = new StringBuilder();
                    SwrveConfigBase config = (SwrveConfig) campaignRequest.config;
                    // A configured content URL is used when set, otherwise the default, and the
                    // campaign path is appended to either.
                    URL contentUrl = config.contentUrl;
                    httpClient.post(builder.append(contentUrl == null ? config.defaultContentUrl : contentUrl).append("/api/1/ad_journey_campaign").toString(),
                            (HashMap) campaignRequest.params, new MultiTypeHolder(campaignRequest, str, str2));
                } catch (Exception e) {
                    // Any exception while building or sending the post is logged here and not
                    // rethrown, so the caller is not told of it.
                    Checks3.error("Could not update ad campaign, invalid parameters", e);
                }
            }
            case 24 -> {
                SwrveSdk source = (SwrveSdk) this.first;
                SwrveSdk misc = (SwrveSdk) this.second;
                ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) this.third;
                try {
                    // The second SDK restores its state from the first; the scheduled executor is
                    // shut down both on success and on failure, and a failure is rethrown.
                    misc.restoreState(source);
                    scheduledExecutorService.shutdownNow();
                } catch (Throwable th) {
                    scheduledExecutorService.shutdownNow();
                    throw th;
                }
            }
            case 25 -> {
                SwrveSdk sdk = (SwrveSdk) this.first;
                HashSet<SwrveAsset> assetsQueue = (HashSet<SwrveAsset>) this.second;
                DispatchingListener dispatchingListener = (DispatchingListener) this.third;
                // The limit has three regimes: -1 skips the check, 0 empties the queue, and any
                // other value drops each asset whose stored download count has reached it; with
                // limit 3, an asset downloaded 3 times is removed and one downloaded twice is kept
                // with downloadCount 2.
                if (sdk.assetDownloadLimit.intValue() == -1) {
                    Checks3.info("SwrveSDK skipping check for excessive asset downloads.");
                } else if (sdk.assetDownloadLimit.intValue() == 0) {
                    assetsQueue.clear();
                    Checks3.warn("SwrveSDK asset download limit is zero, so removing all assets from download queue");
                } else {
                    Checks3.info("SwrveSDK checking for excessive asset downloads. QueueSize:%s", Integer.valueOf(assetsQueue.size()));
                    Iterator<SwrveAsset> iterator = assetsQueue.iterator();
                    boolean z = false;
                    while (iterator.hasNext()) {
                        SwrveAsset next = iterator.next();
                        EventBuilder eventBuilder = sdk.eventBuilder;
                        String str = next.name;
                        UserStore userStore = (UserStore) eventBuilder.store;
                        // Without a store each count is 0, so with a positive limit every asset is
                        // kept; a negative limit other than -1 removes every asset, since any
                        // count is at least that limit.
                        int downloadCount = userStore != null ? userStore.getDownloadCount(str) : 0;
                        if (downloadCount >= sdk.assetDownloadLimit.intValue()) {
                            Checks3.warn("SwrveSDK asset download limit exceeded for asset %s, so skipping download.", next.name);
                            // Removing through the iterator avoids a
                            // ConcurrentModificationException while the set is walked.
                            iterator.remove();
                            z = true;
                        } else {
                            next.downloadCount = downloadCount;
                        }
                    }
                    Checks3.info("SwrveSDK finished checking for excessive asset downloads. QueueSize:%s", Integer.valueOf(assetsQueue.size()));
                    // One limit-exceeded event is queued for the active user, however many assets
                    // were dropped.
                    if (z) {
                        HashMap hashMap3 = new HashMap();
                        hashMap3.put("name", "Swrve.asset_download_limit_exceeded");
                        sdk.queueEvent(sdk.restClient.getActiveUserId(), "event", hashMap3, null, false);
                    }
                }
                // The download runs in all three regimes with whatever is left in the queue, which
                // may be empty.
                sdk.assetManager.downloadAssets(assetsQueue, dispatchingListener);
            }
            case 26 -> {
                VideoEventDispatcher dispatcher = (VideoEventDispatcher) this.first;
                BoxData boxData = (BoxData) this.second;
                EventDetails details = (EventDetails) this.third;
                VideoEventListener listener = dispatcher.listener;
                int sdkInt = PlatformInfo.SDK_INT;
                listener.handleFormatEvent(boxData, details);
            }
            case 27 -> {
                WebViewStartUpConfig webViewStartUpConfig = (WebViewStartUpConfig) this.first;
                WebViewCompat.WebViewStartUpCallback webViewStartUpCallback = (WebViewCompat.WebViewStartUpCallback) this.second;
                Context context = (Context) this.third;
                Uri uri = WebViewCompat.a;
                WebView.getWebViewClassLoader();
                // When the startup feature is supported, startup is handed over with the callback
                // wrapped in a listener; otherwise this branch does the optional UI-thread work
                // itself and posts the callback.
                if (WebViewFeatureFlags.STARTUP.isSupported()) {
                    KeySource.INSTANCE.startUp(
                            webViewStartUpConfig,
                            new DispatchingListener(webViewStartUpCallback, 12));
                } else {
                    if (webViewStartUpConfig.shouldRunUiThreadStartUpTasks()) {
                        // The default user agent is requested with the application context only
                        // when the config asks for UI-thread startup work, and the returned string
                        // is discarded.
                        WebSettings.getDefaultUserAgent(context.getApplicationContext());
                    }
                    // The callback is posted to the main looper rather than called directly, so it
                    // runs later on the main thread even when this task is already there.
                    new Handler(Looper.getMainLooper()).post(
                            new DispatchRunnable2(webViewStartUpCallback, 6));
                }
            }
            case 28 -> {
                WorkProcessor processor = (WorkProcessor) this.first;
                StartStopToken start = (StartStopToken) this.second;
                WorkId wrapper = start.id;
                String id = wrapper.workSpecId;
                ArrayList reference = new ArrayList();
                // The work spec is read through the database with a loader that also gets the
                // reference list, which later becomes the runner's tags.
                ForecastRecord readWorkSpec = (ForecastRecord) processor.workDatabase.o(
                        new WorkSpecLoader(processor, reference, id, 2));
                if (readWorkSpec == null) {
                    // With no spec for the id, a warning is logged and a DispatchRunnable of kind
                    // 2 for the id is posted to the main executor.
                    WorkLogger.get().warning(WorkProcessor.TAG, "Didn't find WorkSpec for id " + wrapper);
                    ((SerialTaskExecutor) processor.taskExecutor.mainExecutor).execute(new DispatchRunnable(2, processor, wrapper));
                } else {
                    // The inner synchronized block takes the same lock again; Java monitors are
                    // reentrant, so it does not block.
                    synchronized (processor.lock) {
                        Object activeWork;
                        synchronized (processor.lock) {
                            activeWork = processor.getRunningWork(id);
                        }
                        // Work already running for the id: a start with the same generation as the
                        // first stored token just joins that token set, and a different generation
                        // posts the same kind 2 runnable instead of starting anything.
                        if (activeWork != null) {
                            Set tokens = (Set) processor.workTokens.get(id);
                            if (((StartStopToken) tokens.iterator().next()).id.generation == wrapper.generation) {
                                tokens.add(start);
                                WorkLogger.get().debug(WorkProcessor.TAG, "Work " + wrapper + " is already enqueued for processing");
                            } else {
                                ((SerialTaskExecutor) processor.taskExecutor.mainExecutor).execute(new DispatchRunnable(2, processor, wrapper));
                            }
                        } else {
                            // Nothing runs for the id yet: a start launches only when its
                            // generation matches the stored spec's, so spec generation 2 with
                            // token generation 1 is not started.
                            if (readWorkSpec.generation == wrapper.generation) {
                                Context context2 = processor.appContext;
                                WorkConfiguration configuration = processor.configuration;
                                FetchSession fetchSession = processor.taskExecutor;
                                WorkDatabase workDatabase2 = processor.workDatabase;
                                // These getClass() calls are null checks on the context and the
                                // processor before the runner's inputs are gathered.
                                context2.getClass();
                                processor.getClass();
                                CrashlyticsController crashlyticsController = new CrashlyticsController();
                                // The configuration, executor, processor, database, work spec,
                                // tags and application context are gathered on one object that the
                                // runner is built from.
                                crashlyticsController.configuration = configuration;
                                crashlyticsController.taskExecutor = fetchSession;
                                crashlyticsController.processor = processor;
                                crashlyticsController.database = workDatabase2;
                                crashlyticsController.workSpec = readWorkSpec;
                                crashlyticsController.tags = reference;
                                Context applicationContext = context2.getApplicationContext();
                                applicationContext.getClass();
                                crashlyticsController.appContext = applicationContext;
                                new FilteredFlow(15);
                                WorkRunner runner = new WorkRunner(crashlyticsController);
                                var dispatcher = (CoroutineScopeContext) runner.executors.dispatcher;
                                var job = UiHelpers.createEmptyBuilder();
                                // The runner's block is launched in a context made from the
                                // runner's dispatcher plus the value from createEmptyBuilder.
                                var context = dispatcher.plus(job);
                                WorkRunnerBlock block = new WorkRunnerBlock(runner, null, 1);
                                JobFuture jobFuture = FutureBuilders.launchFuture(context, block);
                                // When the future completes, a kind 20 task runs on the main
                                // executor to drop the running entry and tell listeners the
                                // reschedule flag.
                                TaskRunnable completion = new TaskRunnable(processor, jobFuture, runner, 20);
                                SerialTaskExecutor mainExecutor = (SerialTaskExecutor) processor.taskExecutor.mainExecutor;
                                jobFuture.result.addListener(completion, mainExecutor);
                                // The runner and a token set holding only this start are stored
                                // under the lock, so a later start for the same id finds running
                                // work.
                                processor.runningWork.put(id, runner);
                                HashSet workItems = new HashSet();
                                workItems.add(start);
                                processor.workTokens.put(id, workItems);
                                WorkLogger.get().debug(WorkProcessor.TAG, WorkProcessor.class.getSimpleName() + ": processing " + wrapper);
                            } else {
                                ((SerialTaskExecutor) processor.taskExecutor.mainExecutor).execute(new DispatchRunnable(2, processor, wrapper));
                            }
                        }
                    }
                }
            }
            // Every other kind, including negative values, goes here, with the three fields cast
            // and passed to this static method.
            default -> com.bitmovin.player.core.a.b.b((com.bitmovin.player.core.a.b) this.first, (ErrorEvent) this.second,
                    (com.bitmovin.player.core.p.c0) this.third);
        }
    }
}
