/*
 * Reports internet availability for a given Context through the isInternetAvailable extension.
 */
package nl.elletec.buienradar.domain.connection

import android.content.Context

import javax.inject.Inject

import nl.elletec.buienradar.domain.extensions.isInternetAvailable

class HasInternetConnection @Inject constructor() {
    operator fun invoke(context: Context): Boolean {
        return context.isInternetAvailable()
    }
}
