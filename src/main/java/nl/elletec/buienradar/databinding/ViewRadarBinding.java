/*
 * Gives typed access to the radar view's eight children: two overlays, two image layers, a Lottie
 * loader, a location indicator, and error and retry texts. Unlike most bindings it has no
 * standalone inflate. The layout is inflated straight into a caller-supplied parent, and that
 * parent becomes the binding's root, so bind searches the parent for the children. A child missing
 * from the hierarchy stops binding with a NullPointerException naming its id.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import nl.elletec.buienradar.R;

public final class ViewRadarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout currentPositionOverlay;

  @NonNull
  public final LottieAnimationView loader;

  @NonNull
  public final AppCompatImageView locationIndicator;

  @NonNull
  public final ImageView radarAirQualityOverlay;

  @NonNull
  public final ImageView radarBackgroundImageView;

  @NonNull
  public final ImageView radarDataImageView;

  @NonNull
  public final TextView radarErrorMessage;

  @NonNull
  public final TextView radarErrorRetry;

  private ViewRadarBinding(@NonNull View rootView,
      @NonNull FrameLayout currentPositionOverlay, @NonNull LottieAnimationView loader,
      @NonNull AppCompatImageView locationIndicator, @NonNull ImageView radarAirQualityOverlay,
      @NonNull ImageView radarBackgroundImageView, @NonNull ImageView radarDataImageView,
      @NonNull TextView radarErrorMessage, @NonNull TextView radarErrorRetry) {
    this.rootView = rootView;
    this.currentPositionOverlay = currentPositionOverlay;
    this.loader = loader;
    this.locationIndicator = locationIndicator;
    this.radarAirQualityOverlay = radarAirQualityOverlay;
    this.radarBackgroundImageView = radarBackgroundImageView;
    this.radarDataImageView = radarDataImageView;
    this.radarErrorMessage = radarErrorMessage;
    this.radarErrorRetry = radarErrorRetry;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRadarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation is not enforced at runtime, so a null parent is rejected explicitly with an
    // exception naming the parameter.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is non-null, the two-argument inflate attaches the inflated content to it.
    // The returned view is ignored since bind receives parent directly.
    inflater.inflate(R.layout.view_radar, parent);
    // Binding parent rather than the inflated result makes getRoot return the caller's own
    // container, and the lookups search its whole subtree.
    return bind(parent);
  }

  @NonNull
  public static ViewRadarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this fixed order and each records its id first, so a break leaves id naming
      // the first absent child.
      id = R.id.current_position_overlay;
      FrameLayout currentPositionOverlay = rootView.findViewById(id);
      if (currentPositionOverlay == null) {
        break missingId;
      }

      id = R.id.loader;
      LottieAnimationView loader = rootView.findViewById(id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.location_indicator;
      AppCompatImageView locationIndicator = rootView.findViewById(id);
      if (locationIndicator == null) {
        break missingId;
      }

      id = R.id.radar_air_quality_overlay;
      ImageView radarAirQualityOverlay = rootView.findViewById(id);
      if (radarAirQualityOverlay == null) {
        break missingId;
      }

      id = R.id.radar_background_image_view;
      ImageView radarBackgroundImageView = rootView.findViewById(id);
      if (radarBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.radar_data_image_view;
      ImageView radarDataImageView = rootView.findViewById(id);
      if (radarDataImageView == null) {
        break missingId;
      }

      id = R.id.radar_error_message;
      TextView radarErrorMessage = rootView.findViewById(id);
      if (radarErrorMessage == null) {
        break missingId;
      }

      id = R.id.radar_error_retry;
      TextView radarErrorRetry = rootView.findViewById(id);
      if (radarErrorRetry == null) {
        break missingId;
      }

      // No cast is applied, so any View type may serve as root, matching the plain View field.
      return new ViewRadarBinding(rootView, currentPositionOverlay, loader, locationIndicator,
          radarAirQualityOverlay, radarBackgroundImageView, radarDataImageView, radarErrorMessage,
          radarErrorRetry);
    }
    // id still holds the failed lookup. For example, the message names loader if
    // current_position_overlay was found but loader was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
