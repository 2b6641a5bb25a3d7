/*
 * Declares the entry point the singleton component uses to fill a GraphWidgetProvider's injected
 * fields. Hilt_GraphWidgetProvider casts the component to this interface and calls
 * injectGraphWidgetProvider.
 */
package nl.elletec.buienradar.ui.widget.graph;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = GraphWidgetProvider.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface GraphWidgetProvider_GeneratedInjector {
  void injectGraphWidgetProvider(GraphWidgetProvider graphWidgetProvider);
}
