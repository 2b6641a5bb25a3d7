/*
 * Connects the four header views of the traffic overview, the total length and jam count texts and
 * their two trend images, to the fields of TrafficHeaderViewHolder, and clears them again in
 * unbind.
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

public class TrafficOverviewAdapter$TrafficHeaderViewHolder_ViewBinding implements Unbinder {
  private TrafficOverviewAdapter.TrafficHeaderViewHolder target;

  @UiThread
  public TrafficOverviewAdapter$TrafficHeaderViewHolder_ViewBinding(TrafficOverviewAdapter.TrafficHeaderViewHolder target,
      View source) {
    this.target = target;

    target.mJamLengthView = Utils.findRequiredViewAsType(source, R.id.list_header_traffic_top_total_length, "field 'mJamLengthView'", TextView.class);
    // The trend views are looked up as ImageView to match the header holder's field types; a view
    // of another type under these ids makes the lookup throw IllegalStateException.
    target.mJamLengthTrendView = Utils.findRequiredViewAsType(source, R.id.list_header_traffic_top_total_length_trend, "field 'mJamLengthTrendView'", ImageView.class);
    target.mJamCountView = Utils.findRequiredViewAsType(source, R.id.list_header_traffic_top_total_jams, "field 'mJamCountView'", TextView.class);
    target.mJamCountTrendView = Utils.findRequiredViewAsType(source, R.id.list_header_traffic_top_total_jams_trend, "field 'mJamCountTrendView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TrafficOverviewAdapter.TrafficHeaderViewHolder target = this.target;
    // target is nulled before the fields so that a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mJamLengthView = null;
    target.mJamLengthTrendView = null;
    target.mJamCountView = null;
    target.mJamCountTrendView = null;
  }
}
