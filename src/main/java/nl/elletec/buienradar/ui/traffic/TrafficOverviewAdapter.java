/*
 * Feeds a RecyclerView the traffic jams of a Traffic object, with a header row of totals and
 * trends above them and a footer row below. getNormalItemCount adds two rows to the jam count, and
 * getNormalItemViewType returns 0 for the first position, 2 for the last and 1 otherwise.
 * onCreateNormalViewHolder inflates the matching layout, and onBindNormalViewHolder fills jam rows
 * from jams at position - 1 and the header from the Traffic totals. Missing jam figures hide their
 * views, and each bind sets visibility again because holders are reused across positions.
 */
package nl.elletec.buienradar.ui.traffic;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Collections;

import nl.elletec.buienradar.R;
import nl.elletec.buienradar.pojo.api.Traffic;
import nl.elletec.buienradar.pojo.api.TrafficItem;
import nl.elletec.buienradar.ui.AdAdapter;
import nl.elletec.buienradar.utilities.FormatUtils;

public class TrafficOverviewAdapter extends AdAdapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final LayoutInflater inflater;
    private final Traffic traffic;

    public TrafficOverviewAdapter(Context context, final Traffic traffic) {
        super(context, Collections.singletonList(3));
        this.context = context;
        this.traffic = traffic;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getNormalItemViewType(int position) {
        // Bare numbers mark the types: 0 header, 1 jam, 2 footer. With two jams the count is 4, so
        // positions 1 and 2 are jams and 3 is the footer; with none, position 1 is the footer.
        if (position == 0) {
            return 0;
        } else if (position == (getNormalItemCount() - 1)) {
            return 2;
        }
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateNormalViewHolder(final ViewGroup viewGroup, final int viewType) {
        // Any type other than 0 or 1 yields a footer holder, so a new type must be handled before
        // the final else.
        if (viewType == 1) {
            return new TrafficViewHolder(inflater.inflate(R.layout.list_item_traffic_jam, viewGroup, false));
        } else if (viewType == 0) {
            return new TrafficHeaderViewHolder(inflater.inflate(R.layout.list_header_traffic, viewGroup, false));
        } else {
            return new TrafficFooterViewHolder(inflater.inflate(R.layout.list_footer_traffic, viewGroup, false));
        }
    }

    @Override
    public void onBindNormalViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof TrafficViewHolder) {
            TrafficViewHolder jamViewHolder = (TrafficViewHolder) holder;

            // Position p shows jams entry p - 1, since the header takes position 0.
            TrafficItem trafficItem = this.traffic.jams.get(position - 1);
            if (trafficItem.roadLocation != null) {
                // Road type "A" gives a red badge with white text and any other type a yellow
                // badge; a missing roadLocation shows "-" instead of a name.
                if ("A".equals(trafficItem.roadLocation.roadType)) {
                    jamViewHolder.mJamNameView.setBackground(
                            ContextCompat.getDrawable(context, R.drawable.red_background));
                    jamViewHolder.mJamNameView.setTextColor(
                            ContextCompat.getColor(context, R.color.white));
                } else {
                    jamViewHolder.mJamNameView.setBackground(
                            ContextCompat.getDrawable(context, R.drawable.yellow_background));
                    jamViewHolder.mJamNameView.setTextColor(
                            ContextCompat.getColor(context, R.color.traffic_text_color));
                }
                jamViewHolder.mJamNameView.setText(trafficItem.roadLocation.roadName);
            } else {
                jamViewHolder.mJamNameView.setText("-");
            }

            // from and to fill the two format arguments of view_traffic_jam_traject.
            jamViewHolder.mJamTrajectView.setText(
                    context.getResources().getString(R.string.view_traffic_jam_traject,
                            trafficItem.from, trafficItem.to));
            jamViewHolder.mJamLocationsView.setText(trafficItem.areaDetail);
            jamViewHolder.mJamDescriptionView.setText(trafficItem.reason);

            // Length and its trend show or hide together; setting VISIBLE here undoes a GONE left
            // by an earlier row in a reused holder.
            if (trafficItem.totalLength != null) {
                jamViewHolder.mJamLengthView.setVisibility(View.VISIBLE);
                jamViewHolder.mJamLengthTrendView.setVisibility(View.VISIBLE);
                // totalLength is divided by 1000 and rounded to the nearest whole number: 2450
                // gives 2.45, shown as 2, and 12600 gives 12.6, shown as 13.
                jamViewHolder.mJamLengthView.setText(context.getResources().getString(R.string.unit_km,
                        String.valueOf(
                                Math.round(
                                        trafficItem.totalLength.floatValue() / 1000))));
                // The trend image is set only when totalLengthTrend is present, using a drawable
                // chosen by FormatUtils.
                if (trafficItem.totalLengthTrend != null) {
                    jamViewHolder.mJamLengthTrendView.setImageResource(
                            FormatUtils.getTrendResourceFromInt(trafficItem.totalLengthTrend));
                }
            } else {
                jamViewHolder.mJamLengthView.setVisibility(View.GONE);
                jamViewHolder.mJamLengthTrendView.setVisibility(View.GONE);
            }

            if (trafficItem.totalDelay != null) {
                jamViewHolder.mJamDurationView.setVisibility(View.VISIBLE);
                jamViewHolder.mJamDurationTrendView.setVisibility(View.VISIBLE);
                // totalDelay is divided by 60 and rounded: 390 gives 6.5, rounded up to 7, and 350
                // gives 5.83, shown as 6.
                jamViewHolder.mJamDurationView.setText(context.getResources().getString(R.string.traffic_duration,
                        String.valueOf(
                                Math.round(
                                        trafficItem.totalDelay.floatValue() / 60))));
                if (trafficItem.totalDelayTrend != null) {
                    jamViewHolder.mJamDurationTrendView.setImageResource(
                            FormatUtils.getTrendResourceFromInt(trafficItem.totalDelayTrend));
                }
            } else {
                jamViewHolder.mJamDurationView.setVisibility(View.GONE);
                jamViewHolder.mJamDurationTrendView.setVisibility(View.GONE);
            }

            // Speed has no trend view, so only the text view is toggled; the value is rounded to a
            // whole number, so 87.6 becomes 88.
            if (trafficItem.totalAverageSpeed != null) {
                jamViewHolder.mJamSpeedView.setVisibility(View.VISIBLE);
                jamViewHolder.mJamSpeedView.setText(context.getResources().getString(R.string.unit_kilometer_per_hour,
                        String.valueOf(
                                Math.round(
                                        trafficItem.totalAverageSpeed.floatValue()))));
            } else {
                jamViewHolder.mJamSpeedView.setVisibility(View.GONE);
            }
        } else if (holder instanceof TrafficHeaderViewHolder) {
            TrafficHeaderViewHolder trafficViewHolder = (TrafficHeaderViewHolder) holder;
            // Header figures come from the Traffic totals rather than from the jams list.
            trafficViewHolder.mJamCountView.setText(
                    context.getResources().getString(R.string.total_jam_count,
                            String.valueOf(traffic.totalJams)));
            trafficViewHolder.mJamCountTrendView.setImageResource(
                    FormatUtils.getTrendResourceFromInt(traffic.totalJamsTrend));

            // The total length is formatted twice, first with unit_km and then inside
            // traffic_total_length. Integer division drops the fraction, so 12600 shows 12 here
            // while a jam row with the same length rounds to 13.
            trafficViewHolder.mJamLengthView.setText(context.getResources().getString(
                    R.string.traffic_total_length,
                    context.getResources().getString(R.string.unit_km,
                            String.valueOf(traffic.totalLength.intValue() / 1000))));
            trafficViewHolder.mJamLengthTrendView.setImageResource(
                    FormatUtils.getTrendResourceFromInt(traffic.totalLengthTrend));
        }
    }

    @Override
    public int getNormalItemCount() {
        // emulate the header + footer
        return traffic.jams.size() + 2;
    }

    /**
     * Holder for one jam row; ButterKnife.bind fills the nine annotated fields, which stay
     * package-visible so the binding class can write them.
     */
    public static class TrafficViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.list_item_traffic_jam_name)
        TextView mJamNameView;
        @BindView(R.id.list_item_traffic_jam_traject)
        TextView mJamTrajectView;
        @BindView(R.id.list_item_traffic_jam_locations)
        TextView mJamLocationsView;
        @BindView(R.id.list_item_traffic_jam_description)
        TextView mJamDescriptionView;
        @BindView(R.id.list_item_traffic_jam_length)
        TextView mJamLengthView;
        @BindView(R.id.list_item_traffic_jam_length_trend)
        ImageView mJamLengthTrendView;
        @BindView(R.id.list_item_traffic_jam_duration)
        TextView mJamDurationView;
        @BindView(R.id.list_item_traffic_jam_duration_trend)
        ImageView mJamDurationTrendView;
        @BindView(R.id.list_item_traffic_jam_speed)
        TextView mJamSpeedView;

        public TrafficViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Header holder for the two totals and their trend images.
     */
    public static class TrafficHeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.list_header_traffic_top_total_length)
        TextView mJamLengthView;
        @BindView(R.id.list_header_traffic_top_total_length_trend)
        ImageView mJamLengthTrendView;
        @BindView(R.id.list_header_traffic_top_total_jams)
        TextView mJamCountView;
        @BindView(R.id.list_header_traffic_top_total_jams_trend)
        ImageView mJamCountTrendView;

        public TrafficHeaderViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Footer holder without bound views; it only wraps list_footer_traffic.
     */
    public class TrafficFooterViewHolder extends RecyclerView.ViewHolder {

        public TrafficFooterViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
