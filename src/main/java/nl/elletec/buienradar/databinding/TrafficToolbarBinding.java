/*
 * Gives typed access to the traffic_toolbar layout, where the root ConstraintLayout is itself
 * exposed as the toolbar next to a back ImageView and a title TextView. Inflation goes through
 * bind, which requires both child views and throws a NullPointerException naming the first one
 * missing.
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

public final class TrafficToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout trafficToolbar;

  @NonNull
  public final ImageView trafficToolbarActionBack;

  @NonNull
  public final TextView trafficToolbarTitle;

  private TrafficToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout trafficToolbar, @NonNull ImageView trafficToolbarActionBack,
      @NonNull TextView trafficToolbarTitle) {
    this.rootView = rootView;
    this.trafficToolbar = trafficToolbar;
    this.trafficToolbarActionBack = trafficToolbarActionBack;
    this.trafficToolbarTitle = trafficToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrafficToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrafficToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than the parent because attachToRoot is false; attaching,
    // if asked for, follows.
    View root = inflater.inflate(R.layout.traffic_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrafficToolbarBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Unlike in the lookups, the toolbar cast comes first, so a root of another type fails with a
    // ClassCastException before any id is checked. id is set before every break, so the throw
    // always has a name to resolve.
    missingId: {
      // The root layout itself is the toolbar.
      ConstraintLayout trafficToolbar = (ConstraintLayout) rootView;

      id = R.id.traffic_toolbar_action_back;
      ImageView trafficToolbarActionBack = ViewBindings.findChildViewById(rootView, id);
      if (trafficToolbarActionBack == null) {
        break missingId;
      }

      id = R.id.traffic_toolbar_title;
      TextView trafficToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (trafficToolbarTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as trafficToolbar.
      return new TrafficToolbarBinding((ConstraintLayout) rootView, trafficToolbar,
          trafficToolbarActionBack, trafficToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
