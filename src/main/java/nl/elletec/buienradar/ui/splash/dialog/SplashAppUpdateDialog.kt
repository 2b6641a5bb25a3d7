/*
 * Shows an app-update prompt as a dialog fragment that cannot be cancelled. Callers configure it
 * through Builder, which copies the continue and dismissed callbacks and the blocking flag onto a
 * new instance before showing it under a fixed tag. Continue runs its callback, if one is set, and
 * then dismisses. Only in non-blocking mode do the close and not-now buttons get handlers.
 */
package nl.elletec.buienradar.ui.splash.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import dagger.hilt.android.AndroidEntryPoint
import nl.elletec.buienradar.R
import nl.elletec.buienradar.databinding.ViewSplashAppUpdateDialogBinding
import nl.elletec.buienradar.shared.extensions.hideIf
import nl.elletec.buienradar.shared.extensions.viewBinding

@AndroidEntryPoint
class SplashAppUpdateDialog :
    Hilt_SplashAppUpdateDialog(R.layout.view_splash_app_update_dialog) {

    private val binding by viewBinding(ViewSplashAppUpdateDialogBinding::bind)
    /**
     * These fields are set only by Builder before showing. When they are null, a click just
     * dismisses the dialog.
     */
    private var onContinueClickListener: (() -> Unit)? = null
    private var onDismissedListener: (() -> Unit)? = null
    /**
     * When this is true, close and not-now get no click listeners, and the flag is passed to
     * hideIf for them.
     */
    private var isBlocking: Boolean = false


    override fun getTheme(): Int = R.style.BRDialogTheme

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.continueButton.setOnClickListener {
            onContinueClickListener?.invoke()
            dismiss()
        }

        // In non-blocking mode, close and not-now both notify the dismissed listener and then
        // dismiss.
        if (!isBlocking) {
            binding.closeButton.setOnClickListener {
                onDismissedListener?.invoke()
                dismiss()
            }

            binding.notNowButton.setOnClickListener {
                onDismissedListener?.invoke()
                dismiss()
            }
        }

        binding.closeButton.hideIf(true) { isBlocking }
        binding.notNowButtonUnderline.hideIf { isBlocking }
        binding.notNowButton.hideIf { isBlocking }
    }

    class Builder(private val fragmentManager: FragmentManager) {
        private var onContinueClickListener: (() -> Unit)? = null
        private var onDismissedListener: (() -> Unit)? = null

        private fun createDialog(isBlocking: Boolean) = SplashAppUpdateDialog()
            .also { dialog ->
                dialog.onContinueClickListener = onContinueClickListener
                dialog.onDismissedListener = onDismissedListener
                dialog.isBlocking = isBlocking
                // Turns off dismissal by back press or outside touch, so only the dialog's buttons
                // can close it.
                dialog.isCancelable = false
            }

        fun setOnContinueClickListener(block: () -> Unit): Builder = apply {
            onContinueClickListener = block
        }

        fun setOnDismissed(block: () -> Unit): Builder = apply {
            onDismissedListener = block
        }

        /**
         * Each call creates a new dialog that takes the listeners set on this Builder so far.
         */
        fun show(isBlocking: Boolean) {
            createDialog(isBlocking)
                .show(fragmentManager, TAG)
        }
    }

    private companion object {
        /**
         * This is the tag the dialog is added under in the FragmentManager.
         */
        const val TAG = "splash_update_tag"
    }
}
