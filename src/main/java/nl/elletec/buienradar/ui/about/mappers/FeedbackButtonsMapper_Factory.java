/*
 * Supplies FeedbackButtonsMapper objects. Each get() resolves a DetailButtonMapper, which in turn
 * needs a title mapper and ToggleConfig, and passes it to newInstance for construction.
 */
package nl.elletec.buienradar.ui.about.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FeedbackButtonsMapper_Factory implements Factory<FeedbackButtonsMapper> {
  /**
   * PrivacyButtonsMapper takes the same provider type, so both button mappers may share one
   * DetailButtonMapper or get separate ones, depending on its binding.
   */
  private final Provider<DetailButtonMapper> detailButtonMapperProvider;

  public FeedbackButtonsMapper_Factory(
      Provider<DetailButtonMapper> detailButtonMapperProvider) {
    this.detailButtonMapperProvider = detailButtonMapperProvider;
  }

  @Override
  public FeedbackButtonsMapper get() {
    return newInstance(detailButtonMapperProvider.get());
  }

  public static FeedbackButtonsMapper_Factory create(
      Provider<DetailButtonMapper> detailButtonMapperProvider) {
    return new FeedbackButtonsMapper_Factory(detailButtonMapperProvider);
  }

  /**
   * This takes a resolved DetailButtonMapper and skips the provider.
   */
  public static FeedbackButtonsMapper newInstance(DetailButtonMapper detailButtonMapper) {
    return new FeedbackButtonsMapper(detailButtonMapper);
  }
}
