/*
 * Gives typed access to an hour range picker: two time labels and a Material RangeSlider. inflate
 * adds the layout's views directly into a caller's parent and then binds that parent. The
 * binding's root is therefore the caller's container, and the id lookups search all of that
 * container's children.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.RangeSlider;

import nl.elletec.buienradar.R;

public final class HourRangeSeekBarBinding implements ViewBinding {
  /**
   * Holds whatever view bind received. After inflate, this is the caller's parent, not a view
   * created for this binding.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView hourrangeseekbarMaxTime;

  @NonNull
  public final TextView hourrangeseekbarMinTime;

  @NonNull
  public final RangeSlider hourrangeseekbarRangeseekbar;

  private HourRangeSeekBarBinding(@NonNull View rootView,
      @NonNull TextView hourrangeseekbarMaxTime, @NonNull TextView hourrangeseekbarMinTime,
      @NonNull RangeSlider hourrangeseekbarRangeseekbar) {
    this.rootView = rootView;
    this.hourrangeseekbarMaxTime = hourrangeseekbarMaxTime;
    this.hourrangeseekbarMinTime = hourrangeseekbarMinTime;
    this.hourrangeseekbarRangeseekbar = hourrangeseekbarRangeseekbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent: the views are always inflated into one.
   */
  @NonNull
  public static HourRangeSeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflation with a NullPointerException whose message is
    // "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, inflate attaches the new views to parent and
    // returns parent, so the result is not kept.
    inflater.inflate(R.layout.hour_range_seek_bar, parent);
    // Binding the parent means the ids are searched across all of its children, including any it
    // held before this call.
    return bind(parent);
  }

  @NonNull
  public static HourRangeSeekBarBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    // The first id not found ends the block. If both time labels are missing, the error names
    // hourrangeseekbar_max_time, because it is checked first.
    missingId: {
      id = R.id.hourrangeseekbar_max_time;
      TextView hourrangeseekbarMaxTime = ViewBindings.findChildViewById(rootView, id);
      if (hourrangeseekbarMaxTime == null) {
        break missingId;
      }

      id = R.id.hourrangeseekbar_min_time;
      TextView hourrangeseekbarMinTime = ViewBindings.findChildViewById(rootView, id);
      if (hourrangeseekbarMinTime == null) {
        break missingId;
      }

      id = R.id.hourrangeseekbar_rangeseekbar;
      RangeSlider hourrangeseekbarRangeseekbar = ViewBindings.findChildViewById(rootView, id);
      if (hourrangeseekbarRangeseekbar == null) {
        break missingId;
      }

      // No cast is needed, because the root is stored as a plain View.
      return new HourRangeSeekBarBinding(rootView, hourrangeseekbarMaxTime, hourrangeseekbarMinTime,
          hourrangeseekbarRangeseekbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
