/*
 * Builds AdvertisementViewViewModel instances for Dagger. get() pulls a TrackEvent from the
 * injected provider and passes it to the constructor, so each call returns a fresh view model.
 */
package nl.elletec.buienradar.ui.advertisement.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.analytics.usecases.TrackEvent;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AdvertisementViewViewModel_Factory implements Factory<AdvertisementViewViewModel> {
  private final Provider<TrackEvent> trackEventProvider;

  public AdvertisementViewViewModel_Factory(Provider<TrackEvent> trackEventProvider) {
    this.trackEventProvider = trackEventProvider;
  }

  @Override
  public AdvertisementViewViewModel get() {
    // The provider is asked again on every call, so the scope of TrackEvent decides whether
    // instances share it.
    return newInstance(trackEventProvider.get());
  }

  public static AdvertisementViewViewModel_Factory create(
      Provider<TrackEvent> trackEventProvider) {
    return new AdvertisementViewViewModel_Factory(trackEventProvider);
  }

  /**
   * Lets callers build the view model directly from a TrackEvent they already hold.
   */
  public static AdvertisementViewViewModel newInstance(TrackEvent trackEvent) {
    return new AdvertisementViewViewModel(trackEvent);
  }
}
