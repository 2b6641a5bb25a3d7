/*
 * Binds an alert item whose views are inflated straight into a caller's parent rather than under a
 * root of their own. inflate adds the layout's views to the parent and then binds the parent
 * itself, so getRoot returns that parent. bind finds the kind text, kind image, arrow button and
 * text layout by id, or throws naming the first one that is absent.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elletec.buienradar.AppResources;

public final class BottomSheetAlertsItemBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is whatever parent the views were inflated into.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView alertKind;

  @NonNull
  public final ImageView alertKindImage;

  @NonNull
  public final ImageButton arrow;

  @NonNull
  public final LinearLayout layoutText;

  private BottomSheetAlertsItemBinding(@NonNull View rootView, @NonNull TextView alertKind,
      @NonNull ImageView alertKindImage, @NonNull ImageButton arrow,
      @NonNull LinearLayout layoutText) {
    this.rootView = rootView;
    this.alertKind = alertKind;
    this.alertKindImage = alertKindImage;
    this.arrow = arrow;
    this.layoutText = layoutText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetAlertsItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // There is no detached form: without a parent the views would have no container, so null is
    // rejected up front with the message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null root; the returned view is ignored because
    // bind searches the parent's children, and if the parent already held a view with one of these
    // ids, that earlier child is matched first.
    inflater.inflate(AppResources.layout.bottom_sheet_alerts_item, parent);
    return bind(parent);
  }

  @NonNull
  public static BottomSheetAlertsItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = AppResources.id.alert_kind;
      TextView alertKind = ViewBindings.findChildViewById(rootView, id);
      if (alertKind == null) {
        break missingId;
      }

      id = AppResources.id.alert_kind_image;
      ImageView alertKindImage = ViewBindings.findChildViewById(rootView, id);
      if (alertKindImage == null) {
        break missingId;
      }

      id = AppResources.id.arrow;
      ImageButton arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = AppResources.id.layout_text;
      LinearLayout layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      return new BottomSheetAlertsItemBinding(rootView, alertKind, alertKindImage, arrow,
          layoutText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
