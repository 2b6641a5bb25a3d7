/*
 * Loads a Weerzine article list for one list type and publishes it as UI state, first loading and
 * then content, with two fetched forecast entries mixed in.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import nl.elletec.buienradar.ui.weerzine.articlelist.viewmodel.binding.WeerzineArticleListType

class WeerzineArticleListViewModel(
    private val config: ArticleRepository,
    private val resources: ArticleListResources,
    private val contentSource: ApiClient
) : ViewModel() {

    private val uiState = MutableStateFlow<ArticleListState>(ArticleListLoading)

    fun refresh(type: WeerzineArticleListType, bundleTypeName: String?) {
        // A type name from the bundle wins over the passed type; if fromValue yields null, the
        // passed type is used.
        val resolvedType = bundleTypeName?.let { WeerzineArticleListType.fromValue(it) } ?: type
        uiState.value = ArticleListLoading
        // getArticles runs on the calling thread before the launch; only the category fetch and
        // list building run in the coroutine.
        viewModelScope.launch { loadArticleItems(resolvedType, config.getArticles(resolvedType)) }
    }

    private suspend fun loadArticleItems(type: WeerzineArticleListType, articleItems: List<ArticleItem>) {
        val category = when (type) {
            WeerzineArticleListType.NEWS -> ArticleCategory.WEERZINE_MORE_NEWS
            WeerzineArticleListType.TIPS -> ArticleCategory.WEERZINE_MORE_TIPS
            WeerzineArticleListType.PARTNERS -> ArticleCategory.WEERZINE_MORE_PARTNERS
        }

        val forecasts = contentSource.fetch(category, WeerzineMorePage(type.analytics), null)
        val listItems = mutableListOf<Any>()

        articleItems.forEach { item -> listItems.add(ArticleListItem(item, type)) }

        // The first two fetched entries are placed between the articles at fixed positions
        if (forecasts.size >= 2 && articleItems.size > 7) {
            listItems.add(3, ForecastListItem(forecasts[0]))
            listItems.add(7, ForecastListItem(forecasts[1]))
        }

        uiState.value = ArticleListContent(listItems)
    }
}
