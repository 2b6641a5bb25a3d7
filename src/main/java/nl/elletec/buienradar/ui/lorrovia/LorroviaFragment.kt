/*
 * Hosts a feedback form from the Lorrovia SDK inside this screen and routes the form's events.
 * When the view is created the SDK is set up and setupFeedback asks it for the form. A successful
 * load stores the FormClient and puts its fragment into the container. A failed load shows a text
 * that retries the load when tapped. The send button is forwarded to the form as a
 * navigation-button press, and the form's main-button text is copied onto that button. A collector
 * started in onCreate watches the SDK's closing-form flow and either offers a store review or
 * closes the form; closing removes the form fragment and pops the back stack.
 */
package nl.elletec.buienradar.ui.lorrovia

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController

import com.lorrovia.sdk.ubform.Lorrovia
import com.lorrovia.sdk.ubform.LorroviaFormCallback
import com.lorrovia.sdk.ubform.sdk.form.FormClient

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import nl.elletec.buienradar.R
import nl.elletec.buienradar.databinding.FragmentLorroviaBinding
import nl.elletec.buienradar.shared.extensions.checkFragmentView
import nl.elletec.buienradar.shared.extensions.viewBinding

import timber.log.Timber

@AndroidEntryPoint
class LorroviaFragment : Hilt_LorroviaFragment(R.layout.fragment_lorrovia) {
    private val binding: FragmentLorroviaBinding by viewBinding(FragmentLorroviaBinding::bind)
    /**
     * Set only in formLoadSuccess and null until then, so the form calls in
     * notifyNavigationButtonPushed and closeFeedback are skipped before a load succeeds.
     */
    private var feedbackForm: FormClient? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.buttonSend.setOnClickListener { onSendClick(it) }
        binding.textviewCouldNotLoadLorrovia.setOnClickListener { onRetryClick(it) }
        // Lorrovia is initialised and given the fragment manager before setupFeedback loads a
        // form.
        Lorrovia.initialize(requireContext())
        // The SDK's own navigation buttons are hidden; the send button here moves the form on
        // through notifyNavigationButtonPushed instead.
        Lorrovia.setDefaultNavigationButtonsVisibility(false)
        Lorrovia.updateFragmentManager(parentFragmentManager)
        setupFeedback()
        binding.lorroviaActionBack.setOnClickListener { onBackClick(it) }
    }

    private fun onSendClick(v: View) {
        notifyNavigationButtonPushed()
    }

    private fun onRetryClick(v: View) {
        setupFeedback()
    }

    private fun onBackClick(v: View) {
        findNavController().popBackStack()
    }

    private fun openPlayStoreReview() {
        val appPackageName = requireContext().packageName
        try {
            // Only an installed app that handles the market scheme can open this; with none, the
            // ActivityNotFoundException is just logged and the dialog's positive handler still
            // goes on to closeFeedback.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
        } catch (anfe: ActivityNotFoundException) {
            Timber.e(anfe)
        }
    }

    private fun notifyNavigationButtonPushed() {
        feedbackForm?.navigationButtonPushed()
    }

    private fun showReviewRequest() {
        AlertDialog.Builder(requireContext(), R.style.AlertDialogCustom)
            .setMessage(R.string.feedback_review_request)
            .setPositiveButton(R.string.feedback_review_positive) { _, _ ->
                openPlayStoreReview()
                closeFeedback()
            }
            .setNegativeButton(R.string.feedback_review_negative) { _, _ ->
                closeFeedback()
            }
            .show()
    }

    private fun closeFeedback() {
        // The form fragment was committed to parentFragmentManager with no back-stack entry, so
        // popping does not undo it; it is removed explicitly first.
        feedbackForm?.fragment?.let { fragment ->
            parentFragmentManager.beginTransaction().remove(fragment).commit()
        }
        findNavController().popBackStack()
    }

    private fun setupFeedback() {
        // Hidden at the start of every load, including retries, and shown again only by
        // formLoadFail.
        binding.textviewCouldNotLoadLorrovia.isVisible = false
        Lorrovia.loadFeedbackForm("YOUR_LORROVIA_FORM_ID",
            null,
            null,
            object : LorroviaFormCallback {
                override fun formLoadSuccess(form: FormClient) {
                    feedbackForm = form

                    checkFragmentView {
                        feedbackForm?.let {
                            // The replace runs only when the form fragment is not already added,
                            // so a repeated success does not insert it a second time.
                            it.fragment?.let { fragment ->
                                if (fragment.isAdded.not()) {
                                    parentFragmentManager.beginTransaction()
                                        .replace(
                                            R.id.fragment_view_lorrovia,
                                            fragment,
                                            "LorroviaFragmentTag",
                                        ).commit()
                                }
                            }
                        }
                        // The progress bar is hidden only here; formLoadFail leaves it as it is
                        // and shows the retry text.
                        binding.progressbarLorrovia.isVisible = false
                    }
                }

                override fun formLoadFail() {
                    checkFragmentView {
                        binding.textviewCouldNotLoadLorrovia.isVisible = true
                    }
                }

                override fun mainButtonTextUpdated(text: String) {
                    checkFragmentView {
                        // The form sets the send button's label through this callback.
                        binding.buttonSend.text = text
                    }
                }
            })
    }

    // While started, a good rating on the closed form asks for a store review; otherwise the form closes
    private fun observeClosingForm() {
        lifecycleScope.launch {
            // Launched from onCreate, so there is one collector per fragment instance rather than
            // one per view. It stops collecting below STARTED and resumes on return, and
            // collectLatest cancels handling of an earlier event when a newer one arrives.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                Lorrovia.sharedFlowClosingForm.collectLatest {
                    // Ratings of 4 or 5 open the review dialog; a rating of 3 or lower closes the
                    // form at once.
                    if (it.feedbackResult.rating >= 4) {
                        showReviewRequest()
                    } else {
                        closeFeedback()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        observeClosingForm()
    }

    companion object
}
