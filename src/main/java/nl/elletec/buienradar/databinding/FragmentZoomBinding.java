/*
 * Gives typed access to the zoom screen's views. inflate builds the tree from
 * R.layout.fragment_zoom and hands its root to bind. bind looks up the twelve required children by
 * id, wraps the header child in its own nested binding, and passes everything to the private
 * constructor. The object holds only references to views that the tree already owns and keeps no
 * other state. A caller may skip inflate and call bind on a tree it already has, provided the
 * tree's root is a ConstraintLayout and every id is present.
 */
package nl.elletec.buienradar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import nl.elletec.buienradar.R;
import nl.elletec.buienradar.ui.advertisement.view.AdvertisementView;
import nl.elletec.buienradar.ui.zoom.views.ZoomRadarView;
import nl.elletec.radargraph.ui.view.graph.view.GraphView;
import nl.elletec.radargraph.ui.view.graph.view.ScrubberView;
import nl.elletec.radargraph.ui.view.radar.legend.RadarLegendView;

public final class FragmentZoomBinding implements ViewBinding {
  /**
   * Root of the tree. It is private and exposed only through getRoot, which returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView buttonLegend;

  /**
   * This is a nested binding built from the child with id header, not a raw view, so the toolbar's
   * own children are reached through it.
   */
  @NonNull
  public final WeatherReportDetailToolbarBinding header;

  @NonNull
  public final TextView osmText;

  @NonNull
  public final RadarLegendView radarLegend;

  @NonNull
  public final AdvertisementView zoomAd;

  /**
   * A ConstraintLayout Barrier, bound like the other children so code can read or adjust it.
   */
  @NonNull
  public final Barrier zoomBarrier;

  @NonNull
  public final GraphView zoomGraph;

  @NonNull
  public final FrameLayout zoomIn;

  @NonNull
  public final FrameLayout zoomOut;

  @NonNull
  public final ZoomRadarView zoomRadar;

  @NonNull
  public final ScrubberView zoomScrubber;

  @NonNull
  public final TextView zoomTimeTextView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private FragmentZoomBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView buttonLegend,
      @NonNull WeatherReportDetailToolbarBinding header, @NonNull TextView osmText,
      @NonNull RadarLegendView radarLegend, @NonNull AdvertisementView zoomAd,
      @NonNull Barrier zoomBarrier, @NonNull GraphView zoomGraph, @NonNull FrameLayout zoomIn,
      @NonNull FrameLayout zoomOut, @NonNull ZoomRadarView zoomRadar,
      @NonNull ScrubberView zoomScrubber, @NonNull TextView zoomTimeTextView) {
    this.rootView = rootView;
    this.buttonLegend = buttonLegend;
    this.header = header;
    this.osmText = osmText;
    this.radarLegend = radarLegend;
    this.zoomAd = zoomAd;
    this.zoomBarrier = zoomBarrier;
    this.zoomGraph = zoomGraph;
    this.zoomIn = zoomIn;
    this.zoomOut = zoomOut;
    this.zoomRadar = zoomRadar;
    this.zoomScrubber = zoomScrubber;
    this.zoomTimeTextView = zoomTimeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static FragmentZoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params are resolved against it. Attaching is done
    // separately below, so inflate returns the layout's root and not the parent.
    View root = inflater.inflate(R.layout.fragment_zoom, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZoomBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so the error can name it.
    int id;
    // Each lookup assigns id before searching and the lookups run in a fixed order, so after a
    // break id holds the first missing id. For example, if osm_text and zoom_ad are both absent,
    // the error names osm_text.
    missingId: {
      id = R.id.button_legend;
      ImageView buttonLegend = ViewBindings.findChildViewById(rootView, id);
      if (buttonLegend == null) {
        break missingId;
      }

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The found header view is wrapped in its nested binding right away, so the field exposes
      // the toolbar's typed children rather than a plain View.
      WeatherReportDetailToolbarBinding binding_header = WeatherReportDetailToolbarBinding.bind(header);

      id = R.id.osm_text;
      TextView osmText = ViewBindings.findChildViewById(rootView, id);
      if (osmText == null) {
        break missingId;
      }

      id = R.id.radar_legend;
      RadarLegendView radarLegend = ViewBindings.findChildViewById(rootView, id);
      if (radarLegend == null) {
        break missingId;
      }

      id = R.id.zoom_ad;
      AdvertisementView zoomAd = ViewBindings.findChildViewById(rootView, id);
      if (zoomAd == null) {
        break missingId;
      }

      id = R.id.zoom_barrier;
      Barrier zoomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (zoomBarrier == null) {
        break missingId;
      }

      id = R.id.zoom_graph;
      GraphView zoomGraph = ViewBindings.findChildViewById(rootView, id);
      if (zoomGraph == null) {
        break missingId;
      }

      id = R.id.zoom_in;
      FrameLayout zoomIn = ViewBindings.findChildViewById(rootView, id);
      if (zoomIn == null) {
        break missingId;
      }

      id = R.id.zoom_out;
      FrameLayout zoomOut = ViewBindings.findChildViewById(rootView, id);
      if (zoomOut == null) {
        break missingId;
      }

      id = R.id.zoom_radar;
      ZoomRadarView zoomRadar = ViewBindings.findChildViewById(rootView, id);
      if (zoomRadar == null) {
        break missingId;
      }

      id = R.id.zoom_scrubber;
      ScrubberView zoomScrubber = ViewBindings.findChildViewById(rootView, id);
      if (zoomScrubber == null) {
        break missingId;
      }

      id = R.id.zoom_time_text_view;
      TextView zoomTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (zoomTimeTextView == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout. A root of any other type fails
      // here with a ClassCastException, even when every child is present.
      return new FragmentZoomBinding((ConstraintLayout) rootView, buttonLegend, binding_header,
          osmText, radarLegend, zoomAd, zoomBarrier, zoomGraph, zoomIn, zoomOut, zoomRadar,
          zoomScrubber, zoomTimeTextView);
    }
    // Reached only after a break. getResourceName turns the numeric id into a readable name such
    // as <package>:id/zoom_in, so the message reads "Missing required view with ID:
    // <package>:id/zoom_in".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
