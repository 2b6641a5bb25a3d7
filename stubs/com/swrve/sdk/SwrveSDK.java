// Stand-in for the Swrve SDK (no registry serves it): called members only.
// The instance gives the device a user id that stays in its preferences, queues events and user
// attributes, and drops them when the queue is sent: there is no Swrve server.
package com.swrve.sdk;

import android.app.Application;
import android.content.SharedPreferences;
import com.swrve.sdk.config.SwrveConfig;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class SwrveSDK {
    private static ISwrve instance;

    private SwrveSDK() {}

    public static synchronized ISwrve createInstance(Application application, int appId, String apiKey, SwrveConfig config) {
        if (instance == null) {
            SharedPreferences preferences = application.getSharedPreferences("swrve_prefs", 0);
            String userId = preferences.getString("user_id", null);
            if (userId == null) {
                userId = UUID.randomUUID().toString();
                preferences.edit().putString("user_id", userId).apply();
            }
            instance = new Instance(userId);
        }
        return instance;
    }

    private static final class Instance implements ISwrve {
        private final String userId;
        private final List<Object> queue = new ArrayList<>();

        Instance(String userId) { this.userId = userId; }

        @Override public String getUserId() { return userId; }

        @Override public synchronized void event(String name) { queue.add(name); }

        @Override public synchronized void sendQueuedEvents() { queue.clear(); }

        @Override public synchronized void userUpdate(Map<String, String> attributes) { queue.add(attributes); }

        @Override public synchronized void userUpdate(String name, Date date) { queue.add(name); }
    }
}
