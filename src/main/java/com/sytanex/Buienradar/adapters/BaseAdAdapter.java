package com.sytanex.Buienradar.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * Base adapter that inserts an ad view at a fixed position in the list
 */
public abstract class BaseAdAdapter<T>  extends BaseAdapter
{
    /**
     * Current Context
     */
    private final Context mContext;
    /**
     * Items of the current list views
     */
    private List<T> mItems;
    /**
     * At which position the ad has to be integrated?
     */
    private int adPosition;


    /**
     * Default constructor - store variables
     */
    public BaseAdAdapter(Context context, List<T> items,  int adPosition )
    {
        this.mContext = context;
        this.mItems = items;
        this.adPosition = adPosition;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent)
    {
        // With adPosition 7 and an ad, positions 0-6 show items 0-6, position 7 shows the ad and
        // position 8 shows item 7. Without an ad, positions map straight to items.
        return position == adPosition && hasAd()
                ?  getAdView()
                :  getItemView( mItems.get( position > adPosition && hasAd() ? position - 1 : position ), convertView, parent );
    }

    @Override
    public final int getViewTypeCount()
    {
        // Must agree with getItemViewType, which returns 1 only for the ad slot.
        return hasAd() ? 2 : 1;
    }

    @Override
    public final int getCount()
    {
        // One extra row is counted for the ad slot once the list reaches the ad position.
        return hasAd() && mItems.size() >= adPosition ? mItems.size() + 1 : mItems.size();
    }

    public void setItems(List<T> items)
    {
        // Clears and refills the list given to the constructor in place, so the caller's list
        // changes too.
        if (items != mItems)
        {
            mItems.clear();
            mItems.addAll(items);
        }
        notifyDataSetChanged();
    }

    /**
     * Most items will be viewed like the original item - only the ad will get
     * its own layout
     *
     * @param position in the list with ads
     * @return 0 for normal entries, 1 for ad entries
     */
    @Override
    public int getItemViewType(int position)
    {
        return hasAd() && adPosition == position ? 1 : 0;
    }

    @Override
    public T getItem(int position)
    {
        // The position is mapped to mItems with the same ad offset that getView applies.
        return mItems.get(position > adPosition && hasAd() ? position - 1 : position);
    }

    /**
     * Creates a view for given item content
     * @param item item to create view for
     * @return a filled view
     */
    public abstract View getItemView( T item, View convertView, ViewGroup parent);

    /**
     * Supplies the view shown at the ad position when an ad is shown.
     *
     * @return created ad view
     */
    public abstract View getAdView( );


    /**
     * @return if there will be an advertisement shown ?
     */
    public abstract boolean hasAd();
}
