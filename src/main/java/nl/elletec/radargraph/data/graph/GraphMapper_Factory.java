/*
 * Creates GraphMapper objects from an OffsetDateTimeMapper and a ColorMapper that providers supply
 * when get is called. The create method wraps the two providers in a new factory. The get method
 * resolves them and calls newInstance, which invokes the constructor, so each get returns a
 * separate mapper.
 */
package nl.elletec.radargraph.data.graph;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.radargraph.data.utils.ColorMapper;
import nl.elletec.radargraph.data.utils.OffsetDateTimeMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GraphMapper_Factory implements Factory<GraphMapper> {
  private final Provider<OffsetDateTimeMapper> dateTimeMapperProvider;

  private final Provider<ColorMapper> colorMapperProvider;

  public GraphMapper_Factory(Provider<OffsetDateTimeMapper> dateTimeMapperProvider,
      Provider<ColorMapper> colorMapperProvider) {
    this.dateTimeMapperProvider = dateTimeMapperProvider;
    this.colorMapperProvider = colorMapperProvider;
  }

  @Override
  public GraphMapper get() {
    // The date-time mapper is resolved before the color mapper, which matches the constructor's
    // parameter order.
    return newInstance(dateTimeMapperProvider.get(), colorMapperProvider.get());
  }

  public static GraphMapper_Factory create(Provider<OffsetDateTimeMapper> dateTimeMapperProvider,
      Provider<ColorMapper> colorMapperProvider) {
    return new GraphMapper_Factory(dateTimeMapperProvider, colorMapperProvider);
  }

  public static GraphMapper newInstance(OffsetDateTimeMapper dateTimeMapper,
      ColorMapper colorMapper) {
    return new GraphMapper(dateTimeMapper, colorMapper);
  }
}
