/*
 * Builds TrafficCountFormatter for Dagger from a provider of Android Resources. Each get resolves
 * Resources at that moment and calls newInstance, which constructs a new formatter. create only
 * wraps the provider, and no formatter is cached.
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
public final class TrafficCountFormatter_Factory implements Factory<TrafficCountFormatter> {
  private final Provider<Resources> resourcesProvider;

  public TrafficCountFormatter_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public TrafficCountFormatter get() {
    return newInstance(resourcesProvider.get());
  }

  public static TrafficCountFormatter_Factory create(Provider<Resources> resourcesProvider) {
    return new TrafficCountFormatter_Factory(resourcesProvider);
  }

  // Static path to the constructor for callers that already hold Resources, bypassing the
  // provider.
  public static TrafficCountFormatter newInstance(Resources resources) {
    return new TrafficCountFormatter(resources);
  }
}
