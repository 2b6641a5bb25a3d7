/*
 * Lets the fragment component fill AlertEditFragment's injected members;
 * Hilt_AlertEditFragment.inject casts its component to this interface and calls the single method
 * once.
 */
package nl.elletec.buienradar.ui.alerts.edit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AlertEditFragment.class
)
public interface AlertEditFragment_GeneratedInjector {
  void injectAlertEditFragment(AlertEditFragment alertEditorFragment);
}
