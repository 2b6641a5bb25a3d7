/*
 * Holds typed references to the views of the time settings layout, so callers can reach them
 * without their own lookups. inflate adds the layout's views into the given parent and then calls
 * bind on that parent, so the parent itself becomes the root. bind can also be used alone on a
 * hierarchy that is already built. It looks up every child by id and builds the binding only when
 * all of them are found; otherwise it throws, naming the first id that is missing.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elletec.buienradar.R;

public final class ViewTimeBinding implements ViewBinding {
  /**
   * The view passed to bind; when created through inflate, this is the parent and not a view
   * inflated from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView boxAboutTime;

  @NonNull
  public final TextView boxAutomaticLocation;

  @NonNull
  public final LinearLayout boxParent;

  @NonNull
  public final LinearLayout boxParentWeekend;

  @NonNull
  public final TextView descriptionAutomatic;

  @NonNull
  public final SwitchCompat switchWeekend;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeWeekend;

  private ViewTimeBinding(@NonNull View rootView, @NonNull TextView boxAboutTime,
      @NonNull TextView boxAutomaticLocation, @NonNull LinearLayout boxParent,
      @NonNull LinearLayout boxParentWeekend, @NonNull TextView descriptionAutomatic,
      @NonNull SwitchCompat switchWeekend, @NonNull TextView time,
      @NonNull TextView timeWeekend) {
    this.rootView = rootView;
    this.boxAboutTime = boxAboutTime;
    this.boxAutomaticLocation = boxAutomaticLocation;
    this.boxParent = boxParent;
    this.boxParentWeekend = boxParentWeekend;
    this.descriptionAutomatic = descriptionAutomatic;
    this.switchWeekend = switchWeekend;
    this.time = time;
    this.timeWeekend = timeWeekend;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument inflate attaches the inflated views to parent, and then parent is bound.
   * After inflation the parent must therefore contain every required id, and getRoot returns the
   * parent.
   */
  @NonNull
  public static ViewTimeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // With this check a null parent fails here with the message "parent" instead of somewhere
    // inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_time, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTimeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the labeled block and is reported by its resource name.
    int id;
    // Ids are checked in declaration order, and id is reassigned before each lookup, so after a
    // break it holds the first missing one. For example, if box_about_time and
    // box_automatic_location exist but box_parent does not, the message names box_parent.
    missingId: {
      id = R.id.box_about_time;
      TextView boxAboutTime = ViewBindings.findChildViewById(rootView, id);
      if (boxAboutTime == null) {
        break missingId;
      }

      id = R.id.box_automatic_location;
      TextView boxAutomaticLocation = ViewBindings.findChildViewById(rootView, id);
      if (boxAutomaticLocation == null) {
        break missingId;
      }

      id = R.id.box_parent;
      LinearLayout boxParent = ViewBindings.findChildViewById(rootView, id);
      if (boxParent == null) {
        break missingId;
      }

      id = R.id.box_parent_weekend;
      LinearLayout boxParentWeekend = ViewBindings.findChildViewById(rootView, id);
      if (boxParentWeekend == null) {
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

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_weekend;
      TextView timeWeekend = ViewBindings.findChildViewById(rootView, id);
      if (timeWeekend == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, so every public field is non-null.
      return new ViewTimeBinding(rootView, boxAboutTime, boxAutomaticLocation, boxParent,
          boxParentWeekend, descriptionAutomatic, switchWeekend, time, timeWeekend);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message. The exception type is NullPointerException even though the cause is a layout that
    // lacks the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
