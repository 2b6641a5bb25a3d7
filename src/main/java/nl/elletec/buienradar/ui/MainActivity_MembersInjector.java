/*
 * Fills the dependency fields of a MainActivity from thirteen providers given at construction.
 * injectMembers runs the DialogActivity injector steps first, then the BaseActivity ones, and then
 * assigns MainActivity's own fields. For each of those last steps it calls one of the public
 * static inject methods, which callers may also use to set a single field by hand. The location
 * controller and alert controller providers are asked twice, once for each superclass that
 * declares such a field. Each request is a separate get() call, so whether both fields end up with
 * the same object depends on how that provider is scoped.
 */
package nl.elletec.buienradar.ui;

import dagger.MembersInjector;

import de.greenrobot.event.EventBus;

import javax.inject.Provider;

import nl.elletec.buienradar.components.alerts.AlertController;
import nl.elletec.buienradar.components.location.BuienradarLocationController;
import nl.elletec.buienradar.components.terms.TermsController;
import nl.elletec.buienradar.components.tracking.RtlTrackingController;
import nl.elletec.buienradar.managers.BuienradarLocationManager;
import nl.elletec.buienradar.managers.ComscoreManager;
import nl.elletec.buienradar.managers.DataManager;
import nl.elletec.buienradar.managers.FavoriteManager;
import nl.elletec.buienradar.managers.PlusManager;
import nl.elletec.buienradar.menu.MenuNavigation;
import nl.elletec.buienradar.net.TermsApi;
import nl.elletec.buienradar.tests.DialogBus;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DialogBus> dialogBusProvider;

  private final Provider<BuienradarLocationController> locationControllerProvider;

  private final Provider<AlertController> alertControllerProvider;

  private final Provider<MenuNavigation> menuNavigationProvider;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<TermsApi> termsApiProvider;

  private final Provider<BuienradarLocationManager> buienradarLocationManagerProvider;

  private final Provider<TermsController> termsControllerProvider;

  private final Provider<FavoriteManager> favoriteManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<ComscoreManager> comscoreManagerProvider;

  private final Provider<PlusManager> plusManagerProvider;

  private final Provider<RtlTrackingController> trackingControllerProvider;

  /**
   * Arguments are stored positionally; their order must match the parameter list of create, which
   * forwards them unchanged.
   */
  public MainActivity_MembersInjector(
      Provider<DialogBus> mDialogBusProvider,
      Provider<BuienradarLocationController> mLocationControllerProvider,
      Provider<AlertController> mAlertControllerProvider,
      Provider<MenuNavigation> mMenuNavigationProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<TermsApi> mTermsApiProvider,
      Provider<BuienradarLocationManager> mBuienradarLocationManagerProvider,
      Provider<TermsController> mTermsControllerProvider,
      Provider<FavoriteManager> mFavoriteManagerProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<ComscoreManager> mComscoreManagerProvider,
      Provider<PlusManager> mPlusManagerProvider,
      Provider<RtlTrackingController> mTrackingControllerProvider) {
    this.dialogBusProvider = mDialogBusProvider;
    this.locationControllerProvider = mLocationControllerProvider;
    this.alertControllerProvider = mAlertControllerProvider;
    this.menuNavigationProvider = mMenuNavigationProvider;
    this.dataManagerProvider = mDataManagerProvider;
    this.termsApiProvider = mTermsApiProvider;
    this.buienradarLocationManagerProvider = mBuienradarLocationManagerProvider;
    this.termsControllerProvider = mTermsControllerProvider;
    this.favoriteManagerProvider = mFavoriteManagerProvider;
    this.eventBusProvider = mEventBusProvider;
    this.comscoreManagerProvider = mComscoreManagerProvider;
    this.plusManagerProvider = mPlusManagerProvider;
    this.trackingControllerProvider = mTrackingControllerProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor.
   */
  public static MembersInjector<MainActivity> create(
      Provider<DialogBus> mDialogBusProvider,
      Provider<BuienradarLocationController> mLocationControllerProvider,
      Provider<AlertController> mAlertControllerProvider,
      Provider<MenuNavigation> mMenuNavigationProvider,
      Provider<DataManager> mDataManagerProvider,
      Provider<TermsApi> mTermsApiProvider,
      Provider<BuienradarLocationManager> mBuienradarLocationManagerProvider,
      Provider<TermsController> mTermsControllerProvider,
      Provider<FavoriteManager> mFavoriteManagerProvider,
      Provider<EventBus> mEventBusProvider,
      Provider<ComscoreManager> mComscoreManagerProvider,
      Provider<PlusManager> mPlusManagerProvider,
      Provider<RtlTrackingController> mTrackingControllerProvider) {
    return new MainActivity_MembersInjector(
        mDialogBusProvider,
        mLocationControllerProvider,
        mAlertControllerProvider,
        mMenuNavigationProvider,
        mDataManagerProvider,
        mTermsApiProvider,
        mBuienradarLocationManagerProvider,
        mTermsControllerProvider,
        mFavoriteManagerProvider,
        mEventBusProvider,
        mComscoreManagerProvider,
        mPlusManagerProvider,
        mTrackingControllerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Superclass fields are set through their own injectors, because those fields are declared in
    // DialogActivity and BaseActivity rather than in MainActivity.
    DialogActivity_MembersInjector.injectMDialogBus(instance, dialogBusProvider.get());
    DialogActivity_MembersInjector.injectMLocationController(
        instance, locationControllerProvider.get());
    DialogActivity_MembersInjector.injectMAlertController(
        instance, alertControllerProvider.get());
    // BaseActivity receives its own alert and location controller values, fetched again from the
    // same providers used for DialogActivity above.
    BaseActivity_MembersInjector.injectMMenuNavigation(
        instance, menuNavigationProvider.get());
    BaseActivity_MembersInjector.injectMAlertController(
        instance, alertControllerProvider.get());
    BaseActivity_MembersInjector.injectMLocationController(
        instance, locationControllerProvider.get());
    // Each get() happens at injection time, so any provider failure surfaces here while the
    // activity is being injected.
    injectMDataManager(instance, dataManagerProvider.get());
    injectMTermsApi(instance, termsApiProvider.get());
    injectMBuienradarLocationManager(instance, buienradarLocationManagerProvider.get());
    injectMTermsController(instance, termsControllerProvider.get());
    injectMFavoriteManager(instance, favoriteManagerProvider.get());
    injectMEventBus(instance, eventBusProvider.get());
    injectMComscoreManager(instance, comscoreManagerProvider.get());
    injectMPlusManager(instance, plusManagerProvider.get());
    injectMTrackingController(instance, trackingControllerProvider.get());
  }

  public static void injectMDataManager(
      MainActivity instance, DataManager mDataManager) {
    instance.dataManager = mDataManager;
  }

  public static void injectMTermsApi(
      MainActivity instance, TermsApi mTermsApi) {
    instance.termsApi = mTermsApi;
  }

  public static void injectMBuienradarLocationManager(
      MainActivity instance,
      BuienradarLocationManager mBuienradarLocationManager) {
    // The field that receives the location manager is named locationManager on the activity, not
    // after the provider.
    instance.locationManager = mBuienradarLocationManager;
  }

  public static void injectMTermsController(
      MainActivity instance, TermsController mTermsController) {
    instance.termsController = mTermsController;
  }

  public static void injectMFavoriteManager(
      MainActivity instance, FavoriteManager mFavoriteManager) {
    instance.favoriteManager = mFavoriteManager;
  }

  public static void injectMEventBus(
      MainActivity instance, EventBus mEventBus) {
    instance.eventBus = mEventBus;
  }

  public static void injectMComscoreManager(
      MainActivity instance, ComscoreManager mComscoreManager) {
    instance.comscoreManager = mComscoreManager;
  }

  public static void injectMPlusManager(
      MainActivity instance, PlusManager mPlusManager) {
    instance.plusManager = mPlusManager;
  }

  public static void injectMTrackingController(
      MainActivity instance,
      RtlTrackingController mTrackingController) {
    // Injection ends with this field; nothing here depends on the order in which the fields are
    // assigned.
    instance.trackingController = mTrackingController;
  }
}
