package nl.elletec.buienradar.ui.lorrovia;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = LorroviaFragment.class
)
public interface LorroviaFragment_GeneratedInjector {
  /**
   * The fragment component implements this; inject() casts to it to fill LorroviaFragment's
   * members.
   */
  void injectLorroviaFragment(LorroviaFragment lorroviaFragment);
}
