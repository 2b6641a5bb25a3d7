/*
 * Supplies GraphMapper objects for injection, built from an OffsetDateTimeMapper and a
 * ColorMapper. get fetches both from their providers on every call and hands them to newInstance,
 * which runs the GraphMapper constructor, so each call yields a new mapper. create wraps the two
 * providers, and newInstance serves callers that already hold the mappers.
 */
package nl.elletec.buienradar.data.components.graph;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.data.components.color.ColorMapper;
import nl.elletec.buienradar.data.components.date.OffsetDateTimeMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GraphMapper_Factory implements Factory<GraphMapper> {
  private final Provider<OffsetDateTimeMapper> offsetDateTimeMapperProvider;

  private final Provider<ColorMapper> colorMapperProvider;

  public GraphMapper_Factory(Provider<OffsetDateTimeMapper> offsetDateTimeMapperProvider,
      Provider<ColorMapper> colorMapperProvider) {
    this.offsetDateTimeMapperProvider = offsetDateTimeMapperProvider;
    this.colorMapperProvider = colorMapperProvider;
  }

  @Override
  public GraphMapper get() {
    // Argument order here must match newInstance's parameters: the date-time mapper first, then
    // the color mapper.
    return newInstance(offsetDateTimeMapperProvider.get(), colorMapperProvider.get());
  }

  public static GraphMapper_Factory create(
      Provider<OffsetDateTimeMapper> offsetDateTimeMapperProvider,
      Provider<ColorMapper> colorMapperProvider) {
    return new GraphMapper_Factory(offsetDateTimeMapperProvider, colorMapperProvider);
  }

  public static GraphMapper newInstance(OffsetDateTimeMapper offsetDateTimeMapper,
      ColorMapper colorMapper) {
    return new GraphMapper(offsetDateTimeMapper, colorMapper);
  }
}
