/*
 * Binds the today coming-hours table layout into typed fields. These are its ConstraintLayout
 * root, nested bindings for the error and loading views, and the table's header, separator, title,
 * overview and row containers. inflate creates the layout detached, optionally adds it to a
 * parent, and then hands the new view to bind. bind requires the root to be a ConstraintLayout,
 * finds each child by id in a fixed order, and wraps the error and loader views in their own
 * bindings as soon as each is found. The first id that finds no view aborts with a
 * NullPointerException naming it.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elletec.buienradar.R;
import nl.elletec.buienradar.shared.databinding.ViewGeneralLoadingBinding;
import nl.elletec.buienradar.shared.databinding.ViewNewGeneralErrorBinding;

public final class ViewTodayComingHoursTableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView. bind assigns it from the root cast, not from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout comingHoursRoot;

  /**
   * This nested binding is built by passing the view with id error to that binding's own bind
   * method.
   */
  @NonNull
  public final ViewNewGeneralErrorBinding error;

  /**
   * Built the same way as error, from the view with id loader.
   */
  @NonNull
  public final ViewGeneralLoadingBinding loader;

  @NonNull
  public final ConstraintLayout viewTodayForecastTableContentLayout;

  @NonNull
  public final LinearLayout viewTodayForecastTableHeaderContainer;

  @NonNull
  public final View viewTodayForecastTableHeaderSeparator;

  @NonNull
  public final TextView viewTodayForecastTableOverviewTextView;

  @NonNull
  public final LinearLayout viewTodayForecastTableRecyclerview;

  @NonNull
  public final TextView viewTodayForecastTableTitleTextView;

  private ViewTodayComingHoursTableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout comingHoursRoot, @NonNull ViewNewGeneralErrorBinding error,
      @NonNull ViewGeneralLoadingBinding loader,
      @NonNull ConstraintLayout viewTodayForecastTableContentLayout,
      @NonNull LinearLayout viewTodayForecastTableHeaderContainer,
      @NonNull View viewTodayForecastTableHeaderSeparator,
      @NonNull TextView viewTodayForecastTableOverviewTextView,
      @NonNull LinearLayout viewTodayForecastTableRecyclerview,
      @NonNull TextView viewTodayForecastTableTitleTextView) {
    this.rootView = rootView;
    this.comingHoursRoot = comingHoursRoot;
    this.error = error;
    this.loader = loader;
    this.viewTodayForecastTableContentLayout = viewTodayForecastTableContentLayout;
    this.viewTodayForecastTableHeaderContainer = viewTodayForecastTableHeaderContainer;
    this.viewTodayForecastTableHeaderSeparator = viewTodayForecastTableHeaderSeparator;
    this.viewTodayForecastTableOverviewTextView = viewTodayForecastTableOverviewTextView;
    this.viewTodayForecastTableRecyclerview = viewTodayForecastTableRecyclerview;
    this.viewTodayForecastTableTitleTextView = viewTodayForecastTableTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTodayComingHoursTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching. The returned root is detached and the
    // caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTodayComingHoursTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater build layout params for the
    // root from parent, while attaching is left to the step below.
    View root = inflater.inflate(R.layout.view_today_coming_hours_table, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView is called on null.
    // The single-argument overload always passes false, so it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTodayComingHoursTableBinding bind(@NonNull View rootView) {
    // id holds the id of the lookup in progress, so the failure branch can name it.
    int id;
    missingId: {
      // The cast runs before any lookup. A root of another type therefore throws
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout comingHoursRoot = (ConstraintLayout) rootView;

      id = R.id.error;
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      // The error view is bound right after it is found, so this nested bind runs before the
      // loader is looked up. Any failure inside it happens ahead of the later lookups.
      ViewNewGeneralErrorBinding errorBinding = ViewNewGeneralErrorBinding.bind(error);

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // The loader view is likewise wrapped immediately, before the content layout lookup.
      ViewGeneralLoadingBinding loaderBinding = ViewGeneralLoadingBinding.bind(loader);

      id = R.id.view_today_forecast_table_content_layout;
      // findChildViewById is generic, so its result is cast to the type of the variable it is
      // assigned to. A view of another class under this id fails that cast instead of taking the
      // null branch.
      ConstraintLayout viewTodayForecastTableContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewTodayForecastTableContentLayout == null) {
        break missingId;
      }

      id = R.id.view_today_forecast_table_header_container;
      LinearLayout viewTodayForecastTableHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewTodayForecastTableHeaderContainer == null) {
        break missingId;
      }

      id = R.id.view_today_forecast_table_header_separator;
      View viewTodayForecastTableHeaderSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewTodayForecastTableHeaderSeparator == null) {
        break missingId;
      }

      id = R.id.view_today_forecast_table_overview_text_view;
      TextView viewTodayForecastTableOverviewTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewTodayForecastTableOverviewTextView == null) {
        break missingId;
      }

      id = R.id.view_today_forecast_table_recyclerview;
      LinearLayout viewTodayForecastTableRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (viewTodayForecastTableRecyclerview == null) {
        break missingId;
      }

      id = R.id.view_today_forecast_table_title_text_view;
      TextView viewTodayForecastTableTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewTodayForecastTableTitleTextView == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as comingHoursRoot, so both fields refer to the
      // same layout.
      return new ViewTodayComingHoursTableBinding((ConstraintLayout) rootView, comingHoursRoot,
          errorBinding, loaderBinding, viewTodayForecastTableContentLayout,
          viewTodayForecastTableHeaderContainer, viewTodayForecastTableHeaderSeparator,
          viewTodayForecastTableOverviewTextView, viewTodayForecastTableRecyclerview,
          viewTodayForecastTableTitleTextView);
    }
    // id still holds the value set just before the failed lookup. That gives the name of the first
    // absent view in the order above, converted to its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
