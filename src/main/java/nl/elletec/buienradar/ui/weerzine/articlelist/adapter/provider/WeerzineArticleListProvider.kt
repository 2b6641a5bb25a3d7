/*
 * Turns articles and ads into one list of rows, wrapping each article with the list type and
 * splicing in two ad rows at fixed indexes. The ads are inserted only when enough articles and ads
 * exist.
 */
package nl.elletec.buienradar.ui.weerzine.articlelist.adapter.provider

import javax.inject.Inject

import nl.elletec.buienradar.domain.weerzine.model.WeerzineArticle
import nl.elletec.buienradar.ui.advertisement.model.AdvertisementItemDisplay
import nl.elletec.buienradar.ui.weerzine.articlelist.viewmodel.binding.WeerzineArticleListType

class WeerzineArticleListProvider @Inject constructor() {
    fun getArticleList(
        type: WeerzineArticleListType,
        articleList: List<WeerzineArticle>,
        ads: List<AdvertisementItemDisplay>,
    ): List<WeerzineArticleListItem> {
        val articles = mutableListOf<WeerzineArticleListItem>()
        articles.addAll(articleList.map {
            WeerzineArticleListItem.Article(it, type)
        })

        // The ads are added only with at least two ads and eight articles; extra ads are ignored.
        // With 8 articles, the first ad lands at index 3 and shifts the rest, so the second ad at
        // index 7 follows six articles.
        if (ads.size >= 2 && articleList.size > SECOND_AD_POSITION) {
            articles.add(FIRST_AD_POSITION, WeerzineArticleListItem.Ad(ads[0]))
            articles.add(SECOND_AD_POSITION, WeerzineArticleListItem.Ad(ads[1]))
        }
        return articles
    }

    private companion object {
        const val FIRST_AD_POSITION = 3
        const val SECOND_AD_POSITION = 7
    }
}
