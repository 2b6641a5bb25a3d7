/*
 * Exposes KeyModule.provide() as a Dagger Factory, so the key-set entry for SelectedRadarViewModel
 * can be requested like any other binding. get() and the static provide() both delegate to
 * KeyModule, so every call yields true.
 */
package nl.elletec.radargraph.ui.view.radar.selected;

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
public final class SelectedRadarViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    // Returns one shared factory instead of allocating a new one, since the factory holds no
    // state.
    public static SelectedRadarViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return SingletonHolder.INSTANCE;
    }

    public static boolean provide() {
        return SelectedRadarViewModel_HiltModules.KeyModule.provide();
    }

    // The holder class defers creating INSTANCE until create() first touches it, and JVM class
    // initialization makes that creation happen only once, even when calls run concurrently.
    private abstract static class SingletonHolder {
        private static final SelectedRadarViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectedRadarViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
