/*
 * Turns one track format's metadata entries into an AudioTrack, and reports audio tracks that were
 * dropped from a source. buildAudioTrack scans the entries for a language, a type-dependent value,
 * roles and a label value, then assembles a track. It lets the source's AudioLabeler pick the
 * label, and copies the track through copyWithDefaults$default with only the label swapped in.
 * reportFiltered turns a dropped track into a MediaFiltered source warning.
 */
package com.bitmovin.player.core.tracks;

import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.api.media.audio.AudioLabeler;
import com.bitmovin.player.api.media.audio.AudioTrack;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.source.SourceType;
import com.bitmovin.player.core.deficiency.EventEmitter2;
import com.bitmovin.player.core.media.MediaTrackRoles;
import com.bitmovin.player.core.source2.TrackUtils;

import java.util.Iterator;
import java.util.List;

import unnamed.fca;
import unnamed.k83;
import unnamed.y04;

public abstract class AudioTrackHelper {

    /**
     * Each set bit in mask keeps the existing track's value for that position instead of the
     * argument: 1 url, 2 label, 4 id, 8 isDefault, 16 roles, 32 language, 64 associatedLanguage,
     * 128 qualities. For example, 253 sets every bit except 2, so only the label argument is used.
     * marker is never read.
     */
    public static AudioTrack copyWithDefaults$default(AudioTrack audioTrack, String url, String label, String id, boolean isDefault, List roles, String language, String associatedLanguage, List qualities, int mask, Object marker) {
        return copyWithDefaults(audioTrack
                , (mask & 1) != 0 ? audioTrack.getUrl() : url
                , (mask & 2) != 0 ? audioTrack.getLabel() : label
                , (mask & 4) != 0 ? audioTrack.getId() : id
                , (mask & 8) != 0 ? audioTrack.isDefault() : isDefault
                , (mask & 16) != 0 ? audioTrack.getRoles() : roles
                , (mask & 32) != 0 ? audioTrack.getLanguage() : language
                , (mask & 64) != 0 ? audioTrack.getAssociatedLanguage() : associatedLanguage
                , (mask & 128) != 0 ? audioTrack.getQualities() : qualities);
    }

    private static final AudioTrack createAudioTrack(fca format, SourceConfig sourceConfig,
                                                     String trackId, boolean isDefault, List groupIndices) {
        // The entries are iterated four times below, once per scan, so the Iterable must allow
        // repeated iteration. Each scan stops at the first entry that yields a non-null value.
        Iterable data = TrackUtils.getMetadataEntries(format);
        String lang;
        String urlCandidate = null;
        Iterator it = data.iterator();
        while (true) {
            if (it.hasNext()) {
                String tagLang = ((y04) it.next()).d;
                if (tagLang != null) {
                    lang = tagLang;
                    break;
                }
            } else {
                lang = null;
                break;
            }
        }
        // If no entry carries a language, the track's language becomes the literal string unknown.
        if (lang == null) {
            lang = "unknown";
        }
        Iterator it2 = data.iterator();
        while (true) {
            if (it2.hasNext()) {
                String sourceUrl = urlForType((y04) it2.next(), sourceConfig.getType());
                if (sourceUrl != null) {
                    urlCandidate = sourceUrl;
                    break;
                }
            } else {
                urlCandidate = null;
                break;
            }
        }
        // When no entry yields a type-dependent value this falls back to the language, so it is
        // never null.
        String url = urlCandidate == null ? lang : urlCandidate;
        Iterator it3 = data.iterator();
        y04 rolesSource = null;
        while (true) {
            if (it3.hasNext()) {
                y04 candidate = (y04) it3.next();
                if (candidate.a != null) {
                    rolesSource = candidate;
                    break;
                }
            } else {
                break;
            }
        }
        // Roles come from the first entry whose field a is set. If there is no such entry, or
        // MediaTrackRoles returns null, the k83.h list is used instead.
        List audioGroups = rolesSource == null ? null : MediaTrackRoles.getRoles(rolesSource);
        if (audioGroups == null) {
            audioGroups = k83.h;
        }
        Iterator it4 = data.iterator();
        String audioGroupId = null;
        while (true) {
            if (it4.hasNext()) {
                String id = MediaTrackRoles.getLabel((y04) it4.next());
                if (id != null) {
                    audioGroupId = id;
                    break;
                }
            } else {
                break;
            }
        }
        // Arguments follow the constructor order that copyWithDefaults uses. An empty string fills
        // the url slot, the url value above fills the label slot, and the value from
        // MediaTrackRoles.getLabel fills the associatedLanguage slot.
        AudioTrack track = new AudioTrack("", url, trackId, isDefault, lang, audioGroups, audioGroupId, groupIndices);
        AudioLabeler audioLabeler = sourceConfig.getLabelingConfig().getAudioLabeler();
        String audioLabel;
        // A missing labeler, or one that returns null, leaves the label the track already carries.
        if (audioLabeler == null || (audioLabel = audioLabeler.getAudioLabel(track)) == null) {
            audioLabel = track.getLabel();
        }
        // only the label is replaced, every other property is taken from the track
        return copyWithDefaults$default(track, null, audioLabel, null, false, null, null, null, null, 253, null);
    }

    public static final AudioTrack buildAudioTrack(fca format, SourceConfig sourceConfig, String trackId,
                                                   boolean isDefault, List groupIndices) {
        return createAudioTrack(format, sourceConfig, trackId, isDefault, groupIndices);
    }

    /**
     * HLS sources read field a and every other SourceType reads field b, so for HLS this is the
     * same field the roles scan tests.
     */
    private static final String urlForType(y04 box, SourceType sourceType) {
        switch (sourceType) {
            case Hls:
                return box.a;
            default:
                return box.b;
        }
    }

    public static final void reportFiltered(EventEmitter2 sourceEventEmitter, AudioTrack audioTrack) {
        emitFilteredWarning(sourceEventEmitter, audioTrack);
    }

    /**
     * The defaults argument is not read here; copyWithDefaults$default has already resolved each
     * value from the mask.
     */
    private static final AudioTrack copyWithDefaults(AudioTrack defaults, String url, String label, String id,
                                                     boolean isDefault, List roles, String language, String associatedLanguage, List quality) {
        return new AudioTrack(url, label, id, isDefault, language, roles, associatedLanguage, quality);
    }

    private static final void emitFilteredWarning(EventEmitter2 sourceEventEmitter, AudioTrack audioTrack) {
        // For language de the message reads: An audio track for language de was filtered out of
        // the source. A track built without any language tag reports unknown.
        sourceEventEmitter.emit(new SourceEvent.Warning(SourceWarningCode.MediaFiltered, "An audio track for language " + audioTrack.getLanguage() + " was filtered out of the source"));
    }
}
