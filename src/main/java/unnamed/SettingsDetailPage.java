/*
 * An analytics event carrying one required SettingType. Equality and hash code depend only on that
 * type, so two pages for the same setting compare equal and hash alike. toString shows the type.
 */
package unnamed;

import nl.elletec.buienradar.domain.settings.SettingType;

public final class SettingsDetailPage extends AnalyticsEvent {

    public final SettingType type;

    public SettingsDetailPage(SettingType settingType) {
        super();
        this.type = settingType;
        // A null settingType makes construction throw NullPointerException with the message type.
        if (settingType == null) {
            throw new NullPointerException("type");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsDetailPage)) {
            return false;
        }
        SettingsDetailPage other = (SettingsDetailPage) obj;
        return this.type == other.type;
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public final String toString() {
        return "SettingsDetailPage(type=" + this.type + ")";
    }
}
