/*
 * Holds typed references to the fourteen child views of the radar layout, which is inflated
 * straight into a caller-supplied parent rather than returned as a tree of its own. inflate adds
 * the layout's views to the parent and then binds against that parent, so getRoot returns the
 * parent itself. bind checks each child ID in field order and either builds the binding or throws,
 * naming the first missing ID. Because the root is kept as a plain View, bind applies no cast to
 * it and accepts any view.
 */
package nl.elletec.radargraph.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import nl.elletec.radargraph.ui.R;
import nl.elletec.radargraph.ui.view.radar.view.TileRadarView;

public final class ViewRadarBinding implements ViewBinding {
  /**
   * This is whatever view was passed to bind; when the binding comes from inflate, it is the
   * parent the layout was inflated into.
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
  public final LinearLayout noRadarAvailableRoot;

  @NonNull
  public final TextView noRadarMessage;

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

  @NonNull
  public final TileRadarView radarTileBackground;

  private ViewRadarBinding(@NonNull View rootView,
      @NonNull FrameLayout currentPositionOverlay, @NonNull LottieAnimationView loader,
      @NonNull AppCompatImageView locationIndicator, @NonNull CardView newButtonSelectRadar,
      @NonNull ImageView newButtonSelectRadarImage, @NonNull TextView newButtonSelectRadarText,
      @NonNull LinearLayout noRadarAvailableRoot, @NonNull TextView noRadarMessage,
      @NonNull ImageView radarAirQualityOverlay, @NonNull ImageView radarBackgroundImageView,
      @NonNull ImageView radarDataImageView, @NonNull TextView radarErrorMessage,
      @NonNull TextView radarErrorRetry, @NonNull TileRadarView radarTileBackground) {
    this.rootView = rootView;
    this.currentPositionOverlay = currentPositionOverlay;
    this.loader = loader;
    this.locationIndicator = locationIndicator;
    this.newButtonSelectRadar = newButtonSelectRadar;
    this.newButtonSelectRadarImage = newButtonSelectRadarImage;
    this.newButtonSelectRadarText = newButtonSelectRadarText;
    this.noRadarAvailableRoot = noRadarAvailableRoot;
    this.noRadarMessage = noRadarMessage;
    this.radarAirQualityOverlay = radarAirQualityOverlay;
    this.radarBackgroundImageView = radarBackgroundImageView;
    this.radarDataImageView = radarDataImageView;
    this.radarErrorMessage = radarErrorMessage;
    this.radarErrorRetry = radarErrorRetry;
    this.radarTileBackground = radarTileBackground;
  }

  /**
   * Returns the root as a plain View, so callers cannot assume any particular layout type for it.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRadarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation and does not stop a null at runtime; the parent is mandatory
    // because the layout's views are added to it and then looked up from it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views to parent and ignores the returned view, so the binding never
    // refers to a separate top view of this layout.
    inflater.inflate(R.layout.view_radar, parent);
    // Binding against parent means the lookups search every descendant of parent, including views
    // it held before this call.
    return bind(parent);
  }

  @NonNull
  public static ViewRadarBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.current_position_overlay;
      // findChildViewById searches only the children of rootView and their descendants, never
      // rootView itself, so a root whose own ID is one of these still counts as missing.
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

      id = R.id.no_radar_available_root;
      LinearLayout noRadarAvailableRoot = ViewBindings.findChildViewById(rootView, id);
      if (noRadarAvailableRoot == null) {
        break missingId;
      }

      id = R.id.no_radar_message;
      TextView noRadarMessage = ViewBindings.findChildViewById(rootView, id);
      if (noRadarMessage == null) {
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

      // Reached only when all fourteen lookups returned non-null, so every field of the binding is
      // set.
      return new ViewRadarBinding(rootView, currentPositionOverlay, loader, locationIndicator,
          newButtonSelectRadar, newButtonSelectRadarImage, newButtonSelectRadarText,
          noRadarAvailableRoot, noRadarMessage, radarAirQualityOverlay, radarBackgroundImageView,
          radarDataImageView, radarErrorMessage, radarErrorRetry, radarTileBackground);
    }
    // id still holds the last ID tried; if radar_error_retry is absent while the twelve views
    // before it were found, the message names it in full resource-name form,
    // package:id/radar_error_retry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
