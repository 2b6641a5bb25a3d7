/*
 * Runs a pending action after the next frame drawn for the activity's window. The draw listener
 * detaches once the activity reports fully drawn, or once a ten-second deadline passes. execute
 * stores the action and forces a redraw, onDraw runs and clears it, and run removes the draw
 * listener. The registered flag tracks whether the listener is attached, so that it is added only
 * once.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

public final class FullyDrawnDrawListener implements FullyDrawnExecutor, ViewTreeObserver.OnDrawListener, Runnable {
  public Runnable pendingAction;

  public boolean registered;

  public final ComponentActivity activity;

  public final long deadlineMillis;

  public FullyDrawnDrawListener(ComponentActivity componentActivity) {
    this.activity = componentActivity;
    // The deadline is 10000 ms of uptime after construction. Once it has passed, onDraw
    // unregisters even when no action is pending.
    this.deadlineMillis = SystemClock.uptimeMillis() + 10000L;
  }

  public final void registerDrawListener(View view) {
    if (!this.registered) {
      this.registered = true;
      view.getViewTreeObserver().addOnDrawListener((ViewTreeObserver.OnDrawListener) this);
    }
  }

  @Override
  public final void execute(Runnable runnable) {
    runnable.getClass();
    this.pendingAction = runnable;
    View view = this.activity.getWindow().getDecorView();
    view.getClass();
    if (this.registered) {
      // invalidate may only be called on the main thread, so other threads use postInvalidate
      // instead.
      if (ObjectsUtil.isSameObject(Looper.myLooper(), Looper.getMainLooper())) {
        view.invalidate();
        return;
      }
      view.postInvalidate();
      return;
    }
    view.postOnAnimation(new FullyDrawnRunnable(this, 12));
  }

  @Override
  public final void onDraw() {
    Runnable runnable = this.pendingAction;
    if (runnable != null) {
      runnable.run();
      this.pendingAction = null;
      FullyDrawnReporter fullyDrawnReporter = this.activity.getFullyDrawnReporter();
      boolean bl = false;
      synchronized (fullyDrawnReporter.lock) {
        if (fullyDrawnReporter.fullyDrawn) {
          bl = true;
        }
      }
      if (bl) {
        this.registered = false;
        // Removal is posted rather than done here because the view tree forbids removing a draw
        // listener from inside onDraw. registered is cleared first so that a later
        // registerDrawListener attaches the listener again.
        this.activity.getWindow().getDecorView().post((Runnable) this);
      }
    } else if (SystemClock.uptimeMillis() > this.deadlineMillis) {
      this.registered = false;
      this.activity.getWindow().getDecorView().post((Runnable) this);
    }
  }

  @Override
  public final void run() {
    Window window = this.activity.getWindow();
    View view = window.getDecorView();
    ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
    viewTreeObserver.removeOnDrawListener((ViewTreeObserver.OnDrawListener) this);
  }
}
