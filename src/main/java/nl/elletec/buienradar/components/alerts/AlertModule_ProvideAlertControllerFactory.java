/*
 * Dagger factory that builds an AlertController by resolving the context, location manager,
 * repository and dialog bus from their providers and passing them to
 * AlertModule.provideAlertController. get() rejects a null result through
 * Preconditions.checkNotNull, while proxyProvideAlertController calls the module method directly
 * with arguments that are already resolved.
 */
package nl.elletec.buienradar.components.alerts;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elletec.buienradar.managers.BuienradarLocationManager;
import nl.elletec.buienradar.tests.DialogBus;

public final class AlertModule_ProvideAlertControllerFactory implements Factory<AlertController> {
  private final AlertModule module;

  /**
   * Providers are stored unresolved and are only queried inside get(), so creating the factory
   * builds none of the dependencies.
   */
  private final Provider<Context> contextProvider;

  private final Provider<BuienradarLocationManager> buienradarLocationManagerProvider;

  private final Provider<AlertRepository> alertRepositoryProvider;

  private final Provider<DialogBus> dialogBusProvider;

  public AlertModule_ProvideAlertControllerFactory(
      AlertModule module,
      Provider<Context> contextProvider,
      Provider<BuienradarLocationManager> buienradarLocationManagerProvider,
      Provider<AlertRepository> alertRepositoryProvider,
      Provider<DialogBus> dialogBusProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
    this.buienradarLocationManagerProvider = buienradarLocationManagerProvider;
    this.alertRepositoryProvider = alertRepositoryProvider;
    this.dialogBusProvider = dialogBusProvider;
  }

  @Override
  public AlertController get() {  
    // Nothing here caches the result, so each call resolves all four providers and builds a new
    // AlertController; the singleton scope on the module method has to be enforced outside this
    // class.
    return Preconditions.checkNotNull(
        module.provideAlertController(contextProvider.get(), buienradarLocationManagerProvider.get(), alertRepositoryProvider.get(), dialogBusProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that mirrors the constructor and returns the factory under its Factory
   * interface.
   */
  public static Factory<AlertController> create(
      AlertModule module,
      Provider<Context> contextProvider,
      Provider<BuienradarLocationManager> buienradarLocationManagerProvider,
      Provider<AlertRepository> alertRepositoryProvider,
      Provider<DialogBus> dialogBusProvider) {    return new AlertModule_ProvideAlertControllerFactory(module, contextProvider, buienradarLocationManagerProvider, alertRepositoryProvider, dialogBusProvider);
  }

  /** Proxies {@link AlertModule#provideAlertController(Context, BuienradarLocationManager, AlertRepository, DialogBus)}. */
  public static AlertController proxyProvideAlertController(
      AlertModule instance,
      Context context,
      BuienradarLocationManager buienradarLocationManager,
      AlertRepository alertRepository,
      DialogBus dialogBus) {
    // Skips the null check that get() applies, so a null returned by the module passes straight
    // through.
    return instance.provideAlertController(context, buienradarLocationManager, alertRepository, dialogBus);
  }
}
