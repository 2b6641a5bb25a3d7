/*
 * Catalogue of the radar layers offered. Each constant bundles a name and logo resource, an
 * analytics name, request values built with RadarValues.Builder, and the ordered time spans it
 * supports. It implements Radar directly, so a constant can be used as a radar whose getId returns
 * either a span's own label or the radar id. Most getters read the RadarValues, and the Radar
 * parameter getters turn flags into 0, 1 or null. getBackendId and fromBackendId map constants to
 * and from a lowercase string key.
 */
package nl.elletec.buienradar.radartypes;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.ActivityCompat;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import nl.elletec.buienradar.R;
import nl.elletec.buienradar.helpers.PreferencesHelper;
import nl.elletec.buienradar.pojo.api.Location;
import nl.elletec.buienradar.radars.Radar;
import nl.elletec.buienradar.ui.radar.MapBoundary;

public enum RadarType implements Radar {

    /**
     * Spans are indexed 0 to 3 in the order listed, and the next-two-hours span is marked default,
     * but getDefaultTimeSpan below prefers the index stored in the preferences.
     */
    RAIN(
            R.string.app_name,
            R.drawable.buienradar,
            "buienradar",
            new RadarValues.Builder("RadarNL")
                    .setZoomId("webmercatorradarnl")
                    .setBackground("MapNL")
                    .setNoTime(true)
                    .setMapBoundary(MapBoundary.NL_BOUNDARY)
                    .create(),
            new TimeSpan.Builder(R.string.radartime_last_hour)
                    .setHistory(12)
                    .setStep(1)
                    .setExtended()
                    .build(),
            new TimeSpan.Builder(R.string.radartime_next_two_hours)
                    .setForecast(25)
                    .setStep(1)
                    .setZoomPage()
                    .setExtended()
                    .setDefault()
                    .build(),
            new TimeSpan.Builder(R.string.radartime_next_three_hours)
                    .setForecast(36)
                    .setStep(1)
                    .setZoomPage()
                    .setExtended()
                    .build(),
            new TimeSpan.Builder(R.string.radartime_next_twentyfour_hours)
                    .setGraphId("24h")
                    .setLabel("24HourForecastNL")
                    .setStep(0)
                    .setForecast(24)
                    .setDateFormatter(RadarDateFormatter.TODAY)
                    .build()) {
        @Override
        public TimeSpan getDefaultTimeSpan() {
            // The stored index is a position in the list above, e.g. 3 selects the 24-hour span;
            // it must lie in 0 to 3, because getTimeSpanAt passes it straight to List.get.
            TimeSpan selection = this.getTimeSpanAt(PreferencesHelper.getInstance().getRadarLastSelectedTimespanIndex());
            return selection == null ? super.getDefaultTimeSpan() : selection;
        }
    },
    /**
     * Sets no zoom id and lists a single span, so hasZoomFor and hasMultipleTimeSpans are both
     * false.
     */
    LIGHTING(
            R.string.radartype_lightning,
            R.drawable.onweer,
            "onweer",
            new RadarValues.Builder("lightningnl")
                    .setBackground("MapNL")
                    .setNoTime(true)
                    .setMapBoundary(MapBoundary.NL_BOUNDARY)
                    .create(),
            new TimeSpan.Builder(R.string.radartime_last_hour)
                    .setHistory(12)
                    .setStep(0)
                    .build()),
    DRIZZLE(
            R.string.radartype_drizzle,
            R.drawable.motregen,
            "motregen",
            new RadarValues.Builder("drizzlenl")
                    .setBackground("mapnl")
                    .setNoTime(true)
                    .setMapBoundary(MapBoundary.NL_BOUNDARY)
                    .create(),
            new TimeSpan.Builder(R.string.radartime_last_hour)
                    .setHistory(13)
                    .setStep(1)
                    .build()),
    /**
     * Sets a zoom id, but neither span calls setZoomPage, so hasZoomFor is false for both.
     */
    SUN(
            R.string.radartype_sun,
            R.drawable.zon,
            "zon",
            new RadarValues.Builder("sunmapnl")
                    .setZoomId("webmercatorsunnl")
                    .setNoTime(true)
                    .setMapBoundary(MapBoundary.NL_BOUNDARY)
                    .create(),
            new TimeSpan.Builder(R.string.radartime_last_hour)
                    .setHistory(14)
                    .build(),
            new TimeSpan.Builder(R.string.radartime_next_three_hours)
                    .setForecast(36)
                    .setDefault()
                    .setStep(1)
                    .setGraphId("sun")
                    .build()),
    /**
     * No span is marked default, so getDefaultTimeSpan returns the first one, the last-hour span.
     */
    SNOW(
            R.string.radartype_snow,
            R.drawable.sneeuw,
            "sneeuw",
            new RadarValues.Builder("snowmapnl")
                    .setNoTime(true)
                    .setBackground("mapnl")
                    .setMapBoundary(MapBoundary.NL_BOUNDARY)
                    .create(),
            new TimeSpan.Builder(R.string.radartime_last_hour)
                    .setHistory(12)
                    .setStep(1)
                    .setAlpha(false)
                    .build(),
            new TimeSpan.Builder(R.string.radartime_next_two_hours)
                    .setForecast(24)
                    .setStep(1)
                    .setAlpha(false)
                    .build(),
            new TimeSpan.Builder(R.string.radartime_next_three_hours)
                    .setForecast(36)
                    .setStep(1)
                    .setAlpha(false)
                    .build(),
            new TimeSpan.Builder(R.string.radartime_next_twentyfour_hours)
                    .setGraphId("24h")
                    .setLabel("24HourForecastNL")
                    .setStep(0)
                    .setForecast(24)
                    .build()),
    /**
     * The five weather-map types share the radar id weathermapnl and differ only by type, so
     * getBackendId tells them apart, e.g. weathermapnl plus temperatuur gives
     * weathermapnltemperatuur.
     */
    TEMPERATURE(
            R.string.radartype_temperature,
            R.drawable.temperatuur,
            "temperatuur",
            new RadarValues.Builder("weathermapnl")
                    .setTeller(true)
                    .setType("temperatuur")
                    .setIsMap()
                    .create(),
            new TimeSpan.Builder(R.string.raingraphview_now)
                    .build()),
    /**
     * Its backend id is weathermapnltemperatuurgrond, distinct from TEMPERATURE's.
     */
    GROUNDTEMPERATURE(
            R.string.radartype_groundtemperature,
            R.drawable.ic_temp_grond,
            "grond",
            new RadarValues.Builder("weathermapnl")
                    .setTeller(true)
                    .setType("temperatuurgrond")
                    .setIsMap()
                    .create(),
            new TimeSpan.Builder(R.string.raingraphview_now)
                    .build()),
    WIND(
            R.string.radartype_wind,
            R.drawable.wind,
            "wind",
            new RadarValues.Builder("weathermapnl")
                    .setTeller(true)
                    .setType("wind")
                    .setIsMap()
                    .create(),
            new TimeSpan.Builder(R.string.raingraphview_now)
                    .build()),
    WINDCHILL(
            R.string.radartype_windchill,
            R.drawable.ic_temp_gevoel,
            "gevoel",
            new RadarValues.Builder("weathermapnl")
                    .setTeller(true)
                    .setType("gevoelstemperatuur")
                    .setIsMap()
                    .create(),
            new TimeSpan.Builder(R.string.raingraphview_now)
                    .build()),
    VISIBILITY(
            R.string.radartype_visibility,
            R.drawable.mist,
            "mist",
            new RadarValues.Builder("weathermapnl")
                    .setTeller(true)
                    .setType("zicht")
                    .setIsMap()
                    .create(),
            new TimeSpan.Builder(R.string.raingraphview_now)
                    .build()),
    /**
     * Shares the radar id satcombined with SATELLITE_EU; the types NL and EU make the backend ids
     * satcombinednl and satcombinedeu.
     */
    SATELLITE(
            R.string.radartype_satellite,
            R.drawable.sateliet,
            "satelliet",
            new RadarValues.Builder("satcombined")
                    .setNoClock(true)
                    .setType("NL")
                    .create(),
            new TimeSpan.Builder(R.string.radartime_last_hour)
                    .setHistory(4)
                    .build()),
    /**
     * Given HasRadarEvaluator.EU, so it checks the location's European radar rather than the
     * default check.
     */
    SATELLITE_EU(
            R.string.radartype_satellite,
            R.drawable.sateliet,
            "europe.satelliet",
            new RadarValues.Builder("satcombined")
                    .setNoClock(true)
                    .setType("EU")
                    .setHasRadarEvaluator(HasRadarEvaluator.EU)
            .create(),
            new TimeSpan.Builder(R.string.radartime_last_hour)
                    .setHistory(4)
                    .build()
    ),
    /**
     * No span is marked default, so getDefaultTimeSpan returns the first, the last-three-hours
     * span.
     */
    RADAR_EU(
            R.string.app_name,
            R.drawable.buienradar,
            "europe.buienradar",
            new RadarValues.Builder("radareu")
                    .setBackground("mapeu")
                    .setNoTime(true)
                    .setMapBoundary(MapBoundary.EU_BOUNDARY)
                    .setHasRadarEvaluator(HasRadarEvaluator.EU)
                    .create(),
            new TimeSpan.Builder(R.string.radartime_last_three_hours)
                    .setHistory(12)
                    .setStep(0)
                    .build(),
            new TimeSpan.Builder(R.string.radartime_next_three_hours)
                    .setForecast(12)
                    .setStep(0)
                    .build()),
    /**
     * Uses the DAYS formatter, so frame labels show today, tomorrow or a date rather than a clock
     * time.
     */
    POLLEN(
            R.string.radartype_pollen,
            R.drawable.ic_pollen,
            "pollen",
            new RadarValues.Builder("pollenradarnl")
                    .setNoTime(true)
                    .setIsMap()
                    .create(),
            new TimeSpan.Builder(R.string.radartime_last_hour)
                    .setForecast(6)
                    .setStep(0)
                    .setDateFormatter(RadarDateFormatter.DAYS)
                    .build()
    ),
    MUGGEN(
            R.string.radar_mosquito_name,
            R.drawable.ic_muggen,
            "muggen",
            new RadarValues.Builder("mosquitoradarnl")
                    .setNoTime(true)
                    .setIsMap()
                    .create(),
            new TimeSpan.Builder(R.string.radartime_last_hour)
                    .setForecast(6)
                    .setStep(0)
                    .setDateFormatter(RadarDateFormatter.DAYS)
                    .build()
    );

    private final int nameResource;
    /**
     * False for every constant above, since each one uses the shorter constructor.
     */
    private final boolean isPremium;
    private final int imageResource;
    private final RadarValues radarValues;
    /**
     * Fixed-size list from Arrays.asList in declaration order; getTimeSpanAt and getIndexOf index
     * into it, and adding to it throws UnsupportedOperationException.
     */
    private final List<TimeSpan> availableTimeSpans;
    private final String analyticsName;

    /**
     * Delegates with isPremium set to false.
     */
    RadarType(@StringRes int name, @DrawableRes int imageDrawable, String analyticsName, RadarValues values, TimeSpan... availableTimeSpans) {
        this(name, imageDrawable, analyticsName, false, values, availableTimeSpans);
    }

    RadarType(@StringRes int name, @DrawableRes int imageDrawable, String analyticsName, boolean isPremium, RadarValues values, TimeSpan... availableTimeSpans) {
        this.nameResource = name;
        this.radarValues = values;
        this.analyticsName = analyticsName;
        this.availableTimeSpans = Arrays.asList(availableTimeSpans);
        this.imageResource = imageDrawable;
        this.isPremium = isPremium;
    }

    @Override
    public String getId(@NonNull TimeSpan selectedTimeSpan) throws IllegalArgumentException {
        // A span from another type is rejected with IllegalArgumentException.
        if(!availableTimeSpans.contains(selectedTimeSpan)) throw new IllegalArgumentException(String.format("The given TimeSpan is not valid for %s",radarValues.getRadarID()));
        // A span with its own label overrides the radar id, e.g. RAIN's 24-hour span gives
        // 24HourForecastNL while its other spans give RadarNL.
        return selectedTimeSpan.hasLabel() ? selectedTimeSpan.getLabel() : radarValues.getRadarID();
    }

    public boolean hasGraphFor(@NonNull TimeSpan selectedTimeSpan) throws IllegalArgumentException {
        if(!availableTimeSpans.contains(selectedTimeSpan)) throw new IllegalArgumentException(String.format("The given TimeSpan is not valid for %s",radarValues.getRadarID()));
        // Only extended spans have a graph, and among the constants above these are RAIN's first
        // three spans.
        return selectedTimeSpan.isExtended();
    }

    public List<TimeSpan> getAvailableTimeSpans() {
        // Returns the backing list itself, in the same order the index methods use.
        return availableTimeSpans;
    }

    public boolean hasMultipleTimeSpans() {
        // True only for RAIN, SUN, SNOW and RADAR_EU, the types with more than one span.
        return availableTimeSpans.size() > 1;
    }

    public TimeSpan getDefaultTimeSpan() {
        // The first span marked default wins, otherwise the first listed span; each constant above
        // lists at least one span, so none of them reaches null.
        for (TimeSpan timeSpan : availableTimeSpans) {
            if(timeSpan.isDefault()) return timeSpan;
        }
        return availableTimeSpans.size() > 0 ? availableTimeSpans.get(0) : null;
    }


    /**
     * Throws IndexOutOfBoundsException outside the list, e.g. index 1 on a single-span type.
     */
    public TimeSpan getTimeSpanAt(int index) { return availableTimeSpans.get(index); }

    public int getIndexOf(TimeSpan timeSpan) {
        // Inverse of getTimeSpanAt; gives -1 for a span not in the list.
        return availableTimeSpans.indexOf(timeSpan);
    }

    public String getName(Context context) {
        return context.getResources().getString(nameResource);
    }

    public Drawable getLogo(Context context) {
        return ActivityCompat.getDrawable(context,imageResource);
    }

    @DrawableRes
    public int getLogoResource() {
        return imageResource;
    }

    public boolean isPremium() {
        return isPremium;
    }

    @Override
    public boolean hasBackground() {
        // True when the values carry a background id, e.g. MapNL for RAIN.
        return radarValues.getBackground() != null;
    }

    public String getBackgroundId() {
        return radarValues.getBackground();
    }

    @Nullable
    public MapBoundary getMapBoundary() {
        // Set only for RAIN, LIGHTING, DRIZZLE, SUN, SNOW and RADAR_EU in the constants above.
        return radarValues.getMapBoundary();
    }

    public boolean isWeatherMap() {
        // True for the five weathermapnl types plus POLLEN and MUGGEN, the ones built with
        // setIsMap.
        return radarValues.isMap();
    }

    @Nullable
    @Override
    public String getType() {
        // Non-null only when the builder got setType, which here means the weather maps and both
        // satellites; getBackendId appends it.
        return radarValues.getType();
    }

    @Nullable
    @Override
    public Integer getTeller() {
        // A set teller flag maps to 0, not 1 as with the no-clock and no-time flags; an unset flag
        // gives null.
        return radarValues.hasTeller() ? 0 : null;
    }

    @Nullable
    @Override
    public Integer getNoClock() {
        // Only the two satellite types set this flag.
        return radarValues.hasNoClock() ? 1 : null;
    }

    @Nullable
    @Override
    public Integer getNoTime() {
        return radarValues.hasNoTime() ? 1 : null;
    }

    @Nullable
    public String getZoomId() {
        // Only RAIN and SUN set a zoom id.
        return radarValues.getZoomId();
    }

    public boolean hasZoomFor(TimeSpan selectedTimeSpan) {
        // Needs both a span that set a zoom page and a type with a zoom id, which among the
        // constants holds only for RAIN's two forecast spans.
        return selectedTimeSpan.hasZoomPage() && radarValues.getZoomId() != null;
    }

    public String getAnalyticsName() {
        return analyticsName;
    }

    public float getMapCenterPercentage(){
        return radarValues.getMapCenterPercentage();
    }

    public boolean hasRadarFor(Location l) {
        // The check is handled by RadarValues, which for SATELLITE_EU and RADAR_EU was given
        // HasRadarEvaluator.EU.
        return radarValues.hasRadarFor(l);
    }

    public String getBackendId() {
        // Lowercased radar id plus lowercased type, e.g. RadarNL with no type gives radarnl, and
        // satcombined with EU gives satcombinedeu.
        String id = radarValues.getRadarID().toLowerCase();
        if(getType() != null) {
            id += getType().toLowerCase();
        }
        return id;
    }

    @Nullable
    public static RadarType fromBackendId(String id) {
        // Linear scan in declaration order; the argument is compared exactly against the
        // lowercased keys, so "radarnl" returns RAIN while "RadarNL" or a null id returns null.
        for(RadarType t : RadarType.values()) {
            if(t.getBackendId().equals(id)) {
                return t;
            }
        }
        return null;
    }
}
