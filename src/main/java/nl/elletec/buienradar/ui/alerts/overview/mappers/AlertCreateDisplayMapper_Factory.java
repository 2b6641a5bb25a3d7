/*
 * Builds AlertCreateDisplayMapper objects for Dagger from three providers: an icon mapper, a type
 * name formatter and a ToggleConfig. create only stores the providers in a new factory, so nothing
 * is built yet. get pulls one value from each provider and passes them to newInstance, which calls
 * the constructor directly.
 */
package nl.elletec.buienradar.ui.alerts.overview.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.domain.remoteconfig.ToggleConfig;
import nl.elletec.buienradar.ui.alerts.overview.formatters.AlertTypeNameFormatter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AlertCreateDisplayMapper_Factory implements Factory<AlertCreateDisplayMapper> {
  private final Provider<AlertTypeIconMapper> iconMapperProvider;

  private final Provider<AlertTypeNameFormatter> nameFormatterProvider;

  private final Provider<ToggleConfig> configProvider;

  public AlertCreateDisplayMapper_Factory(Provider<AlertTypeIconMapper> iconMapperProvider,
      Provider<AlertTypeNameFormatter> nameFormatterProvider,
      Provider<ToggleConfig> configProvider) {
    this.iconMapperProvider = iconMapperProvider;
    this.nameFormatterProvider = nameFormatterProvider;
    this.configProvider = configProvider;
  }

  /**
   * The providers are resolved on each get rather than once in the constructor. Whether repeated
   * calls share dependencies therefore depends on how those providers are bound.
   */
  @Override
  public AlertCreateDisplayMapper get() {
    return newInstance(iconMapperProvider.get(), nameFormatterProvider.get(), configProvider.get());
  }

  public static AlertCreateDisplayMapper_Factory create(
      Provider<AlertTypeIconMapper> iconMapperProvider,
      Provider<AlertTypeNameFormatter> nameFormatterProvider,
      Provider<ToggleConfig> configProvider) {
    return new AlertCreateDisplayMapper_Factory(iconMapperProvider, nameFormatterProvider, configProvider);
  }

  /**
   * The arguments must stay in the AlertCreateDisplayMapper constructor's order: icon mapper, name
   * formatter, config. Callers with ready objects can use this without any providers.
   */
  public static AlertCreateDisplayMapper newInstance(AlertTypeIconMapper iconMapper,
      AlertTypeNameFormatter nameFormatter, ToggleConfig config) {
    return new AlertCreateDisplayMapper(iconMapper, nameFormatter, config);
  }
}
