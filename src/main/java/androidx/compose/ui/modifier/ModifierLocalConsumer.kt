package androidx.compose.ui.modifier

import androidx.compose.runtime.Stable
import androidx.compose.ui.Modifier

/**
 * A modifier element that reads modifier locals provided by its ancestors
 * through the [ModifierLocalReadScope] passed to [onModifierLocalsUpdated].
 */
@Stable
interface ModifierLocalConsumer : Modifier.Element {
    /**
     * Called when the modifier locals read by this consumer have been updated.
     * Their current values can be read from [scope].
     */
    fun onModifierLocalsUpdated(scope: ModifierLocalReadScope)
}
