/*
 * Creates GetAvailableRadars objects from a ToggleConfig and an IsWatch use case: providers for
 * both are stored by create or the constructor, and get() resolves the toggle config first, then
 * IsWatch, before calling the constructor through newInstance.
 */
package nl.elletec.buienradar.domain.radar.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.remoteconfig.ToggleConfig;
import nl.elletec.buienradar.domain.screen.usecases.IsWatch;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetAvailableRadars_Factory implements Factory<GetAvailableRadars> {
  private final Provider<ToggleConfig> toggleConfigProvider;

  private final Provider<IsWatch> isWatchProvider;

  public GetAvailableRadars_Factory(Provider<ToggleConfig> toggleConfigProvider,
      Provider<IsWatch> isWatchProvider) {
    this.toggleConfigProvider = toggleConfigProvider;
    this.isWatchProvider = isWatchProvider;
  }

  @Override
  public GetAvailableRadars get() {
    // Each call resolves both providers afresh and returns a new object; if the ToggleConfig
    // provider throws, IsWatch is never requested.
    return newInstance(toggleConfigProvider.get(), isWatchProvider.get());
  }

  public static GetAvailableRadars_Factory create(Provider<ToggleConfig> toggleConfigProvider,
      Provider<IsWatch> isWatchProvider) {
    return new GetAvailableRadars_Factory(toggleConfigProvider, isWatchProvider);
  }

  // Direct path for callers already holding both values; no provider is involved.
  public static GetAvailableRadars newInstance(ToggleConfig toggleConfig, IsWatch isWatch) {
    return new GetAvailableRadars(toggleConfig, isWatch);
  }
}
