/*
 * Wires ZoomViewModel by hand to a LocationDataRepository whose Retrofit API talks to a local
 * server answering from files in a temporary folder, then drives it as the zoom screen would.
 * initScreen and getZoomRadarDisplay set up the rain radar for Utrecht. updateLatLon with Madrid's
 * coordinates then starts a lookup, whose answer the test polls for on location. The resulting
 * bounds go to a real ZoomRadarView with one frame, and the single GroundOverlay it adds must span
 * them.
 */
package nl.elletec.buienradar.ui.zoom

import android.app.Application
import android.graphics.Bitmap
import android.os.Looper
import com.google.gson.Gson
import java.io.File
import nl.elletec.buienradar.data.components.ResponseMapper
import nl.elletec.buienradar.data.components.location.LocationApi
import nl.elletec.buienradar.data.components.location.LocationDataMapper
import nl.elletec.buienradar.data.components.location.LocationDataRepository
import nl.elletec.buienradar.data.components.location.LocationMapper
import nl.elletec.buienradar.data.components.location.gps.FusedLocationProviderClientFactory
import nl.elletec.buienradar.data.components.location.gps.GpsDataRepository
import nl.elletec.buienradar.data.components.location.gps.GpsMapper
import nl.elletec.buienradar.data.components.location.gps.LocationManagerFactory
import nl.elletec.buienradar.data.components.migration.DatabaseMigration
import nl.elletec.buienradar.data.components.preferences.PreferenceService
import nl.elletec.buienradar.domain.location.gps.usecases.RequestOneTimeGpsLocation
import nl.elletec.buienradar.domain.location.usecases.GetLocationByLatLon
import nl.elletec.buienradar.domain.permission.gps.usecases.HasGpsPermission
import nl.elletec.buienradar.domain.permission.gps.usecases.HasLocationService
import nl.elletec.buienradar.ui.advertisement.AdvertisementProvider
import nl.elletec.buienradar.ui.zoom.mapper.ZoomLocationButtonDisplayMapper
import nl.elletec.buienradar.ui.zoom.views.ZoomRadarView
import nl.elletec.buienradar.withAdSources
import nl.elletec.radargraph.domain.location.IsInBounds
import nl.elletec.radargraph.domain.location.Location
import nl.elletec.radargraph.domain.radar.enums.Radar
import nl.elletec.radargraph.domain.radar.enums.TimeSpan
import nl.elletec.radargraph.domain.radar.usecases.GetBoundsForRadar
import nl.elletec.radargraph.ui.view.radar.mapper.RadarLegendButtonMapper
import nl.elletec.radargraph.ui.view.radar.model.RadarFrameModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.osmdroid.views.overlay.GroundOverlay
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.threeten.bp.OffsetDateTime
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import standin.ApiStandInServer

/**
 * On the zoomable radar map, moving the map to a place outside the Dutch rain radar looks the
 * place up and switches to the European rain radar, whose frames the map lays over that radar's bounds.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ZoomRadarMapTest {
    /**
     * A fresh folder for each test, removed afterwards by JUnit; it holds the files the server
     * answers from.
     */
    @get:Rule
    val folder = TemporaryFolder()
    private val context = RuntimeEnvironment.getApplication()
    private lateinit var server: ApiStandInServer

    @Before
    fun startServer() {
        // The lookup for the map's new centre is expected to be answered from this file. Its
        // folders and name spell the request path and query for lat 40.42, lon -3.7 in locale
        // nl-NL, and its body gives country code ES.
        File(folder.newFolder("1.1", "location"), "geo?lat=40.42&lon=-3.7&locale=nl-NL").writeText(
            """{"id":3117735,"name":"Madrid","countrycode":"ES","country":"Spanje","location":{"lat":40.42,"lon":-3.7}}"""
        )
        // The server's address is read back through url() below rather than fixed here.
        server = ApiStandInServer.start(folder.root.toPath(), 0)
    }

    /**
     * Stops the server after each test so no two tests share one.
     */
    @After
    fun stopServer() = server.stop()

    @Test
    fun movingTheMapAbroadSwitchesToTheEuropeanRadarAndItsBounds() {
        // Retrofit rejects a base URL whose path does not end in a slash, hence the added "/";
        // Gson parses the location JSON.
        val retrofit = Retrofit.Builder().baseUrl(server.url() + "/").addConverterFactory(GsonConverterFactory.create()).build()
        val preferences = PreferenceService(context, DatabaseMigration(context), Gson())
        // Only the location API is built on this Retrofit, so the place lookup is what reaches the
        // server.
        val locations = LocationDataRepository(
            retrofit.create(LocationApi::class.java), preferences, ResponseMapper(), LocationMapper(), LocationDataMapper(),
        )
        val gps = GpsDataRepository(context, LocationManagerFactory(context).create(), GpsMapper(), FusedLocationProviderClientFactory(context).create())
        // withAdSources builds the eight ad collaborators on this context and Retrofit and passes
        // them to the lambda, whose view model becomes zoom.
        val zoom = withAdSources(context, retrofit) { plus, screen, definition, mapper, consent, breadcrumb, tracking, location ->
            ZoomViewModel(
                GetLocationByLatLon(locations), RadarLegendButtonMapper(),
                AdvertisementProvider(plus, screen, definition, mapper, consent, breadcrumb, tracking, location),
                GetBoundsForRadar(), IsInBounds(GetBoundsForRadar()),
                ZoomLocationButtonDisplayMapper(HasGpsPermission(gps), HasLocationService(gps)), RequestOneTimeGpsLocation(gps),
            )
        }

        // As ZoomFragment opens: the radar of the navigation arguments, then the selected place.
        zoom.initScreen(Radar.RAIN, TimeSpan.LAST_HOUR)
        val utrecht = Location(2745912, "Utrecht", "Nederland", "NL", 52.09f, 5.12f, null, null, false, false, null)
        // For Utrecht the display keeps RAIN, the radar initScreen was given.
        val home = zoom.getZoomRadarDisplay(utrecht, isGpsLocation = false)
        assertEquals(Radar.RAIN, home.radar)

        // The map reports its new centre; the fragment hands it on as a place the user moved to.
        zoom.updateLatLon(40.42f, -3.7f, isGpsLocation = false)
        // This may still be null, because the lookup has not answered yet.
        var moved = zoom.location.value
        // Runs up to 400 rounds of idling the main looper and sleeping 25 ms, about ten seconds at
        // most, until location holds a value. return@repeat skips only the rest of one round, so
        // after moved is set the remaining rounds return at once.
        repeat(400) {
            if (moved != null) return@repeat
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(25)
            moved = zoom.location.value
        }
        // If the wait ran out, !! fails here with a NullPointerException.
        val abroad = moved!!
        assertEquals("Madrid", abroad.location.name)
        // Madrid gives the European radar, a three-hour span and a reload flag.
        assertEquals(Radar.RAIN_LOCATION_EU, abroad.radar)
        assertEquals(TimeSpan.LAST_THREE_HOURS, abroad.timeSpan)
        assertTrue(abroad.shouldReloadedRadar)
        // The expected bounds come from the same use case with ES, the country code in the Madrid
        // file.
        assertEquals(GetBoundsForRadar()(Radar.RAIN_LOCATION_EU, "ES"), abroad.bounds)

        // The map lays the next radar frame over those bounds.
        val map = ZoomRadarView(context)
        map.updateBounds(abroad.bounds)
        // A 4×4 image is enough; the assertions look only at where the overlay is placed.
        val image = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)
        map.setData(RadarFrameModel.Frame(image, "Buien", "12:00", OffsetDateTime.now(), abroad.radar))
        // single() fails if setData added no GroundOverlay or more than one.
        val overlay = map.overlays.filterIsInstance<GroundOverlay>().single()
        // The bounds hold floats and the overlay holds doubles, so the corners are compared within
        // 1e-4 degrees.
        assertEquals(abroad.bounds.topLeft.latitude.toDouble(), overlay.topLeft.latitude, 1e-4)
        assertEquals(abroad.bounds.bottomRight.longitude.toDouble(), overlay.bottomRight.longitude, 1e-4)
    }
}
