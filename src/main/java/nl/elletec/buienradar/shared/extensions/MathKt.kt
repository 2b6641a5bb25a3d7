/*
 * Linear interpolation, for example lerp(2, 6, 0.25) = 2 + 0.25·4 = 3.
 */
package nl.elletec.buienradar.shared.extensions

fun lerp(start: Float, end: Float, t: Float): Float {
    return start + t * (end - start)
}
