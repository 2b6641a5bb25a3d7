/*
 * List item that shows a single ad and passes the host's pause and resume on to it while it has a
 * view. bind and unbind keep track of the current view holder; while no holder is bound, for
 * example after the view was recycled, onPause and onResume do nothing. Each new holder sets up
 * its AdElement as soon as it is created and resumes it right away. The ad is a leaderboard on a
 * tablet in portrait and a banner otherwise.
 */
package nl.elletec.buienradar.ui.warnings;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xwray.groupie.Item;
import com.xwray.groupie.ViewHolder;

import nl.elletec.buienradar.R;
import nl.elletec.buienradar.ui.elements.implementations.AdElement;
import nl.elletec.buienradar.utilities.TabletUtils;

public class AdListItem extends Item<AdListItem.AdViewHolder> implements LifecycleGroup {

    /**
     * Kept for the tablet check in AdViewHolder, which is an inner class and reads it from here.
     */
    private final Context context;
    private AdViewHolder viewHolder;

    public AdListItem(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public AdViewHolder createViewHolder(@NonNull View itemView) {
        return new AdViewHolder(itemView);
    }

    @Override
    public void bind(@NonNull AdViewHolder viewHolder, int position) {
        // Only the holder is remembered; position is ignored because there is no per-position
        // data.
        this.viewHolder = viewHolder;
    }

    @Override
    public void unbind(@NonNull AdViewHolder viewHolder) {
        super.unbind(viewHolder);
        // Clearing the reference keeps later lifecycle calls away from a view that may now serve
        // another item.
        this.viewHolder = null;
    }

    @Override
    public int getLayout() {
        return R.layout.ad;
    }

    @Override
    public void onPause() {
        if(viewHolder != null) {
            viewHolder.adElement.onPause();
        }
    }

    @Override
    public void onResume() {
        if(viewHolder != null) {
            viewHolder.adElement.onResume();
        }
    }

    public class AdViewHolder extends ViewHolder {
        @BindView(R.id.ad)
        AdElement adElement;

        public AdViewHolder(@NonNull View rootView) {
            super(rootView);
            // Binding has to come first; adElement is null until ButterKnife fills it.
            ButterKnife.bind(this, rootView);
            adElement.initForStaticUse();
            adElement.setAdType(TabletUtils.isTabletPortrait(context) ? AdElement.Type.LEADERBOARD : AdElement.Type.BANNER);
            adElement.setPosition(1);
            adElement.onResume();
        }
    }
}
