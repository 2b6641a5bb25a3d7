/*
 * Hilt entry point installed in the activity component. Hilt_MainActivity casts its component to
 * this interface and calls injectMainActivity to fill MainActivity's injected fields.
 */
package nl.elletec.buienradar.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
