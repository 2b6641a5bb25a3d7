/*
 * Builds a WeezineDataMapper wrapped around a LocalDateTimeMapper. Each get() fetches the
 * LocalDateTimeMapper from its provider and constructs a new mapper, so any single shared instance
 * must come from whatever wraps this factory.
 */
package nl.elletec.buienradar.data.components.weerzine;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.data.components.date.LocalDateTimeMapper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WeezineDataMapper_Factory implements Factory<WeezineDataMapper> {
  private final Provider<LocalDateTimeMapper> localDateTimeMapperProvider;

  public WeezineDataMapper_Factory(Provider<LocalDateTimeMapper> localDateTimeMapperProvider) {
    this.localDateTimeMapperProvider = localDateTimeMapperProvider;
  }

  @Override
  public WeezineDataMapper get() {
    return newInstance(localDateTimeMapperProvider.get());
  }

  public static WeezineDataMapper_Factory create(
      Provider<LocalDateTimeMapper> localDateTimeMapperProvider) {
    return new WeezineDataMapper_Factory(localDateTimeMapperProvider);
  }

  /**
   * Direct construction path for callers holding a LocalDateTimeMapper, with no provider lookup
   * involved.
   */
  public static WeezineDataMapper newInstance(LocalDateTimeMapper localDateTimeMapper) {
    return new WeezineDataMapper(localDateTimeMapper);
  }
}
