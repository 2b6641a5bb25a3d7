/*
 * Shows a non-cancelable pop-up that offers the Plus subscription and lists its extras. A caller
 * sets click and dismiss callbacks on the Builder and calls show, which creates the fragment,
 * copies the callbacks into it and adds it under a fixed tag. Once the view exists, the fragment
 * wires its buttons and fills the list from the view model's offers.
 */
package nl.elletec.buienradar.ui.today.dialog.plusdialog

import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.valraro.broom.presentation.BroomInjector
import com.valraro.broom.presentation.ViewModelInjector
import nl.elletec.buienradar.R
import nl.elletec.buienradar.components.injector.PresentationComponent
import nl.elletec.buienradar.databinding.ViewSubscriptionPopUpBinding
import nl.elletec.buienradar.extensions.hide
import nl.elletec.buienradar.extensions.observeNonNull
import nl.elletec.buienradar.extensions.viewBinding
import nl.elletec.buienradar.ui.about.PlusSubscriptionExtraAdapter

class BrPlusDialogFragment : DialogFragment(R.layout.view_subscription_pop_up) {
    class Builder(private val supportFragmentManager: FragmentManager) {
        private var fragment: BrPlusDialogFragment? = null
        private var brPlusClickListener: (() -> Unit)? = null
        private var dismissListener: (() -> Unit)? = null

        /**
         * The elvis covers only the new instance, so callbacks are copied when the fragment is
         * first built; listeners set after that do not reach the existing fragment.
         */
        private fun buildFragment(): BrPlusDialogFragment? = fragment ?: BrPlusDialogFragment()
            .also { fragment = it }
            .apply {
                this.brPlusClickListener = this@Builder.brPlusClickListener
                this.dismissListener = this@Builder.dismissListener
                // Back presses and outside taps do not close the dialog, so dismissListener runs
                // only from the close button.
                this.isCancelable = false
            }

        fun onBrPlusClickListener(block: () -> Unit) = apply {
            brPlusClickListener = block
        }

        fun onDismissed(block: () -> Unit) = apply {
            dismissListener = block
        }

        /**
         * block runs only after show is called, not when the early return skips a dialog that is
         * already showing.
         */
        fun show(block: () -> Unit) {
            buildFragment()?.apply {
                // Skip when the dialog is already attached and not being removed
                if (isAdded && dialog != null && dialog?.isShowing != null && !isRemoving) return
                show(supportFragmentManager, TAG)
                block.invoke()
            }
        }
    }

    private val binding by viewBinding(ViewSubscriptionPopUpBinding::bind)

    // Resolves the view model through the Broom injector's presentation component
    private val viewModel: BrPlusDialogViewModel by lazy {
        // Null when the injector was never set up, which leads to the exception below on the first
        // use of viewModel.
        val injector: ViewModelInjector<PresentationComponent>? = BroomInjector.getInjector()
        injector?.let { viewModelInjector ->
            ViewModelProvider(this, object : ViewModelProvider.Factory {
                // The factory ignores modelClass and always returns the component's dialog view
                // model; ViewModelProvider calls it only when the fragment's store has no instance
                // yet.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    viewModelInjector.component.brPlusDialogViewModel() as T
            }).get(BrPlusDialogViewModel::class.java)
        } ?: throw IllegalStateException(
            "BroomInjector is not initialized, please call BroomInjector.initialize() first."
        )
    }

    private var brPlusClickListener: (() -> Unit)? = null
    private var dismissListener: (() -> Unit)? = null

    private fun bindClickListeners() {
        binding.getBrPlusButtonInPopUp.setOnClickListener {
            brPlusClickListener?.invoke()
        }
        binding.closeButton.setOnClickListener {
            dismissListener?.invoke()
            dismiss()
        }
    }

    private fun observeOffers() {
        // Each emitted list gets a fresh adapter; a failed load arrives as an empty list, so the
        // spinner is hidden either way.
        observeNonNull(viewModel.offers(), this) { offers ->
            binding.offers.adapter = PlusSubscriptionExtraAdapter().apply {
                submitList(offers)
            }
            binding.extrasLoadingSpinner.hide()
        }
    }

    override fun onStart() {
        super.onStart()
        // Resized after super.onStart has shown the dialog window, so the dialog spans the full
        // width and its height follows the content.
        dialog?.window?.setLayout(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
        observeOffers()
    }

    private companion object {
        const val TAG = "br_plus_pop_up_tag"
    }
}
