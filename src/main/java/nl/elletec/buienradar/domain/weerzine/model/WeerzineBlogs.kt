package nl.elletec.buienradar.domain.weerzine.model

/**
 * Represents a weerzine blog.
 *
 * @property articles: List of articles in the weerzine blog.
 */
data class WeerzineBlogs(
    val articles: List<WeerzineArticle>,
)
