/*
 * Holds typed references to the settings detail layout, whose root is a LinearLayout, along with a
 * LinearLayout, a ConstraintLayout and an ImageView under it. bind resolves the three children by
 * id in field order and builds the binding only when all of them exist; otherwise it throws,
 * naming the first missing id. Both inflate overloads route through bind.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elletec.buienradar.AppResources;

public final class FragmentSettingsDetailBinding implements ViewBinding {
  /**
   * Typed LinearLayout, so bind casts the root to LinearLayout and getRoot returns that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final ConstraintLayout settingsDetailToolbar;

  @NonNull
  public final ImageView settingsDetailToolbarActionBack;

  /**
   * Private; bind calls it only after all three lookups succeed.
   */
  private FragmentSettingsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonContainer, @NonNull ConstraintLayout settingsDetailToolbar,
      @NonNull ImageView settingsDetailToolbarActionBack) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.settingsDetailToolbar = settingsDetailToolbar;
    this.settingsDetailToolbarActionBack = settingsDetailToolbarActionBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = AppResources.id.button_container;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = AppResources.id.settings_detail_toolbar;
      ConstraintLayout settingsDetailToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingsDetailToolbar == null) {
        break missingId;
      }

      // Worked case: if button_container and settings_detail_toolbar are present but this id is
      // absent, the break leaves id set here and the message names
      // settings_detail_toolbar_action_back.
      id = AppResources.id.settings_detail_toolbar_action_back;
      ImageView settingsDetailToolbarActionBack = ViewBindings.findChildViewById(rootView, id);
      if (settingsDetailToolbarActionBack == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here, after all
      // children were found.
      return new FragmentSettingsDetailBinding((LinearLayout) rootView, buttonContainer,
          settingsDetailToolbar, settingsDetailToolbarActionBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentSettingsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. It must be non-null when attachToParent is true,
    // since addView is called on it.
    View root = inflater.inflate(AppResources.layout.fragment_settings_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
