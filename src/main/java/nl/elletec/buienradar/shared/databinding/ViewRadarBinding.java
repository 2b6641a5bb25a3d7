/*
 * Holds typed references to the views of the view_radar layout so callers avoid repeated id
 * lookups. inflate() adds the layout into the given parent and then calls bind() on that parent,
 * so the parent itself becomes the root. bind() looks up each of the twelve child views by id and
 * passes them all to the private constructor; if any is absent it throws a NullPointerException
 * naming the first missing id. The fields are final and set once, so a binding reflects the views
 * present when it was made.
 */
package nl.elletec.buienradar.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import nl.elletec.buienradar.shared.R;
import nl.elletec.buienradar.shared.ui.radar.view.TileRadarView;

public final class ViewRadarBinding implements ViewBinding {
  /**
   * The view the lookups were run against; when created through inflate() this is the parent, not
   * an inflated child.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout currentPositionOverlay;

  @NonNull
  public final LottieAnimationView loader;

  @NonNull
  public final AppCompatImageView locationIndicator;

  @NonNull
  public final CardView newButtonSelectRadar;

  @NonNull
  public final ImageView newButtonSelectRadarImage;

  @NonNull
  public final TextView newButtonSelectRadarText;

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

  /**
   * Custom tile-drawing view type from the shared radar UI package; its lookup in bind() assigns
   * to this type, so a view of another class under the same id would fail the cast.
   */
  @NonNull
  public final TileRadarView radarTileBackground;

  /**
   * Private so that bindings come only from bind(), which has already checked that every argument
   * was found.
   */
  private ViewRadarBinding(@NonNull View rootView, @NonNull FrameLayout currentPositionOverlay,
      @NonNull LottieAnimationView loader, @NonNull AppCompatImageView locationIndicator,
      @NonNull CardView newButtonSelectRadar, @NonNull ImageView newButtonSelectRadarImage,
      @NonNull TextView newButtonSelectRadarText, @NonNull ImageView radarAirQualityOverlay,
      @NonNull ImageView radarBackgroundImageView, @NonNull ImageView radarDataImageView,
      @NonNull TextView radarErrorMessage, @NonNull TextView radarErrorRetry,
      @NonNull TileRadarView radarTileBackground) {
    this.rootView = rootView;
    this.currentPositionOverlay = currentPositionOverlay;
    this.loader = loader;
    this.locationIndicator = locationIndicator;
    this.newButtonSelectRadar = newButtonSelectRadar;
    this.newButtonSelectRadarImage = newButtonSelectRadarImage;
    this.newButtonSelectRadarText = newButtonSelectRadarText;
    this.radarAirQualityOverlay = radarAirQualityOverlay;
    this.radarBackgroundImageView = radarBackgroundImageView;
    this.radarDataImageView = radarDataImageView;
    this.radarErrorMessage = radarErrorMessage;
    this.radarErrorRetry = radarErrorRetry;
    this.radarTileBackground = radarTileBackground;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the parent when created through inflate(), since that is the view bind() received.
    return rootView;
  }

  @NonNull
  public static ViewRadarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked despite the annotation because the layout is attached to parent and bind(parent)
    // needs a real view; a null fails here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so the lookups below search
    // parent's whole subtree, including any children it already held.
    inflater.inflate(R.layout.view_radar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewRadarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Labeled block: each failed lookup breaks out to the error path after it, and only a complete
    // set of views reaches the return.
    missingId: {
      id = R.id.current_position_overlay;
      FrameLayout currentPositionOverlay = ViewBindings.findChildViewById(rootView, id);
      if (currentPositionOverlay == null) {
        break missingId;
      }

      id = R.id.loader;
      LottieAnimationView loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.location_indicator;
      AppCompatImageView locationIndicator = ViewBindings.findChildViewById(rootView, id);
      if (locationIndicator == null) {
        break missingId;
      }

      id = R.id.new_button_select_radar;
      CardView newButtonSelectRadar = ViewBindings.findChildViewById(rootView, id);
      if (newButtonSelectRadar == null) {
        break missingId;
      }

      id = R.id.new_button_select_radar_image;
      ImageView newButtonSelectRadarImage = ViewBindings.findChildViewById(rootView, id);
      if (newButtonSelectRadarImage == null) {
        break missingId;
      }

      id = R.id.new_button_select_radar_text;
      TextView newButtonSelectRadarText = ViewBindings.findChildViewById(rootView, id);
      if (newButtonSelectRadarText == null) {
        break missingId;
      }

      id = R.id.radar_air_quality_overlay;
      ImageView radarAirQualityOverlay = ViewBindings.findChildViewById(rootView, id);
      if (radarAirQualityOverlay == null) {
        break missingId;
      }

      id = R.id.radar_background_image_view;
      ImageView radarBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (radarBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.radar_data_image_view;
      ImageView radarDataImageView = ViewBindings.findChildViewById(rootView, id);
      if (radarDataImageView == null) {
        break missingId;
      }

      id = R.id.radar_error_message;
      TextView radarErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (radarErrorMessage == null) {
        break missingId;
      }

      id = R.id.radar_error_retry;
      TextView radarErrorRetry = ViewBindings.findChildViewById(rootView, id);
      if (radarErrorRetry == null) {
        break missingId;
      }

      id = R.id.radar_tile_background;
      TileRadarView radarTileBackground = ViewBindings.findChildViewById(rootView, id);
      if (radarTileBackground == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new ViewRadarBinding(rootView, currentPositionOverlay, loader, locationIndicator,
          newButtonSelectRadar, newButtonSelectRadarImage, newButtonSelectRadarText,
          radarAirQualityOverlay, radarBackgroundImageView, radarDataImageView, radarErrorMessage,
          radarErrorRetry, radarTileBackground);
    }
    // For example, if current_position_overlay and loader are both present but location_indicator
    // is absent, id equals R.id.location_indicator here and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
