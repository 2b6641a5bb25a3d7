/*
 * Binds the item_weerzine_big_article layout to typed fields: a divider, a partner image, a
 * read-more text, a thumbnail and a title under a ConstraintLayout root. inflate creates the
 * layout and hands its root to bind, which looks up each child by id in a fixed order and stops at
 * the first one absent. A binding only exists once all five children are found, so its fields can
 * be used without null checks.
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

import nl.elletec.buienradar.R;

public final class ItemWeerzineBigArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View articleHorizontalDivider;

  @NonNull
  public final ImageView articlePartner;

  @NonNull
  public final TextView articleReadmore;

  @NonNull
  public final ImageView articleThumbnail;

  @NonNull
  public final TextView articleTitle;

  private ItemWeerzineBigArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull View articleHorizontalDivider, @NonNull ImageView articlePartner,
      @NonNull TextView articleReadmore, @NonNull ImageView articleThumbnail,
      @NonNull TextView articleTitle) {
    this.rootView = rootView;
    this.articleHorizontalDivider = articleHorizontalDivider;
    this.articlePartner = articlePartner;
    this.articleReadmore = articleReadmore;
    this.articleThumbnail = articleThumbnail;
    this.articleTitle = articleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeerzineBigArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeerzineBigArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; passing true here would make the inflater
    // return the parent rather than the layout root that bind needs.
    View root = inflater.inflate(R.layout.item_weerzine_big_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeerzineBigArticleBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds that view's id for the error message.
    int id;
    // Each lookup records its id before searching, so a break out of this block leaves id on the
    // first missing view. For example, with the partner image and the title both absent, the
    // message carries the name of article_partner, since it is checked earlier.
    missingId: {
      id = R.id.article_horizontal_divider;
      View articleHorizontalDivider = rootView.findViewById(id);
      if (articleHorizontalDivider == null) {
        break missingId;
      }

      id = R.id.article_partner;
      ImageView articlePartner = rootView.findViewById(id);
      if (articlePartner == null) {
        break missingId;
      }

      id = R.id.article_readmore;
      TextView articleReadmore = rootView.findViewById(id);
      if (articleReadmore == null) {
        break missingId;
      }

      id = R.id.article_thumbnail;
      ImageView articleThumbnail = rootView.findViewById(id);
      if (articleThumbnail == null) {
        break missingId;
      }

      id = R.id.article_title;
      TextView articleTitle = rootView.findViewById(id);
      if (articleTitle == null) {
        break missingId;
      }

      // The root is cast without a check, so bind needs a ConstraintLayout root.
      return new ItemWeerzineBigArticleBinding((ConstraintLayout) rootView,
          articleHorizontalDivider, articlePartner, articleReadmore, articleThumbnail,
          articleTitle);
    }
    // Reached only via a break; the numeric id is turned into its resource name so the exception
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
