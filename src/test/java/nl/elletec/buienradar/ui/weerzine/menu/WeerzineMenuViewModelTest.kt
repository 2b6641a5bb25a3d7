/*
 * Checks WeerzineMenuViewModel directly: the adapter list has one entry per menu item, and only
 * the current item is selected. The selected entry has no direction, while another entry maps to
 * the article-list action and its list type. FORESTRY maps to a snow-plow element named forest.
 */
package nl.elletec.buienradar.ui.weerzine.menu

import nl.elletec.buienradar.R
import nl.elletec.buienradar.ui.weerzine.articlelist.viewmodel.binding.WeerzineArticleListType
import nl.elletec.buienradar.ui.weerzine.menu.item.WeerzineMenuItem
import nl.elletec.buienradar.ui.weerzine.menu.viewmodel.WeerzineMenuViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class WeerzineMenuViewModelTest {

    private val viewModel = WeerzineMenuViewModel()

    @Test
    fun menuMarksCurrentItemAndNavigatesToTheOthers() {
        val list = viewModel.getAdapterList(WeerzineMenuItem.NEWS)
        assertEquals(WeerzineMenuItem.values().size, list.size)
        val news = list.single { it.isSelected }
        assertEquals(WeerzineMenuItem.NEWS, news.item)
        assertNull(viewModel.getDirection(news))
        val tips = list.first { it.item == WeerzineMenuItem.TIPS }
        assertEquals(R.id.action_weerzineMenuFragment_to_weerzineArticleListFragment, viewModel.getDirection(tips))
        assertEquals(WeerzineArticleListType.TIPS, viewModel.getArticleListType(tips))
        // Only the element name is checked, so what the second argument changes is not covered
        // here.
        assertEquals("forest", viewModel.getMenuItemSnowPlowInfo(WeerzineMenuItem.FORESTRY, "x").elementName)
    }
}
