/*
 * Hosts the extras selection screen. It connects a list adapter whose switches add or remove
 * extras in the view model, and it renders the view model's display state. A Loading state shows
 * the loader. A ShowExtras state fills the list, toggles the placeholder and the continue button,
 * and hides the loader. The continue button first notifies the view model, then navigates to the
 * user info screen with the current container model as an argument.
 */
package nl.elletec.buienradar.ui.about.subscriptionextras.extraselection

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.valraro.broom.presentation.BroomInjector
import nl.elletec.buienradar.R
import nl.elletec.buienradar.components.injector.PresentationComponent
import nl.elletec.buienradar.databinding.FragmentSubscriptionExtrasOverviewBinding
import nl.elletec.buienradar.extensions.hide
import nl.elletec.buienradar.extensions.hideIf
import nl.elletec.buienradar.extensions.observeNonNull
import nl.elletec.buienradar.extensions.show
import nl.elletec.buienradar.extensions.viewBinding

class SubscriptionExtrasOverviewFragment :
    Fragment(R.layout.fragment_subscription_extras_overview) {

    private val binding by viewBinding(FragmentSubscriptionExtrasOverviewBinding::bind)
    /**
     * Created on first use, and reading it before BroomInjector has an injector throws
     * IllegalStateException. The factory ignores modelClass and always returns the presentation
     * component's view model, so it only fits this class. ViewModelProvider keeps that instance
     * across configuration changes.
     */
    private val viewModel: SubscriptionExtrasOverviewViewModel by lazy {
        val injector = BroomInjector.injector
            ?: throw IllegalStateException("BroomInjector is not initialized, please call BroomInjector.initialize() first.")
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                (injector.component as PresentationComponent).subscriptionExtrasOverviewViewModel() as T
        }).get(SubscriptionExtrasOverviewViewModel::class.java)
    }
    /**
     * Switching on calls addExtras and switching off calls removeExtra, both with the same extra.
     */
    private val adapter = SubscriptionExtrasOverviewAdapter { extra, positive ->
        if (positive) {
            viewModel.addExtras(extra)
        } else {
            viewModel.removeExtra(extra)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views are set up before observing, so the adapter is already attached when the first
        // state arrives.
        setupViews()
        observeUiState()
    }

    private fun setupViews() {
        binding.menuHeader.backButton.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.menuHeader.headerText.text = getString(R.string.buienradar_plus)
        binding.selectableOffers.adapter = adapter
    }

    private fun observeUiState() {
        // Scoped to viewLifecycleOwner, so updates stop when the view is destroyed, even while the
        // fragment stays on the back stack.
        viewModel.uiObservable.observeNonNull(viewLifecycleOwner) {
            when (it) {
                is SubscriptionExtrasOverviewDisplay.ShowExtras -> showExtras(it.uiModel)
                is SubscriptionExtrasOverviewDisplay.Loading -> showLoader()
            }
        }
    }

    private fun showExtras(uiModel: SubscriptionExtrasOverviewUiModel) {
        // toList passes the adapter a new list instance, because ListAdapter does not diff a list
        // instance it has already been given.
        adapter.submitList(uiModel.extras.toList())
        // With no extras, the placeholder text is shown in place of an empty list.
        binding.placeholderText.isVisible = uiModel.extras.isEmpty()
        binding.sendExtrasInfo.hideIf(true) { uiModel.extras.isEmpty() }
        binding.sendExtrasInfo.isEnabled = uiModel.isButtonEnabled
        // The listener is replaced on every ShowExtras, so it always sends the container model
        // from the latest state.
        binding.sendExtrasInfo.setOnClickListener {
            viewModel.onContinueClicked()
            findNavController().navigate(
                R.id.action_subscriptionExtrasOverviewFragment_to_subscriptionExtrasUserInfoFragment,
                bundleOf("extras" to uiModel.subscriptionExtraContainerModel)
            )
        }
        binding.loader.root.hide()
    }

    private fun showLoader() {
        binding.loader.root.show()
    }

}
