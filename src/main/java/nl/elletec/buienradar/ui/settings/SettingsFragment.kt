/*
 * Hosts the Compose settings screen in a fragment: it hands activity-scoped view models to
 * SettingsCompose and turns its click callbacks into navigation, analytics events or
 * authentication calls. When the view is created it works out the requested setting type from the
 * navigation arguments, opens the matching detail screen and refreshes dark-mode state. Login and
 * sign-up results come back through a launcher registered at construction and go to the
 * authentication view model. Every auth-state change then re-checks menu badges and re-initialises
 * the settings screen.
 */
package nl.elletec.buienradar.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.analytics.models.SettingsLoginClicked
import nl.elletec.buienradar.domain.analytics.models.SettingsPage
import nl.elletec.buienradar.domain.analytics.models.SnowPlowEventInfo
import nl.elletec.buienradar.domain.settings.SettingType
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.extensions.contentView
import nl.elletec.buienradar.shared.extensions.doNothing
import nl.elletec.buienradar.shared.extensions.navigateSafe
import nl.elletec.buienradar.shared.extensions.observeNonNull
import nl.elletec.buienradar.shared.ui.analytics.AnalyticsViewModel
import nl.elletec.buienradar.ui.darkmode.DarkModeViewModel
import nl.elletec.buienradar.ui.main.MainMenuBadgeViewModel
import nl.elletec.buienradar.ui.main.MainNavigationViewModel
import nl.elletec.buienradar.ui.settings.account.login.AuthenticationViewModel
import nl.elletec.buienradar.ui.settings.screen.SettingsCompose

@AndroidEntryPoint
internal class SettingsFragment : Hilt_SettingsFragment() {

    /**
     * Safe Args holder for this destination; read in onViewCreated and again inside the promotion
     * branches when building the navigation bundle.
     */
    private val args by navArgs<SettingsFragmentArgs>()
    /**
     * Set in onViewCreated just before applySettingDetail switches on it; if it stays null, the
     * when falls through to the else branch and nothing opens.
     */
    private var selectedSettingType: SettingType? = null
    /**
     * activityViewModels scopes these to the host activity, so state such as
     * settingsViewModel.settingDetail survives this fragment's view being destroyed and recreated.
     */
    private val darkModeViewModel by activityViewModels<DarkModeViewModel>()
    private val mainNavigationViewModel by activityViewModels<MainNavigationViewModel>()
    private val settingsViewModel by activityViewModels<SettingsViewModel>()
    private val analyticsViewModel by activityViewModels<AnalyticsViewModel>()
    private val mainMenuBadgeViewModel by activityViewModels<MainMenuBadgeViewModel>()
    private val authenticationViewModel by activityViewModels<AuthenticationViewModel>()
    /**
     * The Activity Result API requires registration before the fragment is created, which a field
     * initializer satisfies; the callback forwards every result to onActivityResult.
     */
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onActivityResult(it)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return contentView {
            BRTheme {
                SettingsCompose(
                    viewModel = settingsViewModel,
                    menuBadgeViewModel = mainMenuBadgeViewModel,
                    analyticsViewModel = analyticsViewModel,
                    mainNavigationViewModel = mainNavigationViewModel,
                    darkModeViewModel = darkModeViewModel,
                    authenticationViewModel = authenticationViewModel,
                    onPromotionsClickEvent = {
                        navigateSafe(
                            R.id.action_settingsFragment_to_promotionOffersListFragment,
                            it
                        )
                    },
                    onSpecialOfferClickEvent = {
                        navigateToPromotionOffers(
                            isBrPlus = false,
                            selectedPosition = -1,
                            from = "settings_campaign",
                            id = it
                        )
                    },
                    onSubscriptionDetailsClickEvent = {
                        val settingsPlusDisplay = settingsViewModel.plusDisplay.value
                        if (settingsPlusDisplay != null && settingsPlusDisplay.isStoreSubscription) {
                            // The in-app details screen is used only when plusDisplay is loaded
                            // and is a store subscription; a null plusDisplay falls to the else
                            // branch.
                            navigateSafe(R.id.action_settingsFragment_to_settingsSubscriptionDetailsFragment)
                        } else {
                            authenticationViewModel.openAuthenticatedURL(activity, "https://account.example")
                        }
                    },
                    onLoginClickEvent = {
                        analyticsViewModel.trackEvent(
                            SettingsLoginClicked(
                                SnowPlowEventInfo(elementLabel = it)
                            )
                        )
                        authenticationViewModel.startAuthentication(
                            activityResultLauncher = activityResultLauncher
                        )
                    },
                    onCreateAccountClickEvent = {
                        authenticationViewModel.startAuthentication(
                            activityResultLauncher = activityResultLauncher,
                            force = true
                        )
                    },
                    onMyAccountClickEvent = {
                        navigateSafe(R.id.action_settingsFragment_to_settingsAccountDetailsFragment)
                    },
                    onMyAccountPhotosClickEvent = {
                        navigateSafe(R.id.action_settingsFragment_to_settingsAccountPhotosFragment)
                    },
                    onMyAccountAddPhotosClickEvent = {
                        navigateSafe(R.id.action_settingsFragment_to_settingsAccountPhotoAddFragment)
                    }
                )
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, not just the first, so returning from the back stack or from the
        // background logs the page again.
        analyticsViewModel.trackEvent(SettingsPage())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A mapped deep-link type takes priority; args.type is used only when mapArguments returns
        // null.
        selectedSettingType = settingsViewModel.mapArguments(args.deepLinkType) ?: args.type
        darkModeViewModel.refresh()
        // Must run after selectedSettingType is assigned on the line above, because the when
        // inside it switches on that field.
        applySettingDetail()
        observeAuthState()
    }

    private fun applySettingDetail() {
        // Only act when no detail is open or a different one is requested
        if (settingsViewModel.settingDetail == SettingType.NONE || settingsViewModel.settingDetail != selectedSettingType) {
            when (selectedSettingType) {
                SettingType.TERMS -> {
                    // settingDetail is recorded before opening the screen so that the guard above
                    // skips reopening TERMS when this view is recreated with the same selection.
                    settingsViewModel.settingDetail = SettingType.TERMS
                    mainNavigationViewModel.openSettingDetail(SettingType.TERMS)
                }

                SettingType.QA -> {
                    settingsViewModel.settingDetail = SettingType.QA
                    mainNavigationViewModel.openSettingDetail(SettingType.QA)
                }

                SettingType.BRPLUS -> {
                    settingsViewModel.settingDetail = SettingType.BRPLUS
                    navigateToPromotionOffers(isBrPlus = true, selectedPosition = -1)
                }

                SettingType.PROMOTION_OFFERS -> {
                    // The promotion branches reset settingDetail to NONE, so the guard never
                    // blocks them. Clearing the arguments bundle below is what stops a repeat
                    // navigation instead.
                    settingsViewModel.settingDetail = SettingType.NONE
                    arguments?.let {
                        val type = SettingsFragmentArgs.fromBundle(it).type
                        val deepLinkType = SettingsFragmentArgs.fromBundle(it).deepLinkType
                        // This check reads the fragment's live arguments bundle rather than args.
                        // Once it.clear() has run, the type and deep-link values it relies on are
                        // gone from that bundle.
                        if (type == SettingType.PROMOTION_OFFERS || deepLinkType != null) {
                            navigateToPromotionOffers(
                                isBrPlus = false,
                                selectedPosition = args.selectedPosition,
                                from = args.from,
                                id = args.id
                            )
                            // args.selectedPosition, from and id are read while building the
                            // navigation call above, before the bundle is emptied here.
                            it.clear()
                        }
                    }
                }

                SettingType.PROMOTION_OFFERS_TRIAL -> {
                    settingsViewModel.settingDetail = SettingType.NONE
                    arguments?.let {
                        val type = SettingsFragmentArgs.fromBundle(it).type
                        val deepLinkType = SettingsFragmentArgs.fromBundle(it).deepLinkType
                        if (type == SettingType.PROMOTION_OFFERS_TRIAL || deepLinkType != null) {
                            // Unlike the plain promotions case, the trial path forwards no
                            // position, origin or id; it uses the default -1 and nulls.
                            navigateToPromotionOffers(isBrPlus = false, selectedPosition = -1)
                            it.clear()
                        }
                    }
                }

                else -> doNothing
            }
        }
    }

    private fun observeAuthState() {
        // Bound to viewLifecycleOwner, so observation stops when the view is destroyed. The state
        // value itself is ignored, and any non-null emission triggers the refresh.
        authenticationViewModel.authState.observeNonNull(viewLifecycleOwner) { _ ->
            mainMenuBadgeViewModel.checkBadges()
            // context is checked because the observer may fire while the fragment is not attached;
            // in that case only the badge check runs.
            context?.let { settingsViewModel.initScreen(it) }
        }
    }

    private fun onActivityResult(result: ActivityResult) {
        // result.data is the returned Intent and may be null; it is passed through unchanged for
        // the authentication view model to interpret.
        authenticationViewModel.evaluateAuthenticationResponse(result.data)
    }

    private fun navigateToPromotionOffers(
        isBrPlus: Boolean = false,
        selectedPosition: Int = -1,
        from: String? = null,
        id: String? = null
    ) {
        // The keys must match the argument names declared for the promotion offers destination;
        // callers pass -1 as the position whenever none comes from the arguments.
        val bundle = bundleOf(
            "br_plus" to isBrPlus,
            "selectedPosition" to selectedPosition,
            "from" to from,
            "id" to id
        )
        // Both this helper and onPromotionsClickEvent use the same action; the click handler
        // passes its own lambda argument as the bundle instead of building one here.
        navigateSafe(
            R.id.action_settingsFragment_to_promotionOffersListFragment,
            bundle
        )
    }

    companion object {
        const val SPECIAL_OFFER_PROMOTION = "readly"
    }
}
