/*
 * Fetches the value for key from the repository's data source: it loads when mode is 0 and reloads
 * otherwise.
 */
package unnamed

class ResourceFetchCoroutine(private val source: ResourceRepository, private val key: String, private val mode: Int) {
    suspend fun run(): Any? {
        return if (mode == 0) source.dataSource.load(key) else source.dataSource.reload(key)
    }
}
