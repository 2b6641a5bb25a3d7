/*
 * A factory class, so the Play services client can come from an injected Context and not from a
 * static call inside the module.
 */
package nl.elletec.buienradar.data.components.location.gps

import android.content.Context
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import javax.inject.Inject

/**
 * Hands GpsModule the fused location client of Play services.
 */
class FusedLocationProviderClientFactory @Inject constructor(private val context: Context) {

    fun create(): FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
}
