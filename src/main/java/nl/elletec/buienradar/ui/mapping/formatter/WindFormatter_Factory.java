/*
 * Builds WindFormatter from a WindDirectionFormatter provider. Each get() resolves that provider,
 * which may in turn resolve Resources, and wraps the result in a new WindFormatter.
 */
package nl.elletec.buienradar.ui.mapping.formatter;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class WindFormatter_Factory implements Factory<WindFormatter> {
  private final Provider<WindDirectionFormatter> windDirectionFormatterProvider;

  public WindFormatter_Factory(Provider<WindDirectionFormatter> windDirectionFormatterProvider) {
    this.windDirectionFormatterProvider = windDirectionFormatterProvider;
  }

  @Override
  public WindFormatter get() {
    return newInstance(windDirectionFormatterProvider.get());
  }

  public static WindFormatter_Factory create(
      Provider<WindDirectionFormatter> windDirectionFormatterProvider) {
    return new WindFormatter_Factory(windDirectionFormatterProvider);
  }

  /**
   * Callers with an existing direction formatter can skip the provider here.
   */
  public static WindFormatter newInstance(WindDirectionFormatter windDirectionFormatter) {
    return new WindFormatter(windDirectionFormatter);
  }
}
