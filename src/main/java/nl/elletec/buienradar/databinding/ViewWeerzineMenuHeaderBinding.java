/*
 * Binds the weerzine menu header: two ImageViews for the back and burger buttons and two
 * TextViews, under a ConstraintLayout root that is also exposed as weerzineMenuHeader. inflate
 * inflates the layout detached, optionally adds it to parent, and calls bind. bind finds each
 * child id in turn and throws, naming the first one that is missing.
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

import nl.elletec.buienradar.R;

public final class ViewWeerzineMenuHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButtonWeerzine;

  @NonNull
  public final ImageView weerzineBurgerButton;

  @NonNull
  public final TextView weerzineHeaderTitle;

  @NonNull
  public final TextView weerzineHeaderWeerText;

  /**
   * The same object as rootView, obtained by casting the root.
   */
  @NonNull
  public final ConstraintLayout weerzineMenuHeader;

  private ViewWeerzineMenuHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButtonWeerzine, @NonNull ImageView weerzineBurgerButton,
      @NonNull TextView weerzineHeaderTitle, @NonNull TextView weerzineHeaderWeerText,
      @NonNull ConstraintLayout weerzineMenuHeader) {
    this.rootView = rootView;
    this.backButtonWeerzine = backButtonWeerzine;
    this.weerzineBurgerButton = weerzineBurgerButton;
    this.weerzineHeaderTitle = weerzineHeaderTitle;
    this.weerzineHeaderWeerText = weerzineHeaderWeerText;
    this.weerzineMenuHeader = weerzineMenuHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWeerzineMenuHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWeerzineMenuHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens below when requested, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.view_weerzine_menu_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWeerzineMenuHeaderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the labeled block and is reported by its resource name.
    int id;
    // Four lookups run in order; for example, if only weerzine_header_title is absent, the two
    // ImageViews are found and the message names weerzine_header_title.
    missingId: {
      id = R.id.back_button_weerzine;
      ImageView backButtonWeerzine = ViewBindings.findChildViewById(rootView, id);
      if (backButtonWeerzine == null) {
        break missingId;
      }

      id = R.id.weerzine_burger_button;
      ImageView weerzineBurgerButton = ViewBindings.findChildViewById(rootView, id);
      if (weerzineBurgerButton == null) {
        break missingId;
      }

      id = R.id.weerzine_header_title;
      TextView weerzineHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (weerzineHeaderTitle == null) {
        break missingId;
      }

      id = R.id.weerzine_header_weer_text;
      TextView weerzineHeaderWeerText = ViewBindings.findChildViewById(rootView, id);
      if (weerzineHeaderWeerText == null) {
        break missingId;
      }

      // The cast runs only after all four children are found, so a root of another class throws
      // ClassCastException rather than the missing-view exception.
      ConstraintLayout weerzineMenuHeader = (ConstraintLayout) rootView;

      return new ViewWeerzineMenuHeaderBinding((ConstraintLayout) rootView, backButtonWeerzine,
          weerzineBurgerButton, weerzineHeaderTitle, weerzineHeaderWeerText, weerzineMenuHeader);
    }
    // Resolves the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
