package nl.elletec.buienradar.domain.weerzine.model

import java.time.LocalDateTime

/**
 * Represents a weerzine article.
 *
 * @property id: The unique identifier for the article.
 * @property imageUri: Optional URI representing the image associated with the article.
 * @property title: Optional title of the article.
 * @property publisher: Optional weerzine publisher of the article.
 * @property authorAvatar: Optional avatar image URL of the article's author.
 * @property authorName: Optional name of the article's author.
 * @property publicationDate: Optional date and time when the article was published.
 * @property contentItems: Optional list of content items in the article.
 * @property link: Optional link to the article.
 */
data class WeerzineArticle(
    val id: String,
    val imageUri: String? = null,
    val title: String? = null,
    val publisher: WeerzinePublisher? = null,
    val authorAvatar: String? = null,
    val authorName: String? = null,
    val publicationDate: LocalDateTime? = null,
    val contentItems: List<WeerzineContentItem>? = null,
    val link: String? = null,
)
