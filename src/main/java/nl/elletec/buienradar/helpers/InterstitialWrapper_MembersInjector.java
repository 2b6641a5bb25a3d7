/*
 * Fills the three @Inject fields of InterstitialWrapper from providers. The constructor or create
 * keeps the providers. injectMembers calls get on each one and hands the value to a static setter,
 * which writes the package-visible field directly.
 */
package nl.elletec.buienradar.helpers;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.elletec.buienradar.managers.BuienradarLocationManager;
import nl.elletec.buienradar.managers.ComscoreManager;
import nl.elletec.buienradar.managers.PlusManager;

public final class InterstitialWrapper_MembersInjector implements MembersInjector<InterstitialWrapper> {
  /**
   * Providers are kept instead of values, so each injectMembers call fetches its objects at
   * injection time. Whether repeated calls get the same object depends on each provider.
   */
  private final Provider<ComscoreManager> comscoreManagerProvider;

  private final Provider<BuienradarLocationManager> locationManagerProvider;

  private final Provider<PlusManager> plusManagerProvider;

  public InterstitialWrapper_MembersInjector(Provider<ComscoreManager> mComscoreManagerProvider, Provider<BuienradarLocationManager> mBuienradarLocationManagerProvider, Provider<PlusManager> mPlusManagerProvider) {  
    this.comscoreManagerProvider = mComscoreManagerProvider;
    this.locationManagerProvider = mBuienradarLocationManagerProvider;
    this.plusManagerProvider = mPlusManagerProvider;
  }

  public static MembersInjector<InterstitialWrapper> create(Provider<ComscoreManager> mComscoreManagerProvider, Provider<BuienradarLocationManager> mBuienradarLocationManagerProvider, Provider<PlusManager> mPlusManagerProvider) {  
      return new InterstitialWrapper_MembersInjector(mComscoreManagerProvider, mBuienradarLocationManagerProvider, mPlusManagerProvider);
  }

  @Override
  public void injectMembers(InterstitialWrapper instance) {  
    // The three assignments are independent, since none of the setters reads another field, so
    // their order carries no dependency.
    injectMComscoreManager(instance, comscoreManagerProvider.get());
    injectMBuienradarLocationManager(instance, locationManagerProvider.get());
    injectMPlusManager(instance, plusManagerProvider.get());
  }

  /**
   * These setters are public and static, so one field can be set from an instance already at hand
   * without going through a provider.
   */
  public static void injectMComscoreManager(InterstitialWrapper instance, ComscoreManager mComscoreManager) {
    instance.comscoreManager = mComscoreManager;
  }

  public static void injectMBuienradarLocationManager(InterstitialWrapper instance, BuienradarLocationManager mBuienradarLocationManager) {
    instance.locationManager = mBuienradarLocationManager;
  }

  public static void injectMPlusManager(InterstitialWrapper instance, PlusManager mPlusManager) {
    instance.plusManager = mPlusManager;
  }
}
