/*
 * Builds SearchViewModel from fourteen dependencies: location search and mapping, favorites,
 * search history, one-time GPS location, GPS permission and location-service checks. The
 * constructor and create only store the providers. Nothing is resolved until get, which calls
 * every provider once and passes the results, in a fixed order, to newInstance, which in turn
 * calls the view model constructor. Since all three argument lists follow the same order, adding
 * or moving a dependency means changing the fields, the constructor, create, get and newInstance
 * together.
 */
package nl.elletec.buienradar.ui.search;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.location.gps.usecases.GetSingleLatLong;
import nl.elletec.buienradar.domain.location.gps.usecases.RequestOneTimeGpsLocation;
import nl.elletec.buienradar.domain.location.usecases.AddToSearchHistory;
import nl.elletec.buienradar.domain.location.usecases.GetFavoriteLocations;
import nl.elletec.buienradar.domain.location.usecases.GetLocation;
import nl.elletec.buienradar.domain.location.usecases.GetLocationsBySearch;
import nl.elletec.buienradar.domain.location.usecases.GetSearchHistory;
import nl.elletec.buienradar.domain.location.usecases.RemoveFromSearchHistory;
import nl.elletec.buienradar.domain.location.usecases.SetLocationFavorite;
import nl.elletec.buienradar.domain.permission.gps.usecases.GetGpsPermissionStatus;
import nl.elletec.buienradar.domain.permission.gps.usecases.HasLocationService;
import nl.elletec.buienradar.domain.permission.gps.usecases.RequestGpsPermission;
import nl.elletec.buienradar.domain.permission.gps.usecases.RequestLocationService;
import nl.elletec.buienradar.ui.mapping.mapper.SearchLocationModelMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SearchViewModel_Factory implements Factory<SearchViewModel> {
  // Each field holds a provider, not a value, so a dependency is fetched only when get runs.
  private final Provider<GetLocationsBySearch> locationsBySearchProvider;

  // The mapper is passed second, right after the search use case, in both get and newInstance.
  private final Provider<SearchLocationModelMapper> searchLocationMapperProvider;

  private final Provider<SetLocationFavorite> setFavoriteProvider;

  // Requests GPS permission; the permission status check is held separately in
  // gpsPermissionStatusProvider.
  private final Provider<RequestGpsPermission> gpsPermissionProvider;

  private final Provider<GetFavoriteLocations> favoriteLocationsProvider;

  // Three history providers cover adding, removing and reading the search history, and each goes
  // to the view model as its own argument.
  private final Provider<AddToSearchHistory> addToHistoryProvider;

  private final Provider<RemoveFromSearchHistory> removeFromHistoryProvider;

  private final Provider<GetSearchHistory> searchHistoryProvider;

  private final Provider<GetLocation> locationProvider;

  // Two GPS providers: a one-time location request and a single latitude-longitude read.
  private final Provider<RequestOneTimeGpsLocation> oneTimeGpsLocationProvider;

  private final Provider<GetSingleLatLong> singleLatLongProvider;

  private final Provider<GetGpsPermissionStatus> gpsPermissionStatusProvider;

  // Checking the location service and requesting it are separate providers, passed as the last two
  // arguments.
  private final Provider<HasLocationService> hasLocationServiceProvider;

  private final Provider<RequestLocationService> requestLocationServiceProvider;

  // Assigns each provider to its field with no checks; a null provider shows up only when get
  // calls it.
  public SearchViewModel_Factory(Provider<GetLocationsBySearch> locationsBySearchProvider,
      Provider<SearchLocationModelMapper> searchLocationMapperProvider,
      Provider<SetLocationFavorite> setFavoriteProvider,
      Provider<RequestGpsPermission> gpsPermissionProvider,
      Provider<GetFavoriteLocations> favoriteLocationsProvider,
      Provider<AddToSearchHistory> addToHistoryProvider,
      Provider<RemoveFromSearchHistory> removeFromHistoryProvider,
      Provider<GetSearchHistory> searchHistoryProvider, Provider<GetLocation> locationProvider,
      Provider<RequestOneTimeGpsLocation> oneTimeGpsLocationProvider,
      Provider<GetSingleLatLong> singleLatLongProvider,
      Provider<GetGpsPermissionStatus> gpsPermissionStatusProvider,
      Provider<HasLocationService> hasLocationServiceProvider,
      Provider<RequestLocationService> requestLocationServiceProvider) {
    this.locationsBySearchProvider = locationsBySearchProvider;
    this.searchLocationMapperProvider = searchLocationMapperProvider;
    this.setFavoriteProvider = setFavoriteProvider;
    this.gpsPermissionProvider = gpsPermissionProvider;
    this.favoriteLocationsProvider = favoriteLocationsProvider;
    this.addToHistoryProvider = addToHistoryProvider;
    this.removeFromHistoryProvider = removeFromHistoryProvider;
    this.searchHistoryProvider = searchHistoryProvider;
    this.locationProvider = locationProvider;
    this.oneTimeGpsLocationProvider = oneTimeGpsLocationProvider;
    this.singleLatLongProvider = singleLatLongProvider;
    this.gpsPermissionStatusProvider = gpsPermissionStatusProvider;
    this.hasLocationServiceProvider = hasLocationServiceProvider;
    this.requestLocationServiceProvider = requestLocationServiceProvider;
  }

  @Override
  public SearchViewModel get() {
    // Fourteen provider calls, one per field, in the order of the constructor arguments. Example:
    // locationsBySearchProvider.get() becomes the first constructor argument and
    // requestLocationServiceProvider.get() the fourteenth. Each call builds a new SearchViewModel,
    // whatever the providers return.
    return newInstance(locationsBySearchProvider.get(), searchLocationMapperProvider.get(), setFavoriteProvider.get(), gpsPermissionProvider.get(), favoriteLocationsProvider.get(), addToHistoryProvider.get(), removeFromHistoryProvider.get(), searchHistoryProvider.get(), locationProvider.get(), oneTimeGpsLocationProvider.get(), singleLatLongProvider.get(), gpsPermissionStatusProvider.get(), hasLocationServiceProvider.get(), requestLocationServiceProvider.get());
  }

  // Static counterpart of the constructor, with the same parameters in the same order.
  public static SearchViewModel_Factory create(
      Provider<GetLocationsBySearch> locationsBySearchProvider,
      Provider<SearchLocationModelMapper> searchLocationMapperProvider,
      Provider<SetLocationFavorite> setFavoriteProvider,
      Provider<RequestGpsPermission> gpsPermissionProvider,
      Provider<GetFavoriteLocations> favoriteLocationsProvider,
      Provider<AddToSearchHistory> addToHistoryProvider,
      Provider<RemoveFromSearchHistory> removeFromHistoryProvider,
      Provider<GetSearchHistory> searchHistoryProvider, Provider<GetLocation> locationProvider,
      Provider<RequestOneTimeGpsLocation> oneTimeGpsLocationProvider,
      Provider<GetSingleLatLong> singleLatLongProvider,
      Provider<GetGpsPermissionStatus> gpsPermissionStatusProvider,
      Provider<HasLocationService> hasLocationServiceProvider,
      Provider<RequestLocationService> requestLocationServiceProvider) {
    return new SearchViewModel_Factory(locationsBySearchProvider, searchLocationMapperProvider, setFavoriteProvider, gpsPermissionProvider, favoriteLocationsProvider, addToHistoryProvider, removeFromHistoryProvider, searchHistoryProvider, locationProvider, oneTimeGpsLocationProvider, singleLatLongProvider, gpsPermissionStatusProvider, hasLocationServiceProvider, requestLocationServiceProvider);
  }

  // Takes resolved values instead of providers, for callers that already hold them; it does
  // nothing but call the constructor.
  public static SearchViewModel newInstance(GetLocationsBySearch getLocationsBySearch,
      SearchLocationModelMapper searchLocationModelMapper, SetLocationFavorite setLocationFavorite,
      RequestGpsPermission requestGpsPermission, GetFavoriteLocations getFavoriteLocations,
      AddToSearchHistory addToSearchHistory, RemoveFromSearchHistory removeFromSearchHistory,
      GetSearchHistory getSearchHistory, GetLocation getLocation,
      RequestOneTimeGpsLocation requestOneTimeGpsLocation, GetSingleLatLong getSingleLatLong,
      GetGpsPermissionStatus getGpsPermissionStatus, HasLocationService hasLocationService,
      RequestLocationService requestLocationService) {
    // The order here must match the SearchViewModel constructor, since arguments of different
    // types sit next to each other.
    return new SearchViewModel(getLocationsBySearch, searchLocationModelMapper, setLocationFavorite, requestGpsPermission, getFavoriteLocations, addToSearchHistory, removeFromSearchHistory, getSearchHistory, getLocation, requestOneTimeGpsLocation, getSingleLatLong, getGpsPermissionStatus, hasLocationService, requestLocationService);
  }
}
