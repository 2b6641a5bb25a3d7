/*
 * Draws a radar panel made of a background (a plain colour, a map bitmap or a tile map), a radar
 * image on top, a location indicator, and loading, error and no-radar states. setBackgroundImage
 * records the bounds and projection and swaps the background layer, and setLocation records the
 * user position. Both then feed getMetricsForLocation once the view has been laid out, and
 * updateMarkerPosition turns those projected offsets into pixel coordinates for the indicator; it
 * runs again on each size or image change. setData moves between the frame states, and the loading
 * flag it sets links a Loading frame to the next map background or Frame, which fades the images
 * back in through showRadarImages. The listener setters pass callbacks to the tile view and also
 * keep copies for the shared map listener.
 */
package nl.elletec.radargraph.ui.view.radar.view

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnLayoutChangeListener
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.airbnb.lottie.LottieAnimationView
import com.sytanex.Buienradar.R

import kotlin.math.max

import nl.elletec.radargraph.domain.location.Location
import nl.elletec.radargraph.domain.radar.enums.Radar
import nl.elletec.radargraph.domain.radar.model.Bounds

import androidx.viewbinding.ViewBindings

import nl.elletec.radargraph.domain.location.projection.PolarStereographicProjection
import nl.elletec.radargraph.domain.location.projection.RadarProjection
import nl.elletec.radargraph.domain.location.projection.SphericalMercatorProjection
import nl.elletec.radargraph.ui.databinding.ViewRadarBinding
import nl.elletec.radargraph.ui.extensions.hide
import nl.elletec.radargraph.ui.extensions.show
import nl.elletec.radargraph.ui.view.radar.model.BackgroundDisplay
import nl.elletec.radargraph.ui.view.radar.model.RadarDisplay
import nl.elletec.radargraph.ui.view.radar.model.RadarFrameModel

import nl.elletec.radargraph.domain.radar.enums.RadarViewType
import org.osmdroid.events.MapListener
import org.osmdroid.events.ScrollEvent
import org.osmdroid.events.ZoomEvent
import org.osmdroid.util.GeoPoint

import unnamed.EndAction

/**
 * Keeps the background geometry (bounds, projection, image size) and the location as fields, so
 * the marker can be recomputed whenever either of them or the view size changes.
 */
class RadarView : ConstraintLayout {

    /**
     * Read when the retry button is clicked in the Error state, so replacing it later still takes
     * effect for an error already on screen.
     */
    internal var retryClickListener: (() -> Unit)? = null
    /**
     * True from a Loading frame until showRadarImages runs; while it is set, the next map
     * background or Frame starts the fade-in of the images.
     */
    private var loading = false

    private val views: ViewRadarBinding

    /**
     * The projected size of the background and the location's offset within it, in projection
     * units; null until the location, bounds and projection are all set.
     */
    private var metrics: RadarMetrics? = null
    private var location: Location? = null
    private var bounds: Bounds? = null
    private var projection: RadarProjection? = null
    /**
     * When true, the radar bitmap itself sets imageWidth and imageHeight, and updateMarkerPosition
     * only sets the data view's pivot instead of moving the marker.
     */
    private var usingColorBackground = false

    /**
     * Pixel size of the image the marker is placed over; zero means not known yet, and
     * updateMarkerPosition does nothing until both values are non-zero.
     */
    private var imageWidth: Float = 0f
    private var imageHeight: Float = 0f

    /**
     * Last indicator position computed, in this view's coordinates.
     */
    private var markerX: Float = 0f
    private var markerY: Float = 0f

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        // Inflated with this view as the attached parent, so the children looked up below are its
        // descendants.
        LayoutInflater.from(context).inflate(R.layout.view_radar, this)

        val currentPositionOverlay = ViewBindings.findChildViewById<FrameLayout>(this, R.id.current_position_overlay)
        val loader = ViewBindings.findChildViewById<LottieAnimationView>(this, R.id.loader)
        val locationIndicator = ViewBindings.findChildViewById<AppCompatImageView>(this, R.id.location_indicator)
        val pickerButton = ViewBindings.findChildViewById<CardView>(this, R.id.new_button_select_radar)
        val pickerButtonIcon = ViewBindings.findChildViewById<ImageView>(this, R.id.new_button_select_radar_image)
        val pickerButtonText = ViewBindings.findChildViewById<TextView>(this, R.id.new_button_select_radar_text)
        val noRadarAvailableRoot = ViewBindings.findChildViewById<LinearLayout>(this, R.id.no_radar_available_root)
        val noRadarMessage = ViewBindings.findChildViewById<TextView>(this, R.id.no_radar_message)
        val airQualityOverlay = ViewBindings.findChildViewById<ImageView>(this, R.id.radar_air_quality_overlay)
        val backgroundImageView = ViewBindings.findChildViewById<ImageView>(this, R.id.radar_background_image_view)
        val dataImageView = ViewBindings.findChildViewById<ImageView>(this, R.id.radar_data_image_view)
        val errorMessage = ViewBindings.findChildViewById<TextView>(this, R.id.radar_error_message)
        val errorRetry = ViewBindings.findChildViewById<TextView>(this, R.id.radar_error_retry)
        val tileBackgroundImageView = ViewBindings.findChildViewById<TileRadarView>(this, R.id.radar_tile_background)

        // Enforce that all views are present in the layout
        if (currentPositionOverlay == null) throw missingView(R.id.current_position_overlay)
        if (loader == null) throw missingView(R.id.loader)
        if (locationIndicator == null) throw missingView(R.id.location_indicator)
        if (pickerButton == null) throw missingView(R.id.new_button_select_radar)
        if (pickerButtonIcon == null) throw missingView(R.id.new_button_select_radar_image)
        if (pickerButtonText == null) throw missingView(R.id.new_button_select_radar_text)
        if (noRadarAvailableRoot == null) throw missingView(R.id.no_radar_available_root)
        if (noRadarMessage == null) throw missingView(R.id.no_radar_message)
        if (airQualityOverlay == null) throw missingView(R.id.radar_air_quality_overlay)
        if (backgroundImageView == null) throw missingView(R.id.radar_background_image_view)
        if (dataImageView == null) throw missingView(R.id.radar_data_image_view)
        if (errorMessage == null) throw missingView(R.id.radar_error_message)
        if (errorRetry == null) throw missingView(R.id.radar_error_retry)
        if (tileBackgroundImageView == null) throw missingView(R.id.radar_tile_background)

        // Binding runs only after every child has been checked, so a missing child is reported by
        // its resource name through missingView.
        this.views = ViewRadarBinding.bind(this)

        this.setClipToPadding(false)
        // Lets children such as the location indicator draw past this view's edges.
        this.setClipChildren(false)
        this.setBackgroundResource(R.color.background_radar_graph_default_color)
    }

    /**
     * Builds the exception from the resource name of the ID, so the crash message names the
     * missing view instead of a bare number.
     */
    private fun missingView(id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

    /*
     * Projects the location and the background bounds, giving the size of the background
     * and the offset of the location from its top left corner.
     * Returns null until the location, the bounds and the projection are all known.
     */
    private fun getMetricsForLocation(): RadarMetrics? {
        val loc = location ?: return null
        val bds = bounds ?: return null
        val proj = projection ?: return null

        val x = proj.lonToX(loc.longitude.toDouble()).toFloat()
        val y = proj.latToY(loc.latitude.toDouble()).toFloat()
        val left = proj.lonToX(bds.topLeft.longitude.toDouble()).toFloat()
        val top = proj.latToY(bds.topLeft.latitude.toDouble()).toFloat()
        val right = proj.lonToX(bds.bottomRight.longitude.toDouble()).toFloat()
        val bottom = proj.latToY(bds.bottomRight.latitude.toDouble()).toFloat()

        // Example: left 100, right 300, top 500 and bottom 200, with the location at x 150 and y
        // 400, give deltaX 200, deltaY 300, posX 50 and posY 100. The Y values are taken as top
        // minus value, so a larger projected Y means closer to the top edge.
        return RadarMetrics(
            deltaX = right - left,
            deltaY = top - bottom,
            posX = x - left,
            posY = top - y
        )
    }

    /**
     * Passed straight to the tile view; nothing is stored here.
     */
    fun setLastSeenZoomLevel(z: Double?) {
        this.views?.let { it.radarTileBackground.setLastSeenZoomLevel(z) }
    }

    fun setBackgroundImage(bgi: RadarDisplay) {
        this.bounds = bgi.radarBounds
        // Chosen by the enum's ordinal: the first constant uses spherical Mercator, the second
        // uses polar stereographic, and any later constant throws.
        this.projection = when (bgi.projection.ordinal) {
            0 -> SphericalMercatorProjection()
            1 -> PolarStereographicProjection()
            else -> throw NoWhenBranchMatchedException()
        }

        // Covers all three background kinds; each one hides the layers that the other kinds use.
        when (val bg = bgi.background) {
            is BackgroundDisplay.WithBackgroundColor -> setWithBackgroundColor(bg)
            is BackgroundDisplay.WithBackgroundMap -> setWithBackgroundMap(bg)
            is BackgroundDisplay.WithTileBackground -> setWithTileBackground(bg)
        }

        // The metrics need only the fields just set, but placing the marker needs a real width and
        // height. They are therefore computed now only after a finished layout, and otherwise on
        // the next layout change.
        if (this.isLaidOut() && !this.isLayoutRequested) {
            this.metrics = getMetricsForLocation()
            this.updateMarkerPosition()
        } else {
            this.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself on its first call, so it runs once; each call
                    // made before layout adds its own one-shot listener.
                    val root = view as RadarView
                    root.removeOnLayoutChangeListener(this)

                    // Reads the location, bounds and projection when the layout happens, so values
                    // set after the listener was registered are used.
                    root.metrics = getMetricsForLocation()
                    root.updateMarkerPosition()
                }
            })
        }
    }

    private fun setWithTileBackground(tileBg: BackgroundDisplay.WithTileBackground) {
        // The tile map replaces the bitmap background and the overlay indicator; the location is
        // drawn as a map marker instead.
        this.views.radarTileBackground.visibility = View.VISIBLE
        this.views.radarBackgroundImageView.hide(false)
        this.views.locationIndicator.hide(false)

        val tileView = this.views.radarTileBackground
        val latitude = tileBg.location.latitude
        val longitude = tileBg.location.longitude

        // Move the location marker to the new position
        val overlays = tileView.overlays
        val marker = tileView.locationOverlay
        // The marker is removed and added back after its position changes, so it ends up as the
        // last overlay in the list.
        overlays.remove(marker)
        val position = GeoPoint(latitude.toDouble(), longitude.toDouble(), 0.0)
        marker.position = position
        // An open info window is closed and reopened so that it follows the marker to its new
        // position.
        if (marker.isInfoWindowShown()) {
            marker.infoWindow?.close()
            marker.showInfoWindow()
        }
        // Anchored at its centre, so the middle of the marker sits on the location.
        marker.setAnchor(0.5f, 0.5f)
        tileView.overlays.add(marker)

        // Centres the map on the same point the marker was moved to.
        tileView.controller.setCenter(GeoPoint(latitude.toDouble(), longitude.toDouble()))
    }

    private fun setWithBackgroundMap(mapBg: BackgroundDisplay.WithBackgroundMap)
    : Unit = with(this.views.radarDataImageView){
        // Leaves colour-background mode, so updateMarkerPosition goes back to its scale-and-crop
        // placement.
        this@RadarView.usingColorBackground = false

        // In a ConstraintLayout, width 0 means the width follows the constraints; this undoes the
        // wrap-content width that a fit-centre colour background may have set.
        this@RadarView.views.radarDataImageView.layoutParams.apply {
            width = 0
            this@RadarView.views.radarDataImageView.layoutParams = this
        }

        this@RadarView.views.radarTileBackground.hide(false)
        this@RadarView.views.radarBackgroundImageView.visibility = View.VISIBLE
        // The marker maths works in this bitmap's pixels; for example, a 500 by 800 map sets
        // imageWidth to 500 and imageHeight to 800.
        this@RadarView.imageWidth = mapBg.background.width.toFloat()
        this@RadarView.imageHeight = mapBg.background.height.toFloat()

        // Runs before the bitmap is attached, because the size comes from mapBg.background and not
        // from the ImageView.
        this@RadarView.updateMarkerPosition()

        when (mapBg.showLocationIndicator) {
            true -> this@RadarView.views.locationIndicator.visibility = View.VISIBLE
            false -> this@RadarView.views.locationIndicator.hide(false)
        }

        // A map background that arrives after a Loading frame ends the loading state and fades the
        // images in.
        if (this@RadarView.loading) {
            showRadarImages()
        }

        // The radar data view is centre-cropped, which is the fill rule that updateMarkerPosition
        // assumes with its max-based scale.
        scaleType = ImageView.ScaleType.CENTER_CROP
        this@RadarView.setBackgroundResource(R.color.background_radar_graph_default_color)
        this@RadarView.views.radarBackgroundImageView.setImageBitmap(mapBg.background)
    }

    private fun setWithBackgroundColor(colorBg: BackgroundDisplay.WithBackgroundColor)
    : Unit = with(this.views.radarDataImageView) {
        // Switches updateMarkerPosition to colour mode; imageWidth and imageHeight are then taken
        // from the radar bitmap in setData.
        this@RadarView.usingColorBackground = true

        this@RadarView.views.radarTileBackground.hide(false)
        this@RadarView.views.radarBackgroundImageView.hide(false)
        // Clears the old map bitmap, so it does not reappear when showRadarImages makes this view
        // visible again.
        this@RadarView.views.radarBackgroundImageView.setImageBitmap(null)

        when (colorBg.showLocationIndicator) {
            true -> this@RadarView.views.locationIndicator.visibility = View.VISIBLE
            false -> this@RadarView.views.locationIndicator.hide(false)
        }

        // Fit-centre shows the whole radar bitmap in a view only as wide as its content; otherwise
        // the data view fills the constrained width and the bitmap is cropped.
        when (colorBg.fitCenter) {
            true -> {
                scaleType = ImageView.ScaleType.FIT_CENTER
                layoutParams.apply { width = ViewGroup.LayoutParams.WRAP_CONTENT; layoutParams = this }
            }
            false -> {
                scaleType = ImageView.ScaleType.CENTER_CROP
                layoutParams.apply { width = 0; layoutParams = this }
            }
        }
    }


    fun setData(dvis: RadarFrameModel) {
        when (dvis) {
            is RadarFrameModel.Loading -> {
                // Hides every content layer and every error element, leaving only the loader on
                // the default background.
                this.views.radarAirQualityOverlay.hide(false)
                this.views.radarDataImageView.hide(false)
                this.views.radarErrorMessage.hide(false)
                this.views.radarErrorRetry.hide(false)
                this.views.radarTileBackground.hide(false)
                this.views.noRadarAvailableRoot.hide(false)

                // Marks the state, so the next map background or Frame fades the images back in.
                this.loading = true
                this.setBackgroundResource(R.color.background_radar_graph_default_color)
                this.views.locationIndicator.hide(false)

                // Starts the animation and fades the loader in from fully transparent.
                this.views.loader.apply {
                    playAnimation()
                    this.setAlpha(0f)
                    this.visibility = View.VISIBLE
                    this.animate().alpha(1f).start()
                }

                // Each image view fades out, and an EndAction built from the binding and its own
                // index runs at the end of each fade.
                this.views.radarBackgroundImageView.animate()
                    .alpha(0f)
                    .withEndAction(EndAction(views, 2))
                    .start()

                // The old radar image is cleared before the fade, so a stale frame is not shown
                // when the view reappears.
                this.views.radarDataImageView.setImageDrawable(null)
                this.views.radarDataImageView.animate()
                    .alpha(0f)
                    .withEndAction(EndAction(views, 3))
                    .start()
            }

            is RadarFrameModel.Error -> {
                // The loading flag is left as it is here. If this Error followed a Loading frame,
                // the next Frame or map background still runs showRadarImages, which hides these
                // error views again.
                this.views.locationIndicator.hide(false)
                this.views.loader.hide(false)
                this.views.noRadarAvailableRoot.hide(false)
                this.views.radarTileBackground.hide(false)
                // The error background colour comes from the frame model.
                this.setBackgroundResource(dvis.color)

                this.views.radarErrorMessage.text = resources?.getString(R.string.new_general_error)
                this.views.radarErrorRetry.setOnClickListener { retryClickListener?.invoke() }

                this.views.radarBackgroundImageView.animate().alpha(0f).withEndAction(EndAction(views, 0)).start()
                this.views.radarDataImageView.animate().alpha(0f).withEndAction(EndAction(views, 1)).start()

                this.views.radarErrorMessage.visibility = View.VISIBLE
                // The message is always shown, but the retry button appears only when the model
                // allows it.
                if (dvis.hasRetryButton) {
                    this.views.radarErrorRetry.visibility = View.VISIBLE
                } else {
                    this.views.radarErrorRetry.hide(false)
                }
            }

            is RadarFrameModel.NoRadarAvailable -> {
                // A map background is shown with a notice in place of radar data.
                val bg = dvis.display

                this.views.loader.hide(false)
                this.views.radarAirQualityOverlay.hide(false)
                this.views.radarDataImageView.hide(false)
                this.views.radarErrorMessage.hide(false)
                this.views.radarErrorRetry.hide(false)
                this.views.radarTileBackground.hide(false)
                // If loading is set, this runs showRadarImages, which makes the data view visible
                // and hides the notice; both are therefore set again below.
                this.setWithBackgroundMap(bg)

                this.views.radarDataImageView.hide(false)
                this.views.noRadarAvailableRoot.visibility = View.VISIBLE
            }

            is RadarFrameModel.Frame -> {
                val radar = dvis.radarType
                val bitmap = dvis.foregroundImage

                // Runs before the image is set and ends the loading state. After this, loading is
                // false, so the overlay check below depends on the radar type alone.
                if (this.loading) {
                    showRadarImages()
                }

                when (radar) {
                    Radar.AIR_QUALITY -> {
                        // The overlay drawable is loaded once and then kept for later air-quality
                        // frames.
                        if (this.views.radarAirQualityOverlay.drawable == null) {
                            this.views.radarAirQualityOverlay.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.radar_air_quality_overlay))
                        }
                        this.views.radarDataImageView.setImageDrawable(BitmapDrawable(resources, bitmap))
                    }
                    // The tile radar's data goes to the tile view, and the data image view is left unchanged.
                    Radar.RAIN_LOCATION_EU -> this.views.radarTileBackground.setDataRegular(dvis)
                    else -> {
                        this.views.radarDataImageView.setImageDrawable(BitmapDrawable(resources, bitmap))

                        // With a color background the radar bitmap defines the image size.
                        if (this.usingColorBackground) {
                            // A null bitmap keeps the previous size, and the marker update still
                            // runs.
                            if (bitmap != null) {
                                this.imageWidth = bitmap.width.toFloat()
                                this.imageHeight = bitmap.height.toFloat()
                            }
                            this.updateMarkerPosition()
                        }
                    }
                }

                when (radar == Radar.AIR_QUALITY && !this.loading) {
                    true -> this.views.radarAirQualityOverlay.visibility = View.VISIBLE
                    false -> this.views.radarAirQualityOverlay.hide(false)
                }
            }
        }
    }


    fun setLocation(loc: Location) {
        // Stored first, so a deferred layout listener reads the new location.
        this.location = loc

        // Only attempt metrics calculation when laid out
        if (!this.isLaidOut() || this.isLayoutRequested) {
            this.addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    val root = view as RadarView
                    root.removeOnLayoutChangeListener(this)
                    root.metrics = getMetricsForLocation()
                    root.updateMarkerPosition()
                }
            })
            return
        }

        // The view is already laid out, so the metrics and the marker are updated at once.
        this.metrics = getMetricsForLocation()
        this.updateMarkerPosition()
    }

    fun setLocationMarker(@DrawableRes resId: Int) {
        // Only the drawable changes; the indicator's position is kept.
        this.views?.let { it.locationIndicator.setImageDrawable(ContextCompat.getDrawable(context, resId)) }
    }

    /*
     * Call in all places that might warrant a size change:
     * - Bitmap/image change.
     * - [RadarView] size change.
     */
    fun updateMarkerPosition() {
        // No background size is known yet, for example before any map bitmap or, in colour mode,
        // before any radar bitmap, so there is nothing to place the marker against.
        if (this.imageWidth == 0f || this.imageHeight == 0f) return

        val measuredWidth = this.width
        val measuredHeight = this.height

        if (this.usingColorBackground) {
            // In colour mode the indicator is not moved; only the data view's pivot is set to its
            // centre.
            this.views.radarDataImageView.apply { pivotX = width / 2f; pivotY = height / 2f }
            return
        }

        // The image is scaled to cover the view, as with centre-crop. Example: a 1080x1920 view
        // and a 500x800 image give a scale of max(2.16, 2.4) = 2.4, so the image becomes
        // 1200x1920, with 60 px cropped on each side horizontally and none vertically.
        val scale = max(measuredWidth / this.imageWidth, measuredHeight / this.imageHeight)
        val scaledWidth = this.imageWidth * scale
        val scaledHeight = this.imageHeight * scale

        // Metrics can be null if the location was not set before the bitmap image.
        this.metrics?.let {
            // relWidth and relHeight are projection units per scaled pixel. Continuing the example
            // with deltaX 200, deltaY 300, posX 50 and posY 100: relWidth = 200/1200 and relHeight
            // = 300/1920, so the location sits at 300 px by 640 px in the scaled image.
            val relWidth = it.deltaX / scaledWidth
            val relHeight = it.deltaY / scaledHeight

            // Half of the indicator's measured height is subtracted from both coordinates. With a
            // 48 px indicator the margin is 24, so markerX = 300 - 24 - 60 = 216 and markerY = 640
            // - 24 - 0 = 616.
            val margin = this.views.locationIndicator.measuredHeight / 2f
            this.markerX = it.posX / relWidth - margin - ((scaledWidth - measuredWidth) / 2f)
            this.markerY = it.posY / relHeight - margin - ((scaledHeight - measuredHeight) / 2f)

            this.views.locationIndicator.apply {
                this.x = this@RadarView.markerX
                this.y = this@RadarView.markerY
            }
        }
    }

    fun showRadarImages() {
        this.views.radarErrorMessage.hide(false)
        this.views.radarErrorRetry.hide(false)
        this.views.noRadarAvailableRoot.hide(false)
        // Cleared here, so later calls in setData and setWithBackgroundMap do not repeat the
        // fade-in.
        this.loading = false

        // The loader's progress is reset before it fades out, and both image views then fade in
        // from fully transparent.
        this.views.loader
            .apply { progress = 0f }
            .animate()
            .alpha(0f)
            .withEndAction(EndAction(views, 4)).start()

        this.views.radarDataImageView
            .apply { alpha = 0f; visibility = View.VISIBLE }
            .animate()
            .alpha(1f)
            .start()

        this.views.radarBackgroundImageView
            .apply { alpha = 0f; visibility = View.VISIBLE }
            .animate()
            .alpha(1f)
            .start()
    }

    fun setOnRetryClickListener(l: () -> Unit) {
        this.retryClickListener = l
    }

    /**
     * A null title or icon leaves the current text or image unchanged.
     */
    fun setRadarPicker(showPicker: Boolean, title: Int?, icon: Int?) {
        if (showPicker) {
            views.newButtonSelectRadar.show()
            if (title != null) views.newButtonSelectRadarText.text = context.getString(title)
            if (icon != null) views.newButtonSelectRadarImage.setImageDrawable(ContextCompat.getDrawable(context, icon))
        } else {
            views.newButtonSelectRadar.hide()
        }
    }

    fun setRadarPickerClickListener(l: () -> Unit) {
        // Each call replaces the button's previous click handler.
        this.views.newButtonSelectRadar.setOnClickListener { l() }
    }

    fun setLocationListener(l: ((Float, Float) -> Unit)?) {
        // Kept here for mapListener and also given to the tile view itself.
        mapLocationListener = l
        this.views?.let { it.radarTileBackground.setLocationListener(l) }
    }

    fun setZoomLevelListener(l: (Double) -> Unit) {
        mapZoomLevelListener = l
        this.views?.let { it.radarTileBackground.setZoomLevelListener(l) }
    }

    /** The regular or the zoomed radar; the zoom calls below move the tile map. */
    var radarViewType: RadarViewType = RadarViewType.REGULAR

    /**
     * mapListener reads these fields on each event, so a new listener takes effect without adding
     * mapListener again.
     */
    private var mapLocationListener: ((Float, Float) -> Unit)? = null
    private var mapZoomLevelListener: ((Double) -> Unit)? = null

    // Reports the map's centre and zoom level to the listeners while it is added.
    private val mapListener = object : MapListener {
        override fun onScroll(event: ScrollEvent?): Boolean {
            // Reports latitude, then longitude, as floats; a null event, source or centre reports
            // nothing. Both handlers return false.
            event?.source?.mapCenter?.let { mapLocationListener?.invoke(it.latitude.toFloat(), it.longitude.toFloat()) }
            return false
        }

        override fun onZoom(event: ZoomEvent?): Boolean {
            event?.let { mapZoomLevelListener?.invoke(it.zoomLevel) }
            return false
        }
    }

    /**
     * The same mapListener instance is added on each call, and that instance is what
     * removeMapListener removes, so the two calls should be paired.
     */
    fun addMapListener() {
        views.radarTileBackground.addMapListener(mapListener)
    }

    fun removeMapListener() {
        views.radarTileBackground.removeMapListener(mapListener)
    }

    /**
     * Passes the resume and pause calls straight to the tile view.
     */
    fun onZoomResume() = views.radarTileBackground.onResume()

    fun onZoomPause() = views.radarTileBackground.onPause()

    /** Centres the tile map on the location; the bounds stay the background's. */
    fun setZoomSelectedLocation(latitude: Float, longitude: Float, bounds: Bounds) {
        views.radarTileBackground.controller.setCenter(GeoPoint(latitude.toDouble(), longitude.toDouble()))
    }

    /**
     * The metrics are in projection units and do not depend on the view size, so only the pixel
     * placement is recomputed.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        this.updateMarkerPosition()
    }
}
