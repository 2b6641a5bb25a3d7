/*
 * Renders one province row in the warnings list as the parent of a groupie expandable group. The
 * row shows the province name and a strip of small warning icons, plus an arrow that rotates as
 * the group opens and closes. The row toggles the group it belongs to, so bind depends on
 * setExpandableGroup having supplied that group first. WarningView wraps each item in an
 * ExpandableGroup, and that wrapper hands itself in.
 */
package nl.elletec.buienradar.ui.warnings;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.xwray.groupie.ExpandableGroup;
import com.xwray.groupie.ExpandableItem;
import com.xwray.groupie.Item;
import com.xwray.groupie.ViewHolder;

import nl.elletec.buienradar.R;
import nl.elletec.buienradar.pojo.WarningProvince;
import nl.elletec.buienradar.pojo.api.WarningLevel;
import nl.elletec.buienradar.pojo.api.WarningType;

public class WarningProvinceListItem extends Item<WarningProvinceListItem.WarningProvinceViewHolder> implements ExpandableItem {

    private final WarningProvince province;
    private final Context context;

    /**
     * Group this row heads; bind reads it for the arrow state and the click toggle, so it must be
     * set before the first bind.
     */
    private ExpandableGroup group;

    public WarningProvinceListItem(Context c, WarningProvince province) {
        this.context = c;
        this.province = province;
    }

    @NonNull
    @Override
    public WarningProvinceViewHolder createViewHolder(@NonNull View view) {
        return new WarningProvinceViewHolder(view);
    }

    @Override
    public void bind(@NonNull WarningProvinceViewHolder viewHolder, int position) {
        // Rows are recycled, so icons from an earlier bind are removed first; otherwise each
        // rebind would append another set.
        viewHolder.mIconContainer.removeAllViews();
        viewHolder.mLocationNameView.setText(province.provinceName);
        // INVISIBLE rather than GONE keeps the arrow's space, so rows with and without warnings
        // line up.
        viewHolder.mExpandArrowView.setVisibility(province.warnings.size() > 0 ? View.VISIBLE : View.INVISIBLE);
        // Puts the arrow in the group's current state without animation, which matters when a
        // recycled row is rebound.
        viewHolder.mExpandArrowView.setRotation(group.isExpanded() ? 180 : 0);
        viewHolder.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                group.onToggleExpanded();
                // After the toggle, opening turns the arrow 0 to 180 and closing continues 180 to
                // 360, so it always turns the same way.
                viewHolder.mExpandArrowView.animate().rotation(group.isExpanded() ? 180 : 360).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        // 360 looks the same as 0, so a closed group is reset to 0 and the next
                        // open again animates 0 to 180.
                        if (!group.isExpanded()) {
                            viewHolder.mExpandArrowView.setRotation(0);
                        }
                    }
                });
            }
        });
        for (Pair<WarningLevel, WarningType> icon : province.warningSummaryIcons) {
            WarningIcon wIcon = new WarningIcon(context);
            wIcon.setAlert(icon.first, icon.second);
            // Icons are square, with the same size on both sides, and each gets the same right
            // margin.
            int size = (int) context.getResources().getDimension(R.dimen.warning_icon_small);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.rightMargin = (int) context.getResources().getDimension(R.dimen.forecast_14_days_padding);
            viewHolder.mIconContainer.addView(wIcon, params);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.list_parent_item_warning;
    }

    @Override
    public void setExpandableGroup(@NonNull ExpandableGroup onToggleListener) {
        this.group = onToggleListener;
    }

    /**
     * Holds the row's name text, icon strip and arrow, which ButterKnife binds by the ids on the
     * fields.
     */
    static class WarningProvinceViewHolder extends ViewHolder {

        @BindView(R.id.list_parent_item_warning_location_name)
        TextView mLocationNameView;

        @BindView(R.id.list_parent_item_warning_icon_container)
        LinearLayout mIconContainer;

        @BindView(R.id.list_parent_item_warning_expand_arrow)
        ImageView mExpandArrowView;

        public WarningProvinceViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
