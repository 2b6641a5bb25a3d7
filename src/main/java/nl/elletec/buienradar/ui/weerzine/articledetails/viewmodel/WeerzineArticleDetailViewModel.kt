/*
 * Loads one Weerzine article by id and exposes the screen state as LiveData that starts in
 * Loading. initScreen calls loadArticle, which sets Error for a null id or a failed repository
 * call and hands a loaded article to showArticle. In a coroutine, showArticle fetches an
 * advertisement for the article link, builds the detail list, formats the date and picks a
 * publisher string resource from the id prefix before publishing ShowUi.
 * getSnowPlowPublicationInfo reuses the same prefix mapping for analytics.
 */
package nl.elletec.buienradar.ui.weerzine.articledetails.viewmodel

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.advertisement.AdvertisementPosition
import nl.elletec.buienradar.domain.analytics.models.SnowPlowPublicationInfo
import nl.elletec.buienradar.domain.analytics.models.WeerzinePage
import nl.elletec.buienradar.domain.utils.common.onFailure
import nl.elletec.buienradar.domain.utils.common.onSuccess
import nl.elletec.buienradar.domain.weerzine.model.WeerzineArticle
import nl.elletec.buienradar.domain.weerzine.repository.WeerzineRepository
import nl.elletec.buienradar.shared.ui.mapping.formatter.TimeFormatter
import nl.elletec.buienradar.ui.advertisement.AdvertisementProvider
import nl.elletec.buienradar.ui.weerzine.articledetails.provider.WeerzineArticleDetailAdapterProvider
import nl.elletec.buienradar.ui.weerzine.articledetails.viewmodel.binding.WeerzineArticleDetailUiState

@HiltViewModel
class WeerzineArticleDetailViewModel @Inject constructor(
  private val repository: WeerzineRepository,
  private val advertisementProvider: AdvertisementProvider,
  private val timeFormatter: TimeFormatter,
  private val detailAdapterProvider: WeerzineArticleDetailAdapterProvider
) : ViewModel() {

  /**
   * Observers that attach before initScreen runs see Loading.
   */
  private val uiStateLiveData = MutableLiveData<WeerzineArticleDetailUiState>(WeerzineArticleDetailUiState.Loading)
  val uiObservable: LiveData<WeerzineArticleDetailUiState> get() = uiStateLiveData

  private fun showArticle(article: WeerzineArticle) {
    viewModelScope.launch {
      val ad = advertisementProvider.getAdvertisement(AdvertisementPosition.WEERZINE_ARTICLE, WeerzinePage(), article.link)
      // Only the first returned ad is passed on, and an empty list passes null.
      val details = detailAdapterProvider.getDetailsList(article, ad.firstOrNull())
      // A missing publication date stays null instead of being formatted.
      val publicationDate = article.publicationDate?.let {
        timeFormatter.formatLocalTime(it, TIME_FORMAT)
      }
      val deepLinkName = article.id.getPublisherStringRes()
      uiStateLiveData.value = WeerzineArticleDetailUiState.ShowUi(details, article, publicationDate, deepLinkName)
    }
  }

  private fun loadArticle(id: String?, publisherName: String?, onLoaded: (WeerzineArticle) -> Unit) {
    // Resetting to Loading on every call means a repeated initScreen replaces an earlier ShowUi or
    // Error before the new result arrives.
    uiStateLiveData.value = WeerzineArticleDetailUiState.Loading
    if (id == null) uiStateLiveData.value = WeerzineArticleDetailUiState.Error
    else viewModelScope.launch {
      repository.getWeerzineArticleDetail(id, publisherName)
        .onSuccess(onLoaded)
        .onFailure { uiStateLiveData.value = WeerzineArticleDetailUiState.Error }
    }
  }

  /**
   * Matches the id prefix case-sensitively, with NM checked first: "NM12" gives natuurmonumenten,
   * "RTL9" gives rtl news and "X1" gives null.
   */
  private fun String.getPublisherStringRes() = when {
    startsWith(NM_TAG) -> R.string.weerzine_natuurmonumenten
    startsWith(RTL_TAG) -> R.string.weerzine_rtl_news
    else -> null
  }

  /**
   * An id without a known prefix falls back to the literal "RTL" as the repository name, while
   * "NM5" resolves the natuurmonumenten string from resources.
   */
  fun getSnowPlowPublicationInfo(resources: Resources, article: WeerzineArticle) = SnowPlowPublicationInfo(
    publicationId = article.id,
    publicationRepository = article.id.getPublisherStringRes()?.let { resources.getString(it) } ?: RTL_TAG,
    titleCurrent = article.title
  )

  fun initScreen(id: String?, publisherName: String?) {
    loadArticle(id, publisherName, ::showArticle)
  }

  private companion object {
    const val RTL_TAG = "RTL"
    const val NM_TAG = "NM"
    /**
     * Pattern passed to formatLocalTime: weekday, day, month name, year, then 24-hour time.
     */
    const val TIME_FORMAT = "EEEE dd MMMM YYYY HH:mm"
  }
}
