/*
 * Collects a first name, last name, email address and repeated email address for the chosen
 * subscription extras, and shows whatever state SubscriptionExtrasUserInfoViewModel reports back.
 * The fragment reads the extras from its navigation arguments and wires the four text fields and
 * the send button. It then starts observing the view model and hands it the extras through
 * initArgs. Every text change is forwarded to updateData. The view model answers on two streams:
 * uiObservable sets the button's enabled state and the email validation hints, and navigator
 * carries a SubscriptionExtraResultModel that opens the result screen.
 */
package nl.elletec.buienradar.ui.about.subscriptionextras.userinfo

import android.os.Bundle
import android.text.InputType
import android.text.Spannable
import android.text.style.TextAppearanceSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.toSpannable
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.valraro.broom.presentation.BroomInjector
import nl.elletec.buienradar.R
import nl.elletec.buienradar.components.injector.PresentationComponent
import nl.elletec.buienradar.databinding.FragmentSubscriptionExtrasUserInfoBinding
import nl.elletec.buienradar.extensions.observeNonNull
import nl.elletec.buienradar.extensions.viewBinding
import nl.elletec.buienradar.ui.about.subscriptionextras.model.SubscriptionExtraResultModel

class SubscriptionExtrasUserInfoFragment : Fragment(R.layout.fragment_subscription_extras_user_info) {
    private val args: SubscriptionExtrasUserInfoFragmentArgs by navArgs()

    // Resolved through the Broom injector's PresentationComponent
    private val viewModel: SubscriptionExtrasUserInfoViewModel by lazy {
        // Built lazily on first access, which happens in onViewCreated. If the Broom injector has
        // no PresentationComponent, that access throws IllegalStateException.
        val injector = BroomInjector.getInjector<PresentationComponent>()
        val model = injector?.let { viewModelInjector ->
            ViewModelProvider(this, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    viewModelInjector.component.subscriptionUserInfoViewModel() as T
            }).get(SubscriptionExtrasUserInfoViewModel::class.java)
        }
        model ?: throw IllegalStateException("BroomInjector is not initialized, please call BroomInjector.initialize() first.")
    }
    private val binding by viewBinding(FragmentSubscriptionExtrasUserInfoBinding::bind)

    /**
     * Styles the text from index 0 up to end, or the whole text when end is null. For example, end
     * = 8 gives only the first eight characters RegularText_Normal; the rest keeps the field's
     * default hint look.
     */
    private fun Spannable.applyTextAppearance(end: Int? = null): Spannable {
        setSpan(
            TextAppearanceSpan(context, R.style.RegularText_Normal),
            0,
            end ?: this.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            menuHeader.backButton.setOnClickListener {
                findNavController().popBackStack()
            }
            menuHeader.headerText.text = getString(R.string.buienradar_plus)

            firstName.textField.apply {
                // Only the first 8 characters of this hint are restyled, and only the first 10 of
                // the last-name hint. The two email hints are restyled in full.
                hint = getString(R.string.settings_plus_extra_hint_1)
                    .toSpannable()
                    .applyTextAppearance(end = 8)
                inputType = InputType.TYPE_TEXT_VARIATION_PERSON_NAME

                // Each change passes only the field it came from, by name, so each listener
                // reports just its own value.
                addTextChangedListener(onTextChanged = { text, _, _, _ ->
                    viewModel.updateData(firstName = text.toString())
                })
            }

            lastName.textField.apply {
                hint = getString(R.string.settings_plus_extra_hint_2)
                    .toSpannable()
                    .applyTextAppearance(end = 10)
                inputType = InputType.TYPE_TEXT_VARIATION_PERSON_NAME

                addTextChangedListener(onTextChanged = { text, _, _, _ ->
                    viewModel.updateData(lastName = text.toString())
                })
            }

            emailTextField.textField.apply {
                hint = getString(R.string.settings_plus_extra_hint_3)
                    .toSpannable()
                    .applyTextAppearance()
                inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS

                addTextChangedListener(onTextChanged = { text, _, _, _ ->
                    viewModel.updateData(email = text.toString())
                })
            }

            emailVerifyTextField.textField.apply {
                hint = getString(R.string.settings_plus_extra_hint_4)
                    .toSpannable()
                    .applyTextAppearance()
                inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS

                addTextChangedListener(onTextChanged = { text, _, _, _ ->
                    viewModel.updateData(emailVerify = text.toString())
                })
            }

            // The send button only starts the request. The outcome arrives later on navigator and
            // is handled by navigateToResult.
            sendInfo.setOnClickListener {
                viewModel.sendSelectedExtrasToServer()
            }
        }

        observeViewModel()
        // extras may be null, because the args class accepts a null value stored under the
        // "extras" key.
        viewModel.initArgs(args.extras)
    }

    private fun observeViewModel() {
        // Both observers are tied to viewLifecycleOwner rather than the fragment, so they follow
        // the view's lifecycle and are registered again each time the view is recreated.
        viewModel.uiObservable.observeNonNull(viewLifecycleOwner, ::updateUi)
        viewModel.navigator.observeNonNull(viewLifecycleOwner, ::navigateToResult)
    }

    private fun navigateToResult(model: SubscriptionExtraResultModel) {
        // The result fragment must read the model under this "result" key.
        val bundle = bundleOf("result" to model)

        this.findNavController().navigate(
            R.id.action_subscriptionExtrasUserInfoFragment_to_subscriptionExtrasResultFragment,
            bundle
        )
    }

    /**
     * The two email fields are judged separately. An invalid field gets a road_location_red stroke
     * and a visible message; a valid one gets black_a35 and a hidden message.
     */
    private fun updateUi(model: SubscriptionExtrasUserInfoUiModel) = with(binding) {
        sendInfo.isEnabled = model.isButtonEnabled

        emailTextFieldValidationMsg.isVisible = model.isEmailInvalid
        emailTextField.root.strokeColor = ContextCompat.getColor(
            requireContext(),
            if (model.isEmailInvalid) R.color.road_location_red else R.color.black_a35
        )

        emailVerifyTextFieldValidationMsg.isVisible = model.isEmailCheckInvalid
        emailVerifyTextField.root.strokeColor = ContextCompat.getColor(
            requireContext(),
            if (model.isEmailCheckInvalid) R.color.road_location_red else R.color.black_a35
        )
    }
}
