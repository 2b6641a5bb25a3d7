/*
 * List row holder for a cast group. It finds the icon, progress bar and name views in the item
 * view and keeps the controller. It derives the icon size and sets up the progress bar from the
 * controller's shared state.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.sytanex.Buienradar.R;

public final class MediaRouteCastGroupViewHolder extends ItemHolder {
    public final ImageView icon;
    public final MediaRouteController controller;
    /**
     * This is the only non-final field, and the constructor never assigns it, so it starts null.
     */
    public MediaRouteInfo boundItem;
    public final ProgressBar progressBar;
    public final float iconDimension;

    public final TextView nameView;
    public final View view;

    public MediaRouteCastGroupViewHolder(MediaRouteController controller, View itemView) {
        super(itemView);
        this.controller = controller;
        this.view = itemView;
        this.icon = (ImageView) itemView.findViewById(R.id.mr_cast_group_icon);
        this.progressBar = (ProgressBar) itemView.findViewById(R.id.mr_cast_group_progress_bar);
        this.nameView = (TextView) itemView.findViewById(R.id.mr_cast_group_name);

        // controller.state must be non-null when the holder is built, because its iconInfo is read
        // right away for both the dimension and the progress bar setup.
        MediaRouteState holder = controller.state;
        this.iconDimension = ResourceUtils.dimensionOf(holder.iconInfo);
        ResourceUtils.attachProgressBar(holder.iconInfo, this.progressBar);
    }
}
