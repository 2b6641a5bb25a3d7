/*
 * Binds the weekend setting layout: a LinearLayout root holding a box container, its text, a
 * description text and a Switch. inflate builds the layout and passes the root to bind. bind looks
 * up four children by id and reuses the root itself as boxTop, so getRoot and boxTop return the
 * same LinearLayout.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import nl.elletec.buienradar.R;

public final class ViewWeekendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout boxParent;

  @NonNull
  public final TextView boxText;

  /**
   * Same object as the root, not a separate child.
   */
  @NonNull
  public final LinearLayout boxTop;

  @NonNull
  public final TextView descriptionAutomatic;

  @NonNull
  public final Switch switchWeekend;

  private ViewWeekendBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout boxParent,
      @NonNull TextView boxText, @NonNull LinearLayout boxTop,
      @NonNull TextView descriptionAutomatic, @NonNull Switch switchWeekend) {
    this.rootView = rootView;
    this.boxParent = boxParent;
    this.boxText = boxText;
    this.boxTop = boxTop;
    this.descriptionAutomatic = descriptionAutomatic;
    this.switchWeekend = switchWeekend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWeekendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWeekendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent provides layout params without attaching. With attachToParent true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.view_weekend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWeekendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.box_parent;
      ConstraintLayout boxParent = rootView.findViewById(id);
      if (boxParent == null) {
        break missingId;
      }

      id = R.id.box_text;
      TextView boxText = rootView.findViewById(id);
      if (boxText == null) {
        break missingId;
      }

      // boxTop comes from casting the root instead of a lookup, so it is never reported missing. A
      // root that is not a LinearLayout throws ClassCastException here, before the remaining
      // lookups run.
      LinearLayout boxTop = (LinearLayout) rootView;

      id = R.id.description_automatic;
      TextView descriptionAutomatic = rootView.findViewById(id);
      if (descriptionAutomatic == null) {
        break missingId;
      }

      id = R.id.switch_weekend;
      Switch switchWeekend = rootView.findViewById(id);
      if (switchWeekend == null) {
        break missingId;
      }

      return new ViewWeekendBinding((LinearLayout) rootView, boxParent, boxText, boxTop,
          descriptionAutomatic, switchWeekend);
    }
    // id names the first missing child among box_parent, box_text, description_automatic and
    // switch_weekend. box_top never appears because it is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
