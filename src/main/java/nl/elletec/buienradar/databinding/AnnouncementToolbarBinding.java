/*
 * Gives typed access to an announcement toolbar layout whose root is itself the toolbar container,
 * plus its back button image and title text. inflate creates the views from the layout resource
 * and passes the root to bind. bind checks the two child ids and either builds the binding or
 * throws, naming the absent id.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elletec.buienradar.AppResources;

/**
 * A view binding class. See ViewBinding for more information.
 */
public final class AnnouncementToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind fills both from the root, so there is no lookup for this field
   * and it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout announcementToolbar;

  @NonNull
  public final ImageView announcementToolbarActionBack;

  @NonNull
  public final TextView announcementToolbarTitle;

  private AnnouncementToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout announcementToolbar,
      @NonNull ImageView announcementToolbarActionBack,
      @NonNull TextView announcementToolbarTitle) {
    this.rootView = rootView;
    this.announcementToolbar = announcementToolbar;
    this.announcementToolbarActionBack = announcementToolbarActionBack;
    this.announcementToolbarTitle = announcementToolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnnouncementToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is left detached, and the caller must add it to a view
    // tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnnouncementToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding the root by hand keeps the returned root
    // the toolbar itself rather than the parent; a true flag needs a non-null parent.
    View root = inflater.inflate(AppResources.layout.announcement_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnnouncementToolbarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // findChildViewById searches only beneath the root, so the root is cast rather than looked
      // up; a root of another type throws ClassCastException here, before any id check.
      ConstraintLayout announcementToolbar = (ConstraintLayout) rootView;

      id = AppResources.id.announcement_toolbar_action_back;
      ImageView announcementToolbarActionBack = ViewBindings.findChildViewById(rootView, id);
      if (announcementToolbarActionBack == null) {
        break missingId;
      }

      id = AppResources.id.announcement_toolbar_title;
      TextView announcementToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (announcementToolbarTitle == null) {
        break missingId;
      }

      return new AnnouncementToolbarBinding((ConstraintLayout) rootView, announcementToolbar,
          announcementToolbarActionBack, announcementToolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
