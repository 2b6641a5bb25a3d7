/*
 * Creates PrivacyButtonsMapper instances for Dagger, building each one around a DetailButtonMapper
 * taken from a provider.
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
public final class PrivacyButtonsMapper_Factory implements Factory<PrivacyButtonsMapper> {
  /**
   * Kept as a provider, so every get call resolves a DetailButtonMapper again, which
   * DetailButtonMapper_Factory builds new each time.
   */
  private final Provider<DetailButtonMapper> detailButtonMapperProvider;

  public PrivacyButtonsMapper_Factory(Provider<DetailButtonMapper> detailButtonMapperProvider) {
    this.detailButtonMapperProvider = detailButtonMapperProvider;
  }

  @Override
  public PrivacyButtonsMapper get() {
    // One mapper per call, each with the detail button mapper the provider returns at that moment.
    return newInstance(detailButtonMapperProvider.get());
  }

  public static PrivacyButtonsMapper_Factory create(
      Provider<DetailButtonMapper> detailButtonMapperProvider) {
    return new PrivacyButtonsMapper_Factory(detailButtonMapperProvider);
  }

  /**
   * Static path for callers that already hold a DetailButtonMapper.
   */
  public static PrivacyButtonsMapper newInstance(DetailButtonMapper detailButtonMapper) {
    return new PrivacyButtonsMapper(detailButtonMapper);
  }
}
