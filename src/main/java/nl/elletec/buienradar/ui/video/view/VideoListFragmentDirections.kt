/*
 * Builds the navigation action that leads from the video list to the weerzine menu and carries a
 * WeerzineMenuItem along. The companion factory wraps the item, which defaults to OVERVIEW, in a
 * private NavDirections. That object packs the item into its argument Bundle under the "item" key.
 */
package nl.elletec.buienradar.ui.video.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import nl.elletec.buienradar.R
import nl.elletec.buienradar.ui.weerzine.menu.item.WeerzineMenuItem

class VideoListFragmentDirections private constructor() {

    private class WeerzineMenuAction(
        private val item: WeerzineMenuItem
    ) : NavDirections {
        override val actionId = R.id.action_videoFragment_to_weerzineMenuFragment

        @Suppress("CyclomaticComplexMethod")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The check is on the class, not the instance, so WeerzineMenuItem's type alone
                // picks the branch. If it is neither Parcelable nor Serializable, the Bundle is
                // returned empty.
                if (Parcelable::class.java.isAssignableFrom(WeerzineMenuItem::class.java)) {
                    result.putParcelable("item", this@WeerzineMenuAction.item as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(WeerzineMenuItem::class.java)) {
                    result.putSerializable("item", this@WeerzineMenuAction.item as Serializable)
                }
                return result
            }

        /**
         * Two actions are equal when their items are equal, which keeps equals consistent with
         * hashCode.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is WeerzineMenuAction) return false
            return item == other.item
        }

        override fun hashCode(): Int = item.hashCode()

        override fun toString(): String = "ActionVideoFragmentToWeerzineMenuFragment(item=$item)"
    }

    companion object {
        fun actionVideoFragmentToWeerzineMenuFragment(item: WeerzineMenuItem = WeerzineMenuItem.OVERVIEW): NavDirections = WeerzineMenuAction(item)
    }
}
