/*
 * A parent row for an expandable list. It holds a name, a WeatherWarningDay and that day's
 * warnings, and the list shows those warnings as the row's children. Rows start collapsed.
 */
package nl.elletec.buienradar.ui.warnings;

import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;

import java.util.ArrayList;
import java.util.List;

import nl.elletec.buienradar.pojo.api.WeatherWarning;
import nl.elletec.buienradar.pojo.api.WeatherWarningDay;

public class WarningData implements ParentListItem {
    private final String name;
    private final WeatherWarningDay day;
    private final List<WeatherWarning> alerts;

    public WarningData(String name, WeatherWarningDay day, List<WeatherWarning> alerts) {
        this.name = name;
        this.day = day;
        this.alerts = alerts;
    }
    /**
     * Starts with an empty ArrayList, so the row has no children until warnings are added through
     * getAlerts.
     */
    public WarningData(String name, WeatherWarningDay day) {
        this.name = name;
        this.day = day;
        this.alerts = new ArrayList<>();
    }

    public List<WeatherWarning> getAlerts() {
        return alerts;
    }

    public WeatherWarningDay getDay() {
        return day;
    }

    /**
     * Returns the same list as getAlerts, so changes to that list show up as the row's children.
     */
    @Override
    public List<?> getChildItemList() {
        return this.getAlerts();
    }

    @Override
    public boolean isInitiallyExpanded() {
        return false;
    }

    public String getName() {
        return name;
    }
}
