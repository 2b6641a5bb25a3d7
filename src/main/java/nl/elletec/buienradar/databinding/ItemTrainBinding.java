/*
 * Holds typed references to the two text views of the item_train layout and to a nested sign
 * binding for its included sign view. Both inflate overloads end in bind, which looks up the text
 * views, then the sign view, and hands that view to ViewTrainSignBinding.bind. A missing view
 * stops the lookups and produces an exception naming the id being looked up at that moment.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elletec.buienradar.AppResources;

public final class ItemTrainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemTrainDescription;

  @NonNull
  public final TextView itemTrainFrom;

  @NonNull
  public final ViewTrainSignBinding itemTrainSign;

  private ItemTrainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemTrainDescription, @NonNull TextView itemTrainFrom,
      @NonNull ViewTrainSignBinding itemTrainSign) {
    this.rootView = rootView;
    this.itemTrainDescription = itemTrainDescription;
    this.itemTrainFrom = itemTrainFrom;
    this.itemTrainSign = itemTrainSign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root for that parent
    // without adding it; the addView below attaches it only on request, and needs a non-null
    // parent.
    View root = inflater.inflate(AppResources.layout.item_train, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run in the order written. The first view not found ends the block with id still set
    // to its resource id; for example, a missing item_train_from is reported even if
    // item_train_sign is also absent.
    missingId: {
      id = AppResources.id.item_train_description;
      TextView itemTrainDescription = ViewBindings.findChildViewById(rootView, id);
      if (itemTrainDescription == null) {
        break missingId;
      }

      id = AppResources.id.item_train_from;
      TextView itemTrainFrom = ViewBindings.findChildViewById(rootView, id);
      if (itemTrainFrom == null) {
        break missingId;
      }

      id = AppResources.id.item_train_sign;
      View itemTrainSign = ViewBindings.findChildViewById(rootView, id);
      if (itemTrainSign == null) {
        break missingId;
      }
      // Failures while binding the sign's own children come from ViewTrainSignBinding.bind, not
      // from the missing-view message in this method.
      ViewTrainSignBinding binding_itemTrainSign = ViewTrainSignBinding.bind(itemTrainSign);

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemTrainBinding((ConstraintLayout) rootView, itemTrainDescription,
          itemTrainFrom, binding_itemTrainSign);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
