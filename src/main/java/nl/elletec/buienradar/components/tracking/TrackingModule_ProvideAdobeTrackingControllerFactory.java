/*
 * Supplies AdobeTrackingController to the Dagger graph. Get resolves Context, TrackingRepository
 * and PlusManager from their providers, in that order, and passes them to
 * TrackingModule.provideAdobeTrackingController.
 */
package nl.elletec.buienradar.components.tracking;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import nl.elletec.buienradar.components.tracking.adobe.AdobeTrackingController;
import nl.elletec.buienradar.managers.PlusManager;

public final class TrackingModule_ProvideAdobeTrackingControllerFactory
    implements Factory<AdobeTrackingController> {
  private final TrackingModule module;

  private final Provider<Context> contextProvider;

  private final Provider<TrackingRepository> trackingRepositoryProvider;

  private final Provider<PlusManager> plusManagerProvider;

  public TrackingModule_ProvideAdobeTrackingControllerFactory(
      TrackingModule module,
      Provider<Context> contextProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<PlusManager> plusManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.trackingRepositoryProvider = trackingRepositoryProvider;
    this.plusManagerProvider = plusManagerProvider;
  }

  @Override
  public AdobeTrackingController get() {
    // This class holds no instance, so each get asks all three providers and the module again. A
    // null from the module makes checkNotNull throw a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideAdobeTrackingController(
            contextProvider.get(), trackingRepositoryProvider.get(), plusManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdobeTrackingController> create(
      TrackingModule module,
      Provider<Context> contextProvider,
      Provider<TrackingRepository> trackingRepositoryProvider,
      Provider<PlusManager> plusManagerProvider) {
    // Static equivalent of the constructor; the module and providers are kept as given and are
    // only resolved inside get.
    return new TrackingModule_ProvideAdobeTrackingControllerFactory(
        module, contextProvider, trackingRepositoryProvider, plusManagerProvider);
  }

  /**
   * Proxies {@link TrackingModule#provideAdobeTrackingController(Context, TrackingRepository,
   * PlusManager)}.
   */
  public static AdobeTrackingController proxyProvideAdobeTrackingController(
      TrackingModule instance,
      Context context,
      TrackingRepository trackingRepository,
      PlusManager plusManager) {
    // Calls the module with already-resolved values, bypassing the providers and the null check in
    // get.
    return instance.provideAdobeTrackingController(context, trackingRepository, plusManager);
  }
}
