package nl.elletec.buienradar.ui.splash.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point to initialize components classes in Dagger-Hilt.
 */
@OriginatingElement(
    topLevelClass = SplashAppUpdateDialog.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface SplashAppUpdateDialog_GeneratedInjector {
  /**
   * Initializes the dagger dependency graph for an individual component classes. 
   * @param splashAppUpdateDialog The component to be injected.
   */
  void injectSplashAppUpdateDialog(SplashAppUpdateDialog splashAppUpdateDialog);
}
