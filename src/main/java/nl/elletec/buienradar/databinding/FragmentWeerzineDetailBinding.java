/*
 * Holds typed references to the seventeen child views of the article-detail layout under a
 * ConstraintLayout root. These cover the header image and text, the date, the publisher block, a
 * link row, two guidelines, a RecyclerView for the body text, and nested bindings for error,
 * loader and menu header. inflate builds the tree from R.layout.fragment_weerzine_detail and
 * delegates to bind. bind looks up each view once in a fixed order and either returns a fully
 * populated binding or throws, naming the first ID it could not find.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import nl.elletec.buienradar.R;

public final class FragmentWeerzineDetailBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot typed as ConstraintLayout, so callers get the concrete
   * type without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView articleDate;

  @NonNull
  public final View backgroundFade;

  /**
   * Guidelines are constraint anchors with no visible content, yet they are still required: bind
   * fails if either one is missing.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ViewNewGeneralErrorBinding error;

  @NonNull
  public final ImageView headerImg;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final RecyclerView infoTextList;

  @NonNull
  public final View linkSeparator;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final ViewGeneralLoadingBinding loader;

  @NonNull
  public final ViewWeerzineMenuHeaderBinding menuHeader;

  /**
   * publisher and publisherRoot are separate LinearLayouts with separate IDs, and both must be
   * present for bind to succeed.
   */
  @NonNull
  public final LinearLayout publisher;

  @NonNull
  public final ShapeableImageView publisherImage;

  @NonNull
  public final TextView publisherName;

  @NonNull
  public final LinearLayout publisherRoot;

  @NonNull
  public final Guideline startGuideline;

  /**
   * Arguments are positional and several share a type (TextView, View, LinearLayout, Guideline),
   * so a reordered call would still compile but wire the wrong views; bind passes them in field
   * order.
   */
  private FragmentWeerzineDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView articleDate, @NonNull View backgroundFade, @NonNull Guideline endGuideline,
      @NonNull ViewNewGeneralErrorBinding error, @NonNull ImageView headerImg,
      @NonNull TextView headerText, @NonNull RecyclerView infoTextList, @NonNull View linkSeparator,
      @NonNull TextView linkText, @NonNull ViewGeneralLoadingBinding loader,
      @NonNull ViewWeerzineMenuHeaderBinding menuHeader, @NonNull LinearLayout publisher,
      @NonNull ShapeableImageView publisherImage, @NonNull TextView publisherName,
      @NonNull LinearLayout publisherRoot, @NonNull Guideline startGuideline) {
    this.rootView = rootView;
    this.articleDate = articleDate;
    this.backgroundFade = backgroundFade;
    this.endGuideline = endGuideline;
    this.error = error;
    this.headerImg = headerImg;
    this.headerText = headerText;
    this.infoTextList = infoTextList;
    this.linkSeparator = linkSeparator;
    this.linkText = linkText;
    this.loader = loader;
    this.menuHeader = menuHeader;
    this.publisher = publisher;
    this.publisherImage = publisherImage;
    this.publisherName = publisherName;
    this.publisherRoot = publisherRoot;
    this.startGuideline = startGuideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWeerzineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no container: no layout params from a parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeerzineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, reaches bind; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_weerzine_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeerzineDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    // Lookups follow the order of the fields, and id always holds the ID being searched. If, say,
    // header_img is missing, date, fade, end guideline and error have already been found and the
    // error binding built. That work is discarded, and the exception names R.id.header_img.
    missingId: {
      id = R.id.article_date;
      TextView articleDate = rootView.findViewById(id);
      if (articleDate == null) {
        break missingId;
      }

      id = R.id.background_fade;
      View backgroundFade = rootView.findViewById(id);
      if (backgroundFade == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = rootView.findViewById(id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.error;
      View error = rootView.findViewById(id);
      if (error == null) {
        break missingId;
      }
      // The nested binding is created as soon as its container is found, before later views are
      // checked, so it is built even when a later lookup fails.
      ViewNewGeneralErrorBinding binding_error = ViewNewGeneralErrorBinding.bind(error);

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

      id = R.id.info_text_list;
      RecyclerView infoTextList = rootView.findViewById(id);
      if (infoTextList == null) {
        break missingId;
      }

      id = R.id.link_separator;
      View linkSeparator = rootView.findViewById(id);
      if (linkSeparator == null) {
        break missingId;
      }

      id = R.id.link_text;
      TextView linkText = rootView.findViewById(id);
      if (linkText == null) {
        break missingId;
      }

      // loader and menu_header are resolved as plain Views first, then wrapped in their own
      // binding types.
      id = R.id.loader;
      View loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }
      ViewGeneralLoadingBinding binding_loader = ViewGeneralLoadingBinding.bind(loader);

      id = R.id.menu_header;
      View menuHeader = rootView.findViewById(id);
      if (menuHeader == null) {
        break missingId;
      }
      ViewWeerzineMenuHeaderBinding binding_menuHeader = ViewWeerzineMenuHeaderBinding.bind(menuHeader);

      id = R.id.publisher;
      LinearLayout publisher = rootView.findViewById(id);
      if (publisher == null) {
        break missingId;
      }

      id = R.id.publisher_image;
      ShapeableImageView publisherImage = rootView.findViewById(id);
      if (publisherImage == null) {
        break missingId;
      }

      id = R.id.publisher_name;
      TextView publisherName = rootView.findViewById(id);
      if (publisherName == null) {
        break missingId;
      }

      id = R.id.publisher_root;
      LinearLayout publisherRoot = rootView.findViewById(id);
      if (publisherRoot == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = rootView.findViewById(id);
      if (startGuideline == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout, otherwise ClassCastException
      // is thrown here instead of the missing-view NullPointerException.
      return new FragmentWeerzineDetailBinding((ConstraintLayout) rootView, articleDate,
          backgroundFade, endGuideline, binding_error, headerImg, headerText, infoTextList,
          linkSeparator, linkText, binding_loader, binding_menuHeader, publisher, publisherImage,
          publisherName, publisherRoot, startGuideline);
    }
    // Reached only through a break, so id is the first ID in lookup order that had no view; the
    // full resource name makes the message identify the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
