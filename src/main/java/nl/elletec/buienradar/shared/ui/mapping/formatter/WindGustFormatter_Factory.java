/*
 * Produces WindGustFormatter instances from a Context and a NumberFormatter, both read from stored
 * providers each time get() runs and passed to the constructor via newInstance.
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
public final class WindGustFormatter_Factory implements Factory<WindGustFormatter> {
  /**
   * Queried first in get(), since Java evaluates the constructor arguments left to right.
   */
  private final Provider<Context> contextProvider;

  private final Provider<NumberFormatter> numberFormatterProvider;

  public WindGustFormatter_Factory(Provider<Context> contextProvider,
      Provider<NumberFormatter> numberFormatterProvider) {
    this.contextProvider = contextProvider;
    this.numberFormatterProvider = numberFormatterProvider;
  }

  @Override
  public WindGustFormatter get() {
    return newInstance(contextProvider.get(), numberFormatterProvider.get());
  }

  /**
   * Wraps the providers in a new factory on each call; unlike the factories that take no
   * providers, it returns no shared instance.
   */
  public static WindGustFormatter_Factory create(Provider<Context> contextProvider,
      Provider<NumberFormatter> numberFormatterProvider) {
    return new WindGustFormatter_Factory(contextProvider, numberFormatterProvider);
  }

  public static WindGustFormatter newInstance(Context context,
      NumberFormatter numberFormatter) {
    return new WindGustFormatter(context, numberFormatter);
  }
}
