/*
 * Builds AnnouncementBarDisplayMapper from an info mapper and a warning mapper. Each get asks both
 * providers for a value, info first and then warning, and passes them to newInstance. newInstance
 * calls the constructor with the values unchanged, and it can be used directly without providers.
 */
package nl.elletec.buienradar.ui.today.announcement.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnnouncementBarDisplayMapper_Factory implements Factory<AnnouncementBarDisplayMapper> {
  private final Provider<InfoAnnouncementBarDisplayMapper> infoMapperProvider;

  private final Provider<WarningAnnouncementBarDisplayMapper> warningMapperProvider;

  public AnnouncementBarDisplayMapper_Factory(
      Provider<InfoAnnouncementBarDisplayMapper> infoMapperProvider,
      Provider<WarningAnnouncementBarDisplayMapper> warningMapperProvider) {
    this.infoMapperProvider = infoMapperProvider;
    this.warningMapperProvider = warningMapperProvider;
  }

  @Override
  public AnnouncementBarDisplayMapper get() {
    // Both providers are asked on every call; caching depends on their scopes. If the info
    // provider throws, the warning provider is never asked.
    return newInstance(infoMapperProvider.get(), warningMapperProvider.get());
  }

  /**
   * Returns a new factory on each call, because each one keeps its own pair of providers.
   */
  public static AnnouncementBarDisplayMapper_Factory create(Provider<InfoAnnouncementBarDisplayMapper> infoMapperProvider,
      Provider<WarningAnnouncementBarDisplayMapper> warningMapperProvider) {
    return new AnnouncementBarDisplayMapper_Factory(infoMapperProvider, warningMapperProvider);
  }

  public static AnnouncementBarDisplayMapper newInstance(
      InfoAnnouncementBarDisplayMapper infoMapper,
      WarningAnnouncementBarDisplayMapper warningMapper) {
    return new AnnouncementBarDisplayMapper(infoMapper, warningMapper);
  }
}
