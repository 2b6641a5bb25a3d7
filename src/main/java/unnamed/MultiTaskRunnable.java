/*
 * Single Runnable whose action is chosen by the type code given at construction, with target cast
 * to the class that code expects. Most codes make a short call on the target, such as rebuilding a
 * panel menu, starting a fast-scroller hide animation, running one fling scroll frame or starting
 * a consent check. Code 24 drains a TaskQueue on the calling thread, naming the thread after each
 * task and logging timings. A target of the wrong class for its code fails with
 * ClassCastException, and any code without a case runs the target as a ScheduledAction.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.Window;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lorrovia.sdk.ubform.sdk.form.FormViewPager;

import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class MultiTaskRunnable implements Runnable
{
    /**
     * Receiver of the chosen action; its runtime class must match the cast in the case selected by
     * type.
     */
    public final Object target;
    /**
     * Selects the action: 0 through 28 have cases, and any other value falls to the default
     * branch.
     */
    public final int    type;

    public MultiTaskRunnable(final Object target, final int type) {
        this.type = type;
        this.target = target;
    }

    // Runs queued tasks on the current thread until the queue hands out no more work.
    private final void drainQueue() {
        // Any throwable, checked or not, is rethrown unchanged through sneakyThrow.
        try {
            final TaskQueue queue = (TaskQueue) this.target;
            Task task;
            // The execute count is incremented and the first task taken in one synchronized block
            // on the queue.
            synchronized (queue) {
                queue.executeCount++;
                task = queue.nextTask();
            }
            // With no task available it returns before the thread is renamed.
            if (task == null) {
                return;
            }
            final Thread thread = Thread.currentThread();
            final String originalName = thread.getName();
            Throwable failure;
            while (true) {
                Logger logger;
                TaskTag tag;
                boolean loggable;
                long startNanos;
                try {
                    // Each task runs with its name as the thread name; the original name is
                    // restored on every exit from the loop below.
                    thread.setName(task.name);
                    logger = ((TaskQueue) this.target).logger;
                    tag = task.tag;
                    // Timing is measured only when FINE logging is enabled; otherwise startNanos
                    // is -1 and is not read.
                    loggable = logger.isLoggable(Level.FINE);
                    if (loggable) {
                        startNanos = System.nanoTime();
                        TaskLogger.log(logger, task, tag, "starting");
                    } else {
                        startNanos = -1L;
                    }
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                long delayNanos;
                try {
                    delayNanos = task.runOnce();
                } catch (Throwable e) {
                    // A failed run is logged with its elapsed time; if that logging throws, the
                    // logging failure replaces the run's exception.
                    if (loggable) {
                        try {
                            TaskLogger.log(logger, task, tag, "failed a run in " + TaskLogger.formatDuration(System.nanoTime() - startNanos));
                        } catch (Throwable logFailure) {
                            failure = logFailure;
                            break;
                        }
                    }
                    failure = e;
                    break;
                }
                if (loggable) {
                    try {
                        TaskLogger.log(logger, task, tag, "finished run in " + TaskLogger.formatDuration(System.nanoTime() - startNanos));
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                }
                Task nextTask;
                try {
                    final TaskQueue current = (TaskQueue) this.target;
                    // Finishing the task with its returned delay and taking the next task happen
                    // under a single lock on the queue.
                    synchronized (current) {
                        TaskQueue.finishTask(current, task, delayNanos, true);
                        nextTask = current.nextTask();
                    }
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // When no task is left, the drain ends normally after the thread name is restored.
                if (nextTask == null) {
                    thread.setName(originalName);
                    return;
                }
                task = nextTask;
            }
            // After a failure the current task is finished with delay -1 and false. The failure is
            // then rethrown, except for InterruptedException, which restores the thread's
            // interrupt flag instead.
            try {
                final TaskQueue current = (TaskQueue) this.target;
                synchronized (current) {
                    TaskQueue.finishTask(current, task, -1L, false);
                }
                if (!(failure instanceof InterruptedException)) {
                    throw failure;
                }
                Thread.currentThread().interrupt();
            } finally {
                thread.setName(originalName);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    @Override public final void run() {
        switch (type)
        {
            case 0: {
                AuthService authService = (AuthService) target;
                // This runs until the thread is interrupted. Each reference taken from the queue
                // is handed to onReferenceCleared.
                while (true) {
                    try {
                        while (true) {
                            authService.onReferenceCleared((TrackedReference) ((ReferenceQueue) authService.referenceQueue).remove());
                        }
                    } catch (InterruptedException e) {
                        // A thrown InterruptedException clears the interrupt status, so it is set
                        // again before returning.
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            }
            case 1: {
                ServiceBinding serviceBinding = (ServiceBinding) target;
                ConnectionHolder connectionHolder = serviceBinding.connection;
                // The generation captured when this release was scheduled; unbinding happens only
                // if the state still equals it.
                long generation = serviceBinding.generation;
                AtomicLong state = connectionHolder.state;
                boolean clearRegistry = true;
                // Long.MIN_VALUE marks the binding as released
                final boolean compareAndSet = state.compareAndSet(generation, Long.MIN_VALUE);
                // Winning the swap makes this run responsible for unbinding the service
                // connection.
                if (compareAndSet) {
                    connectionHolder.context.unbindService(connectionHolder.serviceConnection);
                } else {
                    // After losing the swap, the registry is cleared only if the state is already
                    // negative; a non-negative state leaves it in place.
                    clearRegistry = state.get() < 0L;
                }
                if (clearRegistry) {
                    AtomicReference current = ConnectionRegistry.current;
                    // Retries until the swap succeeds or the registry no longer holds this holder,
                    // so a different holder is never cleared.
                    while (!current.compareAndSet(connectionHolder, null) && current.get() == connectionHolder) {}
                }
                return;
            }
            case 2: {
                GestureView gestureView = (GestureView) target;
                // Drops other pending posts of this runnable so that the event is replayed once.
                gestureView.removeCallbacks(this);
                MotionEvent motionEvent = gestureView.lastMotionEvent;
                if (motionEvent != null) {
                    final int actionMasked = motionEvent.getActionMasked();
                    // 10 = hover exit, 1 = up: nothing to resend; hover move/enter resend as hover move (7), others as move (2)
                    if (actionMasked != 10 && actionMasked != 1) {
                        gestureView.resendEvent(motionEvent, actionMasked != 7 && actionMasked != 9 ? 2 : 7, gestureView.lastEventTime, false);
                    }
                }
                return;
            }
            case 3: {
                FlingController controller = (FlingController) target;
                TouchView touchView = controller.touchTarget;
                FlingState flingState = controller.flingState;
                // Each frame does work only while animating is set, and the frame stops the loop
                // by clearing that flag.
                if (controller.animating) {
                    // For the first frame after a start request, the fling clock restarts at the
                    // current time with no stop time.
                    if (controller.needsReset) {
                        controller.needsReset = false;
                        flingState.startTime = AnimationUtils.currentAnimationTimeMillis();
                        flingState.stopTime = -1L;
                        flingState.lastTime = flingState.startTime;
                        flingState.stopValue = 0.5f;
                    }
                    // Frames continue while no stop time is set or the ramp-down after it has not
                    // elapsed; after that, animating is cleared.
                    if (flingState.stopTime <= 0L || AnimationUtils.currentAnimationTimeMillis() <= flingState.stopTime + flingState.rampDownDuration) {
                        if (!controller.canScroll()) {
                            controller.animating = false;
                        }
                        else {
                            // When needsCancel is set, a synthetic ACTION_CANCEL (action 3) at
                            // (0,0) is sent to the touch view and then recycled.
                            if (controller.needsCancel) {
                                controller.needsCancel = false;
                                final long uptimeMillis = SystemClock.uptimeMillis();
                                final MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                                touchView.onTouchEvent(cancelEvent);
                                cancelEvent.recycle();
                            }
                            if (flingState.lastTime != 0L) {
                                final long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                                final float value = flingState.valueAt(currentAnimationTimeMillis);
                                final long elapsed = currentAnimationTimeMillis - flingState.lastTime;
                                flingState.lastTime = currentAnimationTimeMillis;
                                // The step is elapsed ms × (4v − 4v²) × scrollFactor, truncated to
                                // int; e.g. v = 0.5, 16 ms and factor 10 give 16 × 1 × 10 = 160.
                                controller.listView.scrollListBy((int)(elapsed * (value * 4.0f + -4.0f * value * value) * flingState.scrollFactor));
                                // reading the map makes sure the view helper is initialised
                                WeakHashMap viewHelperState = ViewCompatHelper.animatorMap;
                                // Reposts itself for the next animation frame until one of the
                                // stop conditions above clears animating.
                                touchView.postOnAnimation(this);
                            }
                            else {
                                // A lastTime of 0 means start was never called, and this is raised
                                // as a runtime error.
                                KeyManagerAdapter.throwRuntime("Cannot compute scroll delta before calling start()");
                            }
                        }
                    }
                    else {
                        controller.animating = false;
                    }
                }
                return;
            }
            case 4: {
                final SheetSlideHelper sheetSlideHelper = (SheetSlideHelper) target;
                // The scheduled flag is cleared first, before any settling work.
                sheetSlideHelper.scheduled = false;
                final BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) sheetSlideHelper.target;
                final SheetCallbacks dragHelper = bottomSheetBehavior.Q;
                // While the drag helper is still settling, the helper settles toward pendingValue
                // again; otherwise, when P equals 2, pendingValue is passed to L.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    sheetSlideHelper.settleTo(sheetSlideHelper.pendingValue);
                }
                else if (bottomSheetBehavior.P == 2) {
                    bottomSheetBehavior.L(sheetSlideHelper.pendingValue);
                }
                return;
            }
            case 5: {
                final ConsentController consentController = (ConsentController) target;
                boolean shouldConnect;
                // canConnect is checked and connecting is set in the same synchronized block, so
                // other code that locks the controller cannot run between them.
                synchronized (consentController) {
                    shouldConnect = consentController.canConnect();
                    if (shouldConnect) {
                        synchronized (consentController) {
                            consentController.connecting = true;
                        }
                    }
                }
                if (shouldConnect) {
                    final ConfigHolder config = consentController.metadata.load();
                    // While the current time is still before the stored backoffEnd, the attempt is
                    // deferred through retryLater.
                    if (new Date(System.currentTimeMillis()).before((Date)config.backoffEnd)) {
                        consentController.retryLater();
                    } else {
                        final TaskGroup taskGroup = (TaskGroup) consentController.taskGroup;
                        final PendingResult primary = taskGroup.primaryResult();
                        final PendingResult secondary = taskGroup.secondaryResult();
                        // Waits for both the primary and secondary results, continues with a
                        // TaskContinuation on the controller's executor, and attaches a completion
                        // listener to that continuation.
                        final PendingResult combined = PendingResults.whenAllComplete(primary, secondary).continueWith(consentController.executor, new TaskContinuation(consentController, primary, secondary, 2));
                        PendingResults.whenAllComplete(combined).addOnComplete(consentController.executor, new WaiterNode2(6, consentController, combined));
                    }
                }
                return;
            }
            case 6: {
                DialogHost dialogHost = (DialogHost) target;
                dialogHost.dismissListener.onDismiss(dialogHost.dialog);
                return;
            }
            case 7: {
                TouchView touchView = (TouchView) target;
                // The pending update is cleared before the drawable state is refreshed.
                touchView.pendingStateUpdate = null;
                touchView.drawableStateChanged();
                return;
            }
            case 8: {
                final FastScroller fastScroller = (FastScroller) target;
                final ValueAnimator animator = fastScroller.showHideAnimator;
                final int animationState = fastScroller.animationState;
                // Only animation states 1 and 2 start a hide, and state 1 first cancels the
                // running animator; any other state returns unchanged.
                if (animationState != 1) {
                    if (animationState != 2) {
                        return;
                    }
                } else {
                    animator.cancel();
                }
                fastScroller.animationState = 3;
                // Animates from the current animated value down to 0 over 500 ms, with the state
                // set to 3.
                animator.setFloatValues((float)animator.getAnimatedValue(), 0.0f);
                animator.setDuration(500L);
                animator.start();
                return;
            }
            case 9: {
                final HostedScreen screen = (HostedScreen) target;
                // parentManager is called only while the screen has a view.
                if (screen.view != null) {
                    screen.parentManager();
                }
                return;
            }
            case 10:
                ((HostActivity) target).update(true);
                return;
            case 11: {
                PendingLoad pendingLoad = (PendingLoad) target;
                // scheduled is cleared before process() runs, not after.
                pendingLoad.scheduled = false;
                pendingLoad.process();
                return;
            }
            case 12: {
                TaggedHolder taggedHolder = (TaggedHolder) target;
                AtomicBoolean atomicBoolean = (AtomicBoolean)taggedHolder.extra;
                // The flag in extra is reset in finally, so it returns to false even when the
                // wrapped runnable throws.
                try {
                    ((Runnable) taggedHolder.value).run();
                } finally {
                    atomicBoolean.set(false);
                }
                return;
            }
            case 13: {
                ConnectionManager connectionManager = (ConnectionManager) target;
                // The pending connection becomes the active one and the pending slot is cleared
                // before the open step runs through runGuarded under the name fireOpenConnection.
                connectionManager.activeConnection = connectionManager.pendingConnection;
                connectionManager.pendingConnection = null;
                OpenConnectionTask task = new OpenConnectionTask(connectionManager, 1);
                connectionManager.runGuarded(new OpenConnectionStep(connectionManager, task, 2), "fireOpenConnection");
                return;
            }
            case 14: {
                Object object;
                // The pending value is taken and the slot reset to NOT_SET under the lock;
                // setValue then runs outside the lock.
                synchronized (((ValueHolder) target).lock) {
                    object = ((ValueHolder) target).pendingValue;
                    ((ValueHolder) target).pendingValue = ValueHolder.NOT_SET;
                }
                ((ValueHolder) target).setValue(object);
                return;
            }
            case 15:
                ((LoaderReleaser) target).onLoaderReleased();
                return;

            case 16:
                ((LoaderReleaser2) target).onLoaderReleased();
                return;

            case 17: {
                final SnowPlowEntityFactory factory = (SnowPlowEntityFactory) target;
                // Takes ids one at a time from the shared iterator while holding the source lock,
                // so iteration never overlaps other holders of that lock.
                while (true) {
                    long value;
                    boolean hasNext;
                    synchronized ((DataLock) factory.source) {
                        hasNext = ((IdIterator) factory.data).hasNext();
                        value = hasNext ? (Long) ((IdIterator) factory.data).next() : -1L;
                    }
                    // Ids that already have a drawable in the cache are skipped without decoding.
                    if (hasNext && ((DrawableCache) factory.extra).lookup(value) != null) {
                        continue;
                    }
                    // -1 marks the end of the ids
                    if (value == -1L) {
                        return;
                    }
                    // Tries each decoder in order and caches the first non-null drawable; if none
                    // succeeds, nothing is cached for that id.
                    final ArrayList decoders = (ArrayList) factory.list;
                    final int size = decoders.size();
                    int index = 0;
                    while (index < size) {
                        final ImageDecoder imageDecoder = (ImageDecoder) decoders.get(index);
                        index++;
                        try {
                            // Decoders whose referenced resource is a LayeredResource with flag
                            // bit 0x2 set are passed over.
                            if (imageDecoder instanceof WeakDecoder) {
                                final ImageResource imageResource = (ImageResource) ((WeakDecoder)imageDecoder).resourceRef.get();
                                if (imageResource instanceof LayeredResource && (((LayeredResource)imageResource).options.flags & 0x2) != 0x0) {
                                    continue;
                                }
                            }
                            final Drawable drawable = imageDecoder.loader().load(value);
                            if (drawable != null) {
                                final DrawableCache drawableCache = (DrawableCache)factory.extra;
                                synchronized ((HashMap) drawableCache.entries) {
                                    ((HashMap)drawableCache.entries).put(value, drawable);
                                    // The break leaves the decoder loop, releasing the cache lock,
                                    // and control moves to the next id.
                                    break;
                                }
                            }
                        }
                        catch (DecodeException ex) {
                            // a failing decoder is skipped
                        }
                    }
                }
            }

            case 18: {
                final PopupHost popupHost = (PopupHost) target;
                popupHost.updateLayout(true);
                popupHost.anchorView.requestLayout();
                popupHost.anchorView.getViewTreeObserver().addOnGlobalLayoutListener(new PopupLayoutListener(popupHost, 3));
                return;
            }

            case 19: {
                final PopupHost popupHost2 = (PopupHost) ((PopupHolder) target).host;
                // Acts once per pending update: it clears the update and applies pendingState only
                // when refreshPending is set.
                if (popupHost2.pendingUpdate != null) {
                    popupHost2.pendingUpdate = null;
                    if (popupHost2.refreshPending) {
                        popupHost2.apply(popupHost2.pendingState);
                    }
                }
                return;
            }

            case 20:
                // Exceptions from flushing are logged and swallowed, so they do not escape the
                // runnable.
                try {
                    ((LogUploader) target).flush();
                }
                catch (Exception e) {
                    Checks3.logError("QaUser error in runnable trying to flush log queue.", e);
                }
                return;

            case 21:
                ((TaskFlusher) target).flush();
                return;

            case 22: {
                final ArrayPool arrayPool = (ArrayPool) target;
                // Hands the pool back to its owner's release method.
                arrayPool.owner.release(arrayPool);
                return;
            }

            case 23:
                ((StaggeredGridLayoutManager) target).D0();
                return;

            case 24:
                this.drainQueue();
                return;

            case 25:
                ((Toolbar) target).v();
                return;

            case 26: {
                final ActionMenuHost menuHost = (ActionMenuHost) target;
                final Window.Callback windowCallback = menuHost.windowCallback;
                final Menu menu = menuHost.getMenu();
                final PanelMenu panelMenu = menu instanceof PanelMenu ? (PanelMenu) menu : null;
                if (panelMenu != null) {
                    // Menu updates are suspended while the menu is rebuilt and resumed in finally,
                    // even if a callback throws.
                    panelMenu.suspendUpdates();
                }
                try {
                    menu.clear();
                    // If creating or preparing the panel is refused, the menu is cleared again and
                    // left empty instead of partly built.
                    if (!windowCallback.onCreatePanelMenu(0, menu) || !windowCallback.onPreparePanel(0, null, menu)) {
                        menu.clear();
                    }
                }
                finally {
                    if (panelMenu != null) {
                        panelMenu.resumeUpdates();
                    }
                }
                return;
            }

            case 27:
                ((SheetCallbacks) target).setDragState(0);
                return;

            case 28: {
                final FormViewPager viewPager = (FormViewPager) target;
                // Scroll state is reset to 0 before the pages are refreshed around the current
                // item.
                viewPager.setScrollState(0);
                final FormViewPager formViewPager = viewPager;
                viewPager.refreshPages(formViewPager.currentItem);
                return;
            }
            // Any type without a case, including negative values, runs the target as a
            // ScheduledAction.
            default:
                ((ScheduledAction) target).execute();
                return;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so the throwable leaves with its own type; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
