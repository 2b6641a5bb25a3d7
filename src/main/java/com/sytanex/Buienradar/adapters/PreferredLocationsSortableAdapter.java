/*
 * Backs a drag-sortable list of Place rows, each showing a name and a delete button, over a
 * CopyOnWriteArrayList that the adapter reorders in place. When a drag ends, onDrop moves the item
 * and passes the whole list to the listener. A delete tap reports the list and the tapped row
 * index to the same listener. getView reuses recycled rows through a RowHolder stored in the view
 * tag.
 */
package com.sytanex.Buienradar.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import com.sytanex.Buienradar.R;
import com.sytanex.Buienradar.interfaces.PreferredLocationsListener;
import com.sytanex.Buienradar.models.Place;
import com.sytanex.Buienradar.views.dslv.DragSortListView;

import java.util.concurrent.CopyOnWriteArrayList;

public class PreferredLocationsSortableAdapter extends BaseAdapter implements DragSortListView.DropListener {
    private LayoutInflater inflater;
    CopyOnWriteArrayList<Place> places;
    private Context context;
    PreferredLocationsListener listener;

    public PreferredLocationsSortableAdapter(Context context, CopyOnWriteArrayList<Place> places, PreferredLocationsListener listener) {
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.places = places;
        this.listener = listener;
    }

    /**
     * IDs are plain positions, so an item's ID changes when it is dragged to another place.
     */
    public long getItemId(int position)
    {
        return position;
    }

    /*
     * When the DragSortListener listener is dropping, we need to reposition the
     * items in our list.
     */
    @Override
    public void onDrop(int from, int to)
    {
        // Removal shifts later items left, so to is an index into the shortened list: for [A, B,
        // C], from 0 to 2 removes A giving [B, C], then inserts at 2 giving [B, C, A]. The
        // listener below is notified even when from equals to.
        if (from != to) {
            Place item = places.remove(from);
            places.add(to, item);
            notifyDataSetChanged();
        }

        // Notify the listener of the new order
        listener.onPreferredLocationsChanged(places);
    }

    public int getCount() {
        return places.size();
    }

    public boolean areAllItemsEnabled() {
        return true;
    }

    public boolean isEnabled(int position) {
        return true;
    }

    public Place getPlace(int position) {
        return places.get(position);
    }

    @Override
    public Object getItem(int position) {
        return getPlace(position);
    }

    /**
     * Caches the row's child views so recycled rows skip findViewById.
     */
    class RowHolder {
        TextView nameView;
        ImageButton deleteButton;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup parent) {
        final Place place = places.get(i);

        RowHolder rowHolder;
        if (convertView == null) {
            rowHolder = new RowHolder();
            convertView = inflater.inflate(R.layout.drag_handle, parent, false);
            rowHolder.nameView = (TextView) convertView.findViewById(R.id.location_pref_item_text);
            rowHolder.deleteButton = (ImageButton) convertView.findViewById(R.id.location_delete_button);
            convertView.setTag(rowHolder);
        }
        else {
            rowHolder = (RowHolder) convertView.getTag();
        }

        rowHolder.nameView.setText(place.getName());
        // Visibility is set on every bind so a recycled row always shows the button.
        rowHolder.deleteButton.setVisibility(View.VISIBLE);
        // A fresh listener replaces any earlier one on a recycled row, so a tap reports this row's
        // current index i together with the shared list.
        rowHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onPreferredLocationMoved(places, i);
            }
        });

        return convertView;
    }

    /**
     * Only swaps the reference and does not notify the list view, so rows show the new list only
     * after notifyDataSetChanged or a redraw.
     */
    public void setPlaces(CopyOnWriteArrayList<Place> places) {
        this.places = places;
    }
}
