/*
 * Reports whether the device is a watch by reading a boolean resource, so the answer follows the
 * active resource qualifiers.
 */
package nl.elletec.radargraph.data.device

import android.content.res.Resources

import javax.inject.Inject

import nl.elletec.radargraph.data.R
import nl.elletec.radargraph.domain.screen.ScreenRepository

class ScreenDataRepository @Inject constructor(
    private val resources: Resources

) : ScreenRepository {
    override fun isWatch(): Boolean = resources.getBoolean(R.bool.is_watch)
}
