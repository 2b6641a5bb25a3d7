/*
 * Binds the selectable-offer row: a ConstraintLayout root with a platform Switch and a TextView.
 * inflate builds R.layout.item_select_offer and passes its root to bind. bind checks the switch
 * and then the text, throwing NullPointerException with the resource name of the first one
 * missing.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import nl.elletec.buienradar.R;

public final class ItemSelectOfferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as android.widget.Switch, so the layout must use that widget for this ID. The field type
   * determines what findViewById is expected to return.
   */
  @NonNull
  public final Switch offerSwitch;

  @NonNull
  public final TextView offerText;

  private ItemSelectOfferBinding(@NonNull ConstraintLayout rootView, @NonNull Switch offerSwitch,
      @NonNull TextView offerText) {
    this.rootView = rootView;
    this.offerSwitch = offerSwitch;
    this.offerText = offerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens afterwards and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_select_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectOfferBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // Because id is assigned before each lookup, a missing offer_switch is reported even when
    // offer_text is also absent, since the text is never searched.
    missingId: {
      id = R.id.offer_switch;
      Switch offerSwitch = rootView.findViewById(id);
      if (offerSwitch == null) {
        break missingId;
      }

      id = R.id.offer_text;
      TextView offerText = rootView.findViewById(id);
      if (offerText == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemSelectOfferBinding((ConstraintLayout) rootView, offerSwitch, offerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
