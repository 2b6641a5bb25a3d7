/*
 * Binds the views of the view_rangeseekbar layout, which are inflated directly into a
 * caller-supplied parent. inflate requires a non-null parent, adds the layout's views to it, and
 * binds the parent itself. bind finds five required children by id in order, two of them
 * HourRangeSeekBar views, and either returns the binding or throws naming the first missing id.
 * The binding's root is therefore the caller's container.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elletec.buienradar.R;
import nl.elletec.buienradar.utils.HourRangeSeekBar;

public final class ViewRangeseekbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Uses the same ids, box_automatic_location and description_automatic, that ViewLocationBinding
   * looks up.
   */
  @NonNull
  public final TextView boxAutomaticLocation;

  @NonNull
  public final HourRangeSeekBar boxRangeseekbar;

  @NonNull
  public final HourRangeSeekBar boxRangeseekbarWeekend;

  @NonNull
  public final TextView descriptionAutomatic;

  @NonNull
  public final SwitchCompat switchWeekend;

  private ViewRangeseekbarBinding(@NonNull View rootView,
      @NonNull TextView boxAutomaticLocation, @NonNull HourRangeSeekBar boxRangeseekbar,
      @NonNull HourRangeSeekBar boxRangeseekbarWeekend, @NonNull TextView descriptionAutomatic,
      @NonNull SwitchCompat switchWeekend) {
    this.rootView = rootView;
    this.boxAutomaticLocation = boxAutomaticLocation;
    this.boxRangeseekbar = boxRangeseekbar;
    this.boxRangeseekbarWeekend = boxRangeseekbarWeekend;
    this.descriptionAutomatic = descriptionAutomatic;
    this.switchWeekend = switchWeekend;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRangeseekbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Run-time guard, because the @NonNull annotation alone does not stop a null argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a non-null parent to the two-argument inflate attaches the inflated views to it, so
    // they become descendants of parent.
    inflater.inflate(R.layout.view_rangeseekbar, parent);
    // Binding parent means getRoot returns the caller's container, not a view created by this
    // layout.
    return bind(parent);
  }

  @NonNull
  public static ViewRangeseekbarBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.box_automatic_location;
      TextView boxAutomaticLocation = ViewBindings.findChildViewById(rootView, id);
      if (boxAutomaticLocation == null) {
        break missingId;
      }

      id = R.id.box_rangeseekbar;
      // The view with id box_rangeseekbar must be an HourRangeSeekBar, or the assignment throws
      // ClassCastException.
      HourRangeSeekBar boxRangeseekbar = ViewBindings.findChildViewById(rootView, id);
      if (boxRangeseekbar == null) {
        break missingId;
      }

      id = R.id.box_rangeseekbar_weekend;
      // The weekday and weekend seek bars are both required, so a layout with only one of them
      // fails to bind.
      HourRangeSeekBar boxRangeseekbarWeekend = ViewBindings.findChildViewById(rootView, id);
      if (boxRangeseekbarWeekend == null) {
        break missingId;
      }

      id = R.id.description_automatic;
      TextView descriptionAutomatic = ViewBindings.findChildViewById(rootView, id);
      if (descriptionAutomatic == null) {
        break missingId;
      }

      id = R.id.switch_weekend;
      SwitchCompat switchWeekend = ViewBindings.findChildViewById(rootView, id);
      if (switchWeekend == null) {
        break missingId;
      }

      // There is no cast on rootView, so any View works as the root as long as the five children
      // are found below it.
      return new ViewRangeseekbarBinding(rootView, boxAutomaticLocation, boxRangeseekbar,
          boxRangeseekbarWeekend, descriptionAutomatic, switchWeekend);
    }
    // id holds the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
