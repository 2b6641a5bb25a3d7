/*
 * Resolves the display label of a track or quality, preferring a labeler from the source's
 * labeling config over the object's own label.
 */
package com.bitmovin.player.core.drm2;

import com.bitmovin.player.api.media.LabelingConfig;
import com.bitmovin.player.api.media.Quality;
import com.bitmovin.player.api.media.Track;
import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.media.audio.quality.AudioQuality;
import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.media.video.quality.VideoQuality;
import com.bitmovin.player.api.source.SourceConfig;

import unnamed.ArgumentErrors;

public abstract class TrackLabels {
    /**
     * Checks the types in the order audio track, subtitle track, video quality, audio quality, and
     * uses the first matching type whose labeler is set. It returns null when that type has no
     * labeler, so the caller falls back to the object's label.
     */
    private static String getLabelFromLabeler(Object obj, LabelingConfig labelingConfig) {
        if (obj instanceof AudioTrack && labelingConfig.getAudioLabeler() != null) {
            return labelingConfig.getAudioLabeler().getAudioLabel((AudioTrack) obj);
        }
        if (obj instanceof SubtitleTrack && labelingConfig.getSubtitleLabeler() != null) {
            return labelingConfig.getSubtitleLabeler().getSubtitleLabel((SubtitleTrack) obj);
        }
        if ((obj instanceof VideoQuality) && labelingConfig.getVideoQualityLabeler() != null) {
            return labelingConfig.getVideoQualityLabeler().getVideoQualityLabel((VideoQuality) obj);
        }
        if ((obj instanceof AudioQuality) && labelingConfig.getAudioQualityLabeler() != null) {
            return labelingConfig.getAudioQualityLabeler().getAudioQualityLabel((AudioQuality) obj);
        }
        return null;
    }

    public static String getTrackLabel(SourceConfig sourceConfig, Object obj) {
        String label;
        // Quality is checked before Track, so an object of both types takes its quality label.
        if (obj instanceof Quality) {
            label = ((Quality) obj).getLabel();
        } else if (obj instanceof Track) {
            label = ((Track) obj).getLabel();
        } else {
            // Any other type raises an argument error; null also lands here, since instanceof is
            // false for null.
            ArgumentErrors.raise("The argument is not of the right type");
            return null;
        }
        // Without a source config there are no labelers to ask, so the object's own label is
        // returned as is.
        if (sourceConfig == null) {
            return label;
        }
        String labelFromLabeler = getLabelFromLabeler(obj, sourceConfig.getLabelingConfig());
        if (labelFromLabeler != null) {
            return labelFromLabeler;
        }
        return label;
    }
}
