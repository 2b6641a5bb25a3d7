/*
 * Does one of two tasks chosen by kind: kind 0 passes time to the mc0 held in the lc0 target's b
 * field through q; any other kind treats the target as a SessionTracker and reports a session
 * start at that time. The session path builds a session_start event, sends it through a new
 * ApiClient, schedules alert data when a scheduler exists, and recycles the event list. Failures
 * while building or sending are logged through Checks3 and do not stop the later steps.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class EventRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final long time;

    public EventRunnable(Object obj, long j, int i) {

        this.kind = i;
        this.target = obj;
        this.time = j;
    }

    public final void run() {int i = this.kind;

        Object obj = this.target;
        switch (i) {
            case 0:
                mc0 listener = ((lc0) obj).b;
                int i2 = kra.a;
                listener.q(this.time);
                return;
            default:SessionTracker tracker = (SessionTracker) obj;
                long timestamp = this.time;
                EventBuilder builder = tracker.eventBuilder;

                int sessionNumber = tracker.getSessionCount();
                ArrayList arrayList = new ArrayList();
                try {
                    // If building the event fails, the list stays empty and sendEvents still runs
                    // with it.
                    arrayList.add(EventFactory.createEvent("session_start", null, null, sessionNumber, timestamp));
                } catch (Exception e) {
                    Checks3.logException("Exception building session start event", e);
                }
                try {
                    String deviceId = tracker.identity.getDeviceId();
                    String description = CoroutineLaunches.describe(builder);
                    String appId = tracker.identity.getAppId();
                    // A new ApiClient is built on every run from the tracker's current fields.
                    ApiClient apiClient = new ApiClient((Context) tracker.contextRef.get(), tracker.apiKey, tracker.endpoint, deviceId, tracker.appVersion, appId, description, tracker.identity);
                    // customStorage takes priority; storage is used only when customStorage is
                    // null.
                    StorageApi storage = (CustomStorageApi) builder.customStorage;
                    if (storage == null) {
                        storage = (StorageApi) builder.storage;
                    }
                    apiClient.sendEvents(arrayList, storage);
                } catch (Exception e2) {
                    Checks3.logException("Exception sending session start event", e2);
                }

                // Runs whether or not the send succeeded.
                AlertSchedulerAdapter scheduler = tracker.alertScheduler;
                if (scheduler != null) {
                    scheduler.schedule(EventFactory.createEventData("session_start", null), null);
                }
                // Reached on every path that throws only Exceptions, since both try blocks catch
                // them; an Error skips it.
                EventRecycler.recycle(arrayList);
                return;
        }
    }
}
