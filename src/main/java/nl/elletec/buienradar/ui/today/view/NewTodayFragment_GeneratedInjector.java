/*
 * Declares the entry point, installed in the fragment component, that injects a NewTodayFragment's
 * fields. Hilt_NewTodayFragment.inject casts its component to this interface and calls it once per
 * fragment instance.
 */
package nl.elletec.buienradar.ui.today.view;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NewTodayFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NewTodayFragment_GeneratedInjector {
  void injectNewTodayFragment(NewTodayFragment newTodayFragment);
}
