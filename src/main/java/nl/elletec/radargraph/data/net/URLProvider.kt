/*
 * Pairs each backend API with a staging and a production base URL; apiUrl reads prodUrl.
 */
package nl.elletec.radargraph.data.net

enum class URLProvider(val debugUrl: String, val prodUrl: String) {
    IMAGE_API_URL(
            "https://image-lite-staging.weather.example",
            "https://image-lite.weather.example"
    ),
    GRAPH_API_URL(
            "https://graphdata-staging.weather.example",
            "https://graphdata.weather.example"
    )
}
