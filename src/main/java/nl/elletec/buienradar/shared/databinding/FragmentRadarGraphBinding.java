/*
 * Binds the views of the `fragment_radar_graph` layout to typed fields: a radar view, a Lottie
 * loading animation, a graph view and a scrubber view. `inflate` inflates the layout without
 * attaching it, attaches it by hand when asked, and then hands the root to `bind`. `bind` looks up
 * the four children by id in a fixed order and returns a binding only when every one is found.
 * Otherwise it throws with the resource name of the first id that is missing. The root view must
 * be a `LinearLayout`.
 */
package nl.elletec.buienradar.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import nl.elletec.buienradar.shared.R_2;
import nl.elletec.radargraph.ui.view.graph.view.GraphView;
import nl.elletec.radargraph.ui.view.graph.view.ScrubberView;
import nl.elletec.radargraph.ui.view.radar.view.RadarView;

public final class FragmentRadarGraphBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadarView fragmentTodayRadarView;

  @NonNull
  public final LottieAnimationView graphLoader;

  @NonNull
  public final GraphView graphView;

  @NonNull
  public final ScrubberView scrubberView;

  private FragmentRadarGraphBinding(@NonNull LinearLayout rootView,
      @NonNull RadarView fragmentTodayRadarView, @NonNull LottieAnimationView graphLoader,
      @NonNull GraphView graphView, @NonNull ScrubberView scrubberView) {
    this.rootView = rootView;
    this.fragmentTodayRadarView = fragmentTodayRadarView;
    this.graphLoader = graphLoader;
    this.graphView = graphView;
    this.scrubberView = scrubberView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same `LinearLayout` that was passed to `bind`, which is the inflated layout
    // root.
    return rootView;
  }

  @NonNull
  public static FragmentRadarGraphBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRadarGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is done by `addView` below. This means that when
    // `attachToParent` is true the parent must be non-null, or `addView` throws
    // `NullPointerException`.
    View root = inflater.inflate(R_2.layout.fragment_radar_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRadarGraphBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // Each failed lookup breaks out of this block with `id` still holding that view's id. Only the
    // path where all four views are found reaches the return. For example, a missing `graph_view`
    // stops the search before `scrubber_view` is checked.
    missingId: {
      id = R_2.id.fragment_today_radar_view;
      RadarView fragmentTodayRadarView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTodayRadarView == null) {
        break missingId;
      }

      id = R_2.id.graph_loader;
      LottieAnimationView graphLoader = ViewBindings.findChildViewById(rootView, id);
      if (graphLoader == null) {
        break missingId;
      }

      id = R_2.id.graph_view;
      GraphView graphView = ViewBindings.findChildViewById(rootView, id);
      if (graphView == null) {
        break missingId;
      }

      id = R_2.id.scrubber_view;
      ScrubberView scrubberView = ViewBindings.findChildViewById(rootView, id);
      if (scrubberView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a `LinearLayout`; any other root type throws
      // `ClassCastException`.
      return new FragmentRadarGraphBinding((LinearLayout) rootView, fragmentTodayRadarView,
          graphLoader, graphView, scrubberView);
    }
    // `getResourceName` gives the full `package:type/entry` name, so the message names the layout
    // id instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
