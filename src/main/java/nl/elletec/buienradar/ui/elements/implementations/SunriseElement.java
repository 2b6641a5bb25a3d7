/*
 * Shows sunrise and sunset times from the first day of the hourly forecast, once a location is
 * also known. Forecast events go to the inherited onDataReceived, and the forecast itself arrives
 * in the onDataChanged override. The location comes from a separate sticky LocationChangedEvent.
 * Each side stores its value and calls updateSunTimesIfReady, so the labels refresh only once both
 * have arrived, in either order. The forecast's timeOffset gives the time zone used to parse the
 * backend strings and to format them as HH:mm.
 */
package nl.elletec.buienradar.ui.elements.implementations;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import de.greenrobot.event.EventBus;

import java.util.Date;
import java.util.TimeZone;

import javax.inject.Inject;

import nl.elletec.buienradar.R;
import nl.elletec.buienradar.events.ForecastHourlyChangedEvent;
import nl.elletec.buienradar.events.LocationChangedEvent;
import nl.elletec.buienradar.inject.Injector;
import nl.elletec.buienradar.pojo.api.ForecastHourly;
import nl.elletec.buienradar.pojo.api.Location;
import nl.elletec.buienradar.ui.elements.DataElementView;
import nl.elletec.buienradar.utilities.TimeUtils;

public class SunriseElement extends DataElementView<ForecastHourlyChangedEvent, ForecastHourly> {

    @BindView(R.id.element_sun_first_event_title)
    TextView mFirstTitle;

    @BindView(R.id.element_sun_first_event_icon)
    ImageView mFirstIcon;

    @BindView(R.id.element_sun_last_event_title)
    TextView mLastTitle;

    @BindView(R.id.element_sun_last_event_icon)
    ImageView mLastIcon;

    @Inject EventBus eventBus;

    /**
     * Latest forecast; it stays null until the first onDataChanged.
     */
    private ForecastHourly forecast;

    /**
     * Derived from forecast.timeOffset in onDataChanged and used for both parsing and formatting.
     */
    private TimeZone timeZone;

    /**
     * Only checked for null; the location's contents are not read here.
     */
    private Location location;

    public SunriseElement(Context context) {
        super(context);
        dispatchCreate();
    }

    public SunriseElement(Context context, AttributeSet attrs) {
        super(context, attrs);
        dispatchCreate();
    }

    public SunriseElement(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        dispatchCreate();
    }

    private void dispatchCreate() {
        // Here injection runs before inflate and bind, and none of the three steps uses another's
        // result.
        Injector.getAppComponent().inject(this);

        final LayoutInflater inflater = LayoutInflater.from(getContext());
        inflater.inflate(R.layout.widget_sunrise, this);

        ButterKnife.bind(this);
    }

    @Override
    public void onResume() {
        eventBus.registerSticky(this);
    }

    @Override
    public void onPause() {
        eventBus.unregister(this);
    }

    public void onEvent(ForecastHourlyChangedEvent forecastHourlyChangedEvent) {
        onDataReceived(forecastHourlyChangedEvent);
    }

    @Override
    protected void onDataChanged(@NonNull ForecastHourly object) {
        forecast = object;
        timeZone = TimeUtils.getTimezoneFromOffset(forecast.timeOffset);
        updateSunTimesIfReady();
    }

    /**
     * The location only gates the refresh, so a null item leaves the labels as they were.
     */
    public void onEvent(LocationChangedEvent locationChangedEvent) {
        location = locationChangedEvent.getItem();
        updateSunTimesIfReady();
    }

    private void updateSunTimesIfReady() {
        if (forecast != null && location != null)
            updateSunTimes();
    }

    private void updateSunTimes() {
        // A missing or empty day list leaves the previous labels in place.
        if (forecast.days == null || forecast.days.isEmpty()) {
            return;
        }

        // Both times come from days.get(0), whether or not that sunrise has already passed.
        Date firstDate = getNextSunrise();
        Date secondDate = getNextSunset();

        mFirstIcon.setImageResource(R.drawable.zon_op);
        // Formatted with the forecast's zone, the same one used to parse the string, rather than
        // the device's zone.
        String strFirstTime = TimeUtils.getStringDateWithTimezone(firstDate, "HH:mm", timeZone);
        mFirstTitle.setText(getContext().getString(R.string.widget_sun_sunrise, strFirstTime));

        mLastIcon.setImageResource(R.drawable.zon_onder);
        String strSecondTime = TimeUtils.getStringDateWithTimezone(secondDate, "HH:mm", timeZone);
        mLastTitle.setText(getContext().getString(R.string.widget_sun_sunset, strSecondTime));
    }

    private Date getNextSunset() {
        String nextSunsetString = forecast.days.get(0).sunset;
        return TimeUtils.parseBackendDateWithTimezone(nextSunsetString, timeZone);
    }

    private Date getNextSunrise() {
        String nextSunriseString = forecast.days.get(0).sunrise;
        return TimeUtils.parseBackendDateWithTimezone(nextSunriseString, timeZone);
    }


}
