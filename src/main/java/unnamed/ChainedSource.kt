/*
 * Reads a ratio from two sources, trying primary before secondary, and refreshes the two sources
 * one after the other.
 */
package unnamed

class ChainedSource(
  val primary: Source,
  val secondary: Source,
) {
  val firstValidRatio: Double
    get() {
      val p = primary.value?.toDouble()
      if (p != null && p in 0.0..1.0) return p
      val s = secondary.value?.toDouble()
      if (s != null && s in 0.0..1.0) return s
      // If neither value lies in 0..1, for example primary 1.5 and secondary null, the result is
      // 1.0.
      return 1.0
    }

  suspend fun refreshBoth() {
    primary.refresh()
    secondary.refresh()
  }
}
