/*
 * Supplies GetAdDefinition objects through Dagger's Factory interface; with no dependencies,
 * create() returns one shared factory, yet get() builds a new GetAdDefinition on each call.
 */
package nl.elletec.buienradar.domain.advertisement;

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
public final class GetAdDefinition_Factory implements Factory<GetAdDefinition> {
  @Override
  public GetAdDefinition get() {
    return newInstance();
  }

  public static GetAdDefinition_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetAdDefinition newInstance() {
    return new GetAdDefinition();
  }

  // INSTANCE is built when this holder class is first initialized, on the first create() call, and
  // the JVM runs that initialization once even when first calls overlap.
  private static final class InstanceHolder {
    private static final GetAdDefinition_Factory INSTANCE = new GetAdDefinition_Factory();
  }
}
