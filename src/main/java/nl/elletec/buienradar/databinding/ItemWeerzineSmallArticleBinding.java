/*
 * Binds the item_weerzine_small_article layout to typed fields: a bottom separator, an inner
 * LinearLayout container, a thumbnail and a title, under a LinearLayout root. The inflate
 * overloads create the view and pass it to bind, which finds the four children by id and builds
 * the binding only when all of them exist. An absent child ends binding with an exception naming
 * it.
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
import androidx.viewbinding.ViewBinding;

import nl.elletec.buienradar.R;

public final class ItemWeerzineSmallArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View smallArticleBottomSeparator;

  @NonNull
  public final LinearLayout smallArticleContainer;

  @NonNull
  public final ImageView smallArticleThumbnail;

  @NonNull
  public final TextView smallArticleTitle;

  private ItemWeerzineSmallArticleBinding(@NonNull LinearLayout rootView,
      @NonNull View smallArticleBottomSeparator, @NonNull LinearLayout smallArticleContainer,
      @NonNull ImageView smallArticleThumbnail, @NonNull TextView smallArticleTitle) {
    this.rootView = rootView;
    this.smallArticleBottomSeparator = smallArticleBottomSeparator;
    this.smallArticleContainer = smallArticleContainer;
    this.smallArticleThumbnail = smallArticleThumbnail;
    this.smallArticleTitle = smallArticleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeerzineSmallArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeerzineSmallArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; adding the view afterwards keeps root as the
    // inflated layout rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.item_weerzine_small_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeerzineSmallArticleBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds that view's id for the error message.
    int id;
    // Lookups run separator, container, thumbnail, title, with id set before each, so a break
    // leaves the first missing id. If only the title is absent, the first three succeed and the
    // message names small_article_title.
    missingId: {
      id = R.id.small_article_bottom_separator;
      View smallArticleBottomSeparator = rootView.findViewById(id);
      if (smallArticleBottomSeparator == null) {
        break missingId;
      }

      id = R.id.small_article_container;
      LinearLayout smallArticleContainer = rootView.findViewById(id);
      if (smallArticleContainer == null) {
        break missingId;
      }

      id = R.id.small_article_thumbnail;
      ImageView smallArticleThumbnail = rootView.findViewById(id);
      if (smallArticleThumbnail == null) {
        break missingId;
      }

      id = R.id.small_article_title;
      TextView smallArticleTitle = rootView.findViewById(id);
      if (smallArticleTitle == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's root to be a LinearLayout.
      return new ItemWeerzineSmallArticleBinding((LinearLayout) rootView, smallArticleBottomSeparator, smallArticleContainer, smallArticleThumbnail,
          smallArticleTitle);
    }
    // getResourceName maps the numeric id back to its resource name so the NullPointerException
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
