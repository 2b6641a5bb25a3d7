/*
 * Holds direct references to the six child views of the large promotion offer card, so callers can
 * read and set them without repeated lookups. There are two ways to get an instance. One is
 * inflate, which builds the layout and hands its root to bind. The other is calling bind directly
 * on a view that is already inflated. bind resolves each child by id and stops with an exception
 * if any is absent, so a returned binding has every field set. getRoot returns the CardView that
 * contains them all.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import nl.elletec.buienradar.R;

public final class ViewPromotionOffersDetailsBigItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView brPlusButton;

  @NonNull
  public final TextView caption;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView link;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView title;

  private ViewPromotionOffersDetailsBigItemBinding(@NonNull CardView rootView,
      @NonNull TextView brPlusButton, @NonNull TextView caption, @NonNull TextView description,
      @NonNull TextView link, @NonNull ImageView logo, @NonNull TextView title) {
    this.rootView = rootView;
    this.brPlusButton = brPlusButton;
    this.caption = caption;
    this.description = description;
    this.link = link;
    this.logo = logo;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPromotionOffersDetailsBigItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout params from a container and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPromotionOffersDetailsBigItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater derive layout params from parent
    // without adding the view. Attaching happens separately below, and with attachToParent true a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.view_promotion_offers_details_big_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPromotionOffersDetailsBigItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first view that
    // was not found in this fixed order.
    missingId: {
      id = R.id.br_plus_button;
      TextView brPlusButton = rootView.findViewById(id);
      if (brPlusButton == null) {
        break missingId;
      }

      id = R.id.caption;
      TextView caption = rootView.findViewById(id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.link;
      TextView link = rootView.findViewById(id);
      if (link == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException after all six children
      // were already found.
      return new ViewPromotionOffersDetailsBigItemBinding((CardView) rootView, brPlusButton,
          caption, description, link, logo, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, for example when br_plus_button and caption exist but
    // description does not.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
