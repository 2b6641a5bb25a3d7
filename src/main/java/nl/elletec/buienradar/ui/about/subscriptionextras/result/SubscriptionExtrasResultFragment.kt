/*
 * Shows the outcome of sending subscription extras to the server, taken from the navigation
 * argument result. onViewCreated wires the header back button and the result button to one shared
 * navigation choice. It then changes the message and button label only when the result is not a
 * success. Success leads on to settings; failure or a missing flag leads back to the extras
 * overview.
 */
package nl.elletec.buienradar.ui.about.subscriptionextras.result

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import nl.elletec.buienradar.R
import nl.elletec.buienradar.databinding.FragmentSubscriptionExtrasResultBinding
import nl.elletec.buienradar.extensions.doNothing
import nl.elletec.buienradar.extensions.viewBinding

class SubscriptionExtrasResultFragment : Fragment(R.layout.fragment_subscription_extras_result) {
    private val binding by viewBinding(FragmentSubscriptionExtrasResultBinding::bind)
    /**
     * Parsed from the fragment arguments through SubscriptionExtrasResultFragmentArgs.fromBundle,
     * so a missing or null result throws on first access.
     */
    private val args: SubscriptionExtrasResultFragmentArgs by navArgs()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both steps read binding, so they belong here, once the view exists.
        setupViews()
        showResultStatus()
    }

    private fun setupViews() {
        binding.run {
            menuHeader.backButton.setOnClickListener { navigateAfterResult() }
            menuHeader.headerText.text = getString(R.string.buienradar_plus)
            resultButton.setOnClickListener { navigateAfterResult() }
        }
    }

    // Back to settings on success, otherwise back to the extras overview
    private fun navigateAfterResult() {
        // A null success counts as failure, so a result with no success flag routes to the
        // overview.
        if (args.result.success?.toBoolean() == true) {
            findNavController().navigate(R.id.action_subscriptionExtrasResultFragment_to_settingsFragment)
        } else {
            findNavController().navigate(R.id.action_subscriptionExtrasResultFragment_to_subscriptionExtrasOverviewFragment)
        }
    }

    private fun showError(errorCode: String?) {
        // With an error code, the message is a styled string that includes the code; without one,
        // it is a plain generic error text.
        errorCode?.let {
            val errorMessage =
                getString(R.string.settings_plus_extras_send_to_server_error_with_erro_code, errorCode)
            val message = SpannableString.valueOf(errorMessage)
            // The first part is shown big and bold, the rest in small text
            message.setSpan(
                TextAppearanceSpan(context, R.style.RegularText_Big_Bold),
                0, 55, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The small style runs from index 56 to the end, so an 80-character message gets 24
            // small characters.
            message.setSpan(TextAppearanceSpan(context, R.style.RegularText_Small), 56, message.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The SPANNABLE buffer type keeps the spans, so both text appearances render.
            binding.message.setText(message, TextView.BufferType.SPANNABLE)
        } ?: run {
            binding.message.text = getString(R.string.settings_plus_extras_send_to_server_error)
        }
        // Runs on both error paths, so any failure relabels the button as a retry, while its click
        // still leads back to the overview.
        binding.resultButton.text = getString(R.string.settings_plus_extras_retry_send_to_server)

    }

    private fun showResultStatus() {
        // Only true skips the error display; false and null both show it.
        when (args.result.success?.toBoolean()) {
            true -> doNothing
            false, null -> showError(args.result.errorCode)
        }
    }

    companion object {
        /**
         * Matches the bundle key that the arguments class reads and writes.
         */
        const val RESULT = "result"
    }
}
