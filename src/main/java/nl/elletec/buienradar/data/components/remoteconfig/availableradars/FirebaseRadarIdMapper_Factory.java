/*
 * Supplies FirebaseRadarIdMapper objects from a stateless factory. create() hands back one shared
 * factory, and each get() calls the no-argument constructor for a new mapper.
 */
package nl.elletec.buienradar.data.components.remoteconfig.availableradars;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FirebaseRadarIdMapper_Factory implements Factory<FirebaseRadarIdMapper> {
  @Override
  public FirebaseRadarIdMapper get() {
    return newInstance();
  }

  public static FirebaseRadarIdMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FirebaseRadarIdMapper newInstance() {
    return new FirebaseRadarIdMapper();
  }

  // Lazy-holder idiom: the JVM creates INSTANCE once, on the first create() call, and class
  // initialization provides the thread safety.
  private static final class InstanceHolder {
    private static final FirebaseRadarIdMapper_Factory INSTANCE = new FirebaseRadarIdMapper_Factory();
  }
}
