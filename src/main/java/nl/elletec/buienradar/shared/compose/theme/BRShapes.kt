/*
 * Exposes a default Shapes instance through a composition local.
 */
package nl.elletec.buienradar.shared.compose.theme

import androidx.compose.runtime.staticCompositionLocalOf

val BRShapes = Shapes()

val LocalShapes = staticCompositionLocalOf { defaultShapes() }

private fun defaultShapes(): Shapes = BRShapes
