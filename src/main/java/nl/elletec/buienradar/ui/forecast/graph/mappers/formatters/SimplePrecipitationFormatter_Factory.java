/*
 * Supplies SimplePrecipitationFormatter to Dagger, giving it a PrecipitationAmountFormatter
 * resolved from a provider on every get(). create() wraps the provider in a factory without
 * resolving it. newInstance() builds the formatter directly for callers that already hold an
 * amount formatter.
 */
package nl.elletec.buienradar.ui.forecast.graph.mappers.formatters;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import nl.elletec.buienradar.shared.ui.mapping.formatter.PrecipitationAmountFormatter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SimplePrecipitationFormatter_Factory implements Factory<SimplePrecipitationFormatter> {
  private final Provider<PrecipitationAmountFormatter> precipitationAmountFormatterProvider;

  public SimplePrecipitationFormatter_Factory(
      Provider<PrecipitationAmountFormatter> precipitationAmountFormatterProvider) {
    this.precipitationAmountFormatterProvider = precipitationAmountFormatterProvider;
  }

  @Override
  public SimplePrecipitationFormatter get() {
    // Resolution happens here rather than in create(), so an error while building the amount
    // formatter shows up on the first get().
    return newInstance(precipitationAmountFormatterProvider.get());
  }

  public static SimplePrecipitationFormatter_Factory create(
      Provider<PrecipitationAmountFormatter> precipitationAmountFormatterProvider) {
    return new SimplePrecipitationFormatter_Factory(precipitationAmountFormatterProvider);
  }

  public static SimplePrecipitationFormatter newInstance(
      PrecipitationAmountFormatter precipitationAmountFormatter) {
    return new SimplePrecipitationFormatter(precipitationAmountFormatter);
  }
}
