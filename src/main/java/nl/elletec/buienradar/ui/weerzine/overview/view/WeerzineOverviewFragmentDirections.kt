/*
 * Builds the navigation directions for leaving the weerzine overview screen. Each companion
 * function wraps its arguments in a private NavDirections object. That object pairs a fixed action
 * id with a Bundle built from those arguments whenever it is read. The video move carries no
 * arguments, so it uses ActionOnlyNavDirections. The string keys put into each Bundle are the
 * names the receiving screen reads its values by, so a key and its argument must change together.
 * Each object's equals and hashCode compare argument values, so two directions with the same
 * arguments count as equal.
 */
package nl.elletec.buienradar.ui.weerzine.overview.view

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import nl.elletec.buienradar.R
import nl.elletec.buienradar.ui.weerzine.articlelist.viewmodel.binding.WeerzineArticleListType
import nl.elletec.buienradar.ui.weerzine.menu.item.WeerzineMenuItem

/**
 * The class has no instance members, so callers use the companion functions without creating an
 * instance.
 */
class WeerzineOverviewFragmentDirections {
  public companion object {
    /**
     * If the caller gives no item, OVERVIEW is sent.
     */
    public fun actionWeerzineFragmentToWeerzineMenuFragment(
      item: WeerzineMenuItem = WeerzineMenuItem.OVERVIEW,
    ): NavDirections = WeerzineMenuAction(item)

    public fun actionWeerzineFragmentToWeerzineArticleListFragment(
      type: WeerzineArticleListType = WeerzineArticleListType.NEWS,
      deepLinkType: String? = null,
    ): NavDirections = WeerzineArticleListAction(type, deepLinkType)

    /**
     * The default -1 is stored unchanged as the Int under "selectedPosition".
     */
    public fun actionWeerzineFragmentToWeerzinePhotoDetailFragment(
      selectedPosition: Int = -1,
    ): NavDirections = WeerzinePhotoDetailAction(selectedPosition)

    public fun actionWeerzineFragmentToVideoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_weerzineFragment_to_videoFragment)

    /**
     * If id and publisherName are left out, both are stored as null strings under their keys.
     */
    public fun actionWeerzineFragmentToWeerzineArticleDetailFragment(
      type: WeerzineArticleListType = WeerzineArticleListType.NEWS,
      id: String? = null,
      publisherName: String? = null,
    ): NavDirections = WeerzineArticleDetailAction(type, id, publisherName)

    public fun actionWeerzineFragmentToWeerzineForestryFragment(title: String? = null):
        NavDirections = WeerzineForestryAction(title)
  }

  private class WeerzineMenuAction(
    private val item: WeerzineMenuItem,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_weerzineFragment_to_weerzineMenuFragment

    /**
     * The getter builds a new Bundle on every read, so changing a returned Bundle does not affect
     * later reads.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check runs on the class and tries Parcelable before Serializable. If
        // WeerzineMenuItem implements neither interface, "item" is left out of the Bundle, with no
        // error.
        if (Parcelable::class.java.isAssignableFrom(WeerzineMenuItem::class.java)) {
          result.putParcelable("item", this.item as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WeerzineMenuItem::class.java)) {
          result.putSerializable("item", this.item as Serializable)
        }
        return result
      }

    /**
     * Equality depends only on item, not on object identity.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is WeerzineMenuAction) return false
      if (item != other.item) return false
      return true
    }

    /**
     * The hash uses only item, which keeps it consistent with equals.
     */
    public override fun hashCode(): Int {
      var result = item.hashCode()
      return result
    }

    public override fun toString(): String {
      return "ActionWeerzineFragmentToWeerzineMenuFragment(item=${item})"
    }
  }

  private class WeerzineArticleListAction(
    private val type: WeerzineArticleListType,
    private val deepLinkType: String?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_weerzineFragment_to_weerzineArticleListFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key "type" is picked by the same Parcelable-then-Serializable check, so it can also
        // be missing from the Bundle.
        if (Parcelable::class.java.isAssignableFrom(WeerzineArticleListType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WeerzineArticleListType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        }
        // A null deepLinkType is still stored, as a null entry under "deepLinkType".
        result.putString("deepLinkType", this.deepLinkType)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is WeerzineArticleListAction) return false
      if (type != other.type) return false
      if (deepLinkType != other.deepLinkType) return false
      return true
    }

    /**
     * The fields are combined with a multiplier of 31, and a null deepLinkType adds 0. For
     * example, if the type hash is h and deepLinkType is null, the result is 31*h.
     */
    public override fun hashCode(): Int {
      var result = type.hashCode()
      result = 31 * result + (deepLinkType?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String {
      return "ActionWeerzineFragmentToWeerzineArticleListFragment(type=${type}, deepLinkType=${deepLinkType})"
    }
  }

  private class WeerzinePhotoDetailAction(
    private val selectedPosition: Int,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_weerzineFragment_to_weerzinePhotoDetailFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // An Int cannot be null, so "selectedPosition" is always present in this Bundle.
        result.putInt("selectedPosition", this.selectedPosition)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is WeerzinePhotoDetailAction) return false
      if (selectedPosition != other.selectedPosition) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = selectedPosition.hashCode()
      return result
    }

    public override fun toString(): String {
      return "ActionWeerzineFragmentToWeerzinePhotoDetailFragment(selectedPosition=${selectedPosition})"
    }
  }

  private class WeerzineArticleDetailAction(
    private val type: WeerzineArticleListType,
    private val id: String?,
    private val publisherName: String?,
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_weerzineFragment_to_weerzineArticleDetailFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // "type" is written with the same check as the list action, so both destinations read
        // "type" in the same form.
        if (Parcelable::class.java.isAssignableFrom(WeerzineArticleListType::class.java)) {
          result.putParcelable("type", this.type as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(WeerzineArticleListType::class.java)) {
          result.putSerializable("type", this.type as Serializable)
        }
        result.putString("id", this.id)
        result.putString("publisherName", this.publisherName)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is WeerzineArticleDetailAction) return false
      if (type != other.type) return false
      if (id != other.id) return false
      if (publisherName != other.publisherName) return false
      return true
    }

    /**
     * Each field in turn is folded in with 31. If the type hash is h and both strings are null,
     * the result is 31*31*h.
     */
    public override fun hashCode(): Int {
      var result = type.hashCode()
      result = 31 * result + (id?.hashCode() ?: 0)
      result = 31 * result + (publisherName?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String {
      return "ActionWeerzineFragmentToWeerzineArticleDetailFragment(type=${type}, id=${id}, publisherName=${publisherName})"
    }
  }

  private class WeerzineForestryAction(
    private val title: String?,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_weerzineFragment_to_weerzineForestryFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // A null title is stored as a null entry rather than being left out.
        result.putString("title", this.title)
        return result
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is WeerzineForestryAction) return false
      if (title != other.title) return false
      return true
    }

    public override fun hashCode(): Int {
      // A null title hashes to 0, matching equals, which treats two null titles as equal.
      var result = title?.hashCode() ?: 0
      return result
    }

    public override fun toString(): String {
      return "ActionWeerzineFragmentToWeerzineForestryFragment(title=${title})"
    }
  }
}
