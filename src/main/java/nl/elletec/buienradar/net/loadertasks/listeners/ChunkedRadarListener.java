/*
 * Callbacks for chunked radar loading: partial RadarData as progress, then the final data or an
 * error message.
 */
package nl.elletec.buienradar.net.loadertasks.listeners;

import nl.elletec.buienradar.pojo.RadarData;

public interface ChunkedRadarListener {

	void onProgress(final RadarData radarData);

    void onRadarLoaded(final RadarData radarData);

    void onError(final String errorMessage);

}
