/*
 * Feeds a list of forecast days into an expandable RecyclerView adapter, where each day is a
 * parent row and its hourly entries are child rows. The library calls the create methods to
 * inflate the two row layouts and the bind methods to fill them from ForecastDay and
 * ForecastDay.Hour values, formatting dates through TimeUtils and numbers through FormatUtils.
 * Expansion state is split between the adapter, which tracks the last expanded day in
 * expandedPosition and collapses it before another opens, and each parent holder, which animates
 * its arrow, title and content on toggle and is reset to match that state whenever it is rebound.
 */
package nl.elletec.buienradar.ui.forecast;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bignerdranch.expandablerecyclerview.Adapter.ExpandableRecyclerAdapter;
import com.bignerdranch.expandablerecyclerview.Model.ParentListItem;
import com.bignerdranch.expandablerecyclerview.ViewHolder.ChildViewHolder;
import com.bignerdranch.expandablerecyclerview.ViewHolder.ParentViewHolder;

import java.util.Date;
import java.util.List;

import nl.elletec.buienradar.R;
import nl.elletec.buienradar.enums.WeatherIcon;
import nl.elletec.buienradar.enums.WindDirection;
import nl.elletec.buienradar.pojo.api.ForecastDay;
import nl.elletec.buienradar.utilities.FormatUtils;
import nl.elletec.buienradar.utilities.TimeUtils;

public class Forecast14DaysListAdapter
        extends ExpandableRecyclerAdapter<Forecast14DaysListAdapter.ForecastParentViewHolder, Forecast14DaysListAdapter.ForecastChildViewHolder> {

    /**
     * Used for inflating rows, resolving colours and formatting string resources in every bind.
     */
    private final Context context;
    private final LayoutInflater inflater;

    /**
     * Position of the day last expanded through onParentListItemExpanded, or -1 before any day has
     * been expanded.
     */
    private int expandedPosition = -1;

    public Forecast14DaysListAdapter(Context context, @NonNull List<ForecastDay> items) {
        // The day list is handed to the library base class, so ForecastDay must be usable as a
        // ParentListItem; onBindParentViewHolder casts each parent back to it.
        super((items));
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
    }

    @Override
    public ForecastParentViewHolder onCreateParentViewHolder(ViewGroup viewGroup) {
        // Inflated against the parent but not attached, so the RecyclerView adds the row itself
        // and it gets the parent's layout params.
        View view = inflater.inflate(R.layout.item_forecast_list_parent, viewGroup, false);
        return new ForecastParentViewHolder(view);
    }

    @Override
    public ForecastChildViewHolder onCreateChildViewHolder(ViewGroup viewGroup) {
        View view = inflater.inflate(R.layout.item_forecast_list_child, viewGroup, false);
        return new ForecastChildViewHolder(view);
    }

    @Override
    public void onBindParentViewHolder(ForecastParentViewHolder forecastParentViewHolder, int i, ParentListItem parentListItem) {
        // The cast relies on every parent being one of the ForecastDay items given to the
        // constructor.
        ForecastDay forecastDay = (ForecastDay) parentListItem;

        Date date = TimeUtils.parseStringToDate(forecastDay.date, "yyyy-MM-dd'T'HH:mm:ss");

        // Both branches set the weekday colour and row background, since a recycled holder may
        // still carry weekend colours from an earlier day.
        if (TimeUtils.isWeekend(date)) {
            forecastParentViewHolder.weekDayView.setTextColor(ContextCompat.getColor(context, R.color.buienradar_secondary_red));
            forecastParentViewHolder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.buienradar_secondary_light_sky_blue));
        } else {
            forecastParentViewHolder.weekDayView.setTextColor(ContextCompat.getColor(context, R.color.buienradar_primary_dark_blue));
            forecastParentViewHolder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
        }

        String dayString = TimeUtils.getStringDate(date, "EE");
        // Upper-cases only the first character of the abbreviated day name, e.g. "tue" becomes
        // "Tue"; the rest stays as formatted.
        dayString = dayString.substring(0, 1).toUpperCase() + dayString.substring(1);

        forecastParentViewHolder.weekDayView.setText(dayString);
        forecastParentViewHolder.dateView.setText(TimeUtils.getStringDate(date, "dd-MM"));
        forecastParentViewHolder.weatherIconView.setImageResource(WeatherIcon.fromId(forecastDay.iconcode).getImageResource());

        // Min and max are shown with 0 decimals and inserted into the unit_degrees_min_max string
        // resource in that order.
        forecastParentViewHolder.temperatureView.setText(context.getResources().getString(R.string.unit_degrees_min_max,
                FormatUtils.parseShownFloatString(forecastDay.mintemperature, 0),
                FormatUtils.parseShownFloatString(forecastDay.maxtemperature, 0)));

        // The rain amount keeps one decimal, unlike the temperatures.
        forecastParentViewHolder.rainView.setText(context.getResources().getString(R.string.unit_rain, FormatUtils.parseShownFloatString(forecastDay.precipitationmm, 1)));

        // The doubled percent sign prints a literal %, so a precipitation value of "40" is shown
        // as "40%".
        forecastParentViewHolder.rainChanceView.setText(String.format("%s%%", forecastDay.precipitation));

        // Wind text is the raw direction followed by the Beaufort value derived from the parsed
        // wind speed; the arrow on the next line is rotated from the same direction value.
        forecastParentViewHolder.windView.setText(String.format("%s%s", forecastDay.winddirection, FormatUtils.windToBeaufort(FormatUtils.parseInteger(forecastDay.windspeed))));
        forecastParentViewHolder.windDirectionView.setRotation(WindDirection.fromId(forecastDay.winddirection).getRotation());

        // Expanded view
        String expandedDate = TimeUtils.getStringDate(date, "EEEE dd MMMM");
        // Same first-letter capitalisation as the weekday, applied to the long date title shown
        // while the day is expanded.
        expandedDate = expandedDate.substring(0, 1).toUpperCase() + expandedDate.substring(1);
        forecastParentViewHolder.expandedTitle.setText(expandedDate);

        // INVISIBLE hides the arrow for days without hourly entries while keeping its space in the
        // layout.
        forecastParentViewHolder.expandButton.setVisibility(forecastDay.hours.isEmpty() ? View.INVISIBLE : View.VISIBLE);
        // With no hours the holder is marked not expandable, and onExpansionToggled then runs none
        // of its animations.
        forecastParentViewHolder.expandable = !forecastDay.hours.isEmpty();

        // Recycled holders keep whatever onExpansionToggled left behind, so the arrow, title and
        // content are put back to match this item's expanded state. onExpansionToggled receives
        // the state before the toggle, so an expanded row has the arrow at 180, the title shown
        // and the content gone.
        boolean expanded = forecastParentViewHolder.isExpanded();
        // Each running animation is cancelled before its view's values are set, so an animation
        // started for the holder's earlier item does not keep changing this row.
        forecastParentViewHolder.expandButton.animate().cancel();
        forecastParentViewHolder.expandButton.setRotation(expanded ? 180f : 0f);
        forecastParentViewHolder.contentContainer.animate().cancel();
        // Alpha is restored to 1 because a fade may have been cut off partway.
        forecastParentViewHolder.contentContainer.setAlpha(1f);
        forecastParentViewHolder.contentContainer.setVisibility(expanded ? View.GONE : View.VISIBLE);
        forecastParentViewHolder.expandedTitle.animate().cancel();
        forecastParentViewHolder.expandedTitle.setAlpha(1f);
        forecastParentViewHolder.expandedTitle.setVisibility(expanded ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBindChildViewHolder(ForecastChildViewHolder forecastChildViewHolder, int i, Object childListItem) {
        // Only Hour children are bound; any other child object leaves the recycled views as they
        // were.
        if (childListItem instanceof ForecastDay.Hour) {
            ForecastDay.Hour hour = (ForecastDay.Hour) childListItem;

            Date date = TimeUtils.parseStringToDate(hour.datetime, "yyyy-MM-dd'T'HH:mm:ss");
            forecastChildViewHolder.timeView.setText(TimeUtils.getStringDate(date, "HH:mm"));

            forecastChildViewHolder.rainView.setText(context.getResources().getString(R.string.unit_rain, FormatUtils.parseShownFloatString(hour.precipitationmm, 1)));

            forecastChildViewHolder.tempView.setText(context.getResources().getString(R.string.unit_degrees, FormatUtils.parseShownFloatString(hour.temperature, 0)));

            // A maximum-temperature hour takes the orange highlight even if it is also the
            // minimum; the final else restores plain colours that a recycled holder may still
            // show.
            if (hour.isMax) {
                forecastChildViewHolder.tempView.setTextColor(ContextCompat.getColor(context, R.color.white));
                forecastChildViewHolder.tempView.setBackgroundColor(ContextCompat.getColor(context, R.color.buienradar_secondary_orange));
            }
            else if (hour.isMin) {
                forecastChildViewHolder.tempView.setTextColor(ContextCompat.getColor(context, R.color.white));
                forecastChildViewHolder.tempView.setBackgroundColor(ContextCompat.getColor(context, R.color.buienradar_primary_light_blue));
            }
            else {
                forecastChildViewHolder.tempView.setTextColor(ContextCompat.getColor(context, R.color.buienradar_primary_dark_blue));
                forecastChildViewHolder.tempView.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
            }

            forecastChildViewHolder.rainChanceView.setText(String.format("%s%%", hour.precipitation));
            forecastChildViewHolder.weatherIconView.setImageResource(WeatherIcon.fromId(hour.iconcode).getImageResource());
            forecastChildViewHolder.windDirectionView.setRotation(WindDirection.fromId(hour.winddirection).getRotation());
            forecastChildViewHolder.windView.setText(String.format("%s%s", hour.winddirection, FormatUtils.windToBeaufort(FormatUtils.parseInteger(hour.windspeed))));
        }
    }

    @Override
    public void onParentListItemExpanded(int position) {
        // When a different day was expanded earlier, that day is collapsed before the new one
        // opens.
        if (expandedPosition != -1 && expandedPosition != position) {
            // Get the item we want to focus after collapsing the expanded one
            Object itemToFocus = mItemList.get(position);
            collapseParent(expandedPosition);
            // Collapsing removes the earlier day's hour rows from the item list, so positions
            // after it shift and the day is looked up again. For example, with day 0 open over 3
            // hours, the day tapped at position 5 sits at position 2 after the collapse.
            position = mItemList.indexOf(itemToFocus);
        }

        // Stored after any shift so a later expand collapses the right row.
        expandedPosition = position;
        // The base class performs the actual expansion with the corrected position.
        super.onParentListItemExpanded(position);
    }

    /**
     * Holds one hourly row's views; ButterKnife fills the annotated fields in the constructor
     * through the matching ViewBinding class.
     */
    class ForecastChildViewHolder extends ChildViewHolder {
        @BindView(R.id.item_forecast_list_child_time)
        TextView timeView;

        @BindView(R.id.item_forecast_list_child_temp)
        TextView tempView;

        @BindView(R.id.item_forecast_list_child_wind)
        TextView windView;
        @BindView(R.id.item_forecast_list_child_rain)
        TextView rainView;
        @BindView(R.id.item_forecast_list_child_rain_chance)
        TextView rainChanceView;

        @BindView(R.id.item_forecast_list_child_weather_icon)
        ImageView weatherIconView;
        @BindView(R.id.item_forecast_list_child_wind_icon)
        ImageView windDirectionView;

        public ForecastChildViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds one day row's views plus the expandable flag that the adapter sets on each bind.
     */
    class ForecastParentViewHolder extends ParentViewHolder {
        @BindView(R.id.item_forecast_list_parent_weekday)
        TextView weekDayView;

        @BindView(R.id.item_forecast_list_parent_date)
        TextView dateView;
        @BindView(R.id.item_forecast_list_parent_weather_icon)
        ImageView weatherIconView;
        @BindView(R.id.item_forecast_list_parent_temp)
        TextView temperatureView;
        @BindView(R.id.item_forecast_list_parent_rain)
        TextView rainView;
        @BindView(R.id.item_forecast_list_parent_rain_chance)
        TextView rainChanceView;
        @BindView(R.id.item_forecast_list_parent_wind)
        TextView windView;
        @BindView(R.id.item_forecast_list_parent_wind_icon)
        ImageView windDirectionView;

        @BindView(R.id.item_forecast_list_parent_expand_arrow)
        ImageView expandButton;

        @BindView(R.id.item_forecast_list_child_expanded_title)
        TextView expandedTitle;

        @BindView(R.id.item_forecast_list_child_content)
        View contentContainer;

        /**
         * False for days without hourly entries; checked before any toggle animation.
         */
        boolean expandable;

        public ForecastParentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onExpansionToggled(boolean expanded) {
            if (expandable) {
                // When collapsing, the arrow turns from 180 on to 360 and is then reset to 0,
                // which looks the same, so the next expand again rotates 0 to 180; when expanding
                // it turns to 180.
                expandButton.animate().rotation(expanded ? 360f : 180f).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        if (expanded) {
                            expandButton.setRotation(0f);
                        }
                    }
                });

                if (expanded) {
                    // The content is made visible at alpha 0 and faded in, while the title fades
                    // out and is set to GONE only when its fade ends.
                    contentContainer.setVisibility(View.VISIBLE);
                    contentContainer.setAlpha(0f);
                    contentContainer.animate().alpha(1f);
                    expandedTitle.animate().alpha(0f).withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            expandedTitle.setVisibility(View.GONE);
                        }
                    });
                } else {
                    // The reverse case: the title is shown at once and fades in from 0, while the
                    // content stays in place until its fade-out finishes and then leaves the
                    // layout.
                    expandedTitle.setVisibility(View.VISIBLE);
                    expandedTitle.setAlpha(0f);
                    expandedTitle.animate().alpha(1f);
                    contentContainer.animate().alpha(0f).withEndAction(new Runnable() {
                        @Override
                        public void run() {
                            contentContainer.setVisibility(View.GONE);
                        }
                    });
                }
            }
        }
    }
}
