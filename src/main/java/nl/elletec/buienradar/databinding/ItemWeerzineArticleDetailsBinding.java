/*
 * Binds one article-details item: a LinearLayout root with a body TextView and a separator view
 * above it. inflate builds R.layout.item_weerzine_article_details and passes its root to bind.
 * bind requires both views and throws NullPointerException naming the first missing ID.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.elletec.buienradar.R;

public final class ItemWeerzineArticleDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView articleText;

  /**
   * Typed as a plain View: only its presence and visibility are reachable through the binding, not
   * any widget-specific API.
   */
  @NonNull
  public final View topSeparator;

  private ItemWeerzineArticleDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView articleText, @NonNull View topSeparator) {
    this.rootView = rootView;
    this.articleText = articleText;
    this.topSeparator = topSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeerzineArticleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeerzineArticleDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent but does not attach, so bind works on the item's own
    // LinearLayout root. A true attachToParent with a null parent would fail in addView.
    View root = inflater.inflate(R.layout.item_weerzine_article_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeerzineArticleDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // article_text is checked before top_separator, so when both are missing the message names
    // R.id.article_text.
    missingId: {
      id = R.id.article_text;
      TextView articleText = rootView.findViewById(id);
      if (articleText == null) {
        break missingId;
      }

      id = R.id.top_separator;
      View topSeparator = rootView.findViewById(id);
      if (topSeparator == null) {
        break missingId;
      }

      // Casting requires the layout root to be a LinearLayout, which getRoot then exposes with
      // that type.
      return new ItemWeerzineArticleDetailsBinding((LinearLayout) rootView, articleText,
          topSeparator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
