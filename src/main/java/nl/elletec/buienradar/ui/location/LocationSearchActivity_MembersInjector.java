/*
 * Fills the seven @Inject fields of a LocationSearchActivity, each from its own Provider. The
 * constructor, or the static create factory, stores the providers without calling them.
 * injectMembers then calls get() on each provider at injection time and assigns the value through
 * a matching static method that writes the activity's field directly. No value is cached here, so
 * every injection asks each provider again.
 */
package nl.elletec.buienradar.ui.location;

import dagger.MembersInjector;

import javax.inject.Provider;

import nl.elletec.buienradar.components.alerts.AlertController;
import nl.elletec.buienradar.components.location.BuienradarLocationController;
import nl.elletec.buienradar.components.tracking.RtlTrackingController;
import nl.elletec.buienradar.managers.BuienradarLocationManager;
import nl.elletec.buienradar.managers.FavoriteManager;
import nl.elletec.buienradar.net.BuienradarApi;
import nl.elletec.buienradar.signing.SigningManager;

public final class LocationSearchActivity_MembersInjector implements MembersInjector<LocationSearchActivity> {
  /**
   * Provider field names drop the activity's "m" prefix: locationManagerProvider supplies
   * BuienradarLocationManager and locationControllerProvider supplies
   * BuienradarLocationController.
   */
  private final Provider<BuienradarApi> apiProvider;

  private final Provider<AlertController> alertControllerProvider;

  private final Provider<FavoriteManager> favoriteManagerProvider;

  private final Provider<BuienradarLocationManager> locationManagerProvider;

  private final Provider<SigningManager> signingManagerProvider;

  private final Provider<RtlTrackingController> trackingControllerProvider;

  private final Provider<BuienradarLocationController> locationControllerProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public LocationSearchActivity_MembersInjector(
      Provider<BuienradarApi> mBuienradarApiProvider,
      Provider<AlertController> mAlertControllerProvider,
      Provider<FavoriteManager> mFavoriteManagerProvider,
      Provider<BuienradarLocationManager> mBuienradarLocationManagerProvider,
      Provider<SigningManager> mSigningManagerProvider,
      Provider<RtlTrackingController> mTrackingControllerProvider,
      Provider<BuienradarLocationController> mLocationControllerProvider) {
    this.apiProvider = mBuienradarApiProvider;
    this.alertControllerProvider = mAlertControllerProvider;
    this.favoriteManagerProvider = mFavoriteManagerProvider;
    this.locationManagerProvider = mBuienradarLocationManagerProvider;
    this.signingManagerProvider = mSigningManagerProvider;
    this.trackingControllerProvider = mTrackingControllerProvider;
    this.locationControllerProvider = mLocationControllerProvider;
  }

  /**
   * Same parameter order as the constructor; swapping two providers of one type would compile but
   * inject the wrong instance.
   */
  public static MembersInjector<LocationSearchActivity> create(
      Provider<BuienradarApi> mBuienradarApiProvider,
      Provider<AlertController> mAlertControllerProvider,
      Provider<FavoriteManager> mFavoriteManagerProvider,
      Provider<BuienradarLocationManager> mBuienradarLocationManagerProvider,
      Provider<SigningManager> mSigningManagerProvider,
      Provider<RtlTrackingController> mTrackingControllerProvider,
      Provider<BuienradarLocationController> mLocationControllerProvider) {
    return new LocationSearchActivity_MembersInjector(
        mBuienradarApiProvider,
        mAlertControllerProvider,
        mFavoriteManagerProvider,
        mBuienradarLocationManagerProvider,
        mSigningManagerProvider,
        mTrackingControllerProvider,
        mLocationControllerProvider);
  }

  /**
   * Provider.get() runs on each call, so whether activities share instances depends on each
   * provider's scoping.
   */
  @Override
  public void injectMembers(LocationSearchActivity instance) {
    // The fields are independent, so the assignment order has no effect on the result.
    injectMBuienradarApi(instance, apiProvider.get());
    injectMAlertController(instance, alertControllerProvider.get());
    injectMFavoriteManager(instance, favoriteManagerProvider.get());
    injectMBuienradarLocationManager(instance, locationManagerProvider.get());
    injectMSigningManager(instance, signingManagerProvider.get());
    injectMTrackingController(instance, trackingControllerProvider.get());
    injectMLocationController(instance, locationControllerProvider.get());
  }

  /**
   * The direct field write compiles only because the activity field is not private and this class
   * is in the same package.
   */
  public static void injectMBuienradarApi(LocationSearchActivity instance, BuienradarApi mBuienradarApi) {
    instance.mBuienradarApi = mBuienradarApi;
  }

  public static void injectMAlertController(
      LocationSearchActivity instance, AlertController mAlertController) {
    instance.mAlertController = mAlertController;
  }

  public static void injectMFavoriteManager(
      LocationSearchActivity instance, FavoriteManager mFavoriteManager) {
    instance.mFavoriteManager = mFavoriteManager;
  }

  public static void injectMBuienradarLocationManager(
      LocationSearchActivity instance, BuienradarLocationManager mBuienradarLocationManager) {
    instance.mBuienradarLocationManager = mBuienradarLocationManager;
  }

  public static void injectMSigningManager(
      LocationSearchActivity instance, SigningManager mSigningManager) {
    instance.mSigningManager = mSigningManager;
  }

  public static void injectMTrackingController(
      LocationSearchActivity instance, RtlTrackingController mTrackingController) {
    instance.mTrackingController = mTrackingController;
  }

  public static void injectMLocationController(
      LocationSearchActivity instance, BuienradarLocationController mLocationController) {
    instance.mLocationController = mLocationController;
  }
}
