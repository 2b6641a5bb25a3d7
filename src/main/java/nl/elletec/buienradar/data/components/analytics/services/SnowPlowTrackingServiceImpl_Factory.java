/*
 * Builds SnowPlowTrackingServiceImpl objects for Dagger from four dependencies: a Context, a
 * LanguageService, a OneTrustService and an AuthenticationService. The factory keeps one Provider
 * per dependency. Each get() resolves all four in constructor order and hands them to
 * newInstance(), which calls the service constructor directly. create() is equivalent to the
 * constructor and returns a fresh factory on every call.
 */
package nl.elletec.buienradar.data.components.analytics.services;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.data.privacy.OneTrustService;
import nl.elletec.buienradar.domain.account.login.AuthenticationService;
import nl.elletec.buienradar.domain.language.LanguageService;

/**
 * The singleton scope is metadata only. The factory caches nothing, so having one service per
 * component relies on whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SnowPlowTrackingServiceImpl_Factory implements Factory<SnowPlowTrackingServiceImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<LanguageService> languageServiceProvider;

  private final Provider<OneTrustService> oneTrustServiceProvider;

  private final Provider<AuthenticationService> authenticationServiceProvider;

  public SnowPlowTrackingServiceImpl_Factory(Provider<Context> contextProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<OneTrustService> oneTrustServiceProvider,
      Provider<AuthenticationService> authenticationServiceProvider) {
    this.contextProvider = contextProvider;
    this.languageServiceProvider = languageServiceProvider;
    this.oneTrustServiceProvider = oneTrustServiceProvider;
    this.authenticationServiceProvider = authenticationServiceProvider;
  }

  @Override
  public SnowPlowTrackingServiceImpl get() {
    // The providers are queried on every call, so any unscoped dependency is rebuilt for each
    // service instance.
    return newInstance(contextProvider.get(), languageServiceProvider.get(), oneTrustServiceProvider.get(), authenticationServiceProvider.get());
  }

  public static SnowPlowTrackingServiceImpl_Factory create(Provider<Context> contextProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<OneTrustService> oneTrustServiceProvider,
      Provider<AuthenticationService> authenticationServiceProvider) {
    return new SnowPlowTrackingServiceImpl_Factory(contextProvider, languageServiceProvider, oneTrustServiceProvider, authenticationServiceProvider);
  }

  public static SnowPlowTrackingServiceImpl newInstance(Context context,
      LanguageService languageService, OneTrustService oneTrustService,
      AuthenticationService authenticationService) {
    return new SnowPlowTrackingServiceImpl(context, languageService, oneTrustService, authenticationService);
  }
}
