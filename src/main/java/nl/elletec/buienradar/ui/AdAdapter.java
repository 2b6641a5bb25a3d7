package nl.elletec.buienradar.ui;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import nl.elletec.buienradar.R;
import nl.elletec.buienradar.ui.elements.implementations.AdElement;
import nl.elletec.buienradar.utilities.TabletUtils;

/**
 * Recyclerview Adapter that contains ads.
 * <p/>
 * Use it like a normal Adapter, but replace the 'normal' methods with the ones provided by this class
 * Don't use the 'normal' ones!
 */
public abstract class AdAdapter<T extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Positions count in the combined list, ads included. An ad's view type comes from its index
     * here, so order matters and a repeated position maps to its first index.
     */
    private final List<Integer> adPositions;
    private final Context context;

    /**
     * Constructor for Adapter
     *
     * @param context     a context, used for creating an Ad
     * @param adPositions a collection of positions where an ad needs to be placed. For example. 1,2, and 10 means
     *                    ads will be shown on postition 1, 2, and 10
     */
    public AdAdapter(Context context, List<Integer> adPositions) {
        this.adPositions = adPositions;
        this.context = context;
    }

    /* Implemented NORMAL RECYCLERVIEW ADAPTER METHODS */

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // Normal view types must stay below 100, or they are taken for ads.
        if (viewType >= 100) { // ad view types are all 100 or higher. This leaves view types below 100 for normal items.
            AdElement adView = new AdElement(context);
            // Example: ads at [1, 2, 10]; position 10 gets view type 102, so the ad is created
            // with position 2.
            adView.setPosition(viewType - 100); // -100 because view type 100 should be position 0 (aka first ad)
            if (TabletUtils.isTablet(context)) {
                adView.setAdType(AdElement.Type.LEADERBOARD);
            }
            int verticalPadding = (int) context.getResources().getDimension(R.dimen.activity_vertical_margin);
            adView.setPadding(0, verticalPadding, 0, verticalPadding);
            adView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            // Ads are resumed when created, not when bound.
            adView.onResume();

            viewHolder = new AdViewHolder(adView);
        } else {
            viewHolder = onCreateNormalViewHolder(parent, viewType);
        }

        return viewHolder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Decided by the holder's class, not by the position, so normal holders must never be
        // AdViewHolder.
        boolean isAdPosition = holder instanceof AdViewHolder;

        // implement onBindViewHolder normally when not specified to do an ad :-).
        if (isAdPosition) {
            AdElement adView = (AdElement) holder.itemView;
            adView.onInViewportChange(true);
        } else {
            // Unchecked cast: onCreateNormalViewHolder must return a T for every view type below
            // 100.
            onBindNormalViewHolder((T) holder, getNormalPosition(position));
        }
    }

    /**
     * Not final; an override has to call super or ads are never told they left the viewport.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        if (holder instanceof AdViewHolder) {
            AdElement adView = (AdElement) holder.itemView;
            adView.onInViewportChange(false);
        }
    }

    @Override
    public final int getItemCount() {
        int normalCount = getNormalItemCount();
        int adCount = 0;
        for (Integer adPosition : adPositions) {
            // Ads past the end of the normal items are not shown. Example: 5 normal items, ads at
            // [1, 2, 10]: count is 7.
            if (adPosition < normalCount) {
                adCount += 1;
            }
        }

        return normalCount + adCount;
    }

    @Override
    public final int getItemViewType(int position) {
        return isAdPosition(position) ? getAdViewType(position) : getNormalItemViewType(getNormalPosition(position));
    }

    /* Normal Recyclerview Adapter replacements to override */

    /**
     * @return the number of items in your normal adapter.
     * Ad items are 'magically' added to this
     */
    public abstract int getNormalItemCount();

    /**
     * @return the itemviewtype of your normal adapter.
     */
    public abstract int getNormalItemViewType(int position);

    /**
     * Implement onBindViewHolder of normal adapter in this method
     */
    public abstract void onBindNormalViewHolder(T holder, int position);

    /**
     * Implement onCreateviewHolder of normal adapter in this method
     */
    public abstract T onCreateNormalViewHolder(ViewGroup parent, int viewType);

    /* Ad position logics */

    /**
     * @return the position of a "normal" item; taking the amount of
     * ads before it into account
     */
    private int getNormalPosition(int position) {
        // Example: ads at [1, 2, 10], position 4: two ads at or below it, so normal position 2.
        return position - countAdsBefore(position);
    }

    /**
     * @return true if there should be an ad on the given position
     */
    private boolean isAdPosition(int position) {
        return adPositions.contains(position);
    }

    /**
     * @return the amount of ads that will come before 'before' in the overall adapter
     */
    private int countAdsBefore(int before) {
        int count = 0;
        for (Integer adPosition : adPositions) {
            if (adPosition <= before) {
                count += 1;
            }
        }
        return count;
    }

    /**
     * @return an int that will be the view type for the given adposition
     */
    private int getAdViewType(int position) {
        // Each ad slot gets its own view type, so RecyclerView never reuses one slot's AdElement
        // for another slot.
        return adPositions.indexOf(position) + 100; // +100 to differentiate ad items from regular items
    }

    public static class AdViewHolder extends RecyclerView.ViewHolder {

        public AdViewHolder(View itemView) {
            super(itemView);
        }

    }

}
