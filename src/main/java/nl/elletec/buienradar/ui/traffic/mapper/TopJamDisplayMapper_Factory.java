/*
 * Builds TopJamDisplayMapper objects for Dagger, each wrapping a JamDisplayMapper. The constructor
 * or create stores the provider, and every get asks it for one JamDisplayMapper and passes that to
 * newInstance, which calls the TopJamDisplayMapper constructor, so each get returns a new object.
 */
package nl.elletec.buienradar.ui.traffic.mapper;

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
public final class TopJamDisplayMapper_Factory implements Factory<TopJamDisplayMapper> {
  private final Provider<JamDisplayMapper> jamDisplayMapperProvider;

  public TopJamDisplayMapper_Factory(Provider<JamDisplayMapper> jamDisplayMapperProvider) {
    this.jamDisplayMapperProvider = jamDisplayMapperProvider;
  }

  @Override
  public TopJamDisplayMapper get() {
    // A null provider is not caught earlier and fails here with a NullPointerException.
    return newInstance(jamDisplayMapperProvider.get());
  }

  public static TopJamDisplayMapper_Factory create(
      Provider<JamDisplayMapper> jamDisplayMapperProvider) {
    return new TopJamDisplayMapper_Factory(jamDisplayMapperProvider);
  }

  public static TopJamDisplayMapper newInstance(JamDisplayMapper jamDisplayMapper) {
    return new TopJamDisplayMapper(jamDisplayMapper);
  }
}
