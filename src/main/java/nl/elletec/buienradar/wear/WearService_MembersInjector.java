/*
 * Implements Dagger's MembersInjector for WearService. It holds one Provider per dependency, and
 * injectMembers takes a value from each and writes it straight into the service's package-visible
 * fields. The static inject methods each perform one assignment and can be called on their own.
 * create is a factory that builds the same instance as the constructor.
 */
package nl.elletec.buienradar.wear;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.elletec.buienradar.managers.BuienradarLocationManager;
import nl.elletec.buienradar.net.BuienradarApi;
import nl.elletec.buienradar.net.GraphApi;
import nl.elletec.buienradar.signing.SigningManager;

public final class WearService_MembersInjector implements MembersInjector<WearService> {
  private final Provider<BuienradarApi> mBuienradarApiProvider;

  private final Provider<BuienradarLocationManager> mBuienradarLocationManagerProvider;

  private final Provider<GraphApi> mGraphApiProvider;

  private final Provider<SigningManager> mSigningManagerProvider;

  public WearService_MembersInjector(Provider<BuienradarApi> mBuienradarApiProvider, Provider<BuienradarLocationManager> mBuienradarLocationManagerProvider, Provider<GraphApi> mGraphApiProvider, Provider<SigningManager> mSigningManagerProvider) {  
    this.mBuienradarApiProvider = mBuienradarApiProvider;
    this.mBuienradarLocationManagerProvider = mBuienradarLocationManagerProvider;
    this.mGraphApiProvider = mGraphApiProvider;
    this.mSigningManagerProvider = mSigningManagerProvider;
  }

  public static MembersInjector<WearService> create(Provider<BuienradarApi> mBuienradarApiProvider, Provider<BuienradarLocationManager> mBuienradarLocationManagerProvider, Provider<GraphApi> mGraphApiProvider, Provider<SigningManager> mSigningManagerProvider) {  
      return new WearService_MembersInjector(mBuienradarApiProvider, mBuienradarLocationManagerProvider, mGraphApiProvider, mSigningManagerProvider);
  }

  /**
   * Assigns the four fields in a fixed order, calling get() on each provider once per injection.
   * WearService.onCreate relies on signingManager being set before it builds its call queue.
   */
  @Override
  public void injectMembers(WearService instance) {  
    injectMBuienradarApi(instance, mBuienradarApiProvider.get());
    injectMBuienradarLocationManager(instance, mBuienradarLocationManagerProvider.get());
    injectMGraphApi(instance, mGraphApiProvider.get());
    injectMSigningManager(instance, mSigningManagerProvider.get());
  }

  /**
   * This works because buienradarApi is package-visible and this class lives in the same package.
   */
  public static void injectMBuienradarApi(WearService instance, BuienradarApi mBuienradarApi) {  
    instance.buienradarApi = mBuienradarApi;
  }

  public static void injectMBuienradarLocationManager(WearService instance, BuienradarLocationManager mBuienradarLocationManager) {  
    instance.locationManager = mBuienradarLocationManager;
  }

  public static void injectMGraphApi(WearService instance, GraphApi mGraphApi) {  
    instance.graphApi = mGraphApi;
  }

  public static void injectMSigningManager(WearService instance, SigningManager mSigningManager) {  
    instance.signingManager = mSigningManager;
  }
}
