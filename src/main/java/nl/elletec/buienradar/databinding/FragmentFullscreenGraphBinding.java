/*
 * Wraps the fullscreen graph screen, exposing a FrameLayout container, a GraphView and a spinner
 * ProgressBar. inflate builds fragment_fullscreen_graph and passes its root to bind, which
 * resolves graph_container, graph_view and spinner_view in that order. The first missing id is
 * reported in a NullPointerException. Once all three are found, the views and the root
 * ConstraintLayout are kept in a new instance.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elletec.buienradar.AppResources;
import nl.elletec.radargraph.ui.view.graph.view.GraphView;

public final class FragmentFullscreenGraphBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout graphContainer;

  /**
   * GraphView comes from the nl.elletec.radargraph package; the cast below throws
   * ClassCastException if the view under graph_view is of another type.
   */
  @NonNull
  public final GraphView graphView;

  @NonNull
  public final ProgressBar spinnerView;

  private FragmentFullscreenGraphBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout graphContainer, @NonNull GraphView graphView,
      @NonNull ProgressBar spinnerView) {
    this.rootView = rootView;
    this.graphContainer = graphContainer;
    this.graphView = graphView;
    this.spinnerView = spinnerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFullscreenGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFullscreenGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is this layout's root, then added to the parent only
    // when attachToParent is true.
    View root = inflater.inflate(AppResources.layout.fragment_fullscreen_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFullscreenGraphBinding bind(@NonNull View rootView) {
    // A missing child view leaves this block so its id can be reported.
    int id;
    missingId: {
      // Lookups stop at the first missing id, so if graph_container is absent graph_view and
      // spinner_view are not checked at all.
      id = AppResources.id.graph_container;
      FrameLayout graphContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (graphContainer == null) {
        break missingId;
      }

      id = AppResources.id.graph_view;
      // Found by searching beneath rootView, so it is located whether it sits directly under the
      // root or deeper in the tree.
      GraphView graphView = (GraphView) ViewBindings.findChildViewById(rootView, id);
      if (graphView == null) {
        break missingId;
      }

      id = AppResources.id.spinner_view;
      ProgressBar spinnerView = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (spinnerView == null) {
        break missingId;
      }

      // The root cast runs last and throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new FragmentFullscreenGraphBinding((ConstraintLayout) rootView, graphContainer,
          graphView, spinnerView);
    }
    // Only reached through a break, with id set to the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
