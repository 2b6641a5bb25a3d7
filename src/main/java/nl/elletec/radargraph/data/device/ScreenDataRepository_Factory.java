/*
 * Builds a ScreenDataRepository by taking Resources from the stored provider each time get is
 * called and passing them to the repository constructor. Nothing is cached, so each get returns a
 * new repository.
 */
package nl.elletec.radargraph.data.device;

import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScreenDataRepository_Factory implements Factory<ScreenDataRepository> {
  // The provider is stored instead of a Resources value, so Resources are fetched only when get
  // runs.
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

  public static ScreenDataRepository newInstance(Resources resources) {
    return new ScreenDataRepository(resources);
  }
}
