/*
 * Binds the general header layout: a ConstraintLayout root with a back button image and a header
 * text. bind looks up those two children by ID and reports the first missing one in a
 * NullPointerException. inflate builds the view unattached, attaches it only on request and binds
 * it.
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

public final class ViewGeneralHeaderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final ConstraintLayout menuHeaderRoot;

  private ViewGeneralHeaderBinding(ConstraintLayout rootView, ImageView backButton,
      TextView headerText, ConstraintLayout menuHeaderRoot) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.headerText = headerText;
    this.menuHeaderRoot = menuHeaderRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGeneralHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the header gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGeneralHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attachToParent set to true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.view_general_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGeneralHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // menuHeaderRoot has no lookup of its own: it is the root view itself, so it and getRoot
      // return the same object.
      ConstraintLayout menuHeaderRoot = (ConstraintLayout) rootView;

      return new ViewGeneralHeaderBinding((ConstraintLayout) rootView, backButton, headerText,
          menuHeaderRoot);
    }
    // If back_button is found but header_text is not, id is R.id.header_text and that name ends
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
