/*
 * Describes the three states of the article detail screen: still loading, failed, or ready with
 * its rows and the article they show.
 */
package nl.elletec.buienradar.ui.weerzine.articledetails.viewmodel.binding

import nl.elletec.buienradar.domain.weerzine.model.WeerzineArticle
import nl.elletec.buienradar.ui.weerzine.articledetails.provider.binding.WeerzineArticleDetailItem

sealed class WeerzineArticleDetailUiState {
    object Loading : WeerzineArticleDetailUiState()
    object Error : WeerzineArticleDetailUiState()
    /**
     * The date and deep link name default to null, so a ready state can be built without them.
     */
    data class ShowUi(
        val itemList: List<WeerzineArticleDetailItem>,
        val article: WeerzineArticle,
        val formattedDate: String? = null,
        val deepLinkName: Int? = null,
    ) : WeerzineArticleDetailUiState()
}
