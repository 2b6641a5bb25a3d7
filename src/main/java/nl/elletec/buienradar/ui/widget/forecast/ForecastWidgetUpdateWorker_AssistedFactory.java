/*
 * Declares the assisted factory that builds a ForecastWidgetUpdateWorker from a Context and
 * WorkerParameters supplied at run time.
 */
package nl.elletec.buienradar.ui.widget.forecast;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface ForecastWidgetUpdateWorker_AssistedFactory extends WorkerAssistedFactory<ForecastWidgetUpdateWorker> {
}
