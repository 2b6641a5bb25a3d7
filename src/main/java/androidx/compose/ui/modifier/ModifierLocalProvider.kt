package androidx.compose.ui.modifier

import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier

/**
 * This interface is used to implement objects that can provide values as
 * modifier locals.
 */
@Stable
interface ModifierLocalProvider<T> : Modifier.Element {
    /**
     * Key under which [value] is exposed to modifier locals read by consumers.
     */
    val key: ProvidableModifierLocal<T>
    val value: T
}
