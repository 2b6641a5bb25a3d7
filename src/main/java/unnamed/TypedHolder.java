/*
 * One class carries many unrelated callback roles, and a single Object field, instance, holds
 * whatever that role works on. Most role methods cast instance to the type they need, so calling a
 * method that does not fit the holder's construction fails with ClassCastException. The int-only
 * constructor fills instance with a default chosen by kind. The other constructors store a
 * supplied value, and only the renderer-array constructor fixes kind to 21. Roles include
 * crash-report breadcrumbs serialized as JSON, a cached settings file, media renderer arrays,
 * fragment result delivery and radar list conversion.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Window;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import nl.elletec.buienradar.data.components.remoteconfig.availableradars.FirebaseRadarsEntity;
import nl.elletec.radargraph.domain.radar.enums.Radar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Multi-purpose holder; which of its roles is active is decided by {@link #kind}.
 */
public class TypedHolder implements BreadcrumbSource, MenuPresenterCallback, TypeSource, ActivityResultReceiver, DrawableTarget, EventReceiver, FailureCallback, SuccessCallback, ThumbnailQuery, SettingsContinuation, ErrorThrower, ImageLoadListener, RendererCapabilitiesSource, ValueSupplier, SuspendAnimator, DisposableFactory {

    public static volatile TypedHolder sharedInstance;

    /**
     * The single-column projection used by queryThumbnail.
     */
    public static final String[] DATA_COLUMN = {"_data"};

    /**
     * Shared second link of the factory chain built for kind 2.
     */
    public static final FlagValueFactory POOL = new FlagValueFactory(11);

    /**
     * Only 21 changes behaviour inside methods (getRendererCapabilities, release, size). Other
     * values matter only to the int-only constructor's default.
     */
    public final int kind;

    /**
     * The object of the active role. Its runtime type depends on the constructor used, and each
     * role method casts it.
     */
    public Object instance;

    /**
     * Kind 2 gets a ValueFactoryChain over DefaultValueFactories.BASE and POOL. Kind 3 gets a
     * NodeProviderBridge wrapping this holder. Kind 8 gets a CopyOnWriteArrayList. Every other
     * kind gets a HashSet.
     */
    public TypedHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 2: {
                int marker = ErrorConfig.MARKER;
                ValueFactory[] factories = {DefaultValueFactories.BASE, POOL};
                this.instance = new ValueFactoryChain(factories, 16);
                return;
            }
            case 3:
                this.instance = new NodeProviderBridge(this);
                return;
            case 8:
                this.instance = new CopyOnWriteArrayList<>();
                return;
            default:
                this.instance = new HashSet<>();
                return;
        }
    }

    private final void noOp() {
    }

    /**
     * Produces {"name": name, "parameters": {...}} with every bundle key copied through
     * params.get. For example, name "click" with bundle {id=5} gives
     * {"name":"click","parameters":{"id":5}}. JSONObject.put drops a key whose value is null and
     * throws JSONException for non-finite numbers.
     */
    public static String toJsonEvent(String name, Bundle params) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();
        for (String key : params.keySet()) {
            parameters.put(key, params.get(key));
        }

        event.put("name", name);
        event.put("parameters", parameters);
        return event.toString();
    }

    @Override
    public void registerBreadcrumbHandler(BreadcrumbHandler handler) {
        // Replaces instance with the handler that onEvent later reads. The debug line is written
        // only when the tag is loggable at level 3.
        this.instance = handler;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    @Override
    public void dispatchMenu(PanelMenu menu, boolean allMenusAreClosing) {
        ((CompatDelegate) this.instance).closeActionMenu(menu);
    }

    @Override
    public void onFailure(IOException error, Action action) {
        // The action runs before the pending continuation is resumed with FALSE. onSuccess resumes
        // the same continuation with TRUE.
        action.invoke();
        ((PendingContinuation) this.instance).resumeWith(Boolean.FALSE);
    }

    @Override
    public void onValue(int value) {
    }

    /**
     * Results are matched to launches first-in-first-out: the oldest pending launch is removed
     * from the host's deque even if its fragment is no longer found. An empty deque gives null and
     * only a warning. The fragment then gets the launch's request code with the result's code and
     * data.
     */
    @Override
    public void onResult(Object value) {
        ResultData result = (ResultData) value;
        HostActivity host = (HostActivity) this.instance;
        PendingLaunch launch = (PendingLaunch) host.pendingLaunches.pollFirst();
        if (launch == null) {
            Log.w("FragmentManager", "No IntentSenders were started for " + this);
            return;
        }
        String who = launch.who;
        int requestCode = launch.requestCode;
        ManagedFragment fragment = host.fragmentStore.findByWho(who);
        if (fragment == null) {
            Log.w("FragmentManager", "Intent Sender result delivered for unknown Fragment " + who);
            return;
        }
        fragment.onActivityResult(requestCode, result.resultCode, result.data);
    }

    @Override
    public Type getType() {
        return (Type) this.instance;
    }

    @Override
    public void frame(Drawable drawable) {
        AsyncImageState state = (AsyncImageState) this.instance;
        // A null drawable yields a DrawableState holding null. Only non-null drawables are
        // wrapped.
        state.setState(new DrawableState(drawable != null ? state.wrapDrawable(drawable) : null));
    }

    @Override
    public RendererCaps[] getRendererCapabilities() {
        // For kind 21, a new array is built with one capability per renderer at the same index.
        // Other kinds return instance itself as a ready-made array.
        switch (this.kind) {
            case 21: {
                MediaRenderer[] renderers = (MediaRenderer[]) this.instance;
                RendererCaps[] capabilities = new RendererCaps[renderers.length];
                for (int index = 0; index < renderers.length; index++) {
                    capabilities[index] = renderers[index].getCapabilities();
                }
                return capabilities;
            }
            default:
                return (RendererCaps[]) this.instance;
        }
    }

    @Override
    public Object attach(DisposableScope scope) {
        // The handle is registered for disposal on the scope before it is returned, so disposing
        // the scope runs DisposeAction on it.
        ScopeHandle handle = new ScopeHandle(scope);
        scope.onDispose(new DisposeAction(handle, 16));
        return handle;
    }

    @Override
    public Object get() {
        // A new ComposedValue is built on each call from the tuple's seven elements, with each one
        // cast to its slot type.
        ValueTuple tuple = (ValueTuple) this.instance;
        return new ComposedValue((ValueSlot) tuple.first, (ValueSlot) tuple.second, (ValueSlot) tuple.third, (ValueSlot) tuple.fourth, (FlagSlot) tuple.fifth, (FlagSlot) tuple.sixth, (ScopeSlot) tuple.seventh);
    }

    public void addExtraData(int virtualViewId, NodeInfo info, String extraDataKey, Bundle arguments) {
    }

    @Override
    public void onImageLoaded(ImageLoadRequest request, Bitmap bitmap, Map extras) {
        ((ImageResultSink) this.instance).onBitmap(request, bitmap, extras, BitmapUtils.byteCount(bitmap));
    }

    @Override
    public Cursor queryThumbnail(Uri uri) {
        // The URI's last path segment serves as the image id. For example, a URI ending in /42
        // selects the _data column of thumbnails with kind = 1 and image_id = "42".
        String[] selectionArgs = {uri.getLastPathSegment()};
        return ((ContentResolver) this.instance)
                .query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, DATA_COLUMN, "kind = 1 AND image_id = ?", selectionArgs, null);
    }

    @Override
    public PendingTask then(Object value) {
        // Null settings only log a warning. Otherwise the controller is checked, cached reports
        // are sent on the common worker executor, and reportsHandled is completed. Both paths
        // return an already-completed task with a null result.
        AppSettings settings = (AppSettings) value;
        AuthStateHolder holder = (AuthStateHolder) this.instance;
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings at app startup. Cannot send cached reports", null);
            return MathUtils.forResult(null);
        }
        ReportController controller = (ReportController) holder.controller;
        ReportController.checkReady(controller);
        controller.reportingCoordinator.sendReports(null, (TaskExecutor) controller.workers.common);
        controller.reportsHandled.complete(null);
        return MathUtils.forResult(null);
    }

    @Override
    public void maybeThrowError() {
        // The loader's error is checked before the stored manifest error. Whatever is thrown is
        // rethrown unchanged through sneakyThrow, including checked exceptions.
        try {
            DashSource source = (DashSource) this.instance;
            source.loader.maybeThrowError();
            if (source.manifestFatalError != null) {
                throw source.manifestFatalError;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * No cached result is ever supplied, so every request takes the load path.
     */
    @Override
    public ImageLoadResult getCached(ImageLoadRequest request) {
        return null;
    }

    @Override
    public void onEvent(String name, Bundle params) {
        // With no registered handler the event is dropped silently. Otherwise the JSON text is
        // logged on the common worker executor, timestamped in milliseconds since the core's
        // startTime. A serialization failure only logs a warning.
        BreadcrumbHandler handler = (BreadcrumbHandler) this.instance;
        if (handler != null) {
            try {
                String message = "" + toJsonEvent(name, params);
                CrashReporterCore core = handler.core;
                long timestamp = System.currentTimeMillis() - core.startTime;
                ((TaskExecutor) core.workers.common).submit(new LogTask(core, timestamp, message));
                return;
            } catch (JSONException e) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
                return;
            }
        }
    }

    @Override
    public void onSuccess() {
        ((PendingContinuation) this.instance).resumeWith(Boolean.TRUE);
    }

    @Override
    public Object animate(AnimationTarget target, Float value, Float specValue, FrameCallback callback, SuspendContinuation continuation) {
        // The suspend marker is passed back unchanged so the caller suspends. Any other value is
        // cast to AnimationResult.
        Object result = JniHelpers.animateTo(target, value.floatValue(), AnimationSpecs.specOf(0.0F, specValue.floatValue(), 28), (AnimationClock) this.instance, callback, continuation);
        if (result == SuspendMarker.COROUTINE_SUSPENDED) {
            return result;
        }
        return (AnimationResult) result;
    }

    @Override
    public boolean openSubMenu(PanelMenu menu) {
        // The window callback, when present, is told that feature 108 opened with this menu. The
        // method returns true whether or not a callback exists.
        Window.Callback callback = ((CompatDelegate) this.instance).window.getCallback();
        if (callback != null) {
            callback.onMenuOpened(108, menu);
        }

        return true;
    }

    public NodeInfo createNodeInfo(int virtualViewId) {
        return null;
    }

    @Override
    public void release() {
        // Only kind 21 owns renderers and releases each in array order. Every other kind does
        // nothing.
        switch (this.kind) {
            case 21: {
                MediaRenderer[] renderers = (MediaRenderer[]) this.instance;
                for (MediaRenderer renderer : renderers) {
                    renderer.release();
                }
                return;
            }
            default:
                return;
        }
    }

    /**
     * LONG_TERM wraps the context source in a PersistentDataSource backed by the cache. Every term
     * is then wrapped in a ScopedSource. SHORT_TERM adds a MainThreadSource whose handler runs on
     * the context's main looper. Other terms return the scoped source over the plain base.
     */
    public SourceHandle createSource(SourceConfig config, Context context, WorkScope scope) {
        SourceCache cache = (SourceCache) this.instance;
        DataSource base = new ContextDataSource(context, config);
        RetentionTerm term = config.term;
        DataSource source = term == RetentionTerm.LONG_TERM ? new PersistentDataSource(base, cache, false) : base;
        ScopedSource scoped = new ScopedSource(scope, source, cache);
        if (term == RetentionTerm.SHORT_TERM) {
            return new MainThreadSource(scoped, new Handler(context.getMainLooper()));
        }
        return scoped;
    }

    @Override
    public int size() {
        // Renderer count for kind 21, and 0 for every other kind.
        switch (this.kind) {
            case 21:
                return ((MediaRenderer[]) this.instance).length;
            default:
                return 0;
        }
    }

    public NodeInfo findFocus(int focus) {
        return null;
    }

    /**
     * Builds four radar lists from the entity's nl, be, eu and eu_location name lists, skipping
     * names that map to null. The first three lists use radarFromName, while eu_location uses
     * parseRadar. A RadarParseException becomes a failure carrying its reason.
     */
    public CompanionHolder toAvailableRadars(FirebaseRadarsEntity entity) {
        SwrveBridge parser = (SwrveBridge) this.instance;
        try {
            if (false) {
                throw (RadarParseException) null;
            }
            ArrayList<Radar> nlRadars = new ArrayList<>();
            for (String name : (Iterable<String>) entity.getNl()) {
                Radar radar = SwrveBridge.radarFromName(name);
                if (radar != null) {
                    nlRadars.add(radar);
                }
            }
            ArrayList<Radar> beRadars = new ArrayList<>();
            for (String name : (Iterable<String>) entity.getBe()) {
                Radar radar = SwrveBridge.radarFromName(name);
                if (radar != null) {
                    beRadars.add(radar);
                }
            }
            ArrayList<Radar> euRadars = new ArrayList<>();
            for (String name : (Iterable<String>) entity.getEu()) {
                Radar radar = SwrveBridge.radarFromName(name);
                if (radar != null) {
                    euRadars.add(radar);
                }
            }
            ArrayList<Radar> euLocationRadars = new ArrayList<>();
            for (String name : (Iterable<String>) entity.getEu_location()) {
                Radar radar = SwrveBridge.parseRadar(name);
                if (radar != null) {
                    euLocationRadars.add(radar);
                }
            }
            AvailableRadars radars = new AvailableRadars(nlRadars, beRadars, euRadars, euLocationRadars);
            // Success is wrapped in ValueWrapper3, and failure comes from ResultCompanion.failure.
            return new ValueWrapper3(radars);
        } catch (RadarParseException e) {
            return ResultCompanion.failure(e.reason);
        }
    }

    public void onTimeResolved() {
        ManifestSource source = (ManifestSource) this.instance;
        long offset;
        // The offset is read under ResourceUtils.LOCK. Before initialization the constant
        // -9223372036854775807L is stored instead of an offset.
        synchronized (ResourceUtils.LOCK) {
            offset = ResourceUtils.initialized ? ResourceUtils.elapsedRealtimeOffsetMs : -9223372036854775807L;
        }
        source.elapsedRealtimeOffsetMs = offset;
        // The offset must be stored before processManifest(true) runs.
        source.processManifest(true);
    }

    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    /**
     * A missing file returns null after an optional verbose log. Any exception while opening,
     * reading or parsing is logged as an error and also returns null. The finally block hands
     * stream to closeQuietly on every path, including null when the file was never opened.
     */
    public JSONObject readCachedSettings() {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        FileInputStream stream = null;
        JSONObject settings;
        try {
            File file = (File) this.instance;
            if (!file.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                }
                settings = null;
            } else {
                stream = new FileInputStream(file);
                settings = new JSONObject(StreamUtils.readFully(stream));
            }
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
            settings = null;
        } finally {
            StreamUtils.closeQuietly(stream, "Error while closing settings cache file.");
        }
        return settings;
    }

    /**
     * Stores any role object under any kind, with no default created.
     */
    public TypedHolder(Object value, int kind) {
        this.kind = kind;
        this.instance = value;
    }

    public TypedHolder(SwrveBridge parser) {
        this.kind = 28;
        this.instance = parser;
    }

    public TypedHolder(Registrar registrar) {
        this.kind = 13;
        this.instance = registrar;
    }

    /**
     * The boolean is ignored and instance stays null, unlike the int-only constructor, which
     * builds a default.
     */
    public TypedHolder(int kind, boolean unused) {
        this.kind = kind;
    }

    public TypedHolder(ValueTuple tuple) {
        this.kind = 12;
        // The settings file is com.crashlytics.settings.json inside the directory held by
        // tuple.third, and readCachedSettings reads it.
        this.instance = new File((File) tuple.third, "com.crashlytics.settings.json");
    }

    public TypedHolder(MediaRenderer[] renderers) {
        this.kind = 21;
        // A shallow copy, so later changes to the caller's array do not alter this holder's
        // renderer list. Each renderer is initialised with its array index.
        this.instance = Arrays.copyOf(renderers, renderers.length);
        for (int index = 0; index < renderers.length; index++) {
            ((MediaRenderer[]) this.instance)[index].init(index, PlayerIdentity.UNSET, SystemClockSource.DEFAULT);
        }
    }

    /**
     * The unchecked generic cast lets any Throwable leave without a throws clause. The
     * RuntimeException return type lets callers write throw sneakyThrow(...), although the method
     * never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
