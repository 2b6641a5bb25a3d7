/*
 * Navigation directions from the video screen to the weerzine menu screen, carrying one
 * WeerzineMenuItem that defaults to OVERVIEW. The action object builds its argument bundle on each
 * read and compares by item, so two actions with the same item are equal.
 */
package nl.elletec.buienradar.ui.video.view

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import java.io.Serializable

import nl.elletec.buienradar.AppResources
import nl.elletec.buienradar.ui.weerzine.menu.item.WeerzineMenuItem

class VideoFragmentDirections {
  companion object {
    fun actionVideoFragmentToWeerzineMenuFragment(item: WeerzineMenuItem =
        WeerzineMenuItem.OVERVIEW): NavDirections = ActionToWeerzineMenu(item)

  }

  private class ActionToWeerzineMenu(
    private val item: WeerzineMenuItem,
  ) : NavDirections {
    override val actionId: Int = AppResources.id.action_videoFragment_to_weerzineMenuFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The item goes under the key "item" as Parcelable if its class is parcelable, else as
        // Serializable; if neither, the bundle stays empty.
        if (Parcelable::class.java.isAssignableFrom(WeerzineMenuItem::class.java)) {
          result.putParcelable("item", this.item as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WeerzineMenuItem::class.java)) {
          result.putSerializable("item", this.item as Serializable)
        }
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class != this::class) return false

      other as ActionToWeerzineMenu
      if (item != other.item) return false
      return true
    }

    override fun hashCode(): Int = item.hashCode()

    override fun toString(): String =
        "ActionVideoFragmentToWeerzineMenuFragment(item=$item)"
  }
}
