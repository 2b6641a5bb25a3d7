/*
 * Entry-point interface in the fragment component; Hilt_WidgetEditFragment casts its component to
 * this type and calls injectWidgetEditFragment to fill the fragment's fields.
 */
package nl.elletec.buienradar.ui.widget.edit;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WidgetEditFragment.class
)
@InstallIn(
    FragmentComponent.class
)
@GeneratedEntryPoint
public interface WidgetEditFragment_GeneratedInjector {
  void injectWidgetEditFragment(WidgetEditFragment widgetEditFragment);
}
