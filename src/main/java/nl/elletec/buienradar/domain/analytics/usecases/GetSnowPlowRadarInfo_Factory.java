/*
 * Supplies GetSnowPlowRadarInfo instances to Dagger, each built around an AnalyticsTimeSpanMapper
 * obtained from the provider that create or the constructor stores.
 */
package nl.elletec.buienradar.domain.analytics.usecases;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.analytics.AnalyticsTimeSpanMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetSnowPlowRadarInfo_Factory implements Factory<GetSnowPlowRadarInfo> {
  private final Provider<AnalyticsTimeSpanMapper> mapperProvider;

  public GetSnowPlowRadarInfo_Factory(Provider<AnalyticsTimeSpanMapper> mapperProvider) {
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetSnowPlowRadarInfo get() {
    // The mapper is resolved anew on each call, and every call returns a new GetSnowPlowRadarInfo
    // wrapping it.
    return newInstance(mapperProvider.get());
  }

  public static GetSnowPlowRadarInfo_Factory create(
      Provider<AnalyticsTimeSpanMapper> mapperProvider) {
    return new GetSnowPlowRadarInfo_Factory(mapperProvider);
  }

  /**
   * Direct construction path for callers that already hold a mapper; get delegates here.
   */
  public static GetSnowPlowRadarInfo newInstance(AnalyticsTimeSpanMapper mapper) {
    return new GetSnowPlowRadarInfo(mapper);
  }
}
