/*
 * Adapts one wrapped target object to many callback interfaces, so a single class can be handed to
 * player, ads, WebView, database, window-insets, menu and task APIs. The constructor fixes target
 * and kind. Methods that serve several roles switch on kind to choose the target's type and
 * handler, while the others cast target to one type and ignore kind. The target must be of the
 * type the called method casts to, or a ClassCastException is thrown at the call.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpResult;

import com.bitmovin.player.core.internal.vr.GlVrRenderer;
import com.bitmovin.player.core.playback.E;
import com.google.ads.interactivemedia.v3.api.player.ContentProgressProvider;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;
import com.sytanex.Buienradar.R;
import com.lorrovia.sdk.ubform.screenshot.UbScreenshotActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;

import org.json.JSONObject;

public final class DispatchingListener implements AssetDownloadCallback, WindowInsetsHandler, TaskCompleteListener, LabelResolver, ResultHandler, ValueSupplier, MenuItemClickListener, CallbackContract, RequestResultListener, WebViewCompat.WebViewStartUpCallback, OpenHelperFactory, GlVrRenderer.RenderListener, com.bitmovin.player.core.C.l, TaskContinuation, com.bitmovin.player.core.C.s, PlaylistTrackerFactory, com.bitmovin.player.core.g0.q.a, TaskSuccessListener, dramerex.pk1, ContentProgressProvider {
    // selects which of the wrapped callbacks this instance forwards to
    public final int kind;

    /**
     * The single object every callback acts on; its expected type depends on which method is
     * called and, for the switching methods, on kind.
     */
    public final Object target;

    /**
     * Nothing is checked here: a mismatched target and kind only fails later, when a callback
     * casts target.
     */
    public DispatchingListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void a(com.bitmovin.player.core.C.m code, String message) {
        int kind = this.kind;
        Object target = this.target;
        // Kinds 18, 20 and 22 each pick their own handler class; every other kind, including 0,
        // falls through to C.u.b with target cast to C.t.
        switch (kind) {
            case 18:
                com.bitmovin.player.core.H.a.b((com.bitmovin.player.core.H.a) target, code, message);
                return;
            case 20:
                com.bitmovin.player.core.h.c.b((com.bitmovin.player.core.h.c) target, code, message);
                return;
            case 22:
                com.bitmovin.player.core.G.f.d((E) target, code, message);
                return;
            default:
                com.bitmovin.player.core.C.u.b((com.bitmovin.player.core.C.t) target, code, message);
                return;
        }
    }

    @Override
    public void processAssetLogs(HashSet hashSet, boolean verified) {
        switch (this.kind) {
            // Kind 0 ignores both arguments and re-runs initialize on the held SharedHolder with
            // the config and context it already stores.
            case 0: {
                SharedHolder holder = (SharedHolder) this.target;
                holder.initialize((SdkConfig) holder.config, (Context) holder.context);
                return;
            }
            // Any other kind treats target as the SDK engine; verified selects between recording
            // the downloads and reporting a failed check.
            default: {
                SdkEngine engine = (SdkEngine) this.target;
                EventBuilder eventBuilder = engine.eventBuilder;
                if (verified) {
                    if (hashSet != null) {
                        // One timestamp is taken before the loop, so every asset in the batch gets
                        // the same last_download_time.
                        long time = new Date().getTime();
                        for (String name : (HashSet<String>) hashSet) {
                            AssetLogStore store = (AssetLogStore) eventBuilder.assetLogStore;
                            // A missing store, a null or empty name, or a closed database skips
                            // that name silently instead of failing the whole batch.
                            if (store != null && name != null && !name.isEmpty() && store.db.isOpen()) {
                                // The new count is the stored count plus one, e.g. a stored 2 is
                                // written as 3; the row is selected by name through a bound
                                // argument.
                                int count = store.getDownloadCount(name) + 1;
                                ContentValues contentValues = new ContentValues();
                                contentValues.put("name", name);
                                contentValues.put("download_count", Integer.valueOf(count));
                                contentValues.put("last_download_time", Long.valueOf(time));
                                store.write("asset_logs", contentValues, "name= ?", new String[]{name});
                            }
                        }
                    }
                    // Trimming runs after the loop even when hashSet is null, so every verified
                    // call caps the table.
                    int limit = SdkEngine.assetLogLimit;
                    AssetLogStore store = (AssetLogStore) eventBuilder.assetLogStore;
                    if (store != null) {
                        SQLiteDatabase database = store.db;
                        if (database.isOpen()) {
                            // The delete runs inside a transaction; endTransaction in finally
                            // rolls it back if execSQL throws, since setTransactionSuccessful is
                            // then never reached.
                            database.beginTransaction();
                            try {
                                // In SQLite LIMIT -1 means no limit, so the subquery selects every
                                // row after the newest limit rows by last_download_time; with a
                                // limit of 50 and 53 rows, the 3 oldest are deleted.
                                database.execSQL("DELETE FROM asset_logs WHERE name IN (" + ("SELECT name FROM asset_logs ORDER BY last_download_time DESC LIMIT -1 OFFSET " + limit) + ")");
                                database.setTransactionSuccessful();
                            } finally {
                                database.endTransaction();
                            }
                        }
                    }
                    // onAssetsReady is reached only on the verified path, after counting and
                    // trimming.
                    engine.onAssetsReady();
                    return;
                }
                // On failed verification nothing is counted or trimmed; a device update marking
                // the check as fail is queued for the current user id, and any exception is logged
                // instead of thrown.
                try {
                    JSONObject update = new JSONObject();
                    update.put("swrve.asset.sha1_check", "fail");
                    engine.queueDeviceUpdate(engine.profile.getUserId(), update);
                    return;
                } catch (Exception e) {
                    Checks3.logError("Exception queuing device update for failed sha1 verification.", e);
                    return;
                }
            }
        }
    }

    @Override
    public void onRequestResult(long time, RequestResponse response) {
        // Time and response are passed on unchanged, together with the callback stored in the
        // RequestState target.
        ResultDispatcher.deliver(time, response, ((RequestState) this.target).callback);
    }

    /**
     * Handles the picker or camera result: RESULT_OK (-1) with a data URI opens a
     * ScreenshotFragment on that URI with source 1; RESULT_OK without data falls back to the file
     * held by the activity's m, with source 0; any other result code finishes the activity.
     */
    @Override
    public void onActivityResult(Object obj) {
        UbScreenshotActivity ubScreenshotActivity = (UbScreenshotActivity) this.target;
        ActivityResult activityResult = (ActivityResult) obj;
        int requestCode = UbScreenshotActivity.p;
        if (activityResult.resultCode == -1) {
            Intent intent = activityResult.data;
            String dataString = intent != null ? intent.getDataString() : null;
            if (dataString != null) {
                Uri parse = Uri.parse(dataString);
                parse.getClass();
                ScreenshotFragment fragment = new ScreenshotFragment();
                Bundle bundle = new Bundle();
                bundle.putParcelable("args_uri", parse);
                bundle.putInt("args_source", 1);
                fragment.applyArguments(bundle);
                ubScreenshotActivity.j(fragment);
            } else {
                File file = (File) ubScreenshotActivity.m.getValue();
                // With no data string and no file, nothing is shown and the activity stays open.
                if (file != null) {
                    Uri fromFile = Uri.fromFile(file);
                    fromFile.getClass();
                    ScreenshotFragment fragment2 = new ScreenshotFragment();
                    Bundle bundle2 = new Bundle();
                    bundle2.putParcelable("args_uri", fromFile);
                    bundle2.putInt("args_source", 0);
                    fragment2.applyArguments(bundle2);
                    ubScreenshotActivity.j(fragment2);
                }
            }
        } else {
            ubScreenshotActivity.finish();
        }
    }

    @Override
    public PlaylistTracker createSource(DataSourceProvider dataSourceProvider, ErrorPolicy errorPolicy, PlaylistParserProvider parserProvider) {
        // The target is passed as the first argument to a b0.g static along with the three
        // providers.
        return com.bitmovin.player.core.b0.g.c((com.bitmovin.player.core.b0.a) this.target, dataSourceProvider, errorPolicy, parserProvider);
    }

    @Override
    public VideoProgressUpdate getContentProgress() {
        return com.bitmovin.player.core.g.x.d((com.bitmovin.player.core.g.x) this.target);
    }

    @Override
    public OpenHelper createOpenHelper(OpenHelperConfig config) {
        Context context = (Context) this.target;
        String name = config.name;
        OpenHelperCallback callback = config.callback;
        // callback.getClass() throws NullPointerException at once when the config carries no
        // callback.
        callback.getClass();
        // A null or empty name is reported through Logger4.fail, and null is returned if that call
        // returns; otherwise a LazyDatabaseHelper is built with both boolean flags set to true.
        if (name != null && name.length() != 0) {
            return new LazyDatabaseHelper(context, name, callback, true, true);
        }
        Logger4.fail("Must set a non-null database name to a configuration that uses the no backup directory.");
        return null;
    }

    @Override
    public Object getValue() {
        switch (this.kind) {
            // Kind 8 clears the dropped-event table and stamps the last metrics upload time with
            // the store clock's current value; both statements commit together or not at all, and
            // null is returned.
            case 8: {
                EventStore store = (EventStore) ((SharedHolder) this.target).store;
                SQLiteDatabase database = store.getDatabase();
                database.beginTransaction();
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + store.clock.getTime())
                            .execute();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return null;
            }
            // Any other kind schedules an upload, passing 1 and false, for each TransportContext
            // that the store's transactional query returns, then returns null.
            default: {
                FetchSession fetchSession = (FetchSession) this.target;
                for (TransportContext transportContext : (Iterable<TransportContext>) ((EventStore) fetchSession.eventStore).runInTransaction(new StoreQuery(17))) {
                    ((MultiRoleHolder) fetchSession.scheduler).scheduleUpload(transportContext, 1, false);
                }
                return null;
            }
        }
    }

    @Override
    public SystemInsets applyWindowInsets(View view, SystemInsets systemInsets) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Kinds 2 and 3 apply the insets once as extra margins on the view's layout params.
            case 2: {
                InsetAwareBar bar = (InsetAwareBar) target;
                // The top, right and left insets are added to the existing margins, e.g. a
                // topMargin of 8 with a top inset of 24 becomes 32; the bottom margin is left as
                // it was.
                Insets insets = systemInsets.impl.getInsets(647);
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                marginLayoutParams.topMargin += insets.top;
                marginLayoutParams.rightMargin += insets.right;
                marginLayoutParams.leftMargin += insets.left;
                bar.setLayoutParams(marginLayoutParams);
                WeakHashMap viewProperties = AccessibilityUtil.viewProperties;
                // Removing the listener after the first application stops later dispatches from
                // adding the insets to the margins again, and the insets are reported as consumed.
                ViewListeners.setInsetsListener(bar, null);
                return SystemInsets.CONSUMED;
            }
            // Same handling as kind 2, for an InsetAwarePanel target.
            case 3: {
                InsetAwarePanel panel = (InsetAwarePanel) target;
                Insets insets = systemInsets.impl.getInsets(647);
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
                marginLayoutParams.topMargin += insets.top;
                marginLayoutParams.leftMargin += insets.left;
                marginLayoutParams.rightMargin += insets.right;
                panel.setLayoutParams(marginLayoutParams);
                WeakHashMap viewProperties = AccessibilityUtil.viewProperties;
                ViewListeners.setInsetsListener(panel, null);
                return SystemInsets.CONSUMED;
            }
            default: {
                // Any other kind tracks two combined inset values on an InsetsTracker and pushes
                // changes to its observers.
                InsetsTracker tracker = (InsetsTracker) target;
                ArrayList observers = tracker.observers;
                InsetsImpl impl = systemInsets.impl;
                Insets visibleInsets = Insets.max(impl.getInsets(519), impl.getInsets(64));
                // Both values are built with Insets.max from the same two masks; the stable value
                // queries insets ignoring visibility.
                Insets stableInsets = Insets.max(impl.getInsetsIgnoringVisibility(519), impl.getInsetsIgnoringVisibility(64));
                // Observers are updated only when either value differs from the stored one, so an
                // identical repeat dispatch does nothing.
                if (!visibleInsets.equals(tracker.visibleInsets) || !stableInsets.equals(tracker.stableInsets)) {
                    tracker.visibleInsets = visibleInsets;
                    tracker.stableInsets = stableInsets;
                    // Walking from the end means an observer that removes itself during apply
                    // leaves the lower, unvisited indices in place.
                    for (int index = observers.size() - 1; index >= 0; index--) {
                        InsetsObserver observer = (InsetsObserver) observers.get(index);
                        observer.visibleInsets = visibleInsets;
                        observer.stableInsets = stableInsets;
                        observer.apply();
                    }
                }
                // The insets are returned unconsumed, so they continue down the hierarchy.
                return systemInsets;
            }
        }
    }

    @Override
    public void onComplete(TaskBundle task) {
        int kind = this.kind;
        Object target = this.target;
        // Kind 11 releases the held intent, kind 13 completes the pending task's completion with
        // null, and any other kind cancels the scheduled future without interrupting it if it is
        // already running.
        switch (kind) {
            case 11:
                IntentCompletion.release((Intent) target);
                return;
            case 13:
                ((PendingTask) target).completion.complete(null);
                return;
            default:
                ((ScheduledFuture) target).cancel(false);
                return;
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        try {
            DrawingPlugin drawingPlugin;
            DrawingView drawingView;
            PaintItem paintItem;
            ScreenshotFragment fragment = (ScreenshotFragment) this.target;
            int itemId = menuItem.getItemId();
            // Done: renders the annotated preview into a fixed file in the app's external pictures
            // directory, emits the annotations and then the file URI as client events, and
            // finishes the host activity. Only this branch returns true.
            if (itemId == R.id.ub_action_done) {
                ScreenshotPresenter presenter = fragment.presenter;
                if (presenter == null) {
                    ObjectsUtil.throwUninitialized("presenter");
                    throw null;
                }
                File file = new File(fragment.hostActivity().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "lorrovia_screenshot.jpg");
                AnnotationView annotationView = fragment.annotationView;
                if (annotationView == null) {
                    ObjectsUtil.throwUninitialized("annotationView");
                    throw null;
                }
                Bitmap bitmapFromPreview = annotationView.getBitmapFromPreview();
                AnnotationView annotationView2 = fragment.annotationView;
                if (annotationView2 == null) {
                    ObjectsUtil.throwUninitialized("annotationView");
                    throw null;
                }
                BehaviorBuilder behaviorBuilder = annotationView2.getBehaviorBuilder();
                bitmapFromPreview.getClass();
                behaviorBuilder.getClass();
                JSONObject annotations = behaviorBuilder.json;
                // The image type is put into the builder's own json object, so the annotation
                // state itself gains the key before being wrapped in the payload.
                annotations.put("image_type", ((ScreenshotInfo) presenter.screenshot).imageType);
                JSONObject payload = new JSONObject().put("screenshot_annotations", annotations);
                LinkedHashMap listeners = ClientEvents.listeners;
                ClientEvents.emit(ClientEventType.CLIENT_BEHAVIOR, payload);
                // The file is written after the behaviour event and before SCREENSHOT_SELECTED, so
                // listeners of the selection event get a URI to an already saved file.
                ResourceUtils.saveToFile(bitmapFromPreview, file);
                ScreenshotFragment host = (ScreenshotFragment) presenter.view;
                // With no view attached to the presenter, the image is still saved, but no
                // selection event is sent and the activity stays open.
                if (host != null) {
                    Uri fromFile = Uri.fromFile(file);
                    fromFile.getClass();
                    ClientEvents.emit(ClientEventType.SCREENSHOT_SELECTED, fromFile.toString());
                    host.hostActivity().finish();
                }
                return true;
            }
            // Confirm: commits the in-progress paint item, if any, as a PaintItemView at the
            // preview origin plus the item's offsets, then detaches the plugin's drawing view and
            // clears the current plugin.
            if (itemId == R.id.ub_action_confirm) {
                AnnotationView annotationView3 = fragment.annotationView;
                if (annotationView3 == null) {
                    ObjectsUtil.throwUninitialized("annotationView");
                    throw null;
                }
                Context context = fragment.hostContext();
                annotationView3.getCurrentAnnotationPlugin();
                AnnotationPlugin currentAnnotationPlugin = annotationView3.getCurrentAnnotationPlugin();
                if (currentAnnotationPlugin != null) {
                    DrawingView currentDrawingView = ((DrawingPlugin) currentAnnotationPlugin).drawingView;
                    if (currentDrawingView != null) {
                        paintItem = currentDrawingView.getPaintItem();
                    } else {
                        paintItem = null;
                    }
                    if (paintItem != null) {
                        Rect imagePreviewBounds = annotationView3.getImagePreviewBounds();
                        PaintItemView paintItemView = new PaintItemView(context, paintItem);
                        // Item coordinates are truncated to int and shifted by the preview bounds,
                        // e.g. left 40 and x 12.7 give 52.
                        paintItemView.setLayoutParams(new AnnotationLayoutParams(imagePreviewBounds.left + ((int) paintItem.x), imagePreviewBounds.top + ((int) paintItem.y)));
                        AnnotationPlugin currentAnnotationPlugin2 = annotationView3.getCurrentAnnotationPlugin();
                        DrawingPlugin taggedPlugin = currentAnnotationPlugin2 instanceof DrawingPlugin ? (DrawingPlugin) currentAnnotationPlugin2 : null;
                        if (taggedPlugin != null) {
                            // The committed view takes the plugin's tag only when the current
                            // plugin is a DrawingPlugin.
                            paintItemView.setTag(taggedPlugin.tag);
                        }
                        annotationView3.getMainDrawingView().addView(paintItemView);
                    }
                }
                ViewGroup mainDrawingView = annotationView3.getMainDrawingView();
                AnnotationPlugin currentAnnotationPlugin3 = annotationView3.getCurrentAnnotationPlugin();
                if (currentAnnotationPlugin3 != null) {
                    drawingView = ((DrawingPlugin) currentAnnotationPlugin3).drawingView;
                } else {
                    drawingView = null;
                }
                mainDrawingView.removeView(drawingView);
                AnnotationPlugin currentAnnotationPlugin4 = annotationView3.getCurrentAnnotationPlugin();
                // Clearing the undo listener and the plugin's reference lets the plugin drop the
                // drawing view that was just removed.
                if (currentAnnotationPlugin4 != null && (drawingView = (drawingPlugin = (DrawingPlugin) currentAnnotationPlugin4).drawingView) != null) {
                    drawingView.setUndoListener(null);
                    drawingPlugin.drawingView = null;
                }
                annotationView3.setCurrentAnnotationPlugin(null);
                annotationView3.refresh();
            } else if (itemId == R.id.ub_action_undo) {
                AnnotationView annotationView4 = fragment.annotationView;
                if (annotationView4 == null) {
                    ObjectsUtil.throwUninitialized("annotationView");
                    throw null;
                }
                AnnotationPlugin currentAnnotationPlugin5 = annotationView4.getCurrentAnnotationPlugin();
                if ((currentAnnotationPlugin5 != null ? ((DrawingPlugin) currentAnnotationPlugin5).mode : null) == PluginMode.DONE_AND_UNDO) {
                    AnnotationPlugin currentAnnotationPlugin6 = annotationView4.getCurrentAnnotationPlugin();
                    if (currentAnnotationPlugin6 != null) {
                        DrawingView undoView = ((DrawingPlugin) currentAnnotationPlugin6).drawingView;
                        if (undoView != null) {
                            ArrayList strokes = undoView.strokes;
                            strokes.remove(NullChecks.lastIndex(strokes));
                            undoView.invalidate();
                            Function1 undoListener = undoView.undoListener;
                            if (undoListener != null) {
                                undoListener.invoke(Boolean.valueOf(strokes.size() > 0));
                            }
                        }
                    }
                }
            }
            // Confirm, undo and any unmatched item id all return false.
            return false;
        } catch (Throwable thrown) {
            // Checked exceptions such as those from the JSON calls are rethrown unchanged, without
            // being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onSuccess(WebViewStartUpResult webViewStartUpResult) {
        WebViewCompat.WebViewStartUpCallback webViewStartUpCallback = (WebViewCompat.WebViewStartUpCallback) this.target;
        Uri uri = WebViewCompat.a;
        // The start-up result and the wrapped callback are posted in a DispatchRunnable to the
        // main looper, so it runs on the main thread whichever thread delivered the result.
        new Handler(Looper.getMainLooper()).post(new DispatchRunnable(22, webViewStartUpCallback, webViewStartUpResult));
    }

    @Override
    public void onSurfaceCreated(SurfaceTexture surfaceTexture) {
        // The surface texture is handed to a static handler together with the target.
        com.bitmovin.player.ui.web.e.a.b((com.bitmovin.player.ui.web.e.a) this.target, surfaceTexture);
    }

    @Override
    public Object then(TaskBundle task) {
        ((CountDownLatch) this.target).countDown();
        return null;
    }

    @Override
    public void onSuccess(Object obj) {
        ((SuccessAction) this.target).invoke(obj);
    }

    @Override
    public void a(MotionEvent motionEvent) {
        dramerex.nt1.a((dramerex.jt1) this.target, motionEvent);
    }

    @Override
    public void a(com.bitmovin.player.core.g0.q request, com.bitmovin.player.core.g0.m metrics) {
        int kind = this.kind;
        Object target = this.target;
        // Kind 24 passes target as an I.l to l.b; any other kind passes it as an I.s to l.c.
        switch (kind) {
            case 24:
                com.bitmovin.player.core.b0.l.b((com.bitmovin.player.core.I.l) target, request, metrics);
                return;
            default:
                com.bitmovin.player.core.b0.l.c((com.bitmovin.player.core.I.s) target, request, metrics);
                return;
        }
    }

    @Override
    public void a(String message) {
        com.bitmovin.player.core.E0.e.b((com.bitmovin.player.core.E0.e) this.target, message);
    }

    @Override
    public String resolveLabel(TrackFormat format) {
        // The label comes from b0.c, given the wrapped Function1 and the format.
        return com.bitmovin.player.core.b0.c.b((Function1) this.target, format);
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, escape without a throws clause;
     * the RuntimeException return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
