/*
 * Fills the seven injected fields of SplashActivity from providers. The constructor, or create,
 * stores one provider per field; injectMembers asks each provider for a value at call time and
 * hands it to a static setter that writes the field directly.
 */
package nl.elletec.buienradar.ui.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.elletec.buienradar.components.alerts.AlertController;
import nl.elletec.buienradar.components.location.BuienradarLocationController;
import nl.elletec.buienradar.components.terms.TermsController;
import nl.elletec.buienradar.components.tracking.RtlTrackingController;
import nl.elletec.buienradar.managers.BuienradarLocationManager;
import nl.elletec.buienradar.managers.PlusManager;
import nl.elletec.buienradar.net.RxBuienradarApi;

/**
 * Holds only final fields, so one instance can inject any number of activities.
 */
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Providers are kept instead of values, so each injection calls get() again, and whether it gets
   * a new instance depends on the provider.
   */
  private final Provider<TermsController> termsControllerProvider;

  private final Provider<PlusManager> plusManagerProvider;

  private final Provider<AlertController> alertControllerProvider;

  private final Provider<BuienradarLocationController> locationControllerProvider;

  private final Provider<BuienradarLocationManager> locationManagerProvider;

  private final Provider<RtlTrackingController> trackingControllerProvider;

  private final Provider<RxBuienradarApi> apiProvider;

  /**
   * Stored in the same order as create's parameters, with no null checks, so a null provider fails
   * only when injectMembers calls it.
   */
  public SplashActivity_MembersInjector(
      Provider<TermsController> mTermsControllerProvider,
      Provider<PlusManager> mPlusManagerProvider,
      Provider<AlertController> mAlertControllerProvider,
      Provider<BuienradarLocationController> mLocationControllerProvider,
      Provider<BuienradarLocationManager> mLocationManagerProvider,
      Provider<RtlTrackingController> mTrackingControllerProvider,
      Provider<RxBuienradarApi> mApiProvider) {
    termsControllerProvider = mTermsControllerProvider;
    plusManagerProvider = mPlusManagerProvider;
    alertControllerProvider = mAlertControllerProvider;
    locationControllerProvider = mLocationControllerProvider;
    locationManagerProvider = mLocationManagerProvider;
    trackingControllerProvider = mTrackingControllerProvider;
    apiProvider = mApiProvider;
  }

  /**
   * Static factory that does the same as calling the constructor with the same seven providers.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<TermsController> mTermsControllerProvider, 
      Provider<PlusManager> mPlusManagerProvider, 
      Provider<AlertController> mAlertControllerProvider, 
      Provider<BuienradarLocationController> mLocationControllerProvider, 
      Provider<BuienradarLocationManager> mLocationManagerProvider, 
      Provider<RtlTrackingController> mTrackingControllerProvider, 
      Provider<RxBuienradarApi> mApiProvider) {  
      return new SplashActivity_MembersInjector(mTermsControllerProvider, mPlusManagerProvider, mAlertControllerProvider, mLocationControllerProvider, mLocationManagerProvider, mTrackingControllerProvider, mApiProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Fields are set in declaration order; if a provider throws, injection stops and later fields
    // stay null.
    injectMTermsController(instance, termsControllerProvider.get());
    injectMPlusManager(instance, plusManagerProvider.get());
    injectMAlertController(instance, alertControllerProvider.get());
    injectMLocationController(instance, locationControllerProvider.get());
    injectMLocationManager(instance, locationManagerProvider.get());
    injectMTrackingController(instance, trackingControllerProvider.get());
    injectMApi(instance, apiProvider.get());
  }

  /**
   * The static setters write the package-visible fields directly, which works because this class
   * is in the same package as SplashActivity.
   */
  public static void injectMTermsController(SplashActivity instance, TermsController mTermsController) {
    instance.termsController = mTermsController;
  }

  public static void injectMPlusManager(SplashActivity instance, PlusManager mPlusManager) {
    instance.plusManager = mPlusManager;
  }

  public static void injectMAlertController(SplashActivity instance, AlertController mAlertController) {
    instance.alertController = mAlertController;
  }

  public static void injectMLocationController(SplashActivity instance, BuienradarLocationController mLocationController) {
    instance.locationController = mLocationController;
  }

  public static void injectMLocationManager(SplashActivity instance, BuienradarLocationManager mLocationManager) {
    instance.locationManager = mLocationManager;
  }

  public static void injectMTrackingController(SplashActivity instance, RtlTrackingController mTrackingController) {
    instance.trackingController = mTrackingController;
  }

  public static void injectMApi(SplashActivity instance, RxBuienradarApi mApi) {
    instance.api = mApi;
  }
}
