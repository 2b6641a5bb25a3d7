/*
 * Holds typed references to every view of the item_weerzine_article_section card. These are a
 * title bar with three text views and two dividers, plus four ComposeView slots for article
 * content. Both inflate overloads produce the root view and pass it to bind. bind requires all ten
 * children, checks them one after another, and returns a holder only when every one is present.
 * Otherwise it throws, naming the first one missing. Code that uses the holder fills the
 * ComposeView slots and text fields; this class only locates the views and stores them.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elletec.buienradar.AppResources;

public final class ItemWeerzineArticleSectionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout bar;

  @NonNull
  public final View barHorizontalDivider;

  @NonNull
  public final TextView barMainTitle;

  @NonNull
  public final TextView barMeer;

  @NonNull
  public final TextView barTitle;

  @NonNull
  public final View barVerticalDivider;

  @NonNull
  public final ComposeView bigArticle1;

  @NonNull
  public final ComposeView bigArticle2;

  @NonNull
  public final ComposeView smallArticle;

  @NonNull
  public final ComposeView smallArticle2;

  private ItemWeerzineArticleSectionBinding(@NonNull CardView rootView,
      @NonNull LinearLayout bar, @NonNull View barHorizontalDivider,
      @NonNull TextView barMainTitle, @NonNull TextView barMeer, @NonNull TextView barTitle,
      @NonNull View barVerticalDivider, @NonNull ComposeView bigArticle1,
      @NonNull ComposeView bigArticle2, @NonNull ComposeView smallArticle,
      @NonNull ComposeView smallArticle2) {
    this.rootView = rootView;
    this.bar = bar;
    this.barHorizontalDivider = barHorizontalDivider;
    this.barMainTitle = barMainTitle;
    this.barMeer = barMeer;
    this.barTitle = barTitle;
    this.barVerticalDivider = barVerticalDivider;
    this.bigArticle1 = bigArticle1;
    this.bigArticle2 = bigArticle2;
    this.smallArticle = smallArticle;
    this.smallArticle2 = smallArticle2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeerzineArticleSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeerzineArticleSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but the root is added to it only when
    // attachToParent is true. In that case parent must be non-null for addView.
    View root = inflater.inflate(AppResources.layout.item_weerzine_article_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeerzineArticleSectionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // The ten lookups run in the order written, and the first null exits the block. For example,
    // if bar through bar_vertical_divider are all found but big_article_1 is missing, id holds
    // big_article_1 and the error names it, even if later slots are missing too.
    missingId: {
      id = AppResources.id.bar;
      LinearLayout bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      // The dividers are looked up as plain View, so any view type with this id is accepted; only
      // its presence is checked.
      id = AppResources.id.bar_horizontal_divider;
      View barHorizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (barHorizontalDivider == null) {
        break missingId;
      }

      id = AppResources.id.bar_main_title;
      TextView barMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (barMainTitle == null) {
        break missingId;
      }

      id = AppResources.id.bar_meer;
      TextView barMeer = ViewBindings.findChildViewById(rootView, id);
      if (barMeer == null) {
        break missingId;
      }

      id = AppResources.id.bar_title;
      TextView barTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTitle == null) {
        break missingId;
      }

      id = AppResources.id.bar_vertical_divider;
      View barVerticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (barVerticalDivider == null) {
        break missingId;
      }

      // The ComposeView variable type requires each article slot in the layout to be a
      // ComposeView. The library call casts its result to that type, so a different class with
      // this id fails with a ClassCastException.
      id = AppResources.id.big_article_1;
      ComposeView bigArticle1 = ViewBindings.findChildViewById(rootView, id);
      if (bigArticle1 == null) {
        break missingId;
      }

      id = AppResources.id.big_article_2;
      ComposeView bigArticle2 = ViewBindings.findChildViewById(rootView, id);
      if (bigArticle2 == null) {
        break missingId;
      }

      id = AppResources.id.small_article;
      ComposeView smallArticle = ViewBindings.findChildViewById(rootView, id);
      if (smallArticle == null) {
        break missingId;
      }

      id = AppResources.id.small_article_2;
      ComposeView smallArticle2 = ViewBindings.findChildViewById(rootView, id);
      if (smallArticle2 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView.
      return new ItemWeerzineArticleSectionBinding((CardView) rootView, bar, barHorizontalDivider,
          barMainTitle, barMeer, barTitle, barVerticalDivider, bigArticle1, bigArticle2,
          smallArticle, smallArticle2);
    }
    // Reached only through a break, so id holds the resource id of the missing view, and
    // getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
