/*
 * Drives a Weerzine article list screen for one list type. initScreen picks the type, posts
 * Loading, then fetches that type's articles from the repository inside viewModelScope. Only when
 * that fetch succeeds does it request advertisements for the matching position, after which the
 * provider merges articles and ads into display items posted as ShowUi. A failed article fetch
 * posts Error and makes no advertisement request. The screen reads state only through
 * uiObservable.
 */
package nl.elletec.buienradar.ui.weerzine.articlelist.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

import nl.elletec.buienradar.ui.advertisement.model.AdvertisementItemDisplay
import nl.elletec.buienradar.domain.advertisement.AdvertisementPosition
import nl.elletec.buienradar.domain.analytics.models.WeerzineMorePage
import nl.elletec.buienradar.domain.utils.common.TResult
import nl.elletec.buienradar.domain.weerzine.model.WeerzineArticle
import nl.elletec.buienradar.domain.weerzine.repository.WeerzineRepository
import nl.elletec.buienradar.ui.advertisement.AdvertisementProvider
import nl.elletec.buienradar.ui.weerzine.articlelist.provider.WeerzineArticleListProvider
import nl.elletec.buienradar.ui.weerzine.articlelist.viewmodel.binding.WeerzineArticleListType
import nl.elletec.buienradar.ui.weerzine.articlelist.viewmodel.binding.WeerzineArticleListUiState
import nl.elletec.buienradar.ui.weerzine.menu.item.WeerzineMenuItem

@HiltViewModel
class WeerzineArticleListViewModel @Inject constructor(
    private val weerzineRepository: WeerzineRepository,
    private val provider: WeerzineArticleListProvider,
    private val advertisementProvider: AdvertisementProvider
) : ViewModel() {

    /**
     * Starts as Loading, so an observer sees that state before initScreen runs. postValue lets the
     * coroutine set it off the main thread.
     */
    private val uiState: MutableLiveData<WeerzineArticleListUiState> =
        MutableLiveData(WeerzineArticleListUiState.Loading)

    /**
     * The when has no else branch, so adding a list type stops compiling until it gets an ad
     * position.
     */
    private fun WeerzineArticleListType.toAdvertisementPosition(): AdvertisementPosition = when (this) {
        WeerzineArticleListType.NEWS -> AdvertisementPosition.WEERZINE_MORE_NEWS
        WeerzineArticleListType.TIPS -> AdvertisementPosition.WEERZINE_MORE_TIPS
        WeerzineArticleListType.PARTNERS -> AdvertisementPosition.WEERZINE_MORE_PARTNERS
    }

    /**
     * Called only after a successful article fetch, so articles and ads reach the screen together
     * in a single ShowUi.
     */
    private suspend fun loadAdvertisements(
        type: WeerzineArticleListType,
        articleList: List<WeerzineArticle>
    ) {
        val advertisementPosition = type.toAdvertisementPosition()
        // The analytics page is built from the list type's own analytics value.
        val analyticsPage = WeerzineMorePage(type.analytics)
        val advertisements = advertisementProvider.getAdvertisement(advertisementPosition, analyticsPage)
        showArticles(type, articleList, advertisements)
    }

    private fun showArticles(
        type: WeerzineArticleListType,
        list: List<WeerzineArticle>,
        ads: List<AdvertisementItemDisplay>
    ) {
        // This local name shadows the field, which is why the next line needs this.uiState.
        val uiState = provider.getArticleList(type, list, ads)
        this.uiState.postValue(WeerzineArticleListUiState.ShowUi(uiState))
    }

    /**
     * A pure mapping that neither reads nor changes uiState.
     */
    fun getMenuType(type: WeerzineArticleListType): WeerzineMenuItem {
        return when (type) {
            WeerzineArticleListType.NEWS -> WeerzineMenuItem.NEWS
            WeerzineArticleListType.TIPS -> WeerzineMenuItem.TIPS
            WeerzineArticleListType.PARTNERS -> WeerzineMenuItem.PARTNERS
        }
    }

    /**
     * Exposed as read-only LiveData so observers cannot post states themselves.
     */
    val uiObservable: LiveData<WeerzineArticleListUiState>
        get() = uiState

    fun initScreen(type: WeerzineArticleListType, deepLinkType: String?) {
        // A non-null deepLinkType always wins, and type is used only when deepLinkType is null.
        val listType = if (deepLinkType != null) WeerzineArticleListType.getFromDeepLink(deepLinkType) else type

        // Set on every call, so a repeated init shows loading instead of the previous list.
        uiState.postValue(WeerzineArticleListUiState.Loading)

        // The coroutine is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            when (val articleList = weerzineRepository.getWeerzineArticleList(listType.query)) {
                is TResult.Success -> loadAdvertisements(listType, articleList.value)
                is TResult.Failure -> uiState.postValue(WeerzineArticleListUiState.Error)
            }
        }
    }

    companion object {
        const val ARGS_TAG = "type"
    }
}
