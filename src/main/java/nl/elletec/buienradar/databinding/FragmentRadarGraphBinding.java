/*
 * Binds the fragment_radar_graph layout to typed references for its radar view, Lottie loading
 * animation, graph view and scrubber view. Callers either inflate the layout through an inflate
 * method or pass an already inflated root to bind; both paths end in bind, which looks up each
 * child by ID and builds the binding only if all four are found.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import nl.elletec.buienradar.R;
import nl.elletec.buienradar.ui.today.graph.view.GraphView;
import nl.elletec.buienradar.ui.today.graph.view.ScrubberView;
import nl.elletec.buienradar.ui.today.radar.view.RadarView;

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
    // Inflates without a parent, so the root is not attached to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRadarGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached and added by hand afterwards, so parent must be
    // non-null whenever attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_radar_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRadarGraphBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the error path while id still
    // holds the missing ID; for example, if graph_view is absent, id equals R.id.graph_view when
    // the break runs and that name appears in the exception message.
    missingId: {
      id = R.id.fragment_today_radar_view;
      RadarView fragmentTodayRadarView = rootView.findViewById(id);
      if (fragmentTodayRadarView == null) {
        break missingId;
      }

      id = R.id.graph_loader;
      LottieAnimationView graphLoader = rootView.findViewById(id);
      if (graphLoader == null) {
        break missingId;
      }

      id = R.id.graph_view;
      GraphView graphView = rootView.findViewById(id);
      if (graphView == null) {
        break missingId;
      }

      id = R.id.scrubber_view;
      ScrubberView scrubberView = rootView.findViewById(id);
      if (scrubberView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentRadarGraphBinding((LinearLayout) rootView, fragmentTodayRadarView,
          graphLoader, graphView, scrubberView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
