/*
 * Runs one deferred action per instance, chosen by kind, by casting the stored target and argument
 * to the types that kind expects and handing them on. Most kinds forward a single call. The larger
 * ones swap video surfaces, notify a listener list under its lock, run a task with guaranteed
 * cleanup, or try to auto-show an in-app message. Kind 14 calls processEvents, which turns each
 * queued tracker event into a payload: it stamps identifiers, merges subject data and
 * state-machine values, and attaches context entities. The payload then goes to the emitter,
 * unless a filter rejects it, in which case it is dropped. kind, target and argument are final and
 * set once by a constructor, so an instance always performs the same action.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.view.Surface;
import android.webkit.WebView;

import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpResult;

import com.bitmovin.player.PlayerView;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.ui.UiConfig;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch taken in run: values 0 through 27 have their own cases, and any other
     * value goes to the default branch.
     */
    public final int kind;
    /**
     * Target and argument are cast only inside run, so a pair that does not fit the kind fails
     * with ClassCastException when run is called, not when the object is built.
     */
    public final Object target;
    public final Object argument;

    // Builds the payload of every queued event and hands it to the emitter unless a state machine filters it out.
    private final void processEvents() {
        // The holder's value must iterate pairs of a context and an event, and the tracker
        // supplies every setting read below: ids, flags, subject, state manager and emitter.
        ValueHolder holder = (ValueHolder) this.target;
        Tracker config = (Tracker) this.argument;
        // Each pair is handled on its own; a filtered event skips storage, but the loop still goes
        // on to the next pair.
        for (QueryParam param : (Iterable<QueryParam>) holder.value) {
            SnowPlowContext context = (SnowPlowContext) param.first;
            TrackerEvent event = (TrackerEvent) param.second;
            Payload payload = new Payload();
            String eventSchema = event.schema;
            if (eventSchema != null) {
                eventSchema.equals("iglu:com.snowplowanalytics.mobile/application_install/jsonschema/1-0-0");
            }
            // Base fields go first: the event id, the timestamp as a decimal string, then app id,
            // namespace and tracker version from the tracker.
            payload.add("eid", event.eventId.toString());
            payload.add("dtm", String.valueOf(event.timestamp));
            payload.add("aid", config.appId);
            payload.add("tna", config.namespace);
            payload.add("tv", config.trackerVersion);
            Subject subject = config.subject;
            if (subject != null) {
                boolean anonymise = config.userAnonymisation;
                HashMap subjectMap = subject.pairs;
                // Anonymisation works on a copy, so this payload gets no uid, duid, tnuid or ip
                // while the subject's own map keeps them.
                if (anonymise) {
                    subjectMap = new HashMap(subjectMap);
                    subjectMap.remove("uid");
                    subjectMap.remove("duid");
                    subjectMap.remove("tnuid");
                    subjectMap.remove("ip");
                }
                payload.addMap(new HashMap(subjectMap));
            }
            payload.add("p", config.devicePlatform.value);
            // Primitive events use their own name as the event type; all others are sent as type
            // ue, and their data goes into the unstruct block further down.
            if (event.primitive) {
                payload.add("e", event.name);
            } else {
                payload.add("e", "ue");
            }
            // Payload updaters are gathered under the state manager's lock: machines registered
            // for this exact schema come first, then those under the wildcard key.
            StateManager rules1 = config.stateManager;
            String url;
            synchronized (rules1) {
                LinkedList list = new LinkedList();
                List list1 = (List) ((HashMap) rules1.payloadUpdaters).get(event.schema);
                if (list1 != null) {
                    list.addAll((Collection) list1);
                }
                List list2 = (List) ((HashMap) rules1.payloadUpdaters).get("*");
                if (list2 != null) {
                    list.addAll((Collection) list2);
                }
                Iterator iterator = list.iterator();
                while (true) {
                    boolean hasNext = iterator.hasNext();
                    // url is reset on every pass, so it is always null once the loop exits; the
                    // variable is reused later to hold the deep-link referrer.
                    url = null;
                    if (!hasNext) {
                        break;
                    }
                    StateMachine machine = (StateMachine) iterator.next();
                    String stateKey = (String) ((HashMap) rules1.stateIdentifiers).get(machine);
                    // Machines without a state identifier are skipped; for the others the event
                    // must carry a state, and the machine gets the state stored under its
                    // identifier.
                    if (stateKey != null) {
                        TrackerState state = event.state;
                        if (state == null) {
                            ObjectsUtil.throwUninitialized("state");
                            throw null;
                        }
                        Map map = machine.payloadValues(event, state.stateFor(stateKey));
                        if (map != null) {
                            for (Map.Entry entry : (Set<Map.Entry>)((HashMap)map).entrySet()) {
                                String key = (String) entry.getKey();
                                Object value = entry.getValue();
                                // Values are only added for keys the event payload lacks, so the
                                // event's own data and earlier machines win: payload {a=1} with
                                // machine values {a=2, b=3} becomes {a=1, b=3}.
                                if (((HashMap)event.payload()).get(key) == null) {
                                    ((HashMap)event.payload()).put(key, value);
                                }
                            }
                        }
                    }
                }
            }
            // The application entity holds the version name plus the long version code as build;
            // it is left out when the version name is null or the package lookup fails.
            if (config.applicationContextEnabled) {
                Context context2 = config.context;
                int logLevel = TrackerUtil.logLevel;
                context2.getClass();
                SelfDescribingJson appContext;
                try {
                    PackageInfo packageInfo = context2.getPackageManager().getPackageInfo(context2.getPackageName(), 0);
                    String versionName = packageInfo.versionName;
                    String versionCode = String.valueOf(packageInfo.getLongVersionCode());
                    if (versionName != null) {
                        HashMap map = new HashMap();
                        TrackerUtil.putIfNotNull("version", versionName, map);
                        TrackerUtil.putIfNotNull("build", versionCode, map);
                        appContext = new SelfDescribingJson(map, "iglu:com.snowplowanalytics.mobile/application/jsonschema/1-0-0");
                    } else {
                        appContext = null;
                    }
                } catch (PackageManager.NameNotFoundException e2) {
                    Logger.error("byc", "Failed to find application context: %s", e2.getMessage());
                    appContext = null;
                }
                if (appContext != null) {
                    ((ArrayList)event.entities()).add(appContext);
                }
            }
            // Device info is set up lazily and refreshed under its own lock before its values are
            // read below.
            if (config.platformContextEnabled) {
                DeviceInfoMonitor deviceInfo = config.deviceInfo;
                boolean anonymise = config.userAnonymisation;
                synchronized (deviceInfo) {
                    if (!deviceInfo.initialized) {
                        deviceInfo.initialize();
                    }
                    long currentTimeMillis = System.currentTimeMillis();
                    // Each group refreshes once its interval has fully elapsed: last update at
                    // 1000 ms, now 6000 and interval 5000 gives 6000 - 1000 >= 5000, so it
                    // refreshes.
                    if (currentTimeMillis - deviceInfo.lastPrimaryUpdate >= deviceInfo.primaryInterval) {
                        deviceInfo.updatePrimary();
                    }
                    if (currentTimeMillis - deviceInfo.lastSecondaryUpdate >= deviceInfo.secondaryInterval) {
                        deviceInfo.updateSecondary();
                    }
                }
                HashMap values = deviceInfo.values;
                // All four keys must be present; the first missing one ends the loop with no
                // device entity.
                String[] requiredKeys = {"osType", "osVersion", "deviceManufacturer", "deviceModel"};
                int logLevel = TrackerUtil.logLevel;
                values.getClass();
                int index = 0;
                while (true) {
                    SelfDescribingJson deviceContext;
                    if (index < 4) {
                        if (values.containsKey(requiredKeys[index])) {
                            index++;
                            continue;
                        }
                        deviceContext = null;
                    } else if (anonymise && deviceInfo.values.containsKey("androidIdfa")) {
                        HashMap currentValues = deviceInfo.values;
                        HashMap map = new HashMap(currentValues);
                        map.remove("androidIdfa");
                        deviceContext = new SelfDescribingJson(map, "iglu:com.snowplowanalytics.snowplow/mobile_context/jsonschema/1-0-3");
                    } else {
                        HashMap currentValues = deviceInfo.values;
                        deviceContext = new SelfDescribingJson(currentValues, "iglu:com.snowplowanalytics.snowplow/mobile_context/jsonschema/1-0-3");
                    }
                    if (deviceContext != null) {
                        ((ArrayList)event.entities()).add(deviceContext);
                    }
                    break;
                }
            }
            // Service events get neither the geolocation entity nor the GDPR entity.
            if (!event.service) {
                if (config.geoLocationContextEnabled) {
                    Context context3 = config.context;
                    int logLevel = TrackerUtil.logLevel;
                    context3.getClass();
                    // Provider choice: gps when enabled, else network when enabled, else the first
                    // enabled provider the manager lists, else null; with no location manager the
                    // provider ends null and no location is read.
                    Object provider = "network";
                    Object systemService = context3.getSystemService("location");
                    LocationManager manager;
                    if (systemService instanceof LocationManager) {
                        manager = (LocationManager) systemService;
                    } else {
                        manager = null;
                    }
                    Location lastKnownLocation;
                    try {
                        if (manager != null && manager.isProviderEnabled("gps")) {
                            provider = "gps";
                        } else if (manager == null || !manager.isProviderEnabled("network")) {
                            List providers;
                            if (manager != null) {
                                providers = manager.getProviders(true);
                            } else {
                                providers = null;
                            }
                            provider = providers != null && providers.size() > 0 ? providers.get(0) : null;
                        }
                        String providerName = (String) provider;
                        if (providerName != null && providerName.length() > 0 && manager != null) {
                            lastKnownLocation = manager.getLastKnownLocation(providerName);
                        } else {
                            lastKnownLocation = null;
                        }
                    } catch (SecurityException e2) {
                        Logger.error("byc", "Exception occurred when retrieving location: %s", e2.toString());
                        lastKnownLocation = null;
                    }
                    SelfDescribingJson geoContext;
                    // The context is only built when both coordinates are present.
                    buildGeoContext: {
                        if (lastKnownLocation != null) {
                            HashMap map = new HashMap();
                            TrackerUtil.putIfNotNull("latitude", lastKnownLocation.getLatitude(), map);
                            TrackerUtil.putIfNotNull("longitude", lastKnownLocation.getLongitude(), map);
                            TrackerUtil.putIfNotNull("altitude", lastKnownLocation.getAltitude(), map);
                            TrackerUtil.putIfNotNull("latitudeLongitudeAccuracy", lastKnownLocation.getAccuracy(), map);
                            TrackerUtil.putIfNotNull("speed", lastKnownLocation.getSpeed(), map);
                            TrackerUtil.putIfNotNull("bearing", lastKnownLocation.getBearing(), map);
                            TrackerUtil.putIfNotNull("timestamp", System.currentTimeMillis(), map);
                            String[] requiredKeys = {"latitude", "longitude"};
                            int index = 0;
                            while (true) {
                                if (index >= 2) {
                                    geoContext = new SelfDescribingJson(map, "iglu:com.snowplowanalytics.snowplow/geolocation_context/jsonschema/1-1-0");
                                    break buildGeoContext;
                                }
                                if (!map.containsKey(requiredKeys[index])) {
                                    break;
                                }
                                index++;
                            }
                        }
                        geoContext = null;
                    }
                    if (geoContext != null) {
                        ((ArrayList)event.entities()).add(geoContext);
                    }
                }
                // The GDPR entity is added whenever the tracker has one configured, with the
                // processing basis lower-cased using the default locale.
                LocationService locationService = config.gdprContext;
                if (locationService != null) {
                    HashMap map = new HashMap();
                    String basis = ((ProcessingBasis) locationService.basis).toString();
                    Locale locale = Locale.getDefault();
                    locale.getClass();
                    String basisLower = basis.toLowerCase(locale);
                    basisLower.getClass();
                    map.put("basisForProcessing", basisLower);
                    map.put("documentId", (String) locationService.documentId);
                    map.put("documentVersion", (String) locationService.documentVersion);
                    map.put("documentDescription", (String) locationService.documentDescription);
                    SelfDescribingJson gdprContext = new SelfDescribingJson(map, "iglu:com.snowplowanalytics.snowplow/gdpr/jsonschema/1-0-0");
                    ((ArrayList)event.entities()).add(gdprContext);
                }
            }
            // Entity generators are looked up by schema, or by event name when the schema is null,
            // plus the wildcard list, all under the state manager's lock.
            StateManager rules2 = config.stateManager;
            LinkedList list;
            synchronized (rules2) {
                String schemaKey = event.schema;
                if (schemaKey == null) {
                    schemaKey = event.name;
                }
                list = new LinkedList();
                LinkedList list1 = new LinkedList();
                List list2 = (List) ((HashMap) rules2.entityGenerators).get(schemaKey);
                if (list2 != null) {
                    list1.addAll((Collection) list2);
                }
                List list3 = (List) ((HashMap) rules2.entityGenerators).get("*");
                if (list3 != null) {
                    list1.addAll((Collection) list3);
                }
                for (StateMachine machine : (LinkedList<StateMachine>)list1) {
                    String stateKey = (String) ((HashMap) rules2.stateIdentifiers).get(machine);
                    if (stateKey != null) {
                        TrackerState state = event.state;
                        if (state == null) {
                            ObjectsUtil.throwUninitialized("state");
                            throw null;
                        }
                        List list4 = machine.entities(event, state.stateFor(stateKey));
                        if (list4 != null) {
                            list.addAll((Collection) list4);
                        }
                    }
                }
            }
            // Generated entities are appended outside the lock, after the application, device,
            // geolocation and GDPR entities.
            for (SelfDescribingJson json : (LinkedList<SelfDescribingJson>) list) {
                json.getClass();
                ((ArrayList)event.entities()).add(json);
            }
            boolean base64 = config.base64Encoded;
            // Primitive events merge their fields straight into the top level. A self-describing
            // event with a schema is wrapped twice, first in its own schema and then in the
            // unstruct_event envelope. One with a null schema adds no event data.
            if (event.primitive) {
                payload.addMap(event.payload());
            } else {
                String unstructSchema = event.schema;
                if (unstructSchema != null) {
                    Map map = event.payload();
                    SelfDescribingJson unstruct = new SelfDescribingJson(map, unstructSchema);
                    HashMap map1 = new HashMap();
                    map1.put("schema", "iglu:com.snowplowanalytics.snowplow/unstruct_event/jsonschema/1-0-0");
                    map1.put("data", unstruct.data);
                    payload.addJson(map1, base64, "ue_px", "ue_pr");
                }
            }
            boolean base64Contexts = config.base64Encoded;
            // All entities, in the order added, are gathered into one contexts envelope; nothing
            // is added when the list is empty.
            if (!((ArrayList)event.entities()).isEmpty()) {
                LinkedList list1 = new LinkedList();
                ArrayList list2 = (ArrayList) event.entities();
                int size = list2.size();
                int index = 0;
                while (index < size) {
                    Object item = list2.get(index);
                    index++;
                    list1.add(((SelfDescribingJson) item).data);
                }
                payload.addJson(new SelfDescribingJson(list1, "iglu:com.snowplowanalytics.snowplow/contexts/jsonschema/1-0-1").data, base64Contexts, "cx", "co");
            }
            StateManager rules3 = config.stateManager;
            // Leaving this block through break filtering sets payload to null and skips the url
            // and referrer fields.
            filtering: {
                synchronized (rules3) {
                    String schemaKey = event.schema;
                    if (schemaKey == null) {
                        schemaKey = event.name;
                    }
                    LinkedList list1 = new LinkedList();
                    List list2 = (List) ((HashMap) rules3.eventFilters).get(schemaKey);
                    if (list2 != null) {
                        list1.addAll((Collection) list2);
                    }
                    List list3 = (List) ((HashMap) rules3.eventFilters).get("*");
                    if (list3 != null) {
                        list1.addAll((Collection) list3);
                    }
                    for (StateMachine machine : (LinkedList<StateMachine>)list1) {
                        String stateKey = (String) ((HashMap) rules3.stateIdentifiers).get(machine);
                        if (stateKey != null) {
                            TrackerState state = event.state;
                            if (state == null) {
                                ObjectsUtil.throwUninitialized("state");
                                throw null;
                            }
                            // Only an explicit FALSE from a filter drops the event, and the first
                            // FALSE stops the remaining filters; TRUE or null lets the event
                            // through.
                            if (ObjectsUtil.areEqual(machine.filter(event, state.stateFor(stateKey)), Boolean.FALSE)) {
                                payload = null;
                                break filtering;
                            }
                        }
                    }
                }
                if (!event.primitive) {
                    String referrer;
                    // For deep-link events, url and referrer come from the payload when they are
                    // strings; url is still null here, so a non-string referrer leaves referrer
                    // null.
                    if (ObjectsUtil.areEqual(event.schema, "iglu:com.snowplowanalytics.mobile/deep_link_received/jsonschema/1-0-0")) {
                        Object urlValue = ((HashMap)event.payload()).get("url");
                        String deepLinkUrl = urlValue instanceof String ? (String) urlValue : null;
                        Object referrerValue = ((HashMap)event.payload()).get("referrer");
                        if (referrerValue instanceof String) {
                            url = (String) referrerValue;
                        }
                        referrer = url;
                        url = deepLinkUrl;
                    } else {
                        if (ObjectsUtil.areEqual(event.schema, "iglu:com.snowplowanalytics.mobile/screen_view/jsonschema/1-0-0")) {
                            ArrayList list1 = (ArrayList) event.entities();
                            int size = list1.size();
                            int index = 0;
                            while (index < size) {
                                Object item = list1.get(index);
                                index++;
                                if ((SelfDescribingJson) item instanceof ScreenStateJson) {
                                    throw null;
                                }
                            }
                        }
                        referrer = null;
                    }
                    // Each value is normalized and added only when non-null; other unstructured
                    // events never set either variable, so they get neither field.
                    if (url != null) {
                        payload.add("url", TrackerUtil.normalizeUrl(url));
                    }
                    if (referrer != null) {
                        payload.add("refr", TrackerUtil.normalizeUrl(referrer));
                    }
                }
            }
            if (payload != null) {
                Logger.verbose("bda", "Adding new payload to event storage: %s", payload);
                Emitter storage = config.emitter;
                storage.getClass();
                // Storage is submitted to the emitter's executor, and afterTrack runs only for
                // events that passed every filter.
                BackgroundExecutor.execute(false, storage.executor, new IndexedTask(27, storage, payload));
                context.getClass();
                config.stateManager.afterTrack(event);
                continue;
            }
            // Filtered events are only logged by id; the state manager's afterTrack is not called
            // for them.
            Logger.debug("bda", "Event not tracked due to filtering: %s", event.eventId);
            context.getClass();
        }
    }

    @Override
    public final void run() {
        int kind = this.kind;
        // Used only by kind 11, both as an argument to findMessageForEvent and as the orientation
        // code when the context is gone.
        int fallback = 3;
        switch (kind) {
            case 0:
                // Kinds 0 and 1 hand the player view and the argument to the view's own static
                // helpers.
                PlayerView.e((PlayerView) this.target, (PlayerEvent.PlaylistTransition) this.argument);
                return;
            case 1:
                PlayerView.b((UiConfig) this.argument, (PlayerView) this.target);
                return;
            case 2: {
                ListenerRegistry service = (ListenerRegistry) this.target;
                StateUpdate event = (StateUpdate) this.argument;
                // Listeners are called in list order while the registry lock is held, each with
                // false as the second argument.
                synchronized (service.lock) {
                    ArrayList listeners = service.listeners;
                    int size = listeners.size();
                    int index = 0;
                    while (index < size) {
                        Object listener = listeners.get(index);
                        index++;
                        ((StateUpdateListener) listener).onUpdate(event, false);
                    }
                }
                return;
            }
            case 3:
                ((MediaSourceHandler)this.target).handle((MediaSource)this.argument);
                return;
            case 4:
                ((TimingSource)this.target).onUpdate((TimingUpdate)this.argument);
                return;
            case 5: {
                ReportQueue queue = (ReportQueue) this.target;
                CountDownLatch latch = (CountDownLatch) this.argument;
                try {
                    // Requests an upload at the highest priority; any exception is dropped, so the
                    // latch is always counted down and a waiting thread is released.
                    StateHolder3 holder = queue.transport;
                    Priority priority = Priority.HIGHEST;
                    TransportContext context = ((TransportContext)holder.source).withPriority(priority);
                    UploadRuntime.getInstance().uploader.upload(context, 1);
                } catch (Exception e1) {}
                latch.countDown();
                return;
            }
            case 6:
                ((FontCallbackTarget)this.target).onTypefaceLoaded((Typeface)this.argument);
                return;
            case 7:
                ((ResultConsumer)this.target).accept((ResultData)this.argument);
                return;
            case 8: {
                SurfaceTextureHolder holder = (SurfaceTextureHolder) this.target;
                SurfaceTexture texture = (SurfaceTexture) this.argument;
                SurfaceTexture oldTexture = holder.surfaceTexture;
                Surface oldSurface = holder.surface;
                // The new surface is installed and given to every listener's player before the old
                // texture and surface are released, so no player is left on a released surface.
                Surface surface = new Surface(texture);
                holder.surfaceTexture = texture;
                holder.surface = surface;
                for (LegacyComponentListener listener : (CopyOnWriteArrayList<LegacyComponentListener>) holder.listeners) {
                    listener.player.setVideoSurface(surface);
                }
                if (oldTexture != null) {
                    oldTexture.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                }
                return;
            }
            case 9: {
                VideoSurfaceHolder holder = (VideoSurfaceHolder) this.target;
                SurfaceTexture texture = (SurfaceTexture) this.argument;
                SurfaceTexture oldTexture = holder.surfaceTexture;
                Surface oldSurface = holder.surface;
                // Same swap as kind 8, for the other holder and listener types.
                Surface surface = new Surface(texture);
                holder.surfaceTexture = texture;
                holder.surface = surface;
                for (ComponentListener listener : (CopyOnWriteArrayList<ComponentListener>) holder.listeners) {
                    listener.player.setVideoSurface(surface);
                }
                if (oldTexture != null) {
                    oldTexture.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                }
                return;
            }
            case 10: {
                List handlers = (LinkedList) this.target;
                TrackerEvent event = (TrackerEvent) this.argument;
                // Each handler's afterTrack runs in list order for the one event.
                for (StateMachine machine : (List<StateMachine>) handlers) {
                    machine.afterTrack(event);
                }
                return;
            }
            case 11: {
                SwrveInstance campaignHolder = (SwrveInstance) this.target;
                SwrveInstance swrve = (SwrveInstance) this.argument;
                try {
                    // The flag is cleared only after a message for the session-start event is
                    // found and supports the current orientation; otherwise a later attempt can
                    // still show one.
                    if (campaignHolder.autoShowMessages) {
                        BaseMessage message = null;
                        try {
                            HashMap map = new HashMap();
                            try {
                                // A lookup failure is logged and leaves message null, so nothing
                                // is shown and the flag stays set.
                                message = swrve.findMessageForEvent("Swrve.Messages.showAtSessionStart", map, fallback, new Date());
                            } catch (Exception e1) {
                                Checks3.error("Exception thrown in Swrve SDK", e1);
                            }
                        } catch (Exception e1) {
                            Checks3.error("Exception thrown in Swrve SDK", e1);
                        }
                        if (message != null) {
                            Context context = (Context) campaignHolder.contextRef.get();
                            // Orientation code: 1 when the configuration reports portrait (value
                            // 1), 2 for any other orientation, and 3 when the context reference
                            // has been cleared.
                            if (message.supportsOrientation(context != null ? context.getResources().getConfiguration().orientation == 1 ? 1 : 2 : fallback)) {
                                if (message instanceof InAppMessage && campaignHolder.isValidMessage((InAppMessage) message)) {
                                    // Control messages are marked as shown and saved as an
                                    // impression with false, but nothing is displayed.
                                    if (((InAppMessage) message).control) {
                                        Checks3.info("SwrveSDK: %s is a control message and will not be displayed.", ((InAppMessage) message).name);
                                        ((InAppMessage) message).campaign.messageWasShown();
                                        swrve.saveImpression(((InAppMessage) message).name, "false");
                                    } else {
                                        campaignHolder.displayMessage((InAppMessage) message);
                                    }
                                }
                                // Cleared even when the message is not an in-app message or fails
                                // validation.
                                campaignHolder.autoShowMessages = false;
                            }
                        }
                    }
                } catch (Exception e1) {
                    Checks3.error("Could not launch campaign automatically.", e1);
                }
                return;
            }
            case 12: {
                SwrveInstance campaignHolder = (SwrveInstance) this.target;
                ExecutorService executor = (ScheduledExecutorService) this.argument;
                try {
                    // The executor passed as argument is shut down in every case once the flag is
                    // cleared.
                    campaignHolder.autoShowMessages = false;
                } finally {
                    executor.shutdownNow();
                }
                return;
            }
            case 13: {
                MultiServiceHolder holder = (MultiServiceHolder) this.target;
                WorkItem item = (WorkItem) this.argument;
                ((MultiTypeHandler) holder.second).handle(item, 3);
                return;
            }
            case 14:
                processEvents();
                return;
            case 15: {
                Runnable task = (Runnable) this.target;
                Releasable releasable = (Releasable) this.argument;
                // The releasable is released even when the task throws, and the exception still
                // propagates.
                try {
                    task.run();
                } finally {
                    releasable.release();
                }
                return;
            }
            case 16: {
                CrashlyticsController controller = (CrashlyticsController) this.target;
                List events = (List) this.argument;
                ((EventListHandler)controller.handler).handle((String)controller.key, events);
                return;
            }
            case 17: {
                FilteredFlow flow = (FilteredFlow) this.target;
                PlaybackStatus status = (PlaybackStatus) this.argument;
                ComponentListener holder = (ComponentListener) flow.listener;
                String deviceDescription = UtilConstants.DEVICE_DESCRIPTION;
                FeatureFlags flags = holder.player;
                // The status is stored before event 25 is sent, so listeners that read it during
                // the event see the new value.
                flags.playbackStatus = status;
                flags.listeners.sendEvent(25, new StatusEventDispatch(status));
                return;
            }
            case 18: {
                ListenerDispatcher holder = (ListenerDispatcher) this.target;
                Exception error = (Exception) this.argument;
                VideoListener listener = holder.listener;
                int sdkInt = PlatformInfo.SDK_INT;
                // Kinds 18 to 20 forward an error, a message or new video dimensions to the
                // holder's listener.
                listener.onError(error);
                return;
            }
            case 19: {
                ListenerDispatcher holder = (ListenerDispatcher) this.target;
                String message = (String) this.argument;
                VideoListener listener = holder.listener;
                int sdkInt = PlatformInfo.SDK_INT;
                listener.onMessage(message);
                return;
            }
            case 20: {
                ListenerDispatcher holder = (ListenerDispatcher) this.target;
                VideoDimensions size = (VideoDimensions) this.argument;
                VideoListener listener = holder.listener;
                int sdkInt = PlatformInfo.SDK_INT;
                listener.onVideoSizeChanged(size);
                return;
            }
            case 21: {
                FilteredFlow flow = (FilteredFlow) this.target;
                CounterSnapshot lock;
                CounterSnapshot counters = (CounterSnapshot) (lock = (CounterSnapshot) this.argument);
                // Takes the monitor once so earlier writes to the counters are visible here.
                synchronized (lock) {
                }
                ComponentListener holder = (ComponentListener) flow.listener;
                String deviceDescription = UtilConstants.DEVICE_DESCRIPTION;
                PlayerAnalyticsCollector collector = holder.player.analyticsCollector;
                // The event time is taken for the collector's current period and sent as event
                // 1020 together with the counters.
                AnalyticsEventTime eventTime = collector.getEventTime((PeriodKey)collector.periodTracker.currentPeriod);
                collector.sendEvent(eventTime, 1020, new AnalyticsEventDispatch(eventTime, counters, 15));
                return;
            }
            case 22: {
                WebViewCompat.WebViewStartUpCallback callback = (WebViewCompat.WebViewStartUpCallback) this.target;
                WebViewStartUpResult result = (WebViewStartUpResult) this.argument;
                Uri webViewUri = WebViewCompat.a;
                callback.onSuccess(result);
                return;
            }
            case 23: {
                SourceSubscription holder = (SourceSubscription) this.target;
                Source2 source = (Source2) this.argument;
                // A cancelled holder never subscribes; otherwise the source is stored first, so
                // the holder already refers to it during subscribe.
                if (!holder.cancelled) {
                    holder.source = source;
                    source.subscribe(holder);
                }
                return;
            }
            case 24:
                // Kinds 24 to 27 pass target and argument unchanged to the named helpers.
                com.bitmovin.player.ui.web.a.e.n((WebView) this.target, (String) this.argument);
                return;
            case 25:
                com.bitmovin.player.ui.web.a.e.q((com.bitmovin.player.ui.web.a.e) this.target, (String) this.argument);
                return;
            case 26:
                ((dramerex.i03)this.target).b((dramerex.qh2)this.argument);
                return;
            case 27:
                dramerex.jt1.a((dramerex.jt1) this.target, (String) this.argument);
                return;
            default:
                // Any kind outside 0 to 27 expects an Integer target and a Runnable argument.
                dramerex.vb3.a((Integer) this.target, (Runnable) this.argument);
        }
    }

    /**
     * General constructor; the caller must pair kind with the target and argument types that its
     * case casts to.
     */
    public DispatchRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Shortcut for kind 1, taking the argument before the target.
     */
    public DispatchRunnable(UiConfig argument, PlayerView target) {
        this.kind = 1;
        this.argument = argument;
        this.target = target;
    }
}
