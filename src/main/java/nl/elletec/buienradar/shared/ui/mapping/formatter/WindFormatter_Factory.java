/*
 * Yields WindFormatter instances that depend on a WindDirectionFormatter. Each get() obtains one
 * from the stored provider and passes it to the constructor through newInstance; when that
 * provider is a WindDirectionFormatter_Factory, a new direction formatter is built per call too.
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
public final class WindFormatter_Factory implements Factory<WindFormatter> {
  /**
   * Not queried at construction or in create(); only get() reads it.
   */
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

  public static WindFormatter newInstance(WindDirectionFormatter windDirectionFormatter) {
    return new WindFormatter(windDirectionFormatter);
  }
}
