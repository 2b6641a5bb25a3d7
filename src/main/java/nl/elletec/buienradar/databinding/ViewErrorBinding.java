/*
 * Binds the view_error layout: a message text plus a retry group made of a LinearLayout, an icon
 * and a text, all under a ConstraintLayout root. inflate creates the view and hands it to bind,
 * which finds the four children by id in order and builds the binding only when every one is
 * present. Otherwise it throws, naming the first missing one.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import nl.elletec.buienradar.R;

public final class ViewErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorViewMessage;

  @NonNull
  public final ImageView errorViewRetryIcon;

  @NonNull
  public final LinearLayout errorViewRetryLayout;

  @NonNull
  public final TextView errorViewRetryText;

  private ViewErrorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView errorViewMessage,
      @NonNull ImageView errorViewRetryIcon, @NonNull LinearLayout errorViewRetryLayout,
      @NonNull TextView errorViewRetryText) {
    this.rootView = rootView;
    this.errorViewMessage = errorViewMessage;
    this.errorViewRetryIcon = errorViewRetryIcon;
    this.errorViewRetryLayout = errorViewRetryLayout;
    this.errorViewRetryText = errorViewRetryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards keeps the returned view as the layout root, which
    // bind casts; with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.view_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErrorBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds that view's id for the error message.
    int id;
    // id is reassigned before each lookup so that, after a break, it names the failed view. Order
    // matters: if the retry icon and the retry text are both absent, the error reports
    // error_view_retry_icon.
    missingId: {
      id = R.id.error_view_message;
      TextView errorViewMessage = rootView.findViewById(id);
      if (errorViewMessage == null) {
        break missingId;
      }

      id = R.id.error_view_retry_icon;
      ImageView errorViewRetryIcon = rootView.findViewById(id);
      if (errorViewRetryIcon == null) {
        break missingId;
      }

      id = R.id.error_view_retry_layout;
      LinearLayout errorViewRetryLayout = rootView.findViewById(id);
      if (errorViewRetryLayout == null) {
        break missingId;
      }

      id = R.id.error_view_retry_text;
      TextView errorViewRetryText = rootView.findViewById(id);
      if (errorViewRetryText == null) {
        break missingId;
      }

      // Requires the inflated root to be a ConstraintLayout, since the cast is unchecked.
      return new ViewErrorBinding((ConstraintLayout) rootView, errorViewMessage, errorViewRetryIcon, errorViewRetryLayout, errorViewRetryText);
    }
    // Reached only through a break; the id is resolved to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
