/*
 * Holds the warnings for one location and serves as a parent row of an expandable list, whose
 * child rows are its alerts.
 */
package nl.elletec.buienradar.pojo.api;

import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;

import java.util.ArrayList;
import java.util.List;

public class WeatherWarningLocation implements ParentListItem{

    public String id;
    public String name;
    public List<WeatherWarning> alerts = new ArrayList<WeatherWarning>();
    public WeatherWarningDay day1;
    public WeatherWarningDay day2;
    public WeatherWarningDay day3;

    @Override
    public List<?> getChildItemList() {
        return alerts;
    }

    @Override
    public boolean isInitiallyExpanded() {
        return false;
    }
}
