/*
 * Reports whether the device is a tablet from the boolean resource isTablet.
 */
package nl.elletec.buienradar.extensions

import android.content.Context
import nl.elletec.buienradar.R

val Context.isTablet : Boolean
    get() = resources.getBoolean(R.bool.isTablet)
