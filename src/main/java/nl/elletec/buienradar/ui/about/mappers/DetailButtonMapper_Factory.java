/*
 * Supplies DetailButtonMapper objects, which need a DetailButtonTitleMapper and a ToggleConfig.
 * Both are resolved from providers on each get() and passed to newInstance, so every call
 * constructs a new mapper with freshly obtained dependencies.
 */
package nl.elletec.buienradar.ui.about.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.remoteconfig.ToggleConfig;

@DaggerGenerated
public final class DetailButtonMapper_Factory implements Factory<DetailButtonMapper> {
  /**
   * DetailButtonTitleMapper has no dependencies of its own, so its factory in this package hands
   * out a single shared factory instance. Each of that factory's get() calls still builds a new
   * title mapper.
   */
  private final Provider<DetailButtonTitleMapper> detailButtonTitleMapperProvider;

  private final Provider<ToggleConfig> toggleConfigProvider;

  public DetailButtonMapper_Factory(
      Provider<DetailButtonTitleMapper> detailButtonTitleMapperProvider,
      Provider<ToggleConfig> toggleConfigProvider) {
    this.detailButtonTitleMapperProvider = detailButtonTitleMapperProvider;
    this.toggleConfigProvider = toggleConfigProvider;
  }

  @Override
  public DetailButtonMapper get() {
    // The title mapper is obtained before the toggle config, following argument order. If the
    // title mapper's provider throws, ToggleConfig is never requested.
    return newInstance(detailButtonTitleMapperProvider.get(), toggleConfigProvider.get());
  }

  public static DetailButtonMapper_Factory create(
      Provider<DetailButtonTitleMapper> detailButtonTitleMapperProvider,
      Provider<ToggleConfig> toggleConfigProvider) {
    return new DetailButtonMapper_Factory(detailButtonTitleMapperProvider, toggleConfigProvider);
  }

  /**
   * This builds from dependencies the caller already holds, skipping both providers.
   */
  public static DetailButtonMapper newInstance(
      DetailButtonTitleMapper detailButtonTitleMapper, ToggleConfig toggleConfig) {
    return new DetailButtonMapper(detailButtonTitleMapper, toggleConfig);
  }
}
