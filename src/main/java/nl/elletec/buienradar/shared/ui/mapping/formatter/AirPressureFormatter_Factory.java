/*
 * Builds AirPressureFormatter objects for dependency injection. The factory holds a Context
 * provider and a NumberFormatter provider, and each get() call pulls one value from each and
 * passes them to the AirPressureFormatter constructor through newInstance. create() only wraps the
 * providers, so nothing is fetched until get() runs.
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
    // Java evaluates arguments left to right, so the Context is fetched before the
    // NumberFormatter, and a fresh formatter is constructed on each call.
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
