/*
 * Supplies TrainHeaderFormatter to Dagger. create wraps a Resources provider, and each get
 * resolves Resources and passes them to newInstance, which constructs a separate formatter on
 * every call.
 */
package nl.elletec.buienradar.ui.traffic.formatter;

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
public final class TrainHeaderFormatter_Factory implements Factory<TrainHeaderFormatter> {
  // Resolved in get, never in the constructor, so building the factory does not read Resources.
  private final Provider<Resources> resourcesProvider;

  public TrainHeaderFormatter_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public TrainHeaderFormatter get() {
    return newInstance(resourcesProvider.get());
  }

  public static TrainHeaderFormatter_Factory create(Provider<Resources> resourcesProvider) {
    return new TrainHeaderFormatter_Factory(resourcesProvider);
  }

  public static TrainHeaderFormatter newInstance(Resources resources) {
    return new TrainHeaderFormatter(resources);
  }
}
