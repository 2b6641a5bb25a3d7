/*
 * Shows radar frame images on an osmdroid map as a partly transparent ground overlay stretched
 * between two corner points, plus a device location marker when both location permissions are
 * granted at construction. Callers set the corners through setLocation or updateBounds before
 * setData, because the overlay is built only once both corners exist. Later frames with the same
 * top-left corner just swap the image. After addMapListener, every scroll or zoom reports the map
 * centre to the location listener 500 ms later.
 */
package nl.elletec.buienradar.ui.zoom.views

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import nl.elletec.buienradar.R
import nl.elletec.buienradar.shared.extensions.doNothing
import nl.elletec.radargraph.domain.radar.model.Bounds
import nl.elletec.radargraph.ui.view.radar.model.RadarFrameModel
import org.osmdroid.config.Configuration
import org.osmdroid.events.MapListener
import org.osmdroid.events.ScrollEvent
import org.osmdroid.events.ZoomEvent
import org.osmdroid.tileprovider.tilesource.XYTileSource
import org.osmdroid.util.GeoPoint
import org.osmdroid.views.CustomZoomButtonsController
import org.osmdroid.views.MapView
import org.osmdroid.views.overlay.GroundOverlay
import org.osmdroid.views.overlay.mylocation.GpsMyLocationProvider
import org.osmdroid.views.overlay.mylocation.MyLocationNewOverlay
import timber.log.Timber

class ZoomRadarView(
    context: Context,
    attrs: AttributeSet? = null,
) : MapView(context, attrs) {

    /**
     * Null until setLocation is called, and centring then falls back to DEFAULT_CENTER.
     */
    private var location: GeoPoint? = null
    /**
     * Image corners from updateBounds; while either is null no overlay is built.
     */
    private var topLeft: GeoPoint? = null
    private var bottomRight: GeoPoint? = null
    /**
     * Overlay currently in overlays; setData reuses it only while its top-left still equals
     * topLeft, so a change of bottomRight alone does not rebuild it.
     */
    private var groundOverlay: GroundOverlay? = null
    /**
     * Stays null if permissions were missing at construction, which makes enableLocation and
     * disableLocation do nothing.
     */
    private var locationOverlay: MyLocationNewOverlay? = null
    private var locationListener: ((Float, Float) -> Unit)? = null

    init {
        // Set before setupMap so tile requests from the new tile source carry the package name as
        // user agent.
        Configuration.getInstance().userAgentValue = context.packageName
        setupMap()
    }

    /**
     * Declared after init, which works because it is first used by addMapListener; both events
     * report the current map centre and return true to mark them handled.
     */
    private val mapListener = object : MapListener {
        override fun onScroll(event: ScrollEvent?): Boolean {
            event?.source?.mapCenter?.let {
                scheduleLocationDispatch(it.latitude.toFloat(), it.longitude.toFloat())
            }
            return true
        }

        override fun onZoom(event: ZoomEvent?): Boolean {
            event?.source?.mapCenter?.let {
                scheduleLocationDispatch(it.latitude.toFloat(), it.longitude.toFloat())
            }
            return true
        }
    }

    private fun scheduleLocationDispatch(lat: Float, lon: Float) {
        // handler is null while the view is detached, so the dispatch is dropped; earlier posts
        // are not removed, so each event yields its own call with the centre captured at event
        // time.
        handler?.postDelayed({ dispatchLocation(lat, lon) }, 500)
    }

    private fun dispatchLocation(lat: Float, lon: Float) {
        locationListener?.invoke(lat, lon)
    }

    /**
     * The built-in zoom buttons are hidden because zoomIn and zoomOut drive zooming; the map
     * starts at zoom 11 and stops at 13.
     */
    private fun setupMap() {
        setupTileSource()
        zoomController.setVisibility(CustomZoomButtonsController.Visibility.NEVER)
        setupLocationOverlay()
        controller.setZoom(11.0)
        maxZoomLevel = 13.0
        setMultiTouchControls(true)
    }

    private fun setupGroundOverlay(radarModel: RadarFrameModel.Frame) {
        try {
            // Does nothing when a corner or the image is missing, and groundOverlay then keeps its
            // previous value.
            if (topLeft != null && bottomRight != null) {
                radarModel.foregroundImage?.let { image ->
                    groundOverlay = GroundOverlay().apply {
                        setImage(image)
                        setPosition(this@ZoomRadarView.topLeft, this@ZoomRadarView.bottomRight)
                        setTransparency(0.3f)
                    }
                    overlays.add(groundOverlay)
                }
            }
        } catch (exception: NullPointerException) {
            Timber.e(exception)
        }
    }

    private fun centerOnLocation() {
        controller.apply {
            // Without a known location, both steps use DEFAULT_CENTER.
            setCenter(location ?: DEFAULT_CENTER)
            animateTo(location ?: DEFAULT_CENTER)
        }
    }

    private fun setupLocationOverlay() {
        // Both permissions are checked once, at construction, so granting them later adds no
        // marker to this view.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        ) {
            locationOverlay = MyLocationNewOverlay(GpsMyLocationProvider(context), this)
            // One bitmap serves as both person and direction icon, anchored at its centre so the
            // middle of the marker sits on the position; if the drawable cannot be loaded,
            // osmdroid's default icons stay.
            ResourcesCompat.getDrawable(resources, R.drawable.location_marker, null)?.toBitmap()?.let {
                locationOverlay?.apply {
                    setPersonIcon(it)
                    setPersonAnchor(0.5f, 0.5f)
                    setDirectionIcon(it)
                    setDirectionAnchor(0.5f, 0.5f)
                }
            }
            locationOverlay?.enableMyLocation()
            overlays.add(locationOverlay)
            invalidate()
        }
    }

    private fun setupTileSource() {
        // Tiles come in zoom levels 0 to 11 at 512 px per tile, from a single base URL.
        setTileSource(XYTileSource(
            "Buienradar",
            0,
            11,
            512,
            ".png",
            arrayOf("https://tiles.maptiles.example/tiles-eu-v2/"),
            "© OpenStreetMap contributors",
        ))
    }

    /**
     * Registers the same instance that removeMapListener removes, so the two calls pair up.
     */
    fun addMapListener() {
        addMapListener(mapListener)
    }

    fun disableLocation() {
        locationOverlay?.disableMyLocation()
    }

    fun enableLocation() {
        locationOverlay?.enableMyLocation()
    }

    fun removeMapListener() {
        removeMapListener(mapListener)
    }

    /**
     * Example: the first Frame after setLocation finds no overlay and builds one. A following
     * Frame with unchanged bounds only swaps the image and redraws. Once updateBounds moves the
     * top-left, the old overlay is removed and a new one is built. Non-Frame models leave the
     * current image shown.
     */
    fun setData(radarModel: RadarFrameModel) {
        if (radarModel is RadarFrameModel.Frame) {
            if (groundOverlay != null && groundOverlay?.topLeft == topLeft) {
                if (radarModel.foregroundImage != null) {
                    groundOverlay?.setImage(radarModel.foregroundImage)
                    invalidate()
                }
            } else {
                if (groundOverlay != null) {
                    overlays.remove(groundOverlay)
                }
                setupGroundOverlay(radarModel)
            }
        } else {
            doNothing
        }
    }

    /**
     * Bounds are stored before centring so the next setData uses them; the map then jumps and
     * animates to the new point.
     */
    fun setLocation(latitude: Float, longitude: Float, bounds: Bounds) {
        location = GeoPoint(latitude.toDouble(), longitude.toDouble())
        updateBounds(bounds)
        centerOnLocation()
    }

    fun setLocationListener(block: (Float, Float) -> Unit) {
        locationListener = block
    }

    /**
     * Only stores the corners; nothing is redrawn until the next setData.
     */
    fun updateBounds(bounds: Bounds) {
        topLeft = GeoPoint(bounds.topLeft.latitude.toDouble(), bounds.topLeft.longitude.toDouble())
        bottomRight = GeoPoint(bounds.bottomRight.latitude.toDouble(), bounds.bottomRight.longitude.toDouble())
    }

    /**
     * Zooming in stops at maxZoomLevel 13.
     */
    fun zoomIn() {
        controller.zoomIn()
    }

    fun zoomOut() {
        controller.zoomOut()
    }

    companion object {
        /**
         * Fallback centre used while no location has been set.
         */
        private val DEFAULT_CENTER = GeoPoint(52.15, 5.0)
    }
}
