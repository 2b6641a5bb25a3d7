/*
 * Holds typed references to the views of the item_weerzine_header layout. These include a
 * background image, date, degrees and title text, a weather icon, and left and right containers.
 * Both inflate overloads end in bind, which looks up seven child views in a fixed order and also
 * treats the root ConstraintLayout itself as weerzineHeader. If every child is found, bind returns
 * the holder. Otherwise it throws, naming the first missing id. weerzineHeader and the value
 * returned by getRoot are the same object, so changes made through either field affect the same
 * view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elletec.buienradar.AppResources;

public final class ItemWeerzineHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView headerImg;

  @NonNull
  public final TextView weerzineDate;

  @NonNull
  public final TextView weerzineDegrees;

  @NonNull
  public final ConstraintLayout weerzineHeader;

  @NonNull
  public final LinearLayout weerzineHeaderLeftContainer;

  @NonNull
  public final LinearLayout weerzineHeaderRightContainer;

  @NonNull
  public final TextView weerzineTitle;

  @NonNull
  public final ImageView weerzineWeatherImage;

  private ItemWeerzineHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView headerImg, @NonNull TextView weerzineDate,
      @NonNull TextView weerzineDegrees, @NonNull ConstraintLayout weerzineHeader,
      @NonNull LinearLayout weerzineHeaderLeftContainer,
      @NonNull LinearLayout weerzineHeaderRightContainer, @NonNull TextView weerzineTitle,
      @NonNull ImageView weerzineWeatherImage) {
    this.rootView = rootView;
    this.headerImg = headerImg;
    this.weerzineDate = weerzineDate;
    this.weerzineDegrees = weerzineDegrees;
    this.weerzineHeader = weerzineHeader;
    this.weerzineHeaderLeftContainer = weerzineHeaderLeftContainer;
    this.weerzineHeaderRightContainer = weerzineHeaderRightContainer;
    this.weerzineTitle = weerzineTitle;
    this.weerzineWeatherImage = weerzineWeatherImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeerzineHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeerzineHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, but the root is added only when
    // attachToParent is true. A null parent in that case would fail at addView.
    View root = inflater.inflate(AppResources.layout.item_weerzine_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeerzineHeaderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each id is stored before its search, so a break leaves id naming the view not found. For
    // example, a missing weerzine_date is reported even if weerzine_title is also absent, because
    // the date is checked first.
    missingId: {
      id = AppResources.id.header_img;
      ImageView headerImg = ViewBindings.findChildViewById(rootView, id);
      if (headerImg == null) {
        break missingId;
      }

      id = AppResources.id.weerzine_date;
      TextView weerzineDate = ViewBindings.findChildViewById(rootView, id);
      if (weerzineDate == null) {
        break missingId;
      }

      id = AppResources.id.weerzine_degrees;
      TextView weerzineDegrees = ViewBindings.findChildViewById(rootView, id);
      if (weerzineDegrees == null) {
        break missingId;
      }

      // This field reuses the root instead of searching for a child. The cast sits between lookups
      // but does not change id, so if it fails it throws a ClassCastException, not the
      // missing-view error.
      ConstraintLayout weerzineHeader = (ConstraintLayout) rootView;

      // Lookups resume after the root cast; their order decides which missing id is reported
      // first.
      id = AppResources.id.weerzine_header_left_container;
      LinearLayout weerzineHeaderLeftContainer = ViewBindings.findChildViewById(rootView, id);
      if (weerzineHeaderLeftContainer == null) {
        break missingId;
      }

      id = AppResources.id.weerzine_header_right_container;
      LinearLayout weerzineHeaderRightContainer = ViewBindings.findChildViewById(rootView, id);
      if (weerzineHeaderRightContainer == null) {
        break missingId;
      }

      id = AppResources.id.weerzine_title;
      TextView weerzineTitle = ViewBindings.findChildViewById(rootView, id);
      if (weerzineTitle == null) {
        break missingId;
      }

      id = AppResources.id.weerzine_weather_image;
      ImageView weerzineWeatherImage = ViewBindings.findChildViewById(rootView, id);
      if (weerzineWeatherImage == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so the holder stores the same
      // ConstraintLayout twice.
      return new ItemWeerzineHeaderBinding((ConstraintLayout) rootView, headerImg, weerzineDate,
          weerzineDegrees, weerzineHeader, weerzineHeaderLeftContainer, weerzineHeaderRightContainer,
          weerzineTitle, weerzineWeatherImage);
    }
    // The message uses the full resource name of id, which at this point is the first lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
