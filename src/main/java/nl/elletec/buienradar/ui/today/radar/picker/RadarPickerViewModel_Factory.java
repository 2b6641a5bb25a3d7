/*
 * Builds RadarPickerViewModel instances for Dagger from four providers: the available radars, the
 * item mapper, the Plus subscription check and the radar-graph preferences. Each call to get
 * resolves every provider anew and passes the results to newInstance.
 */
package nl.elletec.buienradar.ui.today.radar.picker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.account.subscription.usecases.HasPlusSubscription;
import nl.elletec.buienradar.domain.radar.usecases.GetAvailableRadars;
import nl.elletec.buienradar.shared.ui.radar.mapper.RadarPickerItemMapper;
import nl.elletec.radargraph.domain.preferences.RadarGraphPreferences;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RadarPickerViewModel_Factory implements Factory<RadarPickerViewModel> {
  // Held unresolved and read only when get is called, so whoever supplies the provider decides
  // whether the instance is shared.
  private final Provider<GetAvailableRadars> radarsProvider;

  private final Provider<RadarPickerItemMapper> mapperProvider;

  private final Provider<HasPlusSubscription> subscriptionProvider;

  private final Provider<RadarGraphPreferences> preferencesProvider;

  public RadarPickerViewModel_Factory(Provider<GetAvailableRadars> radarsProvider,
      Provider<RadarPickerItemMapper> mapperProvider,
      Provider<HasPlusSubscription> subscriptionProvider,
      Provider<RadarGraphPreferences> preferencesProvider) {
    this.radarsProvider = radarsProvider;
    this.mapperProvider = mapperProvider;
    this.subscriptionProvider = subscriptionProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public RadarPickerViewModel get() {
    // Provider order must match newInstance's parameter order, which in turn matches the
    // constructor's.
    return newInstance(radarsProvider.get(), mapperProvider.get(), subscriptionProvider.get(), preferencesProvider.get());
  }

  // Static wiring helper that is equivalent to calling the constructor.
  public static RadarPickerViewModel_Factory create(Provider<GetAvailableRadars> radarsProvider,
      Provider<RadarPickerItemMapper> mapperProvider,
      Provider<HasPlusSubscription> subscriptionProvider,
      Provider<RadarGraphPreferences> preferencesProvider) {
    return new RadarPickerViewModel_Factory(radarsProvider, mapperProvider, subscriptionProvider, preferencesProvider);
  }

  // Calls the constructor directly, for use when the dependencies are already in hand.
  public static RadarPickerViewModel newInstance(GetAvailableRadars radars,
      RadarPickerItemMapper mapper, HasPlusSubscription subscription,
      RadarGraphPreferences preferences) {
    return new RadarPickerViewModel(radars, mapper, subscription, preferences);
  }
}
