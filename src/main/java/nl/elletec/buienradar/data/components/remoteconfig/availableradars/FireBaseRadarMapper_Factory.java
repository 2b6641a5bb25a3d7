/*
 * Builds FireBaseRadarMapper objects around a FirebaseRadarIdMapper. get() resolves the id mapper
 * from the stored provider and passes it to newInstance, which calls the constructor. Nothing is
 * cached, so every call yields a new FireBaseRadarMapper.
 */
package nl.elletec.buienradar.data.components.remoteconfig.availableradars;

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
public final class FireBaseRadarMapper_Factory implements Factory<FireBaseRadarMapper> {
  // Resolved on every get(). The id mapper is the only dependency the FireBaseRadarMapper
  // constructor takes here.
  private final Provider<FirebaseRadarIdMapper> firebaseRadarIdMapperProvider;

  public FireBaseRadarMapper_Factory(
      Provider<FirebaseRadarIdMapper> firebaseRadarIdMapperProvider) {
    this.firebaseRadarIdMapperProvider = firebaseRadarIdMapperProvider;
  }

  @Override
  public FireBaseRadarMapper get() {
    return newInstance(firebaseRadarIdMapperProvider.get());
  }

  public static FireBaseRadarMapper_Factory create(
      Provider<FirebaseRadarIdMapper> firebaseRadarIdMapperProvider) {
    return new FireBaseRadarMapper_Factory(firebaseRadarIdMapperProvider);
  }

  public static FireBaseRadarMapper newInstance(FirebaseRadarIdMapper firebaseRadarIdMapper) {
    return new FireBaseRadarMapper(firebaseRadarIdMapper);
  }
}
