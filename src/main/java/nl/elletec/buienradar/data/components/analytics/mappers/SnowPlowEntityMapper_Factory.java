/*
 * Assembles a SnowPlowEntityMapper from six per-kind entity mappers covering events, radar,
 * publications, experiments, funnels and purchases. The factory holds one provider per mapper.
 * get() resolves all six in a fixed order and passes them to newInstance(), which calls the
 * constructor. No field is read outside get(), so the factory carries no state beyond the six
 * provider references.
 */
package nl.elletec.buienradar.data.components.analytics.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SnowPlowEntityMapper_Factory implements Factory<SnowPlowEntityMapper> {
  /**
   * There is one provider per entity kind, and none is called until get(), so building the factory
   * creates no mapper.
   */
  private final Provider<SnowPlowEventEntityMapper> snowPlowEventEntityMapperProvider;

  private final Provider<SnowPlowRadarEntityMapper> snowPlowRadarEntityMapperProvider;

  private final Provider<SnowPlowPublicationEntityMapper> snowPlowPublicationEntityMapperProvider;

  private final Provider<SnowPlowExperimentEntityMapper> snowPlowExperimentEntityMapperProvider;

  private final Provider<SnowPlowFunnelEntityMapper> snowPlowFunnelEntityMapperProvider;

  private final Provider<SnowPlowPurchaseEntityMapper> snowPlowPurchaseEntityMapperProvider;

  /**
   * Stores the six providers as given, with no null checks, so a null provider surfaces only as a
   * NullPointerException on the first get().
   */
  public SnowPlowEntityMapper_Factory(
      Provider<SnowPlowEventEntityMapper> snowPlowEventEntityMapperProvider,
      Provider<SnowPlowRadarEntityMapper> snowPlowRadarEntityMapperProvider,
      Provider<SnowPlowPublicationEntityMapper> snowPlowPublicationEntityMapperProvider,
      Provider<SnowPlowExperimentEntityMapper> snowPlowExperimentEntityMapperProvider,
      Provider<SnowPlowFunnelEntityMapper> snowPlowFunnelEntityMapperProvider,
      Provider<SnowPlowPurchaseEntityMapper> snowPlowPurchaseEntityMapperProvider) {
    this.snowPlowEventEntityMapperProvider = snowPlowEventEntityMapperProvider;
    this.snowPlowRadarEntityMapperProvider = snowPlowRadarEntityMapperProvider;
    this.snowPlowPublicationEntityMapperProvider = snowPlowPublicationEntityMapperProvider;
    this.snowPlowExperimentEntityMapperProvider = snowPlowExperimentEntityMapperProvider;
    this.snowPlowFunnelEntityMapperProvider = snowPlowFunnelEntityMapperProvider;
    this.snowPlowPurchaseEntityMapperProvider = snowPlowPurchaseEntityMapperProvider;
  }

  /**
   * Calls each provider's get() once, left to right in constructor order, then constructs the
   * mapper, and an exception from any provider stops the remaining ones from being called. Two
   * get() calls yield two distinct SnowPlowEntityMapper objects, though these may share
   * sub-mappers if a provider returns the same instance each time.
   */
  @Override
  public SnowPlowEntityMapper get() {
    return newInstance(snowPlowEventEntityMapperProvider.get(), snowPlowRadarEntityMapperProvider.get(), snowPlowPublicationEntityMapperProvider.get(), snowPlowExperimentEntityMapperProvider.get(), snowPlowFunnelEntityMapperProvider.get(), snowPlowPurchaseEntityMapperProvider.get());
  }

  /**
   * Returns a new factory per call, with no shared holder instance as the no-argument mapper
   * factories use, because each factory is bound to its own providers.
   */
  public static SnowPlowEntityMapper_Factory create(
      Provider<SnowPlowEventEntityMapper> snowPlowEventEntityMapperProvider,
      Provider<SnowPlowRadarEntityMapper> snowPlowRadarEntityMapperProvider,
      Provider<SnowPlowPublicationEntityMapper> snowPlowPublicationEntityMapperProvider,
      Provider<SnowPlowExperimentEntityMapper> snowPlowExperimentEntityMapperProvider,
      Provider<SnowPlowFunnelEntityMapper> snowPlowFunnelEntityMapperProvider,
      Provider<SnowPlowPurchaseEntityMapper> snowPlowPurchaseEntityMapperProvider) {
    return new SnowPlowEntityMapper_Factory(snowPlowEventEntityMapperProvider, snowPlowRadarEntityMapperProvider, snowPlowPublicationEntityMapperProvider, snowPlowExperimentEntityMapperProvider, snowPlowFunnelEntityMapperProvider, snowPlowPurchaseEntityMapperProvider);
  }

  /**
   * Takes the six sub-mappers already resolved, so callers can build a SnowPlowEntityMapper
   * without providers, and forwards them positionally to the constructor unchanged.
   */
  public static SnowPlowEntityMapper newInstance(SnowPlowEventEntityMapper snowPlowEventEntityMapper,
      SnowPlowRadarEntityMapper snowPlowRadarEntityMapper,
      SnowPlowPublicationEntityMapper snowPlowPublicationEntityMapper,
      SnowPlowExperimentEntityMapper snowPlowExperimentEntityMapper,
      SnowPlowFunnelEntityMapper snowPlowFunnelEntityMapper,
      SnowPlowPurchaseEntityMapper snowPlowPurchaseEntityMapper) {
    return new SnowPlowEntityMapper(snowPlowEventEntityMapper, snowPlowRadarEntityMapper, snowPlowPublicationEntityMapper, snowPlowExperimentEntityMapper, snowPlowFunnelEntityMapper, snowPlowPurchaseEntityMapper);
  }
}
