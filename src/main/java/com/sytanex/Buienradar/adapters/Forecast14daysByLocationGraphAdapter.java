package com.sytanex.Buienradar.adapters;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sytanex.Buienradar.R;
import com.sytanex.Buienradar.enums.WeatherIcon;
import com.sytanex.Buienradar.enums.WindDirection;
import com.sytanex.Buienradar.pojo.ForecastDay;
import com.sytanex.Buienradar.pojo.ForecastDayHours;
import com.sytanex.Buienradar.utils.FormatUtils;
import com.sytanex.Buienradar.utils.TimeUtilities;
import com.sytanex.Buienradar.utils.Utilities;
import com.sytanex.Buienradar.views.RainBarView;

import java.util.List;

/**
 * Adapter which creates the LinearLayout structure of daily forecast views.
 */
public class Forecast14daysByLocationGraphAdapter {

    /** Container to which generated views are added. */
    private LinearLayout container;

    /** List of forecasts per day used by generated views. */
    private List<ForecastDayHours> days;

    /** Container's context. */
    private Context context;

    private LayoutInflater inflater;

    /** Width of each generated day view. */
    private int itemWidth;

    /** Maximum precipitation value used to display rain bar charts. */
    private float maxPrecipitation;

    /** Vertical offset of the baseline view within the first day view. */
    private float baselineOffset;

    /**
     * Creates new adapter which generates views based on input days list.
     *
     * @param container     Container to attach generated views to.
     * @param days          List of days which holds weather data.
     * @param itemWidth     Width of each generated day view.
     */
    public Forecast14daysByLocationGraphAdapter(LinearLayout container, List<ForecastDayHours> days, int itemWidth) {
        this.container = container;
        this.days = days;
        this.context = container.getContext();
        this.inflater = LayoutInflater.from(context);
        this.itemWidth = itemWidth;

        // Must run before addDayViews, because every rain bar is scaled by maxPrecipitation.
        findMaxPrecipitation();
        addDayViews();
    }

    /** Find maximum precipitation from all days to correctly draw rain bar chart views. */
    private void findMaxPrecipitation() {
        // Starts at -1 so the first day's parsed value replaces it, including the zero returned
        // for an unparsable string.
        float max = -1;
        for (ForecastDay day : days) {
            float precipitation = FormatUtils.parseFloatOrZero(day.precipationmm);
            max = precipitation > max ? precipitation : max;
        }
        maxPrecipitation = max;
    }

    /** Create day views for each day provided in days list. */
    private void addDayViews() {
        for (ForecastDay day : days) {
            // Inflate view and get references
            LinearLayout dayLayout = (LinearLayout) inflater.inflate(R.layout.view_landscape_item_daily_weather_forecast, null);
            TextView dayTextView = (TextView) dayLayout.findViewById(R.id.itdwf_day_textview);
            TextView dateTextView = (TextView) dayLayout.findViewById(R.id.itdwf_date_textview);
            TextView precipitationTextView = (TextView) dayLayout.findViewById(R.id.itdwf_precipation_textview);
            ImageView weatherImageView = (ImageView) dayLayout.findViewById(R.id.itdwf_weather_imageview);
            TextView windTextView = (TextView) dayLayout.findViewById(R.id.itdwf_windspeed_textview);
            ImageView windImageView = (ImageView) dayLayout.findViewById(R.id.itdwf_winddirection_imageview);
            RainBarView rainBarView = (RainBarView) dayLayout.findViewById(R.id.itdwf_rainbar_view);
            TextView todayPrecipitationTextView = (TextView) dayLayout.findViewById(R.id.itdwf_today_precipation_textview);
            View todayPrecipitationSeparator = dayLayout.findViewById(R.id.itdwf_today_precipation_separator_view);
            ImageView timeOfDayImageView = (ImageView) dayLayout.findViewById(R.id.itdwf_timeofday_imageview);

            // Fill icon with day/night drawable
            timeOfDayImageView.setImageDrawable(Utilities.getTimeOfDayDrawable(context));

            // Set calculated width and add right margin of 1dp to fill the border.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(itemWidth, LinearLayout.LayoutParams.MATCH_PARENT);
            // Density is pixels per dp, so the truncating cast gives 1dp in pixels. For example,
            // density 2.0 gives 2px and 1.5 gives 1px.
            layoutParams.rightMargin = (int) context.getResources().getDisplayMetrics().density;
            dayLayout.setLayoutParams(layoutParams);

            // Set and fill in data
            dayTextView.setText(TimeUtilities.reformatDate(day.date, "yyyy-MM-dd'T'HH:mm:ss", "EE"));
            dateTextView.setText(TimeUtilities.reformatDate(day.date, "yyyy-MM-dd'T'HH:mm:ss", "dd-MM"));
            weatherImageView.setImageDrawable(WeatherIcon.fromIconCode(day.iconcode).getDrawable(container.getContext()));
            // The bar length is relative to the wettest day, which gets 1. For example, 3mm with a
            // maximum of 12mm gives 0.25.
            rainBarView.setPercentage(maxPrecipitation > 0 ? FormatUtils.parseFloatOrZero(day.precipationmm) / maxPrecipitation : 0);
            precipitationTextView.setText(day.precipationmm + context.getResources().getString(R.string.millimeter_suffix));
            windImageView.setImageDrawable(WindDirection.fromCode(day.winddirection).getIcon(context));
            // The direction code and the Beaufort value are joined with no separator. A windspeed
            // that cannot be parsed counts as 0.
            windTextView.setText(day.winddirection + Utilities.toBeaufort(FormatUtils.parseIntOrZero(day.windspeed)));

            // Togglable use of first label only on big screens
            if(Utilities.isXLargeScreen(context)) {
                todayPrecipitationTextView.setText(day.precipation + context.getResources().getString(R.string.percentage_suffix));
            } else {
                todayPrecipitationTextView.setVisibility(View.GONE);
                timeOfDayImageView.setVisibility(View.GONE);
                todayPrecipitationSeparator.setVisibility(View.GONE);
            }

            // Add this view to container
            container.addView(dayLayout);
        }

        // Measure baseline offset from first day view
        if (container.getChildCount() > 0) {
            baselineOffset = measureBaseline((LinearLayout) container.getChildAt(0));
        }
    }

    /**
     * Forces a measure and layout pass on the given day view at a fixed 50dp width and the
     * container's current height, then returns the baseline view's vertical position. Before the
     * container is laid out its height is 0.
     */
    private float measureBaseline(LinearLayout layout) {
        final int width = (int) (50 * context.getResources().getDisplayMetrics().density);
        final int height = container.getHeight();
        final int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        final int heightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        layout.measure(widthSpec, heightSpec);
        layout.layout(0, 0, width, container.getHeight());
        final View line = layout.findViewById(R.id.itdwf_baseline_view);
        // getY needs API 11 and includes any translation. getTop is the laid-out position only.
        return Build.VERSION.SDK_INT >= 11 ? line.getY() : line.getTop();
    }

    /**
     * The offset is truncated toward zero to whole pixels.
     */
    public int getBaselineOffset() {
        return (int) baselineOffset;
    }
}
