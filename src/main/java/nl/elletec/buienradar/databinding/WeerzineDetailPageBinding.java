/*
 * Gives typed access to the views of the weerzine_detail_page layout: the root ConstraintLayout,
 * the date, intro, body and header text views, the header image and the start and end guidelines.
 * Callers either inflate the layout through one of the inflate overloads or pass an already
 * inflated view to bind, and every path ends in bind. bind looks up each id in a fixed order and
 * stops at the first one it cannot find, throwing a NullPointerException that names that id. The
 * fields are final and set once in the private constructor, so a binding always holds the views
 * found at bind time.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import nl.elletec.buienradar.R;

public final class WeerzineDetailPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView articleDate;

  @NonNull
  public final TextView articleIntroText;

  @NonNull
  public final TextView articleText;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView headerImg;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final Guideline startGuideline;

  private WeerzineDetailPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView articleDate, @NonNull TextView articleIntroText,
      @NonNull TextView articleText, @NonNull Guideline endGuideline,
      @NonNull ImageView headerImg, @NonNull TextView headerText,
      @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.articleDate = articleDate;
    this.articleIntroText = articleIntroText;
    this.articleText = articleText;
    this.endGuideline = endGuideline;
    this.headerImg = headerImg;
    this.headerText = headerText;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeerzineDetailPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout is inflated without a parent's layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeerzineDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, because inflate would then return the parent
    // rather than the layout root. Attaching is done in the next step instead, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.weerzine_detail_page, parent, false);
    if (attachToParent) {
      // A caller that passes true must also pass a non-null parent; with a null parent this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeerzineDetailPageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this labeled block
    // leaves id set to the first view that was not found. For example, if article_date and
    // article_intro_text resolve but article_text does not, id holds R.id.article_text when the
    // code after the block runs.
    missingId: {
      id = R.id.article_date;
      TextView articleDate = rootView.findViewById(id);
      if (articleDate == null) {
        break missingId;
      }

      id = R.id.article_intro_text;
      TextView articleIntroText = rootView.findViewById(id);
      if (articleIntroText == null) {
        break missingId;
      }

      id = R.id.article_text;
      TextView articleText = rootView.findViewById(id);
      if (articleText == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = rootView.findViewById(id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.header_img;
      ImageView headerImg = rootView.findViewById(id);
      if (headerImg == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = rootView.findViewById(id);
      if (startGuideline == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is any other view type fails
      // here with a ClassCastException even when every id was found.
      return new WeerzineDetailPageBinding((ConstraintLayout) rootView, articleDate,
          articleIntroText, articleText, endGuideline, headerImg, headerText, startGuideline);
    }
    // Only reached through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
