/*
 * Binds R.layout.fragment_forecast_list: a LinearLayout root with an included error screen, an
 * EpoxyRecyclerView and a SwipeRefreshLayout. bind resolves them in that order and wraps the error
 * view in an AlertErrorScreenBinding. It throws a NullPointerException naming the first id it
 * cannot find, and both inflate overloads pass through bind.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;

import nl.elletec.buienradar.R;

public final class FragmentForecastListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AlertErrorScreenBinding errorForecastList;

  @NonNull
  public final EpoxyRecyclerView forecastListRecycler;

  /**
   * bind only requires this view to exist below the root; it does not check how it relates to the
   * recycler.
   */
  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  private FragmentForecastListBinding(@NonNull LinearLayout rootView,
      @NonNull AlertErrorScreenBinding errorForecastList,
      @NonNull EpoxyRecyclerView forecastListRecycler,
      @NonNull SwipeRefreshLayout swipeToRefresh) {
    this.rootView = rootView;
    this.errorForecastList = errorForecastList;
    this.forecastListRecycler = forecastListRecycler;
    this.swipeToRefresh = swipeToRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForecastListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForecastListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, a null parent makes addView throw, so callers that attach must
    // pass a container.
    View root = inflater.inflate(R.layout.fragment_forecast_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForecastListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.error_forecast_list;
      View errorForecastList = ViewBindings.findChildViewById(rootView, id);
      if (errorForecastList == null) {
        break missingId;
      }
      // Bound right after its null check and before the recycler lookup, so a missing error
      // include stops bind before the other ids are searched.
      AlertErrorScreenBinding binding_errorForecastList = AlertErrorScreenBinding.bind(errorForecastList);

      id = R.id.forecast_list_recycler;
      EpoxyRecyclerView forecastListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (forecastListRecycler == null) {
        break missingId;
      }

      id = R.id.swipe_to_refresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      return new FragmentForecastListBinding((LinearLayout) rootView, binding_errorForecastList,
          forecastListRecycler, swipeToRefresh);
    }
    // id holds the last id assigned before the break, for example R.id.swipe_to_refresh when only
    // that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
