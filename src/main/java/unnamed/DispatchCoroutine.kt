package unnamed

/**
 * Runs the session call selected by [code] and returns its result.
 */
class DispatchCoroutine(
    val code: Int,
    val session: FetchSession,
) {
    suspend fun run(): Any? {
        // Codes outside 0–3 fall to fetchExtra; only code 3 uses promotions, and each cast throws
        // on another type.
        return when (code) {
            0 -> (session.client as FetchClient).fetchAll()
            1 -> (session.client as FetchClient).fetchSummary()
            2 -> (session.client as FetchClient).fetchDetails()
            3 -> (session.promotions as PromotionApi).getFeaturedPhotos()
            else -> (session.client as FetchClient).fetchExtra()
        }
    }
}
