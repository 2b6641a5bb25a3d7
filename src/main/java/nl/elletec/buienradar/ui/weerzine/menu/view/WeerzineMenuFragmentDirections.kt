/*
 * Builds the navigation actions that lead away from the weerzine menu screen, each one pairing an
 * R.id action with a Bundle of arguments. Actions that take no arguments use
 * ActionOnlyNavDirections. Actions that take arguments use private NavDirections classes whose
 * arguments getter builds a new Bundle on every read, using the same keys the target screens read.
 * The companion factories are the only way to get these objects, and they fill in defaults such as
 * null, NEWS and -1. equals and hashCode compare argument values only, so two actions built with
 * the same values are equal.
 */
package nl.elletec.buienradar.ui.weerzine.menu.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import nl.elletec.buienradar.R
import nl.elletec.buienradar.ui.weerzine.articlelist.viewmodel.binding.WeerzineArticleListType

/**
 * The private constructor means this outer class is never instantiated, and callers reach the
 * actions only through the companion object.
 */
class WeerzineMenuFragmentDirections private constructor() {
    private class ForestryAction(
            val title: String?
    ) : NavDirections {
        override val actionId: Int get() =
                R.id.action_weerzineMenuFragment_to_weerzineForestryFragment

        /**
         * A null title is written to the Bundle as a null String under "title", so the receiver
         * reads it back as null rather than the key being missing.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("title", this.title)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ForestryAction) return false
            if (title != other.title) return false
            return true
        }

        /**
         * A null title hashes to 0, which keeps this consistent with equals, where two null titles
         * compare equal.
         */
        override fun hashCode(): Int = title?.hashCode() ?: 0

        override fun toString(): String =
                "ActionWeerzineMenuFragmentToWeerzineForestryFragment(title=$title)"
    }


    private class ArticleListAction(
            val type: WeerzineArticleListType,
            val deepLinkType: String?
    ) : NavDirections {
        override val actionId: Int get() =
                R.id.action_weerzineMenuFragment_to_weerzineArticleListFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            // The type is written as Parcelable if that check passes and otherwise as
            // Serializable, in both cases under the key "type".
            if (Parcelable::class.java.isAssignableFrom(WeerzineArticleListType::class.java)) {
                result.putParcelable("type", this.type as Parcelable)
            } else if (Serializable::class.java.
                            isAssignableFrom(WeerzineArticleListType::class.java)) {
                result.putSerializable("type", this.type as Serializable)
            }
            result.putString("deepLinkType", this.deepLinkType)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ArticleListAction) return false
            if (type != other.type) return false
            if (deepLinkType != other.deepLinkType) return false
            return true
        }

        override fun hashCode(): Int {
            var result = type.hashCode()
            // The two fields are combined with the usual multiplier of 31, so a null deepLinkType
            // gives 31 * type.hashCode().
            result = 31 * result + (deepLinkType?.hashCode() ?: 0)
            return result
        }

        override fun toString():
                String = "ActionWeerzineMenuFragmentToWeerzineArticleListFragment(type=$type," +
                " deepLinkType=$deepLinkType)"
    }


    private class PhotoDetailsAction(
            val selectedPosition: Int
    ) : NavDirections {
        override val actionId: Int get() =
                R.id.action_weerzineMenuFragment_to_weerzinePhotoDetailsFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putInt("selectedPosition", this.selectedPosition)
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PhotoDetailsAction) return false
            if (selectedPosition != other.selectedPosition) return false
            return true
        }

        /**
         * The position is its own hash, so for example 3 hashes to 3, and equal positions always
         * produce equal hashes.
         */
        override fun hashCode(): Int = selectedPosition

        override fun toString(): String =
                "ActionWeerzineMenuFragmentToWeerzinePhotoDetailsFragment" +
                "(selectedPosition=$selectedPosition)"
    }

    companion object {
        /**
         * ActionOnlyNavDirections carries only the action id and an empty argument Bundle.
         */
        fun actionWeerzineMenuFragmentToWeerzineOverviewFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_weerzineMenuFragment_to_weerzineOverviewFragment)

        fun actionWeerzineMenuFragmentToWeerzineForestryFragment(
                title: String? = null
        ): NavDirections = ForestryAction(title)

        fun actionWeerzineMenuFragmentToWeerzineArticleListFragment(
                type: WeerzineArticleListType = WeerzineArticleListType.NEWS,
                deepLinkType: String? = null
        ): NavDirections = ArticleListAction(type, deepLinkType)

        /**
         * When the caller gives no position, the Bundle holds -1 under "selectedPosition".
         */
        fun actionWeerzineMenuFragmentToWeerzinePhotoDetailsFragment(
                selectedPosition: Int = -1
        ): NavDirections = PhotoDetailsAction(selectedPosition)

        fun actionWeerzineMenuFragmentToVideoFragment():
                NavDirections = ActionOnlyNavDirections(
                        R.id.action_weerzineMenuFragment_to_videoFragment)
    }
}
