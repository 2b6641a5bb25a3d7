package com.sytanex.Buienradar.interfaces;

import org.json.JSONObject;

/**
 *
 * Interface for performing callbacks related to JsonRequest operations
 */
public interface JsonResultListener {

    /**
     * Callback with the requested json.
     * @param requestType the request type
     * @param jsonObject the loaded json
     */
    void onJsonResult(int requestType, JSONObject jsonObject);

    /**
     * Callback with the status of the request.
     * @param requestType the request type
     * @param progress the progress of the request
     */
    void onJsonError(int requestType, int progress);

}
