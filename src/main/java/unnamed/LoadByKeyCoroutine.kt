/*
 * Loads the key through the owner's primary service; code 0 loads, any other reloads.
 */
package unnamed

class LoadByKeyCoroutine(val code: Int, val owner: MultiTypeHolder, val key: String) {
    suspend fun run(): Any? {
        val svc = owner.primary as KeyedService
        return if (code == 0) svc.load(key) else svc.reload(key)
    }
}
