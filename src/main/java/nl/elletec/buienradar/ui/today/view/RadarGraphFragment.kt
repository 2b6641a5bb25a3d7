/*
 * Shows a radar view with either a touchable graph or a simple scrubber beneath it, all fed by
 * LiveData observers on activity-scoped view models that are registered in onViewCreated. Touch
 * events from the graph or scrubber go to ScrubberViewModel, whose selected index then moves the
 * timeline of the radar, graph and scrubber together. The radar's base height is computed once
 * from screen metrics, and a fullscreen flag animates that height between scale 1 and a maximum
 * scale. Work that needs real sizes is deferred through whenMeasured until the target view has
 * been laid out. Retry and radar picker clicks are forwarded to a TodayFragment two levels up the
 * fragment hierarchy.
 */
package nl.elletec.buienradar.ui.today.view

import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.FragmentNavigatorExtras
import androidx.transition.TransitionInflater
import dagger.hilt.android.AndroidEntryPoint
import nl.elletec.buienradar.R
import nl.elletec.buienradar.domain.analytics.models.ScrubberSlide
import nl.elletec.buienradar.shared.databinding.FragmentRadarGraphBinding
import nl.elletec.buienradar.shared.extensions.checkFragmentView
import nl.elletec.buienradar.shared.extensions.getStatusBarHeight
import nl.elletec.buienradar.shared.extensions.isTablet
import nl.elletec.buienradar.shared.extensions.navigateSafe
import nl.elletec.buienradar.shared.extensions.observeNonNull
import nl.elletec.buienradar.shared.extensions.viewBinding
import nl.elletec.buienradar.shared.ui.analytics.AnalyticsViewModel
import nl.elletec.buienradar.shared.ui.location.LocationViewModel
import nl.elletec.radargraph.domain.location.Location
import nl.elletec.radargraph.domain.radar.enums.Radar
import nl.elletec.radargraph.domain.radar.enums.TimeSpan
import nl.elletec.radargraph.domain.radar.enums.ViewMode
import nl.elletec.radargraph.ui.view.graph.model.GraphTouchEvent
import nl.elletec.radargraph.ui.view.radar.model.ButtonDisplay
import nl.elletec.radargraph.ui.view.radar.model.RadarFrameModel
import nl.elletec.radargraph.ui.view.radar.selected.SelectedRadarViewModel
import nl.elletec.radargraph.ui.view.radar.viewmodel.RadarViewModel
import nl.elletec.radargraph.ui.view.radar.viewmodel.Scrubber
import nl.elletec.radargraph.ui.view.scrubber.LoadingProgress
import nl.elletec.radargraph.ui.view.scrubber.ScrubberViewModel
import nl.elletec.radargraph.ui.view.viewmode.ViewModeViewModel

@AndroidEntryPoint
class RadarGraphFragment : Hilt_RadarGraphFragment(R.layout.fragment_radar_graph) {

    private val binding by viewBinding(FragmentRadarGraphBinding::bind)
    /**
     * The view models are activity-scoped, so their state is shared with other fragments in the
     * same activity rather than recreated per fragment.
     */
    private val locationViewModel by activityViewModels<LocationViewModel>()
    private val radarViewModel by activityViewModels<RadarViewModel>()
    private val selectedRadarViewModel by activityViewModels<SelectedRadarViewModel>()
    private val scrubberViewModel by activityViewModels<ScrubberViewModel>()
    private val viewModeViewModel by activityViewModels<ViewModeViewModel>()
    private val analyticsViewModel: AnalyticsViewModel by activityViewModels()

    /**
     * Assigned by setupRadarDimensions; its maxScale is the target used by maximizeRadar.
     */
    private lateinit var radarDimensions: RadarDimensions
    /**
     * Unscaled radar size; animateScale multiplies radarHeight by the animated factor to get each
     * frame's height.
     */
    private var radarWidth: Int = 0
    private var radarHeight: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Animates shared elements into place when this fragment is shown through a shared-element
        // transition.
        sharedElementEnterTransition = TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.move)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            graphView.setGraphPaints(BRGraphPaints(view.context))
            // Retry both reloads through the view model and tells the enclosing TodayFragment.
            fragmentTodayRadarView.setOnRetryClickListener {
                radarViewModel.retry()
                notifyRadarRetry()
            }
            fragmentTodayRadarView.setRadarPickerClickListener { notifyRadarPickerClicked() }
            graphView.setGraphHapticEffectEnabled(radarViewModel.isVibrationEffectEnabled())
        }

        // Observers are registered before the radar height is set; anything size-dependent they
        // trigger waits in whenMeasured.
        observeViewModels()

        setupRadarDimensions()
    }

    private fun observeGraphState() {
        radarViewModel.run {
            scrubber.observeNonNull(viewLifecycleOwner, ::setGraph)
            loadingPercentage.observeNonNull(viewLifecycleOwner, ::setLoadingPercentage)
        }

        // Each selected time is applied to all three consumers together, and only once the radar
        // view has a nonzero height.
        scrubberViewModel.selectedIndex.observeNonNull(viewLifecycleOwner) { time ->
            whenMeasured(binding.fragmentTodayRadarView) {
                radarViewModel.updateTimeline(time)
                binding.graphView.updateTimeline(time)
                binding.scrubberView.updateTimeline(time)
            }
        }
    }

    /**
     * Maximizing animates from 1 to maxScale and restoring goes back, both measured against the
     * unscaled radarHeight.
     */
    fun maximizeRadar(maximize: Boolean) {
        whenMeasured(binding.fragmentTodayRadarView) {
            if (maximize) {
                animateScale(1f, radarDimensions.maxScale)
            } else {
                animateScale(radarDimensions.maxScale, 1f)
            }
        }
    }

    fun onRadarModel(radarModel: RadarFrameModel) {
        binding.fragmentTodayRadarView.setData(radarModel)
    }

    fun animateScale(startScale: Float, endScale: Float) {
        // Skips animating when the view already has the target height, e.g. radarHeight 600 and
        // endScale 1.5 give 900; a view already 900 high is left alone.
        if (binding.fragmentTodayRadarView.height == (radarHeight * endScale).toInt()) return
        val scaleValue = ValueAnimator.ofFloat(startScale, endScale)
        // Every frame passes through checkFragmentView before it touches the binding.
        scaleValue.addUpdateListener { checkFragmentView { animateScaleFrame(this, it) } }
        scaleValue.start()
    }

    private fun animateScaleFrame(fragment: RadarGraphFragment, animation: ValueAnimator) {
        val value = animation.animatedValue as Float
        // Height is the base height times the animated factor, so factor 1 restores the size from
        // calculateDimensions.
        fragment.binding.fragmentTodayRadarView.layoutParams?.height = (fragment.radarHeight * value).toInt()
        fragment.binding.fragmentTodayRadarView.requestLayout()
    }

    /**
     * The safe cast means nothing happens when the grandparent fragment is not a TodayFragment.
     */
    private fun notifyRadarPickerClicked() {
        (parentFragment?.parentFragment as? TodayFragment)?.onRadarPickerClicked()
    }

    private fun notifyRadarRetry() {
        (parentFragment?.parentFragment as? TodayFragment)?.onRadarRetry()
    }

    /**
     * Visibility is set first for every state, then only Graph and SimpleScrubber bind data,
     * Loading clears the scrubber state and Error hides the loader.
     */
    fun setGraph(scrubber: Scrubber) {
        updateVisibility(scrubber)
        when (scrubber) {
            is Scrubber.Graph -> bindGraph(scrubber)
            is Scrubber.SimpleScrubber -> bindSimpleScrubber(scrubber)
            is Scrubber.Loading -> scrubberViewModel.reset()
            is Scrubber.Error -> binding.graphLoader.isGone = true
        }
    }

    fun setLoadingPercentage(loadingProgress: LoadingProgress) {
        scrubberViewModel.updatePercentage(loadingProgress)
        binding.scrubberView.setLoadingProgress(loadingProgress)
    }

    private fun updateVisibility(scrubber: Scrubber) {
        // Graph and scrubber are mutually exclusive, and each also stays hidden when its state
        // reports the graph as not visible; in the Error state all three views are hidden.
        binding.graphView.isVisible = scrubber is Scrubber.Graph && scrubber.isGraphVisible()
        binding.scrubberView.isVisible = scrubber is Scrubber.SimpleScrubber && scrubber.isGraphVisible()
        binding.graphLoader.isVisible = scrubber is Scrubber.Loading
    }

    /**
     * Only GRAPH navigates, to the fullscreen graph, passing graphView under the shared-element
     * name "graphView"; other modes do nothing here.
     */
    fun setViewMode(viewMode: ViewMode) {
        if (viewMode == ViewMode.GRAPH) {
            val extras = FragmentNavigatorExtras(binding.graphView to "graphView")
            navigateSafe(R.id.action_radarGraphFragment_to_graphFullscreenFragment, null, null, extras)
        }
    }

    private fun bindGraph(scrubber: Scrubber.Graph) {
        binding.graphView.apply {
            // Every touch event updates the scrubber, but analytics is sent once per gesture, on
            // the Up event.
            setTimelineListener {
                scrubberViewModel.onTouchEvent(it)
                if (it is GraphTouchEvent.Up) {
                    analyticsViewModel.trackEvent(ScrubberSlide(snowPlowRadarData = radarViewModel.snowPlowRadarData))
                }
            }
            // Graph data and timeline are applied only after graphView has a height, and the
            // scrubber view model gets the same times.
            whenMeasured(this) {
                checkFragmentView {
                    binding.graphView.apply {
                        setGraph(scrubber.data)
                        setTimeLine(scrubber.times)
                    }
                    scrubberViewModel.setTimeLine(scrubber.times)
                }
            }
        }
    }

    private fun bindSimpleScrubber(scrubber: Scrubber.SimpleScrubber) {
        binding.scrubberView.apply {
            setTouchEventListener {
                scrubberViewModel.onTouchEvent(it)
                if (it is GraphTouchEvent.Up) {
                    analyticsViewModel.trackEvent(ScrubberSlide(snowPlowRadarData = radarViewModel.snowPlowRadarData))
                }
            }
            setTimeLine(scrubber.times)
        }
        // The view gets the full time entries while the view model gets only each entry's
        // timelineTime.
        scrubberViewModel.setTimeLine(scrubber.times.map { it.timelineTime })
    }

    private fun setupRadarDimensions() {
        val context = requireContext()

        radarDimensions = calculateDimensions(context)

        binding.fragmentTodayRadarView.run {
            // Only the height is set here; width keeps its layout value.
            layoutParams.height = radarDimensions.height
            requestLayout()
        }
        radarWidth = radarDimensions.width
        radarHeight = radarDimensions.height
    }

    /**
     * Runs with radarViewModel as receiver, so radarModel, buttons, background, isFullscreen and
     * hasRadar are its members.
     */
    private fun observeViewModels() = radarViewModel.run {
        locationViewModel.location.observeNonNull(viewLifecycleOwner, ::handleLocation)
        radarModel.observeNonNull(viewLifecycleOwner, ::onRadarModel)
        buttons.observeNonNull(viewLifecycleOwner, ::updateButtonDisplay)
        background.observeNonNull(viewLifecycleOwner, binding.fragmentTodayRadarView::setBackgroundImage)
        isFullscreen()
            .observeNonNull(viewLifecycleOwner, ::maximizeRadar)
        hasRadar.observeNonNull(viewLifecycleOwner) {
            // Without a radar, the view mode is switched to the graph and rain for the next
            // twenty-four hours is selected.
            if (!it) {
                viewModeViewModel.setGraphViewMode()
                selectedRadarViewModel.selectRadar(Radar.RAIN, TimeSpan.NEXT_TWENTY_FOUR_HOURS)
            }
        }
        viewModeViewModel.viewMode.observeNonNull(viewLifecycleOwner, ::setViewMode)
        observeGraphState()
    }

    fun updateButtonDisplay(buttonDisplay: ButtonDisplay) {
        binding.fragmentTodayRadarView.setRadarPicker(
            buttonDisplay.radarButtonVisible,
            buttonDisplay.radarButtonTitle,
            buttonDisplay.radarButtonIcon
        )
    }

    /**
     * At height 0 a layout listener waits for a pass with positive measured width and height,
     * removes itself so fn runs once, then runs fn through checkFragmentView; otherwise fn runs at
     * once without that check.
     */
    private fun whenMeasured(view: View, fn: () -> Unit) {
        if (view.height == 0) {
            view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (view.measuredWidth > 0 && view.measuredHeight > 0) {
                        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        checkFragmentView { fn() }
                    }
                }
            })
        } else {
            fn()
        }
    }

    /**
     * The marker is set only when the view model returns a resource id, but the location itself is
     * always passed to the radar view.
     */
    fun handleLocation(location: Location) {
        checkFragmentView {
            val locationMarkerResId = locationViewModel.getSpecificLocationMarker(location)
            if (locationMarkerResId != null) {
                binding.fragmentTodayRadarView.setLocationMarker(locationMarkerResId)
            }
        }

        binding.fragmentTodayRadarView.setLocation(location)
    }

    /**
     * Worked example on a phone with width 1080 and density 2.625: max is 935 and min about 626; a
     * footer of 1560 minus half an ad rect of 250 is capped to 935, which gives maxScale 1.67; a
     * footer of 820 gives 570, which is below min, so step 2 yields 820 - 131.25 = 688, scale
     * about 1.19.
     */
    private fun calculateDimensions(context: Context): RadarDimensions {
        val screenWidth = context.resources.displayMetrics.widthPixels
        val screenHeight = context.resources.displayMetrics.heightPixels
        val statusBarHeight = context.getStatusBarHeight()
        val graphHeight = context.resources.getDimension(R.dimen.graph_height)
        val xGraphHeightOffset = context.resources.getDimension(R.dimen.xxx_large) + context.resources.getDimension(R.dimen.xx_large)
        val bottomPadding = context.resources.getDimension(R.dimen.xxx_large)

        // Maximum height (about 87% of screen width)
        val maxRadarHeight = screenWidth * 0.8657845f

        // Minimum height (67% of maximum height)
        val minRadarHeight = maxRadarHeight * 0.67f

        // Vertical space left for the radar after the graph, offsets, bottom padding and status
        // bar; maxScale is this divided by the chosen height, so maximizing fills it.
        val footerHeight = screenHeight - graphHeight - xGraphHeightOffset - bottomPadding - statusBarHeight

        // Step 1: On phones, leave room for half of an ad rectangle
        val radarHeight = (footerHeight - if (!requireContext().isTablet()) resources.getDimension(R.dimen.ad_rect_height) / 2 else 0f).coerceAtMost(maxRadarHeight)

        // Tablets never take step 2, even when step 1 falls below the minimum.
        return if (radarHeight < minRadarHeight && !requireContext().isTablet()) {
            // Step 2: Too small on a phone, leave 50dp for small ads instead
            val newMinRadarSize = (footerHeight - 50 * context.resources.displayMetrics.density).coerceAtMost(maxRadarHeight)
            RadarDimensions(
                height = newMinRadarSize.toInt(),
                width = screenWidth,
                maxScale = footerHeight / newMinRadarSize,
                smallAds = true
            )
        } else {
            // Step 3: Use the height from step 1
            RadarDimensions(
                height = radarHeight.toInt(),
                width = screenWidth,
                maxScale = footerHeight / radarHeight,
                smallAds = false
            )
        }
    }

    /**
     * Sizes in pixels; maxScale is the factor used for the maximized height, and smallAds records
     * whether step 2 was taken.
     */
    data class RadarDimensions(
        val height: Int,
        val width: Int,
        val maxScale: Float,
        val smallAds: Boolean
    )
}
