package nl.elletec.videoplayer.environment

/**
 * Each entry pairs a catalog base with a play-service base. Both must keep their trailing "/" for
 * Retrofit.
 */
enum class Environment(
    val baseApiUri: String,
    val playServiceBaseUri: String
) {
    TEST(baseApiUri = "https://test-api.videoservice.example/catalog/", playServiceBaseUri = "https://test-api.videoservice.example/watch/play/api/play/"),
    ACCEPTANCE(baseApiUri = "https://acc-api.videoservice.example/catalog/", playServiceBaseUri = "https://api.videoservice.example/watch/play/api/play/"),
    PRODUCTION(baseApiUri = "https://api.videoservice.example/catalog/", playServiceBaseUri = "https://api.videoservice.example/watch/play/api/play/")
}
