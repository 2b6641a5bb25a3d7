/*
 * Gives typed access to the widget location selection screen. The screen has a back image, a
 * title, a save text and an AlertLocationView. It also has the containers that hold them: a scroll
 * view, two linear layouts and an inner ConstraintLayout, all under a ConstraintLayout root.
 * inflate builds the tree and bind resolves eight children by id in declared order. bind returns
 * the binding only when every one is found, and otherwise throws with the name of the first
 * missing one.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elletec.buienradar.AppResources;
import nl.elletec.buienradar.ui.alerts.edit.views.AlertLocationView;

public final class FragmentWidgetLocationSelectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout boxParentWidget;

  @NonNull
  public final ScrollView boxScrollParent;

  @NonNull
  public final TextView boxTitle;

  /**
   * boxTop is a ConstraintLayout nested below the root and separate from rootView. bind casts only
   * the root; this field gets its type from the generic lookup.
   */
  @NonNull
  public final ConstraintLayout boxTop;

  @NonNull
  public final LinearLayout editAlertButtonContainer;

  /**
   * This field is typed as the AlertLocationView class from the alerts edit views package, so that
   * same view class is used on this screen.
   */
  @NonNull
  public final AlertLocationView locationView;

  @NonNull
  public final TextView saveButton;

  private FragmentWidgetLocationSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull LinearLayout boxParentWidget,
      @NonNull ScrollView boxScrollParent, @NonNull TextView boxTitle,
      @NonNull ConstraintLayout boxTop, @NonNull LinearLayout editAlertButtonContainer,
      @NonNull AlertLocationView locationView, @NonNull TextView saveButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.boxParentWidget = boxParentWidget;
    this.boxScrollParent = boxScrollParent;
    this.boxTitle = boxTitle;
    this.boxTop = boxTop;
    this.editAlertButtonContainer = editAlertButtonContainer;
    this.locationView = locationView;
    this.saveButton = saveButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWidgetLocationSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params until the
    // caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWidgetLocationSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added with addView after inflating with attach false, so the parent can still
    // supply layout params. A true flag with a null parent fails at addView.
    View root = inflater.inflate(AppResources.layout.fragment_widget_location_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWidgetLocationSelectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared. The first absent id ends the block, and
      // later ids are never checked.
      id = AppResources.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = AppResources.id.box_parent_widget;
      LinearLayout boxParentWidget = ViewBindings.findChildViewById(rootView, id);
      if (boxParentWidget == null) {
        break missingId;
      }

      id = AppResources.id.box_scroll_parent;
      ScrollView boxScrollParent = ViewBindings.findChildViewById(rootView, id);
      if (boxScrollParent == null) {
        break missingId;
      }

      id = AppResources.id.box_title;
      TextView boxTitle = ViewBindings.findChildViewById(rootView, id);
      if (boxTitle == null) {
        break missingId;
      }

      id = AppResources.id.box_top;
      // A view with this id that is not a ConstraintLayout throws ClassCastException at this
      // assignment, not the missing-view error.
      ConstraintLayout boxTop = ViewBindings.findChildViewById(rootView, id);
      if (boxTop == null) {
        break missingId;
      }

      id = AppResources.id.edit_alert_button_container;
      LinearLayout editAlertButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (editAlertButtonContainer == null) {
        break missingId;
      }

      id = AppResources.id.location_view;
      // The view under location_view must be an AlertLocationView or a subclass of it. A plain
      // view with that id fails with a cast error here.
      AlertLocationView locationView = ViewBindings.findChildViewById(rootView, id);
      if (locationView == null) {
        break missingId;
      }

      id = AppResources.id.save_button;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // All eight lookups passed at this point. The root must itself be a ConstraintLayout for
      // this cast to succeed.
      return new FragmentWidgetLocationSelectionBinding((ConstraintLayout) rootView, backButton,
          boxParentWidget, boxScrollParent, boxTitle, boxTop, editAlertButtonContainer,
          locationView, saveButton);
    }
    // For example, with back_button through box_top present but edit_alert_button_container
    // absent, id last took that container's value. The message names it, and location_view and
    // save_button are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
