/*
 * Hosts a radar view, a graph, a simple scrubber and a loader, and wires them to four view models
 * scoped to the activity. Once the view is created it observes radar, view-mode and selected-radar
 * data. Each Scrubber state picks which of the graph, scrubber or loader is shown and which one
 * gets bound. Each scrubber selected index is pushed as a time to the radar view model and to both
 * timeline views, but only after the radar view has a height. Locations come in through
 * handleLocation and reach the view models only when they differ from the last one.
 */
package nl.elletec.radargraph.ui.example

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import nl.elletec.radargraph.domain.location.Location
import nl.elletec.radargraph.domain.radar.enums.Radar
import nl.elletec.radargraph.domain.radar.enums.TimeSpan
import nl.elletec.radargraph.domain.radar.enums.ViewMode
import nl.elletec.radargraph.ui.R
import nl.elletec.radargraph.ui.databinding.FragmentRadarGraphBinding
import nl.elletec.radargraph.ui.extensions.checkFragmentView
import nl.elletec.radargraph.ui.extensions.observeNonNull
import nl.elletec.radargraph.ui.extensions.viewBinding
import nl.elletec.radargraph.ui.view.radar.model.ButtonDisplay
import nl.elletec.radargraph.ui.view.radar.model.RadarFrameModel
import nl.elletec.radargraph.ui.view.radar.model.SelectedRadar
import nl.elletec.radargraph.ui.view.radar.selected.SelectedRadarViewModel
import nl.elletec.radargraph.ui.view.radar.viewmodel.RadarViewModel
import nl.elletec.radargraph.ui.view.radar.viewmodel.Scrubber
import nl.elletec.radargraph.ui.view.scrubber.LoadingProgress
import nl.elletec.radargraph.ui.view.scrubber.ScrubberViewModel
import nl.elletec.radargraph.ui.view.viewmode.ViewModeViewModel

@AndroidEntryPoint
class RadarGraphFragmentExample : Hilt_RadarGraphFragmentExample(R.layout.fragment_radar_graph) {

    private val binding by viewBinding(FragmentRadarGraphBinding::bind)

    /**
     * Because these are activity-scoped, other fragments of the same activity that ask for these
     * view models get the same instances and state.
     */
    private val radarViewModel: RadarViewModel by activityViewModels()
    private val selectedRadarViewModel: SelectedRadarViewModel by activityViewModels()
    private val scrubberViewModel: ScrubberViewModel by activityViewModels()
    private val viewModeViewModel: ViewModeViewModel by activityViewModels()

    /**
     * This is null until the first handleLocation call, so that first call always reaches the view
     * models.
     */
    private var currentLocation: Location? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.fragmentTodayRadarView.setOnRetryClickListener {
            radarViewModel.retry()
        }

        // The vibration setting is read only once per view creation, so a later change is not
        // applied until the view is recreated.
        binding.graphView.setGraphHapticEffectEnabled(radarViewModel.isVibrationEffectEnabled())

        observeViewModels()
    }

    private fun observeViewModels() {
        with(radarViewModel) {
            radarModel.observeNonNull(viewLifecycleOwner, ::onRadarModel)
            buttons.observeNonNull(viewLifecycleOwner, ::updateButtonDisplay)
            background.observeNonNull(viewLifecycleOwner, binding.fragmentTodayRadarView::setBackgroundImage)
            // When no radar is available, the fragment falls back to graph mode with rain for the
            // next twenty-four hours.
            hasRadar.observeNonNull(viewLifecycleOwner) {
                if (!it) {
                    viewModeViewModel.setGraphViewMode()
                    selectedRadarViewModel.selectRadar(Radar.RAIN, TimeSpan.NEXT_TWENTY_FOUR_HOURS)
                }
            }
        }

        with(viewModeViewModel) {
            viewMode.observeNonNull(viewLifecycleOwner, ::setViewMode)
        }

        with(selectedRadarViewModel) {
            selectedRadar.observeNonNull(viewLifecycleOwner, ::selectRadar)
        }

        observeScrubber()
    }

    private fun updateButtonDisplay(buttonDisplay: ButtonDisplay) {
        binding.fragmentTodayRadarView.setRadarPicker(
            buttonDisplay.radarButtonVisible,
            buttonDisplay.radarButtonTitle,
            buttonDisplay.radarButtonIcon
        )
    }

    private fun onRadarModel(model: RadarFrameModel) {
        binding.fragmentTodayRadarView.setData(model)
    }

    /**
     * The same selection goes to both view models, so the radar data and the view mode follow one
     * choice.
     */
    private fun selectRadar(radar: SelectedRadar) {
        radarViewModel.setSelectedRadar(radar)
        viewModeViewModel.selectRadar(radar)
    }

    private fun observeScrubber() {
        with(radarViewModel) {
            scrubber.observeNonNull(viewLifecycleOwner, ::setGraph)
            loadingPercentage.observeNonNull(viewLifecycleOwner, ::setLoadingPercentage)
        }

        // The radar view's layout gates all three updates, which run in this order: the radar view
        // model, then the graph, then the scrubber.
        scrubberViewModel.selectedIndex.observeNonNull(viewLifecycleOwner) { offset ->
            binding.fragmentTodayRadarView.waitOnValues {
                radarViewModel.updateTimeline(offset.time)
                binding.graphView.updateTimeline(offset.time)
                binding.scrubberView.updateTimeline(offset.time)
            }
        }
    }

    /**
     * The progress is shared between the view model and the scrubber view.
     */
    private fun setLoadingPercentage(percent: LoadingProgress) {
        scrubberViewModel.updatePercentage(percent)
        binding.scrubberView.setLoadingProgress(percent)
    }

    private fun setGraph(scrubber: Scrubber) {
        // Visibility is set before any binding, for every state including Error and Loading.
        updateScrubberVisibility(scrubber)
        when (scrubber) {
            is Scrubber.Graph -> {
                bindGraph(scrubber)
            }
            is Scrubber.SimpleScrubber -> {
                bindSimpleScrubber(scrubber)
            }
            is Scrubber.Loading -> {
                scrubberViewModel.reset()
            }
            is Scrubber.Error -> {
                binding.graphLoader.visibility = View.GONE
            }
        }
    }

    /**
     * Each view is visible only for its own state. For example, a Graph with isGraphVisible false
     * hides the graph, the scrubber and the loader together.
     */
    private fun updateScrubberVisibility(scrubber: Scrubber) {
        with(binding.graphView) {
            visibility =
                if (scrubber is Scrubber.Graph && scrubber.isGraphVisible) View.VISIBLE else View.GONE
        }
        with(binding.scrubberView) {
            visibility =
                if (scrubber is Scrubber.SimpleScrubber && scrubber.isGraphVisible) View.VISIBLE else View.GONE
        }
        with(binding.graphLoader) {
            visibility = if (scrubber is Scrubber.Loading) View.VISIBLE else View.GONE
        }
    }

    private fun setViewMode(viewMode: ViewMode) {
        // View mode changes need no handling in this example
    }

    private fun bindSimpleScrubber(scrubber: Scrubber.SimpleScrubber) {
        with(binding.scrubberView) {
            setTouchEventListener {
                scrubberViewModel.onTouchEvent(it)
            }
            setTimeLine(scrubber.times)
            with(scrubberViewModel) {
                // The view model gets only each entry's timelineTime, while the view above gets
                // the full entries.
                setTimeLine(scrubber.times.map { it.timelineTime })
            }
        }
    }

    private fun bindGraph(graph: Scrubber.Graph) {
        binding.graphView.setTimelineListener {
            scrubberViewModel.onTouchEvent(it)
        }
        // Graph data and timelines are applied only once the graph view has been measured. The
        // view model's timeline is set after the view's.
        binding.graphView.waitOnValues {
            checkFragmentView {
                with(binding) {
                    graphView.setGraph(graph.data)
                    graphView.setTimeLine(graph.times)
                }
                with(scrubberViewModel) {
                    setTimeLine(graph.times)
                }
            }
        }
    }

    // Runs fn right away when the view has a height, otherwise once it has been measured
    private fun View.waitOnValues(fn: () -> Unit) {
        // A height of zero means the view has not been laid out yet. The listener removes itself
        // on the first layout pass where both measured sizes are positive, so fn runs at most once
        // per call, and passes with a zero size leave the listener attached. A view that already
        // has a height runs fn at once, without the checkFragmentView wrapper.
        if (height == 0) {
            viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (measuredWidth > 0 && measuredHeight > 0) {
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                        checkFragmentView {
                            fn()
                        }
                    }
                }
            })
        } else {
            fn()
        }
    }

    /**
     * The view always receives the location, but the view models only get it when it differs by
     * equals from the last one. For example, sending the same location twice updates only the view
     * on the second call.
     */
    fun handleLocation(location: Location) {
        binding.fragmentTodayRadarView.setLocation(location)
        if (currentLocation != location) {
            currentLocation = location
            selectedRadarViewModel.setLocation(location)
            radarViewModel.locationChanged(location)
        }
    }


}
