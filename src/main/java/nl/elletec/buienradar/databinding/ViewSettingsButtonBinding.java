/*
 * Gives typed access to the settings_button_title view of the view_settings_button layout, whose
 * views are inflated straight into a caller-supplied parent. inflate requires that parent,
 * inflates into it, and then binds the parent itself. As a result, the binding's root is the
 * parent rather than a newly created view.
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

public final class ViewSettingsButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView settingsButtonTitle;

  private ViewSettingsButtonBinding(@NonNull View rootView,
      @NonNull TextView settingsButtonTitle) {
    this.rootView = rootView;
    this.settingsButtonTitle = settingsButtonTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSettingsButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check is explicit because the layout is added to parent and parent becomes the root; a
    // null parent would leave nothing to bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_settings_button, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSettingsButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.settings_button_title;
      TextView settingsButtonTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsButtonTitle == null) {
        break missingId;
      }

      // rootView stays a plain View, with no cast, because it is whatever parent or view the
      // caller passed in.
      return new ViewSettingsButtonBinding(rootView, settingsButtonTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
