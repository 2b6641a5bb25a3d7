package nl.elletec.buienradar.data.components.account.model

/**
 * One photo or video of the user, as the account API sends it; created is an unparsed date.
 */
data class AccountUserPhotoVideoEntity(
    val id: Int,
    val thumbUri: String?,
    val imageUri: String?,
    val videoUri: String?,
    val title: String?,
    val description: String?,
    val tags: List<String>?,
    val views: Int?,
    val created: String?,
    val location: AccountUserPhotoVideoLocationEntity?,
    val user: AccountUserPhotoVideoUserEntity?,
)

data class AccountUserPhotoVideoLocationEntity(
    val id: String,
    val name: String,
    val lat: Float,
    val lon: Float,
)

data class AccountUserPhotoVideoUserEntity(
    val id: Int,
    val name: String?,
    val avatarUri: String?,
)
