package nl.elletec.buienradar.ui.today.traffic

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import nl.elletec.buienradar.R
import nl.elletec.buienradar.databinding.ViewTrafficBinding
import nl.elletec.buienradar.shared.extensions.hide
import nl.elletec.buienradar.shared.extensions.hideIf
import nl.elletec.buienradar.shared.extensions.show
import nl.elletec.buienradar.shared.extensions.showIf
import nl.elletec.buienradar.ui.traffic.model.TrafficViewDisplay

/**
 * Custom view that displays traffic information (traffic jams and train disruptions) in a compact form.
 * Shows a brief summary with a loading state, error state, and data content.
 */
class TrafficView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Passing this view as parent with attachToParent true puts the inflated layout's children
     * directly inside this ConstraintLayout.
     */
    private val binding = ViewTrafficBinding.inflate(LayoutInflater.from(context), this, true)

    /** Callback invoked when the user clicks the root layout. */
    private var openDetailCallback: (() -> Unit)? = null

    /** Callback invoked when the user clicks the retry button. */
    private var retryCallback: (() -> Unit)? = null

    init {
        // Add equal padding on all sides.
        context.resources.getDimensionPixelOffset(R.dimen.small).also {
            setPadding(it, it, it, it)
        }
    }

    /**
     * Registers a callback to be invoked when the user opens the traffic details.
     */
    fun onOpenDetail(fn: () -> Unit) {
        // The click listeners read this field when clicked, so registering after setData still
        // takes effect; a later call replaces the earlier callback.
        openDetailCallback = fn
    }

    /**
     * Registers a callback to be invoked when the user clicks the retry button in the error state.
     */
    fun onRetry(fn: () -> Unit) {
        retryCallback = fn
    }

    /**
     * Displays traffic data by switching between loading, error, and success states.
     */
    fun setData(display: TrafficViewDisplay) {
        when (display) {
            is TrafficViewDisplay.Loading -> showLoading()
            is TrafficViewDisplay.Error -> showError()
            is TrafficViewDisplay.Success -> showSuccess(display)
        }
    }

    /**
     * Displays the loading state.
     * Shows the loader and hides all other states.
     */
    private fun showLoading() {
        // Each state shows one of loader, error and content and hides the other two, so exactly
        // one is visible after any setData call.
        binding.loader.root.show()
        binding.error.root.hide()
        binding.viewTrafficContentLayout.hide()
    }

    /**
     * Displays the error state.
     * Shows the error view and hides all other states.
     */
    private fun showError() {
        binding.loader.root.hide()
        binding.error.root.show()
        binding.viewTrafficContentLayout.hide()

        // The listener looks up retryCallback at click time, so a click before onRetry is
        // registered does nothing.
        binding.error.errorRetry.setOnClickListener {
            retryCallback?.invoke()
        }
    }

    /**
     * Displays the success state with traffic data.
     * Shows the content and hides all other states.
     */
    private fun showSuccess(data: TrafficViewDisplay.Success) {
        binding.loader.root.hide()
        binding.error.root.hide()
        binding.viewTrafficContentLayout.show()

        // The root click is wired only once content has been shown.
        binding.viewTrafficRootLayout.setOnClickListener {
            openDetailCallback?.invoke()
        }

        bindJams(data)
        bindTrains(data)
    }

    /**
     * Updates the jams section of the traffic view.
     * Shows either the top traffic jam or a "no jams" message.
     *
     * @param data The success state containing jam information.
     */
    private fun bindJams(data: TrafficViewDisplay.Success) {
        binding.viewTrafficJamHeader.setData(data.jamHeader)

        // Both visibility checks use the same null test, so the jam view and the "no jams" message
        // always switch together, one shown and one hidden.
        binding.viewTrafficJamView.hideIf { data.topJam == null }
        binding.viewTrafficJamNone.showIf { data.topJam == null }

        // With no top jam the hidden jam view keeps whatever jam it was last given.
        data.topJam?.let {
            binding.viewTrafficJamView.setJam(it)
        }
    }

    /**
     * Updates the trains section of the traffic view.
     * Shows either the top train disruption or a "no disruptions" message.
     *
     * @param data The success state containing train information.
     */
    private fun bindTrains(data: TrafficViewDisplay.Success) {
        binding.viewTrafficTrainHeader.setData(data.trainHeader)

        binding.viewTrafficTrainView.hideIf { data.topTrain == null }
        binding.viewTrafficTrainNone.showIf { data.topTrain == null }

        data.topTrain?.let {
            binding.viewTrafficTrainView.setTrain(it)
        }
    }
}
