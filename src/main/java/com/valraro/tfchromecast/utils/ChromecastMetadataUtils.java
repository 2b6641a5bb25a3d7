/*
 * Converts the configuration pojos into Cast SDK objects: MediaMetadata from a metadata item, a
 * custom data JSONObject from the config, the list of JSON message strings, MediaInfo,
 * MediaLoadOptions and queue items. For a queue, createMediaQueueItems calls createMediaQueueItem
 * once for each list entry. That method builds the metadata, rebuilds the custom data from the
 * same config, wraps both in a MediaInfo and adds the entry's autoplay and preload time. JSON
 * failures and missing metadata are raised as TFChromecastException with the matching code.
 */
package com.valraro.tfchromecast.utils;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.util.Log;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadOptions;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.common.images.WebImage;
import com.google.gson.Gson;
import com.valraro.tfchromecast.errors.TFChromecastException;
import com.valraro.tfchromecast.pojos.CastCustomData;
import com.valraro.tfchromecast.pojos.ChromecastConfigData;
import com.valraro.tfchromecast.pojos.ChromecastMetaData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChromecastMetadataUtils {

    private static final String logTag = ChromecastMetadataUtils.class.getSimpleName();

    private ChromecastMetadataUtils() {
    }

    public static MediaMetadata createMediaMetaData(@NonNull ChromecastMetaData metaData) {

        MediaMetadata mediadata = new MediaMetadata();
        mediadata.putString("programtitle", metaData.programTitle);
        mediadata.putString("episodetitle", metaData.episodeTitle);
        mediadata.putString("contentid", metaData.contentId);

        // Broadcaster -1 is written as an empty string, so the key holds a string or an int
        // depending on whether a broadcaster was set; createUpdateContentItemJson follows the same
        // rule.
        if (metaData.broadcaster != -1) {
            mediadata.putInt("broadcaster", metaData.broadcaster);
        } else {
            mediadata.putString("broadcaster", "");
        }

        mediadata.putString("contentiddeelnemer", metaData.contentIdDeelnemer);

        // An image entry of the configured size is added on every call, even when imageUrl is
        // still the default empty string.
        mediadata.addImage(new WebImage(Uri.parse(metaData.imageUrl), metaData.imageWidth, metaData.imageHeight));

        //Standard title and subtitle keys
        mediadata.putString(MediaMetadata.KEY_TITLE, metaData.programTitle);
        mediadata.putString(MediaMetadata.KEY_SUBTITLE, metaData.episodeTitle);

        // Custom parameters are written after the fixed keys. Only String, Integer, Double and
        // Calendar values are stored, so a Long such as 5L, or a Float, is logged as a warning and
        // skipped.
        for (Map.Entry<String, Object> param : metaData.customParams.entrySet()) {
            if (param.getValue() instanceof String) {
                mediadata.putString(param.getKey(), (String) param.getValue());
            } else if (param.getValue() instanceof Integer) {
                mediadata.putInt(param.getKey(), (int) param.getValue());
            } else if (param.getValue() instanceof Double) {
                mediadata.putDouble(param.getKey(), (double) param.getValue());
            } else if (param.getValue() instanceof Calendar) {
                mediadata.putDate(param.getKey(), (Calendar) param.getValue());
            } else {
                Log.w(logTag, "invalid value:" + param.getValue() + " for key: " + param.getKey() + "; String, Integer, Double and Calendar are supported");
            }
        }
        return mediadata;
    }

    /**
     * Starts with the two license keys and then adds each customData entry. Because JSONObject.put
     * replaces existing keys, a custom entry named "license" or "licenseCustomData" overrides the
     * builder value. A JSONException, for instance from a non-finite Double, becomes code 1000.
     */
    public static JSONObject createCustomData(@NonNull ChromecastConfigData castConfigData) throws TFChromecastException {

        JSONObject customData = new JSONObject();

        try {
            customData.put("licenseCustomData", castConfigData.licenseCustomData);
            customData.put("license", castConfigData.license);

            //Add all custom variables to the customData
            for (Map.Entry<String, Object> param : castConfigData.customData.entrySet()) {
                customData.put(param.getKey(), param.getValue());
            }

        } catch (JSONException e) {
            throw new TFChromecastException(TFChromecastException.E_CAST_CREATING_CUSTOM_DATA, "Could not create json", e);
        }

        return customData;
    }

    /**
     * Builds the message list in a fixed order: the updateContentItem JSON, then the
     * licenseCustomData message, then the license message, then any extra messages as given. The
     * content item comes from the single metadata when it is set, otherwise from the first list
     * entry, which must exist.
     */
    public static List<String> createCustomStringData(@NonNull ChromecastConfigData castConfigData) throws TFChromecastException {
        Gson gson = new Gson();

        List<String> messageJsons = new ArrayList<>();

        // Each license message is a CastCustomData holding the type and value set here, serialised
        // to a JSON string by Gson.
        CastCustomData licenseCustomData = new CastCustomData();
        licenseCustomData.type = "licenseCustomData";
        licenseCustomData.value = castConfigData.licenseCustomData;
        String licenseCustomDataMsg = gson.toJson(licenseCustomData);

        CastCustomData licenseCustomData2 = new CastCustomData();
        licenseCustomData2.type = "license";
        licenseCustomData2.value = castConfigData.license;
        String licenseCustomDataMsg2 = gson.toJson(licenseCustomData2);

        if (castConfigData.chromecastMetaData == null) {
            messageJsons.add(createUpdateContentItemJson(castConfigData.chromecastMetaDataList.get(0)).toString());
        } else {
            messageJsons.add(createUpdateContentItemJson(castConfigData.chromecastMetaData).toString());
        }

        messageJsons.add(licenseCustomDataMsg);
        messageJsons.add(licenseCustomDataMsg2);

        //Add all extra messages to the cast messages
        if (castConfigData.extraMessages != null) {
            for (String extraMessage : castConfigData.extraMessages) {
                messageJsons.add(extraMessage);
            }
        }

        return messageJsons;
    }


    /**
     * Produces an object whose "type" is "updateContentItem" and whose "value" is an inner object
     * that repeats the title, id, broadcaster and image URL fields; a JSONException becomes code
     * 1001.
     */
    public static JSONObject createUpdateContentItemJson(@NonNull ChromecastMetaData metaData) throws TFChromecastException {
        try {
            JSONObject updateContentItemJson = new JSONObject();

            JSONObject innerUpdateContentItemJson = new JSONObject();
            innerUpdateContentItemJson.put("programtitle", metaData.programTitle);
            innerUpdateContentItemJson.put("episodetitle", metaData.episodeTitle);
            innerUpdateContentItemJson.put("contentid", metaData.contentId);
            innerUpdateContentItemJson.put("broadcaster", metaData.broadcaster == -1 ? "" : metaData.broadcaster);
            innerUpdateContentItemJson.put("contentiddeelnemer", metaData.contentIdDeelnemer);
            innerUpdateContentItemJson.put("imageurl", metaData.imageUrl);

            updateContentItemJson.put("value", innerUpdateContentItemJson)
                    .put("type", "updateContentItem");

            return updateContentItemJson;
        } catch (JSONException e) {
            throw new TFChromecastException(TFChromecastException.E_CAST_CREATING_UPDATE_CONTENT_ITEM, "Error converting JSON UpdateContentItem", e);
        }
    }


    /**
     * Metadata is required: applyMetadata throws code 1002 before build when it is null.
     */
    public static MediaInfo createMediaInfo(String url, MediaMetadata mediaMetadata, int streamType, String contentType) throws TFChromecastException {
        return applyMetadata(new MediaInfo.Builder(url)
                .setStreamType(streamType)
                .setContentType(contentType), mediaMetadata)
                .build();
    }

    /**
     * Works like the overload above but first attaches the custom JSON to the MediaInfo when it is
     * non-null; createMediaQueueItem still uses this variant.
     */
    @Deprecated
    public static MediaInfo createMediaInfo(String url, MediaMetadata mediaMetadata, JSONObject customJSONData, int streamType, String contentType) throws TFChromecastException {
        return applyMetadata(applyCustomData(new MediaInfo.Builder(url)
                .setStreamType(streamType)
                .setContentType(contentType), customJSONData), mediaMetadata)
                .build();
    }

    private static MediaInfo.Builder applyCustomData(MediaInfo.Builder mediaInfoBuilder, JSONObject customJSONData) {
        if (customJSONData != null) {
            mediaInfoBuilder.setCustomData(customJSONData);
        }
        return mediaInfoBuilder;
    }

    private static MediaInfo.Builder applyMetadata(MediaInfo.Builder mediaInfoBuilder, MediaMetadata mediaMetadata) throws TFChromecastException {
        if (mediaMetadata == null) {
            throw new TFChromecastException(TFChromecastException.E_CAST_CREATING_METADATA_NOT_SET, "The metadata must be set");
        }
        mediaInfoBuilder.setMetadata(mediaMetadata);
        return mediaInfoBuilder;
    }

    /**
     * Position, autoplay and playback rate come from the config unchanged; custom JSON and active
     * track ids are set only when non-null, which leaves the SDK defaults otherwise.
     */
    public static MediaLoadOptions createMediaLoadOptions(JSONObject customJSONData, ChromecastConfigData castConfigData) {
        MediaLoadOptions.Builder mediaLoadOptionsBuilder = new MediaLoadOptions.Builder()
                .setPlayPosition(castConfigData.position)
                .setAutoplay(castConfigData.autoPlay)
                .setPlaybackRate(castConfigData.playbackRate);

        if (customJSONData != null) {
            mediaLoadOptionsBuilder.setCustomData(customJSONData);
        }
        if (castConfigData.activeTrackIds != null) {
            mediaLoadOptionsBuilder.setActiveTrackIds(castConfigData.activeTrackIds);
        }

        return mediaLoadOptionsBuilder.build();
    }

    public static MediaQueueItem[] createMediaQueueItems(ChromecastConfigData castConfigData) throws TFChromecastException {
        // The array has the same size as the list, so an empty list gives an empty array, and the
        // items keep the list order.
        MediaQueueItem[] mediaQueueItems = new MediaQueueItem[castConfigData.chromecastMetaDataList.size()];
        for (int i = 0; i < mediaQueueItems.length; i++) {
            mediaQueueItems[i] = createMediaQueueItem(castConfigData, castConfigData.chromecastMetaDataList.get(i));
        }
        return mediaQueueItems;
    }

    public static MediaQueueItem createMediaQueueItem(ChromecastConfigData castConfigData, ChromecastMetaData metaData) throws TFChromecastException {
        MediaMetadata mediaMetadata = createMediaMetaData(metaData);
        // Custom data is rebuilt for each item from the same config, so every queue item carries
        // the same license and custom entries.
        JSONObject customJSONData = createCustomData(castConfigData);
        MediaInfo mediaInfo = createMediaInfo(metaData.videoUrl, mediaMetadata, customJSONData, castConfigData.streamType, castConfigData.contentType);
        // Autoplay and preload time here come from the item's own metadata, not from the config's
        // load options.
        MediaQueueItem mediaQueueItem = new MediaQueueItem.Builder(mediaInfo)
                .setAutoplay(metaData.autoPlay)
                .setPreloadTime(metaData.preloadTime).build();
        return mediaQueueItem;
    }
}
