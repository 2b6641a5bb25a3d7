/*
 * Builds an InstanceIdResult from the given context, executor, clock, service context, messaging
 * instance and config. The InstanceIdCache inside it is shared process-wide through a weak
 * reference held in a static field of InstanceIdCache. A new cache is created only when none
 * exists or the old one has been collected. The class-level lock makes the check and the creation
 * one atomic step across threads.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class InstanceIdCallable implements Callable {
    public final Clock2 clock;
    public final Context context;
    public final ScheduledThreadPoolExecutor executor;
    public final Config config;
    public final FirebaseMessaging messaging;
    public final ServiceContext serviceContext;

    public InstanceIdCallable(Context context, ScheduledThreadPoolExecutor executor, Clock2 clock, ServiceContext serviceContext, FirebaseMessaging messaging, Config config) {
        this.context = context;
        this.executor = executor;
        this.clock = clock;
        this.serviceContext = serviceContext;
        this.messaging = messaging;
        this.config = config;
    }

    @Override
    public final Object call() {
        Context context = this.context;
        ScheduledThreadPoolExecutor executor = this.executor;
        Clock2 clock = this.clock;
        ServiceContext serviceContext = this.serviceContext;
        FirebaseMessaging messaging = this.messaging;
        Config config = this.config;
        InstanceIdCache instanceIdCache;
        // Reuses the shared cache while it is still reachable, otherwise creates a new one
        synchronized (InstanceIdCache.class) {
            // The read and replacement of cachedInstance both happen under the InstanceIdCache
            // class lock, so two concurrent calls can't each create and publish their own cache.
            Reference cachedReference = InstanceIdCache.cachedInstance;
            if (cachedReference != null) {
                instanceIdCache = (InstanceIdCache) cachedReference.get();
            } else {
                instanceIdCache = null;
            }
            if (instanceIdCache == null) {
                // Mode 0 is Context.MODE_PRIVATE; the store is opened on the given executor.
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0);
                instanceIdCache = new InstanceIdCache();
                // The store is assigned while holding the cache's own monitor, so other code that
                // synchronizes on the instance sees the store once it has been set.
                synchronized (instanceIdCache) {
                    instanceIdCache.store = PreferenceStores.open(sharedPreferences, executor);
                }
                // Because the reference is weak, the cache can be collected once no result holds
                // it; the next call then builds a new cache and reopens the preferences.
                InstanceIdCache.cachedInstance = new WeakReference<>(instanceIdCache);
            }
        }
        // Each call returns a new result and a new MultiTypeHolder, while the cache inside may be
        // shared.
        return new InstanceIdResult(clock, instanceIdCache, new MultiTypeHolder(serviceContext, messaging, config), context, executor);
    }
}
