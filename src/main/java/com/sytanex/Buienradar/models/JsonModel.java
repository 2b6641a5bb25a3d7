package com.sytanex.Buienradar.models;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base for Gson-backed models. toString serializes the subclass's fields as JSON.
 */
public class JsonModel {

    /**
     * Returns null instead of throwing when s is not valid JSON.
     */
    public static JSONObject toJSON(String s) {
        JSONObject o = null;
        try {
            o = new JSONObject(s);
        } catch (JSONException e) {
            // If the string is not valid JSON the object returned will be null
        }
        return o;
    }

    public String toString() {
        return new Gson().toJson(this);
    }

}
