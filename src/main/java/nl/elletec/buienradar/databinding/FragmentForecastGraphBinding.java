/*
 * Binds R.layout.fragment_forecast_graph: a FrameLayout root holding a horizontal scroll view, a
 * graph view, a list view and an included error screen. inflate defers to bind, which checks the
 * four ids in order and stops at the first missing one, throwing a NullPointerException that names
 * it. The error screen is stored as an AlertErrorScreenBinding built from the view found for it,
 * so its own children are reached through that nested binding.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elletec.buienradar.R;
import nl.elletec.buienradar.ui.forecast.graph.views.ForecastGraphListView;
import nl.elletec.buienradar.ui.forecast.graph.views.ForecastGraphView;

public final class FragmentForecastGraphBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding for the included error layout; its root is the view found under
   * R.id.error_forecast_graph.
   */
  @NonNull
  public final AlertErrorScreenBinding errorForecastGraph;

  @NonNull
  public final ForecastGraphView forecastGraphView;

  @NonNull
  public final ForecastGraphListView forecastListView;

  @NonNull
  public final HorizontalScrollView forecastScrollView;

  private FragmentForecastGraphBinding(@NonNull FrameLayout rootView,
      @NonNull AlertErrorScreenBinding errorForecastGraph,
      @NonNull ForecastGraphView forecastGraphView,
      @NonNull ForecastGraphListView forecastListView,
      @NonNull HorizontalScrollView forecastScrollView) {
    this.rootView = rootView;
    this.errorForecastGraph = errorForecastGraph;
    this.forecastGraphView = forecastGraphView;
    this.forecastListView = forecastListView;
    this.forecastScrollView = forecastScrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForecastGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForecastGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the layout root that bind expects; addView
    // below does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_forecast_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForecastGraphBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.error_forecast_graph;
      // Looked up as a plain View because only its nested binding is kept. The null check runs
      // before AlertErrorScreenBinding.bind, so a missing include is reported under this id.
      View errorForecastGraph = ViewBindings.findChildViewById(rootView, id);
      if (errorForecastGraph == null) {
        break missingId;
      }
      AlertErrorScreenBinding binding_errorForecastGraph = AlertErrorScreenBinding.bind(errorForecastGraph);

      id = R.id.forecast_graph_view;
      ForecastGraphView forecastGraphView = ViewBindings.findChildViewById(rootView, id);
      if (forecastGraphView == null) {
        break missingId;
      }

      id = R.id.forecast_list_view;
      ForecastGraphListView forecastListView = ViewBindings.findChildViewById(rootView, id);
      if (forecastListView == null) {
        break missingId;
      }

      id = R.id.forecast_scroll_view;
      HorizontalScrollView forecastScrollView = ViewBindings.findChildViewById(rootView, id);
      if (forecastScrollView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout.
      return new FragmentForecastGraphBinding((FrameLayout) rootView, binding_errorForecastGraph,
          forecastGraphView, forecastListView, forecastScrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
