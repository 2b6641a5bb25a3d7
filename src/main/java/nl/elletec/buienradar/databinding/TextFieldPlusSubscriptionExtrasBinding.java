/*
 * Binds the text_field_plus_subscription_extras layout, a MaterialCardView root around an
 * EditText. bind first requires the text_field child, then exposes the root card twice: as the
 * root and as textFieldContainer.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import nl.elletec.buienradar.R;

public final class TextFieldPlusSubscriptionExtrasBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final EditText textField;

  /**
   * Same object as rootView; bind assigns the root card to both.
   */
  @NonNull
  public final MaterialCardView textFieldContainer;

  private TextFieldPlusSubscriptionExtrasBinding(@NonNull MaterialCardView rootView,
      @NonNull EditText textField, @NonNull MaterialCardView textFieldContainer) {
    this.rootView = rootView;
    this.textField = textField;
    this.textFieldContainer = textFieldContainer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextFieldPlusSubscriptionExtrasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextFieldPlusSubscriptionExtrasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root, not the parent, comes back; attachToParent true then
    // adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.text_field_plus_subscription_extras, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextFieldPlusSubscriptionExtrasBinding bind(@NonNull View rootView) {
    // Only one child is required, so a single check throws, naming text_field, when it is absent.
    EditText textField = rootView.findViewById(R.id.text_field);
    if (textField == null) {
      String missingId = rootView.getResources().getResourceName(R.id.text_field);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root card is cast without a check, so a root of another type fails here before any
    // binding is built.
    MaterialCardView textFieldContainer = (MaterialCardView) rootView;

    return new TextFieldPlusSubscriptionExtrasBinding((MaterialCardView) rootView, textField,
        textFieldContainer);
  }
}
