/*
 * Supplies GetAvailableTimeSpans objects to Dagger: each get() call asks the stored IsWatch
 * provider for its dependency at that moment and passes it to the constructor through newInstance,
 * so this factory caches no use case.
 */
package nl.elletec.buienradar.domain.radar.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.screen.usecases.IsWatch;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetAvailableTimeSpans_Factory implements Factory<GetAvailableTimeSpans> {
  private final Provider<IsWatch> watchProvider;

  public GetAvailableTimeSpans_Factory(Provider<IsWatch> watchProvider) {
    this.watchProvider = watchProvider;
  }

  @Override
  public GetAvailableTimeSpans get() {
    return newInstance(watchProvider.get());
  }

  public static GetAvailableTimeSpans_Factory create(Provider<IsWatch> watchProvider) {
    return new GetAvailableTimeSpans_Factory(watchProvider);
  }

  /**
   * Static path that builds the use case from an IsWatch already in hand, without going through
   * the provider.
   */
  public static GetAvailableTimeSpans newInstance(IsWatch watch) {
    return new GetAvailableTimeSpans(watch);
  }
}
