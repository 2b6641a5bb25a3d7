/*
 * Builds the location search screen: a search bar on top, a tappable current-location row, and
 * below it either recent and favorite locations or search results plus favorites, depending on the
 * view model's ViewState. Rows send every tap, favorite toggle and swipe-delete back to
 * SearchViewModel with the row's LocationType and its index within its own list. Favorite toggles
 * are reported to AnalyticsViewModel before the view model is told. For GPS, the current-location
 * row raises a shared flag and requests a location; HandleGpsErrors watches the gps status and,
 * while the flag is up, passes a non-OK status to showGpsError with the scaffold's snackbar host.
 */
package nl.elletec.buienradar.ui.search.view

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import kotlinx.coroutines.launch
import nl.elletec.buienradar.R
import nl.elletec.buienradar.compose.ui.MAnchoredDraggableBox
import nl.elletec.buienradar.domain.analytics.models.SearchFavoriteClicked
import nl.elletec.buienradar.domain.location.model.CurrentLocationStatus
import nl.elletec.buienradar.shared.compose.theme.BRTheme
import nl.elletec.buienradar.shared.compose.ui.TextRegularBody
import nl.elletec.buienradar.shared.compose.ui.TextType
import nl.elletec.buienradar.shared.extensions.doNothing
import nl.elletec.buienradar.shared.extensions.getActivity
import nl.elletec.buienradar.shared.extensions.noRippleClickable
import nl.elletec.buienradar.shared.ui.analytics.AnalyticsViewModel
import nl.elletec.buienradar.ui.search.SearchViewModel
import nl.elletec.buienradar.ui.search.model.LocationType
import nl.elletec.buienradar.ui.search.model.SearchLocationModel
import nl.elletec.buienradar.ui.search.model.ViewState
import nl.elletec.buienradar.utils.compose.VerticalSpacer

@Suppress("LongMethod")
@Composable
fun SearchCompose(
    searchViewModel: SearchViewModel,
    analyticsViewModel: AnalyticsViewModel,
    onExitFragment: () -> Unit,
    onPermissionDenied: () -> Unit
) {
    // One host instance survives recompositions, so the Scaffold's SnackbarHost and
    // HandleGpsErrors drive the same snackbar queue.
    val snackbarHostState = remember { SnackbarHostState() }
    // The text is shared with SearchFieldContent, and its value keys the scroll-to-top effect
    // below.
    val searchText = remember { mutableStateOf("") }
    val scrollState = rememberScrollState()
    val focusRequester = remember { FocusRequester() }
    // Shared GPS error flag: currentLocationButton sets it to true just before requesting a
    // location, and HandleGpsErrors clears it once a non-OK status has been handled. Errors are
    // therefore only shown after a user tap, not for statuses that arrive on their own.
    val shouldShowGpsError = remember { mutableStateOf(false) }

    Scaffold(topBar = {
        Surface(
            shadowElevation = BRTheme.dimens.xxSmall,
            color = BRTheme.colors.tableTintPrimary
        ) {
            // The focus requester and search text go to the top bar, so typing there updates the
            // same searchText that resets the scroll position.
            SearchFieldContent(focusRequester, searchText, searchViewModel, onExitFragment)
        }
    }, snackbarHost = {
        SnackbarHost(hostState = snackbarHostState, snackbar = { Snackbar(it) })
    }, containerColor = BRTheme.colors.backgroundDefault, content = {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(BRTheme.colors.backgroundDefault)
                .padding(it),
        ) {
            // The whole body scrolls as one column, so the current-location row scrolls away
            // together with the lists.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = BRTheme.dimens.small)
                    .verticalScroll(scrollState),
            ) {
                // Drawn before the view state is read, so the current-location row is visible even
                // while viewState is still null.
                currentLocationButton(searchViewModel, shouldShowGpsError)
                // observeAsState is given no initial value, so this is null until the LiveData
                // holds a value, and that case renders nothing.
                val viewState = searchViewModel.viewState.observeAsState().value
                when (viewState) {
                    is ViewState.InitialState -> initialStateContent(
                        searchViewModel,
                        analyticsViewModel,
                        viewState
                    )

                    is ViewState.Results -> resultsContent(searchViewModel, analyticsViewModel, viewState)

                    // Null means no state has been posted yet, so the screen shows only the
                    // current-location row.
                    null -> doNothing
                }
                // The spacer's height equals the keyboard inset, so the last rows can still be
                // scrolled above an open keyboard.
                Spacer(modifier = Modifier.imePadding())
            }
            // Placed in the Box rather than the Column because it only runs effects and draws
            // nothing itself.
            HandleGpsErrors(searchViewModel, snackbarHostState, shouldShowGpsError, onPermissionDenied)
        }
    })
    // Scroll back to the top whenever the search text changes
    LaunchedEffect(key1 = searchText.value) {
        scrollState.scrollTo(0)
    }
}

@Composable
fun HandleGpsErrors(
    searchViewModel: SearchViewModel,
    snackBarHostState: SnackbarHostState,
    shouldShowGpsError: MutableState<Boolean>,
    onPermissionDenied: () -> Unit
) {
    val scope = rememberCoroutineScope()
    // The initial OK means no error path runs before the LiveData emits.
    val gpsStatus = searchViewModel.gpsPermission.observeAsState(CurrentLocationStatus.OK).value
    // Both messages are resolved here during composition, because stringResource is composable and
    // cannot be called inside the coroutine below.
    val noLocationService = stringResource(id = R.string.search_no_location_service)
    val noLocationPermission = stringResource(id = R.string.search_no_location_permission)
    // Keyed on gpsStatus, the effect reruns only when the status changes. A repeated identical
    // non-OK value leaves the state equal, so the effect does not restart and no second error is
    // shown until some other status arrives in between.
    LaunchedEffect(gpsStatus) {
        // Launched in the composition-bound scope instead of running inline in the effect. A later
        // gpsStatus change restarts the effect without cancelling a snackbar that is still
        // showing.
        if (shouldShowGpsError.value && gpsStatus != CurrentLocationStatus.OK) scope.launch {
            showGpsError(
                gpsStatus,
                onPermissionDenied,
                snackBarHostState,
                noLocationService,
                noLocationPermission
            )
        }
        // This runs right after the launch, without waiting for the snackbar to be shown or
        // dismissed. The OK that a click posts first leaves the flag up for the status after it.
        if (gpsStatus != CurrentLocationStatus.OK) shouldShowGpsError.value = false
    }
}

@Composable
private fun initialStateContent(searchViewModel: SearchViewModel, analyticsViewModel: AnalyticsViewModel, state: ViewState.InitialState) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // With no history, the recent section is left out entirely, title included, unlike the
        // favorites section, which always shows its title.
        if (state.lastSearched.isNotEmpty()) {
            TextRegularBody(
                text = stringResource(id = R.string.search_recent_title),
                modifier = Modifier.padding(horizontal = BRTheme.dimens.small),
                color = BRTheme.colors.textGhost
            )
            VerticalSpacer(BRTheme.dimens.small)
            state.lastSearched.forEachIndexed { index, searchLocationModel ->
                val locationType = LocationType.HISTORY
                val backgroundColor = when {
                    // Rows alternate tint by position, e.g. indices 0 and 2 get tableTintPrimary
                    // and index 1 gets backgroundDefault; the count restarts at 0 in every list.
                    index % 2 == 0 -> BRTheme.colors.tableTintPrimary
                    else -> BRTheme.colors.backgroundDefault
                }
                // History rows use the swipe-to-delete item; the index passed is the position
                // within lastSearched, which deleteLocation and onLocationItemClicked receive
                // together with HISTORY.
                locationItem(
                    searchViewModel,
                    analyticsViewModel,
                    searchLocationModel,
                    locationType,
                    index,
                    backgroundColor
                )
            }
            VerticalSpacer(BRTheme.dimens.normal)
        }
        // Favorites come last here and also in resultsContent, so both states show the favorites
        // list after the other content.
        locationSection(
            searchViewModel,
            analyticsViewModel,
            state.favoriteLocations,
            LocationType.FAVORITE,
            R.string.search_favourites_title,
            R.string.search_favorites_empty_list
        )
        VerticalSpacer(BRTheme.dimens.normal)
    }
}

@Composable
private fun resultsContent(searchViewModel: SearchViewModel, analyticsViewModel: AnalyticsViewModel, results: ViewState.Results) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = BRTheme.dimens.normal),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Results come before favorites. An empty result list still shows its title, followed by
        // the no-results text.
        locationSection(
            searchViewModel,
            analyticsViewModel,
            results.results,
            LocationType.SEARCH,
            R.string.search_results_title,
            R.string.search_no_results_found
        )
        VerticalSpacer(BRTheme.dimens.normal)
        locationSection(
            searchViewModel,
            analyticsViewModel,
            results.favoriteLocations,
            LocationType.FAVORITE,
            R.string.search_favourites_title,
            R.string.search_favorites_empty_list
        )
        VerticalSpacer(BRTheme.dimens.normal)
    }
}

@Composable
private fun locationSection(
    searchViewModel: SearchViewModel,
    analyticsViewModel: AnalyticsViewModel,
    locationList: List<SearchLocationModel>,
    locationType: LocationType,
    @StringRes titleTextRes: Int,
    @StringRes emptyResultTextRes: Int
) {
    // The title is always drawn; only what follows it depends on whether the list is empty.
    TextRegularBody(
        text = stringResource(id = titleTextRes),
        modifier = Modifier.padding(horizontal = BRTheme.dimens.small),
        color = BRTheme.colors.textGhost
    )
    if (locationList.isNotEmpty()) {
        VerticalSpacer(BRTheme.dimens.small)
        locationList.forEachIndexed { index, searchLocationModel ->
            val backgroundColor = when {
                index % 2 == 0 -> BRTheme.colors.tableTintPrimary
                else -> BRTheme.colors.backgroundDefault
            }
            // SEARCH rows go to the plain row without the swipe-to-delete wrapper; history and
            // favorite rows get the draggable item that can delete by type and index.
            if (locationType == LocationType.SEARCH) {
                searchLocationItem(searchViewModel, analyticsViewModel, searchLocationModel, index, backgroundColor)
            } else {
                locationItem(searchViewModel, analyticsViewModel, searchLocationModel, locationType, index, backgroundColor)
            }
        }
    } else {
        // The empty-list message is parsed as HTML, so markup in the string resource is rendered
        // as styling rather than shown as literal text.
        TextRegularBody(
            text = AnnotatedString.fromHtml(stringResource(id = emptyResultTextRes)),
            modifier = Modifier
                .padding(horizontal = BRTheme.dimens.small)
                .padding(top = BRTheme.dimens.normal),
        )
    }
}

@Composable
private fun currentLocationButton(searchViewModel: SearchViewModel, shouldShowGpsError: MutableState<Boolean>) {
    // getActivity can yield null, and in that case the tap below does nothing: no flag change and
    // no location request.
    val activity = LocalContext.current.getActivity()
    // Modifier order matters here: the first vertical padding sits outside the background as
    // spacing around the row, while the later paddings are inside the tinted area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = BRTheme.dimens.normal)
            .background(color = BRTheme.colors.tableTintPrimary)
            .padding(horizontal = BRTheme.dimens.small)
            .padding(vertical = BRTheme.dimens.xSmall2)
            .noRippleClickable {
                if (activity != null) {
                    // The flag is raised before the request, so a status posted by getGpsLocation
                    // already finds it set when HandleGpsErrors reacts.
                    shouldShowGpsError.value = true
                    searchViewModel.getGpsLocation(activity, LocationType.CURRENT)
                }
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        TextRegularBody(
            text = stringResource(id = R.string.search_current_location),
            type = TextType.BOLD,
            modifier = Modifier.weight(1f)
        )
        Image(painter = painterResource(id = R.drawable.ic_search_current_location), contentDescription = null)
    }
}

@Suppress("LongMethod")
@Composable
private fun locationItem(
    searchViewModel: SearchViewModel,
    analyticsViewModel: AnalyticsViewModel,
    searchLocationModel: SearchLocationModel,
    locationType: LocationType,
    index: Int,
    backgroundColor: Color
) {
    // Swipe-to-delete wrapper: tapping the revealed second layout deletes the entry by its type
    // and its index within that list, and endOffset sets how far the row can be dragged.
    MAnchoredDraggableBox(
        modifier = Modifier.fillMaxWidth(),
        onSecondLayoutClick = { searchViewModel.deleteLocation(locationType, index) },
        firstContent = { modifier ->
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .background(color = backgroundColor)
                    .padding(horizontal = BRTheme.dimens.small)
                    .padding(vertical = BRTheme.dimens.xSmall2)
                    .noRippleClickable {
                        searchViewModel.onLocationItemClicked(searchLocationModel, locationType, index)
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(modifier = Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
                    // The city always shows. Province and country appear only when non-null, and
                    // the country takes the leftover width, limited to one line.
                    TextRegularBody(text = searchLocationModel.city, type = TextType.BOLD)
                    searchLocationModel.province?.let {
                        TextRegularBody(text = it, maxLines = 1)
                    }
                    searchLocationModel.country?.let {
                        TextRegularBody(text = it, modifier = Modifier.weight(1f), maxLines = 1)
                    }
                }
                // The icon reflects isFavorite as it was in this model when composed; toggling
                // relies on the view model posting a new state with the updated flag.
                Image(
                    painter = painterResource(
                        id = when {
                            searchLocationModel.isFavorite -> R.drawable.ic_favourite_yes
                            else -> R.drawable.ic_favourite_no
                        }
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = BRTheme.dimens.xSmall)
                        .noRippleClickable {
                            // The event is built from the model before the view model is told of
                            // the click, so the tracked data reflects the row as it was shown.
                            val event = SearchFavoriteClicked(
                                country = searchLocationModel.country,
                                name = searchLocationModel.city,
                                searchViewModel.getFavouriteClickSnowPlowInfo(searchLocationModel, index)
                            )
                            analyticsViewModel.trackEvent(event)

                            // The favorite toggle is sent to a different handler for each list
                            // type; any other type, such as CURRENT, ignores the tap after the
                            // event has already been tracked.
                            when (locationType) {
                                LocationType.HISTORY -> searchViewModel.onHistoryLocationFavoriteClicked(
                                    searchLocationModel
                                )

                                LocationType.FAVORITE -> searchViewModel.onFavoriteLocationFavoriteClicked(
                                    searchLocationModel
                                )

                                LocationType.SEARCH -> searchViewModel.onSearchLocationFavoriteClicked(
                                    searchLocationModel
                                )

                                else -> doNothing
                            }
                        }
                )
            }
        },
        secondContent = {
            Image(painter = painterResource(id = R.drawable.ic_delete), contentDescription = null)
        },
        endOffset = BRTheme.dimens.swipeToDeleteDistance,
    )
}

@Suppress("LongMethod")
@Composable
private fun searchLocationItem(
    searchViewModel: SearchViewModel,
    analyticsViewModel: AnalyticsViewModel,
    searchLocationModel: SearchLocationModel,
    index: Int,
    backgroundColor: Color
) {
    // Same layout and favorite icon as locationItem but with no drag wrapper, so search results
    // cannot be swiped away.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = backgroundColor)
            .padding(horizontal = BRTheme.dimens.small)
            .padding(vertical = BRTheme.dimens.xSmall2)
            .noRippleClickable {
                // The LocationType is always SEARCH here, and the index is the position within the
                // results list.
                searchViewModel.onLocationItemClicked(searchLocationModel, LocationType.SEARCH, index)
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(modifier = Modifier.weight(1f), verticalAlignment = Alignment.CenterVertically) {
            TextRegularBody(text = searchLocationModel.city, type = TextType.BOLD)
            searchLocationModel.province?.let {
                TextRegularBody(text = it, maxLines = 1)
            }
            searchLocationModel.country?.let {
                TextRegularBody(text = it, modifier = Modifier.weight(1f), maxLines = 1)
            }
        }
        Image(
            painter = painterResource(
                id = when {
                    searchLocationModel.isFavorite -> R.drawable.ic_favourite_yes
                    else -> R.drawable.ic_favourite_no
                }
            ),
            contentDescription = null,
            modifier = Modifier
                .padding(start = BRTheme.dimens.xSmall)
                .noRippleClickable {
                    val event = SearchFavoriteClicked(
                        country = searchLocationModel.country,
                        name = searchLocationModel.city,
                        searchViewModel.getFavouriteClickSnowPlowInfo(searchLocationModel, index)
                    )
                    analyticsViewModel.trackEvent(event)
                    // Unlike locationItem, there is no branch on type: every favorite tap here
                    // goes to the search handler, after the analytics event.
                    searchViewModel.onSearchLocationFavoriteClicked(searchLocationModel)
                }
        )
    }
}
