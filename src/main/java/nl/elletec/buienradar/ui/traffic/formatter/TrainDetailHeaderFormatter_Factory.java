/*
 * Supplies TrainDetailHeaderFormatter to Dagger from a provider of Android Resources. The provider
 * is kept instead of its value, so Resources are looked up only when get runs. get then delegates
 * to newInstance, which returns a new formatter each time.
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
public final class TrainDetailHeaderFormatter_Factory implements
    Factory<TrainDetailHeaderFormatter> {
  private final Provider<Resources> resourcesProvider;

  public TrainDetailHeaderFormatter_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public TrainDetailHeaderFormatter get() {
    return newInstance(resourcesProvider.get());
  }

  public static TrainDetailHeaderFormatter_Factory create(Provider<Resources> resourcesProvider) {
    return new TrainDetailHeaderFormatter_Factory(resourcesProvider);
  }

  // Can also be called directly with Resources already in hand.
  public static TrainDetailHeaderFormatter newInstance(Resources resources) {
    return new TrainDetailHeaderFormatter(resources);
  }
}
