package nl.elletec.videoplayer.environment

/**
 * Each entry pairs a catalog base with a play-service base. Both must keep their trailing "/" for
 * Retrofit. The system property "buienradar.api.url" points both at the stand-in server, keeping
 * their paths.
 */
enum class Environment(
    private val apiUri: String,
    private val playServiceUri: String
) {
    TEST(apiUri = "https://test-api.videoservice.example/catalog/", playServiceUri = "https://test-api.videoservice.example/watch/play/api/play/"),
    ACCEPTANCE(apiUri = "https://acc-api.videoservice.example/catalog/", playServiceUri = "https://acc-api.videoservice.example/watch/play/api/play/"),
    PRODUCTION(apiUri = "https://api.videoservice.example/catalog/", playServiceUri = "https://api.videoservice.example/watch/play/api/play/");

    val baseApiUri: String get() = standIn(apiUri)
    val playServiceBaseUri: String get() = standIn(playServiceUri)

    private fun standIn(uri: String): String =
        System.getProperty("buienradar.api.url")?.let { it.trimEnd('/') + java.net.URI(uri).path } ?: uri
}
