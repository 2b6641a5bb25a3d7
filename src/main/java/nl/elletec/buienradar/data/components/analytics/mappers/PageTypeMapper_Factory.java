/*
 * Produces argument-free PageTypeMapper objects, a new one per get() call, through a single shared
 * factory instance.
 */
package nl.elletec.buienradar.data.components.analytics.mappers;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PageTypeMapper_Factory implements Factory<PageTypeMapper> {
  @Override
  public PageTypeMapper get() {
    return newInstance();
  }

  public static PageTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PageTypeMapper newInstance() {
    return new PageTypeMapper();
  }

  private static final class InstanceHolder {
    /**
     * Created when the JVM first initializes InstanceHolder, which happens on the first create()
     * call and not when the outer class loads.
     */
    private static final PageTypeMapper_Factory INSTANCE = new PageTypeMapper_Factory();
  }
}
