/*
 * Binds a ConstraintLayout layout holding two text buttons, exposed as buttonDelete and
 * buttonSafe. inflate builds the layout and defers to bind, which finds both buttons by id. If
 * either is missing, bind throws and names the missing id.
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

import nl.elletec.buienradar.R;

public final class ViewSafeDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonDelete;

  @NonNull
  public final TextView buttonSafe;

  private ViewSafeDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonDelete, @NonNull TextView buttonSafe) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.buttonSafe = buttonSafe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSafeDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSafeDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params while attach stays false; the view is added only below.
    View root = inflater.inflate(R.layout.view_safe_delete, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSafeDeleteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_delete;
      TextView buttonDelete = rootView.findViewById(id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.button_safe;
      TextView buttonSafe = rootView.findViewById(id);
      if (buttonSafe == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ViewSafeDeleteBinding((ConstraintLayout) rootView, buttonDelete, buttonSafe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id names button_delete if that lookup failed, otherwise button_safe.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
