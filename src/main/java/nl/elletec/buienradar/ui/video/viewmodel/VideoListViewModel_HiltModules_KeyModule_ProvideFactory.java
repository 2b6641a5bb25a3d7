/*
 * Supplies the key-set entry for VideoListViewModel as a Factory<Boolean>. get() boxes the result
 * of provide(), which delegates to KeyModule.provide() and so always yields true. create() returns
 * one shared instance, kept in a nested holder class.
 */
package nl.elletec.buienradar.ui.video.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class VideoListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static VideoListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return VideoListViewModel_HiltModules.KeyModule.provide();
  }

  // Holder idiom: INSTANCE is built the first time InstanceHolder is loaded. The JVM makes that
  // step thread-safe without an explicit lock.
  private static final class InstanceHolder {
    private static final VideoListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VideoListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
