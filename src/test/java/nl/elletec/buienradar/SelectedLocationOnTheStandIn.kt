/*
 * First stores a static Utrecht selection in preferences. Then it builds GetSelectedLocation over
 * repositories that read through that same preference service, so the use case starts with that
 * choice. Location lookups reach the network through the given Retrofit, and GPS comes from the
 * context's platform services.
 */
package nl.elletec.buienradar

import android.content.Context
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import nl.elletec.buienradar.data.components.ResponseMapper
import nl.elletec.buienradar.data.components.device.ScreenDataRepository
import nl.elletec.buienradar.data.components.location.LocationApi
import nl.elletec.buienradar.data.components.location.LocationDataMapper
import nl.elletec.buienradar.data.components.location.LocationDataRepository
import nl.elletec.buienradar.data.components.location.LocationMapper
import nl.elletec.buienradar.data.components.location.gps.FusedLocationProviderClientFactory
import nl.elletec.buienradar.data.components.location.gps.GpsDataRepository
import nl.elletec.buienradar.data.components.location.gps.GpsMapper
import nl.elletec.buienradar.data.components.location.gps.LocationManagerFactory
import nl.elletec.buienradar.data.components.location.selectedlocation.SelectedLocationDataRepository
import nl.elletec.buienradar.data.components.migration.DatabaseMigration
import nl.elletec.buienradar.data.components.preferences.PreferenceService
import nl.elletec.buienradar.domain.location.gps.usecases.GetSingleLatLong
import nl.elletec.buienradar.domain.location.model.SelectedLocation
import nl.elletec.buienradar.domain.location.usecases.GetGpsLocation
import nl.elletec.buienradar.domain.location.usecases.GetLocation
import nl.elletec.buienradar.domain.location.usecases.GetLocationByLatLon
import nl.elletec.buienradar.domain.location.usecases.GetLocationFallback
import nl.elletec.buienradar.domain.location.usecases.GetSelectedLocation
import nl.elletec.radargraph.domain.location.Location
import nl.elletec.radargraph.domain.location.Province
import retrofit2.Retrofit

/** Test helper: GetSelectedLocation as the location modules join it, with Utrecht chosen by the user. */
fun selectedUtrechtOn(context: Context, retrofit: Retrofit): GetSelectedLocation {
    // The write below and the repositories built afterwards all go through this one preference
    // service.
    val preferences = PreferenceService(context, DatabaseMigration(context), Gson())
    val selected = SelectedLocationDataRepository(preferences, LocationMapper(), LocationDataMapper())
    // runBlocking makes the suspend write finish before anything else is built, so a caller never
    // gets the use case before Utrecht is stored.
    runBlocking {
        // A static selection with id 1 and coordinates 52.09 and 5.12; it does not follow GPS.
        selected.setSelectedLocation(
            SelectedLocation.Static(Location(1, "Utrecht", "Nederland", "NL", 52.09f, 5.12f, null, Province("Utrecht", "UT"), false, false, null))
        )
    }
    // Here the location API is created directly on the given Retrofit rather than through
    // LocationModule.
    val locations = LocationDataRepository(retrofit.create(LocationApi::class.java), preferences, ResponseMapper(), LocationMapper(), LocationDataMapper())
    val gps = GpsDataRepository(context, LocationManagerFactory(context).create(), GpsMapper(), FusedLocationProviderClientFactory(context).create())
    val byLatLon = GetLocationByLatLon(locations)
    // One lat/lon lookup serves both GetLocation and GetGpsLocation, and screen data comes from
    // the context's resources.
    return GetSelectedLocation(
        selected, GetLocation(byLatLon, GetSingleLatLong(gps), GetLocationFallback(locations)), GetGpsLocation(byLatLon, gps),
        ScreenDataRepository(context.resources),
    )
}
