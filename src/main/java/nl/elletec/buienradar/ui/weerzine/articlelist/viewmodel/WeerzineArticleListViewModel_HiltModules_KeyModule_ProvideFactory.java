/*
 * Supplies the Boolean key-set entry for WeerzineArticleListViewModel by delegating to
 * KeyModule.provide. One stateless instance is shared through a holder class.
 */
package nl.elletec.buienradar.ui.weerzine.articlelist.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class WeerzineArticleListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WeerzineArticleListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder is loaded only when create is first called, and JVM class initialisation makes
    // that single instance visible to every thread without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WeerzineArticleListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final WeerzineArticleListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WeerzineArticleListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
