/*
 * Connects a HeaderListItem.HeaderViewHolder to its layout. It looks up views under the given
 * root, stores them in the holder's fields and attaches debounced click listeners that call the
 * holder's onClick and onReadMoreClick. The place-name, icon-container and map views are required,
 * so if one is missing or has the wrong type the constructor throws. The title, read-more and
 * summary views are optional and may stay null. unbind undoes all of this exactly once.
 */
package nl.elletec.buienradar.ui.warnings;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valraro.tfimageview.TFImageView;

import nl.elletec.buienradar.R;

public class HeaderListItem$HeaderViewHolder_ViewBinding implements Unbinder {
  private HeaderListItem.HeaderViewHolder target;

  /**
   * Kept so that unbind can detach the click listener after the holder's fields are cleared.
   */
  private View placenameView;

  /**
   * Stays null when the layout has no read-more view, and unbind checks for that before detaching.
   */
  private View readMoreView;

  @UiThread
  public HeaderListItem$HeaderViewHolder_ViewBinding(final HeaderListItem.HeaderViewHolder target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.list_header_warning_placename, "field 'mLocationName' and method 'onClick'");
    target.mLocationName = Utils.castView(view, R.id.list_header_warning_placename, "field 'mLocationName'", TextView.class);
    placenameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.mIconContainer = Utils.findRequiredViewAsType(source, R.id.list_header_warning_icon_container, "field 'mIconContainer'", LinearLayout.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.list_header_warning_warning_map, "field 'mMapView'", TFImageView.class);
    target.mTitle = Utils.findOptionalViewAsType(source, R.id.list_header_title, "field 'mTitle'", TextView.class);
    // A plain lookup, so a layout without this id leaves button null, attaches no listener and
    // leaves readMoreView null.
    view = source.findViewById(R.id.list_header_read_more);
    target.button = view;
    if (view != null) {
      readMoreView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onReadMoreClick();
        }
      });
    }
    target.summary = Utils.findOptionalViewAsType(source, R.id.list_header_summary, "field 'summary'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HeaderListItem.HeaderViewHolder target = this.target;
    // The first call nulls target, so any later call fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLocationName = null;
    target.mIconContainer = null;
    target.mMapView = null;
    target.mTitle = null;
    target.button = null;
    target.summary = null;

    placenameView.setOnClickListener(null);
    placenameView = null;
    if (readMoreView != null) {
      readMoreView.setOnClickListener(null);
      readMoreView = null;
    }
  }
}
