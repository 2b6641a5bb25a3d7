/*
 * Builds AlertDisplayMapper objects for Dagger from three providers: an icon mapper, a type name
 * formatter and a location name formatter. The last two come from the formatters package. create
 * wraps the providers without resolving them. Each get resolves all three in turn and hands them
 * to newInstance, which calls the AlertDisplayMapper constructor.
 */
package nl.elletec.buienradar.ui.alerts.overview.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.ui.alerts.overview.formatters.AlertLocationNameFormatter;
import nl.elletec.buienradar.ui.alerts.overview.formatters.AlertTypeNameFormatter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AlertDisplayMapper_Factory implements Factory<AlertDisplayMapper> {
  private final Provider<AlertTypeIconMapper> iconMapperProvider;

  private final Provider<AlertTypeNameFormatter> typeNameFormatterProvider;

  /**
   * Unlike AlertCreateDisplayMapper_Factory, this factory takes a location name formatter and no
   * ToggleConfig.
   */
  private final Provider<AlertLocationNameFormatter> locationNameFormatterProvider;

  public AlertDisplayMapper_Factory(Provider<AlertTypeIconMapper> iconMapperProvider,
      Provider<AlertTypeNameFormatter> typeNameFormatterProvider,
      Provider<AlertLocationNameFormatter> locationNameFormatterProvider) {
    this.iconMapperProvider = iconMapperProvider;
    this.typeNameFormatterProvider = typeNameFormatterProvider;
    this.locationNameFormatterProvider = locationNameFormatterProvider;
  }

  /**
   * Every call resolves all three providers again. For example, with unscoped bindings, two get
   * calls produce two mappers with separate formatters.
   */
  @Override
  public AlertDisplayMapper get() {
    return newInstance(iconMapperProvider.get(), typeNameFormatterProvider.get(), locationNameFormatterProvider.get());
  }

  public static AlertDisplayMapper_Factory create(Provider<AlertTypeIconMapper> iconMapperProvider,
      Provider<AlertTypeNameFormatter> typeNameFormatterProvider,
      Provider<AlertLocationNameFormatter> locationNameFormatterProvider) {
    return new AlertDisplayMapper_Factory(iconMapperProvider, typeNameFormatterProvider, locationNameFormatterProvider);
  }

  /**
   * The parameter order is icon mapper, type name formatter, location name formatter. It must
   * match the constructor, because both formatters are distinct types and swapping them would not
   * compile.
   */
  public static AlertDisplayMapper newInstance(AlertTypeIconMapper iconMapper,
      AlertTypeNameFormatter typeNameFormatter, AlertLocationNameFormatter locationNameFormatter) {
    return new AlertDisplayMapper(iconMapper, typeNameFormatter, locationNameFormatter);
  }
}
