/*
 * Shows each Location in the spinner dropdown item layout as its name in one text view and ", "
 * plus its country in a second, so the pair reads like "Name, Country". Rows are recycled through
 * a ViewHolder stored as the view tag.
 */
package com.sytanex.Buienradar.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.sytanex.Buienradar.R;
import com.sytanex.Buienradar.pojo.Location;

import java.util.ArrayList;
import java.util.List;

/**
 * Provide a way to show arbitrary locations in text views.
 */
public class LocationAdapter extends ArrayAdapter<Location>
{
	private final LayoutInflater inflater;
	private final int layoutResId;

	private Context context;

    public LocationAdapter(Context context)
    {
        // Starts with an empty ArrayList, so items must be added later through the ArrayAdapter
        // methods.
        this(context, new ArrayList<Location>());
    }

	public LocationAdapter(Context context, List<Location> locations)
	{
		// The same layout id is handed to ArrayAdapter and kept for getView, so both use one row
		// layout.
		super(context, R.layout.spinner_dropdown_item, locations);

        this.context = context;
		this.inflater = LayoutInflater.from(this.context);
		this.layoutResId = R.layout.spinner_dropdown_item;
	}

	@Override public View getView(int position, View convertView, ViewGroup parent)
	{
		final ViewHolder holder;
		if (convertView == null)
		{
            holder = new ViewHolder();
			convertView = inflater.inflate(layoutResId, parent, false);

            holder.name = (TextView) convertView.findViewById(R.id.area_name_textview);
            holder.country = (TextView) convertView.findViewById(R.id.area_country_textview);

			convertView.setTag(holder);
		}
		else
		{
			holder = (ViewHolder) convertView.getTag();
		}

		// The item is looked up after the holder is settled, so recycled rows are always
		// overwritten with this position's location.
		Location location = getItem(position);
        holder.name.setText(location.name);
        holder.country.setText(", " + location.country);

		return convertView;
	}

    class ViewHolder {
        public TextView name;
        public TextView country;
    }
}
