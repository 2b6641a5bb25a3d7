/*
 * Entry point in the fragment component that Hilt_TrafficFragment.inject casts its component to;
 * injectTrafficFragment fills TrafficFragment's injected fields.
 */
package nl.elletec.buienradar.ui.traffic;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TrafficFragment.class
)
public interface TrafficFragment_GeneratedInjector {
  void injectTrafficFragment(TrafficFragment trafficFragment);
}
