// Stand-in for the Swrve SDK (no registry serves it): called members only.
package com.swrve.sdk.config;

import com.swrve.sdk.SwrveNotificationConfig;
import java.net.URL;
import java.util.Locale;

public class SwrveConfig {
    private URL eventsUrl;
    private URL contentUrl;
    private SwrveNotificationConfig notificationConfig;
    private Locale language;

    public URL getEventsUrl() { return eventsUrl; }

    public void setEventsUrl(URL eventsUrl) { this.eventsUrl = eventsUrl; }

    public URL getContentUrl() { return contentUrl; }

    public void setContentUrl(URL contentUrl) { this.contentUrl = contentUrl; }

    public SwrveNotificationConfig getNotificationConfig() { return notificationConfig; }

    public void setNotificationConfig(SwrveNotificationConfig config) { notificationConfig = config; }

    public Locale getLanguage() { return language; }

    public void setLanguage(Locale language) { this.language = language; }
}
