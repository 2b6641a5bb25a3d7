/*
 * Gives typed access to the web screen's layout: a toolbar row with a back image and a WebView,
 * all under a ConstraintLayout root. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up each child by id in a fixed order. It either builds the binding or throws
 * with the name of the first id it could not find.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elletec.buienradar.AppResources;

public final class FragmentWebBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout webToolbar;

  @NonNull
  public final ImageView webToolbarActionBack;

  @NonNull
  public final WebView webView;

  private FragmentWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout webToolbar, @NonNull ImageView webToolbarActionBack,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.webToolbar = webToolbar;
    this.webToolbarActionBack = webToolbarActionBack;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params for the root element.
    // Its layout_ attributes therefore do not become params until a caller adds getRoot()
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView still lets the parent supply layout
    // params. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(AppResources.layout.fragment_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = AppResources.id.web_toolbar;
      LinearLayout webToolbar = ViewBindings.findChildViewById(rootView, id);
      if (webToolbar == null) {
        break missingId;
      }

      id = AppResources.id.web_toolbar_action_back;
      ImageView webToolbarActionBack = ViewBindings.findChildViewById(rootView, id);
      if (webToolbarActionBack == null) {
        break missingId;
      }

      id = AppResources.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // This line is reached only after all three lookups succeed. The root passed to bind must be
      // a ConstraintLayout, or this cast throws ClassCastException.
      return new FragmentWebBinding((ConstraintLayout) rootView, webToolbar, webToolbarActionBack,
          webView);
    }
    // Here id still holds the value set just before the failed lookup. For example, if web_toolbar
    // is found but web_toolbar_action_back is not, the message carries the resource name of
    // web_toolbar_action_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
