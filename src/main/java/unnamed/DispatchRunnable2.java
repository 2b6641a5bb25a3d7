/*
 * Overview: run casts the stored object to the type its taskType case expects and performs one
 * action on it. The actions include stopping video playback, detaching a view, settling queued
 * keyboard events, flushing cached metadata, finishing a timed-out intent and enqueueing follow-up
 * work. The object and the code are fixed at construction, so a code paired with the wrong object
 * type fails with a ClassCastException when run. Any code outside 0 to 15, negatives included,
 * takes the default branch.
 */
package unnamed;

import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.webkit.WebViewCompat;

import com.swrve.sdk.messaging.SwrveVideoPlayerView;

import java.net.HttpURLConnection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

// Runs one of several deferred tasks, chosen by taskType, on the given target.
public final class DispatchRunnable2 implements Runnable {
    /**
     * The target of the task; its real type depends on taskType.
     */
    public final Object runnable;
    /**
     * Selects the switch branch in run.
     */
    public final int taskType;

    public DispatchRunnable2(Object runnable, int taskType) {
        this.taskType = taskType;
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        int taskType = this.taskType;
        Object runnable = this.runnable;
        Map map = null;
        // Scratch slot reused by two cases: in case 2 it holds the last explicit show or hide
        // request, and in case 5 the metadata snapshot to persist.
        Object previousShow = null;
        switch (taskType) {
            case 0:
                // The player must also be a VideoPlayerCore, or the second cast throws.
                ExoPlayer player = (ExoPlayer) runnable;
                int viewConstant = SwrveVideoPlayerView.Q;
                ((VideoPlayerCore) player).stopPlayback();
                return;
            case 1:
                View view = ((ViewHolder) runnable).view;
                ViewParent parent = view.getParent();
                // A view with no parent, or one whose parent is not a ViewGroup, is left alone.
                if (parent instanceof ViewGroup) {
                    ViewGroup viewGroup = (ViewGroup) parent;
                    viewGroup.removeView(view);
                }
                return;
            case 2:
                ImeHolder imeHolder = (ImeHolder) runnable;
                MultiRoleHolder multiRoleHolder = imeHolder.roles;
                // Clearing the pending reference first marks this settle pass as no longer
                // outstanding.
                imeHolder.pending = null;
                ReferenceArrayList referenceArrayList = imeHolder.events;
                View inputView = imeHolder.view;
                // If another focused view in the window is a text editor, the keyboard belongs to
                // it, so the queued events are dropped unapplied.
                if (!inputView.isFocused()) {
                    View focusedView = inputView.getRootView().findFocus();
                    if (focusedView != null && focusedView.onCheckIsTextEditor()) {
                        referenceArrayList.clear();
                        return;
                    }
                }
                Boolean show = null;

                Object[] elementData = referenceArrayList.elements;
                int n = referenceArrayList.size;
                // Replays events in order; for example [ordinal 1, ShowKeyboard] leaves show
                // false, because the explicit hide blocks the later request, while [ordinal 0]
                // leaves show true.
                for (int i = 0; i < n; i++) {
                    ImeEvent event = (ImeEvent) elementData[i];
                    switch (event.ordinal()) {
                        // Ordinals 0 and 1 are explicit requests that override everything before
                        // them and are remembered in previousShow.
                        case 0:
                            show = true;
                            previousShow = show;

                            break;
                        case 1:
                            show = false;
                            previousShow = show;
                            break;

                        // Ordinals 2 and 3 only count while no explicit hide has been seen.
                        case 2:
                        case 3:
                            if (!ObjectsUtil.equal(previousShow, false)) {
                                show = event == ImeEvent.ShowKeyboard;
                            }
                            break;
                        default:
                            // An unknown ordinal stops here without clearing the list, so the
                            // events are kept.
                            ErrorReporter2.report();
                            return;
                    }
                }
                referenceArrayList.clear();
                // After an explicit show, input is restarted before the enable call; after an
                // explicit hide, it is restarted after the disable call.
                if (ObjectsUtil.equal(previousShow, true)) {
                    LazyValue lazy = (LazyValue) multiRoleHolder.secondary;
                    InputMethodManager inputMethodManager = (InputMethodManager) lazy.getValue();

                    Object primary = multiRoleHolder.primary;

                    inputMethodManager.restartInput((View) primary);
                }
                if (show != null) {
                    if (show) {
                        ((ErrorConfig) ((AlertSchedulerAdapter) multiRoleHolder.tertiary).delegate).enable();
                    } else {
                        ((ErrorConfig) ((AlertSchedulerAdapter) multiRoleHolder.tertiary).delegate).disable();
                    }
                }
                if (ObjectsUtil.equal(previousShow, false)) {
                    ((InputMethodManager) ((LazyValue) multiRoleHolder.secondary).getValue()).restartInput((View) multiRoleHolder.primary);
                }
                return;
            case 3:
                PreviewHost previewHost = (PreviewHost) runnable;
                previewHost.getMainDrawingView().setScreenshotBounds(previewHost.getImagePreviewBounds());
                return;
            case 4:
                FlagHolder flagHolder = (FlagHolder) runnable;
                // The flag is set before the callback, so the callback already sees it true.
                flagHolder.flag = true;
                flagHolder.callback.invoke(flagHolder, true);
                return;
            case 5:
                CacheHolder cacheHolder = (CacheHolder) runnable;
                AtomicReference pending = (AtomicReference) cacheHolder.pendingRef;
                // Dropping the pending reference lets a later change schedule a new flush.
                pending.set(null);
                synchronized (cacheHolder) {
                    AtomicMarkableReference markedRef = (AtomicMarkableReference) cacheHolder.markedRef;
                    boolean isMarked = markedRef.isMarked();
                    // The mark acts as a dirty flag; when it is unset there is nothing to write.
                    if (isMarked) {
                        AtomicMarkableReference markedRef2 = (AtomicMarkableReference) cacheHolder.markedRef;
                        CacheEntry entry = (CacheEntry) markedRef2.getReference();

                        synchronized (entry) {
                            // The entry's values are copied while holding the entry's lock, so the
                            // snapshot stays fixed during the write below.
                            HashMap hashMap = new HashMap<>(entry.values);
                            previousShow = Collections.unmodifiableMap(hashMap);
                        }
                        AtomicMarkableReference markedRef3 = (AtomicMarkableReference) cacheHolder.markedRef;
                        CacheEntry entry2 = (CacheEntry) markedRef3.getReference();
                        // Clears the mark but keeps the same entry, so the next run writes only if
                        // the mark is set again.
                        markedRef3.set(entry2, false);
                    }
                }

                // The write happens after the holder's lock is released, so other threads are not
                // blocked while it runs.
                if (previousShow != null) {
                    MetadataPersister controller = (MetadataPersister) cacheHolder.controller;
                    map = (Map) previousShow;
                    ((MetadataStore) controller.writer).writeKeys((String) controller.sessionId, map, cacheHolder.key);
                }
                return;
            case 6:
                WebViewCompat.WebViewStartUpCallback callback = (WebViewCompat.WebViewStartUpCallback) runnable;
                Uri uri = WebViewCompat.a;
                // The callback gets a new result object on every run.
                StartUpResult result = new StartUpResult(7);
                callback.onSuccess(result);
                return;
            case 7:
                IntentTask intentTask = (IntentTask) runnable;

                String action = intentTask.intent.getAction();

                // The warning names the intent's action, which may be null and then prints as
                // "null".
                String message = "Service took too long to process intent: " + action + " finishing.";
                Log.w("FirebaseMessaging", message);

                // Completing the task with null lets waiters continue even though processing did
                // not finish.
                intentTask.taskSource.setResult(null);

                return;
            case 8:
                FetchSession fetchSession = (FetchSession) runnable;
                TaskQueue taskQueue = (TaskQueue) fetchSession.queue;
                // Rather than acting here, wraps the session in a task with code 16 and leaves it
                // to the queue.
                DispatchTask task = new DispatchTask(fetchSession, 16);
                taskQueue.enqueue(task);
                return;
            case 9:
                // Cases 9 to 13 and 15 and the default each cast the target and call a single
                // method on it.
                String str = (String) runnable;
                com.bitmovin.player.ui.web.a.e.o(str);
                return;
            case 10:
                dramerex.fh2 adLoader = (dramerex.fh2) runnable;
                adLoader.c();
                return;
            case 11:
                dramerex.h02 adRenderer = (dramerex.h02) runnable;
                adRenderer.c();
                return;
            case 12:
                dramerex.jt1 adSession = (dramerex.jt1) runnable;
                dramerex.jt1.a(adSession);
                return;
            case 13:
                dramerex.ls0 adTimer = (dramerex.ls0) runnable;
                adTimer.b();
                return;
            case 14:
                HttpURLConnection connection = (HttpURLConnection) runnable;
                // Disconnecting closes the connection's underlying socket.
                connection.disconnect();
                return;
            case 15:
                dramerex.sh3 adTracker = (dramerex.sh3) runnable;
                adTracker.a();
                return;
            default:
                dramerex.vj3 adWorker = (dramerex.vj3) runnable;
                adWorker.d();
                return;
        }
    }
}
