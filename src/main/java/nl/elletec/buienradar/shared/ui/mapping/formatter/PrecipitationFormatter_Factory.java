/*
 * Assembles PrecipitationFormatter instances that depend on a Context and a
 * PrecipitationAmountFormatter. Each get() pulls one value from each stored provider and hands
 * both to newInstance, which calls the constructor. The amount formatter provider can itself be a
 * PrecipitationAmountFormatter_Factory, in which case one get() here builds a small chain of new
 * objects.
 */
package nl.elletec.buienradar.shared.ui.mapping.formatter;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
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
    // Arguments are evaluated left to right, so the Context is obtained before the amount
    // formatter.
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
