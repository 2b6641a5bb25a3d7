/*
 * Binds the offer item layout, whose CardView root contains a single required TextView. inflate
 * builds R.layout.item_offer and passes the root to bind, which either returns the binding or
 * throws NullPointerException naming offer_text.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import nl.elletec.buienradar.R;

public final class ItemOfferBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView offerText;

  private ItemOfferBinding(@NonNull CardView rootView, @NonNull TextView offerText) {
    this.rootView = rootView;
    this.offerText = offerText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the CardView root, not the parent, is what bind receives; attaching
    // with a null parent would fail in addView.
    View root = inflater.inflate(R.layout.item_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfferBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // With only one lookup, a break here always means offer_text was absent.
    missingId: {
      id = R.id.offer_text;
      TextView offerText = rootView.findViewById(id);
      if (offerText == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView, which getRoot then returns without
      // further casting.
      return new ItemOfferBinding((CardView) rootView, offerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
