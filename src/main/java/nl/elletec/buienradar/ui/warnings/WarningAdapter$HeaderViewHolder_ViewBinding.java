/*
 * Binds the warnings header holder. The constructor looks up the message and time-frame TextViews
 * and the TFImageView map by id in the source view, failing through Utils.findRequiredViewAsType
 * if one is missing or of another type. unbind nulls those three fields and then the target.
 */
package nl.elletec.buienradar.ui.warnings;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sytanex.Buienradar.R;
import com.valraro.tfimageview.TFImageView;

public class WarningAdapter$HeaderViewHolder_ViewBinding<T extends WarningAdapter.HeaderViewHolder> implements Unbinder {
  protected T target;

  public WarningAdapter$HeaderViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mMessageView = Utils.findRequiredViewAsType(source, R.id.list_header_warning_message, "field 'mMessageView'", TextView.class);
    target.mTimeFrameView = Utils.findRequiredViewAsType(source, R.id.list_header_warning_timeframe, "field 'mTimeFrameView'", TextView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.list_header_warning_warning_map, "field 'mMapView'", TFImageView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a repeat call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mMessageView = null;
    target.mTimeFrameView = null;
    target.mMapView = null;

    this.target = null;
  }
}
