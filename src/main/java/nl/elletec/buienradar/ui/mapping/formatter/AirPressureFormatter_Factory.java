/*
 * Builds AirPressureFormatter from an Android Context provider and a NumberFormatter provider. The
 * constructor stores both providers, and they are resolved only in get(). get() passes the context
 * first and the number formatter second to newInstance(), matching the formatter's constructor.
 */
package nl.elletec.buienradar.ui.mapping.formatter;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AirPressureFormatter_Factory implements Factory<AirPressureFormatter> {
  private final Provider<Context> contextProvider;

  private final Provider<NumberFormatter> numberFormatterProvider;

  public AirPressureFormatter_Factory(Provider<Context> contextProvider,
      Provider<NumberFormatter> numberFormatterProvider) {
    this.contextProvider = contextProvider;
    this.numberFormatterProvider = numberFormatterProvider;
  }

  @Override
  public AirPressureFormatter get() {
    // A new formatter is constructed on each call, and instances are shared only if the providers
    // themselves return shared instances.
    return newInstance(contextProvider.get(), numberFormatterProvider.get());
  }

  public static AirPressureFormatter_Factory create(Provider<Context> contextProvider,
      Provider<NumberFormatter> numberFormatterProvider) {
    return new AirPressureFormatter_Factory(contextProvider, numberFormatterProvider);
  }

  public static AirPressureFormatter newInstance(Context context,
      NumberFormatter numberFormatter) {
    return new AirPressureFormatter(context, numberFormatter);
  }
}
