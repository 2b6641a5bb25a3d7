/*
 * Static helpers that turn player source settings into the parts a Cast MediaInfo needs: metadata
 * with title, description and poster, the source URL, and custom data that carries DRM, user
 * metadata and credential flags. Each public method only forwards to a private one. toCustomData
 * builds the data object and toJson serializes it, so callers use them in that order. DRM settings
 * become a CafDrmConfig, whose license URL is either the configured one or, for ClearKey, a base64
 * JSON data URI built from the key entries.
 */
package com.bitmovin.player.core.casting;

import android.net.Uri;

import com.bitmovin.player.api.casting.GoogleCastMediaType;
import com.bitmovin.player.api.casting.RemoteControlConfig;
import com.bitmovin.player.api.drm.ClearKeyConfig;
import com.bitmovin.player.api.drm.ClearKeyConfigEntry;
import com.bitmovin.player.api.drm.DrmConfig;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.casting.data.caf.CafDrmConfig;
import com.bitmovin.player.casting.data.caf.CafSourceOptions;
import com.bitmovin.player.casting.data.caf.MediaInfoCustomData;
import com.bitmovin.player.core.di.ProviderHolder;
import com.bitmovin.player.core.drm.ContentProtectionSystem;
import com.bitmovin.player.core.source.Base64Util;
import com.bitmovin.player.core.source.ClearKeyJsonMapper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import kotlinx.serialization.KSerializer;

import org.json.JSONObject;

import unnamed.CastImage;
import unnamed.CastMediaMetadata;
import unnamed.DrmUuids;
import unnamed.EmptyMap;
import unnamed.ErrorReporter2;
import unnamed.JsonArrayNode;
import unnamed.JsonFormat;
import unnamed.JsonObjectNode;
import unnamed.KeyManagerAdapter;
import unnamed.MapUtils;
import unnamed.ObjectsUtil;
import unnamed.StringUtils;
import unnamed.TextCharsets;

public abstract class CastMediaInfoMapper {
    /**
     * Maps a DRM config to its Cast form. z is passed through unchanged as the license-request
     * credentials flag. The UUID must match one of the three known systems.
     */
    private static final CafDrmConfig toCafDrmConfig(DrmConfig drmConfig, boolean z) {
        UUID uuid = drmConfig.getUuid();
        ContentProtectionSystem contentProtectionSystem;
        if (ObjectsUtil.areEqual(uuid, DrmUuids.WIDEVINE)) {
            contentProtectionSystem = ContentProtectionSystem.Widevine;
        } else if (ObjectsUtil.areEqual(uuid, DrmUuids.CLEARKEY)) {
            contentProtectionSystem = ContentProtectionSystem.Clearkey;
        } else if (ObjectsUtil.areEqual(uuid, DrmUuids.PLAYREADY)) {
            contentProtectionSystem = ContentProtectionSystem.Playready;
        } else {
            // An unknown UUID goes to throwIllegalArgumentWith with an "Unknown DRM system"
            // message, and no config is returned.
            KeyManagerAdapter.throwIllegalArgumentWith(drmConfig.getUuid(), "Unknown DRM system: ");
            return null;
        }
        String licenseUrl;
        // ClearKey keys travel inline as a data URI instead of a license server address. Other
        // systems use their license URL, or an empty string when none is set.
        if (drmConfig instanceof ClearKeyConfig) {
            licenseUrl = buildClearKeyDataUri((ClearKeyConfig) drmConfig);
        } else {
            licenseUrl = drmConfig.getLicenseUrl();
            if (licenseUrl == null) {
                licenseUrl = "";
            }
        }
        Map<String, String> httpHeaders = drmConfig.getHttpHeaders();
        Map mapWithNullValuesMappedToEmptyStrings;
        // Headers are cleaned in two passes that keep insertion order. First, entries with a null
        // name are dropped; then null values become empty strings. For example, {A=x, null=y,
        // B=null} ends as {A=x, B=""}. With no header map at all, the shared EmptyMap is used.
        if (httpHeaders != null) {
            LinkedHashMap headersWithKeys = new LinkedHashMap<>();
            for (Map.Entry<String, String> entry : httpHeaders.entrySet()) {
                if (entry.getKey() != null) {
                    headersWithKeys.put(entry.getKey(), entry.getValue());
                }
            }
            mapWithNullValuesMappedToEmptyStrings = new LinkedHashMap<>(MapUtils.mapCapacity(headersWithKeys.size()));
            for (Map.Entry entry : (Set<Map.Entry>) headersWithKeys.entrySet()) {
                String value = (String) entry.getValue();
                if (value == null) {
                    value = "";
                }
                mapWithNullValuesMappedToEmptyStrings.put(entry.getKey(), value);
            }
        } else {
            mapWithNullValuesMappedToEmptyStrings = EmptyMap.INSTANCE;
        }
        return new CafDrmConfig(contentProtectionSystem, licenseUrl, mapWithNullValuesMappedToEmptyStrings, z);
    }

    private static final CastMediaMetadata buildMediaMetadata(SourceConfig sourceConfig, GoogleCastMediaType googleCastMediaType) {
        // Title and description fall back to empty strings, so both keys are always written. A
        // poster, if given, is the only image added, with both int arguments set to 0.
        CastMediaMetadata mediaMetadata = new CastMediaMetadata(toCastMediaType(googleCastMediaType));
        String title = sourceConfig.getTitle();
        if (title == null) {
            title = "";
        }
        CastMediaMetadata.checkKeyType(1, "title");
        mediaMetadata.bundle.putString("title", title);
        String description = sourceConfig.getDescription();
        if (description == null) {
            description = "";
        }
        CastMediaMetadata.checkKeyType(1, "description");
        mediaMetadata.bundle.putString("description", description);
        String posterSource = sourceConfig.getPosterSource();
        if (posterSource != null) {
            mediaMetadata.images.add(new CastImage(Uri.parse(posterSource), 0, 0));
        }
        return mediaMetadata;
    }

    private static final JSONObject serializeToJson(MediaInfoCustomData mediaInfoCustomData) {
        try {
            // A null data object yields null, not an empty JSON object. Otherwise it is encoded by
            // the format from ProviderHolder using its generated serializer, then parsed again
            // into an org.json JSONObject. Any Throwable, including a checked JSONException,
            // leaves through sneakyThrow unwrapped.
            if (mediaInfoCustomData != null) {
                JsonFormat json = ProviderHolder.INSTANCE.getFirstProvider();
                String encoded = json.encodeToString((KSerializer) MediaInfoCustomData.Companion.serializer(), mediaInfoCustomData);
                return new JSONObject(encoded);
            }
            return null;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private static final MediaInfoCustomData buildCustomData(SourceConfig sourceConfig, RemoteControlConfig remoteControlConfig) {
        DrmConfig drmConfig = sourceConfig.getDrmConfig();
        // The DRM part is null when the source has no DRM config. The segment and manifest
        // credential flags always go into the source options, in that order.
        return new MediaInfoCustomData(drmConfig != null ? toCafDrmConfig(drmConfig, remoteControlConfig.getSendDrmLicenseRequestsWithCredentials()) : null, sourceConfig.getMetadata(), new CafSourceOptions(remoteControlConfig.getSendSegmentRequestsWithCredentials(), remoteControlConfig.getSendManifestRequestsWithCredentials()));
    }

    private static final String readSourceUrl(SourceConfig sourceConfig) {
        return sourceConfig.getUrl();
    }

    public static final MediaInfoCustomData toCustomData(SourceConfig sourceConfig, RemoteControlConfig remoteControlConfig) {
        return buildCustomData(sourceConfig, remoteControlConfig);
    }

    public static final CastMediaMetadata toMediaMetadata(SourceConfig sourceConfig, GoogleCastMediaType googleCastMediaType) {
        return buildMediaMetadata(sourceConfig, googleCastMediaType);
    }

    public static final JSONObject toJson(MediaInfoCustomData mediaInfoCustomData) {
        return serializeToJson(mediaInfoCustomData);
    }

    public static final String getSourceUrl(SourceConfig sourceConfig) {
        return readSourceUrl(sourceConfig);
    }

    private static final String buildClearKeyDataUri(ClearKeyConfig clearKeyConfig) {
        // Builds {"keys": [...]} with one JSON node per ClearKey entry, each made by
        // ClearKeyJsonMapper. It encodes the text with TextCharsets.DEFAULT, base64-encodes the
        // bytes and prefixes the data URI scheme. With no entries, the keys array is empty.
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        ArrayList arrayList = new ArrayList();
        for (ClearKeyConfigEntry clearKeyConfigEntry : clearKeyConfig.getEntries()) {
            JsonObjectNode entryJson = ClearKeyJsonMapper.toJson(clearKeyConfigEntry, "");
            arrayList.add(entryJson);
        }
        linkedHashMap.put("keys", new JsonArrayNode(arrayList));
        byte[] bytes = new JsonObjectNode(linkedHashMap).toString().getBytes(TextCharsets.DEFAULT);
        return StringUtils.concat("data:application/json;base64,", Base64Util.encode(bytes));
    }

    private static final int toCastMediaType(GoogleCastMediaType googleCastMediaType) {
        // Fixed mapping: Generic 0, Movie 1, TvShow 2, MusicTrack 3. Any other constant reaches
        // ErrorReporter2.throwNoBranchMatched.
        switch (googleCastMediaType) {
            case Generic:
                return 0;
            case Movie:
                return 1;
            case TvShow:
                return 2;
            case MusicTrack:
                return 3;
            default:
                ErrorReporter2.throwNoBranchMatched();
                return 0;
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown as it is. The
        // RuntimeException return type lets callers write throw sneakyThrow(...) where a throw is
        // required.
        throw (T) thrown;
    }
}
