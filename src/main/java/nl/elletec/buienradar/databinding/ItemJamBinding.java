/*
 * Binds a traffic jam row whose layout is inflated straight into a given parent rather than as a
 * separate tree. inflate adds the layout's views to the parent and then binds against the parent
 * itself, so the parent is what getRoot returns. bind finds five children below that root, a
 * RoadSignView and four text views, in order. If any is absent, it throws with the name of the
 * first missing id.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elletec.buienradar.AppResources;
import nl.elletec.buienradar.ui.traffic.view.RoadSignView;

public final class ItemJamBinding implements ViewBinding {
  /**
   * rootView is typed as plain View because the root is whichever view was passed in, so bind
   * applies no cast to it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView itemJamDetail;

  @NonNull
  public final TextView itemJamDirection;

  @NonNull
  public final TextView itemJamReason;

  @NonNull
  public final RoadSignView itemJamSign;

  @NonNull
  public final TextView itemJamStatistics;

  private ItemJamBinding(@NonNull View rootView, @NonNull TextView itemJamDetail,
      @NonNull TextView itemJamDirection, @NonNull TextView itemJamReason,
      @NonNull RoadSignView itemJamSign, @NonNull TextView itemJamStatistics) {
    this.rootView = rootView;
    this.itemJamDetail = itemJamDetail;
    this.itemJamDirection = itemJamDirection;
    this.itemJamReason = itemJamReason;
    this.itemJamSign = itemJamSign;
    this.itemJamStatistics = itemJamStatistics;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJamBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // @NonNull is only an annotation. This check turns a null parent into an immediate
    // NullPointerException with the message parent, rather than a later failure.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null parent, so the new views become its
    // children. The returned view, which is parent itself here, is not kept.
    inflater.inflate(AppResources.layout.item_jam, parent);
    // Binding against parent means the lookups search everything below it, including any views it
    // held before this call.
    return bind(parent);
  }

  @NonNull
  public static ItemJamBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = AppResources.id.item_jam_detail;
      TextView itemJamDetail = ViewBindings.findChildViewById(rootView, id);
      if (itemJamDetail == null) {
        break missingId;
      }

      id = AppResources.id.item_jam_direction;
      TextView itemJamDirection = ViewBindings.findChildViewById(rootView, id);
      if (itemJamDirection == null) {
        break missingId;
      }

      id = AppResources.id.item_jam_reason;
      TextView itemJamReason = ViewBindings.findChildViewById(rootView, id);
      if (itemJamReason == null) {
        break missingId;
      }

      id = AppResources.id.item_jam_sign;
      RoadSignView itemJamSign = ViewBindings.findChildViewById(rootView, id);
      if (itemJamSign == null) {
        break missingId;
      }

      id = AppResources.id.item_jam_statistics;
      TextView itemJamStatistics = ViewBindings.findChildViewById(rootView, id);
      if (itemJamStatistics == null) {
        break missingId;
      }

      // When reached through inflate, rootView is the caller's parent, not a view created by this
      // class.
      return new ItemJamBinding(rootView, itemJamDetail, itemJamDirection, itemJamReason, itemJamSign,
          itemJamStatistics);
    }
    // For example, if item_jam_detail and item_jam_direction are found but item_jam_reason is not,
    // id holds item_jam_reason and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
