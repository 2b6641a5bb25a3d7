/*
 * Runs as a bound service that answers wearable listener actions. onCreate injects dependencies
 * from the generated component once, then initService starts a handler thread and builds a handler
 * on its looper, an explicit bind intent and the binder. onBind hands out that binder only for the
 * listed wearable actions and refuses every other action. onDestroy marks the service destroyed
 * and shuts the handler down under lock, and it needs initService to have run first. The peer
 * callbacks ignore their events.
 */
package nl.elletec.buienradar.main;

import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import com.google.gson.Gson;

import nl.elletec.buienradar.data.components.location.LocationEntityConverter;

import unnamed.AppComponent;
import unnamed.DispatcherProvider2;
import unnamed.GeneratedComponentHolder;
import unnamed.GsonModule;
import unnamed.LazyHelper;
import unnamed.LazyValue;
import unnamed.ListenerCallbacks;
import unnamed.MainConnectionService_GeneratedInjector;
import unnamed.PeerEvent;
import unnamed.ReadClient;
import unnamed.RefreshReference;
import unnamed.ServiceBinder;
import unnamed.ServiceCompanion;
import unnamed.ServiceComponent;
import unnamed.ServiceComponentManager;
import unnamed.ServiceHandler;
import unnamed.ServiceLambda;

public final class MainConnectionService extends Service implements GeneratedComponentHolder, ListenerCallbacks {
    public ComponentName componentName;
    public Intent bindIntent;
    public ServiceBinder binder;
    public HandlerThread handlerThread;
    public ServiceHandler serviceHandler;
    public boolean destroyed;
    /**
     * onDestroy holds this lock while it sets destroyed and shuts the handler down, so the two
     * steps happen together.
     */
    public final Object lock = new Object();
    public LocationEntityConverter locationProvider;
    public Gson gson;
    public DispatcherProvider2 executor;
    public final LazyValue lazyWearableClient = new LazyValue(new RefreshReference(this, 5));
    public final LazyHelper lazyHelper = new LazyHelper(new ServiceLambda(this, 17));

    public final ReadClient getLazyClient() {
        return (ReadClient)this.lazyWearableClient.getValue();
    }

    /**
     * Calls Service.onCreate itself, because the onCreate override calls this method instead of
     * calling super directly.
     */
    public final void initService() {
        super.onCreate();
        String className = this.getClass().getName();
        this.componentName = new ComponentName(this, className);
        // Level 3 is Log.DEBUG, so this message appears only when debug logging is enabled for the
        // tag.
        if (Log.isLoggable("WearableLS", 3)) {
            Log.d("WearableLS", "onCreate: " + this.componentName);
        }

        HandlerThread thread;
        // A thread is created only when none exists yet, so a second call reuses the thread that
        // is already running.
        if (handlerThread == null) {
            thread = new HandlerThread("WearableListenerService");
            thread.start();
            this.handlerThread = thread;
        }

        thread = this.handlerThread;
        // HandlerThread.getLooper waits until the started thread has prepared its looper, so the
        // handler never gets a null looper here.
        Looper looper = thread.getLooper();
        this.serviceHandler = new ServiceHandler(this, looper);
        // The intent carries the listener bind action and is aimed explicitly at this service's
        // own component.
        this.bindIntent = new Intent("com.google.android.gms.wearable.BIND_LISTENER");
        Intent componentName = this.bindIntent;
        componentName.setComponent(this.componentName);
        this.binder = new ServiceBinder(this);
    }

    public final Object componentLock = new Object();
    public volatile ServiceComponentManager componentManagerInstance;
    public boolean injected = false;
    /**
     * Uses double-checked locking on componentLock, and the volatile field makes a manager built
     * by one thread visible to the others. At most one manager is created, even when several
     * threads call this method at once.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManagerInstance == null) {
            Object componentLock = this.componentLock;
            synchronized(componentLock) {
                if (this.componentManagerInstance == null) {
                    this.componentManagerInstance = new ServiceComponentManager(this);
                }
            }
        }

        return this.componentManagerInstance.generatedComponent();
    }

    /**
     * A null intent or a null action returns null. An action outside the list is logged at debug
     * level and also returns null, so the bind is refused.
     */
    @Override
    public final IBinder onBind(Intent intent) {
        if (intent != null) {
            String action = intent.getAction();
            if (action != null) {
                switch (action) {
                    case "com.google.android.gms.wearable.CAPABILITY_CHANGED":
                    case "com.google.android.gms.wearable.REQUEST_RECEIVED":
                    case "com.google.android.gms.wearable.MESSAGE_RECEIVED":
                    case "com.google.android.gms.wearable.NODE_MIGRATED":
                    case "com.google.android.gms.wearable.DATA_CHANGED":
                    case "com.google.android.gms.wearable.CHANNEL_EVENT":
                    case "com.google.android.gms.wearable.BIND_LISTENER":
                        return this.binder;
                    default:
                        break;
                }

                if (Log.isLoggable("WearableLS", 3)) {
                    Log.d("WearableLS", "onBind: Provided bind intent (" + intent + ") is not allowed");
                }
            }
        }

        return null;
    }

    /**
     * The injected flag makes injection run only once, while initService runs on every call.
     * LocationEntityConverter is created with new, and gson and the executor come from the app
     * component.
     */
    @Override
    public final void onCreate() {
        if (!this.injected) {
            this.injected = true;
            ServiceComponent component = (ServiceComponent) (MainConnectionService_GeneratedInjector) this.generatedComponent();
            this.locationProvider = new LocationEntityConverter();
            AppComponent appComponent = component.appComponent;
            this.gson = GsonModule.provideGson(appComponent.gsonModule);
            this.executor = (DispatcherProvider2) appComponent.dispatcherProvider.get();
        }

        this.initService();
    }

    /**
     * onDestroy throws IllegalStateException when serviceHandler is still null, which means
     * initService never ran. The check runs inside the lock and before super.onDestroy.
     */
    @Override
    public final void onDestroy() {
        if (Log.isLoggable("WearableLS", 3)) {
            Log.d("WearableLS", "onDestroy: " + this.componentName);
        }

        synchronized(this.lock) {
            this.destroyed = true;
            ServiceHandler handler = this.serviceHandler;
            if (handler == null) {
                String component = String.valueOf(this.componentName);
                throw new IllegalStateException("onDestroy: mServiceHandler not set, did you override onCreate() but forget to call super.onCreate()? component=" + component);
            }
            handler.shutDown();
        }

        super.onDestroy();
    }
    /**
     * Peer connection events are accepted and ignored, as are the three callbacks that follow.
     */
    @Override
    public final void onPeerConnected(PeerEvent event) {
    }
    @Override
    public final void onPeerDisconnected(PeerEvent event) {
    }
    @Override
    public final void onConnectedNodes(PeerEvent event) {
    }
    @Override
    public final void onCapabilityChanged(PeerEvent event) {
    }

    public static final ServiceCompanion Companion = new ServiceCompanion();
}
