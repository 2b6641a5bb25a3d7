/*
 * Entry-point interface installed in the activity component; the activity casts its component to
 * it and calls injectWidgetPermissionActivity to inject its members.
 */
package nl.elletec.buienradar.ui.widget.permissions;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = WidgetPermissionActivity.class
)
public interface WidgetPermissionActivity_GeneratedInjector {
  void injectWidgetPermissionActivity(WidgetPermissionActivity widgetPermissionActivity);
}
