/*
 * Builds the navigation action from the forestry screen to the menu screen, carrying one
 * WeerzineMenuItem that defaults to OVERVIEW. Callers can get it only through the companion
 * factory, because both the outer constructor and the action type are private. The arguments
 * Bundle is rebuilt on each read.
 */
package nl.elletec.buienradar.ui.weerzine.forestry.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import nl.elletec.buienradar.R
import nl.elletec.buienradar.ui.weerzine.menu.item.WeerzineMenuItem

class WeerzineForestryFragmentDirections private constructor() {
  private data class ActionToWeerzineMenuFragment(
    public val item: WeerzineMenuItem,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_weerzineForestryFragment_to_weerzineMenuFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // Stores the item as Parcelable if its type implements Parcelable, and otherwise as
        // Serializable. If it implements neither, the bundle is returned without the item.
        if (Parcelable::class.java.isAssignableFrom(WeerzineMenuItem::class.java)) {
          result.putParcelable("item", this.item as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WeerzineMenuItem::class.java)) {
          result.putSerializable("item", this.item as Serializable)
        }
        return result
      }

    public override fun toString(): String =
        "ActionWeerzineForestryFragmentToWeerzineMenuFragment(item=" + item + ")"
  }

  public companion object {
    public fun actionWeerzineForestryFragmentToWeerzineMenuFragment(item: WeerzineMenuItem =
        WeerzineMenuItem.OVERVIEW): NavDirections = ActionToWeerzineMenuFragment(item)
  }
}
