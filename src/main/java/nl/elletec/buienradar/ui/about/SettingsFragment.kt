/*
 * Drives the settings screen by wiring click listeners and LiveData observers that render the
 * dark-mode, language, advertise, subscription and promotion sections, and by routing taps to
 * navigation, dialogs or analytics. Its four view models come from the injector and are scoped to
 * the hosting activity, so their state, such as settingsViewModel.settingDetail, outlives this
 * fragment's view. On view creation it works out which setting to open from the deep-link or
 * navigation arguments, sets up listeners and observers, opens that detail, then asks the view
 * model to load offers and feedback buttons. Views are looked up by id each time they are used.
 */
package nl.elletec.buienradar.ui.about

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.valraro.broom.presentation.BroomInjector
import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.analytics.models.AdvertiseClicked
import nl.elletec.buienradar.domain.analytics.models.BrPlusOffersViewed
import nl.elletec.buienradar.domain.analytics.models.BuyPlusClicked
import nl.elletec.buienradar.domain.analytics.models.DarkModeSelected
import nl.elletec.buienradar.domain.analytics.models.SettingsPage
import nl.elletec.buienradar.domain.analytics.models.SettingsQASectionClicked
import nl.elletec.buienradar.domain.analytics.models.SettingsTermsSectionClicked
import nl.elletec.buienradar.domain.settings.SettingType
import nl.elletec.buienradar.extensions.doNothing
import nl.elletec.buienradar.extensions.hideIf
import nl.elletec.buienradar.extensions.navigateSafe
import nl.elletec.buienradar.extensions.observeNonNull
import nl.elletec.buienradar.extensions.showIf
import nl.elletec.buienradar.ui.about.mappers.SettingTypeDeepLinkMapper
import nl.elletec.buienradar.ui.about.model.LanguageDisplay
import nl.elletec.buienradar.ui.about.model.PlusAction
import nl.elletec.buienradar.ui.about.model.SettingButtonsDisplay
import nl.elletec.buienradar.ui.analytics.AnalyticsViewModel
import nl.elletec.buienradar.ui.darkmode.DarkModeViewModel
import nl.elletec.buienradar.ui.darkmode.model.DarkModeDisplay
import nl.elletec.buienradar.ui.main.MainNavigationViewModel
import nl.elletec.buienradar.ui.today.promotions.PromotionOffersDisplay
import nl.elletec.buienradar.ui.today.promotions.PromotionOffersView
import timber.log.Timber

class SettingsFragment : Fragment(R.layout.fragment_settings) {

    private val navArgs: SettingsFragmentArgs by navArgs()

    /**
     * Set on each view creation; null means no detail is opened automatically. The plusDisplay
     * observer also compares against it.
     */
    private var selectedSettingType: SettingType? = null

    /**
     * Resolved on first access; error() throws IllegalStateException if the injector has not been
     * set up by then.
     */
    private val deepLinkMapper: SettingTypeDeepLinkMapper by lazy {
        BroomInjector.injector?.component?.settingsTypeMapper()
            ?: error("BroomInjector is not initialized, please call BroomInjector.initialize() first.")
    }

    /**
     * The factory ignores modelClass and returns the component's instance. Because the provider
     * uses the activity's store, the factory only runs the first time in that activity, and later
     * calls return the cached instance. requireActivity() means first access must happen while
     * attached.
     */
    private val darkModeViewModel: DarkModeViewModel by lazy {
        val injector = BroomInjector.injector
            ?: error("BroomInjector is not initialized, please call BroomInjector.initialize() first.")

        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return injector.component.darkModeViewModel() as T
            }
        }
        ViewModelProvider(requireActivity(), factory).get(DarkModeViewModel::class.java)
    }

    /**
     * Same activity-scoped pattern as darkModeViewModel, so navigation requests are shared with
     * the activity.
     */
    private val mainNavigationViewModel: MainNavigationViewModel by lazy {
        val injector = BroomInjector.injector
            ?: error("BroomInjector is not initialized, please call BroomInjector.initialize() first.")

        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return injector.component.mainNavigationViewModel() as T
            }
        }
        ViewModelProvider(requireActivity(), factory).get(MainNavigationViewModel::class.java)
    }

    /**
     * Activity-scoped, so settingDetail keeps its value when this fragment's view is destroyed and
     * created again.
     */
    private val settingsViewModel: SettingsViewModel by lazy {
        val injector = BroomInjector.injector
            ?: error("BroomInjector is not initialized, please call BroomInjector.initialize() first.")

        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return injector.component.settingsViewModel() as T
            }
        }
        ViewModelProvider(requireActivity(), factory).get(SettingsViewModel::class.java)
    }

    /**
     * Same activity-scoped pattern; used only to record events.
     */
    private val analyticsViewModel: AnalyticsViewModel by lazy {
        val injector = BroomInjector.injector
            ?: error("BroomInjector is not initialized, please call BroomInjector.initialize() first.")

        val factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return injector.component.analyticsViewModel() as T
            }
        }
        ViewModelProvider(requireActivity(), factory).get(AnalyticsViewModel::class.java)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the page event is recorded again when returning to this screen
        // or resuming the app.
        analyticsViewModel.trackEvent(SettingsPage())
    }

    override fun onStop() {
        super.onStop()
        // requireView() is still valid here because onStop runs before the view is destroyed.
        requireView().findViewById<PromotionOffersView>(R.id.fragment_settings_promotions)
            .removeHandlerCallbacks()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The deep-link mapping wins; only when it yields null is the plain navigation type used.
        // For example, a deep link mapping to TERMS opens TERMS even if type says QA.
        selectedSettingType = deepLinkMapper.map(navArgs.deepLinkType) ?: navArgs.type

        // Called before observers are attached, so selectedMode and availableModes have a fresh
        // value to deliver.
        darkModeViewModel.refresh()

        showAppVersion()

        setUpClickListeners()
        // Listeners and observers are in place before the detail is opened and the loads below are
        // started.
        observeViewModels()

        openSelectedSettingDetail()
        settingsViewModel.getAllOffers()
        settingsViewModel.getFeedbackButtons(view.context)
    }

    private fun openSelectedSettingDetail() {

        // Opens only when the activity-scoped view model has not already recorded this type.
        // Example: a QA deep link first sees NONE, records QA and opens it; when the view is
        // rebuilt after going back, settingDetail is QA and nothing reopens. A NONE type reaches
        // the else branch.
        selectedSettingType?.let { type ->
            if (settingsViewModel.settingDetail == SettingType.NONE ||
                settingsViewModel.settingDetail != type
            ) {
                when (type) {
                    SettingType.QA -> {
                        settingsViewModel.settingDetail = SettingType.QA
                        mainNavigationViewModel.openSettingDetail(SettingType.QA)
                    }
                    SettingType.TERMS -> {
                        settingsViewModel.settingDetail = SettingType.TERMS
                        mainNavigationViewModel.openSettingDetail(SettingType.TERMS)
                    }
                    SettingType.BR_PLUS_OFFERS -> {
                        settingsViewModel.settingDetail = SettingType.BR_PLUS_OFFERS
                        openSubscriptionExtras()
                    }
                    // No settingDetail is set here; the plusDisplay observer records BRPLUS.
                    SettingType.BRPLUS -> settingsViewModel.getBrPlus(true)
                    SettingType.PROMOTION_OFFERS -> {
                        // Re-reads the type from the raw arguments and clears the bundle after
                        // navigating, so the arguments no longer carry PROMOTION_OFFERS and this
                        // navigation does not repeat. settingDetail is not used for this case.
                        arguments?.let {
                            val type = SettingsFragmentArgs.fromBundle(it).type
                            if (type == SettingType.PROMOTION_OFFERS) {
                                navigateSafe(
                                    R.id.action_settingsFragment_to_promotionOffersDetailsFragment,
                                    bundleOf("selectedPosition" to navArgs.selectedPosition)
                                )
                                it.clear()
                            }
                        }
                    }
                    else -> doNothing
                }
            }
        }
    }

    private fun setUpClickListeners() {

        // Listeners that need no view-model data are attached once per view here; data-dependent
        // ones are set in the observers.
        requireView().findViewById<View>(R.id.fragment_settings_q_and_a_container)
            .setOnClickListener {
                analyticsViewModel.trackEvent(SettingsQASectionClicked())
                mainNavigationViewModel.openSettingDetail(SettingType.QA)
            }


        requireView().findViewById<View>(
            R.id.fragment_settings_terms_and_conditions_privacy_container
        ).setOnClickListener {
            analyticsViewModel.trackEvent(SettingsTermsSectionClicked())
            mainNavigationViewModel.openSettingDetail(SettingType.TERMS)
        }

        // setOnClickListener replaces any earlier listener, and the plusDisplay observer assigns
        // the same behaviour again on each emission.
        requireView().findViewById<TextView>(R.id.get_br_plus_button_in_pop_up).setOnClickListener {
            setSubscriptionPopUpVisible(false)
            settingsViewModel.getBrPlus()
        }

        requireView().findViewById<View>(R.id.fragment_settings_widget_location_selection_container)
            .setOnClickListener {
                mainNavigationViewModel.openWidgetLocationSelectionFragment()
            }

        // Closing hides both the pop-up and the dimmed background.
        requireView().findViewById<ImageView>(R.id.close_button).setOnClickListener {
            setSubscriptionPopUpVisible(false)
        }
    }

    /**
     * Showing scrolls to the top and records BrPlusOffersViewed; hiding records nothing. The
     * pop-up and its dim background are always animated together.
     */
    private fun setSubscriptionPopUpVisible(visible: Boolean) {
        if (visible) {
            requireView().findViewById<NestedScrollView>(R.id.scroll_view).scrollTo(0, 0)
            analyticsViewModel.trackEvent(BrPlusOffersViewed())
        }
        animateVisibility(visible, requireView().findViewById(R.id.subscription_pop_up))
        animateVisibility(visible, requireView().findViewById(R.id.dim_back_ground))
    }

    private fun observeViewModels() {
        // Method references keep rendering in the public setters below.
        darkModeViewModel.selectedMode.observeNonNull(viewLifecycleOwner, ::setCurrentMode)
        darkModeViewModel.availableModes.observeNonNull(viewLifecycleOwner, ::setDarkModeClickListener)

        // Uses plain observe, unlike the observeNonNull calls around it.
        settingsViewModel.showNoOffersView.observe(viewLifecycleOwner) { visible ->
            requireView().findViewById<View>(R.id.no_offers_found).visibility =
                if (visible) View.VISIBLE else View.GONE
        }

        settingsViewModel.isLoadingExtras.observeNonNull(viewLifecycleOwner) { visible ->
            requireView().findViewById<View>(R.id.extras_loading_spinner).visibility =
                if (visible) View.VISIBLE else View.GONE
        }

        settingsViewModel.buttons.observeNonNull(viewLifecycleOwner, ::setButtons)
        settingsViewModel.hasPromotionOffersButton.observeNonNull(
            viewLifecycleOwner,
            ::setPromotionOffersClickListener
        )

        settingsViewModel.plusDisplay.observeNonNull(viewLifecycleOwner) { display ->
            val openSubscriptionInfo =
                display.action == PlusAction.SEE_PLUS_SUBSCRIPTION_INFO
            // Records BRPLUS when nothing is recorded yet, or when the recorded detail differs
            // from the requested one and the action is to see subscription info. Examples: NONE
            // becomes BRPLUS for any action; QA with selectedSettingType QA stays QA; TERMS with
            // selectedSettingType null and SEE_PLUS_SUBSCRIPTION_INFO becomes BRPLUS.
            if (settingsViewModel.settingDetail == SettingType.NONE ||
                (settingsViewModel.settingDetail != selectedSettingType &&
                    openSubscriptionInfo)
            ) {
                settingsViewModel.settingDetail = SettingType.BRPLUS
            }
            requireView().findViewById<TextView>(R.id.fragment_settings_plus_desc_text_view)
                .text = getString(display.message)

            requireView().findViewById<TextView>(R.id.get_br_plus_button_in_settings)
                .text = getString(display.buttonText)

            requireView().findViewById<TextView>(R.id.get_br_plus_button_in_pop_up)
                .setOnClickListener {
                    setSubscriptionPopUpVisible(false)
                    settingsViewModel.getBrPlus()
                }

            // The extras button shows only when both the action is SEE_PLUS_SUBSCRIPTION_INFO and
            // plus is enabled.
            requireView().findViewById<View>(R.id.br_plus_extras_button).visibility =
                if (openSubscriptionInfo && display.isBrPlusEnabled)
                    View.VISIBLE else View.GONE
            requireView().findViewById<TextView>(R.id.br_plus_extras_button)
                .setOnClickListener { openSubscriptionExtras() }
        }

        // One adapter per view. Each emission submits the list and assigns the same adapter to the
        // RecyclerView again.
        val adapter = PlusSubscriptionExtraAdapter()
        settingsViewModel.subscriptionExtras.observe(viewLifecycleOwner) { extras ->
            Timber.tag("~!").d("subscriptionExtras: $extras")
            val rv = requireView().findViewById<RecyclerView>(R.id.offers)
            adapter.submitList(extras)
            rv.adapter = adapter
        }

        // The listener is rebuilt on each emission and captures that action, so a tap uses the
        // latest value. Null and any other action fall to the else branch, which requests plus and
        // records BuyPlusClicked.
        settingsViewModel.brPlusButtonAction.observe(viewLifecycleOwner) { action ->
            requireView().findViewById<TextView>(R.id.get_br_plus_button_in_settings)
                .setOnClickListener {
                    when (action) {
                        SettingsViewModel.BrPlusButtonAction.OPEN_EXTRAS_POP_UP -> {
                            analyticsViewModel.trackEvent(BuyPlusClicked())
                            setSubscriptionPopUpVisible(true)
                        }
                        SettingsViewModel.BrPlusButtonAction.OPEN_PLAY_STORE -> openPlayStoreSubscriptions()
                        else -> {
                            settingsViewModel.getBrPlus()
                            analyticsViewModel.trackEvent(BuyPlusClicked())
                        }
                    }
                }
        }

        settingsViewModel.purchaseSuccessFull.observe(viewLifecycleOwner) {
            // Acts only on a true value while the current button action is OPEN_EXTRAS_POP_UP. It
            // then reloads offers, opens the extras screen, and finally resets the purchase state
            // in the view model.
            if (it && settingsViewModel.brPlusButtonAction.value ==
                SettingsViewModel.BrPlusButtonAction.OPEN_EXTRAS_POP_UP
            ) {
                settingsViewModel.getAllOffers()
                openSubscriptionExtras()
                settingsViewModel.resetPurchaseState()
            }
        }

        settingsViewModel.promotionOffers.observeNonNull(viewLifecycleOwner, ::handlePromotionOffers)
        settingsViewModel.availableLanguages.observeNonNull(viewLifecycleOwner, ::setUpLanguageSettings)
    }

    private fun openSubscriptionExtras() {
        navigateSafe(R.id.action_settingsFragment_to_subscriptionExtrasOverviewFragment)
    }

    private fun openPlayStoreSubscriptions() {
        // Any exception from building or starting the ACTION_VIEW intent, such as
        // ActivityNotFoundException when nothing can handle it, is logged and shown as a long
        // toast instead of crashing.
        try {
            // The query carries this app's package name from the current context.
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/account/subscriptions?sku=12345678901&package=${requireContext().packageName}")
            )
            startActivity(intent)
        } catch (e: Exception) {
            Timber.e(e, "Error launching subscription deeplink")
            Toast.makeText(
                requireContext(),
                getString(R.string.error_opening_play_store),
                Toast.LENGTH_LONG
            ).show()
        }
    }

    /**
     * The advertise row is shown, and its listener set, only when advertiseUrl is non-null; a null
     * URL hides the row.
     */
    fun setButtons(display: SettingButtonsDisplay) {
        requireView().findViewById<View>(R.id.fragment_settings_advertise_container).visibility =
            if (display.advertiseUrl != null) View.VISIBLE else View.GONE

        if (display.advertiseUrl != null) {
            requireView().findViewById<LinearLayout>(R.id.fragment_settings_advertise_container)
                .setOnClickListener {
                    mainNavigationViewModel.openWebView(display.advertiseUrl)
                    analyticsViewModel.trackEvent(AdvertiseClicked())
                }
        }
    }

    /**
     * display.title is a string resource id.
     */
    fun setCurrentMode(display: DarkModeDisplay) {
        requireView().findViewById<TextView>(R.id.fragment_settings_dark_mode_setting_switch).text =
            getString(display.title)
    }

    /**
     * Each emission replaces the listener, so the dialog always lists the latest modes.
     */
    fun setDarkModeClickListener(modes: List<DarkModeDisplay>) {
        requireView().findViewById<View>(R.id.fragment_settings_dark_mode_container)
            .setOnClickListener {
                showDarkModeDialog(modes)
            }
    }

    fun setUpLanguageSettings(displayLanguages: List<LanguageDisplay>) {
        // Shows the title of the first selected language; if none is selected, the text is left as
        // it was.
        displayLanguages
            .firstOrNull { it.isSelected }
            ?.let { selected ->
                requireView().findViewById<TextView>(R.id.fragment_settings_language_setting_switch)
                    .text = getString(selected.title)
            }

        // The listener captures this list, so later emissions replace it with the newer one.
        requireView().findViewById<View>(R.id.fragment_settings_language_container)
            .setOnClickListener {
                showLanguageDialog(displayLanguages)
            }
    }

    private fun animateVisibility(visible: Boolean, view: View) {
        // Showing makes the view visible at once and fades alpha from 0 to 1 over 300 ms. Hiding
        // fades from 1 to 0 over 300 ms and sets GONE after 310 ms, just after the fade ends, so
        // the view stays laid out while it fades.
        if (visible) view.visibility = View.VISIBLE
        else view.postDelayed({ view.visibility = View.GONE }, 310)
        view.alpha = if (visible) 0f else 1.0f
        view.animate().alpha(if (visible) 1f else 0f).setDuration(300)
    }

    private fun showLanguageDialog(languages: List<LanguageDisplay>) {
        val languageDialog = AlertDialog.Builder(requireContext()).apply {
            setTitle(R.string.settings_language)
            // Titles are mapped in list order, so the index `which` points back to the matching
            // language.
            setItems(languages.map { getString(it.title) }.toTypedArray()) { dialog, which ->
                val language = languages[which]
                val ctx = requireContext()
                settingsViewModel.updateLanguage(ctx, language.type)
                dialog.dismiss()
                // Recreating the activity reloads resources so the new language takes effect; the
                // activity-scoped view models are kept across this recreation.
                activity?.recreate()
            }
        }
        languageDialog.show()
    }

    /**
     * Unlike the language dialog, no activity recreation happens here; applying the mode is left
     * to darkModeViewModel.setMode.
     */
    private fun showDarkModeDialog(modes: List<DarkModeDisplay>) {
        val languageDialog = AlertDialog.Builder(requireContext()).apply {
            setTitle(R.string.settings_dark_mode)
            setItems(modes.map { getString(it.title) }.toTypedArray()) { dialog, which ->
                val mode = modes[which]
                analyticsViewModel.trackEvent(DarkModeSelected(mode.mode))
                darkModeViewModel.setMode(mode)
                dialog.dismiss()
            }
        }

        languageDialog.show()
    }

    private fun showAppVersion() {
        // Skipped when the fragment has no context; the version detail fills the format argument
        // of settings_app_version.
        context?.let {
            requireView().findViewById<TextView>(R.id.fragment_settings_app_version_text_view).text =
                resources.getString(R.string.settings_app_version, settingsViewModel.getVersionDetail(it))
        }
    }

    fun handlePromotionOffers(promotionOffers: PromotionOffersDisplay) {
        requireView().findViewById<PromotionOffersView>(R.id.fragment_settings_promotions).apply {
            // Data and the open-detail callback are still set when the view is hidden, so a later
            // non-Hide emission only needs to show it.
            hideIf { promotionOffers is PromotionOffersDisplay.Hide }
            setData(promotionOffers)
            onOpenDetail {
                // Passes the tapped position, which the promotions detail screen receives as
                // selectedPosition.
                navigateSafe(
                    R.id.action_settingsFragment_to_promotionOffersDetailsFragment,
                    bundleOf("selectedPosition" to it)
                )
            }
        }
    }

    fun setPromotionOffersClickListener(showPromotionButton: Boolean) {
        requireView().findViewById<View>(
            R.id.fragment_settings_widget_promotion_offers_container
        ).showIf { showPromotionButton }

        requireView().findViewById<ConstraintLayout>(
            R.id.fragment_settings_widget_promotion_offers_container
        ).setOnClickListener {
            // Navigates without a selectedPosition argument, unlike the promotions view callback.
            navigateSafe(R.id.action_settingsFragment_to_promotionOffersDetailsFragment)
        }
    }
}
