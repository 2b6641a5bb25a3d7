/*
 * Callbacks for radar loading that report progress as a float, then the finished RadarData or an
 * error message.
 */
package nl.elletec.buienradar.net.loadertasks.listeners;

import nl.elletec.buienradar.pojo.RadarData;

public interface RadarListener {

    void onProgress(final float progress);

	void onRadarLoaded(final RadarData radarData);

    void onError(final String errorMessage);

}
