package nl.elletec.buienradar.ui.settings.subscription;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Generated entry point to initialize components classes in Dagger-Hilt.
 */
@OriginatingElement(
    topLevelClass = SettingsSubscriptionDetailsFragment.class
)
@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
public interface SettingsSubscriptionDetailsFragment_GeneratedInjector {
  /**
   * Initializes the dagger dependency graph for an individual component classes. 
   * @param settingsSubscriptionDetailsFragment The component to be injected.
   */
  void injectSettingsSubscriptionDetailsFragment(
      SettingsSubscriptionDetailsFragment settingsSubscriptionDetailsFragment);
}
