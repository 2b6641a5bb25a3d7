/*
 * Creates DetailButtonMapper instances for Dagger from three providers: the title mapper, the icon
 * mapper and the toggle config. FeedbackButtonsMapper_Factory and PrivacyButtonsMapper_Factory
 * take this factory's product as their only dependency, so every feedback or privacy mapper built
 * through them gets a new DetailButtonMapper and, through it, whatever the title, icon and toggle
 * providers supply.
 */
package nl.elletec.buienradar.ui.settings.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.remoteconfig.ToggleConfig;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DetailButtonMapper_Factory implements Factory<DetailButtonMapper> {
  /**
   * Providers are held rather than values, so each get call asks all three again and the bindings'
   * scopes decide sharing.
   */
  private final Provider<DetailButtonTitleMapper> titleMapperProvider;

  private final Provider<DetailButtonIconMapper> iconMapperProvider;

  private final Provider<ToggleConfig> toggleConfigProvider;

  public DetailButtonMapper_Factory(Provider<DetailButtonTitleMapper> titleMapperProvider,
      Provider<DetailButtonIconMapper> iconMapperProvider,
      Provider<ToggleConfig> toggleConfigProvider) {
    this.titleMapperProvider = titleMapperProvider;
    this.iconMapperProvider = iconMapperProvider;
    this.toggleConfigProvider = toggleConfigProvider;
  }

  @Override
  public DetailButtonMapper get() {
    // Resolves dependencies in constructor order, title then icon then toggle config; a failing
    // provider stops the build before the mapper exists.
    return newInstance(titleMapperProvider.get(), iconMapperProvider.get(), toggleConfigProvider.get());
  }

  /**
   * Returns a new factory each time, unlike the no-argument mapper factories, since it must keep
   * these three providers.
   */
  public static DetailButtonMapper_Factory create(
      Provider<DetailButtonTitleMapper> titleMapperProvider,
      Provider<DetailButtonIconMapper> iconMapperProvider,
      Provider<ToggleConfig> toggleConfigProvider) {
    return new DetailButtonMapper_Factory(titleMapperProvider, iconMapperProvider, toggleConfigProvider);
  }

  /**
   * Static path for callers that already hold all three dependencies and need no providers.
   */
  public static DetailButtonMapper newInstance(DetailButtonTitleMapper titleMapper,
      DetailButtonIconMapper iconMapper, ToggleConfig toggleConfig) {
    return new DetailButtonMapper(titleMapper, iconMapper, toggleConfig);
  }
}
