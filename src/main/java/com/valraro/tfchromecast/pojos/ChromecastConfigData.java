/*
 * Holds what is needed to load cast media: license strings and extra custom-data entries, media
 * load options, stream and content type, and either one metadata item or a list of them for a
 * queue. It is built only through the nested Builder, whose defaults fill any field the caller
 * leaves unset. ChromecastMetadataUtils reads the metadata and message lists to produce custom
 * data JSON, message strings and queue items. The single-item builder constructor starts with an
 * empty list, and the list constructor sets the single item to null.
 */
package com.valraro.tfchromecast.pojos;

import com.google.android.gms.cast.MediaInfo;
import com.google.gson.Gson;
import com.valraro.tfchromecast.errors.TFChromecastException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ChromecastConfigData {

    //Custom data
    public String licenseCustomData;
    public String license;
    /**
     * The builder limits entries to CharSequence or Number values, or JSONObject values made from
     * other types; createCustomData copies them into the custom data JSON after the two license
     * keys.
     */
    public final Map<String, Object> customData;

    //MediaLoadOptions parameters
    public long position;
    public boolean autoPlay;
    public double playbackRate;
    public long[] activeTrackIds;

    //MediaInfo parameters
    public int streamType;
    public String contentType;

    //Metadata
    public ChromecastMetaData chromecastMetaData;
    public final List<ChromecastMetaData> chromecastMetaDataList;

    //Extra string messages
    public final List<String> extraMessages;

    private ChromecastConfigData(ChromecastConfigData.Builder builder) {
        this.licenseCustomData = builder.licenseCustomData;
        this.license = builder.license;

        this.position = builder.position;
        this.autoPlay = builder.autoPlay;
        this.streamType = builder.streamType;
        this.contentType = builder.contentType;
        this.playbackRate = builder.playbackRate;
        this.activeTrackIds = builder.activeTrackIds;

        this.customData = builder.customData;
        this.chromecastMetaData = builder.chromecastMetaData;
        this.chromecastMetaDataList = builder.chromecastMetaDataList;
        this.extraMessages = builder.extraMessages;
    }

    public static class Builder {

        /**
         * Defaults apply when the caller sets nothing: both license values are "none", playback
         * starts at position 1 with autoplay at rate 1.0, and a null activeTrackIds means
         * createMediaLoadOptions sends no track selection.
         */
        private String licenseCustomData = "none";
        private String license = "none";

        private int streamType = MediaInfo.STREAM_TYPE_BUFFERED;
        private String contentType = "text/xml";
        private long position = 1;
        private boolean autoPlay = true;
        private Double playbackRate = 1.0d;
        private long[] activeTrackIds = null;

        private Map<String, Object> customData;
        private ChromecastMetaData chromecastMetaData;

        private List<ChromecastMetaData> chromecastMetaDataList;

        private List<String> extraMessages;

        public Builder(ChromecastMetaData chromecastMetaData) {
            this.customData = new HashMap<>();
            this.chromecastMetaData = chromecastMetaData;
            this.chromecastMetaDataList = new ArrayList<>();
            this.extraMessages = new ArrayList<>();
        }

        /**
         * Stores the caller's list itself rather than a copy, so later changes to that list show
         * in the built object; createCustomStringData reads the first element, so the list must
         * not be empty for that call.
         */
        public Builder(List<ChromecastMetaData> chromecastMetaDataList) {
            this.customData = new HashMap<>();
            this.chromecastMetaData = null;
            this.chromecastMetaDataList = chromecastMetaDataList;
            this.extraMessages = new ArrayList<>();
        }

        public Builder licenseCustomData(String val) {
            this.licenseCustomData = val;
            return this;
        }

        public Builder license(String val) {
            this.license = val;
            return this;
        }

        public Builder streamType(int val) {
            this.streamType = val;
            return this;
        }

        public Builder contentType(String val) {
            this.contentType = val;
            return this;
        }

        public Builder setPosition(long position) {
            this.position = position;
            return this;
        }

        public Builder setAutoPlay(boolean val) {
            this.autoPlay = val;
            return this;
        }

        public Builder setPlaybackRate(Double val) {
            this.playbackRate = val;
            return this;
        }

        public Builder setActiveTrackIds(long[] val) {
            this.activeTrackIds = val;
            return this;
        }

        /**
         * Replaces the list instead of appending to it; createCustomStringData tolerates a null
         * list by skipping the extras.
         */
        public Builder extraMessages(ArrayList<String> val) {
            this.extraMessages = val;
            return this;
        }

        /**
         * Accepts only strings and numbers; any other value, including null, fails with code 1005
         * so that objects go through the Gson-based variant.
         */
        public Builder addCustomData(String key, Object value) throws TFChromecastException {
            if (value instanceof CharSequence || value instanceof Number) {
                this.customData.put(key, value);
            }else{
                throw new TFChromecastException(TFChromecastException.E_CAST_ADD_NON_PRIMARY_VALUE_CUSTOM_DATA,
                        "Could not add value of non primary data type, should use addCustomDataNonPrimaryDataTypes()");
            }
            return this;
        }

        public Builder addCustomDataNonPrimaryDataTypes(String key, Object value) throws TFChromecastException {
            Gson gson = new Gson();
            // Serialises the value with Gson and parses the result back as an org.json object. A
            // value whose JSON is not an object, such as a list or a bare number, makes that parse
            // fail and is reported as code 1004.
            try {
                String jsonString = gson.toJson(value);
                JSONObject json = new JSONObject(jsonString);
                this.customData.put(key, json);
            } catch (JSONException e) {
                throw new TFChromecastException(TFChromecastException.E_CAST_ADD_VALUE_CUSTOM_DATA, "Could not create json", e);
            }
            return this;
        }

        public ChromecastConfigData build() {
            return new ChromecastConfigData(this);
        }

    }
}
