/*
 * Declares the assisted factory that builds a GraphWidgetUpdateWorker from a Context and
 * WorkerParameters supplied at run time.
 */
package nl.elletec.buienradar.ui.widget.graph;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface GraphWidgetUpdateWorker_AssistedFactory extends WorkerAssistedFactory<GraphWidgetUpdateWorker> {
}
