/*
 * Binds the weather list header layout: a ConstraintLayout root holding a top line, an error text
 * view and a RecyclerView. inflate builds it unattached, adds it to the parent only when
 * attachToParent is true and binds it. bind looks up the three children in a fixed order and
 * throws a NullPointerException naming the first absent ID. When all are found, it reuses the root
 * as viewHeaderWeatherListRootLayout.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elletec.buienradar.R;

public final class ViewHeaderWeatherListBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView viewHeaderWeatherListError;

  @NonNull
  public final RecyclerView viewHeaderWeatherListRecyclerView;

  @NonNull
  public final ConstraintLayout viewHeaderWeatherListRootLayout;

  private ViewHeaderWeatherListBinding(ConstraintLayout rootView, View topLine,
      TextView viewHeaderWeatherListError, RecyclerView viewHeaderWeatherListRecyclerView,
      ConstraintLayout viewHeaderWeatherListRootLayout) {
    this.rootView = rootView;
    this.topLine = topLine;
    this.viewHeaderWeatherListError = viewHeaderWeatherListError;
    this.viewHeaderWeatherListRecyclerView = viewHeaderWeatherListRecyclerView;
    this.viewHeaderWeatherListRootLayout = viewHeaderWeatherListRootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeaderWeatherListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the view gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeaderWeatherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching happens through addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.view_header_weather_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeaderWeatherListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.view_header_weather_list_error;
      TextView viewHeaderWeatherListError = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderWeatherListError == null) {
        break missingId;
      }

      id = R.id.view_header_weather_list_recycler_view;
      // The generic lookup casts to RecyclerView, so a view of another class with this ID throws
      // ClassCastException.
      RecyclerView viewHeaderWeatherListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (viewHeaderWeatherListRecyclerView == null) {
        break missingId;
      }

      // Not looked up: the root is cast again, so this field and getRoot refer to the same object.
      ConstraintLayout viewHeaderWeatherListRootLayout = (ConstraintLayout) rootView;

      return new ViewHeaderWeatherListBinding((ConstraintLayout) rootView, topLine,
          viewHeaderWeatherListError, viewHeaderWeatherListRecyclerView,
          viewHeaderWeatherListRootLayout);
    }
    // If top_line is found but the error view is not, id is R.id.view_header_weather_list_error
    // and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
