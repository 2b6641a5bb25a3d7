/*
 * Fetches weather-magazine content (articles, header, partners, blogs, news, tips and photos) for
 * the domain layer. Each method wraps a single API call in TResult.safeRunAsync and chains two
 * flatMap steps: responseMapper.map turns the raw response into its body, then a dedicated
 * weerzineMapper function builds the domain model. The class holds no mutable state, so the
 * methods can be called in any order.
 */
package nl.elletec.buienradar.data.components.weerzine

import javax.inject.Inject
import nl.elletec.buienradar.data.components.ResponseMapper
import nl.elletec.buienradar.data.components.account.AccountApi
import nl.elletec.buienradar.domain.utils.common.TResult
import nl.elletec.buienradar.domain.utils.common.safeRunAsync
import nl.elletec.buienradar.domain.weerzine.model.WeerzineArticle
import nl.elletec.buienradar.domain.weerzine.model.WeerzineBlogs
import nl.elletec.buienradar.domain.weerzine.model.WeerzineHeader
import nl.elletec.buienradar.domain.weerzine.model.WeerzineNewPhoto
import nl.elletec.buienradar.domain.weerzine.model.WeerzineNews
import nl.elletec.buienradar.domain.weerzine.model.WeerzinePartners
import nl.elletec.buienradar.domain.weerzine.model.WeerzinePhoto
import nl.elletec.buienradar.domain.weerzine.model.WeerzineTips
import nl.elletec.buienradar.domain.weerzine.repository.WeerzineRepository

/**
 * Bound to WeerzineRepository through injection. Photo methods call accountApi; every other method
 * calls weerzineApi.
 */
class WeerzineDataRepository @Inject constructor(
  private val weerzineApi: WeerzineApi,
  private val accountApi: AccountApi,
  private val responseMapper: ResponseMapper,
  private val weerzineMapper: WeezineDataMapper
) : WeerzineRepository {

  /**
   * The nullable articleSlug is passed through to the API untouched, so the API call decides what
   * a missing slug means.
   */
  override suspend fun getWeerzineArticleDetail(articleId: String,
    articleSlug: String?): TResult<WeerzineArticle> = TResult.safeRunAsync {
    weerzineApi.getWeerzineArticleDetail(articleId, articleSlug)
  }.flatMap { responseMapper.map(it) }.flatMap { weerzineMapper.mapSingleArticle(it) }

  /**
   * categoryId is forwarded as is. The list result comes from mapArticleList rather than the
   * single-article mapper.
   */
  override suspend fun getWeerzineArticleList(categoryId: String): TResult<List<WeerzineArticle>> =
    TResult.safeRunAsync {
      weerzineApi.getWeerzineArticleList(categoryId)
    }.flatMap { responseMapper.map(it) }.flatMap { weerzineMapper.mapArticleList(it) }

  override suspend fun getWeerzineHeader(): TResult<WeerzineHeader> = TResult.safeRunAsync {
    weerzineApi.getWeerzineHeader()
  }.flatMap { responseMapper.map(it) }.flatMap { weerzineMapper.mapHeader(it) }

  override suspend fun getWeerzinePartnerContent(): TResult<WeerzinePartners> = TResult.safeRunAsync {
    weerzineApi.getWeerzinePartnerContent()
  }.flatMap { responseMapper.map(it) }.flatMap { weerzineMapper.mapPartners(it) }

  /**
   * Picture details are requested from accountApi, not weerzineApi, but are still mapped by
   * weerzineMapper into WeerzinePhoto items.
   */
  override suspend fun getWeerzinePictureDetailsList(pictureId: String): TResult<List<WeerzinePhoto>> =
    TResult.safeRunAsync {
      accountApi.getWeerzinePictureDetailsList(pictureId)
    }.flatMap { responseMapper.map(it) }.flatMap { weerzineMapper.mapPhotoList(it) }

  override suspend fun getWeerzineWeatherBlogs(): TResult<WeerzineBlogs> = TResult.safeRunAsync {
    weerzineApi.getWeerzineWeatherBlogs()
  }.flatMap { responseMapper.map(it) }.flatMap { weerzineMapper.mapBlogs(it) }

  override suspend fun getWeerzineWeatherNews(): TResult<WeerzineNews> = TResult.safeRunAsync {
    weerzineApi.getWeerzineWeatherNews()
  }.flatMap { responseMapper.map(it) }.flatMap { weerzineMapper.mapNews(it) }

  /**
   * Also served by accountApi. The result is mapped to WeerzineNewPhoto, a separate model from the
   * WeerzinePhoto list above.
   */
  override suspend fun getWeerzineWeatherPictures(): TResult<List<WeerzineNewPhoto>> = TResult.safeRunAsync {
    accountApi.getWeerzineWeatherPictures()
  }.flatMap { responseMapper.map(it) }.flatMap { weerzineMapper.mapNewPhotoList(it) }

  override suspend fun getWeerzineWeatherTips(): TResult<WeerzineTips> = TResult.safeRunAsync {
    weerzineApi.getWeerzineWeatherTips()
  }.flatMap { responseMapper.map(it) }.flatMap { weerzineMapper.mapTips(it) }
}
