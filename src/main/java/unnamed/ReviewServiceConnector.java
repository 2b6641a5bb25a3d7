/*
 * Holds the state for binding to the in-app review service: a request list, a set of pending task
 * callbacks, a lock and a per-service handler thread. Handlers are cached in a static map keyed by
 * service name, so every connector for the same service shares one background thread.
 * failPendingCallbacks completes every waiting callback with a RemoteException and then empties
 * the set.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.RemoteException;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicInteger;

public final class ReviewServiceConnector {
	/**
	 * Shared across all instances; access goes through its own monitor in getHandler.
	 */
	public static final HashMap handlers = new HashMap();
	public final Context context;
	public final ConnectorListener listener;
	public final String serviceName;
	public final Intent bindIntent;
	public final WeakReference weakCallback;
	public ReviewServiceConnection serviceConnection;
	public ReviewServiceBinder serviceCallback;
	public final ArrayList pendingRequests;
	public final HashSet pendingCallbacks;
	public final Object lock;
	public final BinderDeathRecipient deathRecipient;
	public boolean connected;
	public final AtomicInteger requestCounter;

	public ReviewServiceConnector(Context context, ConnectorListener listener, Intent intent) {
		this.context = context;
		this.listener = listener;
		this.pendingRequests = new ArrayList();
		this.pendingCallbacks = new HashSet();
		this.lock = new Object();
		this.deathRecipient = new BinderDeathRecipient(this);
		this.requestCounter = new AtomicInteger(0);
		this.serviceName = "com.google.android.finsky.inappreviewservice.InAppReviewService";
		this.bindIntent = intent;
		// Starts out referring to nothing.
		this.weakCallback = new WeakReference(null);
	}

	public final Handler getHandler() {
		HashMap handlers = ReviewServiceConnector.handlers;
		Handler handler;
		// Lookup and creation happen under the map's monitor, so two callers cannot start two
		// threads for one service name.
		synchronized (handlers) {
			if (!handlers.containsKey(this.serviceName)) {
				HandlerThread handlerThread;
				// Priority 10 is Android's background thread priority.
				handlerThread = new HandlerThread(this.serviceName, 10);
				handlerThread.start();
				handlers.put(this.serviceName, new Handler(handlerThread.getLooper()));
			}
			handler = (Handler) handlers.get(this.serviceName);
		}
		return handler;
	}

	public final void failPendingCallbacks() {
		// Runs under lock, which guards pendingCallbacks. Clearing after the loop keeps the set
		// from being modified while it is iterated.
		synchronized (this.lock) {
			for (TaskCompletion callback : (HashSet<TaskCompletion>) this.pendingCallbacks) {
				callback.setException(new RemoteException(String.valueOf(this.serviceName).concat(" : Binder has died.")));
			}

			this.pendingCallbacks.clear();
		}
	}
}
