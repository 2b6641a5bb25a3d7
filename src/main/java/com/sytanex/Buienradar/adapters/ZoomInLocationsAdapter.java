/*
 * Lists Place names and reports a tapped row's Place to a ZoomInLocationsListener. Each bind
 * reuses a recycled row through the RowHolder tag. It then sets a new click listener on the whole
 * row, which captures that bind's place, so a recycled row always reports the place it currently
 * shows.
 */
package com.sytanex.Buienradar.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sytanex.Buienradar.R;
import com.sytanex.Buienradar.interfaces.ZoomInLocationsListener;
import com.sytanex.Buienradar.models.Place;

import java.util.concurrent.CopyOnWriteArrayList;

public class ZoomInLocationsAdapter extends BaseAdapter {
    private LayoutInflater inflater;
    private CopyOnWriteArrayList<Place> places;
    ZoomInLocationsListener listener;

    public ZoomInLocationsAdapter(Context context, CopyOnWriteArrayList<Place> places, ZoomInLocationsListener listener) {
        this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.places = places;
        this.listener = listener;
    }

    public long getItemId(int position) {
        return position;
    }

    public int getCount() {
        return places.size();
    }

    /**
     * Reads from the list the adapter was built with; a position beyond its size throws from
     * CopyOnWriteArrayList.get.
     */
    public Place getPlace(int position) {
        return places.get(position);
    }

    @Override
    public Object getItem(int position) {
        return getPlace(position);
    }

    class RowHolder {
        TextView nameView;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup parent) {
        final Place place = places.get(i);

        RowHolder rowHolder;
        if (convertView == null) {
            rowHolder = new RowHolder();
            convertView = inflater.inflate(R.layout.location_zoom_in_item, parent, false);
            rowHolder.nameView = (TextView) convertView.findViewById(R.id.zoom_location_text);
            convertView.setTag(rowHolder);
        }
        else {
            rowHolder = (RowHolder) convertView.getTag();
        }

        rowHolder.nameView.setText(place.getName());
        // The listener is attached to the row view itself rather than to a child view, so the
        // whole row acts as the tap target.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onZoomInLocationSelected(place);
            }
        });

        return convertView;
    }
}
