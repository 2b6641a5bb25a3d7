/*
 * Supplies ResponseMapper objects to Dagger. get calls newInstance, which builds a new mapper on
 * every call, while create returns one shared factory object kept in a holder class.
 */
package nl.elletec.buienradar.data.components;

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
public final class ResponseMapper_Factory implements Factory<ResponseMapper> {
  @Override
  public ResponseMapper get() {
    return newInstance();
  }

  public static ResponseMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResponseMapper newInstance() {
    return new ResponseMapper();
  }

  // The JVM initializes this nested class only when create first reads INSTANCE, so the factory is
  // built once and only if it is used.
  private static final class InstanceHolder {
    private static final ResponseMapper_Factory INSTANCE = new ResponseMapper_Factory();
  }
}
