/*
 * Builds InfoAnnouncementBarDisplayMapper, whose only dependency is a ToggleConfig. Each get call
 * resolves the config from the stored provider and passes it to newInstance, which calls the
 * constructor directly.
 */
package nl.elletec.buienradar.ui.today.announcement.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.remoteconfig.ToggleConfig;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InfoAnnouncementBarDisplayMapper_Factory implements Factory<InfoAnnouncementBarDisplayMapper> {
  private final Provider<ToggleConfig> configProvider;

  /**
   * Keeps the provider rather than a ToggleConfig value, so the config is looked up again on each
   * get.
   */
  public InfoAnnouncementBarDisplayMapper_Factory(Provider<ToggleConfig> configProvider) {
    this.configProvider = configProvider;
  }

  @Override
  public InfoAnnouncementBarDisplayMapper get() {
    return newInstance(configProvider.get());
  }

  public static InfoAnnouncementBarDisplayMapper_Factory create(
      Provider<ToggleConfig> configProvider) {
    return new InfoAnnouncementBarDisplayMapper_Factory(configProvider);
  }

  public static InfoAnnouncementBarDisplayMapper newInstance(ToggleConfig config) {
    return new InfoAnnouncementBarDisplayMapper(config);
  }
}
