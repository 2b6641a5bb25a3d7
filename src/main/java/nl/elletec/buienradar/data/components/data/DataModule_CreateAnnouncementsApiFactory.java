/*
 * Adapts DataModule's AnnouncementApi method to Dagger's Factory interface. The factory keeps the
 * module object and an ApiFactory provider. Each get() pulls an ApiFactory and hands both to the
 * static helper, which calls the module and rejects a null result.
 */
package nl.elletec.buienradar.data.components.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.data.components.data.announcement.AnnouncementApi;
import nl.elletec.buienradar.data.net.ApiFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DataModule_CreateAnnouncementsApiFactory implements Factory<AnnouncementApi> {
  private final DataModule module;

  private final Provider<ApiFactory> apiFactoryProvider;

  public DataModule_CreateAnnouncementsApiFactory(DataModule module,
      Provider<ApiFactory> apiFactoryProvider) {
    this.module = module;
    this.apiFactoryProvider = apiFactoryProvider;
  }

  @Override
  public AnnouncementApi get() {
    // The provider is queried on every call rather than once in the constructor, so a scoped
    // provider decides whether the ApiFactory is shared.
    return createAnnouncementsApi(module, apiFactoryProvider.get());
  }

  public static DataModule_CreateAnnouncementsApiFactory create(DataModule module,
      Provider<ApiFactory> apiFactoryProvider) {
    return new DataModule_CreateAnnouncementsApiFactory(module, apiFactoryProvider);
  }

  public static AnnouncementApi createAnnouncementsApi(DataModule instance,
      ApiFactory apiFactory) {
    return Preconditions.checkNotNullFromProvides(instance.createAnnouncementsApi(apiFactory));
  }
}
