/*
 * Supplies RtlTrackingController to the Dagger graph. Get resolves the repository, the Adobe
 * controller and ComscoreManager, in that order, and passes them to
 * TrackingModule.provideTrackingController.
 */
package nl.elletec.buienradar.components.tracking;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elletec.buienradar.components.tracking.adobe.AdobeTrackingController;
import nl.elletec.buienradar.managers.ComscoreManager;

public final class TrackingModule_ProvideTrackingControllerFactory
    implements Factory<RtlTrackingController> {
  private final TrackingModule module;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  private final Provider<AdobeTrackingController> adobeTrackingControllerProvider;

  private final Provider<ComscoreManager> comscoreManagerProvider;

  public TrackingModule_ProvideTrackingControllerFactory(
      TrackingModule module,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<AdobeTrackingController> adobeTrackingControllerProvider,
      Provider<ComscoreManager> comscoreManagerProvider) {
    this.module = module;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
    this.adobeTrackingControllerProvider = adobeTrackingControllerProvider;
    this.comscoreManagerProvider = comscoreManagerProvider;
  }

  @Override
  public RtlTrackingController get() {
    // Resolving adobeTrackingControllerProvider can itself resolve a repository, so which
    // repository both controllers share depends on how these providers are scoped. A null from the
    // module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideTrackingController(
            trackingRepositoryProvider.get(),
            adobeTrackingControllerProvider.get(),
            comscoreManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RtlTrackingController> create(
      TrackingModule module,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<AdobeTrackingController> adobeTrackingControllerProvider,
      Provider<ComscoreManager> comscoreManagerProvider) {
    // Only stores the module and the three providers; nothing is resolved until get is called.
    return new TrackingModule_ProvideTrackingControllerFactory(
        module,
        trackingRepositoryProvider,
        adobeTrackingControllerProvider,
        comscoreManagerProvider);
  }

  /**
   * Proxies {@link TrackingModule#provideTrackingController(TrackingRepository,
   * AdobeTrackingController, ComscoreManager)}.
   */
  public static RtlTrackingController proxyProvideTrackingController(
      TrackingModule instance,
      TrackingRepository trackingRepository,
      AdobeTrackingController adobeTrackingController,
      ComscoreManager comscoreManager) {
    // Calls the module with resolved arguments, bypassing the providers and the null check in get.
    return instance.provideTrackingController(
        trackingRepository, adobeTrackingController, comscoreManager);
  }
}
