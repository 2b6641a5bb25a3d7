/*
 * Connects the expandable parent row's views to a ForecastParentViewHolder: ten TextView and
 * ImageView fields plus one plain View container, each found by id in the row's item view. As with
 * the child binding, the constructor fills the holder's fields and unbind releases them once,
 * clearing its own reference first so that repeated calls are detected.
 */
package nl.elletec.buienradar.ui.forecast;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nl.elletec.buienradar.R;

public class Forecast14DaysListAdapter$ForecastParentViewHolder_ViewBinding implements Unbinder {
  private Forecast14DaysListAdapter.ForecastParentViewHolder target;

  @UiThread
  public Forecast14DaysListAdapter$ForecastParentViewHolder_ViewBinding(
      Forecast14DaysListAdapter.ForecastParentViewHolder target, View source) {
    // Remembered so unbind can null the same holder's fields.
    this.target = target;

    target.weekDayView = Utils.findRequiredViewAsType(source, R.id.item_forecast_list_parent_weekday, "field 'weekDayView'", TextView.class);
    target.dateView = Utils.findRequiredViewAsType(source, R.id.item_forecast_list_parent_date, "field 'dateView'", TextView.class);
    target.weatherIconView = Utils.findRequiredViewAsType(source, R.id.item_forecast_list_parent_weather_icon, "field 'weatherIconView'", ImageView.class);
    target.temperatureView = Utils.findRequiredViewAsType(source, R.id.item_forecast_list_parent_temp, "field 'temperatureView'", TextView.class);
    target.rainChanceView = Utils.findRequiredViewAsType(source, R.id.item_forecast_list_parent_rain_chance, "field 'rainChanceView'", TextView.class);
    target.rainView = Utils.findRequiredViewAsType(source, R.id.item_forecast_list_parent_rain, "field 'rainView'", TextView.class);
    target.windView = Utils.findRequiredViewAsType(source, R.id.item_forecast_list_parent_wind, "field 'windView'", TextView.class);
    target.windDirectionView = Utils.findRequiredViewAsType(source, R.id.item_forecast_list_parent_wind_icon, "field 'windDirectionView'", ImageView.class);
    // The expand arrow is bound as an ImageView; the adapter rotates it to show the expanded
    // state.
    target.expandButton = Utils.findRequiredViewAsType(source, R.id.item_forecast_list_parent_expand_arrow, "field 'expandButton'", ImageView.class);
    // This id and the next carry a child-list prefix but are searched in the parent row's source
    // view, so the parent row layout has to contain both.
    target.expandedTitle = Utils.findRequiredViewAsType(source, R.id.item_forecast_list_child_expanded_title, "field 'expandedTitle'", TextView.class);
    // findRequiredView does no type check and returns a plain View, which matches the untyped
    // contentContainer field that is only faded and hidden.
    target.contentContainer = Utils.findRequiredView(source, R.id.item_forecast_list_child_content, "field 'contentContainer'");
  }

  @Override
  @CallSuper
  public void unbind() {
    Forecast14DaysListAdapter.ForecastParentViewHolder target = this.target;
    // Throws when the binding was already cleared, so each binding supports one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weekDayView = null;
    target.dateView = null;
    target.weatherIconView = null;
    target.temperatureView = null;
    target.rainChanceView = null;
    target.rainView = null;
    target.windView = null;
    target.windDirectionView = null;
    target.expandButton = null;
    target.expandedTitle = null;
    target.contentContainer = null;
  }
}
