/*
 * Holds typed references to the views of the item_weerzine_error layout: two containers, a generic
 * one and a header one, and five text views for title, messages and two retry actions. Both
 * inflate overloads end in bind, which looks for each container and text view in turn. If all
 * seven are present, bind returns the holder, with the FrameLayout root kept for getRoot.
 * Otherwise it throws, naming the first absent id. Both containers are required, so the layout
 * must always include both of them, even if callers show only one at a time.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elletec.buienradar.AppResources;

public final class ItemWeerzineErrorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout genericRoot;

  @NonNull
  public final LinearLayout headerRoot;

  @NonNull
  public final TextView weerzineErrorRetry;

  @NonNull
  public final TextView weerzineErrorText;

  @NonNull
  public final TextView weerzineErrorTitle;

  @NonNull
  public final TextView weerzineErrorWeerText;

  @NonNull
  public final TextView weerzineHeaderErrorRetry;

  private ItemWeerzineErrorBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout genericRoot, @NonNull LinearLayout headerRoot,
      @NonNull TextView weerzineErrorRetry, @NonNull TextView weerzineErrorText,
      @NonNull TextView weerzineErrorTitle, @NonNull TextView weerzineErrorWeerText,
      @NonNull TextView weerzineHeaderErrorRetry) {
    this.rootView = rootView;
    this.genericRoot = genericRoot;
    this.headerRoot = headerRoot;
    this.weerzineErrorRetry = weerzineErrorRetry;
    this.weerzineErrorText = weerzineErrorText;
    this.weerzineErrorTitle = weerzineErrorTitle;
    this.weerzineErrorWeerText = weerzineErrorWeerText;
    this.weerzineHeaderErrorRetry = weerzineHeaderErrorRetry;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeerzineErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeerzineErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but attachment is left to the check
    // below. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(AppResources.layout.item_weerzine_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeerzineErrorBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Lookups run in the order written, and the first missing one breaks out. For example, if
    // generic_root and header_root exist but weerzine_error_retry does not, id is left at
    // weerzine_error_retry and the exception names it.
    missingId: {
      id = AppResources.id.generic_root;
      ConstraintLayout genericRoot = ViewBindings.findChildViewById(rootView, id);
      if (genericRoot == null) {
        break missingId;
      }

      // Like generic_root above, header_root must be present for bind to succeed.
      id = AppResources.id.header_root;
      LinearLayout headerRoot = ViewBindings.findChildViewById(rootView, id);
      if (headerRoot == null) {
        break missingId;
      }

      id = AppResources.id.weerzine_error_retry;
      TextView weerzineErrorRetry = ViewBindings.findChildViewById(rootView, id);
      if (weerzineErrorRetry == null) {
        break missingId;
      }

      id = AppResources.id.weerzine_error_text;
      TextView weerzineErrorText = ViewBindings.findChildViewById(rootView, id);
      if (weerzineErrorText == null) {
        break missingId;
      }

      id = AppResources.id.weerzine_error_title;
      TextView weerzineErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (weerzineErrorTitle == null) {
        break missingId;
      }

      id = AppResources.id.weerzine_error_weer_text;
      TextView weerzineErrorWeerText = ViewBindings.findChildViewById(rootView, id);
      if (weerzineErrorWeerText == null) {
        break missingId;
      }

      id = AppResources.id.weerzine_header_error_retry;
      TextView weerzineHeaderErrorRetry = ViewBindings.findChildViewById(rootView, id);
      if (weerzineHeaderErrorRetry == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout. Any other root fails with a
      // ClassCastException instead of the missing-view error.
      return new ItemWeerzineErrorBinding((FrameLayout) rootView, genericRoot, headerRoot,
          weerzineErrorRetry, weerzineErrorText, weerzineErrorTitle, weerzineErrorWeerText,
          weerzineHeaderErrorRetry);
    }
    // Only a break reaches this point. Because id was set before each search, the resource name in
    // the message is always that of the view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
