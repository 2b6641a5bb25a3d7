/*
 * Binds the train header layout, a ConstraintLayout root holding a logo image and a text view.
 * inflate builds it detached, optionally attaches it to a parent, and passes it to bind. bind
 * finds the logo and then the text by id, and throws an exception naming the first one that finds
 * no view.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elletec.buienradar.R;

public final class ViewTrainHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView trainHeaderLogo;

  @NonNull
  public final TextView trainHeaderText;

  private ViewTrainHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView trainHeaderLogo, @NonNull TextView trainHeaderText) {
    this.rootView = rootView;
    this.trainHeaderLogo = trainHeaderLogo;
    this.trainHeaderText = trainHeaderText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTrainHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTrainHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done by the addView call below.
    View root = inflater.inflate(R.layout.view_train_header, parent, false);
    // When attachToParent is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTrainHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The logo is looked up first, so if both views are absent the message names the logo.
      id = R.id.train_header_logo;
      ImageView trainHeaderLogo = ViewBindings.findChildViewById(rootView, id);
      if (trainHeaderLogo == null) {
        break missingId;
      }

      id = R.id.train_header_text;
      TextView trainHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (trainHeaderText == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A root that has both children but is not
      // a ConstraintLayout throws ClassCastException here.
      return new ViewTrainHeaderBinding((ConstraintLayout) rootView, trainHeaderLogo,
          trainHeaderText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
