/*
 * Supplies WeerzineArticleDetailAdapterProvider objects to Dagger through one shared factory.
 * create() returns the single factory held by InstanceHolder, while get() and newInstance() each
 * build a new provider with its no-argument constructor.
 */
package nl.elletec.buienradar.ui.weerzine.articledetails.provider;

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
public final class WeerzineArticleDetailAdapterProvider_Factory implements Factory<WeerzineArticleDetailAdapterProvider> {
  @Override
  public WeerzineArticleDetailAdapterProvider get() {
    return newInstance();
  }

  public static WeerzineArticleDetailAdapterProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WeerzineArticleDetailAdapterProvider newInstance() {
    return new WeerzineArticleDetailAdapterProvider();
  }

  // Holding the instance in a nested class delays building the factory until create() first
  // touches it, and JVM class initialization builds it exactly once.
  private static final class InstanceHolder {
    private static final WeerzineArticleDetailAdapterProvider_Factory INSTANCE = new WeerzineArticleDetailAdapterProvider_Factory();
  }
}
