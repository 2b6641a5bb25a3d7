package nl.elletec.buienradar.data.components.account.model

/**
 * The body of a delete request: the id of the user's photo or video.
 */
data class DeletePhotoVideoEntity(
    val id: Int,
)
