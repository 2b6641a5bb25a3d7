/*
 * Supplies PrivacyButtonsMapper objects. get() pulls a DetailButtonMapper from the provider and
 * hands it to newInstance, so each call constructs a new mapper around whatever that provider
 * yields.
 */
package nl.elletec.buienradar.ui.about.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PrivacyButtonsMapper_Factory implements Factory<PrivacyButtonsMapper> {
  /**
   * Resolving this provider may itself resolve a DetailButtonTitleMapper and a ToggleConfig,
   * through DetailButtonMapper's own dependencies.
   */
  private final Provider<DetailButtonMapper> detailButtonMapperProvider;

  public PrivacyButtonsMapper_Factory(Provider<DetailButtonMapper> detailButtonMapperProvider) {
    this.detailButtonMapperProvider = detailButtonMapperProvider;
  }

  @Override
  public PrivacyButtonsMapper get() {
    return newInstance(detailButtonMapperProvider.get());
  }

  public static PrivacyButtonsMapper_Factory create(
      Provider<DetailButtonMapper> detailButtonMapperProvider) {
    return new PrivacyButtonsMapper_Factory(detailButtonMapperProvider);
  }

  /**
   * This static path accepts a ready DetailButtonMapper instead of the provider.
   */
  public static PrivacyButtonsMapper newInstance(DetailButtonMapper detailButtonMapper) {
    return new PrivacyButtonsMapper(detailButtonMapper);
  }
}
