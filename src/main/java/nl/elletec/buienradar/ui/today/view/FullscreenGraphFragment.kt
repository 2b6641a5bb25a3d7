/*
 * Shows the radar graph full screen and shares activity-scoped view models with the other screens,
 * so scrubber data, selected time and view mode carry over between them. When the view is created
 * it sizes the graph container, then observes those view models. Scrubber state swaps a spinner
 * for the graph. The fullscreen flag animates the container between its normal and maximized
 * heights. A selected time updates both the view model and the graph. A RADAR view mode or a
 * no-radar state navigates away. Work that needs a measured container is put off through
 * waitOnValues until layout has given the container a height.
 */
package nl.elletec.buienradar.ui.today.view

import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver

import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.transition.TransitionInflater

import dagger.hilt.android.AndroidEntryPoint

import nl.elletec.buienradar.R
import nl.elletec.buienradar.databinding.FragmentFullscreenGraphBinding
import nl.elletec.buienradar.domain.analytics.models.ScrubberSlide
import nl.elletec.buienradar.shared.extensions.checkFragmentView
import nl.elletec.buienradar.shared.extensions.doNothing
import nl.elletec.buienradar.shared.extensions.getStatusBarHeight
import nl.elletec.buienradar.shared.extensions.isTablet
import nl.elletec.buienradar.shared.extensions.navigateSafe
import nl.elletec.buienradar.shared.extensions.observeNonNull
import nl.elletec.buienradar.shared.extensions.viewBinding
import nl.elletec.buienradar.shared.ui.analytics.AnalyticsViewModel
import nl.elletec.radargraph.domain.radar.enums.ViewMode
import nl.elletec.radargraph.ui.view.graph.model.GraphTouchEvent
import nl.elletec.radargraph.ui.view.radar.viewmodel.RadarViewModel
import nl.elletec.radargraph.ui.view.radar.viewmodel.Scrubber
import nl.elletec.radargraph.ui.view.scrubber.ScrubberViewModel
import nl.elletec.radargraph.ui.view.viewmode.ViewModeViewModel

import org.threeten.bp.OffsetDateTime

@AndroidEntryPoint
class FullscreenGraphFragment : Hilt_FullscreenGraphFragment(R.layout.fragment_fullscreen_graph) {

    /**
     * Scoped to the activity, so these instances are shared with other fragments of the same
     * activity.
     */
    private val radarViewModel: RadarViewModel by activityViewModels()
    private val scrubberViewModel: ScrubberViewModel by activityViewModels()
    private val viewModeViewModel by activityViewModels<ViewModeViewModel>()
    private val analyticsViewModel: AnalyticsViewModel by activityViewModels()

    private val binding: FragmentFullscreenGraphBinding by viewBinding(FragmentFullscreenGraphBinding::bind)
    /**
     * Assigned in onViewCreated before any observer is attached, because maximizeGraph reads
     * maxScale from it.
     */
    private lateinit var graphDimensions: GraphDimensions
    /**
     * Base pixel height that the animation multiplies by its animated scale.
     */
    private var graphHeight: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Gives the "graphView" shared element a move transition when this screen is entered.
        sharedElementEnterTransition =
            TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.move)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.graphView.setGraphPaints(BRGraphPaints(view.context))

        graphDimensions = computeGraphDimensions(requireContext())
        graphHeight = graphDimensions.graphHeight

        binding.graphContainer.apply {
            layoutParams.height = graphDimensions.graphHeight
            // Assigning layoutParams back makes the view apply the changed height; only changing
            // the field would not trigger a relayout.
            layoutParams = layoutParams
        }

        // Observers are attached only after graphDimensions is set, because their callbacks read
        // it.
        observeViewModels()

        binding.graphView.setGraphHapticEffectEnabled(radarViewModel.isVibrationEffectEnabled)
    }

    private fun observeViewModels() {
        radarViewModel.scrubber.observeNonNull(viewLifecycleOwner, ::setGraph)
        radarViewModel.isFullscreen.observeNonNull(viewLifecycleOwner, ::maximizeGraph)
        radarViewModel.noRadarState.observeNonNull(viewLifecycleOwner) { noRadar ->
            if (noRadar) {
                // The view mode is switched to no-radar before navigating to the no-radar screen.
                viewModeViewModel.setNoRadarViewMode()
                navigateSafe(FullscreenGraphFragmentDirections.actionGraphFullscreenFragmentToNoRadarFragment())
            }
        }
        viewModeViewModel.viewMode.observeNonNull(viewLifecycleOwner, ::setViewMode)
        scrubberViewModel.selectedIndex.observeNonNull(viewLifecycleOwner, ::selectGraphIndex)
    }

    // Normal graph height and the scale factor needed to reach the maximized height
    private fun computeGraphDimensions(context: Context): GraphDimensions {
        val heightPixels = context.resources.displayMetrics.heightPixels
        val statusBarHeight = context.getStatusBarHeight()
        // Example: with a 2000 px screen, an 80 px status bar and 200 px of spacing dimensions in
        // total, availableMaxHeight is 1720.
        val availableMaxHeight = heightPixels -
                (context.resources.getDimension(R.dimen.xxx_large) +
                        context.resources.getDimension(R.dimen.xx_large)) -
                context.resources.getDimension(R.dimen.xxx_large) -
                statusBarHeight

        // Continuing the example: subtracting half of a 250 px ad height and a 45 px correction
        // gives a normal height of 1550, so maxScale is 1720 / 1550, about 1.11. On tablets no ad
        // space is subtracted.
        val availableNormalHeight = availableMaxHeight -
                (if (requireContext().isTablet()) 0f else resources.getDimension(R.dimen.ad_rect_height) / 2) -
                resources.getDimension(R.dimen.fullscreen_correction)

        return GraphDimensions(
            availableNormalHeight.toInt(),
            availableMaxHeight / availableNormalHeight
        )
    }

    private fun animateGraphHeight(scaleStart: Float, scaleEnd: Float) {
        // Skips the animation when the container already has the target height, for example 1550
        // px when scaleEnd is 1.
        if (binding.graphContainer.height == (graphHeight * scaleEnd).toInt()) return
        ValueAnimator.ofFloat(scaleStart, scaleEnd).apply {
            addUpdateListener { animation -> checkFragmentView { binding.graphContainer.apply {
                // Each frame sets the height to graphHeight times the animated scale, for example
                // 1550 × 1.11 ≈ 1720 on the last frame.
                layoutParams.height = (graphHeight * animation.animatedValue as Float).toInt()
                requestLayout()
            } } }
        }.start()
    }

    /**
     * Deferred because, before the first layout, the container height is 0 and the target check in
     * animateGraphHeight would compare against that.
     */
    private fun maximizeGraph(maximize: Boolean) = waitOnValues {
        if (maximize) animateGraphHeight(1f, graphDimensions.maxScale)
        else animateGraphHeight(graphDimensions.maxScale, 1f)
    }

    private fun selectGraphIndex(selectedTime: OffsetDateTime) = waitOnValues {
        radarViewModel.updateTimeline(selectedTime)
        binding.graphView.updateTimeline(selectedTime)
    }

    private fun setGraph(scrubber: Scrubber) {
        when (scrubber) {
            is Scrubber.Loading -> {
                binding.spinnerView.isVisible = true
                binding.graphView.isVisible = false
            }
            is Scrubber.Graph -> showGraph(scrubber)
            else -> {
                // Any other scrubber state leaves the spinner and graph visibility unchanged.
                doNothing
            }
        }
    }

    private fun setViewMode(viewMode: ViewMode) {
        // Other view modes are ignored. RADAR navigates while sharing graphView under the
        // transition name "graphView".
        if (viewMode == ViewMode.RADAR) {
            navigateSafe(
                R.id.action_graphFullscreenFragment_to_radarGraphFragment,
                null,
                null,
                FragmentNavigatorExtras(binding.graphView to "graphView")
            )
        }
    }

    // Runs fn right away, or once the view has been measured if the graph container has no height yet
    private fun waitOnValues(fn: () -> Unit) {
        if (binding.graphContainer.height == 0) {
            view?.let {
                it.viewTreeObserver.addOnGlobalLayoutListener(
                    object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            // The listener removes itself on the first layout where the root view
                            // has a non-zero size, so fn runs once for each call. Each call
                            // registers its own listener.
                            if (it.measuredWidth > 0 && it.measuredHeight > 0) {
                                it.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                checkFragmentView { fn.invoke() }
                            }
                        }
                    }
                )
            }
        } else {
            fn.invoke()
        }
    }

    private fun showGraph(scrubber: Scrubber.Graph) {
        binding.spinnerView.isVisible = false
        binding.graphView.isVisible = true

        // The scrubber view model gets the times at once, while the graph view only gets its data
        // after measurement.
        scrubberViewModel.setTimeLine(scrubber.times)
        waitOnValues {
            checkFragmentView {
                binding.graphView.apply {
                    setTimelineListener {
                        scrubberViewModel.onTouchEvent(it)
                        // Analytics fires only when the touch is released, giving one event per
                        // slide rather than one per move.
                        if (it is GraphTouchEvent.Up) {
                            analyticsViewModel.trackEvent(ScrubberSlide(snowPlowRadarData = radarViewModel.snowPlowRadarData))
                        }
                    }
                    setGraph(scrubber.data)
                    setTimeLine(scrubber.times)
                }
            }
        }
    }

    /**
     * graphHeight is the normal container height in pixels. maxScale multiplies it to reach the
     * maximized height.
     */
    data class GraphDimensions(val graphHeight: Int, val maxScale: Float)
}
