/*
 * Builds OffsetTimeMapper objects for Dagger by pairing each new mapper with a ZoneOffsetMapper
 * from the held provider. get resolves that dependency, then delegates to newInstance.
 */
package nl.elletec.buienradar.data.components.date;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OffsetTimeMapper_Factory implements Factory<OffsetTimeMapper> {
  private final Provider<ZoneOffsetMapper> zoneOffsetMapperProvider;

  public OffsetTimeMapper_Factory(Provider<ZoneOffsetMapper> zoneOffsetMapperProvider) {
    this.zoneOffsetMapperProvider = zoneOffsetMapperProvider;
  }

  @Override
  public OffsetTimeMapper get() {
    return newInstance(zoneOffsetMapperProvider.get());
  }

  public static OffsetTimeMapper_Factory create(Provider<ZoneOffsetMapper> zoneOffsetMapperProvider) {
    return new OffsetTimeMapper_Factory(zoneOffsetMapperProvider);
  }

  /**
   * Static entry point for callers that already hold a ZoneOffsetMapper; it skips the provider and
   * calls the constructor directly.
   */
  public static OffsetTimeMapper newInstance(ZoneOffsetMapper zoneOffsetMapper) {
    return new OffsetTimeMapper(zoneOffsetMapper);
  }
}
