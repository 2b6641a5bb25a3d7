/*
 * Supplies HasInternetConnection objects through the Dagger Factory interface, and there are no
 * dependencies to resolve. create hands out one shared factory object, and every get call builds a
 * fresh object through newInstance.
 */
package nl.elletec.buienradar.domain.connection;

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
public final class HasInternetConnection_Factory implements Factory<HasInternetConnection> {
  @Override
  public HasInternetConnection get() {
    return newInstance();
  }

  public static HasInternetConnection_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HasInternetConnection newInstance() {
    return new HasInternetConnection();
  }

  // The holder class delays building the single factory until create first reads INSTANCE. JVM
  // class-initialisation rules make that creation happen once, even with concurrent callers.
  private static final class InstanceHolder {
    private static final HasInternetConnection_Factory INSTANCE = new HasInternetConnection_Factory();
  }
}
