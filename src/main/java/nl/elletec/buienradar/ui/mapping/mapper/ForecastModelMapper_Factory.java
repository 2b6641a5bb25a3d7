/*
 * Creates ForecastModelMapper instances for Dagger; the mapper takes no dependencies, so this
 * factory has no providers and a single stateless instance returned by create().
 */
package nl.elletec.buienradar.ui.mapping.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ForecastModelMapper_Factory implements Factory<ForecastModelMapper> {
  @Override
  public ForecastModelMapper get() {
    // Each call builds a new mapper, because no scope is declared on this factory.
    return newInstance();
  }

  public static ForecastModelMapper_Factory create() {
    // The nested holder defers creating the shared factory until create() is first called.
    return InstanceHolder.INSTANCE;
  }

  public static ForecastModelMapper newInstance() {
    return new ForecastModelMapper();
  }

  private static final class InstanceHolder {
    private static final ForecastModelMapper_Factory INSTANCE = new ForecastModelMapper_Factory();
  }
}
