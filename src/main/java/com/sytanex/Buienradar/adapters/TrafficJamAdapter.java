/*
 * Adapts a list of TrafficJam entries for a sticky-header list, built on BaseAdAdapter so that an
 * ad view can be supplied when no session is active. Each row shows either a plain files layout,
 * for one special area_detail value, or the road name, route, detail, jam text and a trend arrow.
 * A single header, shared by every position, summarises the jam count and the summed length in
 * kilometres, both computed from the same jams list the rows use.
 */
package com.sytanex.Buienradar.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sytanex.Buienradar.MainApplication;
import com.sytanex.Buienradar.R;
import com.sytanex.Buienradar.pojo.TrafficJam;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

public class TrafficJamAdapter extends BaseAdAdapter<TrafficJam> implements StickyListHeadersAdapter {
    private final Context context3;
    private final LayoutInflater inflater;
    /**
     * Supplied by the caller and returned from getAdView, so the same container instance serves as
     * the ad view each time.
     */
    private final FrameLayout headerContainer;
    protected List<TrafficJam> jams;

    public TrafficJamAdapter(Context context, List<TrafficJam> jams, FrameLayout headerContainer) {
        super(context, jams, 3);
        this.context3 = context;
        this.inflater = (LayoutInflater)this.context3.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.jams = jams;
        this.headerContainer = headerContainer;
    }

    @Override
    public boolean hasAd() {
        // Ads are offered only while MainApplication.sessionActive is false.
        return !MainApplication.sessionActive;
    }

    @Override
    public View getItemView(TrafficJam item, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        View rowView = convertView;

        if (convertView == null) {
            rowView = inflater.inflate(R.layout.list_row_traffic, parent, false);

            viewHolder = new ViewHolder();
            viewHolder.container = (RelativeLayout)rowView.findViewById(R.id.traffic_container);
            viewHolder.roadNameView = (TextView)rowView.findViewById(R.id.traffic_road_name);
            viewHolder.fromToView = (TextView)rowView.findViewById(R.id.traffic_from_to);
            viewHolder.areaDetailView = (TextView)rowView.findViewById(R.id.traffic_area_detail);
            viewHolder.jamInfoView = (TextView)rowView.findViewById(R.id.traffic_jam_info);
            viewHolder.trendIcon = (ImageView)rowView.findViewById(R.id.traffic_trend_icon);
            viewHolder.filesView = (LinearLayout)rowView.findViewById(R.id.traffic_files);

            rowView.setTag(viewHolder);
        }
        else {
            viewHolder = (ViewHolder)convertView.getTag();
        }

        // A null item leaves the inflated or recycled row as it is, with no values bound.
        if (item != null) {
            // Set the values
            if (item.area_detail.equals("buienradar.verkeer.files")) {
                viewHolder.container.setVisibility(View.GONE);
                viewHolder.filesView.setVisibility(View.VISIBLE);
            }
            else {
                viewHolder.container.setVisibility(View.VISIBLE);
                viewHolder.filesView.setVisibility(View.GONE);
                // A missing road_location yields an empty name, which then gets the blue circle.
                String name = item.road_location != null ? item.road_location.road_name : "";
                viewHolder.roadNameView.setText(name);
                // Case is folded with a fixed English locale so the check on the first letter does
                // not depend on the device locale; for example "N201" gets the purple circle and
                // "A2" the blue one.
                if (name.toLowerCase(Locale.ENGLISH).startsWith("n")) {
                    viewHolder.roadNameView.setBackgroundResource(R.drawable.circle_purple_small);
                }
                else {
                    viewHolder.roadNameView.setBackgroundResource(R.drawable.circle_blue_small);
                }
                viewHolder.fromToView.setText(item.getFromTo());

                // Set area detail and hide the view if empty
                if (!item.area_detail.isEmpty()) {
                    viewHolder.areaDetailView.setVisibility(View.VISIBLE);
                    viewHolder.areaDetailView.setText(item.area_detail);
                }
                else {
                    viewHolder.areaDetailView.setVisibility(View.GONE);
                }

                viewHolder.jamInfoView.setText(item.getJamInformation());

                // Set trend icon drawable
                Drawable d = null;
                // A negative trend shows a down arrow, zero a right arrow and a positive one an up
                // arrow.
                if (item.total_length_trend < 0) {
                    d = context3.getResources().getDrawable(R.drawable.ic_arrow_down_bold_circle);
                }
                else if (item.total_length_trend == 0) {
                    d = context3.getResources().getDrawable(R.drawable.ic_arrow_right_bold_circle);
                }
                else if (item.total_length_trend > 0) {
                    d = context3.getResources().getDrawable(R.drawable.ic_arrow_up_bold_circle);
                }

                viewHolder.trendIcon.setImageDrawable(d);
            }
        }

        return rowView;
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        if (convertView == null) {
            holder = new HeaderViewHolder();
            convertView = inflater.inflate(R.layout.header_traffic, parent, false);
            holder.countView = (TextView)convertView.findViewById(R.id.traffic_jam_count_text);
            holder.lengthView = (TextView)convertView.findViewById(R.id.traffic_jam_length_text);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }

        // The count shown is one less than the list size; for example six entries display 5.
        holder.countView.setText(context3.getString(R.string.traffic_jam_count_text, String.valueOf(jams.size()-1)));
        holder.lengthView.setText(context3.getString(R.string.traffic_jam_length_text, getTotalLengthText()));

        return convertView;
    }

    @Override
    public View getAdView() {
        // The height comes from the traffic_ad_height dimension in pixels, truncated to int, and
        // the width fills the parent.
        headerContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int)context3.getResources().getDimension(R.dimen.traffic_ad_height)));
        return headerContainer;
    }

    /**
     * Returns the total length text
     *
     * @return The total lengths text
     */
    private String getTotalLengthText() {
        double km = 0;
        // Sums total_length over every entry in jams, including any files entry.
        for (TrafficJam jam : jams) {
            km += jam.total_length;
        }

        // Round to one decimal
        DecimalFormatSymbols symbol = new DecimalFormatSymbols(new Locale("en", "US"));
        DecimalFormat decimal = new DecimalFormat("#.#", symbol);
        // The sum is divided by 1000 and formatted with at most one decimal and no trailing zero,
        // so 12340 gives "12.3" and 12000 gives "12".
        return decimal.format((float) km / 1000.0);
    }

    @Override
    public long getHeaderId(int i) {
        // Every position shares header ID 1, so the list shows one sticky header for all rows.
        return 1;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    static class HeaderViewHolder {
        TextView countView;
        TextView lengthView;
    }

    static class ViewHolder {
        RelativeLayout container;
        TextView roadNameView;
        TextView fromToView;
        TextView areaDetailView;
        TextView jamInfoView;
        ImageView trendIcon;
        LinearLayout filesView;
    }
}
