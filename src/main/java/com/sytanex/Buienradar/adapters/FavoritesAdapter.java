/*
 * Shows favorite locations as checkable rows grouped under sticky headers, where each header's id
 * and title come from the row item's group. Tapping a row toggles its selection while keeping
 * between 1 and 10 selected. selectedCount is kept as a running total, each toggle is sent as an
 * analytics event, and the new count goes to the listener. Premium items without an active
 * session, and refused toggles, are reported to the listener instead of toggling.
 */
package com.sytanex.Buienradar.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sytanex.Buienradar.MainApplication;
import com.sytanex.Buienradar.R;
import com.sytanex.Buienradar.interfaces.FavoritesListener;
import com.sytanex.Buienradar.managers.MenuManager;
import com.sytanex.Buienradar.models.StickyMenuItem;

import java.util.ArrayList;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * Adapter class used in the ListView that displays all favorite locations
 */
public class FavoritesAdapter extends BaseAdapter implements StickyListHeadersAdapter{

    private Context context;
    private LayoutInflater inflater;
    private ArrayList<StickyMenuItem> items;
    Animation slideAnimation;
    /**
     * Counted once in the constructor, then adjusted by each accepted toggle instead of being
     * recounted.
     */
    int selectedCount ;
    FavoritesListener listener;

    public FavoritesAdapter(Context context, ArrayList<StickyMenuItem> items, FavoritesListener listener){
        this.context = context;
        this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.slideAnimation = AnimationUtils.loadAnimation(this.context, R.anim.drawer_rotate);
        this.items = items;
        this.listener = listener;
        selectedCount = countSelected();
        // The listener gets the starting count right away, so it must be non-null when the adapter
        // is built.
        listener.onFavoriteIndexChanged(selectedCount);
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        final StickyMenuItem item = items.get(position);

        HeaderViewHolder holder;
        if (convertView == null){
            holder = new HeaderViewHolder();
            convertView = inflater.inflate(R.layout.row_sticky_header, parent, false);
            holder.titleView = (TextView)convertView.findViewById(R.id.title);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder)convertView.getTag();
        }

        holder.titleView.setText(MenuManager.getMenuTitle(context, item.getGroupStringId()));

        return convertView;

    }

    @Override
    public long getHeaderId(int position) {
        // Consecutive rows with the same group id share one sticky header.
        return items.get(position).getGroupId();
    }

    static class HeaderViewHolder{
        TextView titleView;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    /**
     * Returns how many favorites are selected
     */
    private int countSelected(){

        int count = 0;

        for (StickyMenuItem item : items){
            count += item.isSelected() ? 1 : 0;
        }

        return count;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final StickyMenuItem item = items.get(position);

        final ViewHolder holder;
        if (convertView == null){
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.row_favorite, parent, false);
            holder.iconView = (ImageView)convertView.findViewById(R.id.icon);
            holder.titleView = (TextView)convertView.findViewById(R.id.title);
            holder.premiumIcon = (ImageView)convertView.findViewById(R.id.premiumIcon);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder)convertView.getTag();
        }

        // Both branches set the icon, so a recycled row never keeps the previous row's check
        // state.
        if (item.isSelected()){
            holder.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.checked));
        } else {
            holder.iconView.setImageDrawable(context.getResources().getDrawable(R.drawable.unchecked));
        }

        holder.titleView.setText(item.getTitle());

        // MainApplication.sessionActive is read on every bind, so the premium marker follows the
        // current session state after a redraw.
        if (item.isPremium() && !MainApplication.sessionActive){
            holder.premiumIcon.setVisibility(View.VISIBLE);
        } else {
            holder.premiumIcon.setVisibility(View.GONE);
        }

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // premium locations need an active session
                if (item.isPremium() && !MainApplication.sessionActive){
                    listener.onFavoritesCleared();

                // toggle, unless the last favorite would be removed or the limit would be exceeded
                } else if ((!item.isSelected() && selectedCount < 10) || (item.isSelected() && selectedCount > 1) ){

                    item.setSelected(!item.isSelected()); //toggle updates

                    // A single animation instance, loaded in the constructor, is shared by all
                    // rows.
                    holder.iconView.startAnimation(slideAnimation);

                    notifyDataSetChanged();

                    // This runs after the toggle, so the action reflects the new state; for
                    // example, adding the item at position 2 gives "voorkeurslocatie.voegtoe.2",
                    // with the position also passed as the value.
                    MainApplication.getInstance().trackEvent("Instellingen en Alerts",
                            "Voorkeurslocatie",
                            "voorkeurslocatie."
                                    .concat(item.isSelected() ? "voegtoe." : "verwijder.")
                                    .concat(Integer.toString(position)), position);

                    // update selected count
                    selectedCount += item.isSelected() ?  1 : -1;
                    // isSelected already holds the new state, so the count rises by 1 when a row
                    // was just checked; with 3 selected, checking one more gives 4, and that is
                    // reported.
                    listener.onFavoriteIndexChanged(selectedCount);

                //reject, show message that you can't remove the last favorite:
                } else if (item.isSelected() && selectedCount <= 1){
                    // Unchecking the only selected favorite is refused, and the refusal message is
                    // delivered through onFavoriteAdded.
                    listener.onFavoriteAdded(context.getString(R.string.favorite_remove_last_message));
                } else if (!item.isSelected() && selectedCount >= 10){
                    // Checking an 11th favorite is refused, and the limit of 10 is formatted into
                    // the message.
                    listener.onFavoriteAdded(String.format(context.getString(R.string.favorites_limit), 10));
                }

            }
        });

        return convertView;
    }

    static class ViewHolder{
        ImageView iconView;
        TextView titleView;
        ImageView premiumIcon;
    }


}
