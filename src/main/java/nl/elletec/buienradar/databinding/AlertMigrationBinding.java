/*
 * Binds the migration dialog layout: a LinearLayout root holding a title, a subtitle, an image
 * button and two text views. The inflate overloads produce the tree, and bind resolves the five
 * children by id. It fails fast on the first missing id, so the public fields are never null once
 * a binding exists.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elletec.buienradar.R;

public final class AlertMigrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView migrationButton;

  @NonNull
  public final ImageButton migrationImage;

  @NonNull
  public final TextView migrationOkeButton;

  @NonNull
  public final TextView migrationSubtitle;

  @NonNull
  public final TextView migrationTitle;

  private AlertMigrationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView migrationButton, @NonNull ImageButton migrationImage,
      @NonNull TextView migrationOkeButton, @NonNull TextView migrationSubtitle,
      @NonNull TextView migrationTitle) {
    this.rootView = rootView;
    this.migrationButton = migrationButton;
    this.migrationImage = migrationImage;
    this.migrationOkeButton = migrationOkeButton;
    this.migrationSubtitle = migrationSubtitle;
    this.migrationTitle = migrationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertMigrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertMigrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.alert_migration, parent, false);
    // The inflater gets the parent for layout params but never attaches, so root is always the
    // LinearLayout; attaching, when asked for, happens here and needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertMigrationBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The five lookups run in field order; for example, with migration_image and migration_title
      // both absent, the message names migration_image because the search stops at the first gap.
      id = R.id.migration_button;
      TextView migrationButton = ViewBindings.findChildViewById(rootView, id);
      if (migrationButton == null) {
        break missingId;
      }

      id = R.id.migration_image;
      ImageButton migrationImage = ViewBindings.findChildViewById(rootView, id);
      if (migrationImage == null) {
        break missingId;
      }

      id = R.id.migration_oke_button;
      TextView migrationOkeButton = ViewBindings.findChildViewById(rootView, id);
      if (migrationOkeButton == null) {
        break missingId;
      }

      id = R.id.migration_subtitle;
      TextView migrationSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (migrationSubtitle == null) {
        break missingId;
      }

      id = R.id.migration_title;
      TextView migrationTitle = ViewBindings.findChildViewById(rootView, id);
      if (migrationTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException even though
      // every child was found.
      return new AlertMigrationBinding((LinearLayout) rootView, migrationButton, migrationImage,
          migrationOkeButton, migrationSubtitle, migrationTitle);
    }
    // id is left at the failed lookup, and its resource name makes the message readable instead of
    // showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
