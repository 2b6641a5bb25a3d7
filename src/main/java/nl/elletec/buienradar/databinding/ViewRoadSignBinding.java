/*
 * Gives typed access to the view_road_sign layout, exposing its top view as roadSignLayout
 * alongside the roadSignName text view. inflate creates the layout and passes its root to bind.
 * bind needs only the road_sign_name child and throws a NullPointerException naming that ID if it
 * is absent.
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

import nl.elletec.buienradar.R;

public final class ViewRoadSignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field refers to the same object as rootView, so changes made through either field affect
   * one and the same view.
   */
  @NonNull
  public final ConstraintLayout roadSignLayout;

  @NonNull
  public final TextView roadSignName;

  private ViewRoadSignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout roadSignLayout, @NonNull TextView roadSignName) {
    this.rootView = rootView;
    this.roadSignLayout = roadSignLayout;
    this.roadSignName = roadSignName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRoadSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRoadSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_road_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRoadSignBinding bind(@NonNull View rootView) {
    // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
    // ClassCastException even if road_sign_name exists.
    ConstraintLayout roadSignLayout = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.road_sign_name;
      TextView roadSignName = ViewBindings.findChildViewById(rootView, id);
      if (roadSignName == null) {
        break missingId;
      }

      return new ViewRoadSignBinding((ConstraintLayout) rootView, roadSignLayout, roadSignName);
    }
    // Only road_sign_name can be missing here, since it is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
