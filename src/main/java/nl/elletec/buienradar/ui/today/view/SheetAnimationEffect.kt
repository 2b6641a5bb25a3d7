package nl.elletec.buienradar.ui.today.view

import androidx.compose.runtime.MutableState
import io.morfly.compose.bottomsheet.material3.BottomSheetState
import nl.elletec.buienradar.shared.extensions.doNothing
import nl.elletec.buienradar.ui.today.viewmodel.TodayViewModel
import nl.elletec.radargraph.domain.radar.enums.RadarViewType
import nl.elletec.radargraph.ui.view.radar.model.RadarFrameModel
import nl.elletec.radargraph.ui.view.radar.viewmodel.RadarViewModel

/**
 * Reacts to a new [RadarFrameModel] and drives the bottom sheet through its initial
 * intro animation:
 *  - [RadarFrameModel.Frame] / [RadarFrameModel.Error] → animate to [BRSheetState.PartiallyExpanded]
 *    once, while the init animation hasn't been done yet.
 *  - [RadarFrameModel.NoRadarAvailable] → switch to the regular radar view type and expand the sheet.
 *  - [RadarFrameModel.Loading] → no-op.
 */
internal suspend fun sheetAnimationEffect(
    model: RadarFrameModel?,
    todayViewModel: TodayViewModel,
    initAnimationVisible: MutableState<Boolean>,
    sheetState: BottomSheetState<BRSheetState>,
    radarViewModel: RadarViewModel
) {
    when (model) {
        is RadarFrameModel.Error, is RadarFrameModel.Frame -> {
            // The view-model flag keeps the intro to one run across recompositions and later
            // frames, and it only runs while initAnimationVisible is set.
            if (!todayViewModel.hasDoneInitAnimation && initAnimationVisible.value) {
                sheetState.animateTo(BRSheetState.PartiallyExpanded)
                // This is marked seen only after animateTo returns, so an intro cancelled
                // mid-animation is retried on the next Frame or Error.
                todayViewModel.setInitAnimationSeen()
            }
        }
        is RadarFrameModel.Loading -> doNothing
        is RadarFrameModel.NoRadarAvailable -> {
            // Switch to the regular view before expanding the sheet.
            radarViewModel.setRadarViewType(RadarViewType.REGULAR)
            sheetState.animateTo(BRSheetState.Expanded)
        }
        // A null model is treated like Loading.
        null -> doNothing
    }
}
