/*
 * Lists the three anchor states of the bottom sheet and adds suspend shortcuts that animate it to
 * two of them.
 */
package nl.elletec.buienradar.ui.today.view

import io.morfly.compose.bottomsheet.material3.BottomSheetState

enum class BRSheetState {
    Collapsed,
    PartiallyExpanded,
    Expanded
}

suspend fun BottomSheetState<BRSheetState>.partialAnimateTo() = animateTo(BRSheetState.PartiallyExpanded)

suspend fun BottomSheetState<BRSheetState>.collapse() = animateTo(BRSheetState.Collapsed)
