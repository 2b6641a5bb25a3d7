/*
 * Feeds a RecyclerView with location search results, one row per Location, showing its name, an
 * addition line from LocationUtils and a favorite icon. setSearchResult replaces the whole list.
 * onBindViewHolder reads each row's favorite state from the injected FavoriteManager. Icon taps go
 * to FavoriteListener, and the row is then redrawn so its icon shows the state after the listener
 * has handled the tap.
 */
package nl.elletec.buienradar.ui.location;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import nl.elletec.buienradar.R;
import nl.elletec.buienradar.inject.Injector;
import nl.elletec.buienradar.managers.FavoriteManager;
import nl.elletec.buienradar.pojo.api.Location;
import nl.elletec.buienradar.utilities.LocationUtils;

public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.ViewHolder> {

    /**
     * The adapter owns this list: setSearchResult copies elements into it, so later changes to the
     * caller's list do not affect what is shown until the next call.
     */
    private final List<Location> searchResults = new ArrayList<>();

    @Inject
    FavoriteManager favoriteManager;

    private final Context context;
    private final FavoriteListener favoriteListener;

    public SearchResultAdapter(Context context, FavoriteListener favoriteListener){
        // Injection runs first so that favoriteManager is set before the first onBindViewHolder
        // reads it.
        Injector.getAppComponent().inject(this);
        this.context = context;
        this.favoriteListener = favoriteListener;
    }

    // Holds the views of a single search result row
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_search_text_view)
        TextView mTextView;
        @BindView(R.id.item_search_addition_view)
        TextView mAdditionView;
        @BindView(R.id.item_search_favorite_button)
        ImageView mFavoriteButton;
        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    // Create new views (invoked by the layout manager)
    @Override
    public SearchResultAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element
        TextView mTextView = holder.mTextView;
        final ImageView mFavoriteButton = holder.mFavoriteButton;

        final Location location = searchResults.get(position);

        mTextView.setText(location.name);
        holder.mAdditionView.setText(LocationUtils.getAdditionString(location));

        if (favoriteManager.isFavorite(location)) {
            mFavoriteButton.setImageResource(R.drawable.favorite_yes);
        } else {
            mFavoriteButton.setImageResource(R.drawable.favorite_no);
        }

        // The listener is replaced on every bind because holders are recycled; capturing the row's
        // own location keeps a tap from acting on a Location shown earlier in this holder.
        mFavoriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                favoriteListener.onFavoriteButtonClicked(location);
                // The adapter does not change the favorite itself; redrawing this row makes
                // onBindViewHolder ask the manager again, so the icon follows whatever the
                // listener did.
                notifyItemChanged(holder.getAdapterPosition());
            }
        });
    }

    /**
     * Clearing before addAll replaces the results rather than appending; an empty list leaves the
     * RecyclerView with no rows.
     */
    public void setSearchResult(List<Location> searchResult) {
        searchResults.clear();
        searchResults.addAll(searchResult);
        notifyDataSetChanged();
        notifyItemRangeChanged(0, searchResults.size());
    }

    /**
     * index is a position in the current results; a value outside 0..getItemCount()-1 throws
     * IndexOutOfBoundsException.
     */
    public Location getLocation(int index){
        return searchResults.get(index);
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        return searchResults.size();
    }

    public interface FavoriteListener {
        void onFavoriteButtonClicked(Location item);
    }
}
