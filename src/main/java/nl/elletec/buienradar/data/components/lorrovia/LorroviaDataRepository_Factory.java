package nl.elletec.buienradar.data.components.lorrovia;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds a new LorroviaDataRepository on each get(). The service is fetched from its provider
 * every time, so whether repositories share one service depends on that provider.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LorroviaDataRepository_Factory implements Factory<LorroviaDataRepository> {
  private final Provider<LorroviaService> lorroviaServiceProvider;

  public LorroviaDataRepository_Factory(Provider<LorroviaService> lorroviaServiceProvider) {
    this.lorroviaServiceProvider = lorroviaServiceProvider;
  }

  @Override
  public LorroviaDataRepository get() {
    return newInstance(lorroviaServiceProvider.get());
  }

  public static LorroviaDataRepository_Factory create(
      Provider<LorroviaService> lorroviaServiceProvider) {
    return new LorroviaDataRepository_Factory(lorroviaServiceProvider);
  }

  /**
   * Static entry point for callers that already hold a LorroviaService.
   */
  public static LorroviaDataRepository newInstance(LorroviaService lorroviaService) {
    return new LorroviaDataRepository(lorroviaService);
  }
}
