/*
 * Entry point installed in the activity component. Hilt_InjectWidgetPermissionActivity.inject()
 * casts the component to this interface and calls its single method to fill in the activity's
 * fields.
 */
package nl.elletec.buienradar.widget;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = InjectWidgetPermissionActivity.class)
@GeneratedEntryPoint
public interface InjectWidgetPermissionActivity_GeneratedInjector {
  void injectInjectWidgetPermissionActivity(InjectWidgetPermissionActivity injectWidgetPermissionActivity);
}
