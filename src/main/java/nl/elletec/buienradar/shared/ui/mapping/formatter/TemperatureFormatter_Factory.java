/*
 * Creates TemperatureFormatter instances from a Context and a NumberFormatter. Both are held as
 * providers and queried on every get() call, Context first, before newInstance invokes the
 * constructor.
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
public final class TemperatureFormatter_Factory implements Factory<TemperatureFormatter> {
  private final Provider<Context> contextProvider;

  /**
   * When this provider is a NumberFormatter_Factory, each get() here yields a fresh
   * NumberFormatter as well.
   */
  private final Provider<NumberFormatter> numberFormatterProvider;

  public TemperatureFormatter_Factory(Provider<Context> contextProvider,
      Provider<NumberFormatter> numberFormatterProvider) {
    this.contextProvider = contextProvider;
    this.numberFormatterProvider = numberFormatterProvider;
  }

  @Override
  public TemperatureFormatter get() {
    return newInstance(contextProvider.get(), numberFormatterProvider.get());
  }

  public static TemperatureFormatter_Factory create(Provider<Context> contextProvider,
      Provider<NumberFormatter> numberFormatterProvider) {
    return new TemperatureFormatter_Factory(contextProvider, numberFormatterProvider);
  }

  /**
   * Direct path for callers that already hold both dependencies and want to skip the providers.
   */
  public static TemperatureFormatter newInstance(Context context,
      NumberFormatter numberFormatter) {
    return new TemperatureFormatter(context, numberFormatter);
  }
}
