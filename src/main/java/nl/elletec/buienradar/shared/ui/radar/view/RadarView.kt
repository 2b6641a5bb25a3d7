/*
 * A map-style radar panel that draws radar frames over one of three backgrounds (a flat colour, a
 * static map bitmap or a tile view) and switches between loading, error and content states.
 * Callers pass a RadarDisplay to setBackgroundImage, a Location to setLocation and each
 * RadarFrameModel to setData. The loading flag links the states: showLoading sets it, and the next
 * frame or map background calls restoreContent, which clears it and fades the images back in. A
 * location indicator is placed over the image. Map backgrounds use projected metrics that are
 * computed once the view has been measured; colour backgrounds use a linear lat/lon mapping.
 */
package nl.elletec.buienradar.shared.ui.radar.view

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import kotlin.math.max
import nl.elletec.buienradar.domain.location.model.Location
import nl.elletec.buienradar.domain.location.projection.PolarStereographicProjection
import nl.elletec.buienradar.domain.location.projection.RadarProjection
import nl.elletec.buienradar.domain.location.projection.SphericalMercatorProjection
import nl.elletec.buienradar.domain.radar.enums.Radar
import nl.elletec.buienradar.domain.radar.model.Bounds
import nl.elletec.buienradar.shared.R
import nl.elletec.buienradar.shared.databinding.ViewRadarBinding
import nl.elletec.buienradar.shared.extensions.hide
import nl.elletec.buienradar.shared.extensions.show
import nl.elletec.buienradar.shared.extensions.showIf
import nl.elletec.buienradar.shared.ui.radar.model.BackgroundDisplay
import nl.elletec.buienradar.shared.ui.radar.model.Projection
import nl.elletec.buienradar.shared.ui.radar.model.RadarDisplay
import nl.elletec.buienradar.shared.ui.radar.model.RadarFrameModel

class RadarView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Stays null until setOnRetryClickListener is called; until then the retry button does
     * nothing.
     */
    private var onRetryClick: (() -> Unit)? = null

    /**
     * True only after a colour background is set. It selects placeIndicatorFromBounds over
     * placeIndicatorFromMetrics, and it makes each frame's bitmap size drive the indicator.
     */
    private var colorBackground = false

    /**
     * Recomputed by the global-layout listeners registered in setBackgroundImage and setLocation.
     * It is null while the location, bounds or projection is missing.
     */
    private var metrics: RadarMetrics? = null

    private var location: Location? = null
    private var bounds: Bounds? = null
    private var projection: RadarProjection? = null

    /**
     * Pixel size of the image the indicator is mapped onto, taken from the map bitmap or the frame
     * bitmap. Zero means unknown, and no placement happens.
     */
    private var imageWidth = 0f
    private var imageHeight = 0f

    /**
     * Last indicator offset written by either placement method.
     */
    private var locationX = 0f
    private var locationY = 0f

    private var loading = false

    private fun showFrame(frame: RadarFrameModel.Frame) {
        // Restoring first fades out the loader and fades the data and background images back in
        // before the new frame is drawn.
        if (loading) {
            restoreContent()
        }
        when (frame.radarType) {
            Radar.AIR_QUALITY -> {
                // The overlay drawable is loaded once and then kept for later air-quality frames.
                if (binding.radarAirQualityOverlay.drawable == null) {
                    binding.radarAirQualityOverlay.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.radar_air_quality_overlay)
                    )
                }
                binding.radarDataImageView.setImageDrawable(
                    BitmapDrawable(resources, frame.foregroundImage)
                )
            }
            // These frames go to the tile view; the data image view is left as it was.
            Radar.RAIN_LOCATION_EU -> {
                binding.radarTileBackground.show()
                binding.radarTileBackground.setData(frame)
            }
            else -> {
                binding.radarDataImageView.setImageDrawable(
                    BitmapDrawable(resources, frame.foregroundImage)
                )

                // On a colour background the frame bitmap is the only image, so its size is what
                // the indicator maps onto; on a map background the size comes from the map bitmap
                // instead.
                if (colorBackground) {
                    // A null foreground bitmap keeps the previous size.
                    frame.foregroundImage?.run {
                        imageWidth = width.toFloat()
                        imageHeight = height.toFloat()
                    }
                    updateLocationIndicator()
                }
            }
        }
        // Air-quality frames show the overlay; every other frame type hides it.
        binding.radarAirQualityOverlay.showIf { frame.radarType == Radar.AIR_QUALITY && !loading }
    }

    /**
     * The clicked view is ignored; only the block runs.
     */
    private fun invokeOnClick(block: () -> Unit, it: View) {
        block()
    }

    /**
     * Hides the loader, fades out both images and shows the message, plus the retry button when
     * the model asks for it.
     */
    private fun showError(display: RadarFrameModel.Error) {
        binding.loader.hide()
        // display.color is used as a resource id for the view background.
        setBackgroundResource(display.color)
        binding.radarErrorMessage.text = resources?.getString(display.message)
        // The end actions hide each image and set its alpha back to 1, so a later fade starts from
        // a normal state.
        binding.radarBackgroundImageView
            .animate()
            .alpha(0f)
            .withEndAction { hideBackgroundImage(binding) }
            .start()
        binding.radarDataImageView
            .animate()
            .alpha(0f)
            .withEndAction { hideDataImage(binding) }
            .start()

        binding.radarErrorRetry.setOnClickListener { onRetryButtonClick(it) }

        binding.radarErrorMessage.show()
        binding.radarErrorRetry.showIf { display.hasRetryButton }
    }

    /**
     * Drops any map bitmap and sizes the data image by mode. fitCenter uses WRAP_CONTENT width.
     * Otherwise width 0, which in ConstraintLayout means match constraints, is combined with
     * CENTER_CROP.
     */
    private fun setWithBackgroundColor(background: BackgroundDisplay.WithBackgroundColor) {
        colorBackground = true
        binding.radarTileBackground.hide()
        binding.radarBackgroundImageView.hide()
        binding.radarBackgroundImageView.setImageBitmap(null)
        binding.locationIndicator.showIf { background.showLocationIndicator }
        if (background.fitCenter) {
            binding.radarDataImageView.scaleType = ImageView.ScaleType.FIT_CENTER
            (binding.radarDataImageView.layoutParams as ViewGroup.LayoutParams).apply {
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                binding.radarDataImageView.layoutParams = this
            }
        } else {
            binding.radarDataImageView.scaleType = ImageView.ScaleType.CENTER_CROP
            (binding.radarDataImageView.layoutParams as ViewGroup.LayoutParams).apply {
                width = 0
                binding.radarDataImageView.layoutParams = this
            }
        }
    }

    /**
     * The data image fills its constraints with CENTER_CROP. The map bitmap size becomes the
     * indicator reference, so placement goes through placeIndicatorFromMetrics.
     */
    private fun setWithBackgroundMap(background: BackgroundDisplay.WithBackgroundMap) {
        colorBackground = false
        (binding.radarDataImageView.layoutParams as ViewGroup.LayoutParams).apply {
            width = 0
            binding.radarDataImageView.layoutParams = this
        }
        binding.radarTileBackground.hide()
        binding.radarBackgroundImageView.show()
        imageWidth = background.background.width.toFloat()
        imageHeight = background.background.height.toFloat()
        updateLocationIndicator()
        binding.locationIndicator.showIf { background.showLocationIndicator }
        // A map arriving while loading ends the loading state, just as a frame would.
        if (loading) {
            restoreContent()
        }
        binding.radarDataImageView.scaleType = ImageView.ScaleType.CENTER_CROP
        setBackgroundResource(R.color.background_default_color)
        binding.radarBackgroundImageView.setImageBitmap(background.background)
    }

    /**
     * colorBackground is left unchanged. The indicator is hidden, and the coordinates are handed
     * to the tile view.
     */
    private fun setWithTileBackground(background: BackgroundDisplay.WithTileBackground) {
        binding.radarTileBackground.show()
        binding.radarBackgroundImageView.hide()
        binding.locationIndicator.hide()
        binding.radarTileBackground.setLocation(
            background.location.latitude, background.location.longitude
        )
    }

    private fun hideBackgroundImage(binding: ViewRadarBinding) {
        binding.radarBackgroundImageView.hide(true)
        binding.radarBackgroundImageView.alpha = 1f
    }

    private fun hideDataImage(binding: ViewRadarBinding) {
        binding.radarDataImageView.hide(true)
        binding.radarDataImageView.alpha = 1f
    }

    private fun onRetryButtonClick(view: View) {
        onRetryClick?.invoke()
    }

    /**
     * Hides all content and error views, sets loading and fades the loader from alpha 0 to 1 while
     * both images fade out.
     */
    private fun showLoading() {
        binding.radarAirQualityOverlay.hide()
        binding.radarDataImageView.hide()
        binding.radarErrorMessage.hide()
        binding.radarErrorRetry.hide()
        binding.radarTileBackground.hide()
        loading = true
        setBackgroundResource(R.color.background_default_color)
        binding.locationIndicator.hide()
        binding.loader.playAnimation()
        binding.loader.alpha = 0f
        binding.loader.show()
        binding.loader.animate().alpha(1f).start()
        binding.radarBackgroundImageView
            .animate()
            .alpha(0f)
            .withEndAction { hideLoadingBackground(binding) }
            .start()
        // The drawable is cleared immediately, so an old frame is not shown when the view is
        // restored.
        binding.radarDataImageView.setImageDrawable(null)
        binding.radarDataImageView
            .animate()
            .alpha(0f)
            .withEndAction { hideLoadingData(binding) }
            .start()
    }

    private fun hideLoadingBackground(binding: ViewRadarBinding) {
        binding.radarBackgroundImageView.hide(true)
        binding.radarBackgroundImageView.alpha = 1f
    }

    private fun hideLoadingData(binding: ViewRadarBinding) {
        binding.radarDataImageView.hide(true)
        binding.radarDataImageView.alpha = 1f
    }

    /**
     * Clears loading, resets the loader progress, fades the loader out and fades both images in
     * from alpha 0.
     */
    private fun restoreContent() {
        binding.radarErrorMessage.hide()
        binding.radarErrorRetry.hide()
        loading = false
        binding.loader.progress = 0f
        binding.loader.animate().alpha(0f).withEndAction { hideLoader(binding) }.start()
        binding.radarDataImageView.alpha = 0f
        binding.radarDataImageView.show()
        binding.radarDataImageView.animate().alpha(1f).start()
        binding.radarBackgroundImageView.alpha = 0f
        binding.radarBackgroundImageView.show()
        binding.radarBackgroundImageView.animate().alpha(1f).start()
    }

    private fun hideLoader(binding: ViewRadarBinding) {
        binding.loader.hide()
        binding.loader.alpha = 1f
    }

    /**
     * Property initializers and init blocks run in textual order, so binding is inflated, with
     * this view as parent, before the init block below runs.
     */
    private val binding: ViewRadarBinding = ViewRadarBinding.inflate(
        LayoutInflater.from(context), this
    )

    /**
     * Projects the location and both bound corners with the current projection. It returns the
     * bounds' width and height and the location's offset from the top-left corner, with y measured
     * downward (top - y). Example: left 0, right 1000, top 800, bottom 0 and the point at (250,
     * 600) give 1000, 800, 250, 200.
     */
    private fun getMetricsForLocation(): RadarMetrics? {
        return if (location == null || bounds == null || projection == null) {
            null
        } else {
            val y = projection!!.latToY(location!!.latitude).toFloat()
            val x = projection!!.lonToX(location!!.longitude).toFloat()
            val top = projection!!.latToY(bounds!!.topLeft.lat).toFloat()
            val left = projection!!.lonToX(bounds!!.topLeft.lon).toFloat()
            val bottom = projection!!.latToY(bounds!!.bottomRight.lat).toFloat()
            val right = projection!!.lonToX(bounds!!.bottomRight.lon).toFloat()
            RadarMetrics(right - left, top - bottom, x - left, top - y)
        }
    }

    // Only positions the indicator once the image size is known.
    private fun updateLocationIndicator() {
        // Before a bitmap has set the size, placement would divide by zero, so it is skipped.
        if (imageWidth != 0f && imageHeight != 0f) {
            if (colorBackground) {
                placeIndicatorFromBounds()
            } else {
                placeIndicatorFromMetrics()
            }
        }
    }

    /**
     * Mirrors CENTER_CROP: the image is scaled by the larger ratio and the overflow is cropped
     * equally on both sides. Example: view 1080x1920 and image 500x500 give scale 3.84 and a
     * scaled 1920x1920, so 420 px are cropped on the left.
     */
    private fun placeIndicatorFromMetrics() {
        val scale = max(width / imageWidth, height / imageHeight)
        val scaledWidth = scale * imageWidth
        val scaledHeight = scale * imageHeight

        // deltaX becomes projected units per scaled pixel. With bounds width 1000 and scaled width
        // 1920, posX 250 maps to 480 px, minus the 420 px crop gives 60, minus half the indicator
        // size.
        metrics?.let { metrics ->
            val deltaX = metrics.deltaX / scaledWidth
            val deltaY = metrics.deltaY / scaledHeight
            val half =
                context.resources.getDimensionPixelOffset(R.dimen.location_indicator_size).toFloat() / 2f
            val x = metrics.posX / deltaX - half - (scaledWidth - width) / 2f
            this.locationX = x
            val y = metrics.posY / deltaY - half - (scaledHeight - height) / 2f
            this.locationY = y
            binding.locationIndicator.x = x
            binding.locationIndicator.y = y
        }
    }

    /**
     * Maps lat/lon linearly onto the scaled data image without a projection. Example: bounds lon
     * 0..10 on a 1000 px scaled width put lon 5 at x 500.
     */
    private fun placeIndicatorFromBounds() {
        binding.radarDataImageView?.let { radarDataImageView ->
            val scale = max(radarDataImageView.width / imageWidth, height / imageHeight)
            val scaledWidth = scale * imageWidth
            val scaledHeight = scale * imageHeight

            location?.let { location ->
                bounds?.let { bounds ->
                    val widthBounds = bounds.bottomRight.lon - bounds.topLeft.lon
                    val widthScale = widthBounds / scaledWidth

                    val heightBounds = bounds.topLeft.lat - bounds.bottomRight.lat
                    val heightScale = heightBounds / scaledHeight

                    val lon = location.longitude - bounds.topLeft.lon
                    val x = lon / widthScale
                    val lat = bounds.topLeft.lat - location.latitude
                    val y = lat / heightScale

                    val half =
                        context.resources.getDimensionPixelOffset(R.dimen.location_indicator_size)
                            .toFloat() / 2f
                    // Only a horizontal centering offset is added; y is measured from the top of
                    // the image.
                    val skewX = x - half + (width - scaledWidth) / 2
                    val skewY = y - half
                    this.locationX = skewX
                    this.locationY = skewY
                    binding.locationIndicator.x = skewX
                    binding.locationIndicator.y = skewY
                }
            }
        }
    }

    init {
        // Turning off clipping lets the indicator draw past its own bounds and this view's
        // padding.
        clipToPadding = false
        clipChildren = false
        setBackgroundResource(R.color.background_default_color)
    }

    override fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
        super.onSizeChanged(width, height, oldWidth, oldHeight)
        // Both placement methods depend on the view width and height, so any resize re-places the
        // indicator.
        updateLocationIndicator()
    }

    /**
     * Bounds and projection are stored before the background branch so that later metric
     * computation has them.
     */
    fun setBackgroundImage(display: RadarDisplay) {
        this.bounds = display.radarBounds
        this.projection = when (display.projection) {
            Projection.SPHERICAL_MERCATOR -> SphericalMercatorProjection()
            Projection.POLAR_STEREOGRAPHIC -> PolarStereographicProjection()
        }
        when (val background = display.background) {
            is BackgroundDisplay.WithBackgroundColor -> setWithBackgroundColor(background)
            is BackgroundDisplay.WithBackgroundMap -> setWithBackgroundMap(background)
            is BackgroundDisplay.WithTileBackground -> setWithTileBackground(background)
        }

        // The listener removes itself on the first layout with a nonzero measured size, then
        // computes metrics and places the indicator. Each call adds a new listener.
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (measuredWidth > 0 && measuredHeight > 0) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    metrics = getMetricsForLocation()
                    updateLocationIndicator()
                }
            }
        })
    }

    /**
     * Routes a frame, the loading state or an error to its handler.
     */
    fun setData(radarModel: RadarFrameModel) {
        when (radarModel) {
            is RadarFrameModel.Frame -> showFrame(radarModel)
            RadarFrameModel.Loading -> showLoading()
            is RadarFrameModel.Error -> showError(radarModel)
        }
    }

    /**
     * Schedules the same one-shot metric update as setBackgroundImage, so whichever of the two
     * arrives last produces complete metrics on the next measured layout.
     */
    fun setLocation(location: Location) {
        this.location = location
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (measuredWidth > 0 && measuredHeight > 0) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    metrics = getMetricsForLocation()
                    updateLocationIndicator()
                }
            }
        })
    }

    fun setOnRetryClickListener(block: () -> Unit) {
        onRetryClick = block
    }

    /**
     * A null title or icon keeps whatever the picker already shows.
     */
    fun setRadarPicker(
        showPicker: Boolean,
        title: Int?,
        icon: Int?,
    ) {
        if (showPicker) {
            binding.newButtonSelectRadar.show()
            if (title != null) binding.newButtonSelectRadarText.text = context?.getString(title)
            if (icon != null) context?.let {
                binding.newButtonSelectRadarImage.setImageDrawable(
                    ContextCompat.getDrawable(it, icon)
                )
            }
        } else {
            binding.newButtonSelectRadar.hide()
        }
    }

    fun setRadarPickerClickListener(block: () -> Unit) {
        // Replaces any earlier listener; the block runs on each click of the picker.
        binding.newButtonSelectRadar.setOnClickListener {
            invokeOnClick(block, it)
        }
    }
}
