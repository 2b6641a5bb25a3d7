/*
 * Predicate over View that returns true only for AdvertisementView instances, for filtering a
 * collection of views.
 */
package nl.elletec.buienradar.ui.today.view

import android.view.View
import kotlin.jvm.internal.Lambda
import nl.elletec.buienradar.ui.advertisement.view.AdvertisementView

internal object AdvertisementViewFilter : Lambda<Boolean>(1),
    Function1<View, Boolean> {
    override fun invoke(view: View): Boolean = view is AdvertisementView
}
