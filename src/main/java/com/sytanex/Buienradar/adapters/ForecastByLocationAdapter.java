/*
 * Supplies an expandable list with one group per forecast day, capped at six, and one child row
 * per hourly entry of that day. Group and child views are inflated once and then reused through
 * holder objects stored as view tags, so every call refills the widgets of whatever holder it
 * gets. Group 0 shows only a "today" title, while later groups show weekday, icon, max/min
 * temperature and precipitation chance. Both row types round their temperature strings through
 * formatTemperature.
 */
package com.sytanex.Buienradar.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytanex.Buienradar.R;
import com.sytanex.Buienradar.enums.WeatherIcon;
import com.sytanex.Buienradar.pojo.ForecastDay;
import com.sytanex.Buienradar.pojo.ForecastDayHours;
import com.sytanex.Buienradar.pojo.ForecastHourly;
import com.sytanex.Buienradar.utils.TimeUtilities;
import com.sytanex.Buienradar.utils.Utilities;
import com.sytanex.Buienradar.views.AnimatedExpandableListView.AnimatedExpandableListAdapter;

public class ForecastByLocationAdapter extends AnimatedExpandableListAdapter
{
	public static final String LOG_TAG = ForecastByLocationAdapter.class.getSimpleName();
	private final Context context;

	/**
	 * Source of all rows: group i is forecast.days.get(i) and child j of that group is its
	 * hours.get(j).
	 */
	private final ForecastHourly forecast;
	private final LayoutInflater inflater;

	/*
			General methods
		 */

	public ForecastByLocationAdapter(Context context, ForecastHourly forecast)
	{
		super();
		this.context = context;
		this.forecast = forecast;
		// The inflater is fetched once here and shared by both view methods.
		inflater = (LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	/*
		Children
	 */

	@Override
	public Object getChild(int groupPosition, int childPosition)
	{
		// Indexes days and then hours directly, so positions must stay within the counts reported
		// by getGroupCount and getRealChildrenCount.
		return forecast.days.get(groupPosition).hours.get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition)
	{
		// Every child gets id 0, which matches hasStableIds returning false below.
		return 0;
	}

	@Override
	public View getRealChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent)
	{
		ViewHolder holder;
		// hour stays null if the forecast, its days, the day at this position or its hours list is
		// missing, or the index is past the end; the view is then returned without its widgets
		// being refilled.
		ForecastDayHours.Hour hour = null;
		if (forecast != null && forecast.days != null
                && forecast.days.size() > groupPosition
                && forecast.days.get(groupPosition).hours != null
                && forecast.days.get(groupPosition).hours.size() > childPosition) {
			hour = forecast.days.get(groupPosition).hours.get(childPosition);
		}

        // Check if new view should be created
		if (convertView == null)
		{
			// Inflated against the parent for layout params but not attached, since the list view
			// attaches rows itself.
			convertView = inflater.inflate(R.layout.view_listitem_hour_weather_forecast, parent, false);
			holder = new ViewHolder();
			holder.time = (TextView) convertView.findViewById(R.id.time_text_view);
			holder.icon = (ImageView) convertView.findViewById(R.id.forecast_image_view);
			holder.temperature = (TextView) convertView.findViewById(R.id.temperature_text_view);
			holder.precipitation = (TextView) convertView.findViewById(R.id.precipation_text_view);
			holder.wind = (TextView) convertView.findViewById(R.id.wind_text_view);

			convertView.setTag(holder);
		}
		else
		{
			holder = (ViewHolder) convertView.getTag();
		}

		if (hour != null) { // Fill in data
			holder.time.setText(TimeUtilities.reformatDate(hour.datetime, "yyyy-MM-dd'T'HH:mm:ss", "HH:mm"));
			holder.icon.setImageResource(WeatherIcon.fromIconCode(hour.iconcode).getDrawableResId());
			holder.temperature.setText(formatTemperature(hour.temperature));
			// For example a precipation of "40" and precipationmm of "1.2" give "40% - 1.2mm".
			holder.precipitation.setText(hour.precipation + "% - " + hour.precipationmm + "mm");
			holder.wind.setText(hour.winddirection + " " + hour.beaufort);

			// Add day/night icon
			holder.precipitation.setCompoundDrawablesWithIntrinsicBounds(Utilities.getTimeOfDayDrawable(context), null, null, null);
		}

		return convertView;
	}

	@Override
	public int getRealChildrenCount(int groupPosition)
	{
		// Reports zero hours rather than throwing when any link in the chain is null or the group
		// position is past the end of days.
		return (forecast != null && forecast.days != null
                && forecast.days.size() > groupPosition
                && forecast.days.get(groupPosition).hours != null)
                ? forecast.days.get(groupPosition).hours.size()
                : 0;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition)
	{
		return false;
	}

	/*
		Groups
	 */

	@Override
	public Object getGroup(int groupPosition)
	{
		return forecast.days.get(groupPosition);
	}

	@Override
	public int getGroupCount()
	{
		// Shows at most six days: a 14-day forecast yields 6 groups, a 3-day forecast yields 3.
		return (forecast != null && forecast.days != null) ? Math.min(6, forecast.days.size()) : 0;
	}

	@Override
	public long getGroupId(int groupPosition)
	{
		return 0;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent)
	{
		GroupViewHolder holder;
		ForecastDay day = forecast.days.get(groupPosition);

		if (convertView == null)
		{
			convertView = inflater.inflate(R.layout.view_listsection_daily_weather_forecast, parent, false);
			holder = new GroupViewHolder();
			holder.title = (TextView) convertView.findViewById(R.id.section_title_text_view);
			holder.icon = (ImageView) convertView.findViewById(R.id.section_forecast_image_view);
			holder.temperature = (TextView) convertView.findViewById(R.id.section_temperature_text_view);
			holder.precipitation = (TextView) convertView.findViewById(R.id.section_precipation_text_view);

			convertView.setTag(holder);
		}
		else
		{
			holder = (GroupViewHolder) convertView.getTag();
		}

		// The first group hides its icon, temperature and precipitation with INVISIBLE, which
		// keeps their space in the layout; the else branch sets them VISIBLE again because a
		// recycled view may come from group 0.
		if (groupPosition == 0)
		{
			holder.title.setText(context.getString(R.string.today));
			holder.icon.setVisibility(View.INVISIBLE);
			holder.temperature.setVisibility(View.INVISIBLE);
			holder.precipitation.setVisibility(View.INVISIBLE);
		}
		else
		{
			holder.title.setText(TimeUtilities.reformatDate(day.date, "yyyy-MM-dd'T'HH:mm:ss", "EEEE"));
			holder.icon.setVisibility(View.VISIBLE);
			holder.icon.setImageResource(WeatherIcon.fromIconCode(day.iconcode).getDrawableResId());
			holder.temperature.setVisibility(View.VISIBLE);
			// For example a max of "12.6" and a min of "4.4" give "13" and "4", each with the
			// degree suffix, joined by "/".
			holder.temperature.setText(formatTemperature(day.maxtemperature) + "/" + formatTemperature(day.mintemperature));
			holder.precipitation.setVisibility(View.VISIBLE);
			holder.precipitation.setCompoundDrawablesWithIntrinsicBounds(Utilities.getTimeOfDayDrawable(context), null, null, null);
			holder.precipitation.setText(day.precipation + "%");
		}

		return convertView;
	}

    /** Format temperature rounded to whole degrees with a degree suffix, or a dash when it cannot be parsed. */
	private String formatTemperature(String temperature) {
		try {
		    return Math.round(Float.parseFloat(temperature)) + context.getResources().getString(R.string.degree_celsius);
		} catch (NumberFormatException e) {
			return "-" + context.getResources().getString(R.string.degree_celsius);
		}
	}

    /** Element view holder. */
	static class ViewHolder
	{
		TextView time;
		ImageView icon;
		TextView temperature;
		TextView precipitation;
		TextView wind;
	}

    /** Group view holder. */
	static class GroupViewHolder
	{
		TextView title;
		ImageView icon;
		TextView temperature;
		TextView precipitation;
	}

	@Override
	public boolean hasStableIds()
	{
		// Ids are not stable because both id methods return the constant 0.
		return false;
	}
}
