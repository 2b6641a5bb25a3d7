/*
 * Screen states for the article list: Loading while fetching, Error on failed articles, ShowUi
 * with merged display items.
 */
package nl.elletec.buienradar.ui.weerzine.articlelist.viewmodel.binding

import nl.elletec.buienradar.ui.weerzine.articlelist.provider.WeerzineArticleListItem

sealed class WeerzineArticleListUiState {
    object Loading : WeerzineArticleListUiState()
    object Error : WeerzineArticleListUiState()
    data class ShowUi(val list: List<WeerzineArticleListItem>) : WeerzineArticleListUiState()
}
