/*
 * Lets Dagger build LocationIntelligenceService objects from a Context supplied by a provider.
 * Create wraps the provider once, and each get asks it for a Context and passes that Context to
 * newInstance.
 */
package nl.elletec.buienradar.data.components.li;

import android.content.Context;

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
public final class LocationIntelligenceService_Factory implements Factory<LocationIntelligenceService> {
  private final Provider<Context> contextProvider;

  public LocationIntelligenceService_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  // Returns a new service on every call. The factory caches nothing itself, so whether the same
  // Context is reused depends on the provider it was given.
  @Override
  public LocationIntelligenceService get() {
    return newInstance(contextProvider.get());
  }

  public static LocationIntelligenceService_Factory create(Provider<Context> contextProvider) {
    return new LocationIntelligenceService_Factory(contextProvider);
  }

  public static LocationIntelligenceService newInstance(Context context) {
    return new LocationIntelligenceService(context);
  }
}
