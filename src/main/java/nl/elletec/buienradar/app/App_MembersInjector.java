/*
 * Fills the four injected fields of an App instance from their providers. injectMembers takes one
 * value from each provider in a fixed order: worker factory, notification setup, default dark
 * mode, lifecycle observer. Each value is passed to a static helper that assigns the App field
 * directly, so those fields must stay non-private and in the same package. The static helpers can
 * also set a single field without going through a provider.
 */
package nl.elletec.buienradar.app;

import androidx.hilt.work.HiltWorkerFactory;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.darkmode.usecases.ApplyDefaultDarkMode;
import nl.elletec.buienradar.domain.notifications.usecase.SetupNotifications;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<HiltWorkerFactory> hiltWorkerFactoryProvider;

  private final Provider<SetupNotifications> setupNotificationsProvider;

  private final Provider<ApplyDefaultDarkMode> applyDefaultDarkModeProvider;

  private final Provider<AppLifecycleObserver> appLifecycleObserverProvider;

  // Providers are only stored here; nothing is resolved until injectMembers runs.
  public App_MembersInjector(
      Provider<HiltWorkerFactory> hiltWorkerFactoryProvider,
      Provider<SetupNotifications> setupNotificationsProvider,
      Provider<ApplyDefaultDarkMode> applyDefaultDarkModeProvider,
      Provider<AppLifecycleObserver> appLifecycleObserverProvider) {
    this.hiltWorkerFactoryProvider = hiltWorkerFactoryProvider;
    this.setupNotificationsProvider = setupNotificationsProvider;
    this.applyDefaultDarkModeProvider = applyDefaultDarkModeProvider;
    this.appLifecycleObserverProvider = appLifecycleObserverProvider;
  }

  public static MembersInjector<App> create(
      Provider<HiltWorkerFactory> hiltWorkerFactoryProvider,
      Provider<SetupNotifications> setupNotificationsProvider,
      Provider<ApplyDefaultDarkMode> applyDefaultDarkModeProvider,
      Provider<AppLifecycleObserver> appLifecycleObserverProvider) {
    return new App_MembersInjector(hiltWorkerFactoryProvider, setupNotificationsProvider, applyDefaultDarkModeProvider, appLifecycleObserverProvider);
  }

  // Every call invokes get() on all four providers, so injecting the same App twice fetches values
  // again and overwrites the fields. If a provider throws, the fields assigned before it stay set
  // and the later ones keep their old values; for example, a failing dark-mode provider leaves the
  // worker factory and notification setup assigned but not the observer.
  @Override
  public void injectMembers(App instance) {
    injectHiltWorkerFactory(instance, hiltWorkerFactoryProvider.get());
    injectSetupNotifications(instance, setupNotificationsProvider.get());
    injectApplyDefaultDarkMode(instance, applyDefaultDarkModeProvider.get());
    injectAppLifecycleObserver(instance, appLifecycleObserverProvider.get());
  }

  // The annotation string must name the same field that the assignment below writes.
  @InjectedFieldSignature("nl.elletec.buienradar.app.App.hiltWorkerFactory")
  public static void injectHiltWorkerFactory(App instance, HiltWorkerFactory hiltWorkerFactory) {
    instance.hiltWorkerFactory = hiltWorkerFactory;
  }

  @InjectedFieldSignature("nl.elletec.buienradar.app.App.setupNotifications")
  public static void injectSetupNotifications(App instance, SetupNotifications setupNotifications) {
    instance.setupNotifications = setupNotifications;
  }

  @InjectedFieldSignature("nl.elletec.buienradar.app.App.applyDefaultDarkMode")
  public static void injectApplyDefaultDarkMode(App instance,
      ApplyDefaultDarkMode applyDefaultDarkMode) {
    instance.applyDefaultDarkMode = applyDefaultDarkMode;
  }

  @InjectedFieldSignature("nl.elletec.buienradar.app.App.appLifecycleObserver")
  public static void injectAppLifecycleObserver(App instance,
      AppLifecycleObserver appLifecycleObserver) {
    instance.appLifecycleObserver = appLifecycleObserver;
  }
}
