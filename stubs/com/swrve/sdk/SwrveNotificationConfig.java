// Stand-in for the Swrve SDK (no registry serves it): called members only.
package com.swrve.sdk;

import android.app.NotificationChannel;

public final class SwrveNotificationConfig {
    private final int iconDrawableId;
    private final int iconMaterialDrawableId;
    private final NotificationChannel defaultNotificationChannel;
    private final int largeIconDrawableId;
    private final Class<?> activityClass;

    private SwrveNotificationConfig(Builder builder) {
        iconDrawableId = builder.iconDrawableId;
        iconMaterialDrawableId = builder.iconMaterialDrawableId;
        defaultNotificationChannel = builder.channel;
        largeIconDrawableId = builder.largeIconDrawableId;
        activityClass = builder.activityClass;
    }

    public static final class Builder {
        private final int iconDrawableId;
        private final int iconMaterialDrawableId;
        private final NotificationChannel channel;
        private int largeIconDrawableId;
        private Class<?> activityClass;

        public Builder(int iconDrawableId, int iconMaterialDrawableId, NotificationChannel channel) {
            this.iconDrawableId = iconDrawableId;
            this.iconMaterialDrawableId = iconMaterialDrawableId;
            this.channel = channel;
        }

        public Builder largeIconDrawableId(int id) { largeIconDrawableId = id; return this; }

        public Builder activityClass(Class<?> activityClass) { this.activityClass = activityClass; return this; }

        public SwrveNotificationConfig build() { return new SwrveNotificationConfig(this); }
    }
}
