/*
 * Builds the weerzine menu's display list and maps a chosen entry to a navigation action id, an
 * article-list type and SnowPlow analytics event info. The class holds no state: each method
 * derives its result from its arguments alone.
 */
package nl.elletec.buienradar.ui.weerzine.menu.viewmodel

import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.analytics.models.SnowPlowEventInfo
import nl.elletec.buienradar.ui.weerzine.articlelist.viewmodel.binding.WeerzineArticleListType
import nl.elletec.buienradar.ui.weerzine.menu.item.WeerzineMenuAdapterItem
import nl.elletec.buienradar.ui.weerzine.menu.item.WeerzineMenuItem

@HiltViewModel
class WeerzineMenuViewModel @Inject constructor() : ViewModel() {

    /**
     * Yields one adapter item per enum value, in declaration order, and marks selected only the
     * one equal to menuItem. Passing NEWS gives seven entries, and only the second of them is
     * selected.
     */
    fun getAdapterList(menuItem: WeerzineMenuItem) = mutableListOf<WeerzineMenuAdapterItem>().apply {
        WeerzineMenuItem.values().forEach {
            this.add(
                WeerzineMenuAdapterItem(
                    item = it,
                    isSelected = it == menuItem,
                )
            )
        }
    }

    /**
     * Only the three list-backed entries map to a list type, and every other entry yields null, so
     * callers must handle a null result.
     */
    fun getArticleListType(item: WeerzineMenuAdapterItem) = when (item.item) {
        WeerzineMenuItem.NEWS -> WeerzineArticleListType.NEWS
        WeerzineMenuItem.TIPS -> WeerzineArticleListType.TIPS
        WeerzineMenuItem.PARTNERS -> WeerzineArticleListType.PARTNERS
        else -> null
    }

    fun getBackClickSnowPlowInfo() = SnowPlowEventInfo(
        elementName = "hidden",
        elementStyle = "icon",
    )

    /**
     * Yields null for the entry that is already selected, so that entry leads to no navigation.
     * NEWS, TIPS and PARTNERS share the article-list action and are told apart by
     * getArticleListType.
     */
    fun getDirection(item: WeerzineMenuAdapterItem) = if (item.isSelected) {
        null
    } else {
        when (item.item) {
            WeerzineMenuItem.OVERVIEW -> R.id.action_weerzineMenuFragment_to_weerzineOverviewFragment
            WeerzineMenuItem.NEWS -> R.id.action_weerzineMenuFragment_to_weerzineArticleListFragment
            WeerzineMenuItem.PHOTOS -> R.id.action_weerzineMenuFragment_to_weerzinePhotoDetailsFragment
            WeerzineMenuItem.VIDEOS -> R.id.action_weerzineMenuFragment_to_videoFragment
            WeerzineMenuItem.TIPS -> R.id.action_weerzineMenuFragment_to_weerzineArticleListFragment
            WeerzineMenuItem.FORESTRY -> R.id.action_weerzineMenuFragment_to_weerzineForestryFragment
            WeerzineMenuItem.PARTNERS -> R.id.action_weerzineMenuFragment_to_weerzineArticleListFragment
        }
    }

    /**
     * The element name is the enum name in lower case, e.g. VIDEOS becomes "videos". FORESTRY is
     * the exception and is sent as "forest".
     */
    fun getMenuItemSnowPlowInfo(menuItem: WeerzineMenuItem, label: String) = SnowPlowEventInfo(
        elementName = when (menuItem) {
            WeerzineMenuItem.FORESTRY -> "forest"
            else -> menuItem.toString().lowercase()
        },
        elementLabel = label,
    )

    companion object {
        const val ARGS_TAG = "item"
    }
}
