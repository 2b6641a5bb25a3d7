/*
 * Connects the Compose overview screen to the fragment's navigation. renderContent gives the
 * screen the fragment's view models and five click callbacks. Most callbacks turn a click into a
 * navigateSafe call, with arguments in a bundle. A video click that carries a URL instead asks the
 * main navigation view model to play it. The fragment's view model properties must be usable when
 * content is rendered, since they are read directly from it.
 */
package nl.elletec.buienradar.ui.weerzine.overview.view

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.analytics.models.WeerzineMenuClick
import nl.elletec.buienradar.domain.weerzine.model.WeerzineArticle
import nl.elletec.buienradar.shared.extensions.navigateSafe
import nl.elletec.buienradar.ui.weerzine.articlelist.viewmodel.binding.WeerzineArticleListType
import nl.elletec.buienradar.ui.weerzine.menu.item.WeerzineMenuItem
import nl.elletec.buienradar.ui.weerzine.overview.screen.WeerzineOverviewCompose

internal class WeerzineOverviewContentLambda(private val fragment: WeerzineOverviewFragment) {

    @Composable
    fun renderContent() {
        WeerzineOverviewCompose(
            weerzineOverviewViewModel = fragment.viewModel,
            analyticsViewModel = fragment.analyticsViewModel,
            onArticleClickedEvent = ::openArticle,
            onMoreArticlesClickedEvent = ::openArticleList,
            onMoreVideosClickedEvent = ::openVideo,
            onHamburgerMenuClickEvent = ::openMenu,
            onPhotosClickEvent = ::openPhotoDetail,
        )
    }

    /**
     * The bundle holds the article id and the publisher name, which is null when the article has
     * no publisher.
     */
    private fun openArticle(article: WeerzineArticle) {
        fragment.navigateSafe(
            resId = R.id.action_weerzineFragment_to_weerzineArticleDetailFragment,
            args = bundleOf(
                "id" to article.id,
                "publisherName" to article.publisher?.name,
            ),
        )
    }

    private fun openArticleList(type: WeerzineArticleListType) {
        fragment.navigateSafe(
            resId = R.id.action_weerzineFragment_to_weerzineArticleListFragment,
            args = bundleOf(
                "type" to type
            ),
        )
    }

    /**
     * A null URL goes to the video destination, and a non-null URL plays that video through the
     * main navigation view model instead.
     */
    private fun openVideo(url: String?) {
        if (url == null) {
            fragment.navigateSafe(R.id.action_weerzineFragment_to_videoFragment)
        } else {
            fragment.mainNavigationViewModel.openVideoPlayer(url)
        }
    }

    private fun openMenu() {
        // The click is tracked with the overview view model's menuClickSnowPlowInfo before
        // navigating. The menu then receives OVERVIEW as its item.
        fragment.analyticsViewModel.trackEvent(WeerzineMenuClick(snowPlowEventInfo = fragment.viewModel.menuClickSnowPlowInfo))

        fragment.navigateSafe(
            resId = R.id.action_weerzineFragment_to_weerzineMenuFragment,
            args = bundleOf("item" to WeerzineMenuItem.OVERVIEW)
        )
    }

    /**
     * A null photoId is sent as -1, so selectedPosition is always an Int in the bundle.
     */
    private fun openPhotoDetail(photoId: Int?) {
        fragment.navigateSafe(
            resId = R.id.action_weerzineFragment_to_weerzinePhotoDetailFragment,
            args = bundleOf("selectedPosition" to (photoId ?: -1))
        )
    }
}
