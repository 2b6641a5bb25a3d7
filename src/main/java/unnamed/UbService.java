/*
 * Binder interface declaring the calls of a remote service; because it extends IInterface,
 * implementations also supply asBinder. Eighteen of the 22 methods take a ParcelableRecord, and
 * the other four use only strings, numbers, booleans or ConfigData.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

public interface UbService extends IInterface {
    List queryConditionalProperties(String origin, String names, ParcelableRecord manager);

    List queryEvents(String filter, String from, String to, boolean desc);

    /**
     * Unlike most methods here, the third argument is a String rather than a ParcelableRecord.
     */
    List queryUserProperties(String name, String value, String manager);

    String getAppInstanceId(ParcelableRecord s);

    List queryEventsFiltered(String from, String to, boolean desc, ParcelableRecord manager);

    void connect(ParcelableRecord manager);
    void disconnect(ParcelableRecord manager);
    void clearData(ParcelableRecord manager);
    void handleUpload(UploadData data, ParcelableRecord manager);
    void logEvent(long timestamp, String event, String param, String value);
    void registerListener(ParcelableRecord manager, TimeRangeParcel time);
    void putConfig(ConfigData data, ParcelableRecord manager);
    void setDefaultParams(Bundle params, ParcelableRecord manager);
    void resetAnalyticsData(ParcelableRecord manager);
    void startMeasurement(ParcelableRecord manager);
    void stopMeasurement(ParcelableRecord manager);
    void sendPayload(Payload p, ParcelableRecord manager);
    /**
     * Returns nothing directly; any outcome has to come back through the ResultCallback argument.
     */
    void setConsent(ParcelableRecord manager, Bundle consent, ResultCallback callback);
    byte[] fetchRawBytes(String url, ConfigData data);
    /**
     * Returns nothing; it hands over a RemoteCallback together with the EventFilter.
     */
    void subscribe(ParcelableRecord manager, EventFilter filter, RemoteCallback callback);
    void unregisterListener(ParcelableRecord manager);
    SessionInfo getSessionInfo(ParcelableRecord manager);

}
