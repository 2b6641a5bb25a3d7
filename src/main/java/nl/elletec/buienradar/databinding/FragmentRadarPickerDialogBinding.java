/*
 * Holds typed references to the radar picker dialog layout: its root ConstraintLayout, a TabLayout
 * and a ViewPager. Both inflate overloads inflate the layout and pass its root to bind. bind looks
 * up each child by id and builds the binding only when all of them are found, so no field is null
 * on a built instance.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import nl.elletec.buienradar.AppResources;

public final class FragmentRadarPickerDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPagerRadarPicker;

  /**
   * Private, so bind is the only way to build one, and only after both lookups succeed.
   */
  private FragmentRadarPickerDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPagerRadarPicker) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPagerRadarPicker = viewPagerRadarPicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * tab_layout is looked up before view_pager_radar_picker, and the first one missing is the one
   * reported. A root that is not a ConstraintLayout fails the cast below with ClassCastException.
   */
  @NonNull
  public static FragmentRadarPickerDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = AppResources.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = AppResources.id.view_pager_radar_picker;
      ViewPager viewPagerRadarPicker = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerRadarPicker == null) {
        break missingId;
      }

      return new FragmentRadarPickerDialogBinding((ConstraintLayout) rootView, tabLayout,
          viewPagerRadarPicker);
    }
    // Only reached through a break, so id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentRadarPickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRadarPickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent while still
    // returning the layout's own root for bind. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(AppResources.layout.fragment_radar_picker_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
