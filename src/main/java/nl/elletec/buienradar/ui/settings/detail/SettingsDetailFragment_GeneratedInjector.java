/*
 * Declares the fragment-component entry point that Hilt_SettingsDetailFragment casts its component
 * to in order to inject a SettingsDetailFragment.
 */
package nl.elletec.buienradar.ui.settings.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SettingsDetailFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SettingsDetailFragment_GeneratedInjector {
  void injectSettingsDetailFragment(SettingsDetailFragment settingsDetailFragment);
}
