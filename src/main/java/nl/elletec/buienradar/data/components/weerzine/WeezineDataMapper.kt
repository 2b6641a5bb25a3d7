/*
 * Converts Weerzine network entities into domain models and wraps every outcome in a TResult. The
 * public methods map whole responses (overview sections, single articles, article lists and photo
 * lists) and pass each element to mapSingleArticle or a private per-item mapper. Inside
 * MapperFailureCatcher scope, requireNotNull guards required fields and getOrReturn unwraps nested
 * results. Each method's catch turns a PreviousMapperError into a failure that carries its
 * exception, so one bad element fails the enclosing result. Timestamps go through the injected
 * LocalDateTimeMapper before they become java.time values.
 */
package nl.elletec.buienradar.data.components.weerzine

import nl.elletec.buienradar.data.components.date.LocalDateTimeMapper
import nl.elletec.buienradar.domain.utils.common.TResult
import nl.elletec.buienradar.domain.utils.common.TResult.Companion.failure
import nl.elletec.buienradar.domain.utils.common.TResult.Companion.success
import nl.elletec.buienradar.domain.utils.data.MapperFailureCatcher
import nl.elletec.buienradar.domain.utils.data.PreviousMapperError
import nl.elletec.buienradar.domain.weerzine.model.WeerzineArticle
import nl.elletec.buienradar.domain.weerzine.model.WeerzineBlogs
import nl.elletec.buienradar.domain.weerzine.model.WeerzineContentItem
import nl.elletec.buienradar.domain.weerzine.model.WeerzineExif
import nl.elletec.buienradar.domain.weerzine.model.WeerzineHeader
import nl.elletec.buienradar.domain.weerzine.model.WeerzineNewPhoto
import nl.elletec.buienradar.domain.weerzine.model.WeerzineNews
import nl.elletec.buienradar.domain.weerzine.model.WeerzinePartners
import nl.elletec.buienradar.domain.weerzine.model.WeerzinePhoto
import nl.elletec.buienradar.domain.weerzine.model.WeerzinePublisher
import nl.elletec.buienradar.domain.weerzine.model.WeerzineTips
import nl.elletec.buienradar.domain.weerzine.model.WeerzineUser
import javax.inject.Inject

class WeezineDataMapper @Inject constructor(
    private val localDateTimeMapper: LocalDateTimeMapper
) {

    // An empty list is treated as missing, so requireNotNull fails the mapping
    private fun <T> List<T>.nullIfEmpty() = takeUnless { it.isEmpty() }

    /**
     * Copies the three fields unchanged, with no required-field or nested-result checks.
     */
    private fun mapNewPhoto(entity: WeerzineNewPhotoEntity): TResult<WeerzineNewPhoto> = entity.run {
        try {
            success(
                WeerzineNewPhoto(
                    externalId = externalId,
                    thumbnailUrl = thumbnailUrl,
                    altText = altText
                )
            )
        } catch (e: PreviousMapperError) {
            failure(e.exception)
        }
    }

    /**
     * Copies the content fields unchanged, with no required-field checks; mapSingleArticle calls
     * this once per item and unwraps the result.
     */
    private fun mapContentItem(entity: WeerzineContentItemEntity): TResult<WeerzineContentItem> =
        entity.run {
            try {
                success(
                    WeerzineContentItem(
                        type = type,
                        text = text,
                        url = url,
                        title = title
                    )
                )
            } catch (e: PreviousMapperError) {
                failure(e.exception)
            }
        }

    /**
     * The user wrapper is always built, so a null user gives a WeerzineUser whose three fields are
     * all null. Exif stays null when absent; otherwise each entry becomes a WeerzineExif in the
     * same order.
     */
    private fun mapPhoto(entity: WeerzinePhotoEntity): TResult<WeerzinePhoto> = entity.run {
        try {
            // This scope supplies getOrReturn for the creation timestamp. The mapped value's
            // string form is then parsed again by LocalDateTime.parse, which expects ISO local
            // date-time text.
            with(MapperFailureCatcher) {
                success(
                    WeerzinePhoto(
                        id = id,
                        thumbUri = thumbUri,
                        imageUri = imageUri,
                        title = title,
                        photographer = photographer,
                        videoUri = videoUri,
                        description = description,
                        views = views,
                        created = created?.let { java.time.LocalDateTime.parse(localDateTimeMapper.map(it).getOrReturn().toString()) },
                        tags = tags,
                        user = WeerzineUser(
                            id = user?.id,
                            name = user?.name,
                            avatarUri = user?.avatarUri
                        ),
                        exif = exif?.mapTo(arrayListOf()) { entry ->
                            WeerzineExif(
                                key = entry.key,
                                value = entry.value
                            )
                        }
                    )
                )
            }
        } catch (e: PreviousMapperError) {
            failure(e.exception)
        }
    }

    /**
     * Only the id is required, and a null id fails the whole article. The publisher is always
     * built, even when the entity has none. Content items are mapped in order, and a failed item
     * result makes the whole article a failure.
     */
    fun mapSingleArticle(entity: WeerzineArticleEntity): TResult<WeerzineArticle> =
        entity.run {
            try {
                with(MapperFailureCatcher) {
                    success(
                        WeerzineArticle(
                            id = id.requireNotNull(),
                            imageUri = imageUri,
                            title = title,
                            publisher = WeerzinePublisher(
                                name = publisher?.name,
                                logoUri = publisher?.logoUri
                            ),
                            authorAvatar = authorAvatarMedium,
                            authorName = authorName,
                            publicationDate = publicationDate?.let { java.time.LocalDateTime.parse(localDateTimeMapper.map(it).getOrReturn().toString()) },
                            contentItems = contentItems?.mapTo(arrayListOf()) { item ->
                                mapContentItem(item).getOrReturn()
                            },
                            link = link
                        )
                    )
                }
            } catch (e: PreviousMapperError) {
                // Only PreviousMapperError is converted here, and the failure carries its
                // underlying exception.
                failure(e.exception)
            }
        }

    /**
     * The images value is passed through unchanged, with no required-field or nested-result
     * checks.
     */
    fun mapHeader(headerEntity: WeerzineHeaderEntity): TResult<WeerzineHeader> =
        headerEntity.run {
            try {
                success(
                    WeerzineHeader(
                        images = images
                    )
                )
            } catch (e: PreviousMapperError) {
                failure(e.exception)
            }
        }

    /**
     * A news section needs at least one article, so null and empty both fail. Each article goes
     * through mapSingleArticle. With three articles where the second has no id, the whole section
     * fails instead of dropping just that article.
     */
    fun mapNews(newsEntity: WeerzineNewsEntity): TResult<WeerzineNews> = newsEntity.run {
        try {
            with(MapperFailureCatcher) {
                success(
                    WeerzineNews(
                        articles = articles
                            .nullIfEmpty()
                            .requireNotNull()
                            .mapTo(arrayListOf()) { article ->
                                mapSingleArticle(article).getOrReturn()
                            }
                    )
                )
            }
        } catch (e: PreviousMapperError) {
            failure(e.exception)
        }
    }

    /**
     * Follows the same rules as mapNews: blogs need at least one article, and any article that
     * fails mapping fails the whole section.
     */
    fun mapBlogs(blogsEntity: WeerzineBlogsEntity): TResult<WeerzineBlogs> = blogsEntity.run {
        try {
            with(MapperFailureCatcher) {
                success(
                    WeerzineBlogs(
                        articles = articles
                            .nullIfEmpty()
                            .requireNotNull()
                            .mapTo(arrayListOf()) { article ->
                                mapSingleArticle(article).getOrReturn()
                            }
                    )
                )
            }
        } catch (e: PreviousMapperError) {
            failure(e.exception)
        }
    }

    /**
     * Partner content follows the same rules: a null or empty article list fails, and so does any
     * single article failure.
     */
    fun mapPartners(partnersEntity: WeerzinePartnersEntity): TResult<WeerzinePartners> = partnersEntity.run {
        try {
            with(MapperFailureCatcher) {
                success(
                    WeerzinePartners(
                        articles = articles
                            .nullIfEmpty()
                            .requireNotNull()
                            .mapTo(arrayListOf()) { article ->
                                mapSingleArticle(article).getOrReturn()
                            }
                    )
                )
            }
        } catch (e: PreviousMapperError) {
            failure(e.exception)
        }
    }

    /**
     * Tips follow the same rules: a null or empty article list fails, and one failing article
     * fails the whole section.
     */
    fun mapTips(tipsEntity: WeerzineTipsEntity): TResult<WeerzineTips> = tipsEntity.run {
        try {
            with(MapperFailureCatcher) {
                success(
                    WeerzineTips(
                        articles = articles
                            .nullIfEmpty()
                            .requireNotNull()
                            .mapTo(arrayListOf()) { article ->
                                mapSingleArticle(article).getOrReturn()
                            }
                    )
                )
            }
        } catch (e: PreviousMapperError) {
            failure(e.exception)
        }
    }

    /**
     * The section mappers reject empty lists, but this one has no nullIfEmpty step, so an empty
     * input maps to a successful empty list. A single failing article still fails the whole list.
     */
    fun mapArticleList(list: List<WeerzineArticleEntity>): TResult<List<WeerzineArticle>> =
        try {
            with(MapperFailureCatcher) {
                success(
                    list.mapTo(arrayListOf()) { article ->
                        mapSingleArticle(article).getOrReturn()
                    }
                )
            }
        } catch (e: PreviousMapperError) {
            failure(e.exception)
        }

    /**
     * Each entity goes through mapNewPhoto in input order, and an empty input gives a successful
     * empty list.
     */
    fun mapNewPhotoList(list: List<WeerzineNewPhotoEntity>): TResult<List<WeerzineNewPhoto>> =
        try {
            with(MapperFailureCatcher) {
                success(
                    list.mapTo(arrayListOf()) { photo ->
                        mapNewPhoto(photo).getOrReturn()
                    }
                )
            }
        } catch (e: PreviousMapperError) {
            failure(e.exception)
        }

    /**
     * Each entity goes through mapPhoto, so one photo whose timestamp mapping fails turns the
     * whole list into a failure. An empty input succeeds with an empty list.
     */
    fun mapPhotoList(list: List<WeerzinePhotoEntity>): TResult<List<WeerzinePhoto>> =
        try {
            with(MapperFailureCatcher) {
                success(
                    list.mapTo(arrayListOf()) { photo ->
                        mapPhoto(photo).getOrReturn()
                    }
                )
            }
        } catch (e: PreviousMapperError) {
            failure(e.exception)
        }

}
