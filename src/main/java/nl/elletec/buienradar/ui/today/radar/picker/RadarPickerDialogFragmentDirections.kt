/*
 * Builds the navigation action that leads from the radar picker dialog to the paywall dialog. The
 * companion's factory wraps a BrPlusPayWallType, GENERAL by default, in a private NavDirections.
 * Its actionId names the navigation resource, and its arguments Bundle carries the type under the
 * key "type".
 */
package nl.elletec.buienradar.ui.today.radar.picker

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import nl.elletec.buienradar.R
import nl.elletec.buienradar.ui.dialogs.brpluspaywall.BrPlusPayWallType

class RadarPickerDialogFragmentDirections private constructor() {
    companion object {

        fun actionRadarPickerDialogToBrPlusPaywallDialog(type: BrPlusPayWallType = BrPlusPayWallType.GENERAL): NavDirections =
                ActionRadarPickerToBrPlusPaywallDialog(
                        type)

    }

    private class ActionRadarPickerToBrPlusPaywallDialog(
        private val type: BrPlusPayWallType
    ) : NavDirections {

        override val actionId: Int = R.id.action_radarPickerDialog_to_BrPlusPaywallDialog

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The Bundle is rebuilt on each read. If the type is neither Parcelable nor
                // Serializable, it comes back empty.
                if (Parcelable::class.java.isAssignableFrom(BrPlusPayWallType::class.java)) {

                    result.putParcelable("type", this.type as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(BrPlusPayWallType::class.java)) {
                    result.putSerializable("type", this.type as Serializable)
                }
                return result
            }

        /**
         * Only type is compared, since actionId is the same for every instance of this class. Two
         * directions built with the same type are therefore equal and hash alike.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionRadarPickerToBrPlusPaywallDialog) return false

            return type == other.type
        }

        override fun hashCode(): Int = type.hashCode()

        override fun toString(): String = """ActionRadarPickerDialogToBrPlusPaywallDialog(type=$type)"""
    }
}
