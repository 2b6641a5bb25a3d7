/*
 * Shows a no-internet dialog fragment that the user cannot cancel. Its close and continue buttons
 * both run an optional dismissal callback and then dismiss it. The nested Builder creates one
 * dialog instance on the first show, reuses it on later shows, and hide dismisses it only when it
 * is visible.
 */
package nl.elletec.buienradar.ui.main.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import dagger.hilt.android.AndroidEntryPoint
import nl.elletec.buienradar.R
import nl.elletec.buienradar.databinding.ViewNoInternetDialogBinding
import nl.elletec.buienradar.shared.extensions.viewBinding

@AndroidEntryPoint
class MainFragmentNoInternetDialog :
    Hilt_MainFragmentNoInternetDialog(R.layout.view_no_internet_dialog) {

    private companion object {
        const val TAG = "no_internet_tag"
    }

    private val binding by viewBinding(ViewNoInternetDialogBinding::bind)

    /**
     * Set only by the Builder when the instance is created; while it is null, the buttons just
     * dismiss.
     */
    private var onDismissed: (() -> Unit)? = null

    override fun getTheme(): Int = R.style.BRDialogTheme

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeButton.setOnClickListener { onCloseClicked(it) }
        binding.continueButton.setOnClickListener { onContinueClicked(it) }
    }

    /**
     * Runs the callback before dismissing; onContinueClicked does exactly the same.
     */
    private fun onCloseClicked(view: View) {
        onDismissed?.invoke()
        dismiss()
    }

    private fun onContinueClicked(view: View) {
        onDismissed?.invoke()
        dismiss()
    }

    class Builder(
        private val supportFragmentManager: FragmentManager
    ) {

        private var dialog: MainFragmentNoInternetDialog? = null
        private var onDismissed: (() -> Unit)? = null

        /**
         * The callback is copied into the dialog only when show first creates it, so calls made
         * after that first show do not reach the existing dialog.
         */
        fun setOnDismissed(block: () -> Unit) = this.apply {
            onDismissed = block
        }

        fun show() {
            if (dialog == null) {
                dialog = createDialog()
            }

            val dialog = dialog ?: return
            // An attached dialog that is not being removed is left alone
            val isShown = dialog.isAdded && dialog.dialog?.isShowing != null
            if (!isShown || dialog.isRemoving) {
                dialog.show(supportFragmentManager, TAG)
            }
        }

        private fun createDialog() = MainFragmentNoInternetDialog().apply {
            // Blocks back-press and outside-touch dismissal, so the buttons and hide are the ways
            // to close it.
            isCancelable = false
            onDismissed = this@Builder.onDismissed
        }

        fun hide() {
            val dialog = dialog ?: return
            // Keeps the instance after dismissing, so a later show reuses it with its original
            // callback.
            if (dialog.isAdded && dialog.isVisible) {
                dialog.dismiss()
            }
        }
    }
}
