/*
 * Builds the list header for one SplittedWarningDay: the selected location's name, a row of
 * warning icons, the warning map and, for today only, a title, summary and read-more button. bind
 * reads the last selected location from the location manager. When that location has a foad, bind
 * uses the province's warnings. It then fills the icon container with new WarningIcon views.
 * Tapping the place name opens LocationSearchActivity for a result, and read-more opens the phone
 * or tablet detail screen. On tablets, getLayout chooses a different layout for days other than
 * today, which is why some views are treated as optional.
 */
package nl.elletec.buienradar.ui.warnings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Pair;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.valraro.tfimageview.TFImageView;
import com.xwray.groupie.Item;
import com.xwray.groupie.ViewHolder;

import java.util.Map;

import nl.elletec.buienradar.AppConfig;
import nl.elletec.buienradar.R;
import nl.elletec.buienradar.managers.BuienradarLocationManager;
import nl.elletec.buienradar.pojo.SplittedWarningDay;
import nl.elletec.buienradar.pojo.WarningDay;
import nl.elletec.buienradar.pojo.WarningProvince;
import nl.elletec.buienradar.pojo.api.Foad;
import nl.elletec.buienradar.pojo.api.Location;
import nl.elletec.buienradar.pojo.api.WarningLevel;
import nl.elletec.buienradar.pojo.api.WarningType;
import nl.elletec.buienradar.ui.location.LocationSearchActivity;
import nl.elletec.buienradar.utilities.TabletUtils;

public class HeaderListItem extends Item<HeaderListItem.HeaderViewHolder> {
    /**
     * Must be an Activity, because onClick casts it to one to start an activity for a result.
     */
    private final Context context;
    private final SplittedWarningDay warningDay;
    private final BuienradarLocationManager locationManager;

    public HeaderListItem(Context context,
                          SplittedWarningDay warningDay,
                          BuienradarLocationManager locationManager) {
        this.context = context;
        this.warningDay = warningDay;
        this.locationManager = locationManager;
    }

    public class HeaderViewHolder extends ViewHolder {
        @BindView(R.id.list_header_warning_placename)
        TextView mLocationName;
        @BindView(R.id.list_header_warning_icon_container)
        LinearLayout mIconContainer;
        @BindView(R.id.list_header_warning_warning_map)
        TFImageView mMapView;
        @Nullable @BindView(R.id.list_header_title)
        TextView mTitle;
        @Nullable @BindView(R.id.list_header_read_more)
        View button;
        @Nullable @BindView(R.id.list_header_summary)
        TextView summary;
        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
        /**
         * Starts the location search with request code 0, so the result goes to the
         * onActivityResult of the Activity passed in as context.
         */
        @OnClick(R.id.list_header_warning_placename)
        void onClick() {
            ((Activity) context).startActivityForResult(new Intent(context, LocationSearchActivity.class), 0);
        }
        @OnClick(R.id.list_header_read_more)
        @Optional
        void onReadMoreClick() {
            // The tablet check picks WarningDetailTabletActivity on tablets and
            // WarningDetailActivity otherwise.
            context.startActivity(new Intent(context, TabletUtils.isTablet(context) ? WarningDetailTabletActivity.class : WarningDetailActivity.class));
        }
    }

    @Override
    @NonNull
    public HeaderViewHolder createViewHolder(@NonNull View view) {
        return new HeaderViewHolder(view);
    }

    /**
     * Null-tolerant because title, read-more and summary are optional bindings that a layout may
     * not contain.
     */
    private void setViewVisibility(View view, int visibility) {
        if(view != null) {
            view.setVisibility(visibility);
        }
    }
    private void setTextIfPresent(TextView textView, String text) {
        if(textView != null) {
            textView.setText(text);
        }
    }

    @Override
    public void bind(@NonNull HeaderViewHolder holder, int position) {
        // The location and the province warnings found here are used again below to choose which
        // icons to show.
        Location location = locationManager.getLastSelectedLocation();
        WarningProvince warningForProvince = null;
        // A location without a foad is treated the same as no location: generic title text, with
        // no province lookup.
        if(location != null && location.foad != null) {
            Foad foad = locationManager.getWeatherWarningFoadFor(location);
            warningForProvince = warningDay.getWarningsForProvince(foad.code);
            // With location name "A" and foad name "B", the label reads "A, B".
            holder.mLocationName.setText(String.format("%s, %s", location.name, foad.name));
        } else {
            holder.mLocationName.setText(context.getString(R.string.radar_select_local_title));
        }
        // Only today shows the title and summary; other days hide these views
        if(warningDay.warningDay == WarningDay.TODAY) {
            setTextIfPresent(holder.mTitle, warningDay.warningOverview.title);
            setTextIfPresent(holder.summary, warningDay.warningOverview.summary);
            setViewVisibility(holder.mTitle, View.VISIBLE);
            setViewVisibility(holder.button, View.VISIBLE);
            setViewVisibility(holder.summary, View.VISIBLE);
        } else {
            setViewVisibility(holder.mTitle, View.GONE);
            setViewVisibility(holder.button, View.GONE);
            setViewVisibility(holder.summary, View.GONE);
        }

        // Put the correct icons into the holder
        holder.mIconContainer.removeAllViews();
        // The container is emptied just above, so a recycled holder does not pile up icons. If the
        // province has warnings, there is one icon per level/type pair, in list order. If a
        // located province has no entry, a single green icon of unknown type appears. With no
        // location at all, there is one icon per entry of the whole day's allWarnings.
        if(warningForProvince != null) {
            for(Pair<WarningLevel, WarningType> alert : warningForProvince.warningSummaryIcons) {
                addWarningIcon(alert.first, alert.second, holder);
            }
        } else if(location != null && location.foad != null) {
            addWarningIcon(WarningLevel.GREEN, WarningType.UNKNOWN, holder);
        } else {
            for(Map.Entry<WarningType, WarningLevel> warning : warningDay.allWarnings) {
                addWarningIcon(warning.getValue(), warning.getKey(), holder);
            }
        }
        // The map URL depends on both the day and the overview timestamp, so a new timestamp
        // yields a new image address.
        holder.mMapView.load(AppConfig.WEATHER_WARNING_IMAGE_URL(warningDay.warningDay, warningDay.warningOverview.timestamp));
    }

    private void addWarningIcon(WarningLevel level, WarningType type, @NonNull HeaderViewHolder holder) {
        WarningIcon icon = new WarningIcon(context);
        icon.setAlert(level, type);
        // getDimension returns pixels as a float and the cast truncates them. Each icon is a
        // square of this size with a right margin from another dimension.
        int iconSize = (int) context.getResources().getDimension(R.dimen.warning_icon_small);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(iconSize, iconSize);
        params.rightMargin = (int) context.getResources().getDimension(R.dimen.forecast_14_days_padding);
        holder.mIconContainer.addView(icon, params);
    }


    @Override
    public int getLayout() {
        // Only tablets showing a day other than today use the empty header layout. Phones always
        // use the full layout.
        return TabletUtils.isTablet(context) && warningDay.warningDay != WarningDay.TODAY
                ? R.layout.list_header_empty_warning : R.layout.list_header_warning;
    }
}
