/*
 * Loads one article category for the given event and stores the list in the owner's matching
 * state, with code picking both.
 */
package unnamed

class LoadCategoryCoroutine(val code: Int, val owner: LoadCategoryOwner, val category: AnalyticsEvent2) {
    suspend fun run() {
        val loaded = owner.loadCategory(
            cat = when (code) {
                0 -> ArticleCategory.FORECAST
                1 -> ArticleCategory.HOME
                2 -> ArticleCategory.DETAIL
                else -> ArticleCategory.VIDEOS
            }, category = category
        )
        // Uses the same code mapping as the category choice: 0 forecast, 1 home, 2 detail, any
        // other videos, so both must change together.
        when (code) {
            0 -> setStateCategory(owner.forecastState, loaded)
            1 -> setStateCategory(owner.homeState, loaded)
            2 -> setStateCategory(owner.detailState, loaded)
            else -> setStateCategory(owner.videosState, loaded)
        }
    }

    private fun setStateCategory(target: MutableState, loaded: List<Any2>) {
        target.update { loaded }
    }
}
