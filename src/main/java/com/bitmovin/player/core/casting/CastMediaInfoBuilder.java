/*
 * Turns one source configuration plus the remote-control settings into a Google Cast MediaInfo,
 * and checks whether a URL is this source's URL. buildMediaInfo gets metadata, the URL and custom
 * data from CastMediaInfoMapper, the content type from PlayerConfigMapper and the text tracks from
 * SubtitleTrackMapper. Both config fields are set once in the constructor and are only read after
 * that.
 */
package com.bitmovin.player.core.casting;

import com.bitmovin.player.api.casting.ConfigureMediaInfoCallback;
import com.bitmovin.player.api.casting.GoogleCastMediaInfoConfig;
import com.bitmovin.player.api.casting.RemoteControlConfig;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.core.source.PlayerConfigMapper;
import com.google.android.gms.cast.MediaInfo;

import org.json.JSONObject;

import unnamed.CastMediaMetadata;
import unnamed.ObjectsUtil;

public final class CastMediaInfoBuilder {
    private final SourceConfig sourceConfig;
    private final RemoteControlConfig remoteControlConfig;

    public CastMediaInfoBuilder(SourceConfig sourceConfig, RemoteControlConfig remoteControlConfig) {
        this.sourceConfig = sourceConfig;
        this.remoteControlConfig = remoteControlConfig;
    }

    public final MediaInfo buildMediaInfo() {
        ConfigureMediaInfoCallback onConfigureMediaInfo = this.remoteControlConfig.getOnConfigureMediaInfo();
        // The user callback may return its own media-info config. A missing callback and a null
        // return both fall through to the default built below, so getMediaType never runs on null.
        GoogleCastMediaInfoConfig googleCastMediaInfoConfig = onConfigureMediaInfo != null ? onConfigureMediaInfo.onConfigure(this.sourceConfig) : null;
        if (googleCastMediaInfoConfig == null) {
            googleCastMediaInfoConfig = new GoogleCastMediaInfoConfig(null, 1, null);
        }
        CastMediaMetadata mediaMetadata = CastMediaInfoMapper.toMediaMetadata(this.sourceConfig, googleCastMediaInfoConfig.getMediaType());
        String sourceUrl = CastMediaInfoMapper.getSourceUrl(this.sourceConfig);
        // getSourceUrl also reads getUrl, so the same URL goes into MediaInfo twice.
        String url = this.sourceConfig.getUrl();
        String contentType = PlayerConfigMapper.contentTypeOf(this.sourceConfig);
        JSONObject json = CastMediaInfoMapper.toJson(CastMediaInfoMapper.toCustomData(this.sourceConfig, this.remoteControlConfig));
        // Custom data goes in as a JSON string, or as null when the mapper returns no JSON object.
        return new MediaInfo(sourceUrl, 0, contentType, mediaMetadata, -1L, SubtitleTrackMapper.toMediaTracks(this.sourceConfig.getSubtitleTracks()), null, json != null ? json.toString() : null, null, null, null, null, -1L, null, url, null, null);
    }

    public final boolean matchesUrl(String url) {
        return ObjectsUtil.areEqual(CastMediaInfoMapper.getSourceUrl(this.sourceConfig), url);
    }
}
