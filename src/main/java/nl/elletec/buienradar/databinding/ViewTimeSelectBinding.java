/*
 * Gives typed access to the ten time-selection text views in the view_time_select layout. inflate
 * creates the layout and passes its root to bind, and bind can also be called on a root inflated
 * elsewhere. bind looks up every view by ID in a fixed order and builds the binding only when all
 * ten exist. Otherwise it throws a NullPointerException naming the first missing ID.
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

public final class ViewTimeSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
   * The constructor is private and fed only by bind, so every field is non-null. The parameter
   * order must match the call at the end of bind: all ten are TextView, so a swapped pair would
   * still compile.
   */
  private ViewTimeSelectBinding(@NonNull ConstraintLayout rootView, @NonNull TextView maxButton,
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach, so root is the time-select layout's own top view. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.view_time_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimeSelectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order max_button, minus_one_hour_button, minus_three_hours_button,
    // minus_twenty_four_hours_button, now_button, plus24_hour_button, plus48_hour_button,
    // plus5_days_button, plus_eight_hour_button, plus_three_hour_button. For example, if
    // now_button and plus5_days_button are both absent, the block stops at now_button and only
    // that ID is reported.
    missingId: {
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

      // Some IDs join the digit to plus, as in plus24_hour_button, while plus_eight_hour_button
      // and plus_three_hour_button spell the number out; each ID must match the layout exactly.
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

      // The root is cast to ConstraintLayout without a check, so a root of another type throws
      // ClassCastException after all ten lookups succeed.
      return new ViewTimeSelectBinding((ConstraintLayout) rootView, maxButton, minusOneHourButton,
          minusThreeHoursButton, minusTwentyFourHoursButton, nowButton, plus24HourButton,
          plus48HourButton, plus5DaysButton, plusEightHourButton, plusThreeHourButton);
    }
    // This runs only after a break; getResourceName turns the stored int ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
