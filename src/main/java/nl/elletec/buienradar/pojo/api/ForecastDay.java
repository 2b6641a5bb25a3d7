/*
 * Holds one day of forecast text fields plus its list of Hour entries, and acts as a parent row
 * for the expandable recycler view library, which takes the hours as that row's children.
 */
package nl.elletec.buienradar.pojo.api;

import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;

import java.util.ArrayList;
import java.util.List;

public class ForecastDay implements ParentListItem {

    public String date;
    public String precipitationmm;
    public String precipitation;
    public String mintemperature;
    public String temperature;
    public String maxtemperature;
    public String sunset;
    public String sunrise;
    public Double snowheight;
    public String iconid;
    public String iconcode;
    public String feeltemperature;
    public String windspeed;
    public String beaufort;
    public String winddirection;
    public List<Hour> hours = new ArrayList<>();

    @Override
    public List<?> getChildItemList() {
        // Returns the same hours list object, so changes made to it show up as the row's children.
        return hours;
    }

    @Override
    public boolean isInitiallyExpanded() {
        // Every day row starts collapsed.
        return false;
    }

    /**
     * Inner, non-static class, so each Hour belongs to an enclosing ForecastDay instance; nothing
     * in this class sets the isMin and isMax flags.
     */
    public class Hour {

        public String datetime;
        public String hour;
        public String precipitationmm;
        public String precipitation;
        public String temperature;
        public String feeltemperature;
        public String iconid;
        public String iconcode;
        public String windspeed;
        public String beaufort;
        public String winddirection;
        public String humidity;
        public String sunshine;
        public String sunshinepower;
        public boolean isMin;
        public boolean isMax;
    }
}
