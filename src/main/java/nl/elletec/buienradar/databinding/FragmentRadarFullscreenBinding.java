/*
 * Binds the fullscreen radar layout to a RadarView and a GraphView, and also exposes the root
 * ConstraintLayout under a second name. Inflation through either overload ends in bind. bind looks
 * up the radar view, then the graph view, and throws with the missing one's resource name if
 * either is absent. The fullscreenRoot field and the private root refer to the same object, so any
 * change made through one is seen through the other.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elletec.buienradar.AppResources;
import nl.elletec.radargraph.ui.view.graph.view.GraphView;
import nl.elletec.radargraph.ui.view.radar.view.RadarView;

public final class FragmentRadarFullscreenBinding implements ViewBinding {
  /**
   * Private. getRoot and fullscreenRoot both hand out this same ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadarView fragmentRadarRadarView;

  @NonNull
  public final ConstraintLayout fullscreenRoot;

  @NonNull
  public final GraphView graphView;

  private FragmentRadarFullscreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadarView fragmentRadarRadarView, @NonNull ConstraintLayout fullscreenRoot,
      @NonNull GraphView graphView) {
    this.rootView = rootView;
    this.fragmentRadarRadarView = fragmentRadarRadarView;
    this.fullscreenRoot = fullscreenRoot;
    this.graphView = graphView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRadarFullscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRadarFullscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToParent true requires a non-null parent for
    // the addView below.
    View root = inflater.inflate(AppResources.layout.fragment_radar_fullscreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRadarFullscreenBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = AppResources.id.fragment_radar_radar_view;
      RadarView fragmentRadarRadarView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRadarRadarView == null) {
        break missingId;
      }

      // The root is this view itself, so it is taken by cast with no lookup and id is left
      // unchanged. The root can therefore never be the view reported as missing.
      ConstraintLayout fullscreenRoot = (ConstraintLayout) rootView;

      id = AppResources.id.graph_view;
      GraphView graphView = ViewBindings.findChildViewById(rootView, id);
      if (graphView == null) {
        break missingId;
      }

      // Both ConstraintLayout arguments come from the same rootView reference.
      return new FragmentRadarFullscreenBinding((ConstraintLayout) rootView, fragmentRadarRadarView,
          fullscreenRoot, graphView);
    }
    // For example, if the radar view is found but graph_view is missing, id holds graph_view here
    // and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
