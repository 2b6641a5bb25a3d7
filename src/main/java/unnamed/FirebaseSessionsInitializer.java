/*
 * Starts session tracking when constructed. It null-checks every argument, makes sure the app is
 * initialized, and then looks at the app's application context. Only when that context is an
 * Application does it register the lifecycle listener and launch the session-init coroutine on a
 * scope built from the given coroutine context. Any other context type is logged as an error, and
 * then neither the callbacks nor the coroutine are started.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.util.Log;

/** Initializes the Firebase Sessions SDK and listens for lifecycle changes. */
public final class FirebaseSessionsInitializer {
  public final FirebaseApp app;

  public final ChainedSource sessionInitiator;

  public FirebaseSessionsInitializer(
      FirebaseApp firebaseApp,
      ChainedSource sessionInitiator,
      CoroutineContext coroutineContext,
      ActivityLifecycleListener activityLifecycleListener) {
    // Each getClass call throws NullPointerException on a null argument before any field is
    // assigned.
    firebaseApp.getClass();
    sessionInitiator.getClass();
    coroutineContext.getClass();
    activityLifecycleListener.getClass();
    this.app = firebaseApp;
    this.sessionInitiator = sessionInitiator;
    Log.d(
        "FirebaseSessions", "Initializing Firebase Sessions 3.0.6.");
    firebaseApp.ensureInitialized();
    Context context = firebaseApp.context.getApplicationContext();
    if (context instanceof Application) {
      ((Application) context).registerActivityLifecycleCallbacks(activityLifecycleListener);
      CoroutineLaunches.launch(
          CoroutineScopeFactory.create(coroutineContext),
          null,
          null,
          new SessionInitCoroutine(this, activityLifecycleListener, null, 15),
          3);
    } else {
      String string = "Failed to register lifecycle callbacks, unexpected context "
      .concat(String.valueOf(context.getClass())).concat(".");
      Log.e("FirebaseSessions", string);
    }
  }
}
