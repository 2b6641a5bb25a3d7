/*
 * Builds PrecipitationFormatter from a Context provider and a PrecipitationAmountFormatter
 * provider. When the second provider is PrecipitationAmountFormatter_Factory, resolving it in
 * get() also resolves a NumberFormatter. In that case a single get() call walks a chain of
 * providers before the precipitation formatter is constructed.
 */
package nl.elletec.buienradar.ui.mapping.formatter;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PrecipitationFormatter_Factory implements Factory<PrecipitationFormatter> {
  private final Provider<Context> contextProvider;

  private final Provider<PrecipitationAmountFormatter> precipitationAmountFormatterProvider;

  public PrecipitationFormatter_Factory(Provider<Context> contextProvider,
      Provider<PrecipitationAmountFormatter> precipitationAmountFormatterProvider) {
    this.contextProvider = contextProvider;
    this.precipitationAmountFormatterProvider = precipitationAmountFormatterProvider;
  }

  @Override
  public PrecipitationFormatter get() {
    // The context is passed first and the amount formatter second, matching the constructor, and
    // each call yields a new formatter.
    return newInstance(contextProvider.get(), precipitationAmountFormatterProvider.get());
  }

  public static PrecipitationFormatter_Factory create(Provider<Context> contextProvider,
      Provider<PrecipitationAmountFormatter> precipitationAmountFormatterProvider) {
    return new PrecipitationFormatter_Factory(contextProvider, precipitationAmountFormatterProvider);
  }

  public static PrecipitationFormatter newInstance(Context context,
      PrecipitationAmountFormatter precipitationAmountFormatter) {
    return new PrecipitationFormatter(context, precipitationAmountFormatter);
  }
}
