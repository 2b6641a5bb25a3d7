/*
 * View holder for a group row in a volume list. It hands the row's mute button and volume slider
 * to the base holder, keeps the parent adapter and finds the group name view. It also reads the
 * group item height dimension once and converts it to whole pixels for the current display.
 */
package unnamed;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.mediarouter.app.MediaRouteVolumeSlider;

import com.sytanex.Buienradar.R;

public final class GroupVolumeViewHolder extends VolumeViewHolder {
    public final TextView groupNameView;
    public final int itemHeight;
    public final VolumeAdapter parent;

    public GroupVolumeViewHolder(VolumeAdapter volumeAdapter, View view) {
        super(volumeAdapter.adapterContext, view, (ImageButton) view.findViewById(R.id.mr_cast_mute_button), (MediaRouteVolumeSlider) view.findViewById(R.id.mr_cast_volume_slider));
        this.parent = volumeAdapter;
        this.groupNameView = (TextView) view.findViewById(R.id.mr_group_volume_route_name);
        Resources resources = volumeAdapter.adapterContext.context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        // getValue with resolveRefs true follows resource references, and getDimension scales by
        // the display metrics; the int cast then truncates, so 47.5 px becomes 47.
        TypedValue typedValue = new TypedValue();
        resources.getValue(R.dimen.mr_dynamic_volume_group_list_item_height, typedValue, true);
        this.itemHeight = (int) typedValue.getDimension(displayMetrics);
    }
}
