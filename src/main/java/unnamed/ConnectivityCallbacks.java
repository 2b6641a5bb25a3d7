/*
 * Tracks whether the device is online on behalf of an ImageLoader and trims the loader's memory
 * caches when the system asks, holding the loader only through a weak reference. startMonitoring
 * creates a connectivity monitor once and seeds online from it. onTrimMemory and onLowMemory pass
 * trim levels to the loader's strong and weak caches. Every callback that finds the loader
 * collected calls release, which runs its body at most once. All these methods synchronize on this
 * object, so the monitor, flags and reference change under one lock.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;

import java.lang.ref.WeakReference;

public final class ConnectivityCallbacks implements ComponentCallbacks2 {

    /**
     * Weak so that registering these callbacks does not keep the loader alive; once it is
     * collected, the next callback releases everything.
     */
    public final WeakReference owner;

    /**
     * May stay null, in which case release skips unregistering.
     */
    public Context appContext;

    /**
     * Reports online until a monitor exists, then takes the monitor's first reading.
     */
    public boolean online;

    /**
     * Set by the first release so later calls do nothing.
     */
    public boolean released;

    public ConnectivityMonitor connectivityMonitor;

    public ConnectivityCallbacks(ImageLoader imageLoader) {
        this.owner = new WeakReference(imageLoader);
        this.online = true;
    }

    public final synchronized void startMonitoring() {
        ImageLoader imageLoader = (ImageLoader) this.owner.get();
        if (imageLoader != null) {
            // Only the first call builds a monitor; later calls keep the existing one.
            if (this.connectivityMonitor == null) {
                ConnectivityMonitor monitor;
                boolean networkObserverEnabled = imageLoader.options.networkObserverEnabled;
                if (networkObserverEnabled) {
                    Context a = imageLoader.context;
                    ConnectivityManager systemService = a.getSystemService(ConnectivityManager.class);

                    // Without a ConnectivityManager, or when the network-state permission check
                    // returns anything but 0 (Android's granted value), the AnalyticsMapper
                    // fallback is used instead of a real network monitor.
                    if ((systemService == null || PermissionUtils.checkPermission(a, "android.permission.ACCESS_NETWORK_STATE") != 0)) {
                        monitor = new AnalyticsMapper(24);
                    } else {
                        try {
                            // A failure while constructing the system-backed monitor also drops to
                            // the fallback rather than propagating.
                            monitor = new MultiTypeHolder(systemService, this);
                        } catch (Exception e) {
                            monitor = new AnalyticsMapper(24);
                        }
                    }
                } else {
                    monitor = new AnalyticsMapper(24);
                }

                this.connectivityMonitor = monitor;
                this.online = this.connectivityMonitor.isOnline();
            }
        } else {
            // The loader was collected before monitoring started, so the callbacks tear themselves
            // down.
            release();
        }
    }

    public final synchronized void release() {
        if (!this.released) {
            this.released = true;
            Context context = this.appContext;
            if (context != null) {
                context.unregisterComponentCallbacks(this);
            }
            ConnectivityMonitor connectivityMonitor = this.connectivityMonitor;
            if (connectivityMonitor != null) {
                connectivityMonitor.shutdown();
            }
            // Clearing the reference makes every later callback see a null loader.
            this.owner.clear();
        }
    }

    @Override // android.content.ComponentCallbacks
    public final synchronized void onConfigurationChanged(Configuration p0) {
        ImageLoader imageLoader = (ImageLoader) this.owner.get();
        if (imageLoader == null) {
            release();
        }
    }

    @Override // android.content.ComponentCallbacks
    public final synchronized void onLowMemory() {
        // Low memory is treated as level 80, Android's TRIM_MEMORY_COMPLETE, the most severe trim
        // level.
        onTrimMemory(80);
    }

    @Override // android.content.ComponentCallbacks2
    public final synchronized void onTrimMemory(int level) {
        ImageLoader imageLoader = (ImageLoader) this.owner.get();
        if (imageLoader != null) {
            MemoryCacheState state = (MemoryCacheState) imageLoader.memoryCache.getValue();
            if (state != null) {
                // The strong cache gets every level and decides for itself how much to drop.
                state.strongCache.trimMemory(level);
                CacheLock lock = state.weakCache;
                synchronized (lock) {
                    // The weak cache is pruned for level 10 (TRIM_MEMORY_RUNNING_LOW) and above,
                    // except 20 (TRIM_MEMORY_UI_HIDDEN); for example 15 or 80 prune it, while 5
                    // and 20 leave it.
                    if (level >= 10 && level != 20) {
                        lock.evictIfNeeded();
                    }
                }
            }
        } else {
            release();
        }
    }
}
