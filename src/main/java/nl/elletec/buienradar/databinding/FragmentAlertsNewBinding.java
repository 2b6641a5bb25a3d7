/*
 * Gives typed access to the alert editing screen: a ConstraintLayout root with twenty-two required
 * views. These include a loader, a scrolling box, save and delete controls, a partner block, a
 * br_plus block and four custom alert views for location, pause, fixed time and time range. The
 * inflate overloads create the tree and hand it to bind. bind resolves every child by id in
 * alphabetical id order and builds the binding only if none is missing; the first absent id aborts
 * with a NullPointerException that names it.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elletec.buienradar.R;
import nl.elletec.buienradar.ui.alerts.edit.views.AlertFixedTimeView;
import nl.elletec.buienradar.ui.alerts.edit.views.AlertLocationView;
import nl.elletec.buienradar.ui.alerts.edit.views.AlertPauseView;
import nl.elletec.buienradar.ui.alerts.edit.views.AlertRangedTimeView;

public final class FragmentAlertsNewBinding implements ViewBinding {
  /**
   * The root is kept private and exposed only through getRoot, which returns the same
   * ConstraintLayout that bind received.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every field below is non-null once a binding exists, because the constructor is private and
   * bind calls it only after all lookups pass.
   */
  @NonNull
  public final ProgressBar alertEditLoader;

  @NonNull
  public final ImageView alertKindImage;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final LinearLayout boxParent;

  @NonNull
  public final ScrollView boxScrollParent;

  @NonNull
  public final TextView boxTitle;

  @NonNull
  public final ConstraintLayout boxTop;

  @NonNull
  public final TextView brPlusBuy;

  @NonNull
  public final TextView brPlusDescription;

  @NonNull
  public final ConstraintLayout brPlusRoot;

  @NonNull
  public final TextView brPlusTitle;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final LinearLayout editAlertButtonContainer;

  /**
   * The four custom view types are cast to at assignment, so a layout entry of another class with
   * the same id throws ClassCastException instead of being reported as missing.
   */
  @NonNull
  public final AlertLocationView locationView;

  @NonNull
  public final LinearLayout partnerDealView;

  @NonNull
  public final ImageView partnerLogo;

  @NonNull
  public final TextView partnerText;

  @NonNull
  public final AlertPauseView pauseView;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final AlertFixedTimeView timeFixedView;

  @NonNull
  public final AlertRangedTimeView timeRangeView;

  /**
   * Private, so the only way in is through bind, which checks every argument first; the arguments
   * follow field order, root first.
   */
  private FragmentAlertsNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar alertEditLoader, @NonNull ImageView alertKindImage,
      @NonNull ImageView backButton, @NonNull LinearLayout boxParent,
      @NonNull ScrollView boxScrollParent, @NonNull TextView boxTitle,
      @NonNull ConstraintLayout boxTop, @NonNull TextView brPlusBuy,
      @NonNull TextView brPlusDescription, @NonNull ConstraintLayout brPlusRoot,
      @NonNull TextView brPlusTitle, @NonNull TextView deleteButton, @NonNull TextView description,
      @NonNull LinearLayout editAlertButtonContainer, @NonNull AlertLocationView locationView,
      @NonNull LinearLayout partnerDealView, @NonNull ImageView partnerLogo,
      @NonNull TextView partnerText, @NonNull AlertPauseView pauseView,
      @NonNull TextView saveButton, @NonNull AlertFixedTimeView timeFixedView,
      @NonNull AlertRangedTimeView timeRangeView) {
    this.rootView = rootView;
    this.alertEditLoader = alertEditLoader;
    this.alertKindImage = alertKindImage;
    this.backButton = backButton;
    this.boxParent = boxParent;
    this.boxScrollParent = boxScrollParent;
    this.boxTitle = boxTitle;
    this.boxTop = boxTop;
    this.brPlusBuy = brPlusBuy;
    this.brPlusDescription = brPlusDescription;
    this.brPlusRoot = brPlusRoot;
    this.brPlusTitle = brPlusTitle;
    this.deleteButton = deleteButton;
    this.description = description;
    this.editAlertButtonContainer = editAlertButtonContainer;
    this.locationView = locationView;
    this.partnerDealView = partnerDealView;
    this.partnerLogo = partnerLogo;
    this.partnerText = partnerText;
    this.pauseView = pauseView;
    this.saveButton = saveButton;
    this.timeFixedView = timeFixedView;
    this.timeRangeView = timeRangeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent-derived layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attach is forced to
    // false so inflate returns the root view; attaching is then done explicitly.
    View root = inflater.inflate(R.layout.fragment_alerts_new, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated root that holds all twenty-two ids, not only one made by inflate
   * above.
   */
  @NonNull
  public static FragmentAlertsNewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The search stops at the first gap: if both back_button and save_button were missing, only
      // back_button would be named, and save_button would show up only after that is fixed.
      id = R.id.alert_edit_loader;
      ProgressBar alertEditLoader = ViewBindings.findChildViewById(rootView, id);
      if (alertEditLoader == null) {
        break missingId;
      }

      id = R.id.alert_kind_image;
      ImageView alertKindImage = ViewBindings.findChildViewById(rootView, id);
      if (alertKindImage == null) {
        break missingId;
      }

      id = R.id.back_button;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.box_parent;
      LinearLayout boxParent = ViewBindings.findChildViewById(rootView, id);
      if (boxParent == null) {
        break missingId;
      }

      // Nested containers such as box_scroll_parent are still found, because each lookup descends
      // below the root's direct children into their subtrees.
      id = R.id.box_scroll_parent;
      ScrollView boxScrollParent = ViewBindings.findChildViewById(rootView, id);
      if (boxScrollParent == null) {
        break missingId;
      }

      id = R.id.box_title;
      TextView boxTitle = ViewBindings.findChildViewById(rootView, id);
      if (boxTitle == null) {
        break missingId;
      }

      id = R.id.box_top;
      ConstraintLayout boxTop = ViewBindings.findChildViewById(rootView, id);
      if (boxTop == null) {
        break missingId;
      }

      id = R.id.br_plus_buy;
      TextView brPlusBuy = ViewBindings.findChildViewById(rootView, id);
      if (brPlusBuy == null) {
        break missingId;
      }

      id = R.id.br_plus_description;
      TextView brPlusDescription = ViewBindings.findChildViewById(rootView, id);
      if (brPlusDescription == null) {
        break missingId;
      }

      id = R.id.br_plus_root;
      ConstraintLayout brPlusRoot = ViewBindings.findChildViewById(rootView, id);
      if (brPlusRoot == null) {
        break missingId;
      }

      id = R.id.br_plus_title;
      TextView brPlusTitle = ViewBindings.findChildViewById(rootView, id);
      if (brPlusTitle == null) {
        break missingId;
      }

      id = R.id.delete_button;
      TextView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      // The id is the plain name description; if the tree held two views with this id, whichever
      // the search meets first would be bound.
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.edit_alert_button_container;
      LinearLayout editAlertButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (editAlertButtonContainer == null) {
        break missingId;
      }

      id = R.id.location_view;
      AlertLocationView locationView = ViewBindings.findChildViewById(rootView, id);
      if (locationView == null) {
        break missingId;
      }

      id = R.id.partner_deal_view;
      LinearLayout partnerDealView = ViewBindings.findChildViewById(rootView, id);
      if (partnerDealView == null) {
        break missingId;
      }

      id = R.id.partner_logo;
      ImageView partnerLogo = ViewBindings.findChildViewById(rootView, id);
      if (partnerLogo == null) {
        break missingId;
      }

      id = R.id.partner_text;
      TextView partnerText = ViewBindings.findChildViewById(rootView, id);
      if (partnerText == null) {
        break missingId;
      }

      id = R.id.pause_view;
      AlertPauseView pauseView = ViewBindings.findChildViewById(rootView, id);
      if (pauseView == null) {
        break missingId;
      }

      id = R.id.save_button;
      TextView saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      // Both time views are required together; a layout that keeps only one of them fails here or
      // at time_range_view.
      id = R.id.time_fixed_view;
      AlertFixedTimeView timeFixedView = ViewBindings.findChildViewById(rootView, id);
      if (timeFixedView == null) {
        break missingId;
      }

      id = R.id.time_range_view;
      AlertRangedTimeView timeRangeView = ViewBindings.findChildViewById(rootView, id);
      if (timeRangeView == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned non-null; the root must also be a
      // ConstraintLayout, or the cast throws.
      return new FragmentAlertsNewBinding((ConstraintLayout) rootView, alertEditLoader,
          alertKindImage, backButton, boxParent, boxScrollParent, boxTitle, boxTop, brPlusBuy,
          brPlusDescription, brPlusRoot, brPlusTitle, deleteButton, description,
          editAlertButtonContainer, locationView, partnerDealView, partnerLogo, partnerText,
          pauseView, saveButton, timeFixedView, timeRangeView);
    }
    // id still holds the failed lookup, for example R.id.pause_view if that view was the first
    // absent one, and its resource name replaces the bare integer in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
