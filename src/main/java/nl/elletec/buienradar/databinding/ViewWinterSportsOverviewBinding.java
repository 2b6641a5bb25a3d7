/*
 * Binds the views of a winter-sports overview layout to typed fields, including two included
 * sub-layouts that get their own nested bindings for an error state and a loading state. Callers
 * either inflate the layout through one of the inflate overloads or hand an existing view tree to
 * bind. Both paths end in bind, which looks up each required child by id in a fixed order. It
 * stops at the first missing one with an exception naming that id's resource. The root view must
 * be a ConstraintLayout, because the constructor stores it with that type and getRoot returns it
 * so callers get the concrete layout class.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elletec.buienradar.AppResources;
import nl.elletec.buienradar.shared.databinding.ViewGeneralLoadingBinding;
import nl.elletec.buienradar.shared.databinding.ViewNewGeneralErrorBinding;

public final class ViewWinterSportsOverviewBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the searched view to it; getRoot therefore
   * returns the layout's top view, not a parent group.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding over the included error layout, created by handing the view found under the
   * error id to that layout's own bind method.
   */
  @NonNull
  public final ViewNewGeneralErrorBinding error;

  @NonNull
  public final Guideline liftGuidelineCenter;

  @NonNull
  public final ImageView liftImg;

  @NonNull
  public final LinearLayout liftRoot;

  @NonNull
  public final TextView liftStatus;

  @NonNull
  public final TextView liftTitle;

  @NonNull
  public final TextView liftTracks;

  /**
   * Nested binding over the included loading layout, built the same way as error from the view
   * found under the loader id.
   */
  @NonNull
  public final ViewGeneralLoadingBinding loader;

  @NonNull
  public final View separator;

  @NonNull
  public final View separator2;

  @NonNull
  public final ImageView skiImg;

  @NonNull
  public final LinearLayout skiRoot;

  @NonNull
  public final TextView skiStatus;

  @NonNull
  public final TextView skiTracks;

  @NonNull
  public final TextView slopeAverageCm;

  @NonNull
  public final Guideline slopeGuidelineCenter;

  @NonNull
  public final ImageView slopeImg;

  @NonNull
  public final TextView slopeMaxCm;

  @NonNull
  public final LinearLayout slopeRoot;

  @NonNull
  public final TextView slopeTitle;

  @NonNull
  public final Guideline snowGuidelineCenter;

  @NonNull
  public final TextView snowHeightTitle;

  @NonNull
  public final TextView snowPeakTitle;

  @NonNull
  public final TextView snowValleyTitle;

  @NonNull
  public final TextView viewWinterSportsMoreButton;

  @NonNull
  public final LinearLayout winterSportsContentLayout;

  @NonNull
  public final TextView winterSportsTitle;

  private ViewWinterSportsOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewNewGeneralErrorBinding error, @NonNull Guideline liftGuidelineCenter,
      @NonNull ImageView liftImg, @NonNull LinearLayout liftRoot, @NonNull TextView liftStatus,
      @NonNull TextView liftTitle, @NonNull TextView liftTracks, @NonNull ViewGeneralLoadingBinding loader,
      @NonNull View separator, @NonNull View separator2, @NonNull ImageView skiImg,
      @NonNull LinearLayout skiRoot, @NonNull TextView skiStatus, @NonNull TextView skiTracks,
      @NonNull TextView slopeAverageCm, @NonNull Guideline slopeGuidelineCenter,
      @NonNull ImageView slopeImg, @NonNull TextView slopeMaxCm, @NonNull LinearLayout slopeRoot,
      @NonNull TextView slopeTitle, @NonNull Guideline snowGuidelineCenter,
      @NonNull TextView snowHeightTitle, @NonNull TextView snowPeakTitle,
      @NonNull TextView snowValleyTitle, @NonNull TextView viewWinterSportsMoreButton,
      @NonNull LinearLayout winterSportsContentLayout, @NonNull TextView winterSportsTitle) {
    this.rootView = rootView;
    this.error = error;
    this.liftGuidelineCenter = liftGuidelineCenter;
    this.liftImg = liftImg;
    this.liftRoot = liftRoot;
    this.liftStatus = liftStatus;
    this.liftTitle = liftTitle;
    this.liftTracks = liftTracks;
    this.loader = loader;
    this.separator = separator;
    this.separator2 = separator2;
    this.skiImg = skiImg;
    this.skiRoot = skiRoot;
    this.skiStatus = skiStatus;
    this.skiTracks = skiTracks;
    this.slopeAverageCm = slopeAverageCm;
    this.slopeGuidelineCenter = slopeGuidelineCenter;
    this.slopeImg = slopeImg;
    this.slopeMaxCm = slopeMaxCm;
    this.slopeRoot = slopeRoot;
    this.slopeTitle = slopeTitle;
    this.snowGuidelineCenter = snowGuidelineCenter;
    this.snowHeightTitle = snowHeightTitle;
    this.snowPeakTitle = snowPeakTitle;
    this.snowValleyTitle = snowValleyTitle;
    this.viewWinterSportsMoreButton = viewWinterSportsMoreButton;
    this.winterSportsContentLayout = winterSportsContentLayout;
    this.winterSportsTitle = winterSportsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWinterSportsOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached view: no parent is given, so the inflated root gets no
    // layout params from a parent and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWinterSportsOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the layout's own root, which bind
    // needs; parent, when given, is still passed so the root receives layout params suited to it.
    View root = inflater.inflate(AppResources.layout.view_winter_sports_overview, parent, false);
    // Attaching is done by hand after inflating, which means parent must be non-null whenever
    // attachToParent is true; addView would otherwise be invoked on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWinterSportsOverviewBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block, leaving id set to the id that failed;
    // only when all required views are found does control reach the constructor call at the end.
    missingId: {
      id = AppResources.id.error;
      View error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }
      // The included layout's own views are resolved inside the error view found here rather than
      // from the outer root, so their ids only need to be unique within that included layout.
      ViewNewGeneralErrorBinding bindingError = ViewNewGeneralErrorBinding.bind(error);

      // Guidelines are matched by id like any other child, so a layout that drops one of these
      // constraint helpers fails binding just as a missing text view would.
      id = AppResources.id.lift_guideline_center;
      Guideline liftGuidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (liftGuidelineCenter == null) {
        break missingId;
      }

      id = AppResources.id.lift_img;
      ImageView liftImg = ViewBindings.findChildViewById(rootView, id);
      if (liftImg == null) {
        break missingId;
      }

      id = AppResources.id.lift_root;
      LinearLayout liftRoot = ViewBindings.findChildViewById(rootView, id);
      if (liftRoot == null) {
        break missingId;
      }

      id = AppResources.id.lift_status;
      TextView liftStatus = ViewBindings.findChildViewById(rootView, id);
      if (liftStatus == null) {
        break missingId;
      }

      id = AppResources.id.lift_title;
      TextView liftTitle = ViewBindings.findChildViewById(rootView, id);
      if (liftTitle == null) {
        break missingId;
      }

      id = AppResources.id.lift_tracks;
      TextView liftTracks = ViewBindings.findChildViewById(rootView, id);
      if (liftTracks == null) {
        break missingId;
      }

      id = AppResources.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }
      // Bound immediately after its container is found, mirroring the error sub-layout, so the
      // loader's own children are checked before the outer lookups continue.
      ViewGeneralLoadingBinding bindingLoader = ViewGeneralLoadingBinding.bind(loader);

      // Separators are fetched as plain View, so any view type under these ids satisfies the
      // lookup.
      id = AppResources.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = AppResources.id.separator_2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = AppResources.id.ski_img;
      ImageView skiImg = ViewBindings.findChildViewById(rootView, id);
      if (skiImg == null) {
        break missingId;
      }

      id = AppResources.id.ski_root;
      LinearLayout skiRoot = ViewBindings.findChildViewById(rootView, id);
      if (skiRoot == null) {
        break missingId;
      }

      id = AppResources.id.ski_status;
      TextView skiStatus = ViewBindings.findChildViewById(rootView, id);
      if (skiStatus == null) {
        break missingId;
      }

      id = AppResources.id.ski_tracks;
      TextView skiTracks = ViewBindings.findChildViewById(rootView, id);
      if (skiTracks == null) {
        break missingId;
      }

      id = AppResources.id.slope_average_cm;
      TextView slopeAverageCm = ViewBindings.findChildViewById(rootView, id);
      if (slopeAverageCm == null) {
        break missingId;
      }

      id = AppResources.id.slope_guideline_center;
      Guideline slopeGuidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (slopeGuidelineCenter == null) {
        break missingId;
      }

      id = AppResources.id.slope_img;
      ImageView slopeImg = ViewBindings.findChildViewById(rootView, id);
      if (slopeImg == null) {
        break missingId;
      }

      id = AppResources.id.slope_max_cm;
      TextView slopeMaxCm = ViewBindings.findChildViewById(rootView, id);
      if (slopeMaxCm == null) {
        break missingId;
      }

      id = AppResources.id.slope_root;
      LinearLayout slopeRoot = ViewBindings.findChildViewById(rootView, id);
      if (slopeRoot == null) {
        break missingId;
      }

      id = AppResources.id.slope_title;
      TextView slopeTitle = ViewBindings.findChildViewById(rootView, id);
      if (slopeTitle == null) {
        break missingId;
      }

      id = AppResources.id.snow_guideline_center;
      Guideline snowGuidelineCenter = ViewBindings.findChildViewById(rootView, id);
      if (snowGuidelineCenter == null) {
        break missingId;
      }

      id = AppResources.id.snow_height_title;
      TextView snowHeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (snowHeightTitle == null) {
        break missingId;
      }

      id = AppResources.id.snow_peak_title;
      TextView snowPeakTitle = ViewBindings.findChildViewById(rootView, id);
      if (snowPeakTitle == null) {
        break missingId;
      }

      id = AppResources.id.snow_valley_title;
      TextView snowValleyTitle = ViewBindings.findChildViewById(rootView, id);
      if (snowValleyTitle == null) {
        break missingId;
      }

      id = AppResources.id.view_winter_sports_more_button;
      TextView viewWinterSportsMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (viewWinterSportsMoreButton == null) {
        break missingId;
      }

      id = AppResources.id.winter_sports_content_layout;
      LinearLayout winterSportsContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (winterSportsContentLayout == null) {
        break missingId;
      }

      id = AppResources.id.winter_sports_title;
      TextView winterSportsTitle = ViewBindings.findChildViewById(rootView, id);
      if (winterSportsTitle == null) {
        break missingId;
      }

      // The cast is reached only after every lookup has succeeded, so a root that is not a
      // ConstraintLayout fails here with a ClassCastException rather than the missing-view
      // message.
      return new ViewWinterSportsOverviewBinding((ConstraintLayout) rootView, bindingError,
          liftGuidelineCenter, liftImg, liftRoot, liftStatus, liftTitle, liftTracks,
          bindingLoader, separator, separator2, skiImg, skiRoot, skiStatus, skiTracks,
          slopeAverageCm, slopeGuidelineCenter, slopeImg, slopeMaxCm, slopeRoot, slopeTitle,
          snowGuidelineCenter, snowHeightTitle, snowPeakTitle, snowValleyTitle,
          viewWinterSportsMoreButton, winterSportsContentLayout, winterSportsTitle);
    }
    // With, for example, lift_img absent, the search stops at that step, id holds lift_img, and
    // the message ends with its package:type/entry name; later ids are never checked, so only the
    // first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
