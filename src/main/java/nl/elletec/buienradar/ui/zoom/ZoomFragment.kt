/*
 * Shows a zoomable radar map for one location, with a time graph or simple scrubber, a legend
 * toggle and an ad. On view creation it wires listeners, subscribes to the view models and asks
 * ZoomViewModel to initialise from the navigation arguments. Each resume re-selects the radar and
 * re-applies the current location. Map movements go to ZoomViewModel, whose location stream feeds
 * applyRadarDisplay, which updates the title, map bounds and RadarViewModel; touches go to
 * ScrubberViewModel, whose selected time drives the graph, scrubber and radar together.
 */
package nl.elletec.buienradar.ui.zoom

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import nl.elletec.buienradar.R
import nl.elletec.buienradar.databinding.FragmentZoomBinding
import nl.elletec.buienradar.domain.analytics.models.ZoomPage
import nl.elletec.buienradar.shared.extensions.doNothing
import nl.elletec.buienradar.shared.extensions.observeNonNull
import nl.elletec.buienradar.extensions.openUrlSafely
import nl.elletec.buienradar.shared.extensions.showIf
import nl.elletec.buienradar.shared.extensions.viewBinding
import nl.elletec.buienradar.shared.ui.analytics.AnalyticsViewModel
import nl.elletec.buienradar.shared.ui.location.LocationViewModel
import nl.elletec.buienradar.ui.zoom.model.ZoomDisplay
import nl.elletec.buienradar.ui.zoom.model.ZoomRadarDisplay
import nl.elletec.radargraph.ui.view.graph.model.ScrubberOffsetDateTime
import nl.elletec.radargraph.ui.view.radar.model.RadarFrameModel
import nl.elletec.radargraph.ui.view.radar.model.RadarLegendDisplay
import nl.elletec.radargraph.ui.view.radar.model.SelectedRadar
import nl.elletec.radargraph.ui.view.radar.viewmodel.RadarViewModel
import nl.elletec.radargraph.ui.view.radar.viewmodel.Scrubber
import nl.elletec.radargraph.ui.view.scrubber.LoadingProgress
import nl.elletec.radargraph.ui.view.scrubber.ScrubberViewModel

@AndroidEntryPoint
class ZoomFragment : Hilt_ZoomFragment(R.layout.fragment_zoom) {

    private val binding: FragmentZoomBinding by viewBinding(FragmentZoomBinding::bind)
    private val args: ZoomFragmentArgs by navArgs()

    /**
     * Activity-scoped like the radar, scrubber and analytics models, so their state is shared with
     * other fragments of the same activity.
     */
    private val locationViewModel: LocationViewModel by activityViewModels()
    /**
     * The only fragment-scoped model; it holds this screen's location and display state.
     */
    private val zoomViewModel: ZoomViewModel by viewModels()
    private val radarViewModel: RadarViewModel by activityViewModels()
    private val scrubberViewModel: ScrubberViewModel by activityViewModels()
    private val analyticsViewModel: AnalyticsViewModel by activityViewModels()

    /**
     * The reload flag is passed straight to RadarViewModel: initFromLocation always forces true,
     * while the location observer uses the flag carried by the display.
     */
    private fun applyRadarDisplay(zoomRadarDisplay: ZoomRadarDisplay, shouldReloadRadar: Boolean) {
        binding.header.weatherReportDetailToolbarTitle.text = zoomRadarDisplay.location.name
        binding.zoomRadar.updateBounds(zoomRadarDisplay.bounds)
        radarViewModel.zoomLocationChanged(
            zoomRadarDisplay.location,
            zoomRadarDisplay.radar,
            zoomRadarDisplay.timeSpan,
            shouldReloadRadar
        )
    }

    private fun observeViewModels() {
        // Observers are bound to viewLifecycleOwner so they stop delivering once the view and its
        // binding are gone.
        radarViewModel.radarModel.observeNonNull(viewLifecycleOwner, ::setRadarFrame)
        radarViewModel.scrubber.observeNonNull(viewLifecycleOwner, ::setGraph)
        radarViewModel.loadingPercentage.observeNonNull(viewLifecycleOwner, ::updatePercentage)
        zoomViewModel.location.observeNonNull(viewLifecycleOwner) { zoomRadarDisplay ->
            applyRadarDisplay(zoomRadarDisplay, zoomRadarDisplay.shouldReloadedRadar)
        }
        zoomViewModel.zoomDisplay.observeNonNull(viewLifecycleOwner, ::setZoomDisplay)
        scrubberViewModel.selectedIndex.observeNonNull(viewLifecycleOwner, ::updateTimeline)
    }

    private fun initFromLocation() {
        // Radar and time span come from the navigation arguments and are re-applied on every
        // resume, so this screen's selection wins over changes other screens made to the shared
        // RadarViewModel.
        val selectedRadar = SelectedRadar(args.radar, args.timeSpan)
        radarViewModel.setSelectedRadar(selectedRadar, null, true)

        // If the shared location has no value yet, nothing is applied and the map keeps its
        // previous position.
        locationViewModel.location.value?.let { location ->
            applyRadarDisplay(
                zoomViewModel.getZoomRadarDisplay(location, location.isGpsLocation),
                true
            )

            // Prefer the live GPS position when the current location is the GPS one
            locationViewModel.getGpsLocationIfCurrentIsGps()?.let { gpsLocation ->
                binding.zoomRadar.setLocation(
                    latitude = gpsLocation.lat,
                    longitude = gpsLocation.lon,
                    bounds = zoomViewModel.getBoundsForLocation(location)
                )
            } ?: binding.zoomRadar.setLocation(
                latitude = location.latitude,
                longitude = location.longitude,
                bounds = zoomViewModel.getBoundsForLocation(location)
            )
        }
    }

    private fun bindListeners() {
        binding.zoomGraph.setTimelineListener(scrubberViewModel::onTouchEvent)
        binding.zoomScrubber.setTouchEventListener(scrubberViewModel::onTouchEvent)
        binding.header.weatherReportDetailToolbarActionBack.setOnClickListener { findNavController().popBackStack() }
        binding.zoomIn.setOnClickListener { binding.zoomRadar.zoomIn() }
        binding.zoomOut.setOnClickListener { binding.zoomRadar.zoomOut() }
        // isGone is true while the legend is hidden, so each tap flips its visibility.
        binding.buttonLegend.setOnClickListener { setLegendVisible(binding.radarLegend.isGone) }
        binding.osmText.setOnClickListener {
            activity.openUrlSafely("https://www.openstreetmap.org/copyright")
        }
        // Each location reported by the map is a place the user moved to, not the GPS position.
        binding.zoomRadar.setLocationListener { lat, lon ->
            zoomViewModel.updateLatLon(lat, lon, isGpsLocation = false)
        }
    }

    private fun setRadarFrame(radar: RadarFrameModel) {
        // Only frames carry a time label; every model, frame or not, is still handed to the map
        // below.
        when (radar) {
            is RadarFrameModel.Frame -> {
                binding.zoomTimeTextView.text = radar.time
            }
            else -> doNothing
        }

        binding.zoomRadar.setData(radar)
    }

    private fun applyLegendDisplay(legendDisplay: RadarLegendDisplay) {
        binding.buttonLegend.showIf { legendDisplay.isEnabled }
        binding.radarLegend.setRadarLegendDisplay(legendDisplay)

        // The legend's parent must be a ConstraintLayout for this cast to hold.
        val constraintLayoutParams =
            binding.radarLegend.layoutParams as ConstraintLayout.LayoutParams
        constraintLayoutParams.apply {
            // Top gravity anchors the legend's top to the button's top, and bottom gravity anchors
            // its bottom to the button's bottom. The other side is always UNSET, so the two
            // constraints never conflict.
            topToTop =
                if (legendDisplay.isGravityBottom) ConstraintLayout.LayoutParams.UNSET else binding.buttonLegend.id
            bottomToBottom =
                if (legendDisplay.isGravityBottom) binding.buttonLegend.id else ConstraintLayout.LayoutParams.UNSET
        }
        // Editing the layout params in place does not trigger a layout pass by itself.
        binding.radarLegend.requestLayout()
    }

    private fun setZoomDisplay(zoomDisplay: ZoomDisplay) {
        // The legend display also decides whether the legend button is shown at all.
        applyLegendDisplay(zoomDisplay.radarLegendDisplay)
        binding.zoomAd.setData(zoomDisplay.advertisementItemDisplay)
    }

    private fun setLegendVisible(isShown: Boolean) {
        binding.radarLegend.showIf { isShown }

        binding.buttonLegend.setBackgroundResource(
            if (isShown) R.drawable.background_circle_blue else R.drawable.background_circle_white
        )

        binding.buttonLegend
            .setImageResource(if (isShown) R.drawable.ic_legend_selected else R.drawable.ic_legend)
    }

    /**
     * Exactly one of the graph and the simple scrubber is visible after a Graph or SimpleScrubber
     * update; any other state leaves both views as they were.
     */
    private fun setGraph(scrubber: Scrubber) {
       when (scrubber) {
           is Scrubber.Graph -> {
               scrubberViewModel.setTimeLine(scrubber.times)
               binding.zoomGraph.setTimeLine(scrubber.times)
               binding.zoomGraph.setGraph(scrubber.data)
               binding.zoomScrubber.visibility = View.GONE
               binding.zoomGraph.visibility = View.VISIBLE
           }
           is Scrubber.SimpleScrubber -> {
               // The simple scrubber's entries are reduced to their timeline times, so the view
               // model gets the same kind of list as in the Graph case.
               scrubberViewModel.setTimeLine(scrubber.times.map { it.timelineTime })
               binding.zoomScrubber.setTimeLine(scrubber.times)
               binding.zoomScrubber.visibility = View.VISIBLE
               binding.zoomGraph.visibility = View.GONE
           }
           else -> doNothing
       }
    }

    /**
     * Progress is fed to both the view model and the scrubber view, keeping the two in step.
     */
    private fun updatePercentage(loadingProgress: LoadingProgress) {
        scrubberViewModel.updatePercentage(loadingProgress)
        binding.zoomScrubber.setLoadingProgress(loadingProgress)
    }

    /**
     * One selected time is pushed to the graph, the radar and the scrubber, so all three show the
     * same moment.
     */
    private fun updateTimeline(scrubberOffsetDateTime: ScrubberOffsetDateTime) {
        binding.zoomGraph.updateTimeline(scrubberOffsetDateTime.time)
        radarViewModel.updateTimeline(scrubberOffsetDateTime.time)
        binding.zoomScrubber.updateTimeline(scrubberOffsetDateTime.time)
    }

    override fun onPause() {
        super.onPause()
        // The map listener is removed before pausing, so map callbacks stop while paused; onResume
        // undoes these steps in reverse order.
        with(binding.zoomRadar) {
            removeMapListener()
            onPause()
            disableLocation()
        }
    }

    override fun onResume() {
        super.onResume()
        with(binding.zoomRadar) {
            addMapListener()
            onResume()
            enableLocation()
        }
        // Runs after the map is resumed and its listener re-added, so the location applied here
        // lands on a live map.
        initFromLocation()
    }

    override fun onStart() {
        super.onStart()
        // The ad counts as in view from onStart to onStop. The page event is sent on each start,
        // so returning to the screen tracks it again.
        binding.zoomAd.onInViewportChange(true)
        analyticsViewModel.trackEvent(ZoomPage())
    }

    override fun onStop() {
        // Marked out of view before the superclass stops the fragment.
        binding.zoomAd.onInViewportChange(false)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindListeners()
        // Observers are registered before initScreen, so the first displays it produces reach this
        // view.
        observeViewModels()
        zoomViewModel.initScreen(args.radar, args.timeSpan)
        // The haptic setting is read only once per view, so a change made elsewhere applies the
        // next time the view is created.
        binding.zoomGraph.setGraphHapticEffectEnabled(radarViewModel.isVibrationEffectEnabled())
    }
}
