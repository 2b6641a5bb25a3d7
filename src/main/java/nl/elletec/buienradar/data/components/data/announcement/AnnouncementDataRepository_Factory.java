/*
 * Builds AnnouncementDataRepository objects for Dagger from three providers: the announcement API,
 * a ResponseMapper and an AnnouncementMapper. get() resolves all three and passes them to the
 * constructor through newInstance(). Callers may also call newInstance() directly with ready-made
 * objects.
 */
package nl.elletec.buienradar.data.components.data.announcement;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.data.components.ResponseMapper;

/**
 * The annotation records singleton scope, yet get() itself constructs a new repository on every
 * call; any reuse must come from whatever wraps this factory.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AnnouncementDataRepository_Factory implements Factory<AnnouncementDataRepository> {
  private final Provider<AnnouncementApi> announcementApiProvider;

  private final Provider<ResponseMapper> responseMapperProvider;

  private final Provider<AnnouncementMapper> announcementMapperProvider;

  public AnnouncementDataRepository_Factory(Provider<AnnouncementApi> announcementApiProvider,
      Provider<ResponseMapper> responseMapperProvider,
      Provider<AnnouncementMapper> announcementMapperProvider) {
    this.announcementApiProvider = announcementApiProvider;
    this.responseMapperProvider = responseMapperProvider;
    this.announcementMapperProvider = announcementMapperProvider;
  }

  @Override
  public AnnouncementDataRepository get() {
    // Arguments are evaluated left to right: the API provider first, then the response mapper,
    // then the announcement mapper. An exception in one of these lookups stops the ones after it.
    return newInstance(announcementApiProvider.get(), responseMapperProvider.get(), announcementMapperProvider.get());
  }

  public static AnnouncementDataRepository_Factory create(
      Provider<AnnouncementApi> announcementApiProvider,
      Provider<ResponseMapper> responseMapperProvider,
      Provider<AnnouncementMapper> announcementMapperProvider) {
    return new AnnouncementDataRepository_Factory(announcementApiProvider, responseMapperProvider, announcementMapperProvider);
  }

  public static AnnouncementDataRepository newInstance(AnnouncementApi announcementApi,
      ResponseMapper responseMapper, AnnouncementMapper announcementMapper) {
    return new AnnouncementDataRepository(announcementApi, responseMapper, announcementMapper);
  }
}
