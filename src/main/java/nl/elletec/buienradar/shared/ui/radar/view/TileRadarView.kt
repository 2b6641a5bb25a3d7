/*
 * Shows a non-interactive osmdroid map that draws each radar frame as a semi-transparent image
 * stretched over a fixed geographic box, plus a location marker. Construction sets the user agent,
 * tile source, zoom and touch blocking, then the marker icon. setData creates the ground overlay
 * on the first frame that carries an image and afterwards only swaps that overlay's image, so one
 * overlay is reused across frames. setLocation moves the marker and centers the map on the same
 * point.
 */
package nl.elletec.buienradar.shared.ui.radar.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import nl.elletec.buienradar.shared.R
import nl.elletec.buienradar.shared.extensions.doNothing
import nl.elletec.buienradar.shared.ui.radar.model.RadarFrameModel
import nl.elletec.buienradar.shared.ui.radar.model.RadarFrameModel.Frame
import org.osmdroid.config.Configuration
import org.osmdroid.tileprovider.tilesource.XYTileSource
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.GroundOverlay
import org.osmdroid.views.overlay.Marker
import timber.log.Timber

class TileRadarView(context: Context, attrs: AttributeSet) : MapView(context, attrs) {
    private var groundOverlay: GroundOverlay? = null
    private val locationMarker = Marker(this)
    companion object {
        // Corners of the box the radar image is stretched over: north-west at 61N 13.5W,
        // south-east at 34N 35E.
        private val overlayNorthWest: GeoPoint = GeoPoint(61.0, -13.5)
        private val overlaySouthEast: GeoPoint = GeoPoint(34.0, 35.0)
    }

    init {
        // Set before configureMap assigns the tile source, so tile requests carry the package name
        // as their user agent.
        Configuration.getInstance().userAgentValue = context.packageName
        configureMap()
        setMarkerIcon()
    }

    private fun updateMarkerPosition(lat: Double, lon: Double) {
        // Removing first keeps the marker from being listed twice, and re-adding puts it last, so
        // it draws above overlays added since.
        overlays.remove(locationMarker)
        locationMarker.position = GeoPoint(lat, lon)
        locationMarker.setAnchor(.5f, .5f)
        overlays.add(locationMarker)
    }

    private fun setMarkerIcon() {

        // If the drawable lookup returns null, the icon is assigned null.
        locationMarker.icon =
            ContextCompat.getDrawable(context, R.drawable.location_indicator)?.toBitmap(
                width = resources.getDimension(R.dimen.location_indicator_size).toInt(),
                height = resources.getDimension(R.dimen.location_indicator_size).toInt(),
                config = Bitmap.Config.ARGB_8888
            )?.let { bitmap -> BitmapDrawable(resources, bitmap) }

    }

    private fun setupGroundOverlay(radarModel: Frame) {
        try {
            val foregroundImage = radarModel.foregroundImage

            // A frame without an image creates nothing, so groundOverlay stays null and the next
            // frame retries setup.
            if (foregroundImage != null) {
                MyGroundOverlay().apply {
                    setImage(foregroundImage)
                    setPosition(overlayNorthWest, overlaySouthEast)
                    transparency = 0.3f
                }.also {
                    groundOverlay = it
                    overlays.add(it)
                }
            }
        } catch (exception: NullPointerException) {
            // Null pointer failures during setup are logged and swallowed, which leaves
            // groundOverlay unset.
            Timber.e(exception)
        }
    }


    private fun configureTileSource() {
        // Zoom levels 0 to 11, with 512-pixel PNG tiles from a single base URL.
        tileSource = XYTileSource(
            "Buienradar",
            0, 11, 512, ".png",
            arrayOf("https://tiles.weather.example/tiles-eu-v2/"),
            "\u00a9 OpenStreetMap contributors"
        )
    }

    private fun configureMap() {
        configureTileSource()
        zoomController.visibility = CustomZoomButtonsController.Visibility.NEVER
        controller.setZoom(6.0)
        setMultiTouchControls(false)

        // Consuming every touch event stops the map from panning or reacting to gestures.
        setOnTouchListener { _, _ ->
            true
        }
    }

    fun setData(radarModel: RadarFrameModel) {
        when (radarModel) {
            is Frame -> {
                when (groundOverlay) {
                    null -> {
                        setupGroundOverlay(radarModel)
                    }
                    else -> {
                        val foregroundImage = radarModel.foregroundImage
                        if (foregroundImage != null) {
                            groundOverlay?.setImage(foregroundImage)
                            invalidate()
                        }
                    }
                }
            } else -> doNothing
        }
    }

    fun setLocation(lat: Double, lon: Double) {
        updateMarkerPosition(lat, lon)
        controller.apply {
            setCenter(GeoPoint(lat, lon))
            animateTo(GeoPoint(lat, lon))
        }
    }

    /**
     * Returning true marks double taps as handled by the overlay.
     */
    class MyGroundOverlay : GroundOverlay() {
        override fun onDoubleTap(e: MotionEvent?, mapView: MapView?) =
            true
    }
}
