/*
 * Supplies the NotificationActivityProvider binding. It takes a MainActivityProvider from its
 * provider and passes it to the module's provideNotificationActivityProvider, so the notification
 * code gets whatever the module builds from the main-activity provider.
 */
package nl.elletec.buienradar.di.app;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.data.components.notifications.NotificationActivityProvider;
import nl.elletec.buienradar.main.MainActivityProvider;

/**
 * The Singleton scope is only recorded as metadata. get() below keeps no instance and calls the
 * module method on every call, so reusing one object depends on whatever holds this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class AppModule_ProvideNotificationActivityProviderFactory implements Factory<NotificationActivityProvider> {
  private final AppModule module;

  private final Provider<MainActivityProvider> mainActivityProvider;

  public AppModule_ProvideNotificationActivityProviderFactory(AppModule module,
      Provider<MainActivityProvider> mainActivityProvider) {
    this.module = module;
    this.mainActivityProvider = mainActivityProvider;
  }

  @Override
  public NotificationActivityProvider get() {
    // The MainActivityProvider is resolved fresh each time before the module method runs.
    return provideNotificationActivityProvider(module, mainActivityProvider.get());
  }

  public static AppModule_ProvideNotificationActivityProviderFactory create(AppModule module,
      Provider<MainActivityProvider> mainActivityProvider) {
    return new AppModule_ProvideNotificationActivityProviderFactory(module, mainActivityProvider);
  }

  public static NotificationActivityProvider provideNotificationActivityProvider(AppModule instance,
      MainActivityProvider mainActivityProvider) {
    // A null return from the module method raises a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationActivityProvider(mainActivityProvider));
  }
}
