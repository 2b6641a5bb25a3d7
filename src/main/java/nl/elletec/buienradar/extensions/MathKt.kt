/*
 * Linear interpolation: lerp(2, 10, 0.25) gives 2 + 0.25 * 8 = 4.
 */
package nl.elletec.buienradar.extensions

fun lerp(start: Float, end: Float, t: Float): Float {
    return start + t * (end - start)
}
