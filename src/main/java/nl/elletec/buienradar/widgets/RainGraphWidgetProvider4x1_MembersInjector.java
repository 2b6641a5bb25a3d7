/*
 * Fills the injectable fields of a 4x1 widget provider from five Dagger Providers. The static
 * create method and the constructor only store the Providers. injectMembers first runs the base
 * class's static setters for all five base fields, then sets the two fields the subclass declares
 * itself. The subclass fields hide base fields of the same names, so both copies must be written.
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
 * Holds one Provider per injected dependency, and each Provider is asked for a value only when
 * injectMembers runs.
 */
public final class RainGraphWidgetProvider4x1_MembersInjector implements MembersInjector<RainGraphWidgetProvider4x1> {
  private final Provider<BuienradarLocationManager> mBuienradarLocationManagerProvider;

  private final Provider<BuienradarApi> mBuienradarApiProvider;

  private final Provider<GraphApi> mGraphApiProvider;

  private final Provider<SigningManager> mSigningManagerProvider;

  private final Provider<AlertController> mAlertControllerProvider;

  public RainGraphWidgetProvider4x1_MembersInjector(Provider<BuienradarLocationManager> mBuienradarLocationManagerProvider, Provider<BuienradarApi> mBuienradarApiProvider, Provider<GraphApi> mGraphApiProvider, Provider<SigningManager> mSigningManagerProvider, Provider<AlertController> mAlertControllerProvider) {
    this.mBuienradarLocationManagerProvider = mBuienradarLocationManagerProvider;
    this.mBuienradarApiProvider = mBuienradarApiProvider;
    this.mGraphApiProvider = mGraphApiProvider;
    this.mSigningManagerProvider = mSigningManagerProvider;
    this.mAlertControllerProvider = mAlertControllerProvider;
  }

  public static MembersInjector<RainGraphWidgetProvider4x1> create(Provider<BuienradarLocationManager> mBuienradarLocationManagerProvider, Provider<BuienradarApi> mBuienradarApiProvider, Provider<GraphApi> mGraphApiProvider, Provider<SigningManager> mSigningManagerProvider, Provider<AlertController> mAlertControllerProvider) {
    return new RainGraphWidgetProvider4x1_MembersInjector(mBuienradarLocationManagerProvider, mBuienradarApiProvider, mGraphApiProvider, mSigningManagerProvider, mAlertControllerProvider);
  }

  /**
   * Base fields are written first through the base injector's static setters, so the two
   * subclass-only fields come after them.
   */
  @Override
  public void injectMembers(RainGraphWidgetProvider4x1 instance) {
    RainGraphWidgetProviderBase_MembersInjector.injectMBuienradarLocationManager(instance, mBuienradarLocationManagerProvider.get());
    RainGraphWidgetProviderBase_MembersInjector.injectMBuienradarApi(instance, mBuienradarApiProvider.get());
    RainGraphWidgetProviderBase_MembersInjector.injectMGraphApi(instance, mGraphApiProvider.get());
    RainGraphWidgetProviderBase_MembersInjector.injectMSigningManager(instance, mSigningManagerProvider.get());
    RainGraphWidgetProviderBase_MembersInjector.injectMAlertController(instance, mAlertControllerProvider.get());
    // The location manager and API Providers are each called a second time here. Whether both
    // copies end up as the same instance depends on how those Providers are scoped.
    injectMBuienradarLocationManager(instance, mBuienradarLocationManagerProvider.get());
    injectMBuienradarApi(instance, mBuienradarApiProvider.get());
  }

  /**
   * Writes straight into the subclass's own field, which hides the base field of the same name.
   */
  public static void injectMBuienradarLocationManager(RainGraphWidgetProvider4x1 instance, BuienradarLocationManager mBuienradarLocationManager) {
    instance.mBuienradarLocationManager = mBuienradarLocationManager;
  }

  public static void injectMBuienradarApi(RainGraphWidgetProvider4x1 instance, BuienradarApi mBuienradarApi) {
    instance.mBuienradarApi = mBuienradarApi;
  }
}
