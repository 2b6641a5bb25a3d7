/*
 * Shows the photo or video add flow as a two-page horizontal pager: step one's continue button
 * scrolls to page 1, and step two's back button scrolls to page 0. Both steps share one view
 * model, so what is entered on step one is still there on step two. The other callbacks are handed
 * on to the host unchanged.
 */
package nl.elletec.buienradar.ui.settings.account.photos.add.screen

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.launch
import nl.elletec.buienradar.domain.analytics.models.MyAccountPhotoVideoAddStepOneView
import nl.elletec.buienradar.domain.analytics.models.MyAccountPhotoVideoAddStepTwoView
import nl.elletec.buienradar.shared.ui.analytics.AnalyticsViewModel
import nl.elletec.buienradar.ui.settings.account.photos.add.viewmodel.AccountPhotoAddViewModel
import org.threeten.bp.LocalDateTime

@OptIn(ExperimentalFoundationApi::class)
@Composable
@Suppress("LongParameterList")
fun AccountPhotoAddCompose(
    accountPhotoAddViewModel: AccountPhotoAddViewModel,
    analyticsViewModel: AnalyticsViewModel,
    onPhotoSelectClick: () -> Unit,
    onBackPressClick: () -> Unit,
    onLocationClick: () -> Unit,
    onDateClick: (LocalDateTime?) -> Unit,
    onSuccess: () -> Unit,
    onTipClick: () -> Unit,
    onTermsClick: () -> Unit
) {
    // The page count is fixed at 2, so page 0 is step one and any other index is step two; the
    // state is remembered across recompositions.
    val step02pagerState = rememberPagerState(
        initialPage = 0,
        initialPageOffsetFraction = 0f,
        pageCount = { 2 }
    )

    // scrollToPage is a suspend function, so the click handlers launch it in this scope, which is
    // cancelled when the composable leaves composition.
    val coroutineScope = rememberCoroutineScope()

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        HorizontalPager(
            state = step02pagerState,
            modifier = Modifier.fillMaxSize(),
        ) { page ->
            if (page == 0) {
                AccountPhotoAddStepOneCompose(
                    accountPhotoAddViewModel = accountPhotoAddViewModel,
                    onPhotoSelectClick = onPhotoSelectClick,
                    onContinueClick = {
                        coroutineScope.launch {
                            // Jumps straight to step two with no animation.
                            step02pagerState.scrollToPage(1)
                        }
                    },
                    onTipClick = onTipClick,
                    onBackPressClick = onBackPressClick
                )
                // This call sits in the page's composable body, so it runs each time the page is
                // composed, not once per visit.
                analyticsViewModel.trackEvent(MyAccountPhotoVideoAddStepOneView())
            } else {
                AccountPhotoAddStepTwoCompose(
                    accountPhotoAddViewModel = accountPhotoAddViewModel,
                    onLocationClick = onLocationClick,
                    onDateClick = onDateClick,
                    onSuccess = onSuccess,
                    onTermsClick = onTermsClick,
                    onBackPressClick = {
                        coroutineScope.launch {
                            // Back on step two returns to step one; the host's onBackPressClick is
                            // only reached from step one.
                            step02pagerState.scrollToPage(0)
                        }
                    }
                )
                // Like step one's event, this runs on every composition of this page.
                analyticsViewModel.trackEvent(MyAccountPhotoVideoAddStepTwoView())
            }
        }
    }
}
