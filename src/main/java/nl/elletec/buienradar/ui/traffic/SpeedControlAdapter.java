/*
 * Feeds a RecyclerView the speed control entries of a Traffic object, framed by a header row
 * showing the total and a footer row. getNormalItemCount sizes the list as entries plus two,
 * getNormalItemViewType maps the first position to the header and the last to the footer, and
 * onCreateNormalViewHolder inflates the matching layout. onBindNormalViewHolder then fills a
 * holder, mapping a middle position p to entry p - 1 of the Traffic object kept for the adapter's
 * life.
 */
package nl.elletec.buienradar.ui.traffic;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Collections;

import nl.elletec.buienradar.R;
import nl.elletec.buienradar.pojo.api.Traffic;
import nl.elletec.buienradar.pojo.api.TrafficItem;
import nl.elletec.buienradar.ui.AdAdapter;

public class SpeedControlAdapter extends AdAdapter<RecyclerView.ViewHolder> {

    /**
     * View type codes returned by getNormalItemViewType and switched on in
     * onCreateNormalViewHolder; any value other than header or footer creates a normal row.
     */
    public static final int HEADER_TYPE = 0, NORMAL_TYPE = 1, FOOTER_TYPE = 2;

    private final Context context;
    private final LayoutInflater inflater;
    private final Traffic traffic;

    public SpeedControlAdapter(Context context, final Traffic traffic) {
        super(context, Collections.singletonList(3));
        this.context = context;
        this.traffic = traffic;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getNormalItemViewType(int position) {
        // With 3 entries the count is 5: position 0 is the header, 1 to 3 are entries and 4 is the
        // footer. With no entries the count is 2 and position 1 is the footer.
        if (position == 0) {
            return HEADER_TYPE;
        } else if (position == (getNormalItemCount() - 1)) {
            return FOOTER_TYPE;
        }
        return NORMAL_TYPE;
    }

    @Override
    public RecyclerView.ViewHolder onCreateNormalViewHolder(final ViewGroup viewGroup, final int viewType) {
        if (viewType == HEADER_TYPE) {
            return new SpeedControlHeaderViewHolder(inflater.inflate(R.layout.list_header_speed_control, viewGroup, false));
        } else if (viewType == FOOTER_TYPE) {
            return new SpeedControlFooterViewHolder(inflater.inflate(R.layout.list_footer_traffic, viewGroup, false));
        } else {
            return new SpeedControlViewHolder(inflater.inflate(R.layout.list_item_speed_control, viewGroup, false));
        }
    }

    @Override
    public void onBindNormalViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof SpeedControlViewHolder) {
            SpeedControlViewHolder jamViewHolder = (SpeedControlViewHolder) holder;

            if (traffic.speedcontrols != null) {
                // Position p shows entry p - 1 because the header occupies position 0.
                TrafficItem trafficItem = this.traffic.speedcontrols.get(position - 1);
                if (trafficItem.roadLocation != null) {
                    // Road type "A" gets the red background with white text, and every other type,
                    // null included, gets the yellow one. Both branches set background and text
                    // colour so a reused holder shows this row's styling.
                    if ("A".equals(trafficItem.roadLocation.roadType)) {
                        jamViewHolder.mNameView.setBackground(
                                ContextCompat.getDrawable(context, R.drawable.red_background));
                        jamViewHolder.mNameView.setTextColor(
                                ContextCompat.getColor(context, R.color.white));
                    } else {
                        jamViewHolder.mNameView.setBackground(
                                ContextCompat.getDrawable(context, R.drawable.yellow_background));
                        jamViewHolder.mNameView.setTextColor(
                                ContextCompat.getColor(context, R.color.traffic_text_color));
                    }
                    jamViewHolder.mNameView.setText(trafficItem.roadLocation.roadName);
                } else {
                    jamViewHolder.mNameView.setText("-");
                }

                if (trafficItem.from != null) {
                    // Visibility is set in both branches because holders are reused; a row without
                    // a from value would otherwise keep whatever visibility it was last bound
                    // with.
                    jamViewHolder.mLocationView.setVisibility(View.VISIBLE);
                    jamViewHolder.mLocationView.setText(trafficItem.from);
                } else {
                    jamViewHolder.mLocationView.setVisibility(View.GONE);
                }

                // Speed control rows never show the type field.
                jamViewHolder.mTypeView.setVisibility(View.GONE);

                jamViewHolder.mDescriptionView.setText(trafficItem.description);
            }
        } else if (holder instanceof SpeedControlHeaderViewHolder) {
            SpeedControlHeaderViewHolder controlViewHolder = (SpeedControlHeaderViewHolder) holder;
            // The total comes from totalSpeedcontrols, not from the list size, so it can differ
            // from the number of rows shown.
            controlViewHolder.mSpeedControlCountView
                    .setText(context.getResources().getString(R.string.speed_control_count,
                            String.valueOf(traffic.totalSpeedcontrols)));
        }
    }

    @Override
    public int getNormalItemCount() {
        // emulate the header + footer
        return (traffic.speedcontrols == null ? 0 : traffic.speedcontrols.size()) + 2;
    }

    /**
     * Holder for one speed control row; ButterKnife.bind fills the annotated fields from itemView,
     * so these ids must exist in list_item_speed_control.
     */
    static class SpeedControlViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_speed_control_name)
        TextView mNameView;
        @BindView(R.id.list_item_speed_control_location)
        TextView mLocationView;
        @BindView(R.id.list_item_speed_control_type)
        TextView mTypeView;
        @BindView(R.id.list_item_speed_control_description)
        TextView mDescriptionView;

        SpeedControlViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public static class SpeedControlHeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.list_header_speed_control_count)
        TextView mSpeedControlCountView;

        public SpeedControlHeaderViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Footer holder with no bound fields; it only wraps the inflated list_footer_traffic view.
     */
    class SpeedControlFooterViewHolder extends RecyclerView.ViewHolder {

        SpeedControlFooterViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
