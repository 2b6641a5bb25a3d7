/*
 * Holds the Android context, two settings stores, a dispatcher config and a scheduler, all given
 * at construction, plus an identity that is assigned later. getUserId delegates to that identity
 * and returns null while none is set. The two static endpoint strings are built once at class load
 * with StringConcat.join.
 */
package unnamed;

import android.content.Context;

public final class SwrveClient {
    public static final SwrveClientCompanion Companion = new SwrveClientCompanion();
    public static final String EU_API_URL = StringConcat.join(6163, "https://", ".eu-api.swrve.com");
    public static final String EU_CONTENT_URL = StringConcat.join(6163, "https://", ".eu-content.swrve.com");
    public final DispatcherProvider2 config;
    public final Context context;
    public SwrveIdentity identity;
    public boolean initialized;
    public final SettingsStore sessionStore;
    public final Scheduler scheduler;
    public final SettingsStoreHolder storage;

    public SwrveClient(Context context, SettingsStoreHolder store, DispatcherProvider2 config, SettingsStore sessionStore, Scheduler scheduler) {
        this.context = context;
        this.storage = store;
        this.config = config;
        this.sessionStore = sessionStore;
        this.scheduler = scheduler;
    }

    public final String getUserId() {
        UserIdProvider provider = this.identity;
        if (provider != null) {
            return provider.getUserId();
        }
        return null;
    }
}
