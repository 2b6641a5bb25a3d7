/*
 * Builds AdvertisementViewModel objects for Dagger from the same eight dependencies, in the same
 * order, that AdvertisementProvider_Factory uses. The constructor only stores the providers. get()
 * resolves each one and passes the results to newInstance(), which calls the
 * AdvertisementViewModel constructor. create() wraps a given set of providers in a new factory.
 */
package nl.elletec.buienradar.ui.advertisement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.account.subscription.usecases.HasPlusSubscription;
import nl.elletec.buienradar.domain.advertisement.GetAdDefinition;
import nl.elletec.buienradar.domain.analytics.usecases.GetBreadcrumbForPage;
import nl.elletec.buienradar.domain.consent.usecases.GetConsentSettings;
import nl.elletec.buienradar.domain.location.usecases.GetSelectedLocation;
import nl.elletec.buienradar.domain.screen.usecases.GetScreenType;
import nl.elletec.buienradar.domain.xl.usecases.GetTrackingInfo;
import nl.elletec.buienradar.ui.advertisement.mapper.AdvertisementDisplayMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdvertisementViewModel_Factory implements Factory<AdvertisementViewModel> {
  /**
   * Each provider field is read only inside get(), so its dependency is fetched again for every
   * view model built, subject to that provider's own scoping.
   */
  private final Provider<HasPlusSubscription> subscriptionProvider;

  private final Provider<GetScreenType> typeProvider;

  private final Provider<GetAdDefinition> definitionProvider;

  private final Provider<AdvertisementDisplayMapper> mapperProvider;

  private final Provider<GetConsentSettings> settingsProvider;

  private final Provider<GetBreadcrumbForPage> pageProvider;

  private final Provider<GetTrackingInfo> infoProvider;

  private final Provider<GetSelectedLocation> locationProvider;

  public AdvertisementViewModel_Factory(Provider<HasPlusSubscription> subscriptionProvider,
      Provider<GetScreenType> typeProvider, Provider<GetAdDefinition> definitionProvider,
      Provider<AdvertisementDisplayMapper> mapperProvider,
      Provider<GetConsentSettings> settingsProvider, Provider<GetBreadcrumbForPage> pageProvider,
      Provider<GetTrackingInfo> infoProvider, Provider<GetSelectedLocation> locationProvider) {
    this.subscriptionProvider = subscriptionProvider;
    this.typeProvider = typeProvider;
    this.definitionProvider = definitionProvider;
    this.mapperProvider = mapperProvider;
    this.settingsProvider = settingsProvider;
    this.pageProvider = pageProvider;
    this.infoProvider = infoProvider;
    this.locationProvider = locationProvider;
  }

  @Override
  public AdvertisementViewModel get() {
    // The argument order must match newInstance() and the AdvertisementViewModel constructor
    // position by position: subscription, screen type, ad definition, mapper, consent, breadcrumb,
    // tracking, location. All eight types differ, so a reordering fails to compile rather than
    // passing the wrong dependency.
    return newInstance(subscriptionProvider.get(), typeProvider.get(), definitionProvider.get(), mapperProvider.get(), settingsProvider.get(), pageProvider.get(), infoProvider.get(), locationProvider.get());
  }

  /**
   * This returns a new factory on each call rather than a shared instance, because the factory
   * holds its own providers.
   */
  public static AdvertisementViewModel_Factory create(
      Provider<HasPlusSubscription> subscriptionProvider,
      Provider<GetScreenType> typeProvider,
      Provider<GetAdDefinition> definitionProvider,
      Provider<AdvertisementDisplayMapper> mapperProvider,
      Provider<GetConsentSettings> settingsProvider,
      Provider<GetBreadcrumbForPage> pageProvider,
      Provider<GetTrackingInfo> infoProvider,
      Provider<GetSelectedLocation> locationProvider) {
    return new AdvertisementViewModel_Factory(subscriptionProvider, typeProvider, definitionProvider, mapperProvider, settingsProvider, pageProvider, infoProvider, locationProvider);
  }

  /**
   * Lets a caller that already holds resolved dependencies build an AdvertisementViewModel
   * directly, without going through the providers.
   */
  public static AdvertisementViewModel newInstance(HasPlusSubscription hasPlusSubscription,
      GetScreenType getScreenType, GetAdDefinition getAdDefinition,
      AdvertisementDisplayMapper advertisementDisplayMapper, GetConsentSettings getConsentSettings,
      GetBreadcrumbForPage getBreadcrumbForPage, GetTrackingInfo getTrackingInfo,
      GetSelectedLocation getSelectedLocation) {
    return new AdvertisementViewModel(hasPlusSubscription, getScreenType, getAdDefinition, advertisementDisplayMapper, getConsentSettings, getBreadcrumbForPage, getTrackingInfo, getSelectedLocation);
  }
}
