/*
 * Packs ten unrelated background jobs into one Runnable: the constructor picks type, and payload
 * and owner hold that job's two inputs, whose classes vary by type and are cast inside run(). The
 * jobs send screen info to a measurement service, react to a ComponentName or connection status,
 * time out a pending messenger request, finish a scheduled job, report a failed flag store, and
 * check a config package against asset metadata. They also forward application status changes and
 * answer data and message events from a listener dispatcher. Type 9 and any unlisted type fall
 * through to the message handler.
 */
package unnamed;

import android.app.Service;
import android.app.job.JobParameters;
import android.content.ComponentName;
import android.content.Context;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.data.DataHolder;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import nl.elletec.buienradar.data.components.location.LocationDataEntity;
import nl.elletec.buienradar.data.components.location.LocationEntityConverter;
import nl.elletec.buienradar.main.MainConnectionService;
import nl.elletec.radargraph.domain.location.Location;

public final class TaskRunnable2 implements Runnable {
    // selects which task run() performs
    public final int type;
    public final Object payload;
    public final Object owner;

    /**
     * Type 8: owner is the dispatcher, and payload is the DataHolder that run() closes.
     */
    public TaskRunnable2(ListenerDispatcher dispatcher, DataHolder dataHolder) {
        this.type = 8;
        this.payload = dataHolder;
        Objects.requireNonNull(dispatcher);
        this.owner = dispatcher;
    }

    /**
     * The caller must pair type with payload and owner objects of the classes run() casts for that
     * type, or run() fails with ClassCastException.
     */
    public TaskRunnable2(int type, Object payload, Object owner) {
        this.type = type;
        this.payload = payload;
        this.owner = owner;
    }

    /**
     * Type 0: the screen may be null, and run() still reports it.
     */
    public TaskRunnable2(MeasurementServiceClient client, ScreenInfo screen) {
        this.type = 0;
        this.payload = screen;
        Objects.requireNonNull(client);
        this.owner = client;
    }

    /**
     * run() casts owner to MeasurementServiceConnection only in cases 1 and 3, which expect a
     * ComponentName or a ConnectionStatus payload respectively.
     */
    public TaskRunnable2(MeasurementServiceConnection connection, Parcelable parcelable, int type) {
        this.type = type;
        this.payload = parcelable;
        this.owner = connection;
    }

    /**
     * Type 9: the event's path selects the reply in the default branch.
     */
    public TaskRunnable2(ListenerDispatcher dispatcher, MessageEventImpl event) {
        this.type = 9;
        this.payload = event;
        Objects.requireNonNull(dispatcher);
        this.owner = dispatcher;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0: {
                MeasurementServiceClient client = (MeasurementServiceClient) this.owner;
                MeasurementService service = client.service;
                MeasurementScion scion = (MeasurementScion) client.scion;
                // Without a bound service nothing is sent; the screen is dropped after an error
                // log.
                if (service == null) {
                    MeasurementLogger logger = scion.logger;
                    MeasurementScion.checkInitialized(logger);
                    logger.errorLog.log("Failed to send current screen to service");
                    return;
                }
                try {
                    ScreenInfo screen = (ScreenInfo) this.payload;
                    // A null screen is still reported, as id 0 with a null name and class.
                    if (screen == null) {
                        service.logEvent(0, (String) null, (String) null, scion.context.getPackageName());
                    } else {
                        service.logEvent(screen.screenId, screen.screenName, screen.screenClass, scion.context.getPackageName());
                    }
                    // afterServiceCall runs only after logEvent returns without a RemoteException.
                    client.afterServiceCall();
                    return;
                } catch (RemoteException e2) {
                    MeasurementLogger logger = ((MeasurementScion) client.scion).logger;
                    MeasurementScion.checkInitialized(logger);
                    logger.errorLog.logWithArg(e2, "Failed to send current screen to the service");
                    return;
                }
            }
            // Passes the ComponentName payload straight to the client's onServiceDisconnected.
            case 1:
                ((MeasurementServiceConnection) this.owner).client.onServiceDisconnected((ComponentName) this.payload);
                return;
            case 2: {
                PendingRequest request = (PendingRequest) this.owner;
                MessengerConnection connection = (MessengerConnection) this.payload;
                int requestId = request.requestId;
                // The lookup, log, removal and failure all happen while holding the connection's
                // monitor, so they do not interleave with other code that synchronizes on the same
                // connection.
                synchronized (connection) {
                    PendingRequest pending = (PendingRequest) connection.pendingRequests.get(requestId);
                    // If the request id is no longer in the map, the timeout does nothing.
                    if (pending != null) {
                        // Capacity is the id's digit count plus 20, the length of the "Timing out
                        // request: " prefix.
                        StringBuilder sb = new StringBuilder(String.valueOf(requestId).length() + 20);
                        sb.append("Timing out request: ");
                        sb.append(requestId);
                        Log.w("MessengerIpcClient", sb.toString());
                        connection.pendingRequests.remove(requestId);
                        // The request is removed before it is failed, with code 10 in the
                        // exception, and releaseIfIdle follows every timeout that removed a
                        // request.
                        pending.fail(new CodedException("Timed out waiting for response", (Throwable) null, 10));
                        connection.releaseIfIdle();
                    }
                }
                return;
            }
            case 3: {
                MeasurementServiceConnection connection = (MeasurementServiceConnection) this.owner;
                MeasurementServiceClient client = connection.client;
                // The service reference is cleared first, for both outcomes below.
                client.service = null;
                // Any status code other than 7777 goes to handleDisconnect; only 7777 schedules a
                // DispatchRunnable built around this task.
                if (((ConnectionStatus) this.payload).code != 7777) {
                    client.handleDisconnect();
                    return;
                }
                if (client.retryExecutor == null) {
                    // The executor is created lazily, once, with one thread, and then reused for
                    // every later schedule on the same client.
                    client.retryExecutor = Executors.newScheduledThreadPool(1);
                }
                // The delay, in milliseconds, comes from the RECONNECT_DELAY flag, read with a
                // null argument.
                client.retryExecutor.schedule(new DispatchRunnable(this, 20), ((Long) MeasurementFlags2.RECONNECT_DELAY.get((Object) null)).longValue(), TimeUnit.MILLISECONDS);
                return;
            }
            case 4: {
                ErrorConfig errorConfig = (ErrorConfig) this.payload;
                JobParameters jobParameters = (JobParameters) this.owner;
                // The job is finished through the service held by the payload, cast to
                // JobFinisher, using the job parameters taken from owner.
                Log.v("FA", "[sgtm] AppMeasurementJobService processed last Scion upload request.");
                ((JobFinisher) (Service) errorConfig.service).finishJob(jobParameters);
                return;
            }
            case 5: {
                FlagReader reader = (FlagReader) this.payload;
                StoreFuture future = (StoreFuture) this.owner;
                try {
                    // Success needs no action. Any exception from getDone is logged as a warning
                    // naming the config package and is not rethrown.
                    FutureUtils.getDone(future);
                    return;
                } catch (Exception e3) {
                    String configPackage = reader.configPackage;
                    Log.w("FlagStore", StringHelpers.concat(new StringBuilder(String.valueOf(configPackage).length() + 73), "Failed to store account on flag read for: ", configPackage, " which may lead to stale flags."), e3);
                    return;
                }
            }
            case 6: {
                Context context = ((PhenotypeContext) this.payload).context;
                FrozenMap packageMap = PhenotypePackageInfo.packageMap;
                // Double-checked lazy initialization: the unlocked read is the fast path, and the
                // second read under LOCK stops two threads from both building the map.
                if (packageMap == null) {
                    synchronized (PhenotypePackageInfo.LOCK) {
                        packageMap = PhenotypePackageInfo.packageMap;
                        if (packageMap == null) {
                            FrozenMapBuilder builder = FrozenMaps.builder();
                            try {
                                // A null listing leaves the map empty.
                                String[] list = context.getAssets().list("phenotype");
                                if (list != null) {
                                    int length = list.length;
                                    int index = 0;
                                    while (index < length) {
                                        String str = list[index];
                                        // Only names ending in _package_metadata.binarypb are
                                        // parsed; other assets are skipped.
                                        if (str.endsWith("_package_metadata.binarypb")) {
                                            ProtoParseException parseError = null;
                                            try {
                                                // Capacity is the name length plus 10, the length of
                                                // the "phenotype/" prefix.
                                                InputStream open = context.getAssets().open(new StringBuilder(str.length() + 10).append("phenotype/").append(str).toString());
                                                try {
                                                    ExtensionRegistryHolder defaultRegistry = ExtensionRegistryHolder.DEFAULT;
                                                    int runtimeVersion = ProtoRuntime.VERSION;
                                                    PhenotypePackageInfo packageInfo = new PhenotypePackageInfo(context, PackageMetadata.parseFrom(open, ExtensionRegistryHolder.EMPTY));
                                                    // Entries are keyed by the package name parsed from
                                                    // the file, not by the file name.
                                                    builder.put(packageInfo.packageName, packageInfo);
                                                } catch (Throwable th) {
                                                    // On any failure the stream is closed before
                                                    // rethrowing. A close error is attached as
                                                    // suppressed, so the original failure stays the
                                                    // primary one.
                                                    if (open != null) {
                                                        try {
                                                            open.close();
                                                        } catch (Throwable closeError) {
                                                            th.addSuppressed(closeError);
                                                        }
                                                    }
                                                    throw th;
                                                }
                                                if (open != null) {
                                                    open.close();
                                                }
                                            } catch (ProtoParseException e) {
                                                // A parse failure affects only this file: it is
                                                // logged and the loop moves on to the next name.
                                                parseError = e;
                                            }
                                            if (parseError != null) {
                                                Log.e("PackageInfo", new StringBuilder(String.valueOf(str).length() + 45).append("Unable to read Phenotype PackageMetadata for ").append(str).toString(), parseError);
                                            }
                                        }
                                        index++;
                                    }
                                }
                            } catch (IOException e2) {
                                // An IOException from listing, opening or closing ends the whole
                                // scan, but the map is still built from the entries already
                                // collected.
                                Log.e("PackageInfo", "Unable to read Phenotype PackageMetadata from assets.", e2);
                            }
                            packageMap = builder.build(true);
                            // The map is cached even when it is empty or partial, so later runs
                            // reuse it without reading the assets again.
                            PhenotypePackageInfo.packageMap = packageMap;
                        }
                    }
                }
                String configPackage = (String) this.owner;
                // A config package missing from the asset metadata only produces an error log;
                // run() returns the same way in either case.
                if (!packageMap.containsKey(configPackage)) {
                    Log.e("FilePhenotypeFlags", new StringBuilder(configPackage.length() + 173).append("Config package ").append(configPackage).append(" cannot use FILE backing without declarative registration. See go/phenotype-android-integration#phenotype for more information. This will lead to stale flags.").toString());
                    return;
                }
                return;
            }
            case 7: {
                ApplicationStatusTracker tracker = (ApplicationStatusTracker) this.payload;
                ApplicationStatusEvent event = (ApplicationStatusEvent) this.owner;
                boolean hasChanged;
                // The status is stored only when it differs from the current one.
                if (!CompareUtils.areEqual(event.status, tracker.applicationStatus)) {
                    tracker.applicationStatus = event.status;
                    hasChanged = true;
                } else {
                    hasChanged = false;
                }
                ApplicationStatusTracker.LOG.debug("hasChanged=%b, mFirstApplicationStatusUpdate=%b", Boolean.valueOf(hasChanged), Boolean.valueOf(tracker.firstApplicationStatusUpdate));
                ApplicationStatusListener listener = tracker.listener;
                // The listener is told about a change, and also about the very first event even if
                // the status is unchanged.
                if (listener != null && (hasChanged || tracker.firstApplicationStatusUpdate)) {
                    listener.onApplicationStatusChanged();
                }
                // The flag is cleared after every event, whether or not a listener exists, so a
                // first event with no listener set uses up the unconditional notification.
                tracker.firstApplicationStatusUpdate = false;
                return;
            }
            case 8: {
                DataHolder dataHolder = (DataHolder) this.payload;
                int rowCount = dataHolder.l;
                try {
                    ((ListenerDispatcher) this.owner).beginCall("onDataChanged");
                } finally {
                    // The finally block closes the DataHolder whether or not beginCall throws.
                    if (dataHolder != null) {
                        dataHolder.close();
                    }
                }
                return;
            }
            default:
                // When beginCall returns null, the message is ignored.
                MainConnectionService mainConnectionService = ((ListenerDispatcher) this.owner).beginCall("onMessageReceived");
                if (mainConnectionService != null) {
                    MessageEventImpl event = (MessageEventImpl) this.payload;
                    event.getClass();
                    String sourceNodeId = event.sourceNodeId;
                    String path = event.path;
                    // Paths are matched by hash code and then by equals, so a colliding path that
                    // is not equal is ignored like any unknown path.
                    int hashCode = path.hashCode();
                    if (hashCode == -1585554948) {
                        if (path.equals("/web_status_request")) {
                            try {
                                WearableMessenger lazyClient = mainConnectionService.getLazyClient();
                                Gson gson = mainConnectionService.gson;
                                // An uninitialized gson or executor ends in an exception, from
                                // throwUninitialized or from throw null, inside the try, and the
                                // catch turns it into a null reply.
                                if (gson == null) {
                                    LateinitChecks.throwUninitialized("gson");
                                    throw null;
                                }
                                DispatcherProvider2 preferenceProvider = mainConnectionService.executor;
                                if (preferenceProvider == null) {
                                    LateinitChecks.throwUninitialized("preferenceService");
                                    throw null;
                                }
                                // The reply body is the JSON form of the WEB_STATUS preference,
                                // false when unset, encoded as UTF-8. A stored true is sent as the
                                // bytes of the text true.
                                byte[] bytes = gson.toJson(Boolean.valueOf(preferenceProvider.preferences.getBoolean("WEB_STATUS", false))).getBytes(TextCharsets.UTF_8);
                                bytes.getClass();
                                lazyClient.read(bytes, sourceNodeId, "/web_status_received");
                                return;
                            } catch (Exception e4) {
                                Logger3.INSTANCE.error("Failed to get web status in service", e4);
                                // A failure still answers on the same reply path, with a null
                                // body.
                                mainConnectionService.getLazyClient().read((byte[]) null, sourceNodeId, "/web_status_received");
                                return;
                            }
                        }
                    } else if (hashCode == -1531873740 && path.equals("/location_request")) {
                        try {
                            DispatcherProvider2 selectedProvider = mainConnectionService.executor;
                            if (selectedProvider == null) {
                                LateinitChecks.throwUninitialized("preferenceService");
                                throw null;
                            }
                            // The selected location is preferred. Unreadable JSON counts as
                            // absent, so the last GPS location is tried next.
                            String string = selectedProvider.preferences.getString("SELECTED_LOCATION", null);
                            LocationDataEntity locationDataEntity;
                            if (string != null) {
                                try {
                                    locationDataEntity = (LocationDataEntity) selectedProvider.converter.fromJson(LocationDataEntity.class, string);
                                } catch (Exception parseError) {
                                    locationDataEntity = null;
                                }
                            } else {
                                locationDataEntity = null;
                            }
                            if (locationDataEntity == null) {
                                DispatcherProvider2 gpsProvider = mainConnectionService.executor;
                                if (gpsProvider == null) {
                                    LateinitChecks.throwUninitialized("preferenceService");
                                    throw null;
                                }
                                String string2 = gpsProvider.preferences.getString("LAST_KNOWN_GPS_LOCATION", null);
                                if (string2 != null) {
                                    try {
                                        locationDataEntity = (LocationDataEntity) gpsProvider.converter.fromJson(LocationDataEntity.class, string2);
                                    } catch (Exception parseError) {
                                        locationDataEntity = null;
                                    }
                                } else {
                                    locationDataEntity = null;
                                }
                            }
                            Outcome outcome;
                            // With neither stored location usable, outcome stays null and the
                            // request is answered below with a null body.
                            if (locationDataEntity != null) {
                                if (mainConnectionService.locationProvider == null) {
                                    LateinitChecks.throwUninitialized("locationMapper");
                                    throw null;
                                }
                                outcome = LocationEntityConverter.toDomain(locationDataEntity, true, LocationOrigin.DEFAULT);
                            } else {
                                outcome = null;
                            }
                            if (outcome != null) {
                                // Only a ValueWrapper3 outcome is serialized and sent. Every
                                // non-null outcome, sent or not, is then passed to handleFailure
                                // with a lambda holding the service and the event.
                                if (outcome instanceof ValueWrapper3) {
                                    Location location = (Location) ((ValueWrapper3) outcome).value;
                                    Objects.requireNonNull(location);
                                    WearableMessenger lazyClient2 = mainConnectionService.getLazyClient();
                                    Gson gson2 = mainConnectionService.gson;
                                    if (gson2 != null) {
                                        byte[] bytes2 = gson2.toJson(location).getBytes(TextCharsets.UTF_8);
                                        bytes2.getClass();
                                        lazyClient2.read(bytes2, sourceNodeId, "/location_received");
                                    } else {
                                        LateinitChecks.throwUninitialized("gson");
                                        throw null;
                                    }
                                }
                                OutcomeHandlers.handleFailure(outcome, new DispatchLambda4(10, (Object) mainConnectionService, (Object) event));
                                return;
                            }
                            // A fresh Throwable accompanies the log entry, carrying the current
                            // stack.
                            Logger3.INSTANCE.error("No valid stored location in app", new Throwable());
                            mainConnectionService.getLazyClient().read((byte[]) null, sourceNodeId, "/location_received").getClass();
                            return;
                        } catch (Exception e5) {
                            // Any exception in this branch, including from serialization or
                            // sending, is logged and answered with a null body.
                            Logger3.INSTANCE.error("Failed to parse location in service", e5);
                            mainConnectionService.getLazyClient().read((byte[]) null, sourceNodeId, "/location_received").getClass();
                            return;
                        }
                    }
                }
                // Any other path, or a null service, ends here without a reply.
                return;
        }
    }
}
