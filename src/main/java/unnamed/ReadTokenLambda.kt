/*
 * Branches on source.G(): 1 and 0 call r with true and false, 6 calls TrieResult.a, 8 calls p; any
 * other code reports an error, then throws.
 */
package unnamed

class ReadTokenLambda(val reader: TrieResult) {
    suspend operator fun invoke(frame: mf2?): t55? {
        val source = reader.i as b7d
        return when (source.G().toInt()) {
            1 -> reader.r(true)
            0 -> reader.r(false)
            6 -> TrieResult.a(reader, frame)
            8 -> reader.p()
            else -> {
                b7d.t(source, "Can't begin reading element, unexpected token", 0, null, 6)
                throw NullPointerException()
            }
        }
    }
}
