/*
 * Wires the child row's seven text and image views from an inflated item view into a
 * ForecastChildViewHolder and later releases them. The constructor stores the holder and fills
 * each field by resource id, and unbind must then be called at most once, since it drops the
 * holder reference before nulling the fields.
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

public class Forecast14DaysListAdapter$ForecastChildViewHolder_ViewBinding implements Unbinder {
  private Forecast14DaysListAdapter.ForecastChildViewHolder target;

  @UiThread
  public Forecast14DaysListAdapter$ForecastChildViewHolder_ViewBinding(
      Forecast14DaysListAdapter.ForecastChildViewHolder target, View source) {
    // Kept so unbind can later reach the same holder; a null value afterwards marks the binding as
    // cleared.
    this.target = target;

    // Each lookup searches the given source view by id; the quoted field name only labels the
    // failure reported when a required view is absent or of another type.
    target.timeView = Utils.findRequiredViewAsType(source, R.id.item_forecast_list_child_time, "field 'timeView'", TextView.class);
    target.tempView = Utils.findRequiredViewAsType(source, R.id.item_forecast_list_child_temp, "field 'tempView'", TextView.class);
    target.windView = Utils.findRequiredViewAsType(source, R.id.item_forecast_list_child_wind, "field 'windView'", TextView.class);
    target.rainView = Utils.findRequiredViewAsType(source, R.id.item_forecast_list_child_rain, "field 'rainView'", TextView.class);
    target.rainChanceView = Utils.findRequiredViewAsType(source, R.id.item_forecast_list_child_rain_chance, "field 'rainChanceView'", TextView.class);
    target.weatherIconView = Utils.findRequiredViewAsType(source, R.id.item_forecast_list_child_weather_icon, "field 'weatherIconView'", ImageView.class);
    target.windDirectionView = Utils.findRequiredViewAsType(source, R.id.item_forecast_list_child_wind_icon, "field 'windDirectionView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Forecast14DaysListAdapter.ForecastChildViewHolder target = this.target;
    // A second unbind finds the reference already null and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.timeView = null;
    target.tempView = null;
    target.windView = null;
    target.rainView = null;
    target.rainChanceView = null;
    target.weatherIconView = null;
    target.windDirectionView = null;
  }
}
