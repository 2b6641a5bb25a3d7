/*
 * Supplies WeerzineArticleListProvider objects to Dagger. create() always returns the single
 * factory held by InstanceHolder, while get() and newInstance() each build a new provider with its
 * no-argument constructor.
 */
package nl.elletec.buienradar.ui.weerzine.articlelist.provider;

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

  private static final class InstanceHolder {
    private static final WeerzineArticleListProvider_Factory INSTANCE = new WeerzineArticleListProvider_Factory();
  }
}
