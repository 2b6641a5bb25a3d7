/*
 * Binds the time-selection row's ten text buttons from a layout into typed fields, so callers can
 * reach them without repeated lookups. Unlike the other bindings here, inflate adds the layout's
 * views straight into the given parent and then binds against that parent. The parent therefore
 * becomes the binding's root. bind looks each button up by id in a fixed order and builds an
 * instance only when every one is found. The first id that finds no view ends the lookup, and the
 * exception names that id.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elletec.buienradar.R;

public final class ViewTimeSelectCollapsedBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView maxButton;

  @NonNull
  public final TextView minusOneHourButton;

  @NonNull
  public final TextView minusThreeHoursButton;

  @NonNull
  public final TextView minusTwentyFourHoursButton;

  @NonNull
  public final TextView nowButton;

  @NonNull
  public final TextView plus24HourButton;

  @NonNull
  public final TextView plus48HourButton;

  @NonNull
  public final TextView plus5DaysButton;

  @NonNull
  public final TextView plusEightHourButton;

  @NonNull
  public final TextView plusThreeHourButton;

  /**
   * The constructor is private, so instances only come from bind, which passes a non-null value
   * for every field.
   */
  private ViewTimeSelectCollapsedBinding(@NonNull View rootView, @NonNull TextView maxButton,
      @NonNull TextView minusOneHourButton, @NonNull TextView minusThreeHoursButton,
      @NonNull TextView minusTwentyFourHoursButton, @NonNull TextView nowButton,
      @NonNull TextView plus24HourButton, @NonNull TextView plus48HourButton,
      @NonNull TextView plus5DaysButton, @NonNull TextView plusEightHourButton,
      @NonNull TextView plusThreeHourButton) {
    this.rootView = rootView;
    this.maxButton = maxButton;
    this.minusOneHourButton = minusOneHourButton;
    this.minusThreeHoursButton = minusThreeHoursButton;
    this.minusTwentyFourHoursButton = minusTwentyFourHoursButton;
    this.nowButton = nowButton;
    this.plus24HourButton = plus24HourButton;
    this.plus48HourButton = plus48HourButton;
    this.plus5DaysButton = plus5DaysButton;
    this.plusEightHourButton = plusEightHourButton;
    this.plusThreeHourButton = plusThreeHourButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimeSelectCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before anything is inflated. The layout
    // is attached into the parent and then searched from it, so without a parent there is no root
    // to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent when parent is non-null. That
    // makes the buttons descendants of parent, so bind(parent) can find them.
    inflater.inflate(R.layout.view_time_select_collapsed, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTimeSelectCollapsedBinding bind(@NonNull View rootView) {
    // id always holds the id currently being looked up, so when a lookup returns null it still
    // identifies that view for the exception below.
    int id;
    // Breaking out of this labeled block is the only way to reach the exception. The block
    // otherwise ends in return, so control never falls through it.
    missingId: {
      // Lookups run in this fixed order, and only the first absent view is reported. For example,
      // if both max_button and now_button are absent, the message names max_button.
      id = R.id.max_button;
      TextView maxButton = ViewBindings.findChildViewById(rootView, id);
      if (maxButton == null) {
        break missingId;
      }

      id = R.id.minus_one_hour_button;
      TextView minusOneHourButton = ViewBindings.findChildViewById(rootView, id);
      if (minusOneHourButton == null) {
        break missingId;
      }

      id = R.id.minus_three_hours_button;
      TextView minusThreeHoursButton = ViewBindings.findChildViewById(rootView, id);
      if (minusThreeHoursButton == null) {
        break missingId;
      }

      id = R.id.minus_twenty_four_hours_button;
      TextView minusTwentyFourHoursButton = ViewBindings.findChildViewById(rootView, id);
      if (minusTwentyFourHoursButton == null) {
        break missingId;
      }

      id = R.id.now_button;
      TextView nowButton = ViewBindings.findChildViewById(rootView, id);
      if (nowButton == null) {
        break missingId;
      }

      id = R.id.plus24_hour_button;
      TextView plus24HourButton = ViewBindings.findChildViewById(rootView, id);
      if (plus24HourButton == null) {
        break missingId;
      }

      id = R.id.plus48_hour_button;
      TextView plus48HourButton = ViewBindings.findChildViewById(rootView, id);
      if (plus48HourButton == null) {
        break missingId;
      }

      id = R.id.plus5_days_button;
      TextView plus5DaysButton = ViewBindings.findChildViewById(rootView, id);
      if (plus5DaysButton == null) {
        break missingId;
      }

      id = R.id.plus_eight_hour_button;
      TextView plusEightHourButton = ViewBindings.findChildViewById(rootView, id);
      if (plusEightHourButton == null) {
        break missingId;
      }

      id = R.id.plus_three_hour_button;
      TextView plusThreeHourButton = ViewBindings.findChildViewById(rootView, id);
      if (plusThreeHourButton == null) {
        break missingId;
      }

      // This is reached only after all ten lookups have returned non-null views.
      return new ViewTimeSelectCollapsedBinding(rootView, maxButton, minusOneHourButton,
          minusThreeHoursButton, minusTwentyFourHoursButton, nowButton, plus24HourButton,
          plus48HourButton, plus5DaysButton, plusEightHourButton, plusThreeHourButton);
    }
    // getResourceName turns the integer id into its package:type/name form, so the message names
    // the view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
