/*
 * Builds OffsetDateTimeMapper objects for Dagger, giving each one the ZoneOffsetMapper fetched
 * from the provider stored at construction. Unlike the argument-free factories, create makes a new
 * factory on every call, because each factory owns its provider.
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
public final class OffsetDateTimeMapper_Factory implements Factory<OffsetDateTimeMapper> {
  private final Provider<ZoneOffsetMapper> zoneOffsetMapperProvider;

  public OffsetDateTimeMapper_Factory(Provider<ZoneOffsetMapper> zoneOffsetMapperProvider) {
    this.zoneOffsetMapperProvider = zoneOffsetMapperProvider;
  }

  @Override
  public OffsetDateTimeMapper get() {
    // The provider is queried on each get, so whether mappers share one ZoneOffsetMapper depends
    // on that provider's own behavior.
    return newInstance(zoneOffsetMapperProvider.get());
  }

  public static OffsetDateTimeMapper_Factory create(
      Provider<ZoneOffsetMapper> zoneOffsetMapperProvider) {
    return new OffsetDateTimeMapper_Factory(zoneOffsetMapperProvider);
  }

  public static OffsetDateTimeMapper newInstance(ZoneOffsetMapper zoneOffsetMapper) {
    return new OffsetDateTimeMapper(zoneOffsetMapper);
  }
}
