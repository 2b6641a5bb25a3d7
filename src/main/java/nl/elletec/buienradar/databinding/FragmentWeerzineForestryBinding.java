/*
 * Gives typed, final references to the views of the fragment_weerzine_forestry layout, so callers
 * reach them without their own id lookups. Either inflate overload builds the view tree and hands
 * it to bind. bind looks up each required id in a fixed order, wraps the menu_header child in a
 * nested ViewWeerzineMenuHeaderBinding, and only then calls the private constructor. If any lookup
 * returns null, bind stops at that id and throws a NullPointerException naming it, so a
 * half-filled binding is never created. getRoot returns the ConstraintLayout that bind received,
 * and all fields keep pointing at the views found when bind ran.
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
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;

import nl.elletec.buienradar.R;

/**
 * Every public field is non-null once an instance exists, because the only way to build one is
 * through bind, which refuses to call the constructor while any lookup is missing.
 */
public final class FragmentWeerzineForestryBinding implements ViewBinding {
  /**
   * Private and reached through getRoot. It holds the rootView given to bind, cast to
   * ConstraintLayout, so the layout's top element must be of that class.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView brPlusButton;

  @NonNull
  public final TextView brPlusButton2;

  /**
   * Guidelines are looked up and checked like any other view, so removing one from the layout
   * makes bind throw even if no code reads this field.
   */
  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final ImageView fifthSectionImage;

  @NonNull
  public final ConstraintLayout fifthSectionRoot;

  @NonNull
  public final TextView fifthSectionText;

  @NonNull
  public final TextView fifthSectionTitle;

  @NonNull
  public final TextView forestrySubtitle;

  @NonNull
  public final TextView forestryTitle;

  @NonNull
  public final ImageView forthSectionImage1;

  @NonNull
  public final ImageView forthSectionImage2;

  @NonNull
  public final ImageView forthSectionImage3;

  @NonNull
  public final ImageView forthSectionImage4;

  @NonNull
  public final ConstraintLayout forthSectionRoot;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast; the same
   * holds for sixthSectionSideLine.
   */
  @NonNull
  public final View forthSectionSideLine;

  @NonNull
  public final TextView forthSectionText1;

  @NonNull
  public final TextView forthSectionText2;

  @NonNull
  public final TextView forthSectionText3;

  @NonNull
  public final TextView forthSectionText4;

  @NonNull
  public final TextView forthSectionTitle;

  @NonNull
  public final ImageView headerImg;

  /**
   * A nested binding rather than a view: bind wraps the menu_header child with
   * ViewWeerzineMenuHeaderBinding.bind, and its inner views are reached as fields of this object.
   */
  @NonNull
  public final ViewWeerzineMenuHeaderBinding menuHeader;

  /**
   * Typed as ShapeableImageView from the Material library, so the view under publisher_image must
   * be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final ShapeableImageView publisherImage;

  @NonNull
  public final TextView secondSectionTitle;

  @NonNull
  public final TextView secondSectionValue;

  @NonNull
  public final ConstraintLayout sixthSectionRoot;

  @NonNull
  public final View sixthSectionSideLine;

  @NonNull
  public final TextView sixthSectionText1;

  @NonNull
  public final TextView sixthSectionText2;

  @NonNull
  public final Guideline startGuideline;

  @NonNull
  public final ConstraintLayout thirdSectionRoot;

  @NonNull
  public final TextView thirdSectionValue;

  @NonNull
  public final ImageView videoPlaceholder;

  /**
   * Private so that instances come only from bind, after every argument has been checked. Many
   * neighbouring parameters share a type, such as the four forthSectionText views, so swapping two
   * arguments in the call from bind would still compile and silently bind the wrong views.
   */
  private FragmentWeerzineForestryBinding(@NonNull ConstraintLayout root,
      @NonNull TextView brPlusButton, @NonNull TextView brPlusButton2,
      @NonNull Guideline endGuideline, @NonNull ImageView fifthSectionImage,
      @NonNull ConstraintLayout fifthSectionRoot, @NonNull TextView fifthSectionText,
      @NonNull TextView fifthSectionTitle, @NonNull TextView forestrySubtitle,
      @NonNull TextView forestryTitle, @NonNull ImageView forthSectionImage1,
      @NonNull ImageView forthSectionImage2, @NonNull ImageView forthSectionImage3,
      @NonNull ImageView forthSectionImage4, @NonNull ConstraintLayout forthSectionRoot,
      @NonNull View forthSectionSideLine, @NonNull TextView forthSectionText1,
      @NonNull TextView forthSectionText2, @NonNull TextView forthSectionText3,
      @NonNull TextView forthSectionText4, @NonNull TextView forthSectionTitle,
      @NonNull ImageView headerImg, @NonNull ViewWeerzineMenuHeaderBinding menuHeader,
      @NonNull ShapeableImageView publisherImage, @NonNull TextView secondSectionTitle,
      @NonNull TextView secondSectionValue, @NonNull ConstraintLayout sixthSectionRoot,
      @NonNull View sixthSectionSideLine, @NonNull TextView sixthSectionText1,
      @NonNull TextView sixthSectionText2, @NonNull Guideline startGuideline,
      @NonNull ConstraintLayout thirdSectionRoot, @NonNull TextView thirdSectionValue,
      @NonNull ImageView videoPlaceholder) {
    this.root = root;
    this.brPlusButton = brPlusButton;
    this.brPlusButton2 = brPlusButton2;
    this.endGuideline = endGuideline;
    this.fifthSectionImage = fifthSectionImage;
    this.fifthSectionRoot = fifthSectionRoot;
    this.fifthSectionText = fifthSectionText;
    this.fifthSectionTitle = fifthSectionTitle;
    this.forestrySubtitle = forestrySubtitle;
    this.forestryTitle = forestryTitle;
    this.forthSectionImage1 = forthSectionImage1;
    this.forthSectionImage2 = forthSectionImage2;
    this.forthSectionImage3 = forthSectionImage3;
    this.forthSectionImage4 = forthSectionImage4;
    this.forthSectionRoot = forthSectionRoot;
    this.forthSectionSideLine = forthSectionSideLine;
    this.forthSectionText1 = forthSectionText1;
    this.forthSectionText2 = forthSectionText2;
    this.forthSectionText3 = forthSectionText3;
    this.forthSectionText4 = forthSectionText4;
    this.forthSectionTitle = forthSectionTitle;
    this.headerImg = headerImg;
    this.menuHeader = menuHeader;
    this.publisherImage = publisherImage;
    this.secondSectionTitle = secondSectionTitle;
    this.secondSectionValue = secondSectionValue;
    this.sixthSectionRoot = sixthSectionRoot;
    this.sixthSectionSideLine = sixthSectionSideLine;
    this.sixthSectionText1 = sixthSectionText1;
    this.sixthSectionText2 = sixthSectionText2;
    this.startGuideline = startGuideline;
    this.thirdSectionRoot = thirdSectionRoot;
    this.thirdSectionValue = thirdSectionValue;
    this.videoPlaceholder = videoPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root on every call: the view created by inflate, or the one passed to bind.
    return root;
  }

  @NonNull
  public static FragmentWeerzineForestryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build LayoutParams for, so layout_
    // attributes on the layout's root element are not applied and the view is left unattached; the
    // caller adds getRoot to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeerzineForestryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attachToParent is true. Passing parent still lets
    // the inflater create LayoutParams of parent's type, and adding the view by hand below means
    // this call returns the layout's own root, which bind needs, rather than parent.
    View root = inflater.inflate(R.layout.fragment_weerzine_forestry, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after addView, so when attachToParent is true and an id is missing, the exception
    // is thrown with the new root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentWeerzineForestryBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so it still holds the id of the failing lookup after a
    // break, which the error message below reads.
    int id;
    // The labelled block gives one exit for all failures: each null check breaks to the code after
    // the block, and only a pass where every lookup succeeds reaches the return inside it.
    missingId: {
      // Only the first missing view is reported. If br_plus_button and video_placeholder are both
      // absent, id still equals R.id.br_plus_button when the block is left, so the message names
      // br_plus_button.
      id = R.id.br_plus_button;
      // findChildViewById searches the views beneath rootView, and its generic result is cast to
      // the declared type on assignment. A view of another class under this id therefore fails
      // with ClassCastException rather than the missing-view message.
      TextView brPlusButton = ViewBindings.findChildViewById(rootView, id);
      if (brPlusButton == null) {
        break missingId;
      }

      id = R.id.br_plus_button_2;
      TextView brPlusButton2 = ViewBindings.findChildViewById(rootView, id);
      if (brPlusButton2 == null) {
        break missingId;
      }

      id = R.id.end_guideline;
      Guideline endGuideline = ViewBindings.findChildViewById(rootView, id);
      if (endGuideline == null) {
        break missingId;
      }

      id = R.id.fifth_section_image;
      ImageView fifthSectionImage = ViewBindings.findChildViewById(rootView, id);
      if (fifthSectionImage == null) {
        break missingId;
      }

      id = R.id.fifth_section_root;
      ConstraintLayout fifthSectionRoot = ViewBindings.findChildViewById(rootView, id);
      if (fifthSectionRoot == null) {
        break missingId;
      }

      id = R.id.fifth_section_text;
      TextView fifthSectionText = ViewBindings.findChildViewById(rootView, id);
      if (fifthSectionText == null) {
        break missingId;
      }

      id = R.id.fifth_section_title;
      TextView fifthSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (fifthSectionTitle == null) {
        break missingId;
      }

      id = R.id.forestry_subtitle;
      TextView forestrySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (forestrySubtitle == null) {
        break missingId;
      }

      id = R.id.forestry_title;
      TextView forestryTitle = ViewBindings.findChildViewById(rootView, id);
      if (forestryTitle == null) {
        break missingId;
      }

      id = R.id.forth_section_image_1;
      ImageView forthSectionImage1 = ViewBindings.findChildViewById(rootView, id);
      if (forthSectionImage1 == null) {
        break missingId;
      }

      id = R.id.forth_section_image_2;
      ImageView forthSectionImage2 = ViewBindings.findChildViewById(rootView, id);
      if (forthSectionImage2 == null) {
        break missingId;
      }

      id = R.id.forth_section_image_3;
      ImageView forthSectionImage3 = ViewBindings.findChildViewById(rootView, id);
      if (forthSectionImage3 == null) {
        break missingId;
      }

      id = R.id.forth_section_image_4;
      ImageView forthSectionImage4 = ViewBindings.findChildViewById(rootView, id);
      if (forthSectionImage4 == null) {
        break missingId;
      }

      id = R.id.forth_section_root;
      ConstraintLayout forthSectionRoot = ViewBindings.findChildViewById(rootView, id);
      if (forthSectionRoot == null) {
        break missingId;
      }

      id = R.id.forth_section_side_line;
      View forthSectionSideLine = ViewBindings.findChildViewById(rootView, id);
      if (forthSectionSideLine == null) {
        break missingId;
      }

      id = R.id.forth_section_text_1;
      TextView forthSectionText1 = ViewBindings.findChildViewById(rootView, id);
      if (forthSectionText1 == null) {
        break missingId;
      }

      id = R.id.forth_section_text_2;
      TextView forthSectionText2 = ViewBindings.findChildViewById(rootView, id);
      if (forthSectionText2 == null) {
        break missingId;
      }

      id = R.id.forth_section_text_3;
      TextView forthSectionText3 = ViewBindings.findChildViewById(rootView, id);
      if (forthSectionText3 == null) {
        break missingId;
      }

      id = R.id.forth_section_text_4;
      TextView forthSectionText4 = ViewBindings.findChildViewById(rootView, id);
      if (forthSectionText4 == null) {
        break missingId;
      }

      id = R.id.forth_section_title;
      TextView forthSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (forthSectionTitle == null) {
        break missingId;
      }

      id = R.id.header_img;
      ImageView headerImg = ViewBindings.findChildViewById(rootView, id);
      if (headerImg == null) {
        break missingId;
      }

      id = R.id.menu_header;
      // Found as a plain View because only its nested binding is stored;
      // ViewWeerzineMenuHeaderBinding.bind then reads its children.
      View menuHeader = ViewBindings.findChildViewById(rootView, id);
      if (menuHeader == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything this call throws surfaces ahead of a
      // missing publisher_image or any later id.
      ViewWeerzineMenuHeaderBinding binding_menuHeader = ViewWeerzineMenuHeaderBinding.bind(menuHeader);

      id = R.id.publisher_image;
      ShapeableImageView publisherImage = ViewBindings.findChildViewById(rootView, id);
      if (publisherImage == null) {
        break missingId;
      }

      id = R.id.second_section_title;
      TextView secondSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondSectionTitle == null) {
        break missingId;
      }

      id = R.id.second_section_value;
      TextView secondSectionValue = ViewBindings.findChildViewById(rootView, id);
      if (secondSectionValue == null) {
        break missingId;
      }

      id = R.id.sixth_section_root;
      ConstraintLayout sixthSectionRoot = ViewBindings.findChildViewById(rootView, id);
      if (sixthSectionRoot == null) {
        break missingId;
      }

      id = R.id.sixth_section_side_line;
      View sixthSectionSideLine = ViewBindings.findChildViewById(rootView, id);
      if (sixthSectionSideLine == null) {
        break missingId;
      }

      id = R.id.sixth_section_text_1;
      TextView sixthSectionText1 = ViewBindings.findChildViewById(rootView, id);
      if (sixthSectionText1 == null) {
        break missingId;
      }

      id = R.id.sixth_section_text_2;
      TextView sixthSectionText2 = ViewBindings.findChildViewById(rootView, id);
      if (sixthSectionText2 == null) {
        break missingId;
      }

      id = R.id.start_guideline;
      Guideline startGuideline = ViewBindings.findChildViewById(rootView, id);
      if (startGuideline == null) {
        break missingId;
      }

      id = R.id.third_section_root;
      ConstraintLayout thirdSectionRoot = ViewBindings.findChildViewById(rootView, id);
      if (thirdSectionRoot == null) {
        break missingId;
      }

      id = R.id.third_section_value;
      TextView thirdSectionValue = ViewBindings.findChildViewById(rootView, id);
      if (thirdSectionValue == null) {
        break missingId;
      }

      // Last of the 33 lookups; when it succeeds, every argument the constructor needs is
      // non-null.
      id = R.id.video_placeholder;
      ImageView videoPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (videoPlaceholder == null) {
        break missingId;
      }

      // The cast of rootView is not checked until here, so a layout whose top element is not a
      // ConstraintLayout fails with ClassCastException only after all 33 lookups pass.
      return new FragmentWeerzineForestryBinding((ConstraintLayout) rootView, brPlusButton,
          brPlusButton2, endGuideline, fifthSectionImage, fifthSectionRoot, fifthSectionText,
          fifthSectionTitle, forestrySubtitle, forestryTitle, forthSectionImage1, forthSectionImage2,
          forthSectionImage3, forthSectionImage4, forthSectionRoot, forthSectionSideLine,
          forthSectionText1, forthSectionText2, forthSectionText3, forthSectionText4,
          forthSectionTitle, headerImg, binding_menuHeader, publisherImage, secondSectionTitle,
          secondSectionValue, sixthSectionRoot, sixthSectionSideLine, sixthSectionText1,
          sixthSectionText2, startGuideline, thirdSectionRoot, thirdSectionValue, videoPlaceholder);
    }
    // getResourceName returns "package:type/entry". For example, a missing video_placeholder gives
    // "Missing required view with ID: nl.elletec.buienradar:id/video_placeholder".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, which keeps bind's @NonNull result true. No binding object
    // exists after a failure, and callers that want to survive a missing view must catch
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
