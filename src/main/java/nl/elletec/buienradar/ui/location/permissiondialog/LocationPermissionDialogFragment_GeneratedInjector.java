/*
 * Entry point that Hilt's fragment component implements, so Hilt_LocationPermissionDialogFragment
 * can cast its component to this type and inject the dialog fragment.
 */
package nl.elletec.buienradar.ui.location.permissiondialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = LocationPermissionDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface LocationPermissionDialogFragment_GeneratedInjector {
  /**
   * Injects the dialog's members; the base class's inject() calls it at most once.
   */
  void injectLocationPermissionDialogFragment(
      LocationPermissionDialogFragment locationPermissionDialogFragment);
}
