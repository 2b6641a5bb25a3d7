/*
 * Supplies the activity-retained key-set entry for WeerzineArticleDetailViewModel as a Boolean
 * through one shared factory. get() and provide() both delegate to KeyModule.provide(), which
 * returns true, and create() returns the single instance held by InstanceHolder.
 */
package nl.elletec.buienradar.ui.weerzine.articledetails.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WeerzineArticleDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WeerzineArticleDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // Static, so callers can read the entry value without a factory object.
  public static boolean provide() {
    return WeerzineArticleDetailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final WeerzineArticleDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WeerzineArticleDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
