/*
 * Builds the navigation action from the photo details screen to the menu screen, carrying a
 * WeerzineMenuItem that defaults to OVERVIEW. The factory function returns a private NavDirections
 * that holds the item and exposes its action id and argument Bundle.
 */
package nl.elletec.buienradar.ui.weerzine.photodetails.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import nl.elletec.buienradar.R
import nl.elletec.buienradar.ui.weerzine.menu.item.WeerzineMenuItem

@Suppress("UNUSED")
class WeerzinePhotoDetailsFragmentDirections {
    companion object {
        fun actionWeerzinePhotoDetailFragmentToWeerzineMenuFragment(item: WeerzineMenuItem =
                WeerzineMenuItem.OVERVIEW): NavDirections =
                ActionWeerzinePhotoDetailFragmentToWeerzineMenuFragment(item)

        private data class ActionWeerzinePhotoDetailFragmentToWeerzineMenuFragment(
            val item: WeerzineMenuItem = WeerzineMenuItem.OVERVIEW
        ) : NavDirections {
            override val actionId: Int = R.id.action_weerzinePhotoDetailFragment_to_weerzineMenuFragment

            override val arguments: Bundle
                get() {
                    val result = Bundle()
                    // The item is stored as a Parcelable if its type implements that interface,
                    // and otherwise as a Serializable. If it implements neither, the Bundle comes
                    // back without an "item" entry.
                    if (Parcelable::class.java.isAssignableFrom(WeerzineMenuItem::class.java)) {
                        result.putParcelable("item", this.item as Parcelable)
                    } else if (Serializable::class.java.isAssignableFrom(WeerzineMenuItem::class.java)) {
                        result.putSerializable("item", this.item as Serializable)
                    }
                    return result
                }
        }
    }
}
