/*
 * Reacts to the app moving between foreground and background by walking every registered
 * FirebaseAppHolder while holding their shared lock. Only holders with automatic resource
 * management switched on are processed. For each of those, every background-state listener entry
 * is visited. When inBackground is false, the entry's app registers a heartbeat through its
 * heartbeat handler.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

public final class BackgroundStateNotifier implements BackgroundStateListener {
    public static final AtomicReference instanceHolder = new AtomicReference<>();

    @Override
    public final void onBackgroundStateChanged(boolean inBackground) {
        synchronized (FirebaseAppHolder.LOCK) {
            // Iterates over a new ArrayList copy of the instance map's values, not over the live
            // map view.
            Iterator it = new ArrayList(FirebaseAppHolder.INSTANCES.values()).iterator();
            while (it.hasNext()) {
                FirebaseAppHolder firebaseAppHolder = (FirebaseAppHolder) it.next();
                if (firebaseAppHolder.automaticResourceManagement.get()) {
                    Log.d("FirebaseApp", "Notifying background state change listeners.");
                    // The listener list is cast to CopyOnWriteArrayList, whose iterator walks a
                    // snapshot, so listeners added during this loop are not visited.
                    Iterator it2 = ((CopyOnWriteArrayList) firebaseAppHolder.backgroundStateListeners).iterator();
                    while (it2.hasNext()) {
                        FirebaseAppHolder firebaseAppHolder2 = ((AppListenerEntry) it2.next()).app;
                        if (!inBackground) {
                            ((HeartBeatHandler) firebaseAppHolder2.heartBeatHandler.get()).registerHeartBeat();
                        } else {
                            Object obj = FirebaseAppHolder.LOCK;
                        }
                    }
                }
            }
        }
    }
}
