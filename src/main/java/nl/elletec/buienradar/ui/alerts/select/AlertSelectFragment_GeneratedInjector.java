/*
 * Declares the Hilt entry point, installed in the fragment component, that injects
 * AlertSelectFragment's fields. Hilt_AlertSelectFragment casts its component to this interface and
 * calls injectAlertSelectFragment once per fragment.
 */
package nl.elletec.buienradar.ui.alerts.select;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = AlertSelectFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AlertSelectFragment_GeneratedInjector {
  void injectAlertSelectFragment(AlertSelectFragment fragment);
}
