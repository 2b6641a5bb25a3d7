/*
 * Holds one shared composable lambda that emits nothing, created through composableLambdaInstance
 * and cast to a plain (Composer, Int) -> Unit function.
 */
package nl.elletec.buienradar.ui.traffic

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object TrafficComposeSingletons {
    /**
     * The cast to a plain function type cannot be checked at runtime, so its warning is suppressed
     * here.
     */
    @Suppress("UNCHECKED_CAST")
    internal val emptyContent = composableLambdaInstance(
        key = 941312174,
        tracked = false,
        block = { composer: Composer, changed: Int ->
            // Empty content: only skips the group when nothing changed
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            }
        }
    ) as (Composer, Int) -> Unit
}
