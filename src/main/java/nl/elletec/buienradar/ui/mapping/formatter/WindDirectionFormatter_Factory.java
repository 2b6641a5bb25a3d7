/*
 * Builds WindDirectionFormatter from a provider of Android Resources rather than a full Context,
 * unlike most formatters here. get() resolves the resources and constructs a new formatter each
 * time.
 */
package nl.elletec.buienradar.ui.mapping.formatter;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class WindDirectionFormatter_Factory implements Factory<WindDirectionFormatter> {
  private final Provider<Resources> resourcesProvider;

  public WindDirectionFormatter_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public WindDirectionFormatter get() {
    return newInstance(resourcesProvider.get());
  }

  public static WindDirectionFormatter_Factory create(
      Provider<Resources> resourcesProvider) {
    return new WindDirectionFormatter_Factory(resourcesProvider);
  }

  /**
   * Sole caller of the constructor; WindFormatter's factory depends on this formatter through its
   * own provider.
   */
  public static WindDirectionFormatter newInstance(Resources resources) {
    return new WindDirectionFormatter(resources);
  }
}
