/*
 * Creates ScreenDataRepository objects for Dagger, handing each one the Android Resources obtained
 * from the stored provider. create wraps a given provider in a new factory, and get fetches
 * Resources again on every call before delegating to newInstance.
 */
package nl.elletec.buienradar.data.components.device;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ScreenDataRepository_Factory implements Factory<ScreenDataRepository> {
  private final Provider<Resources> resourcesProvider;

  public ScreenDataRepository_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public ScreenDataRepository get() {
    return newInstance(resourcesProvider.get());
  }

  public static ScreenDataRepository_Factory create(Provider<Resources> resourcesProvider) {
    return new ScreenDataRepository_Factory(resourcesProvider);
  }

  /**
   * Forwards the given Resources unchanged to the repository constructor.
   */
  public static ScreenDataRepository newInstance(Resources resources) {
    return new ScreenDataRepository(resources);
  }
}
