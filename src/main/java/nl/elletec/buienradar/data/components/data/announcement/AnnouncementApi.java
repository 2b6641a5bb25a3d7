/*
 * Declares two HTTP GET endpoints, the weather warning overview for country code be and the app
 * announcements, each taking a continuation and delivering its entity inside an AlertPayload.
 */
package nl.elletec.buienradar.data.components.data.announcement;

import unnamed.AlertPayload;
import unnamed.HttpGet;
import unnamed.SuspendCallback;

public interface AnnouncementApi {
    @HttpGet("/1.0/weatherwarningsforcountry/be")
    Object fetchWeatherWarningOverview(SuspendCallback<? super AlertPayload<AnnouncementsEntity.WeatherWarningOverviewEntity>> continuation);

    @HttpGet("/1.0/announcements/apps")
    Object fetchAnnouncements(SuspendCallback<? super AlertPayload<AnnouncementsEntity>> continuation);
}
