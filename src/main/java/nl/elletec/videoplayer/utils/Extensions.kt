/*
 * Runs handler on the array's first element only, and does nothing when the array is empty.
 */
package nl.elletec.videoplayer.utils

fun <T> Array<T>.doWithFirst(handler: (T) -> Unit) {
    if (isNotEmpty()) {
        handler(first())
    }
}
