/*
 * Supplies WeerzineArticleListProvider objects to Dagger: create() always returns one shared
 * factory, and get() goes through newInstance(), which calls the no-argument constructor, so each
 * get() builds a new object.
 */
package nl.elletec.buienradar.ui.weerzine.articlelist.adapter.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal"
})
public final class WeerzineArticleListProvider_Factory implements Factory<WeerzineArticleListProvider> {
  @Override
  public WeerzineArticleListProvider get() {
    return newInstance();
  }

  public static WeerzineArticleListProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WeerzineArticleListProvider newInstance() {
    return new WeerzineArticleListProvider();
  }

  // Initialized lazily by the JVM on first access, so the shared factory exists only once create()
  // has been called.
  private static final class InstanceHolder {
    private static final WeerzineArticleListProvider_Factory INSTANCE = new WeerzineArticleListProvider_Factory();
  }
}
