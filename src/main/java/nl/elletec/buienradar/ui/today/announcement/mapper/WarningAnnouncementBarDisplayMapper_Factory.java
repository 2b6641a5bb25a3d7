/*
 * Builds WarningAnnouncementBarDisplayMapper, which depends on a WarningStyleColorDisplayMapper.
 * Each get asks the stored provider for that mapper and passes it to newInstance, which calls the
 * constructor directly.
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
public final class WarningAnnouncementBarDisplayMapper_Factory implements Factory<WarningAnnouncementBarDisplayMapper> {
  private final Provider<WarningStyleColorDisplayMapper> styleColorMapperProvider;

  public WarningAnnouncementBarDisplayMapper_Factory(
      Provider<WarningStyleColorDisplayMapper> styleColorMapperProvider) {
    this.styleColorMapperProvider = styleColorMapperProvider;
  }

  @Override
  public WarningAnnouncementBarDisplayMapper get() {
    // The style-color mapper is asked for on each call; whether it is reused depends on how that
    // binding is scoped.
    return newInstance(styleColorMapperProvider.get());
  }

  public static WarningAnnouncementBarDisplayMapper_Factory create(
      Provider<WarningStyleColorDisplayMapper> styleColorMapperProvider) {
    return new WarningAnnouncementBarDisplayMapper_Factory(styleColorMapperProvider);
  }

  /**
   * Can be called without any provider when a WarningStyleColorDisplayMapper is already available.
   */
  public static WarningAnnouncementBarDisplayMapper newInstance(
      WarningStyleColorDisplayMapper warningStyleColorMapper) {
    return new WarningAnnouncementBarDisplayMapper(warningStyleColorMapper);
  }
}
