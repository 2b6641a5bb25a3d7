/*
 * Supplies WindDirectionMapper instances. Since the mapper has no constructor arguments, one
 * stateless factory is shared, while every get() still builds a fresh mapper.
 */
package nl.elletec.buienradar.data.components.data.currentweather;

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
public final class WindDirectionMapper_Factory implements Factory<WindDirectionMapper> {
  @Override
  public WindDirectionMapper get() {
    return newInstance();
  }

  public static WindDirectionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WindDirectionMapper newInstance() {
    return new WindDirectionMapper();
  }

  // Deferring creation to this nested class means the factory exists only after create() first
  // runs, and class initialization ensures a single instance.
  private static final class InstanceHolder {
    private static final WindDirectionMapper_Factory INSTANCE = new WindDirectionMapper_Factory();
  }
}
