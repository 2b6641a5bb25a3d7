/*
 * Passes each item from km1.T0 over the list to jd.l0.
 */
package unnamed

class BulkLoader (
    val source: hb9
) {
    suspend fun processAll(target: nsa, list: List<String>) {
        for (item in km1.T0(list, k83.h)) {
            jd.l0(source, item, target)
        }
    }
}
