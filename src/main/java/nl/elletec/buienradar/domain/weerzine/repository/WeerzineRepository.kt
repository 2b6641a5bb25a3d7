/*
 * Contract for loading the Weerzine sections, articles and photos. Every call suspends and wraps
 * its outcome in TResult, so callers handle errors themselves.
 */
package nl.elletec.buienradar.domain.weerzine.repository

import nl.elletec.buienradar.domain.utils.common.TResult
import nl.elletec.buienradar.domain.weerzine.model.WeerzineArticle
import nl.elletec.buienradar.domain.weerzine.model.WeerzineBlogs
import nl.elletec.buienradar.domain.weerzine.model.WeerzineHeader
import nl.elletec.buienradar.domain.weerzine.model.WeerzineNewPhoto
import nl.elletec.buienradar.domain.weerzine.model.WeerzineNews
import nl.elletec.buienradar.domain.weerzine.model.WeerzinePartners
import nl.elletec.buienradar.domain.weerzine.model.WeerzinePhoto
import nl.elletec.buienradar.domain.weerzine.model.WeerzineTips

interface WeerzineRepository {
    suspend fun getWeerzineWeatherNews(): TResult<WeerzineNews>

    suspend fun getWeerzineHeader(): TResult<WeerzineHeader>

    suspend fun getWeerzinePartnerContent(): TResult<WeerzinePartners>

    suspend fun getWeerzineWeatherBlogs(): TResult<WeerzineBlogs>

    suspend fun getWeerzineArticleList(query: String): TResult<List<WeerzineArticle>>

    /**
     * publisherName is nullable, so an article can be requested by id alone.
     */
    suspend fun getWeerzineArticleDetail(
        id: String,
        publisherName: String?,
    ): TResult<WeerzineArticle>

    /**
     * Photos are looked up by a collection name instead of all at once.
     */
    suspend fun getWeerzinePictureDetailsList(collection: String): TResult<List<WeerzinePhoto>>

    suspend fun getWeerzineWeatherTips(): TResult<WeerzineTips>

    /**
     * Unlike the other section getters, this returns a plain list, not a wrapping model.
     */
    suspend fun getWeerzineWeatherPictures(): TResult<List<WeerzineNewPhoto>>
}
