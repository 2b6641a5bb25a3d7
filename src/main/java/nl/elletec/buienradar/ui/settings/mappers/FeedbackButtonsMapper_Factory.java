/*
 * Creates FeedbackButtonsMapper instances for Dagger, building each one around a
 * DetailButtonMapper taken from a provider.
 */
package nl.elletec.buienradar.ui.settings.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FeedbackButtonsMapper_Factory implements Factory<FeedbackButtonsMapper> {
  /**
   * Kept as a provider, so every get call resolves a DetailButtonMapper again, which
   * DetailButtonMapper_Factory builds new each time.
   */
  private final Provider<DetailButtonMapper> detailButtonMapperProvider;

  public FeedbackButtonsMapper_Factory(
      Provider<DetailButtonMapper> detailButtonMapperProvider) {
    this.detailButtonMapperProvider = detailButtonMapperProvider;
  }

  @Override
  public FeedbackButtonsMapper get() {
    // One mapper per call, each with the detail button mapper the provider returns at that moment.
    return newInstance(detailButtonMapperProvider.get());
  }

  public static FeedbackButtonsMapper_Factory create(
      Provider<DetailButtonMapper> detailButtonMapperProvider) {
    return new FeedbackButtonsMapper_Factory(detailButtonMapperProvider);
  }

  /**
   * Static path for callers that already hold a DetailButtonMapper.
   */
  public static FeedbackButtonsMapper newInstance(DetailButtonMapper detailButtonMapper) {
    return new FeedbackButtonsMapper(detailButtonMapper);
  }
}
