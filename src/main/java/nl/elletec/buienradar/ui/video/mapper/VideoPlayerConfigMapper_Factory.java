/*
 * Dagger factory for VideoPlayerConfigMapper, holding one provider per constructor dependency.
 * These cover subscription state, consent settings, login state, app version, the authentication
 * service and the video-player page data. get() resolves all six providers and passes the results
 * to newInstance, which calls the constructor. create() is a static alternative to the public
 * constructor and only stores the providers.
 */
package nl.elletec.buienradar.ui.video.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.account.login.AuthenticationService;
import nl.elletec.buienradar.domain.account.login.usecases.IsLoggedIn;
import nl.elletec.buienradar.domain.account.subscription.usecases.HasPlusSubscription;
import nl.elletec.buienradar.domain.analytics.SnowPlowPageVideoPlayerDataProvider;
import nl.elletec.buienradar.domain.consent.usecases.GetConsentSettings;
import nl.elletec.buienradar.domain.version.GetAppVersion;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoPlayerConfigMapper_Factory implements Factory<VideoPlayerConfigMapper> {
  /**
   * Fields follow the constructor's parameter order, and get() passes their values in that same
   * order to newInstance.
   */
  private final Provider<HasPlusSubscription> subscriptionProvider;

  private final Provider<GetConsentSettings> consentSettingsProvider;

  private final Provider<IsLoggedIn> isLoggedInProvider;

  private final Provider<GetAppVersion> appVersionProvider;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  private final Provider<SnowPlowPageVideoPlayerDataProvider> dataProviderProvider;

  public VideoPlayerConfigMapper_Factory(Provider<HasPlusSubscription> subscriptionProvider,
      Provider<GetConsentSettings> consentSettingsProvider,
      Provider<IsLoggedIn> isLoggedInProvider, Provider<GetAppVersion> appVersionProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<SnowPlowPageVideoPlayerDataProvider> dataProviderProvider) {
    this.subscriptionProvider = subscriptionProvider;
    this.consentSettingsProvider = consentSettingsProvider;
    this.isLoggedInProvider = isLoggedInProvider;
    this.appVersionProvider = appVersionProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
    this.dataProviderProvider = dataProviderProvider;
  }

  @Override
  public VideoPlayerConfigMapper get() {
    // All six providers are queried on every call, left to right, so each call yields a new
    // mapper. Any unscoped dependency is freshly created as well.
    return newInstance(subscriptionProvider.get(), consentSettingsProvider.get(), isLoggedInProvider.get(), appVersionProvider.get(), authenticationServiceProvider.get(), dataProviderProvider.get());
  }

  public static VideoPlayerConfigMapper_Factory create(
      Provider<HasPlusSubscription> subscriptionProvider,
      Provider<GetConsentSettings> consentSettingsProvider,
      Provider<IsLoggedIn> isLoggedInProvider, Provider<GetAppVersion> appVersionProvider,
      Provider<AuthenticationService> authenticationServiceProvider,
      Provider<SnowPlowPageVideoPlayerDataProvider> dataProviderProvider) {
    // Resolves none of the providers. They are first asked for values when get() runs.
    return new VideoPlayerConfigMapper_Factory(subscriptionProvider, consentSettingsProvider, isLoggedInProvider, appVersionProvider, authenticationServiceProvider, dataProviderProvider);
  }

  public static VideoPlayerConfigMapper newInstance(HasPlusSubscription subscription,
      GetConsentSettings getConsentSettings, IsLoggedIn isLoggedIn, GetAppVersion appVersion,
      AuthenticationService authenticationService,
      SnowPlowPageVideoPlayerDataProvider dataProvider) {
    // Bypasses the providers and takes ready instances. Arguments go straight to the constructor
    // in the declared order.
    return new VideoPlayerConfigMapper(subscription, getConsentSettings, isLoggedIn, appVersion, authenticationService, dataProvider);
  }
}
