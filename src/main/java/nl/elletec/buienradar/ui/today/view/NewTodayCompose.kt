/*
 * Builds the Today screen: the main content sits under a draggable bottom sheet that holds a lazy
 * list of weather cards, and an optional banner is drawn on top. NewTodayCompose wraps every click
 * callback and picks how high the expanded sheet goes from the screen orientation.
 * PortraitTodayCompose creates the sheet state, writes each accepted sheet move back to
 * TodayViewModel, and owns a legend flag that both the sheet list and the main content share.
 * renderLazyTodayList turns the view models' LiveData into plain values, and addTodayItems emits
 * the cards in a fixed order, skipping the optional ones.
 */
package nl.elletec.buienradar.ui.today.view

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp

import io.morfly.compose.bottomsheet.material3.BottomSheetScaffold
import io.morfly.compose.bottomsheet.material3.BottomSheetState
import io.morfly.compose.bottomsheet.material3.rememberBottomSheetScaffoldState
import io.morfly.compose.bottomsheet.material3.rememberBottomSheetState

import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.extensions.noRippleClickable
import nl.elletec.buienradar.shared.ui.analytics.AnalyticsViewModel
import nl.elletec.buienradar.shared.ui.location.LocationViewModel
import nl.elletec.buienradar.ui.advertisement.AdvertisementViewModel
import nl.elletec.buienradar.ui.advertisement.model.AdvertisementItemDisplay
import nl.elletec.buienradar.ui.dialogs.DialogType
import nl.elletec.buienradar.ui.location.viewmodel.LocationHeaderViewModel
import nl.elletec.buienradar.ui.main.MainNavigationViewModel
import nl.elletec.buienradar.ui.today.announcement.model.AnnouncementBarDisplay
import nl.elletec.buienradar.ui.today.iceskate.IceSkateDisplay
import nl.elletec.buienradar.ui.today.promotions.PromotionOffersDisplay
import nl.elletec.buienradar.ui.today.timespans.TimeSpanDisplayViewModel
import nl.elletec.buienradar.ui.today.viewmodel.TodayViewModel
import nl.elletec.buienradar.ui.today.wintersports.WinterSportsDisplay
import nl.elletec.buienradar.ui.zoom.ZoomViewModel
import nl.elletec.radargraph.domain.location.Location
import nl.elletec.radargraph.ui.view.radar.model.ZoomButtonDisplay
import nl.elletec.radargraph.ui.view.radar.selected.SelectedRadarViewModel
import nl.elletec.radargraph.ui.view.radar.viewmodel.RadarViewModel
import nl.elletec.radargraph.ui.view.scrubber.ScrubberViewModel

/**
 * Expanded anchor used in landscape, passed in place of EXPANDED_OFFSET (10), so the fully
 * expanded sheet stops slightly further down the screen.
 */
const val EXPANDED_OFFSET_LANDSCAPE = 12

const val GRAPH_HEIGHT_PERCENT = 0.19f
const val GRAPH_ANCHOR_HEIGHT_PERCENT = 0.5f

/**
 * Entry point of the screen: takes every view model and navigation callback the Today cards need
 * and forwards them unchanged to PortraitTodayCompose, varying only the expanded offset.
 */
@Composable
fun NewTodayCompose(
  todayViewModel: TodayViewModel,
  radarViewModel: RadarViewModel,
  scrubberViewModel: ScrubberViewModel,
  locationViewModel: LocationViewModel,
  locationBarViewModel: LocationHeaderViewModel,
  analyticsViewModel: AnalyticsViewModel,
  advertisementViewModel: AdvertisementViewModel,
  mainNavigationViewModel: MainNavigationViewModel,
  selectedRadarViewModel: SelectedRadarViewModel,
  zoomViewModel: ZoomViewModel,
  timeSpanDisplayViewModel: TimeSpanDisplayViewModel,
  onWeatherReportDetailsClickEvent: () -> Unit,
  onComingHoursClickEvent: () -> Unit,
  onTrafficClickEvent: () -> Unit,
  onPromotionOffersClickEvent: (Int) -> Unit,
  onPromotionOffersMoreClickEvent: (String) -> Unit,
  onWinterSportsDetailsClickEvent: (WinterSportsDisplay) -> Unit,
  onRadarPickerClickEvent: () -> Unit,
  onZoomClickEvent: (ZoomButtonDisplay) -> Unit,
  onWeatherWarningClickEvent: (AnnouncementBarDisplay) -> Unit,
  onSpecialPromotionClickEvent: (String) -> Unit,
  onBlockedTimeSpanClickEvent: () -> Unit
) {
  // Each wrapper is a new lambda that forwards to the parameter passed in this composition, read
  // through rememberUpdatedState, so clicks go to the callbacks the caller supplied most recently.
  val onWeatherReportDetailsClick by rememberUpdatedState({ onWeatherReportDetailsClickEvent() })
  val onComingHoursClick by rememberUpdatedState({ onComingHoursClickEvent() })
  val onTrafficClick by rememberUpdatedState({ onTrafficClickEvent() })
  val onPromotionOffersClick by rememberUpdatedState({ index: Int -> onPromotionOffersClickEvent(index) })
  val onPromotionOffersMoreClick by rememberUpdatedState({ title: String -> onPromotionOffersMoreClickEvent(title) })
  val onWinterSportsDetailsClick by rememberUpdatedState({ winter: WinterSportsDisplay ->
    onWinterSportsDetailsClickEvent(winter)
  })
  val onRadarPickerClick by rememberUpdatedState({ onRadarPickerClickEvent() })
  val onZoomClick by rememberUpdatedState({ zoom: ZoomButtonDisplay -> onZoomClickEvent(zoom) })
  val onWeatherWarningClick by rememberUpdatedState({ bar: AnnouncementBarDisplay -> onWeatherWarningClickEvent(bar) })
  val onSpecialPromotionClick by rememberUpdatedState({ text: String -> onSpecialPromotionClickEvent(text) })
  val onBlockedTimeSpanClick by rememberUpdatedState({ onBlockedTimeSpanClickEvent() })

  // Only the orientation is checked, so any device in landscape takes the second branch; screen
  // size plays no part in the choice.
  val isTabletLandscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE

  if (!isTabletLandscape) {
    PortraitTodayCompose(
      todayViewModel,
      radarViewModel,
      scrubberViewModel,
      locationViewModel,
      locationBarViewModel,
      analyticsViewModel,
      advertisementViewModel,
      mainNavigationViewModel,
      selectedRadarViewModel,
      timeSpanDisplayViewModel,
      zoomViewModel,
      onWeatherReportDetailsClick,
      onComingHoursClick,
      onTrafficClick,
      onPromotionOffersClick,
      onPromotionOffersMoreClick,
      onWinterSportsDetailsClick,
      onRadarPickerClick,
      onZoomClick,
      onWeatherWarningClick,
      onSpecialPromotionClick,
      onBlockedTimeSpanClick
    )
  } else {
    // Landscape has no layout of its own: the same sheet, expanded a little lower.
    PortraitTodayCompose(
      todayViewModel,
      radarViewModel,
      scrubberViewModel,
      locationViewModel,
      locationBarViewModel,
      analyticsViewModel,
      advertisementViewModel,
      mainNavigationViewModel,
      selectedRadarViewModel,
      timeSpanDisplayViewModel,
      zoomViewModel,
      onWeatherReportDetailsClick,
      onComingHoursClick,
      onTrafficClick,
      onPromotionOffersClick,
      onPromotionOffersMoreClick,
      onWinterSportsDetailsClick,
      onRadarPickerClick,
      onZoomClick,
      onWeatherWarningClick,
      onSpecialPromotionClick,
      onBlockedTimeSpanClick,
      expandedOffset = EXPANDED_OFFSET_LANDSCAPE
    )
  }
}

/**
 * Lays out the bottom-sheet scaffold, with the Today list as sheet content and MainContentCompose
 * behind it, and then overlays either a weather warning or a special-offer banner at the
 * bottom-start corner of the surrounding Box.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun PortraitTodayCompose(
  viewModel: TodayViewModel,
  radarViewModel: RadarViewModel,
  scrubberViewModel: ScrubberViewModel,
  locationViewModel: LocationViewModel,
  locationBarViewModel: LocationHeaderViewModel,
  analyticsViewModel: AnalyticsViewModel,
  advertisementViewModel: AdvertisementViewModel,
  mainNavigationViewModel: MainNavigationViewModel,
  selectedRadarViewModel: SelectedRadarViewModel,
  timeSpanDisplayViewModel: TimeSpanDisplayViewModel,
  zoomViewModel: ZoomViewModel,
  onWeatherReportDetailsClickEvent: () -> Unit,
  onComingHoursClickEvent: () -> Unit,
  onTrafficClickEvent: () -> Unit,
  onPromotionOffersClickEvent: (Int) -> Unit,
  onPromotionOffersMoreClickEvent: (String) -> Unit,
  onWinterSportsDetailsClickEvent: (WinterSportsDisplay) -> Unit,
  onRadarPickerClickEvent: () -> Unit,
  onZoomClickEvent: (ZoomButtonDisplay) -> Unit,
  onWeatherWarningClickEvent: (AnnouncementBarDisplay) -> Unit,
  onSpecialPromotionClickEvent: (String) -> Unit,
  onBlockedTimeSpanClickEvent: () -> Unit,
  expandedOffset: Int = EXPANDED_OFFSET
) {

  // Sheet position as last stored in the view model, starting at Collapsed until the LiveData
  // emits. It seeds the sheet's initial value, so a recreated screen can reopen the sheet in the
  // position it was left in.
  val sheetState: BRSheetState? by viewModel.sheetState.observeAsState(BRSheetState.Collapsed)
  // Legend visibility is shared by the sheet list and the main content, and it is reset to false
  // on every sheet move.
  val isLegendShownState = remember { mutableStateOf(false) }

  // The three sheet states are anchored at offsets 78 (Collapsed), 50 (PartiallyExpanded) and the
  // passed expandedOffset (10, or 12 in landscape); the larger the value, the lower the sheet
  // rests. confirmValueChange hides the legend, stores the target state in the view model and
  // returns true, so no move is ever refused. A null stored state falls back to Collapsed.
  val bottomSheetState = rememberBottomSheetState(
    initialValue = sheetState ?: BRSheetState.Collapsed,
    defineValues = {
      BRSheetState.Collapsed at offset(COLLAPSED_OFFSET)
      BRSheetState.PartiallyExpanded at offset(PARTIALLY_EXPANDED_OFFSET)
      BRSheetState.Expanded at offset(expandedOffset)
    },
    confirmValueChange = {
      isLegendShownState.value = false
      viewModel.setSheetState(it)
      true
    }
  )

  // The scaffold state wraps the same bottomSheetState object that the list and the main content
  // receive, so the sheet and both of them see one position.
  val scaffoldState = rememberBottomSheetScaffoldState(bottomSheetState)

  // The screen width is used as sheetMaxWidth, so on wide or landscape screens the sheet is not
  // held narrower than the display.
  val screenWidth = LocalConfiguration.current.screenWidthDp.dp

  // The Box stacks its children, so the banners declared after the scaffold are drawn over both
  // the sheet and the main content.
  Box(
    modifier = Modifier.fillMaxSize(),
    contentAlignment = Alignment.TopStart
  ) {

    // sheetContent and content receive the same bottomSheetState and isLegendShownState instances,
    // which lets the cards and the main content react to one sheet position and one legend flag.
    BottomSheetScaffold(
      scaffoldState = scaffoldState,
      sheetContent = {
        renderLazyTodayList(
          viewModel,
          radarViewModel,
          scrubberViewModel,
          locationViewModel,
          analyticsViewModel,
          advertisementViewModel,
          selectedRadarViewModel,
          timeSpanDisplayViewModel,
          bottomSheetState,
          isLegendShownState,
          onWeatherReportDetailsClickEvent,
          onComingHoursClickEvent,
          onTrafficClickEvent,
          onPromotionOffersClickEvent,
          onPromotionOffersMoreClickEvent,
          onWinterSportsDetailsClickEvent,
          onBlockedTimeSpanClickEvent
        )
      },
      sheetMaxWidth = screenWidth,
      sheetShape = BRTheme.shapes.topRoundedBottomSheetLarge,
      sheetTonalElevation = BRTheme.dimens.xxSmall,
      sheetShadowElevation = BRTheme.dimens.xSmall,
      sheetDragHandle = { BottomSheetDefaults.DragHandle() },
      containerColor = BRTheme.colors.backgroundWhiteBlack,
      content = { _ ->
        MainContentCompose(
          viewModel,
          radarViewModel,
          locationViewModel,
          locationBarViewModel,
          mainNavigationViewModel,
          analyticsViewModel,
          selectedRadarViewModel,
          timeSpanDisplayViewModel,
          zoomViewModel,
          scrubberViewModel,
          bottomSheetState,
          isLegendShownState,
          onRadarPickerClickEvent,
          onZoomClickEvent,
          onBlockedTimeSpanClickEvent
        )
      }
    )

    // The warning overlay needs both inputs: a non-null announcement bar and a warningToShow value
    // of true. Until warningToShow emits, it reads as false and no warning is shown.
    val alertsDisplay = viewModel.announcementBar.observeAsState()
    val isWarningShown = viewModel.warningToShow.observeAsState(initial = false)
    val alertDisplay = alertsDisplay.value
    // A warning takes priority. The special-offer banner is looked at only in the else branch, so
    // the two overlays never appear together.
    if (alertDisplay != null && isWarningShown.value == true) {
      WeatherWarningCompose(
        Modifier
          .align(Alignment.BottomStart)
          .noRippleClickable {
            onWeatherWarningClickEvent(alertDisplay)
          },
        viewModel,
        alertDisplay
      )
    } else {

      // displayPopup can hold other DialogType values, and only SpecialOfferBanner is drawn here.
      // Any other value, or null, leaves the overlay empty.
      val specialPromotion = viewModel.displayPopup.observeAsState()
      val specialPromotionContent = specialPromotion.value
      // The value is copied into a local val so the smart cast to SpecialOfferBanner also holds
      // inside the click lambdas below.
      if (specialPromotionContent is DialogType.SpecialOfferBanner) {

        // A click first reports this banner to the view model as shown through onDialogShown, then
        // forwards the text to the caller's navigation callback.
        val onSpecialShown: (String) -> Unit = {
          viewModel.onDialogShown(specialPromotionContent)
          onSpecialPromotionClickEvent(it)
        }

        // The banner's own text is what the click handler receives, so the caller is given the
        // same string that SpecialPromotionBannerCompose displays.
        val onSpecialPromotionClick: () -> Unit = {
          onSpecialShown(specialPromotionContent.text)
        }

        SpecialPromotionBannerCompose(
          Modifier
            .align(Alignment.BottomStart)
            .noRippleClickable {
              onSpecialPromotionClick()
            },
          viewModel,
          analyticsViewModel,
          specialPromotionContent.text
        )
      }
    }
  }
}

const val PARTIALLY_EXPANDED_OFFSET_PERCENT = 0.5f
/**
 * Anchor offsets for the sheet states in defineValues: collapsed is the largest value (78),
 * partially expanded sits at 50, and expanded uses the smallest (10) in portrait.
 */
const val PARTIALLY_EXPANDED_OFFSET = 50
const val COLLAPSED_OFFSET = 78
const val EXPANDED_OFFSET = 10

/**
 * Converts the view models' LiveData into plain values for one composition and hands them to
 * addTodayItems inside a LazyColumn with small, even spacing between cards.
 */
@Composable
private fun renderLazyTodayList(
  viewModel: TodayViewModel,
  radarViewModel: RadarViewModel,
  scrubberViewModel: ScrubberViewModel,
  locationViewModel: LocationViewModel,
  analyticsViewModel: AnalyticsViewModel,
  advertisementViewModel: AdvertisementViewModel,
  selectedRadarViewModel: SelectedRadarViewModel,
  timeSpanDisplayViewModel: TimeSpanDisplayViewModel,
  bottomSheetState: BottomSheetState<BRSheetState>,
  isLegendShownState: MutableState<Boolean>,
  onWeatherReportDetailsClickEvent: () -> Unit,
  onComingHoursClickEvent: () -> Unit,
  onTrafficClickEvent: () -> Unit,
  onPromotionOffersClickEvent: (Int) -> Unit,
  onPromotionOffersMoreClickEvent: (String) -> Unit,
  onWinterSportsDetailsClickEvent: (WinterSportsDisplay) -> Unit,
  onBlockedTimeSpanClickEvent: () -> Unit
) {

  // Before the first emission, and whenever the value is null, advertisements is an empty list,
  // which hides all three ad slots in addTodayItems.
  val advertisements = advertisementViewModel.homeAdvertisement.observeAsState().value ?: emptyList()
  val promotionOffers = viewModel.promotionOffers.observeAsState(PromotionOffersDisplay.Hide).value
  val iceSkateEvents = viewModel.iceSkate.observeAsState(IceSkateDisplay.Hide).value
  val winterSportsDisplay = viewModel.winterSports.observeAsState(WinterSportsDisplay.Hide).value
  val location = locationViewModel.location.observeAsState().value

  // The derived state is rebuilt whenever promotionOffers changes, because it is keyed on that
  // value. It is true for every promotion state except Hide.
  val shouldShowPromotion = remember(promotionOffers) {
    derivedStateOf {
      promotionOffers != PromotionOffersDisplay.Hide
    }
  }

  // A single retry action used by several cards: it asks TodayViewModel to reload and also retries
  // the radar, so pressing retry on any card refreshes both.
  val onRetryClicked: () -> Unit = {
    viewModel.onRetryClicked()
    radarViewModel.retry()
  }

  // The list state is remembered here, so the scroll position inside the sheet survives
  // recompositions of this function.
  LazyColumn(
    modifier = Modifier
      .fillMaxWidth()
      .background(BRTheme.colors.backgroundDefault),
    state = rememberLazyListState(),
    verticalArrangement = Arrangement.spacedBy(BRTheme.dimens.small),
  ) {
    addTodayItems(
      advertisements,
      iceSkateEvents,
      winterSportsDisplay,
      viewModel,
      radarViewModel,
      scrubberViewModel,
      selectedRadarViewModel,
      timeSpanDisplayViewModel,
      analyticsViewModel,
      bottomSheetState,
      isLegendShownState,
      onBlockedTimeSpanClickEvent,
      onWeatherReportDetailsClickEvent,
      onRetryClicked,
      shouldShowPromotion,
      promotionOffers,
      onPromotionOffersClickEvent,
      onPromotionOffersMoreClickEvent,
      onComingHoursClickEvent,
      onWinterSportsDetailsClickEvent,
      location,
      onTrafficClickEvent
    )
  }
}

/**
 * Emits the Today cards in a fixed order: graph, ad 1, weather report, promotions, ad 2, coming
 * hours, current weather, ad 3, ice skate, winter sports and traffic. Each card object is built
 * and its renderItem is called in that object's scope. Graph, weather report, coming hours,
 * current weather and traffic are always emitted, and the rest depend on their data.
 */
private fun LazyListScope.addTodayItems(
  advertisements: List<AdvertisementItemDisplay>,
  iceSkateEvents: IceSkateDisplay,
  winterSportsDisplay: WinterSportsDisplay,
  viewModel: TodayViewModel,
  radarViewModel: RadarViewModel,
  scrubberViewModel: ScrubberViewModel,
  selectedRadarViewModel: SelectedRadarViewModel,
  timeSpanDisplayViewModel: TimeSpanDisplayViewModel,
  analyticsViewModel: AnalyticsViewModel,
  bottomSheetState: BottomSheetState<BRSheetState>,
  isLegendShownState: MutableState<Boolean>,
  onBlockedTimeSpanClickEvent: () -> Unit,
  onWeatherReportDetailsClickEvent: () -> Unit,
  onRetryClicked: () -> Unit,
  shouldShowPromotion: State<Boolean>,
  promotionOffers: PromotionOffersDisplay,
  onPromotionOffersClickEvent: (Int) -> Unit,
  onPromotionOffersMoreClickEvent: (String) -> Unit,
  onComingHoursClickEvent: () -> Unit,
  onWinterSportsDetailsClickEvent: (WinterSportsDisplay) -> Unit,
  location: Location?,
  onTrafficClickEvent: () -> Unit
) {
  // Every item has a fixed string key, so the list can keep each card's position and remembered
  // state when optional cards before it appear or disappear.
  item(key = "graph") {
    with(GraphItem(
      viewModel, 
      radarViewModel, 
      scrubberViewModel, 
      selectedRadarViewModel, 
      timeSpanDisplayViewModel, 
      analyticsViewModel, 
      bottomSheetState, 
      isLegendShownState, 
      onBlockedTimeSpanClickEvent
    )) { renderItem() }
  }
  // The ad slots depend on the list size, so each ad appears only if the list reaches its index.
  // For example, two advertisements give ad1 after the graph and ad2 after promotions, with no
  // ad3.
  if (advertisements.isNotEmpty()) {
    item(key = "ad1") {
      with(FirstAdItem(advertisements)) { renderItem() }
    }
  }
  item(key = "weather_report") {
    with(WeatherReportItem(viewModel, onWeatherReportDetailsClickEvent, onRetryClicked)) { renderItem() }
  }
  // The promotions card is read from the derived state, so it appears for any promotion state
  // other than Hide.
  if (shouldShowPromotion.value) {
    item(key = "promotions") {
      with(PromotionOffersItem(promotionOffers, onPromotionOffersClickEvent, onPromotionOffersMoreClickEvent)) { renderItem() }
    }
  }
  // Shown only when there are at least two advertisements. The isNotEmpty check adds nothing
  // beyond size > 1.
  if (advertisements.isNotEmpty() && advertisements.size > 1) {
    item(key = "ad2") {
      with(SecondAdItem(advertisements)) { renderItem() }
    }
  }
  item(key = "coming_hours") {
    with(ComingHoursItem(viewModel, onRetryClicked, onComingHoursClickEvent)) { renderItem() }
  }
  item(key = "current_weather") {
    with(CurrentWeatherItem(viewModel, onRetryClicked)) { renderItem() }
  }
  // Shown only when there are at least three advertisements.
  if (advertisements.isNotEmpty() && advertisements.size > 2) {
    item(key = "ad3") {
      with(ThirdAdItem(advertisements)) { renderItem() }
    }
  }
  // Only the Success state of ice skating adds a card; every other IceSkateDisplay state leaves it
  // out.
  if (iceSkateEvents is IceSkateDisplay.Success) {
    item(key = "ice_skate") {
      with(IceSkateItem(iceSkateEvents)) { renderItem() }
    }
  }
  // Unlike ice skating, winter sports shows a card for every state except Hide, and it receives
  // the shared retry action.
  if (winterSportsDisplay != WinterSportsDisplay.Hide) {
    item(key = "winter_sports") {
      with(WinterSportsItem(winterSportsDisplay, onRetryClicked, onWinterSportsDetailsClickEvent)) { renderItem() }
    }
  }
  // The traffic card is always added, even while location is still null before the location
  // LiveData emits.
  item(key = "traffic") {
    with(TrafficItem(location, viewModel, onRetryClicked, onTrafficClickEvent)) { renderItem() }
  }
}
