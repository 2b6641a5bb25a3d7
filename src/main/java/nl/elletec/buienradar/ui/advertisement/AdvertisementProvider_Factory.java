/*
 * Builds AdvertisementProvider objects for Dagger from eight dependency providers: subscription
 * status, screen type, ad definition, display mapper, consent settings, page breadcrumb, tracking
 * info and selected location. The constructor only stores the providers. get() resolves each one
 * and passes the results to newInstance(), which calls the AdvertisementProvider constructor.
 * create() wraps a given set of providers in a new factory.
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
public final class AdvertisementProvider_Factory implements Factory<AdvertisementProvider> {
  /**
   * Each provider field is read only inside get(), so its dependency is fetched again for every
   * AdvertisementProvider built, subject to that provider's own scoping.
   */
  private final Provider<HasPlusSubscription> subscriptionProvider;

  private final Provider<GetScreenType> typeProvider;

  private final Provider<GetAdDefinition> definitionProvider;

  private final Provider<AdvertisementDisplayMapper> mapperProvider;

  private final Provider<GetConsentSettings> settingsProvider;

  private final Provider<GetBreadcrumbForPage> pageProvider;

  private final Provider<GetTrackingInfo> infoProvider;

  private final Provider<GetSelectedLocation> locationProvider;

  public AdvertisementProvider_Factory(Provider<HasPlusSubscription> subscriptionProvider,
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
  public AdvertisementProvider get() {
    // The argument order must match newInstance() and the AdvertisementProvider constructor
    // position by position: subscription, screen type, ad definition, mapper, consent, breadcrumb,
    // tracking, location. All eight types differ, so a reordering fails to compile rather than
    // passing the wrong dependency.
    return newInstance(subscriptionProvider.get(), typeProvider.get(), definitionProvider.get(), mapperProvider.get(), settingsProvider.get(), pageProvider.get(), infoProvider.get(), locationProvider.get());
  }

  /**
   * This returns a new factory on each call rather than a shared instance, because the factory
   * holds its own providers.
   */
  public static AdvertisementProvider_Factory create(
      Provider<HasPlusSubscription> subscriptionProvider,
      Provider<GetScreenType> typeProvider,
      Provider<GetAdDefinition> definitionProvider,
      Provider<AdvertisementDisplayMapper> mapperProvider,
      Provider<GetConsentSettings> settingsProvider,
      Provider<GetBreadcrumbForPage> pageProvider,
      Provider<GetTrackingInfo> infoProvider,
      Provider<GetSelectedLocation> locationProvider) {
    return new AdvertisementProvider_Factory(subscriptionProvider, typeProvider, definitionProvider, mapperProvider, settingsProvider, pageProvider, infoProvider, locationProvider);
  }

  /**
   * Lets a caller that already holds resolved dependencies build an AdvertisementProvider
   * directly, without going through the providers.
   */
  public static AdvertisementProvider newInstance(HasPlusSubscription hasPlusSubscription,
      GetScreenType getScreenType, GetAdDefinition getAdDefinition,
      AdvertisementDisplayMapper advertisementDisplayMapper, GetConsentSettings getConsentSettings,
      GetBreadcrumbForPage getBreadcrumbForPage, GetTrackingInfo getTrackingInfo,
      GetSelectedLocation getSelectedLocation) {
    return new AdvertisementProvider(hasPlusSubscription, getScreenType, getAdDefinition, advertisementDisplayMapper, getConsentSettings, getBreadcrumbForPage, getTrackingInfo, getSelectedLocation);
  }
}
