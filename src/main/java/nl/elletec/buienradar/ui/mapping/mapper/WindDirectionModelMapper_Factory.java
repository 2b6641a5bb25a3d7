/*
 * Supplies WindDirectionModelMapper objects to Dagger, each built from the Resources that the
 * stored provider yields. get() resolves the provider and hands the result to newInstance(), and
 * create() wraps a provider in a new factory.
 */
package nl.elletec.buienradar.ui.mapping.mapper;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class WindDirectionModelMapper_Factory implements Factory<WindDirectionModelMapper> {
  private final Provider<Resources> resourcesProvider;

  public WindDirectionModelMapper_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public WindDirectionModelMapper get() {
    // Resources is fetched on each call rather than when the factory is built, so the provider's
    // own binding decides whether mappers share one Resources object.
    return newInstance(resourcesProvider.get());
  }

  public static WindDirectionModelMapper_Factory create(Provider<Resources> resourcesProvider) {
    return new WindDirectionModelMapper_Factory(resourcesProvider);
  }

  public static WindDirectionModelMapper newInstance(Resources resources) {
    return new WindDirectionModelMapper(resources);
  }
}
