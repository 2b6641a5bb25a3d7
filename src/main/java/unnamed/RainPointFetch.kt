/*
 * Finds trending locations near the stored coordinates through the source, always asking with the
 * nl-NL locale.
 */
package unnamed

class RainPointFetch(
    val source: LocationSearchHistory,
    val longitude: Float,
    val latitude: Float,
) {

    suspend operator fun invoke(): List<TrendingLocation>? {
        return source.gson.find(longitude, latitude, "nl-NL")
    }
}
