/*
 * Produces WinterSportsMapper objects that wrap a LocalDateTimeMapper obtained from a provider
 * kept by the constructor. Each get fetches that date mapper and calls newInstance, the only place
 * the WinterSportsMapper constructor is invoked.
 */
package nl.elletec.buienradar.data.components.data.wintersports;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.data.components.date.LocalDateTimeMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WinterSportsMapper_Factory implements Factory<WinterSportsMapper> {
  private final Provider<LocalDateTimeMapper> localDateTimeMapperProvider;

  public WinterSportsMapper_Factory(Provider<LocalDateTimeMapper> localDateTimeMapperProvider) {
    this.localDateTimeMapperProvider = localDateTimeMapperProvider;
  }

  @Override
  public WinterSportsMapper get() {
    // The date mapper is looked up on each call rather than cached, so this factory never holds a
    // dependency instance itself.
    return newInstance(localDateTimeMapperProvider.get());
  }

  public static WinterSportsMapper_Factory create(
      Provider<LocalDateTimeMapper> localDateTimeMapperProvider) {
    return new WinterSportsMapper_Factory(localDateTimeMapperProvider);
  }

  public static WinterSportsMapper newInstance(LocalDateTimeMapper localDateTimeMapper) {
    return new WinterSportsMapper(localDateTimeMapper);
  }
}
