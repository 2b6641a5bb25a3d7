/*
 * Builds PrecipitationAmountFormatter instances: the factory wraps a NumberFormatter provider, and
 * each get() call takes one NumberFormatter from it and passes it to the constructor through
 * newInstance.
 */
package nl.elletec.buienradar.shared.ui.mapping.formatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PrecipitationAmountFormatter_Factory implements Factory<PrecipitationAmountFormatter> {
  /**
   * Kept as a provider rather than a value, so the lookup waits until get() is called.
   */
  private final Provider<NumberFormatter> numberFormatterProvider;

  public PrecipitationAmountFormatter_Factory(Provider<NumberFormatter> numberFormatterProvider) {
    this.numberFormatterProvider = numberFormatterProvider;
  }

  @Override
  public PrecipitationAmountFormatter get() {
    // Each call yields a separately constructed formatter.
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
