/*
 * Shows onboarding as a horizontal pager whose page list and target page come from
 * OnboardingViewModel LiveData, with an "n/total" counter below it. The view model drives
 * navigation: each emitted currentPage scrolls the shared pagerState, and the page the pager lands
 * on is reported back through onPageChanged. Each OnboardingPage value maps to its own composable.
 * The two permission pages log an analytics event on every choice, then either request the
 * permission through the host activity or advance.
 */
package nl.elletec.buienradar.ui.onboarding

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.analytics.models.OnBoardingLocationPermissionClick
import nl.elletec.buienradar.domain.analytics.models.OnBoardingNotificationPermissionClick
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.compose.ui.TextH2
import nl.elletec.buienradar.shared.extensions.getActivity
import nl.elletec.buienradar.shared.ui.analytics.AnalyticsViewModel
import nl.elletec.buienradar.ui.onboarding.consent.ConsentFragmentCompose
import nl.elletec.buienradar.ui.onboarding.permission.OnboardingPermissionCompose
import nl.elletec.buienradar.ui.onboarding.permission.PermissionViewModel
import nl.elletec.buienradar.ui.onboarding.welcome.WelcomeFragmentCompose
import nl.elletec.buienradar.ui.payorok.main.PayOrOkCompose
import nl.elletec.buienradar.ui.payorok.main.PayOrOkOptionType
import nl.elletec.buienradar.ui.payorok.main.PayOrOkViewModel

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun OnboardingFragmentCompose(
    onboardingViewModel: OnboardingViewModel,
    payOrOkViewModel: PayOrOkViewModel,
    analyticsViewModel: AnalyticsViewModel,
    permissionViewModel: PermissionViewModel,
    onNavigateForward: () -> Unit,
    onTermsClick: () -> Unit,
    onLoginClick : () -> Unit,
    onButtonClick: (PayOrOkOptionType, Boolean, String) -> Unit,
    onVendorListClick: () -> Unit
) {
    // Nothing is drawn until the pages LiveData has a value, so a null list leaves the screen
    // empty rather than showing a pager with no pages.
    val pages = onboardingViewModel.pages.observeAsState().value ?: return

    // The pageCount lambda reads pages.size when it is called, so the count follows whichever list
    // was observed on the latest recomposition.
    val pagerState =
        rememberPagerState(
            pageCount = {
                pages.size
            }
        )
    // A null value is kept here and skipped inside the effect, so nothing scrolls before the view
    // model has chosen a page.
    val currentPage = onboardingViewModel.currentPage.observeAsState().value
    // The effect restarts only when the observed value changes, so emitting the same index twice
    // does not scroll again. The last-page test uses the pager's position before any scroll, not
    // the requested index. For example, with 5 pages and the pager already on index 4, any new
    // value calls onOnboardingDone instead of scrolling.
    LaunchedEffect(currentPage) {
        if (currentPage != null) {
            if (pagerState.currentPage == pages.size - 1) {
                // when the pager is already on the last page, the onboarding is finished
                onboardingViewModel.onOnboardingDone()
            } else {
                // This jumps straight to the page without an animation.
                pagerState.scrollToPage(currentPage)
            }
        }
    }
    // This can be null. In that case the permission buttons below still log their event but
    // request nothing.
    val activity = LocalContext.current.getActivity()


    Column(
        modifier = Modifier
            .fillMaxSize()
    ) {
        // Weight 1f gives the pager all height left over by the counter. The page that equals
        // pagerState.currentPage launches an effect keyed on its index, so onPageChanged fires
        // once each time a page becomes current.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .weight(1f),
        ) { page ->
            if (page == pagerState.currentPage) LaunchedEffect(page) { onboardingViewModel.onPageChanged(page, pages[page]) }
            when (pages[page]) {
                OnboardingPage.WELCOME -> {
                    // Continue only asks the view model to advance, and the change comes back
                    // through currentPage.
                    WelcomeFragmentCompose(
                        onContinueClick = {
                            onboardingViewModel.onOnboardingNextClicked()
                        },
                    )
                }
                OnboardingPage.PAY_OR_OK -> {
                    // Unlike the other pages, this one receives the outer navigation callbacks
                    // directly instead of advancing through the view model.
                    PayOrOkCompose(
                        payOrOkViewModel = payOrOkViewModel,
                        onNavigateForward = onNavigateForward,
                        onTermsClick = onTermsClick,
                        onLoginClick = onLoginClick,
                        onButtonClick = onButtonClick,
                        onVendorListClick = onVendorListClick
                    )
                }
                OnboardingPage.CONSENT -> {
                    // The consent screen gets the view model itself and drives any page change on
                    // its own.
                    ConsentFragmentCompose(
                        onboardingViewModel = onboardingViewModel,
                    )
                }
                OnboardingPage.LOCATION_PERMISSION -> {
                    // Allow logs the event and then asks for location permission through the
                    // activity, without advancing here. Not now logs the event first and then
                    // advances.
                    OnboardingPermissionCompose(
                        subtitle = stringResource(R.string.onboarding_location_permission_prominent_disclosure),
                        title = stringResource(R.string.onboarding_location_permission_title2),
                        buttonText = stringResource(R.string.onboarding_location_permission_agree),
                        animationJson = "onboarding_location_permission.json",
                        onPermissionGiven = {
                            analyticsViewModel.trackEvent(
                                OnBoardingLocationPermissionClick(
                                    snowPlowEventInfo = onboardingViewModel.getSnowPlowEventInfo(it, "Allow location sharing"),
                                    snowPlowFunnelInfo = onboardingViewModel.getFunnelInfo(OnboardingPage.LOCATION_PERMISSION)
                                )
                            )
                            activity?.let { permissionViewModel.requestLocationPermission(it) }
                        },
                        onPermissionDenied = {
                            analyticsViewModel.trackEvent(
                                OnBoardingLocationPermissionClick(
                                    snowPlowEventInfo = onboardingViewModel.getSnowPlowEventInfo(it, "Not now, maybe later"),
                                    snowPlowFunnelInfo = onboardingViewModel.getFunnelInfo(OnboardingPage.LOCATION_PERMISSION)
                                )
                            )
                            onboardingViewModel.onOnboardingNextClicked()
                        }
                    )
                }
                OnboardingPage.ALERT_PERMISSION -> {
                    // Allow hands the activity to onAlertPermission without advancing here. Not
                    // now advances before logging, which is the reverse of the location page's
                    // order.
                    OnboardingPermissionCompose(
                        subtitle = stringResource(R.string.boarding_notifications_description),
                        title = stringResource(R.string.onboarding_alert_permission_title),
                        buttonText = stringResource(R.string.onboarding_alert_permission_agree),
                        animationJson = "onboarding_alert_permission.json",
                        onPermissionGiven = {
                            analyticsViewModel.trackEvent(
                                OnBoardingNotificationPermissionClick(
                                    snowPlowEventInfo = onboardingViewModel.getSnowPlowEventInfo(it, "Allow notifications"),
                                    snowPlowFunnelInfo = onboardingViewModel.getFunnelInfo(OnboardingPage.ALERT_PERMISSION)
                                )
                            )
                            activity?.let { permissionViewModel.onAlertPermission(it) }
                        },
                        onPermissionDenied = {
                            onboardingViewModel.onOnboardingNextClicked()
                            analyticsViewModel.trackEvent(
                                OnBoardingNotificationPermissionClick(
                                    snowPlowEventInfo = onboardingViewModel.getSnowPlowEventInfo(it, "Not now, maybe later"),
                                    snowPlowFunnelInfo = onboardingViewModel.getFunnelInfo(OnboardingPage.ALERT_PERMISSION)
                                )
                            )
                        }
                    )
                }
            }
        }
        // The counter is 1-based, so pager index 0 of 5 pages shows "1/5".
        TextH2(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = BRTheme.dimens.small)
                .padding(top = BRTheme.dimens.xSmall),
            text = "${pagerState.currentPage + 1}/${pages.size}",
            align = TextAlign.Center
        )
    }
}
