/*
 * Shows one row per forecast day, with date, weather icon, max/min temperature and precipitation,
 * through BaseAdAdapter. That base class puts the footer view at index 7 as an ad row whenever no
 * session is active. Day rows are recycled through a ViewHolder, and the ad row is the FrameLayout
 * given at construction.
 */
package com.sytanex.Buienradar.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytanex.Buienradar.MainApplication;
import com.sytanex.Buienradar.R;
import com.sytanex.Buienradar.enums.WeatherIcon;
import com.sytanex.Buienradar.pojo.ForecastDayHours;
import com.sytanex.Buienradar.utils.TimeUtilities;
import com.sytanex.Buienradar.utils.Utilities;

import java.util.List;

/**
 * Custom adapter for displaying the 14 days forecast of a location,
 * with the footer view shown as ad at position 7.
 */
public class Forecast14DaysByLocationAdapter extends BaseAdAdapter<ForecastDayHours> {

    public static final String TAG = Forecast14DaysByLocationAdapter.class.getSimpleName();

    private LayoutInflater inflater;
    private Context context2;
    private final FrameLayout footerView;

    public Forecast14DaysByLocationAdapter(Context context,
                                           List<ForecastDayHours> forecast,
                                           FrameLayout footerView) {
        // 7 is the list position of the ad row; when the ad is shown, the days from index 7 onward
        // move down by one row.
        super(context, forecast, 7);
        this.context2 = context;
        this.inflater = (LayoutInflater) context2.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.footerView = footerView;
    }

    /**
     * Rounds to whole degrees and adds the degree suffix: "12.6" gives 13 plus the suffix, a
     * non-number gives "-" plus the suffix, and null or empty gives a bare "0" with no suffix.
     */
    private String formatTemperature(String temperature) {
        String temp;
        if (temperature != null && !temperature.equals("")) {
            try {
                float val = Float.parseFloat(temperature);
                val = Math.round(val);
                temp = (int) val + context2.getResources().getString(R.string.degrees_celcius);
            } catch (NumberFormatException e) {
                temp = "-" + context2.getResources().getString(R.string.degrees_celcius);
            }
        } else temp = "0";
        return temp;
    }

    @Override
    public View getAdView() {
        // The layout params are set on each call so the footer spans the list width at the footer
        // height dimension, as AbsListView needs for its rows.
        footerView.setLayoutParams(new AbsListView.LayoutParams(
                  AbsListView.LayoutParams.MATCH_PARENT
                , (int)context2.getResources().getDimension(R.dimen.footerview_height))
        );
        return footerView;
    }

    @Override
    public View getItemView( ForecastDayHours day, View convertView, ViewGroup parent) {

        // build the holder
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.row_forecast_14days_for_location, parent, false);
            holder = new ViewHolder();
            holder.dateView = (TextView) convertView.findViewById(R.id.date);
            holder.iconView = (ImageView) convertView.findViewById(R.id.weather_icon);
            holder.temperatureView = (TextView) convertView.findViewById(R.id.temperature);
            holder.precipitationView = (TextView) convertView.findViewById(R.id.precipitation);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Parses the stored timestamp with the first pattern and rewrites it as an abbreviated
        // weekday, day and month number.
        holder.dateView.setText(TimeUtilities.reformatDate(
                  day.date
                , "yyyy-MM-dd'T'HH:mm:ss"
                , "EE. dd/M")
        );

        // The icon code is mapped through WeatherIcon to a drawable for this context.
        holder.iconView.setImageDrawable(WeatherIcon.fromIconCode(day.iconcode).getDrawable(context2));

        // Each day shows maximum and minimum, each run through formatTemperature, separated by a
        // slash.
        holder.temperatureView.setText(
                formatTemperature(day.maxtemperature)
                        + "/"
                        + formatTemperature(day.mintemperature)
        );

        // The precipitation value is shown as stored with an "mm" suffix and a time-of-day icon on
        // its left.
        holder.precipitationView.setText(day.precipationmm + "mm");
        holder.precipitationView.setCompoundDrawablesWithIntrinsicBounds
                ( Utilities.getTimeOfDayDrawable(context2), null, null, null);

        return convertView;
    }

    @Override
    public long getItemId(int position) {
        // Ids are list positions, so the ad row counts as a position too.
        return position;
    }

    @Override
    public boolean hasAd() {
        // The static session flag is read on every call, so the ad row appears or disappears with
        // the session state once the list is redrawn.
        return !MainApplication.sessionActive;
    }

    static class ViewHolder {
        TextView dateView;
        ImageView iconView;
        TextView temperatureView;
        TextView precipitationView;
    }

}
