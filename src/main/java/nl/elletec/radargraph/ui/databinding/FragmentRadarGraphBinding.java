/*
 * Holds typed references to the four child views of the radar-graph fragment layout, whose root
 * must be a LinearLayout. Both inflate overloads inflate the layout and hand its root to bind.
 * bind looks up each child by ID in a fixed order and either builds the binding or throws, naming
 * the first ID it could not find. getRoot returns the root that was passed to bind.
 */
package nl.elletec.radargraph.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import nl.elletec.radargraph.ui.R;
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
    return rootView;
  }

  @NonNull
  public static FragmentRadarGraphBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRadarGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view afterwards lets a non-null parent supply layout
    // params while attachment follows attachToParent alone; attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_radar_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRadarGraphBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.fragment_today_radar_view;
      RadarView fragmentTodayRadarView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTodayRadarView == null) {
        break missingId;
      }

      id = R.id.graph_loader;
      LottieAnimationView graphLoader = ViewBindings.findChildViewById(rootView, id);
      if (graphLoader == null) {
        break missingId;
      }

      id = R.id.graph_view;
      GraphView graphView = ViewBindings.findChildViewById(rootView, id);
      if (graphView == null) {
        break missingId;
      }

      id = R.id.scrubber_view;
      ScrubberView scrubberView = ViewBindings.findChildViewById(rootView, id);
      if (scrubberView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when all
      // four children were found.
      return new FragmentRadarGraphBinding((LinearLayout) rootView, fragmentTodayRadarView,
          graphLoader, graphView, scrubberView);
    }
    // Reached only by a break, so id still holds the lookup that failed; for example, a missing
    // graph_loader gives a resource name of the form package:id/graph_loader.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
