/*
 * A single-argument function object that runs one of twenty-one branches, picked by caseIndex at
 * construction, on the argument passed to invoke. The two captured objects supply each branch's
 * context, and their expected types change from case to case, so whoever builds an instance must
 * pair the index with matching objects or invoke fails with ClassCastException. Branches cover
 * closing listener groups, removing frame callbacks, painting text layers, reading forms and
 * trimming telemetry in SQLite, uploading a chunked screenshot payload, touch dispatch, collecting
 * device details, and wiring events, campaigns and lifecycle-bound content. Any throwable, checked
 * or not, leaves invoke unchanged through sneakyThrow.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;
import android.os.StatFs;
import android.view.Choreographer;
import android.view.MotionEvent;
import android.view.View;

import com.lorrovia.sdk.ubform.LorroviaInternal;
import com.lorrovia.sdk.ubform.telemetry.UbTelemetryRecorder;

import java.io.File;
import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class SwitchLambda4 extends LambdaBase2 implements q44 {
    /**
     * Picks the branch in invoke; values 0 to 20 have their own cases and any other value falls to
     * the default painting branch.
     */
    public final int caseIndex;

    /**
     * Context for the chosen branch; its type is cast anew in each case, so it must match what
     * that case expects.
     */
    public final Object firstCaptured;
    public final Object secondCaptured;

    public SwitchLambda4(int caseIndex, Object firstCaptured, Object secondCaptured) {
        super(1);
        this.caseIndex = caseIndex;
        this.firstCaptured = firstCaptured;
        this.secondCaptured = secondCaptured;
    }

    @Override
    public final Object invoke(Object obj) {
        // The whole switch sits in this try so that checked exceptions, such as
        // NameNotFoundException from getPackageInfo or JSONException from parsing, can leave
        // invoke without being declared or wrapped.
        try {
            int selected = this.caseIndex;
            // Shared loop counter, used only by cases 1 and 16, both of which start it from zero.
            int i = 0;
            switch (selected) {
                case 0:
                    CoroutineScope2 scope = (CoroutineScope2) obj;
                    Upstream upstream = (Upstream) this.firstCaptured;
                    Source source = (Source) this.secondCaptured;
                    // The source is wrapped before it is handed to the new group together with the
                    // upstream.
                    Wrapper wrapper = new Wrapper(source, 1);
                    return new ReceiverGroup(upstream, wrapper);
                case 1:
                    ReceiverGroup receiverGroup = (ReceiverGroup) this.firstCaptured;
                    // Holding the group's lock while setting closed and draining listeners keeps
                    // other holders of that lock from adding or using listeners halfway through
                    // the shutdown.
                    synchronized (receiverGroup.lock) {
                        receiverGroup.closed = true;
                        ReferenceArrayList referenceArrayList = receiverGroup.listeners;
                        Object[] elements = referenceArrayList.elements;
                        int listenerCount = referenceArrayList.size;
                        while (i < listenerCount) {
                            // Listeners are held through reference holders, so get() can return
                            // null for one that is gone; such entries are skipped.
                            Listener listener = (Listener) ((RefHolder) elements[i]).get();
                            if (listener != null) {
                                Connection connection = listener.connection;
                                if (connection != null) {
                                    // Each live connection is closed once and then nulled, so a
                                    // listener that is visited again finds no connection to close.
                                    connection.closeConnection();
                                    listener.connection = null;
                                }
                            }
                            i++;
                        }
                        receiverGroup.listeners.clear();
                    }
                    // The session slot is cleared after the lock is released: its pending value is
                    // set to null and its delegate reset.
                    SessionSlot sessionSlot = ((Source) this.secondCaptured).slot;
                    sessionSlot.pending.set((Object) null);
                    sessionSlot.delegate.reset();
                    return yma.a;
                case 2:
                    EffectScope effectScope = (EffectScope) obj;
                    PositionHost positionHost = (PositionHost) this.firstCaptured;
                    PositionProvider positionProvider = (PositionProvider) this.secondCaptured;
                    // The provider is installed before updatePosition so the update uses it.
                    positionHost.setPositionProvider(positionProvider);
                    positionHost.updatePosition();
                    return new ResultState(0);
                case 3:
                    FrameRegistry frameRegistry = (FrameRegistry) this.firstCaptured;
                    FrameCallback frameCallback = (FrameCallback) this.secondCaptured;
                    // Removal runs under the registry lock, the same one that guards its callback
                    // collection.
                    synchronized (frameRegistry.lock) {
                        frameRegistry.callbacks.remove(frameCallback);
                    }
                    return yma.a;
                case 4:
                    ((Choreographer) ((ChoreographerHolder) this.firstCaptured).choreographer).removeFrameCallback((FrameCallback) this.secondCaptured);
                    return yma.a;
                case 5:
                    // The incoming block is merged with the captured block, and the merged result
                    // is what the emitter receives.
                    DataBlock dataBlock = (DataBlock) obj;
                    ((Emitter) this.firstCaptured).emit(dataBlock.merge((DataBlock) this.secondCaptured));
                    return yma.a;
                case 6:
                    ((TextLayoutPainter) obj).paintLayer((LayoutTarget) this.firstCaptured, 0, 0, ((LayoutParams) this.secondCaptured).style.resolve());
                    return yma.a;
                case 7:
                    TextLayoutPainter.paint((TextLayoutPainter) obj, (LayoutTarget) this.firstCaptured, 0, 0, ((Config) this.secondCaptured).size, 4);
                    return yma.a;
                case 8:
                    // The argument arrives as any Number and is read as a float before being
                    // handed to a new SessionUpdate launched on the captured scope.
                    float floatValue = ((Number) obj).floatValue();
                    CoroutineLaunches.launch$default((CoroutineScope2) this.firstCaptured, null, null, new SessionUpdate((SessionCoordinator) this.secondCaptured, floatValue, null, 1), 3);
                    return yma.a;
                case 9:
                    SessionCoordinator sessionCoordinator = (SessionCoordinator) this.firstCaptured;
                    long packedOffset = ((OffsetUtils) obj).packedValue;
                    // The mask keeps only the low 32 bits of the packed offset; for example a
                    // packed value of 0x0000000500000007 yields position 7.
                    int position = (int) (packedOffset & 4294967295L);
                    sessionCoordinator.receiveQueue.push(position);
                    Scheduler scheduler = sessionCoordinator.owner;
                    // The captured function turns the position into a Snapshot, which is scheduled
                    // with the scheduler's current state value.
                    scheduler.schedule((Snapshot) ((q44) this.secondCaptured).invoke(position), scheduler.stateRef.getValue());
                    return yma.a;
                case 10:
                    Throwable error = (Throwable) obj;
                    Completion completion = (Completion) this.firstCaptured;
                    // A null throwable means normal completion and the value comes from the
                    // captured object; a CancellationException cancels; any other error is passed
                    // on through fail.
                    if (error != null) {
                        if (error instanceof CancellationException) {
                            completion.cancel();
                        } else {
                            completion.fail(error);
                        }
                    } else {
                        completion.complete(((yq2) this.secondCaptured).F());
                    }
                    return yma.a;
                case 11:
                    Message message = (Message) obj;
                    message.getClass();
                    FormSession formSession = (FormSession) this.firstCaptured;
                    // The actual event handling runs later on the launched coroutine with the
                    // message, session and captured context.
                    CoroutineLaunches.launch$default(formSession.scope, DispatcherHolder.dispatcher, null, new EventDispatcher2(message, formSession, (Context) this.secondCaptured, null), 2);
                    return yma.a;
                case 12:
                    SQLiteDatabase formsDb = (SQLiteDatabase) obj;
                    formsDb.getClass();
                    // The lookup uses the captured holder's database rather than the argument,
                    // with the captured string bound as the id parameter.
                    Cursor cursor = ((DatabaseHolder) this.firstCaptured).database.rawQuery("SELECT * FROM forms WHERE id = ?", new String[]{(String) this.secondCaptured});
                    // Stays empty when no row matches or the result has no form column.
                    String form = "";
                    try {
                        if (cursor.moveToFirst()) {
                            int columnIndex = cursor.getColumnIndex("form");
                            if (columnIndex >= 0) {
                                String string = cursor.getString(columnIndex);
                                string.getClass();
                                form = string;
                            }
                        }
                    } catch (Throwable queryError) {
                        // On a failure the cursor is closed with the error attached and the
                        // original throwable is rethrown; on success the cursor is closed after
                        // the try.
                        try {
                            throw queryError;
                        } finally {
                            ResourceHelper.closeWithCause(cursor, queryError);
                        }
                    }
                    cursor.close();
                    return form;
                case 13:
                    DispatchFunction stepOne = DispatchFunction.STEP_1;
                    DispatchFunction stepZero = DispatchFunction.STEP_0;
                    UbResponseBody responseBody = (UbResponseBody) obj;
                    responseBody.getClass();
                    String body = responseBody.getBody();
                    body.getClass();
                    // Both id and sig are required; getString throws if either is absent, and that
                    // escapes through sneakyThrow.
                    JSONObject response = new JSONObject(body);
                    String feedbackId = response.getString("id");
                    feedbackId.getClass();
                    String signature = response.getString("sig");
                    signature.getClass();
                    // Stays empty when the radar layer has no payload, so no request is made in
                    // that case.
                    ArrayList requests = new ArrayList();
                    RadarLayer radarLayer = (RadarLayer) this.firstCaptured;
                    String payload = radarLayer.payload;
                    if (payload != null) {
                        LorroviaFeedbackSender sender = (LorroviaFeedbackSender) this.secondCaptured;
                        RequestClient client = sender.client;
                        RequestSettings settings = sender.settings;
                        // Split the payload into chunks of at most 31250 characters
                        List<String> chunked = new ArrayList<>();
                        int payloadLength = payload.length();
                        // Worked example: a payload of 70000 characters gives 2 full chunks of
                        // 31250 plus a remainder of 7500, so three chunk requests are built as
                        // parts 1, 2 and 3.
                        int fullChunks = payloadLength / 31250;
                        for (int chunk = 0; chunk < fullChunks; chunk++) {
                            chunked.add(payload.substring(chunk * 31250, chunk * 31250 + 31250));
                        }
                        // The tail chunk is added only when there is a remainder, so a length that
                        // is an exact multiple of 31250 gets no empty chunk here.
                        if (payloadLength % 31250 > 0) {
                            chunked.add(payload.substring(fullChunks * 31250));
                        }
                        ArrayList chunkRequests = new ArrayList();
                        int chunkCount = chunked.size();
                        int chunkIndex = 0;
                        // Part numbers start at 1 and rise by one per chunk, so after the loop
                        // part is one past the last chunk.
                        int part = 1;
                        while (chunkIndex < chunkCount) {
                            String chunkText = chunked.get(chunkIndex);
                            chunkIndex++;
                            chunkText.getClass();
                            JSONObject chunkFeedback = LorroviaFeedbackSender.buildScreenshotFeedback(part, feedbackId, signature, chunkText, false);
                            // Every request is sent and then mapped with the same two step values;
                            // the mapped results, not the raw responses, go into the returned
                            // list.
                            chunkRequests.add(RequestHelper.map(RequestHelper.send(client, settings.requestFactory.createRequest("https://w.lorrovia.com/incoming", chunkFeedback)), stepZero, stepOne));
                            part++;
                        }
                        // A closing request with empty text and the final flag set always follows
                        // the chunks; with the 70000-character example it is part 4, and an empty
                        // payload still sends this one request as part 1.
                        JSONObject finalFeedback = LorroviaFeedbackSender.buildScreenshotFeedback(part, feedbackId, signature, "", true);
                        chunkRequests.add(RequestHelper.map(RequestHelper.send(client, settings.requestFactory.createRequest("https://w.lorrovia.com/incoming", finalFeedback)), stepZero, stepOne));
                        requests.addAll(chunkRequests);
                    }
                    return requests;
                case 14:
                    MotionEvent motionEvent = (MotionEvent) obj;
                    TouchHandler touchHandler = (TouchHandler) this.secondCaptured;
                    // Action code 0 is ACTION_DOWN: only at the start of a gesture does the
                    // predicate's answer decide whether the holder is marked Dispatching or
                    // NotDispatching.
                    if (motionEvent.getActionMasked() == 0) {
                        MultiServiceHolder multiServiceHolder = (MultiServiceHolder) this.firstCaptured;
                        TouchPredicate touchPredicate = touchHandler.handler;
                        if (touchPredicate != null) {
                            multiServiceHolder.second = ((Boolean) touchPredicate.invoke(motionEvent)).booleanValue() ? TouchDispatchState.Dispatching : TouchDispatchState.NotDispatching;
                        } else {
                            // A missing handler is reported as an uninitialised onTouchEvent; the
                            // throw null after it only satisfies the compiler's flow rules.
                            ObjectsUtil.throwUninitialized("onTouchEvent");
                            throw null;
                        }
                    } else {
                        TouchPredicate touchPredicate = touchHandler.handler;
                        if (touchPredicate != null) {
                            // For every other action the event is still passed to the predicate
                            // but its answer is ignored.
                            touchPredicate.invoke(motionEvent);
                        } else {
                            ObjectsUtil.throwUninitialized("onTouchEvent");
                            throw null;
                        }
                    }
                    return yma.a;
                case 15:
                    TextLayoutPainter.paint((TextLayoutPainter) obj, (LayoutTarget) this.firstCaptured, 0, 0, ((Metrics) this.secondCaptured).height, 4);
                    return yma.a;
                case 16:
                    SQLiteDatabase telemetryDb = (SQLiteDatabase) obj;
                    telemetryDb.getClass();
                    ArrayList logs = (ArrayList) this.firstCaptured;
                    // Only the newest 10 entries are kept; excess counts how many older ones are
                    // dropped from the front.
                    int excess = logs.size() - 10;
                    JsonMapper jsonMapper = (JsonMapper) this.secondCaptured;
                    jsonMapper.getClass();
                    SQLiteDatabase targetDb = jsonMapper.database;
                    List recentLogs = logs.subList(Math.max(0, excess), logs.size());
                    // The stored count is read from the argument database, while deletions and
                    // inserts go to the mapper's database.
                    int storedCount = (int) DatabaseUtils.queryNumEntries(telemetryDb, "telemetry");
                    // Rows to remove so that the table holds at most 10 afterwards. Example: 15
                    // logs leave 10 recent ones; with 4 rows stored, toDelete is 10 minus (10
                    // minus 4), which is 4, and after inserting 10 the table holds 10.
                    int toDelete = Math.max(0, recentLogs.size() - (10 - storedCount));
                    for (int deleted = 0; deleted < toDelete; deleted++) {
                        // Each pass deletes the single row with the lowest id, so the oldest
                        // entries go first.
                        targetDb.delete("telemetry", "id IN (SELECT id FROM telemetry ORDER BY id ASC LIMIT 1);", (String[]) null);
                    }
                    int logCount = recentLogs.size();
                    while (i < logCount) {
                        String log = (String) recentLogs.get(i);
                        ContentValues contentValues = new ContentValues();
                        contentValues.put("log", log);
                        targetDb.insert("telemetry", (String) null, contentValues);
                        i++;
                    }
                    // The result is how many entries were inserted, not the table size.
                    return Integer.valueOf(recentLogs.size());
                case 17:
                    DeviceQuery deviceQuery = (DeviceQuery) obj;
                    deviceQuery.getClass();
                    Context context = (Context) this.firstCaptured;
                    String appId = (String) this.secondCaptured;
                    // This call is outside the inner try blocks, so a missing package here ends
                    // the whole branch with NameNotFoundException.
                    PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                    String appName;
                    try {
                        ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getApplicationInfo().packageName, 0);
                        applicationInfo.getClass();
                        CharSequence applicationLabel = context.getPackageManager().getApplicationLabel(applicationInfo);
                        applicationLabel.getClass();
                        // Falls back to the package name when the application info cannot be
                        // found.
                        appName = (String) applicationLabel;
                    } catch (PackageManager.NameNotFoundException e) {
                        appName = packageInfo.packageName;
                    }
                    String versionName = packageInfo.versionName;
                    if (versionName == null) {
                        versionName = "";
                    }
                    boolean debuggable = false;
                    try {
                        ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), 0);
                        applicationInfo.getClass();
                        // Bit value 2 is ApplicationInfo.FLAG_DEBUGGABLE; any lookup failure
                        // leaves debuggable false.
                        if ((applicationInfo.flags & 2) != 0) {
                            debuggable = true;
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                    }
                    appName.getClass();
                    // Registering with a null receiver only returns the current sticky battery
                    // intent, or null when there is none.
                    Intent batteryIntent = context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
                    double batteryLevel = -1.0;
                    int level = batteryIntent != null ? batteryIntent.getIntExtra("level", -1) : -1;
                    int scale = batteryIntent != null ? batteryIntent.getIntExtra("scale", -1) : -1;
                    // The level stays -1.0 unless both extras are present; otherwise the ratio is
                    // rounded to two places half up, so level 57 on scale 100 gives 0.57.
                    if (!(level == -1 || scale == -1)) {
                        batteryLevel = BigDecimal.valueOf(((float) level) / ((float) scale)).setScale(2, 4).doubleValue();
                    }
                    NetworkType networkType = NetworkType.NO_CONNECTION;
                    Object connectivityService = context.getSystemService("connectivity");
                    connectivityService.getClass();
                    ConnectivityManager connectivityManager = (ConnectivityManager) connectivityService;
                    try {
                        // Wifi is checked first, then cellular, then ethernet; no active network,
                        // another transport or a SecurityException keeps NO_CONNECTION.
                        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
                        if (networkCapabilities != null) {
                            if (networkCapabilities.hasTransport(1)) {
                                networkType = NetworkType.WIFI;
                            } else if (networkCapabilities.hasTransport(0)) {
                                networkType = NetworkType.CELLULAR;
                            } else if (networkCapabilities.hasTransport(3)) {
                                networkType = NetworkType.ETHERNET;
                            }
                        }
                    } catch (SecurityException e) {
                    }
                    String networkLabel = networkType.label;
                    // Orientation value 1 is portrait; every other value, including undefined, is
                    // reported as Landscape.
                    String orientation = context.getResources().getConfiguration().orientation == 1 ? "Portrait" : "Landscape";
                    String resolution = context.getResources().getDisplayMetrics().widthPixels + "x" + context.getResources().getDisplayMetrics().heightPixels;
                    ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
                    Object activityService = context.getSystemService("activity");
                    activityService.getClass();
                    ((ActivityManager) activityService).getMemoryInfo(memoryInfo);
                    // Memory figures are divided by 1024, so available and total memory are
                    // reported in kilobytes.
                    long availableMemory = memoryInfo.availMem / 1024;
                    ActivityManager.MemoryInfo totalMemoryInfo = new ActivityManager.MemoryInfo();
                    Object secondActivityService = context.getSystemService("activity");
                    secondActivityService.getClass();
                    ((ActivityManager) secondActivityService).getMemoryInfo(totalMemoryInfo);
                    long totalMemory = totalMemoryInfo.totalMem / 1024;
                    String osVersion = Build.VERSION.RELEASE;
                    osVersion.getClass();
                    String model = Build.MODEL;
                    model.getClass();
                    RootPathsLazy rootPathsLazy = RootDetector.searchPaths;
                    String[] rootPaths = (String[]) rootPathsLazy.getValue();
                    int rootPathCount = rootPaths.length;
                    int pathIndex = 0;
                    boolean rooted;
                    // Stops at the first search path containing an su file; rooted is false only
                    // after every path has been checked.
                    while (true) {
                        if (pathIndex >= rootPathCount) {
                            rooted = false;
                            break;
                        } else if (new File(StringUtils.appendPath(rootPaths[pathIndex], "su")).exists()) {
                            rooted = true;
                            break;
                        } else {
                            pathIndex++;
                        }
                    }
                    String absolutePath = Environment.getDataDirectory().getAbsolutePath();
                    StatFs statFs = new StatFs(absolutePath);
                    RootPathsLazy rootPathsRef = RootDetector.searchPaths;
                    // Available storage on the data partition is block size times available
                    // blocks, in kilobytes; the total below uses the block count instead.
                    long availableStorage = (statFs.getBlockSizeLong() * statFs.getAvailableBlocksLong()) / 1024;
                    String dataPath = Environment.getDataDirectory().getAbsolutePath();
                    StatFs dataStatFs = new StatFs(dataPath);
                    DeviceInfo deviceInfo = new DeviceInfo(appName, versionName, appId, debuggable, osVersion, "9.0.1", batteryLevel, model, networkLabel, orientation, rooted, "android", resolution, availableMemory, totalMemory, availableStorage, (dataStatFs.getBlockSizeLong() * dataStatFs.getBlockCountLong()) / 1024);
                    return deviceInfo;
                case 18:
                    UbTelemetryRecorder recorder = (UbTelemetryRecorder) obj;
                    recorder.getClass();
                    String eventName = (String) this.firstCaptured;
                    TelemetryType telemetryType = TelemetryType.METHOD;
                    // The event is recorded in telemetry before checking whether a displayer
                    // exists.
                    recorder.a(new TelemetryEvent("event", eventName, telemetryType));
                    LorroviaInternal lorroviaInternal = (LorroviaInternal) this.secondCaptured;
                    CampaignDisplayer campaignDisplayer = lorroviaInternal.d();
                    if (campaignDisplayer != null) {
                        boolean flag = lorroviaInternal.e;
                        ConcurrentHashMap variables = lorroviaInternal.b;
                        // Variable values are copied into a sized map as strings via toString, so
                        // a null value fails here with NullPointerException.
                        int capacity = CollectionSizing.mapCapacity(variables.size());
                        LinkedHashMap stringVariables = new LinkedHashMap(capacity);
                        for (Map.Entry entry : (Set<Map.Entry>) variables.entrySet()) {
                            stringVariables.put(entry.getKey(), entry.getValue().toString());
                        }
                        obj = new EventCallback(new EventRequest(campaignDisplayer.dependencies.provider.get(), eventName, new ConcurrentHashMap(stringVariables), campaignDisplayer, flag, lorroviaInternal.f, lorroviaInternal.g), recorder, lorroviaInternal, 5);
                    } else {
                        // Without a displayer the failure is logged, recorded as an error message
                        // with code 400, and the result callback is notified instead of sending
                        // the event.
                        LoggerHolder.logger.logError("sendEvent not called due to initialisation with invalid AppId");
                        recorder.a(new TelemetryEvent("errM", "sendEvent not called due to initialisation with invalid AppId", telemetryType));
                        recorder.a(new TelemetryEvent("errC", "400", telemetryType));
                        recorder.d();
                        LorroviaInternal.a(lorroviaInternal, lorroviaInternal.b().resultCallback);
                        obj = new ld2(null, 2);
                    }
                    return obj;
                case 19:
                    UbTelemetryRecorder telemetryRecorder = (UbTelemetryRecorder) obj;
                    telemetryRecorder.getClass();
                    LorroviaInternal lorrovia = (LorroviaInternal) this.firstCaptured;
                    // A missing displayer is only logged and recorded here; the attach step below
                    // simply does nothing in that case.
                    if (lorrovia.d() == null) {
                        LoggerHolder.logger.logError("campaignManager not initialised due to invalid AppId");
                        TelemetryType methodType = TelemetryType.METHOD;
                        telemetryRecorder.a(new TelemetryEvent("errM", "campaignManager not initialised due to invalid AppId", methodType));
                        telemetryRecorder.a(new TelemetryEvent("errC", "400", methodType));
                    }
                    CampaignDisplayer displayer = lorrovia.d();
                    if (displayer != null) {
                        // The host activity is held weakly, so the displayer does not keep it from
                        // being collected.
                        displayer.hostReference = new WeakReference<>((HostActivity) this.secondCaptured);
                    }
                    telemetryRecorder.d();
                    return yma.a;
                case 20:
                    LifecycleBinder lifecycleBinder = (LifecycleBinder) obj;
                    SuspendFunction2 contentCallback = (SuspendFunction2) this.secondCaptured;
                    ViewHolder viewHolder = (ViewHolder) this.firstCaptured;
                    // Nothing happens once the holder is attached; until then each call replaces
                    // the stored callback.
                    if (!viewHolder.attached) {
                        rj5 lifecycleOwner = lifecycleBinder.owner;
                        View view = lifecycleBinder.view;
                        Source2 lifecycle = lifecycleOwner.getLifecycle();
                        viewHolder.callback = contentCallback;
                        if (viewHolder.observedLifecycle == null) {
                            // The lifecycle observer must be added on the view's own looper
                            // thread, so from any other thread the registration is posted to the
                            // view instead.
                            if (!ObjectsUtil.areEqual(Looper.myLooper(), view.getHandler().getLooper())) {
                                view.post(new DispatchRunnable(23, viewHolder, (Object) lifecycle));
                            } else {
                                viewHolder.observedLifecycle = lifecycle;
                                lifecycle.addObserver(viewHolder);
                            }
                        } else if (lifecycle.getCurrentState().compareTo(LifecycleState.CREATED) >= 0) {
                            ComposeHost composeHost = viewHolder.composeHost;
                            ar1 composableLambda = new ar1(-1723985096, new ContentBuilder(viewHolder, lifecycleBinder, contentCallback), true);
                            composeHost.setContent(composableLambda);
                        }
                    }
                    return yma.a;
                default:
                    ((TextLayoutPainter) obj).paintLayer((LayoutTarget) this.firstCaptured, 0, 0, ((Dimensions) this.secondCaptured).width);
                    return yma.a;
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the original throwable propagates
        // unchanged and the declared RuntimeException return is never produced.
        throw (T) thrown;
    }
}
