package nl.elletec.buienradar.ui.forecast;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Date;
import java.util.List;

import nl.elletec.buienradar.R;
import nl.elletec.buienradar.enums.WeatherIcon;
import nl.elletec.buienradar.enums.WindDirection;
import nl.elletec.buienradar.pojo.api.ForecastDay;
import nl.elletec.buienradar.utilities.FormatUtils;
import nl.elletec.buienradar.utilities.TimeUtils;
import nl.elletec.buienradar.views.RainBarView;

/**
 * Adapter that takes and displays a list of weather forecasts
 */
public class Forecast14daysByLocationGraphAdapter {

    private Context context;
    private LayoutInflater inflater;

    /**
     * Filled only by addItemViews, which first removes every existing child.
     */
    private LinearLayout container;
    private List<ForecastDay> items;
    private View graphAnchor;
    private float anchorY;
    /**
     * Largest parsed precipitationmm among the current items. Every rain bar is scaled against it.
     */
    private float maxPrecipitation;
    private int itemWidth;

    public Forecast14daysByLocationGraphAdapter(LinearLayout container, List<ForecastDay> items, int itemWidth) {
        this.container = container;
        this.items = items;
        this.context = container.getContext();
        this.inflater = LayoutInflater.from(context);
        this.itemWidth = itemWidth;

        computeMaxPrecipitation();

        addItemViews();
    }

    /**
     * Change the items in the widget. Will clear all existing items.
     */
    public void updateItems(List<ForecastDay> items) {
        this.items = items;

        computeMaxPrecipitation();

        addItemViews();
    }

    /**
     * Finds the maximum value for rain fall of all days
     */
    private void computeMaxPrecipitation() {
        // Starting at -1 lets a day with 0 mm still become the maximum. An empty list leaves the
        // value at -1.
        float max = -1;
        for (ForecastDay forecast : items) {
            float rainFall = FormatUtils.parseFloat(forecast.precipitationmm);
            if (rainFall > max) {
                max = rainFall;
            }
        }
        maxPrecipitation = max;
    }

    /**
     * Add views with rich content to the {@link #container} based on the {@link #items}.
     * Forecast data such as date and remarks are loaded into the views with supporting bar to visualise them.
     */
    private void addItemViews() {
        container.removeAllViews();

        int index = 0;
        for (ForecastDay forecast : items ) {
            // Inflated without a parent; the layout params are supplied when the view is added to
            // the container.
            LinearLayout forecastView = (LinearLayout) inflater.inflate(R.layout.listitem_forecast_14_days, null);

            // Parse the date of the forecast
            Date date = TimeUtils.parseStringToDate(forecast.date, "yyyy-MM-dd'T'HH:mm:ss");

            // Get the views in the inflated layout
            TextView dayView = (TextView) forecastView.findViewById(R.id.forecast_item_day);

            // Only weekends set colours. Each view is freshly inflated, so weekdays keep the
            // layout defaults without a reset.
            if (TimeUtils.isWeekend(date)) {
                forecastView.setBackgroundColor(ContextCompat.getColor(context, R.color.graph_background_blue));
                dayView.setTextColor(ContextCompat.getColor(context, R.color.buienradar_secondary_red));
            }

            TextView dateView = (TextView) forecastView.findViewById(R.id.forecast_item_date);
            TextView rainView = (TextView) forecastView.findViewById(R.id.forecast_item_rain);
            ImageView weatherIconView = (ImageView) forecastView.findViewById(R.id.forecast_item_icon);
            TextView windspeedView = (TextView) forecastView.findViewById(R.id.forecast_item_windspeed);
            ImageView winddirectionView = (ImageView) forecastView.findViewById(R.id.forecast_item_winddirection);
            RainBarView rainBarView = (RainBarView) forecastView.findViewById(R.id.forecast_item_rainbar);
            TextView rainPercentageView = (TextView) forecastView.findViewById(R.id.forecast_item_rainpercentage);
            View spacingRain = forecastView.findViewById(R.id.forecast_item_spacing_rain);
            ImageView umbrella = (ImageView) forecastView.findViewById(R.id.forecast_item_paraplu);

            // Insert the appropriate data into the views
            String weekday = TimeUtils.getStringDate(date, "EE");
            dayView.setText(weekday.substring(0, 1).toUpperCase() + weekday.substring(1));

            dateView.setText(TimeUtils.getStringDate(date, "dd-MM"));

            // Weather icon
            weatherIconView.setImageResource(WeatherIcon.fromId(forecast.iconcode).getImageResource());

            // Rain bar view
            rainBarView.setPercentage(maxPrecipitation > 0 ? FormatUtils.parseFloat(forecast.precipitationmm) / maxPrecipitation : 0);
            rainView.setText(FormatUtils.parseShownFloatString(forecast.precipitationmm, 1));

            // Wind direction and remark
            winddirectionView.setRotation(WindDirection.fromId(forecast.winddirection).getRotation());
            windspeedView.setText(String.format("%s%s", forecast.winddirection, FormatUtils.windToBeaufort(FormatUtils.parseInteger(forecast.windspeed))));

            // The rain chance, umbrella and their spacing are always hidden in this graph.
            rainPercentageView.setVisibility(View.GONE);
            umbrella.setVisibility(View.GONE);
            spacingRain.setVisibility(View.GONE);

            // Set layout params to spread the rain forecast items horizontally
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemWidth, ViewGroup.LayoutParams.MATCH_PARENT);
            // No border spacing on last item
            if (index != items.size() - 1) {
                // Every item except the last gets a right margin, so the last item ends flush with
                // the container.
                params.rightMargin = (int) context.getResources().getDimension(R.dimen.raingraphview_graphbase_line_size);
            }

            // Add spread layout params to inflated view
            container.addView(forecastView, params);

            index += 1;
        }

        // Measure the graph_anchor for the y position
        if (container.getChildCount() > 0) {
            anchorY = measureAnchorY((LinearLayout) container.getChildAt(0));
        }
    }

    /**
     * Measures and lays out the given sample item to read the y position of its graph anchor.
     */
    private float measureAnchorY(LinearLayout sample) {
        // The sample is laid out at a fixed 50dp width and the container's current height. For
        // example, a density of 2.0 gives 100 px.
        int sizeW = (int) (50 * context.getResources().getDisplayMetrics().density); // 50dp to pixels
        int sizeH = container.getHeight();
        sample.measure(
            View.MeasureSpec.makeMeasureSpec(sizeW, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(sizeH, View.MeasureSpec.EXACTLY)
        );
        sample.layout(0, 0, sizeW, container.getHeight());
        graphAnchor = sample.findViewById(R.id.forecast_item_graph_anchor);
        return graphAnchor.getY();
    }

    /**
     * Both getters return values taken from the first item when items were last set.
     */
    public int getGraphHeight() {
        return graphAnchor.getHeight();
    }

    public int getAnchorYPosition() {
        return (int) anchorY;
    }
}
