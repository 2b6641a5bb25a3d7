/*
 * Shows one settings detail screen, chosen by the type in its navigation arguments, as a vertical
 * stack of buttons. For QA and TERMS it observes a button list from the activity-scoped settings
 * view model and rebuilds the stack on every emission. A click runs the button's Action (feedback
 * form, web page or consent dialog) and then sends the button's analytics event. onViewCreated
 * stores the type in settingType, and onStart later reads it to send the page event. Both view
 * models are created lazily on first use, so BroomInjector must have an injector by then.
 */
package nl.elletec.buienradar.ui.about.detail

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.VisibleForTesting
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.valraro.broom.presentation.BroomInjector
import com.valraro.broom.presentation.ViewModelInjector
import nl.elletec.buienradar.R
import nl.elletec.buienradar.components.injector.PresentationComponent
import nl.elletec.buienradar.domain.analytics.models.SettingsDetailPage
import nl.elletec.buienradar.domain.settings.SettingType
import nl.elletec.buienradar.extensions.doNothing
import nl.elletec.buienradar.extensions.navigateSafe
import nl.elletec.buienradar.extensions.observeNonNull
import nl.elletec.buienradar.ui.about.SettingsViewModel
import nl.elletec.buienradar.ui.about.model.Action
import nl.elletec.buienradar.ui.about.model.DetailButtonDisplay
import nl.elletec.buienradar.ui.analytics.AnalyticsViewModel

class SettingsDetailFragment : Fragment(R.layout.fragment_settings_detail) {

    /**
     * Parsed from the fragment's arguments Bundle on first access, so missing keys get the
     * defaults of SettingsDetailFragmentArgs.
     */
    private val navArgs by navArgs<SettingsDetailFragmentArgs>()
    /**
     * Stays null until onViewCreated runs; onStart sends no page event while it is null.
     */
    private var settingType: SettingType? = null

    // View models are scoped to the parent activity
    private val settingsViewModel: SettingsViewModel by lazy {
        // The injector is looked up only on first access, so a missing injector fails here, not
        // when the fragment is created.
        val injector: ViewModelInjector<PresentationComponent>? = BroomInjector.getInjector()
        // The factory is only used when the activity's store has no SettingsViewModel yet, so
        // later detail screens share the existing instance and its state.
        val model = if (injector == null) null else ViewModelProvider(
            requireActivity(),
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    injector.component.settingsViewModel() as T
            }
        ).get(SettingsViewModel::class.java)
        // A null model can only come from a null injector, and it becomes an exception here.
        model ?: throw IllegalStateException("BroomInjector is not initialized, please call BroomInjector.initialize() first.")
    }
    /**
     * Same lookup and failure rule as settingsViewModel, for the analytics view model.
     */
    private val analyticsViewModel: AnalyticsViewModel by lazy {
        val injector: ViewModelInjector<PresentationComponent>? = BroomInjector.getInjector()
        val model = if (injector == null) null else ViewModelProvider(
            requireActivity(),
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    injector.component.analyticsViewModel() as T
            }
        ).get(AnalyticsViewModel::class.java)
        model ?: throw IllegalStateException("BroomInjector is not initialized, please call BroomInjector.initialize() first.")
    }

    /**
     * Builds a new params object for each button: full width, a fixed height and a top margin, so
     * even the first button sits one spacing below the container's top.
     */
    private fun createButtonLayoutParams() = LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        resources.getDimensionPixelOffset(R.dimen.settings_button_height)
    ).apply {
        setMargins(0, resources.getDimensionPixelOffset(R.dimen.settings_button_spacing), 0, 0)
    }

    private fun handleAction(action: Action) {
        when (action) {
            Action.OpenFeedbackForm -> navigateSafe(
                SettingsDetailFragmentDirections.actionSettingsDetailFragmentToLorroviaFragment()
            )
            is Action.OpenUrl -> navigateSafe(
                SettingsDetailFragmentDirections.actionSettingsDetailFragmentToWebViewFragment(
                    action.url
                )
            )
            // Does nothing when the fragment is detached. Otherwise the host activity must be an
            // AppCompatActivity for the cast to succeed.
            Action.OpenConsentDialog -> activity?.let { settingsViewModel.showConsentDialog(it as AppCompatActivity) }
        }
    }

    private fun onBackClicked(view: View) {
        // Pops the top navigation entry, which returns to the previous screen.
        findNavController().popBackStack()
    }

    @VisibleForTesting
    fun showButtons(list: List<DetailButtonDisplay>) {
        // Clearing first makes each emission replace the stack: two buttons followed by a list of
        // three leaves three buttons, not five.
        requireView().findViewById<LinearLayout>(R.id.button_container).removeAllViews()
        list.forEach { button ->
            SettingsButtonView(requireContext())
                .apply {
                    // button.title is a string resource id that is resolved here.
                    setText(getString(button.title))
                    setOnClickListener { onButtonClicked(button, it) }
                }
                .also {
                    requireView().findViewById<LinearLayout>(R.id.button_container)
                        .addView(it, createButtonLayoutParams())
                }
        }
    }

    /**
     * The action runs before the analytics event is sent, so a navigation started here does not
     * wait on tracking.
     */
    private fun onButtonClicked(button: DetailButtonDisplay, view: View) {
        // button.url is the Action passed to handleAction.
        handleAction(button.url)
        analyticsViewModel.trackEvent(button.analyticsEvent)
    }

    override fun onStart() {
        super.onStart()
        // onStart runs each time the screen becomes visible again, so the page event can be sent
        // more than once per fragment.
        settingType?.let { analyticsViewModel.trackEvent(SettingsDetailPage(it)) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set here because the view is created before onStart, so the type is known before the
        // first page event.
        settingType = navArgs.type

        with(requireView()) {
            findViewById<ImageView>(R.id.settings_detail_toolbar_action_back).setOnClickListener {
                onBackClicked(it)
            }

            // Only QA and TERMS show buttons. With viewLifecycleOwner the observation ends with
            // the view, and a recreated view observes again without doubling up.
            when (settingType) {
                SettingType.QA -> settingsViewModel.feedbackButtons.observeNonNull(
                    viewLifecycleOwner,
                    ::showButtons
                )
                SettingType.TERMS -> settingsViewModel.privacyButtons.observeNonNull(
                    viewLifecycleOwner,
                    ::showButtons
                )
                else -> doNothing
            }
        }
    }
}
