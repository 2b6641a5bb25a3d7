/*
 * Builds RadarDefinitionMapper objects from three providers: an OffsetDateTimeMapper, a
 * RadarBackgroundMapper and a ZoneOffsetMapper. The factory stores the providers. get resolves
 * them in order and hands the results to newInstance, which calls the mapper constructor with the
 * time mapper, background mapper and zone offset mapper in that sequence.
 */
package nl.elletec.radargraph.data.radardefinition.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.radargraph.data.utils.OffsetDateTimeMapper;
import nl.elletec.radargraph.data.utils.ZoneOffsetMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RadarDefinitionMapper_Factory implements Factory<RadarDefinitionMapper> {
  private final Provider<OffsetDateTimeMapper> timeMapperProvider;

  private final Provider<RadarBackgroundMapper> radarBackgroundMapperProvider;

  private final Provider<ZoneOffsetMapper> zoneOffsetMapperProvider;

  public RadarDefinitionMapper_Factory(Provider<OffsetDateTimeMapper> timeMapperProvider,
      Provider<RadarBackgroundMapper> radarBackgroundMapperProvider,
      Provider<ZoneOffsetMapper> zoneOffsetMapperProvider) {
    this.timeMapperProvider = timeMapperProvider;
    this.radarBackgroundMapperProvider = radarBackgroundMapperProvider;
    this.zoneOffsetMapperProvider = zoneOffsetMapperProvider;
  }

  @Override
  public RadarDefinitionMapper get() {
    // Every call resolves all three providers afresh; nothing is stored, so each call returns a
    // separate RadarDefinitionMapper.
    return newInstance(timeMapperProvider.get(), radarBackgroundMapperProvider.get(), zoneOffsetMapperProvider.get());
  }

  public static RadarDefinitionMapper_Factory create(
      Provider<OffsetDateTimeMapper> timeMapperProvider,
      Provider<RadarBackgroundMapper> radarBackgroundMapperProvider,
      Provider<ZoneOffsetMapper> zoneOffsetMapperProvider) {
    return new RadarDefinitionMapper_Factory(timeMapperProvider, radarBackgroundMapperProvider, zoneOffsetMapperProvider);
  }

  /**
   * Lets callers construct the mapper directly when the three dependencies are already available,
   * keeping the same argument order as get.
   */
  public static RadarDefinitionMapper newInstance(OffsetDateTimeMapper timeMapper,
      RadarBackgroundMapper radarBackgroundMapper, ZoneOffsetMapper zoneOffsetMapper) {
    return new RadarDefinitionMapper(timeMapper, radarBackgroundMapper, zoneOffsetMapper);
  }
}
