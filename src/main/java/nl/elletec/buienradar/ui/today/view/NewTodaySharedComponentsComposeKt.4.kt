package nl.elletec.buienradar.ui.today.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import io.morfly.compose.bottomsheet.material3.BottomSheetState
import io.morfly.compose.bottomsheet.material3.layoutHeightDp
import io.morfly.compose.bottomsheet.material3.offsetDp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.ui.today.announcement.model.AnnouncementBarDisplay
import nl.elletec.buienradar.ui.today.promotions.PromotionOffersDisplay
import nl.elletec.buienradar.ui.today.promotions.PromotionOffersViewCompose
import nl.elletec.buienradar.ui.today.viewmodel.TodayViewModel
import nl.elletec.radargraph.ui.view.radar.model.ZoomButtonDisplay
import nl.elletec.radargraph.ui.view.radar.viewmodel.RadarViewModel

private fun sheetOffsetDp(sheetState: BottomSheetState) = sheetState.offsetDp

// Below half of the screen the top follows the sheet, otherwise it stays at half the screen height.
private fun sheetTopOffsetDp(
    offsetSheet: State<Dp>,
    screenHeightSheet: State<Dp>,
): Dp {
    // The sheet offset is compared as a fraction of screen height: with an 800dp screen, an offset
    // of 600dp (0.75) gives 620dp, and an offset of 200dp (0.25) gives 420dp. A zero screen height
    // makes the ratio infinite or NaN, and NaN takes the else branch.
    return if (offsetSheet.value / screenHeightSheet.value > 0.5f) {
        // Both branches add the same 20dp, so the margin stays the same when switching between
        // them.
        offsetSheet.value + 20.dp
    } else {
        screenHeightSheet.value * 0.5f + 20.dp
    }
}

private fun layoutSheetHeightDp(sheetState: BottomSheetState) = sheetState.layoutHeightDp

private fun CoroutineScope.launchRefresh(
    todayViewModel: TodayViewModel,
    radarViewModel: RadarViewModel,
    isRefreshing: MutableState<Boolean>
) {
    // The job is not kept, so this returns at once and the refresh ends only with this scope.
    launch {
        SwipeRefreshCoroutine(todayViewModel, radarViewModel, isRefreshing)
    }
}

private fun TodayViewModel.dismissAnnouncementBar(barDisplay: AnnouncementBarDisplay) =
    setWeatherWarningDismissed(barDisplay)

@Composable
internal fun PromotionOffersSection(
    display: PromotionOffersDisplay,
    onPromotionOffersClick: (position: Int) -> Unit,
    onPromotionOffersMoreClick: (title: String) -> Unit
) {
    Surface(
        modifier = Modifier.padding(horizontal = BRTheme.dimens.small),
        shape = BRTheme.shapes.roundedCornerMedium,
        color = BRTheme.colors.backgroundTintPrimary,
        tonalElevation = 0.dp,
        shadowElevation = BRTheme.dimens.xxxSmall,
        content = {
            PromotionOffersViewCompose(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(BRTheme.dimens.small),
                promotionOffersDisplay = display,
                onPromotionOffersClick = {
                    onPromotionOffersClick(it)
                },
                onPromotionOffersMoreClick = {
                    onPromotionOffersMoreClick(it)
                }
            )
        }
    )
}

@Composable
private fun ZoomButtonCompose(
    buttonDisplay: ZoomButtonDisplay,
    onZoomClick: (display: ZoomButtonDisplay) -> Unit
) {
    // The captured display is passed back so the handler knows which zoom button was pressed.
    CircleSurfaceButton(
        content = { ZoomButtonIcon() },
        onClick = { onZoomClick(buttonDisplay) }
    )
}
