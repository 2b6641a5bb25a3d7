/*
 * Lists weather stations with name, temperature, wind speed and felt temperature under one sticky
 * header. The header is a static layout that is inflated once and reused without binding. Rows
 * reuse their views through a ViewHolder tag and read directly from the station list at each
 * position.
 */
package com.sytanex.Buienradar.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sytanex.Buienradar.R;
import com.sytanex.Buienradar.pojo.WeatherStation;
import com.sytanex.Buienradar.utils.FormatUtils;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class WindChillAdapter extends BaseAdapter implements StickyListHeadersAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<WeatherStation> stations;

    public WindChillAdapter(Context context, List<WeatherStation> stations) {
        super();

        this.context = context;
        this.inflater = (LayoutInflater)this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.stations = stations;
    }

    @Override
    public View getHeaderView(int pos, View convertView, ViewGroup parent) {
        // Nothing in the header is bound, so a recycled header view is returned unchanged.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.header_windchill, parent, false);
        }

        return convertView;
    }

    static class ViewHolder {
        TextView stationView;
        TextView temperatureView;
        TextView windSpeedView;
        TextView feelTemperatureView;
    }

    @Override
    public View getView(final int number, View convertView, final ViewGroup parent)
    {
        ViewHolder viewHolder;
        if(convertView == null) {
            viewHolder = new ViewHolder();

            convertView = inflater.inflate(R.layout.list_row_windchill, parent, false);
            viewHolder.stationView = (TextView)convertView.findViewById(R.id.windchill_station);
            viewHolder.temperatureView = (TextView)convertView.findViewById(R.id.windchill_temperature);
            viewHolder.windSpeedView = (TextView)convertView.findViewById(R.id.windchill_windspeed);
            viewHolder.feelTemperatureView = (TextView)convertView.findViewById(R.id.windchill_feelTemperature);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        WeatherStation station = stations.get(number);
        // replace removes every occurrence of "Meetstation " in the name, not only a leading one;
        // for example "Meetstation Noord" shows "Noord".
        viewHolder.stationView.setText(station.stationname.replace("Meetstation ", ""));
        // Temperatures go through FormatUtils.roundToDecimals with one decimal. The wind speed on
        // the next line is multiplied by 3.6 to turn m/s into km/h, so 5 m/s becomes 18 before
        // formatting to one digit.
        viewHolder.temperatureView.setText(FormatUtils.roundToDecimals(station.temperature, 1));
        // wind speed used is in m/s!
        viewHolder.windSpeedView.setText(FormatUtils.formatWithDigits((FormatUtils.parseFloatOrZero(station.windspeed) * 3.6f), 1));
        viewHolder.feelTemperatureView.setText(FormatUtils.roundToDecimals(station.feeltemperature, 1));

        return convertView;
    }

    @Override
    public long getHeaderId(int i) {
        // All positions share header ID 1, so one header covers the whole list.
        return 1;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getCount() {
        return stations.size();
    }

    @Override
    public Object getItem(int i) {
        return stations.get(i);
    }
}
