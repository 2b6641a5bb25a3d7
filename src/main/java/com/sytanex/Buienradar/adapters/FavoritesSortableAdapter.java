/*
 * Lists favorite location identifiers as draggable rows that show their menu titles.
 * DragSortListView drops are applied by moving the identifier inside the held list. After each
 * drop, whether or not anything moved, the whole list is passed to the listener.
 */
package com.sytanex.Buienradar.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sytanex.Buienradar.R;
import com.sytanex.Buienradar.interfaces.FavoritesListener;
import com.sytanex.Buienradar.managers.MenuManager;
import com.sytanex.Buienradar.views.dslv.DragSortListView;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Adapter class used for displaying sortable locations
 */
public class FavoritesSortableAdapter extends BaseAdapter implements DragSortListView.DropListener{

    private Context context;
    private LayoutInflater inflater;
    private CopyOnWriteArrayList<String> locations;
    private FavoritesListener listener;

    public FavoritesSortableAdapter(Context context , CopyOnWriteArrayList<String> locations, FavoritesListener listener){
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.locations = locations;
        this.listener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        final String location = locations.get(position);

        RowHolder holder;
        if (convertView == null){
            holder = new RowHolder();
            convertView = inflater.inflate(R.layout.row_favorite_sort, parent, false);
            holder.titleView = (TextView)convertView.findViewById(2131624235);
            convertView.setTag(holder);
        } else {
            holder = (RowHolder)convertView.getTag();
        }

        // The stored string is an identifier; MenuManager turns it into the title shown on the
        // row.
        holder.titleView.setText(MenuManager.getMenuTitle(context, location));

        return convertView;
    }

    static class RowHolder{
        TextView titleView;
    }

    @Override
    public void onDrop(int from, int to) {
        if (from != to) {
            // The item is removed, then inserted at the target: for [A, B, C], moving from 0 to 2
            // gives [B, C] and then [B, C, A].
            String item = locations.remove(from);
            locations.add(to, item);
            notifyDataSetChanged();
        }
        // Called even when from equals to, so the listener hears about every drop.
        listener.onFavoritesLoaded(locations);
    }

    @Override
    public boolean isEnabled(int position) {
        return true;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return true;
    }

    @Override
    public int getCount() {
        return locations.size();
    }

    @Override
    public Object getItem(int position) {
        return getLocation(position);
    }

    public String getLocation(int position){
        return locations.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an item's id changes after it is moved.
        return position;
    }

    /**
     * Replaces the reference without notifying the list; the caller must trigger the redraw.
     */
    public void setLocations(CopyOnWriteArrayList<String> locations) {
        this.locations = locations;
    }
    
}
