/*
 * Builds PrecipitationAmountFormatter from a NumberFormatter provider, which get() resolves on
 * every call before constructing a new formatter. PrecipitationFormatter in turn receives this
 * formatter through its own provider, forming a chain from number formatting to precipitation
 * formatting.
 */
package nl.elletec.buienradar.ui.mapping.formatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PrecipitationAmountFormatter_Factory implements Factory<PrecipitationAmountFormatter> {
  private final Provider<NumberFormatter> numberFormatterProvider;

  public PrecipitationAmountFormatter_Factory(
      Provider<NumberFormatter> numberFormatterProvider) {
    this.numberFormatterProvider = numberFormatterProvider;
  }

  @Override
  public PrecipitationAmountFormatter get() {
    return newInstance(numberFormatterProvider.get());
  }

  public static PrecipitationAmountFormatter_Factory create(
      Provider<NumberFormatter> numberFormatterProvider) {
    return new PrecipitationAmountFormatter_Factory(numberFormatterProvider);
  }

  public static PrecipitationAmountFormatter newInstance(NumberFormatter numberFormatter) {
    return new PrecipitationAmountFormatter(numberFormatter);
  }
}
