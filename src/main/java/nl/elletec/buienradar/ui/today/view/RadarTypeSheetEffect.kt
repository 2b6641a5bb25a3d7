package nl.elletec.buienradar.ui.today.view

import io.morfly.compose.bottomsheet.material3.BottomSheetState
import nl.elletec.buienradar.shared.extensions.doNothing
import nl.elletec.radargraph.domain.radar.enums.RadarViewType

/**
 * Reacts to a change in [RadarViewType]:
 *  - [RadarViewType.ZOOM]    → collapse the sheet.
 *  - [RadarViewType.REGULAR] → do nothing.
 */
internal suspend fun radarTypeSheetEffect(
    type: RadarViewType,
    state: BottomSheetState<BRSheetState>
) {
    // The when covers every RadarViewType, so adding a new value will not compile until it is
    // handled here.
    when (type) {
        RadarViewType.REGULAR -> doNothing
        // animateTo suspends, so the calling coroutine waits while the sheet collapses.
        RadarViewType.ZOOM -> state.animateTo(BRSheetState.Collapsed)
    }
}
