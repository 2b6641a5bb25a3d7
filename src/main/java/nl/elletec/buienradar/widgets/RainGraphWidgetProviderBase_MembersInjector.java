/*
 * Fills the five injectable fields of the base rain graph widget provider from Dagger Providers.
 * The static create method and the constructor only store the Providers; injectMembers asks each
 * one for a value and writes it through a matching static setter. The setters are public and
 * static, so the 4x1 subclass injector reuses them to fill the base fields before setting its own.
 * Because the base constructor builds its SignedCallQueue from mSigningManager, injection must
 * finish before that happens.
 */
package nl.elletec.buienradar.widgets;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.elletec.buienradar.components.alerts.AlertController;
import nl.elletec.buienradar.managers.BuienradarLocationManager;
import nl.elletec.buienradar.net.BuienradarApi;
import nl.elletec.buienradar.net.GraphApi;
import nl.elletec.buienradar.signing.SigningManager;

/**
 * Holds one Provider per dependency, and no value is fetched until injectMembers runs.
 */
public final class RainGraphWidgetProviderBase_MembersInjector implements MembersInjector<RainGraphWidgetProviderBase> {
  private final Provider<BuienradarLocationManager> mBuienradarLocationManagerProvider;

  private final Provider<BuienradarApi> mBuienradarApiProvider;

  private final Provider<GraphApi> mGraphApiProvider;

  private final Provider<SigningManager> mSigningManagerProvider;

  private final Provider<AlertController> mAlertControllerProvider;

  public RainGraphWidgetProviderBase_MembersInjector(Provider<BuienradarLocationManager> mBuienradarLocationManagerProvider, Provider<BuienradarApi> mBuienradarApiProvider, Provider<GraphApi> mGraphApiProvider, Provider<SigningManager> mSigningManagerProvider, Provider<AlertController> mAlertControllerProvider) {
    this.mBuienradarLocationManagerProvider = mBuienradarLocationManagerProvider;
    this.mBuienradarApiProvider = mBuienradarApiProvider;
    this.mGraphApiProvider = mGraphApiProvider;
    this.mSigningManagerProvider = mSigningManagerProvider;
    this.mAlertControllerProvider = mAlertControllerProvider;
  }

  public static MembersInjector<RainGraphWidgetProviderBase> create(Provider<BuienradarLocationManager> mBuienradarLocationManagerProvider, Provider<BuienradarApi> mBuienradarApiProvider, Provider<GraphApi> mGraphApiProvider, Provider<SigningManager> mSigningManagerProvider, Provider<AlertController> mAlertControllerProvider) {
    return new RainGraphWidgetProviderBase_MembersInjector(mBuienradarLocationManagerProvider, mBuienradarApiProvider, mGraphApiProvider, mSigningManagerProvider, mAlertControllerProvider);
  }

  /**
   * Calls each Provider once, in declaration order, and stores the values directly in the
   * package-private fields.
   */
  @Override
  public void injectMembers(RainGraphWidgetProviderBase instance) {
    injectMBuienradarLocationManager(instance, mBuienradarLocationManagerProvider.get());
    injectMBuienradarApi(instance, mBuienradarApiProvider.get());
    injectMGraphApi(instance, mGraphApiProvider.get());
    injectMSigningManager(instance, mSigningManagerProvider.get());
    injectMAlertController(instance, mAlertControllerProvider.get());
  }

  /**
   * These static setters take the value from the caller, so other injectors can fill the base
   * fields without a Provider of their own.
   */
  public static void injectMBuienradarLocationManager(RainGraphWidgetProviderBase instance, BuienradarLocationManager mBuienradarLocationManager) {
    instance.mBuienradarLocationManager = mBuienradarLocationManager;
  }

  public static void injectMBuienradarApi(RainGraphWidgetProviderBase instance, BuienradarApi mBuienradarApi) {
    instance.mBuienradarApi = mBuienradarApi;
  }

  public static void injectMGraphApi(RainGraphWidgetProviderBase instance, GraphApi mGraphApi) {
    instance.mGraphApi = mGraphApi;
  }

  /**
   * The value written here is what the base constructor passes to its SignedCallQueue, so it must
   * be set before that queue is built.
   */
  public static void injectMSigningManager(RainGraphWidgetProviderBase instance, SigningManager mSigningManager) {
    instance.mSigningManager = mSigningManager;
  }

  /**
   * The controller set here is the one notified when the first widget is added and the last one
   * removed.
   */
  public static void injectMAlertController(RainGraphWidgetProviderBase instance, AlertController mAlertController) {
    instance.mAlertController = mAlertController;
  }
}
