/*
 * Builds the rows of the article list by wrapping each article with the given list type, then
 * inserting two ad rows at fixed positions when there are enough articles and ads.
 */
package nl.elletec.buienradar.ui.weerzine.articlelist.provider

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
        val returnList: MutableList<WeerzineArticleListItem> = articleList.map { article ->
            WeerzineArticleListItem.Article(
                article = article,
                type = type
            )
        }.toMutableList()

        // Ads are only mixed in when there are enough articles to place both of them
        if (ads.size >= 2 && articleList.size > 7) {
            // Only the first two ads are used. The insert at index 3 shifts the later articles
            // down, so the ad at index 7 lands after six articles: A0 A1 A2 Ad A3 A4 A5 Ad A6.
            returnList.add(FIRST_AD_POSITION, WeerzineArticleListItem.Ad(ads[0]))
            returnList.add(SECOND_AD_POSITION, WeerzineArticleListItem.Ad(ads[1]))
        }

        return returnList
    }

    private companion object {
        /**
         * Both positions count rows in the final list, including the first ad.
         */
        const val FIRST_AD_POSITION = 3
        const val SECOND_AD_POSITION = 7
    }
}
