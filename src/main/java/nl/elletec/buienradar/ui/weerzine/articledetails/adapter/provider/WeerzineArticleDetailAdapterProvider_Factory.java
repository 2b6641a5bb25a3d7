/*
 * Supplies WeerzineArticleDetailAdapterProvider objects to Dagger: create() always returns one
 * shared factory, and get() goes through newInstance(), which calls the no-argument constructor,
 * so each get() builds a new object.
 */
package nl.elletec.buienradar.ui.weerzine.articledetails.adapter.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal"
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

  // The JVM initializes this nested class only on first use, so the single shared factory is
  // created by the first create() call.
  private static final class InstanceHolder {
    private static final WeerzineArticleDetailAdapterProvider_Factory INSTANCE = new WeerzineArticleDetailAdapterProvider_Factory();
  }
}
