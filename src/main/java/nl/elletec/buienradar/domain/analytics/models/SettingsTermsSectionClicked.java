/*
 * Payload-free analytics event; its subclass type is the whole message.
 */
package nl.elletec.buienradar.domain.analytics.models;

public final class SettingsTermsSectionClicked extends AnalyticsEvent {
    public SettingsTermsSectionClicked() {
        super(null);
    }
}
