/*
 * Shows radar frames over either a background map bitmap or a plain colour, with a Lottie loader,
 * an error message with retry, and a marker for the user's location. setBackgroundImage stores the
 * radar bounds and picks a projection, and setLocation stores the location. Each of them registers
 * a one-shot layout listener that computes RadarMetrics once the view has a size, and then places
 * the marker. setData moves between loading, frame and error states. The shared isLoading flag is
 * set by showLoading and cleared by showData, and the frame and map-background paths call showData
 * only while it is set.
 */
package nl.elletec.buienradar.ui.today.radar.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.airbnb.lottie.LottieAnimationView

import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.location.model.Location
import nl.elletec.buienradar.domain.radar.model.Bounds
import nl.elletec.buienradar.ui.today.radar.model.BackgroundDisplay
import nl.elletec.buienradar.ui.today.radar.model.Projection
import nl.elletec.buienradar.ui.today.radar.model.RadarDisplay
import nl.elletec.buienradar.ui.today.radar.model.RadarFrameModel
import nl.elletec.buienradar.ui.today.radar.projection.PolarStereographicProjection
import nl.elletec.buienradar.ui.today.radar.projection.RadarProjection
import nl.elletec.buienradar.ui.today.radar.projection.SphericalMercatorProjection

class RadarView : ConstraintLayout {

    /**
     * Stays null until a layout pass with non-zero size runs after setBackgroundImage or
     * setLocation, and also whenever location, bounds or projection is still missing.
     */
    private var metrics: RadarMetrics? = null
    private var bounds: Bounds? = null
    private var location: Location? = null
    private var projection: RadarProjection? = null
    /**
     * True from showLoading until the next showData, so a new frame or map background fades the
     * content in only once after a loading phase.
     */
    private var isLoading: Boolean = false
    /**
     * Last computed marker position in view pixels, already offset so the marker's centre sits on
     * the location.
     */
    private var indicatorX: Float = 0f
    private var indicatorY: Float = 0f
    private var retryListener: (() -> Unit)? = null
    /**
     * Pixel size of the current background map bitmap. While either is zero,
     * updateLocationIndicator does nothing.
     */
    private var backgroundWidth: Float = 0f
    private var backgroundHeight: Float = 0f

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * The layout is inflated directly into this view. Child clipping is off so children such as
     * the marker can draw outside their own bounds.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.view_radar, this)
        clipToPadding = false
        clipChildren = false
        setBackgroundResource(R.color.radar_background)
    }

    /**
     * Scales the background so it covers the view, centres it, then maps projected units to
     * pixels. Example: view 1080x1200 and bitmap 540x500 give scale max(2, 2.4) = 2.4, so the
     * scaled size is 1296x1200. With deltaX 1000 and posX 500 the x ratio is 1000/1296, so x = 648
     * - half marker (24) - (1296-1080)/2 = 516. With deltaY 800 and posY 400 the y ratio is
     * 800/1200, so y = 600 - 24 - 0 = 576.
     */
    private fun updateLocationIndicator() {
        if (backgroundWidth == 0f || backgroundHeight == 0f) return

        val scale = maxOf(width / backgroundWidth, height / backgroundHeight)
        val scaledBackgroundWidth = backgroundWidth * scale
        val scaledBackgroundHeight = backgroundHeight * scale

        // Without metrics the marker keeps its previous position.
        metrics?.also {
            val mapImageToScreenScaleX: Float = it.deltaX / scaledBackgroundWidth
            val mapImageToScreenScaleY: Float = it.deltaY / scaledBackgroundHeight

            // Half the marker size is subtracted from both coordinates so the marker is centred on
            // the point instead of having its corner there.
            val locationIndicatorBorder: Float = context.resources.getDimensionPixelOffset(R.dimen.location_indicator_size) / 2f

            // Half of the horizontal overflow is cut off on each side when the image is centred,
            // so it is removed from the x position.
            indicatorX = it.posX / mapImageToScreenScaleX - locationIndicatorBorder - (scaledBackgroundWidth - width) / 2

            indicatorY = it.posY / mapImageToScreenScaleY - locationIndicatorBorder - (scaledBackgroundHeight - height) / 2

            findViewById<AppCompatImageView>(R.id.location_indicator).x = indicatorX
            findViewById<AppCompatImageView>(R.id.location_indicator).y = indicatorY
        }
    }

    /**
     * Projects the location and both bound corners with the same projection, and returns spans and
     * offsets relative to the top-left corner. Returns null if any input is unset.
     */
    internal fun getMetricsForLocation(): RadarMetrics? {
        val l = location
        val b = bounds
        val p = projection
        if (l == null || b == null || p == null) return null

        val locationPositionLatitude = p.latToY(l.latitude).toFloat()
        val locationPositionLongitude = p.lonToX(l.longitude).toFloat()

        val topLeftLatitude = p.latToY(b.topLeft.lat).toFloat()
        val topLeftLongitude = p.lonToX(b.topLeft.lon).toFloat()

        val bottomRightLatitude = p.latToY(b.bottomRight.lat).toFloat()
        val bottomRightLongitude = p.lonToX(b.bottomRight.lon).toFloat()

        // The arguments are the bounds width, the bounds height, the location's x offset from the
        // left and its y offset from the top. Vertical values take top minus lower, so they are
        // positive when the projection's y grows with latitude. Example: x 0..10, y top 8 and
        // bottom 2, location (4, 5) give 10, 6, 4, 3.
        return RadarMetrics(
            bottomRightLongitude - topLeftLongitude,
            topLeftLatitude - bottomRightLatitude,
            locationPositionLongitude - topLeftLongitude,
            topLeftLatitude - locationPositionLatitude
        )
    }

    /**
     * Hides the loader at once and fades both images out. They end invisible with alpha reset to
     * 1, so a later fade-in starts from a known state.
     */
    private fun showError(error: RadarFrameModel.Error) {
        findViewById<LottieAnimationView>(R.id.loader).visibility = View.GONE
        setBackgroundResource(R.color.buienradar_blue)
        findViewById<TextView>(R.id.radar_error_message).text = error.message
        findViewById<ImageView>(R.id.radar_background_image_view).animate()
            .alpha(0f)
            .withEndAction {
                findViewById<ImageView>(R.id.radar_background_image_view).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.radar_background_image_view).alpha = 1f
            }
            .start()
        findViewById<ImageView>(R.id.radar_data_image_view).animate()
            .alpha(0f)
            .withEndAction {
                findViewById<ImageView>(R.id.radar_data_image_view).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.radar_data_image_view).alpha = 1f
            }
            .start()
        // retryListener is read at click time, so a listener set after the error is shown is still
        // used.
        findViewById<TextView>(R.id.radar_error_retry).setOnClickListener { retryListener?.let { it() } }
        findViewById<TextView>(R.id.radar_error_message).visibility = View.VISIBLE
        findViewById<TextView>(R.id.radar_error_retry).visibility = View.VISIBLE
    }

    /**
     * Switches to the loading state. The data image and error views are hidden immediately, and
     * the background fades out while the loader fades in.
     */
    private fun showLoading() {
        findViewById<ImageView>(R.id.radar_air_quality_overlay).visibility = View.GONE
        findViewById<ImageView>(R.id.radar_data_image_view).visibility = View.GONE
        findViewById<TextView>(R.id.radar_error_message).visibility = View.GONE
        findViewById<TextView>(R.id.radar_error_retry).visibility = View.GONE
        isLoading = true
        setBackgroundResource(R.color.radar_background)
        findViewById<AppCompatImageView>(R.id.location_indicator).visibility = View.GONE
        findViewById<LottieAnimationView>(R.id.loader).playAnimation()
        // Alpha is set to 0 before the view is made visible, so the loader fades in instead of
        // flashing.
        findViewById<LottieAnimationView>(R.id.loader).alpha = 0f
        findViewById<LottieAnimationView>(R.id.loader).visibility = View.VISIBLE
        findViewById<LottieAnimationView>(R.id.loader).animate()
            .alpha(1f)
            .start()
        findViewById<ImageView>(R.id.radar_background_image_view).animate()
            .alpha(0f)
            .withEndAction {
                findViewById<ImageView>(R.id.radar_background_image_view).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.radar_background_image_view).alpha = 1f
            }
            .start()
        // The old frame is dropped, so it cannot reappear when the image view is made visible
        // again.
        findViewById<ImageView>(R.id.radar_data_image_view).setImageDrawable(null)
        findViewById<ImageView>(R.id.radar_data_image_view).animate()
            .alpha(0f)
            .withEndAction {
                findViewById<ImageView>(R.id.radar_data_image_view).visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.radar_data_image_view).alpha = 1f
            }
            .start()
    }

    /**
     * Leaves the loading state. The loader is rewound and faded out, and both images fade in from
     * alpha 0.
     */
    private fun showData() {
        findViewById<TextView>(R.id.radar_error_message).visibility = View.GONE
        findViewById<TextView>(R.id.radar_error_retry).visibility = View.GONE
        isLoading = false
        findViewById<LottieAnimationView>(R.id.loader).progress = 0f
        findViewById<LottieAnimationView>(R.id.loader).animate()
            .alpha(0f)
            .withEndAction {
                findViewById<LottieAnimationView>(R.id.loader).visibility = View.GONE
                findViewById<LottieAnimationView>(R.id.loader).alpha = 1f
            }
            .start()
        findViewById<ImageView>(R.id.radar_data_image_view).alpha = 0f
        findViewById<ImageView>(R.id.radar_data_image_view).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.radar_data_image_view).animate()
            .alpha(1f)
            .start()
        findViewById<ImageView>(R.id.radar_background_image_view).alpha = 0f
        findViewById<ImageView>(R.id.radar_background_image_view).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.radar_background_image_view).animate()
            .alpha(1f)
            .start()
    }

    /**
     * Repositions the marker with the stored metrics for the new size. The metrics themselves are
     * not recomputed here.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateLocationIndicator()
    }

    /**
     * Must be called for the marker to be placed, because it supplies the bounds and projection
     * that getMetricsForLocation needs.
     */
    fun setBackgroundImage(display: RadarDisplay) {
        bounds = display.radarBounds
        projection = when (display.projection) {
            Projection.SPHERICAL_MERCATOR -> SphericalMercatorProjection()
            Projection.POLAR_STEREOGRAPHIC -> PolarStereographicProjection()
        }

        when (val b = display.background) {
            is BackgroundDisplay.WithBackgroundColor -> {
                // A colour background hides the map and the marker. FIT_CENTER or CENTER_CROP is
                // chosen for the data image by the display's flag.
                findViewById<ImageView>(R.id.radar_background_image_view).visibility = View.GONE
                findViewById<ImageView>(R.id.radar_background_image_view).setImageBitmap(null)
                if (b.fitCenter) {
                    findViewById<ImageView>(R.id.radar_data_image_view).scaleType = ImageView.ScaleType.FIT_CENTER
                } else {
                    findViewById<ImageView>(R.id.radar_data_image_view).scaleType = ImageView.ScaleType.CENTER_CROP
                }
                setBackgroundColor(b.color)

                findViewById<AppCompatImageView>(R.id.location_indicator).visibility = View.GONE
            }
            is BackgroundDisplay.WithBackgroundMap -> {
                findViewById<ImageView>(R.id.radar_background_image_view).visibility = View.VISIBLE
                // The bitmap size is stored before updateLocationIndicator, which needs it to
                // compute the scale.
                backgroundWidth = b.background.width.toFloat()
                backgroundHeight = b.background.height.toFloat()
                updateLocationIndicator()
                findViewById<AppCompatImageView>(R.id.location_indicator).visibility =
                    if (b.showLocationIndicator) View.VISIBLE else View.GONE
                if (isLoading) {
                    showData()
                }
                // CENTER_CROP keeps the data image aligned with the map, which
                // updateLocationIndicator also treats as scaled to cover the view.
                findViewById<ImageView>(R.id.radar_data_image_view).scaleType = ImageView.ScaleType.CENTER_CROP
                setBackgroundResource(R.color.radar_background)
                findViewById<ImageView>(R.id.radar_background_image_view).setImageBitmap(b.background)
            }
        }

        // The listener removes itself after the first layout with a positive size. Each call adds
        // a new one, which recomputes metrics from the fields as they are at that time.
        viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (measuredWidth > 0 && measuredHeight > 0) {
                        viewTreeObserver.removeOnGlobalLayoutListener(this)

                        metrics = getMetricsForLocation()
                        updateLocationIndicator()
                    }
                }
            }
        )
    }

    /**
     * Frames replace the data image, Loading resets the view, and Error shows the message with
     * retry.
     */
    fun setData(radarModel: RadarFrameModel) {
        when (radarModel) {
            is RadarFrameModel.Frame -> {
                if (isLoading) {
                    showData()
                }

                // Air quality mode is detected by comparing the frame's radarType with a string
                // resource.
                val isAirQualityOn: Boolean = radarModel.radarType == resources.getString(R.string.alert_air_quality)

                if (isAirQualityOn) {
                    // The overlay drawable is loaded only once and then reused for later frames.
                    if (findViewById<ImageView>(R.id.radar_air_quality_overlay).drawable == null) {
                        findViewById<ImageView>(R.id.radar_air_quality_overlay).setImageDrawable(
                            ContextCompat.getDrawable(context, R.drawable.radar_air_quality_overlay)
                        )
                    }

                    val foregroundImage: Bitmap? = radarModel.foregroundImage ?: null
                    val croppedBitmap: Bitmap?  = if (foregroundImage == null) {
                        null
                    } else {
                        // Crops a fixed rectangle at offset (186, 172) of size 699x629.
                        // Bitmap.createBitmap throws if the source is smaller than 885x801.
                        Bitmap.createBitmap(foregroundImage, 186, 172, 699, 629)
                    }

                    findViewById<ImageView>(R.id.radar_data_image_view).setImageDrawable(
                        BitmapDrawable(resources, croppedBitmap)
                    )
                } else {
                    findViewById<ImageView>(R.id.radar_data_image_view).setImageDrawable(
                        BitmapDrawable(resources, radarModel.foregroundImage)
                    )
                }
                // The Frame branch has already cleared isLoading through showData, so at this
                // point the overlay follows only the air quality flag.
                findViewById<ImageView>(R.id.radar_air_quality_overlay).visibility =
                    if (isAirQualityOn && !isLoading) View.VISIBLE else View.GONE
            }
            RadarFrameModel.Loading -> {
                showLoading()
            }
            is RadarFrameModel.Error -> {
                showError(radarModel)
            }
        }

    }

    /**
     * The marker moves only after the next layout pass, because metrics are computed in the
     * listener and not immediately.
     */
    fun setLocation(location: Location) {
        this.location = location
        viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (measuredWidth > 0 && measuredHeight > 0) {
                        viewTreeObserver.removeOnGlobalLayoutListener(this)

                        metrics = getMetricsForLocation()
                        updateLocationIndicator()
                    }
                }
            }
        )
    }

    /**
     * Replaces any previous retry action. The action is wrapped in RetryClickAction.
     */
    fun setOnRetryClickListener(block: () -> Unit) {
        retryListener = RetryClickAction(block)
    }

    /**
     * A function object that just calls the wrapped block.
     */
    private class RetryClickAction(private val block: () -> Unit) : () -> Unit {
        override fun invoke() = block()
    }
}
