/*
 * Lists Place entries from a CopyOnWriteArrayList, one name per row, using a tagged RowHolder to
 * reuse rows. Clicking a row passes its place to the PreferredLocationsListener given at
 * construction. The list is the caller's own instance, so changes to it show up after the adapter
 * is told to refresh.
 */
package com.sytanex.Buienradar.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sytanex.Buienradar.R;
import com.sytanex.Buienradar.interfaces.PreferredLocationsListener;
import com.sytanex.Buienradar.models.Place;

import java.util.concurrent.CopyOnWriteArrayList;

public class MostCommonLocationsAdapter extends BaseAdapter
{
	private CopyOnWriteArrayList<Place> places;
	private LayoutInflater inflater;

    PreferredLocationsListener listener;

	public MostCommonLocationsAdapter(Context context, CopyOnWriteArrayList<Place> data, PreferredLocationsListener listener)
	{
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.places = data;
        this.listener = listener;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent)
	{
		RowHolder holder;
        // The place is final so the click listener created below captures this row's place.
        final Place place = places.get(position);

		if (convertView == null)
		{
			holder = new RowHolder();
			convertView = inflater.inflate(R.layout.view_listitem_place, parent, false);
			holder.nameView = (TextView) convertView.findViewById(R.id.place_name_text_view);
			convertView.setTag(holder);
		} else {
			holder = (RowHolder) convertView.getTag();
		}

		holder.nameView.setText(place.getName());
        // Replaced on every bind, so a recycled row never reports the place it showed before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onPreferredLocationAdded(place);
            }
        });

		return convertView;
	}

    @Override
    public Object getItem(int position) {
        return getPlace(position);
    }

    @Override
	public long getItemId(int position) {
		// Ids are simply positions, so they change when places are added or removed.
		return position;
	}

	@Override
	public int getCount() {
		return places.size();
	}

	public Place getPlace(int position) {
		return places.get(position);
	}

	class RowHolder {
		TextView nameView;
	}
}
