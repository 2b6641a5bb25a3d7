/*
 * Gives typed access to one precipitation item in the expanded weather header: three text views
 * and a PrecipitationGraphicsView under a ConstraintLayout root. inflate builds the tree from
 * R.layout.header_weather_expansion_precipitation_item and passes its root to bind. bind checks
 * the four ids in a fixed order and either returns a binding holding all of them or throws, naming
 * the first one not found. Instances hold only view references and come only through bind.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elletec.buienradar.R;
import nl.elletec.buienradar.ui.today.forecast.header.view.PrecipitationGraphicsView;

public final class HeaderWeatherExpansionPrecipitationItemBinding implements ViewBinding {
  /**
   * Root of the item. getRoot returns it, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headerWeatherExpansionPrecipitationItemAmountTextView;

  @NonNull
  public final TextView headerWeatherExpansionPrecipitationItemTimeTextView;

  @NonNull
  public final TextView headerWeatherExpansionPrecipitationItemUnitTextView;

  /**
   * The lookup is generic, so if a view of another class carried this id, the assignment in bind
   * would fail with a ClassCastException instead of breaking out.
   */
  @NonNull
  public final PrecipitationGraphicsView headerWeatherExpansionRaingraphView;

  /**
   * Private, so every instance has passed bind's checks for all four views.
   */
  private HeaderWeatherExpansionPrecipitationItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headerWeatherExpansionPrecipitationItemAmountTextView,
      @NonNull TextView headerWeatherExpansionPrecipitationItemTimeTextView,
      @NonNull TextView headerWeatherExpansionPrecipitationItemUnitTextView,
      @NonNull PrecipitationGraphicsView headerWeatherExpansionRaingraphView) {
    this.rootView = rootView;
    this.headerWeatherExpansionPrecipitationItemAmountTextView = headerWeatherExpansionPrecipitationItemAmountTextView;
    this.headerWeatherExpansionPrecipitationItemTimeTextView = headerWeatherExpansionPrecipitationItemTimeTextView;
    this.headerWeatherExpansionPrecipitationItemUnitTextView = headerWeatherExpansionPrecipitationItemUnitTextView;
    this.headerWeatherExpansionRaingraphView = headerWeatherExpansionRaingraphView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the item root gets no layout params from a container and is not
   * attached.
   */
  @NonNull
  public static HeaderWeatherExpansionPrecipitationItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderWeatherExpansionPrecipitationItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to resolve layout params. Attaching is left to the next step so that
    // inflate returns the item root itself.
    View root = inflater.inflate(R.layout.header_weather_expansion_precipitation_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderWeatherExpansionPrecipitationItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    // Order decides which view the error names. If the time and unit views are both missing, the
    // block is left at the time lookup, so the message names
    // header_weather_expansion_precipitation_item_time_text_view.
    missingId: {
      id = R.id.header_weather_expansion_precipitation_item_amount_text_view;
      TextView headerWeatherExpansionPrecipitationItemAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerWeatherExpansionPrecipitationItemAmountTextView == null) {
        break missingId;
      }

      id = R.id.header_weather_expansion_precipitation_item_time_text_view;
      TextView headerWeatherExpansionPrecipitationItemTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerWeatherExpansionPrecipitationItemTimeTextView == null) {
        break missingId;
      }

      id = R.id.header_weather_expansion_precipitation_item_unit_text_view;
      TextView headerWeatherExpansionPrecipitationItemUnitTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerWeatherExpansionPrecipitationItemUnitTextView == null) {
        break missingId;
      }

      id = R.id.header_weather_expansion_raingraph_view;
      PrecipitationGraphicsView headerWeatherExpansionRaingraphView = ViewBindings.findChildViewById(rootView, id);
      if (headerWeatherExpansionRaingraphView == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException after
      // all four lookups have succeeded.
      return new HeaderWeatherExpansionPrecipitationItemBinding((ConstraintLayout) rootView,
          headerWeatherExpansionPrecipitationItemAmountTextView,
          headerWeatherExpansionPrecipitationItemTimeTextView,
          headerWeatherExpansionPrecipitationItemUnitTextView, headerWeatherExpansionRaingraphView);
    }
    // Turns the id left by the break into its resource name so the exception message can name the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
