/*
 * Builds the navigation requests that leave the article list screen: one to the article detail
 * screen carrying a list type, an article id and a publisher name, and one to the menu screen
 * carrying a menu item. Each companion factory wraps its arguments in a private data class. Its
 * actionId names the navigation action, and its arguments getter packs the fields into a new
 * Bundle on every read. Callers see only the NavDirections interface.
 */
package nl.elletec.buienradar.ui.weerzine.articlelist.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import nl.elletec.buienradar.R
import nl.elletec.buienradar.ui.weerzine.articlelist.viewmodel.binding.WeerzineArticleListType
import nl.elletec.buienradar.ui.weerzine.menu.item.WeerzineMenuItem

class WeerzineArticleListFragmentDirections {
    private data class WeerzineArticleDetailAction(
        val type: WeerzineArticleListType,
        val id: String?,
        val publisherName: String?
    ) : NavDirections {
        override val actionId: Int get() =
            R.id.action_weerzineArticleListFragment_to_weerzineArticleDetailFragment

        /**
         * The type goes in with putParcelable or putSerializable, depending on which interface
         * WeerzineArticleListType implements; id and publisherName are stored even when null.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(WeerzineArticleListType::class.java)) {
                result.putParcelable("type", this.type as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(WeerzineArticleListType::class.java)) {
                result.putSerializable("type", this.type as Serializable)
            }
            result.putString("id", this.id)
            result.putString("publisherName", this.publisherName)
            return result
        }

        /**
         * The string names the action and lists its three fields, while data class equality
         * compares the same three fields.
         */
        override fun toString(): String =
            "ActionWeerzineArticleListFragmentToWeerzineArticleDetailFragment(type=" + type + ", id=" + id +
                ", publisherName=" + publisherName + ")"
    }

    private data class WeerzineMenuAction(
        val item: WeerzineMenuItem
    ) : NavDirections {
        override val actionId: Int get() =
            R.id.action_weerzineArticleListFragment_to_weerzineMenuFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            // This is the same interface check used for type, here applied to WeerzineMenuItem
            // under the key "item".
            if (Parcelable::class.java.isAssignableFrom(WeerzineMenuItem::class.java)) {
                result.putParcelable("item", this.item as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(WeerzineMenuItem::class.java)) {
                result.putSerializable("item", this.item as Serializable)
            }
            return result
        }

        override fun toString(): String =
            "ActionWeerzineArticleListFragmentToWeerzineMenuFragment(item=" + item + ")"
    }

    companion object {
        /**
         * The defaults let a caller pass only what it has; for example, passing just an id gives
         * type NEWS and a null publisherName.
         */
        fun actionWeerzineArticleListFragmentToWeerzineArticleDetailFragment(
            type: WeerzineArticleListType = WeerzineArticleListType.NEWS,
            id: String? = null,
            publisherName: String? = null
        ): NavDirections = WeerzineArticleDetailAction(type, id, publisherName)

        /**
         * Called with no argument, this carries the item OVERVIEW.
         */
        fun actionWeerzineArticleListFragmentToWeerzineMenuFragment(
            item: WeerzineMenuItem = WeerzineMenuItem.OVERVIEW
        ): NavDirections = WeerzineMenuAction(item)
    }
}
