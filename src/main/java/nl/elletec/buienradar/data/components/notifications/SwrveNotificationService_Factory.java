/*
 * Creates SwrveNotificationService objects from five injected dependencies. These are an
 * application-qualified Context, a NotificationActivityProvider, a PreferenceService, a
 * LanguageService and a ConsentDataRepository. The factory stores one provider for each
 * dependency. Each get() reads all five and passes them to newInstance in constructor order.
 * create builds the factory from providers. newInstance skips the providers for callers that
 * already hold every dependency.
 */
package nl.elletec.buienradar.data.components.notifications;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.data.components.preferences.PreferenceService;
import nl.elletec.buienradar.data.privacy.ConsentDataRepository;
import nl.elletec.buienradar.domain.language.LanguageService;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SwrveNotificationService_Factory implements Factory<SwrveNotificationService> {
  private final Provider<Context> contextProvider;

  private final Provider<NotificationActivityProvider> activityProvider;

  private final Provider<PreferenceService> preferenceServiceProvider;

  private final Provider<LanguageService> languageServiceProvider;

  // Like the other four providers, this one is not read until get() runs.
  private final Provider<ConsentDataRepository> consentDataRepositoryProvider;

  public SwrveNotificationService_Factory(Provider<Context> contextProvider,
      Provider<NotificationActivityProvider> activityProvider,
      Provider<PreferenceService> preferenceServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<ConsentDataRepository> consentDataRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.activityProvider = activityProvider;
    this.preferenceServiceProvider = preferenceServiceProvider;
    this.languageServiceProvider = languageServiceProvider;
    this.consentDataRepositoryProvider = consentDataRepositoryProvider;
  }

  @Override
  public SwrveNotificationService get() {
    // Reads all five providers on every call, so each call constructs a separate service. The
    // argument order here must match the constructor, since swapping two arguments of different
    // types would not compile but the order is fixed by newInstance.
    return newInstance(contextProvider.get(), activityProvider.get(), preferenceServiceProvider.get(), languageServiceProvider.get(), consentDataRepositoryProvider.get());
  }

  public static SwrveNotificationService_Factory create(Provider<Context> contextProvider,
      Provider<NotificationActivityProvider> activityProvider,
      Provider<PreferenceService> preferenceServiceProvider,
      Provider<LanguageService> languageServiceProvider,
      Provider<ConsentDataRepository> consentDataRepositoryProvider) {
    return new SwrveNotificationService_Factory(contextProvider, activityProvider, preferenceServiceProvider, languageServiceProvider, consentDataRepositoryProvider);
  }

  // The constructor order is context, activity provider, preference service, language service,
  // consent repository.
  public static SwrveNotificationService newInstance(Context context,
      NotificationActivityProvider activity, PreferenceService preferenceService,
      LanguageService languageService, ConsentDataRepository consentDataRepository) {
    return new SwrveNotificationService(context, activity, preferenceService, languageService, consentDataRepository);
  }
}
