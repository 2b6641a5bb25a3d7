/*
 * Suspending call into store.remoteSource with 2 and key: e when caseIndex is 0, otherwise g.
 */
package unnamed

class CacheFetchLambda(
    val store: AccountPhotoRepository,
    val key: String,
    val caseIndex: Int
) {
    suspend operator fun invoke(): Any? = if (caseIndex == 0) {
        store.remoteSource.e(2, key)
    } else {
        store.remoteSource.g(2, key)
    }
}
