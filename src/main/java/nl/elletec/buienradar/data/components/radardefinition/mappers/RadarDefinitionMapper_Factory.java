/*
 * Builds RadarDefinitionMapper objects from three providers: an OffsetDateTimeMapper, a
 * RadarBackgroundMapper and a ZoneOffsetMapper. get() resolves all three and passes them to
 * newInstance, which calls the mapper constructor directly. create() wraps the providers in a new
 * factory. The repository factory above can receive this factory as its definition-mapper
 * provider.
 */
package nl.elletec.buienradar.data.components.radardefinition.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.data.components.date.OffsetDateTimeMapper;
import nl.elletec.buienradar.data.components.date.ZoneOffsetMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RadarDefinitionMapper_Factory implements Factory<RadarDefinitionMapper> {
  private final Provider<OffsetDateTimeMapper> offsetDateTimeMapperProvider;

  /**
   * Can be backed by RadarBackgroundMapper_Factory. In that case each get() here receives a new
   * background mapper, because that factory never reuses mappers.
   */
  private final Provider<RadarBackgroundMapper> radarBackgroundMapperProvider;

  private final Provider<ZoneOffsetMapper> zoneOffsetMapperProvider;

  public RadarDefinitionMapper_Factory(Provider<OffsetDateTimeMapper> offsetDateTimeMapperProvider,
      Provider<RadarBackgroundMapper> radarBackgroundMapperProvider,
      Provider<ZoneOffsetMapper> zoneOffsetMapperProvider) {
    this.offsetDateTimeMapperProvider = offsetDateTimeMapperProvider;
    this.radarBackgroundMapperProvider = radarBackgroundMapperProvider;
    this.zoneOffsetMapperProvider = zoneOffsetMapperProvider;
  }

  /**
   * Asks each provider anew, so every call yields a new RadarDefinitionMapper. The arguments must
   * follow the constructor's order: offset-date-time mapper, background mapper, zone-offset
   * mapper.
   */
  @Override
  public RadarDefinitionMapper get() {
    return newInstance(offsetDateTimeMapperProvider.get(), radarBackgroundMapperProvider.get(), zoneOffsetMapperProvider.get());
  }

  public static RadarDefinitionMapper_Factory create(
      Provider<OffsetDateTimeMapper> offsetDateTimeMapperProvider,
      Provider<RadarBackgroundMapper> radarBackgroundMapperProvider,
      Provider<ZoneOffsetMapper> zoneOffsetMapperProvider) {
    return new RadarDefinitionMapper_Factory(offsetDateTimeMapperProvider, radarBackgroundMapperProvider, zoneOffsetMapperProvider);
  }

  public static RadarDefinitionMapper newInstance(OffsetDateTimeMapper offsetDateTimeMapper,
      RadarBackgroundMapper radarBackgroundMapper, ZoneOffsetMapper zoneOffsetMapper) {
    return new RadarDefinitionMapper(offsetDateTimeMapper, radarBackgroundMapper, zoneOffsetMapper);
  }
}
