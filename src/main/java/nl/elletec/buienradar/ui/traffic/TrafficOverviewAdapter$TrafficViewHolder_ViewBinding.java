/*
 * Connects the nine views of one traffic jam row, seven TextViews and two trend ImageViews, to the
 * package-visible fields of TrafficViewHolder, and sets all nine back to null in unbind.
 */
package nl.elletec.buienradar.ui.traffic;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nl.elletec.buienradar.R;

public class TrafficOverviewAdapter$TrafficViewHolder_ViewBinding implements Unbinder {
  private TrafficOverviewAdapter.TrafficViewHolder target;

  @UiThread
  public TrafficOverviewAdapter$TrafficViewHolder_ViewBinding(TrafficOverviewAdapter.TrafficViewHolder target,
      View source) {
    this.target = target;

    // Ids and types must match list_item_traffic_jam. Each failed lookup throws
    // IllegalStateException with the field name from the description string, so a renamed id fails
    // when the holder is created rather than when a row is bound.
    target.mJamNameView = Utils.findRequiredViewAsType(source, R.id.list_item_traffic_jam_name, "field 'mJamNameView'", TextView.class);
    target.mJamTrajectView = Utils.findRequiredViewAsType(source, R.id.list_item_traffic_jam_traject, "field 'mJamTrajectView'", TextView.class);
    target.mJamLocationsView = Utils.findRequiredViewAsType(source, R.id.list_item_traffic_jam_locations, "field 'mJamLocationsView'", TextView.class);
    target.mJamDescriptionView = Utils.findRequiredViewAsType(source, R.id.list_item_traffic_jam_description, "field 'mJamDescriptionView'", TextView.class);
    target.mJamLengthView = Utils.findRequiredViewAsType(source, R.id.list_item_traffic_jam_length, "field 'mJamLengthView'", TextView.class);
    // Trend views are cast to ImageView because the adapter calls setImageResource on them.
    target.mJamLengthTrendView = Utils.findRequiredViewAsType(source, R.id.list_item_traffic_jam_length_trend, "field 'mJamLengthTrendView'", ImageView.class);
    target.mJamDurationView = Utils.findRequiredViewAsType(source, R.id.list_item_traffic_jam_duration, "field 'mJamDurationView'", TextView.class);
    target.mJamDurationTrendView = Utils.findRequiredViewAsType(source, R.id.list_item_traffic_jam_duration_trend, "field 'mJamDurationTrendView'", ImageView.class);
    target.mJamSpeedView = Utils.findRequiredViewAsType(source, R.id.list_item_traffic_jam_speed, "field 'mJamSpeedView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrafficOverviewAdapter.TrafficViewHolder target = this.target;
    // Throws on a second unbind, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's references to the row views once the binding is
    // released.
    target.mJamNameView = null;
    target.mJamTrajectView = null;
    target.mJamLocationsView = null;
    target.mJamDescriptionView = null;
    target.mJamLengthView = null;
    target.mJamLengthTrendView = null;
    target.mJamDurationView = null;
    target.mJamDurationTrendView = null;
    target.mJamSpeedView = null;
  }
}
