/*
 * Entry point in the fragment component: Hilt_SplashFragment.inject casts the component to this
 * type and calls injectSplashFragment to fill the fragment's fields.
 */
package nl.elletec.buienradar.ui.splash.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SplashFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SplashFragment_GeneratedInjector {
  void injectSplashFragment(SplashFragment fragment);
}
