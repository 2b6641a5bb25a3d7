/*
 * Derives track metadata from a format (y04). getRoles turns bits of format.f into DASH role
 * entries, matchesFilter checks a match score against a filter strictness, and the remaining
 * helpers test flags, duration presence and the associated language.
 */
package com.bitmovin.player.core.media;

import com.bitmovin.player.api.media.MediaFilter;
import com.bitmovin.player.api.media.MediaTrackRole;
import com.bitmovin.player.core.format.CustomFormatData;
import com.bitmovin.player.core.source.BitFlags;
import com.bitmovin.player.core.trackrole.TrackRoleType;

import java.util.ArrayList;
import java.util.List;

import unnamed.km1;
import unnamed.w23;
import unnamed.y04;

public abstract class MediaTrackRoles {
    /**
     * The thresholds rise with strictness: Strict needs at least 4 and Loose at least 3, while
     * None accepts any score. A score of 3 passes Loose but not Strict. Any other filter value
     * calls w23.g() and returns false.
     */
    public static final boolean matchesFilter(MediaFilter mediaFilter, int score) {
        switch (mediaFilter) {
            case Strict:
                return score >= 4;
            case Loose:
                return score >= 3;
            case None:
                return true;
            default:
                w23.g();
                return false;
        }
    }

    /**
     * Returns format.m, which is null when the format carries no custom data.
     */
    private static final CustomFormatData getLabelInfo(y04 format) {
        CustomFormatData customFormatData = format.m;
        if (customFormatData != null) {
            return customFormatData;
        }
        return null;
    }

    /**
     * Each tested bit of format.f adds one role under the scheme "urn:mpeg:dash:role:2011", in the
     * fixed order of the checks below. For example, flags 129 (1 + 128) give Main then Subtitle,
     * and flags 0 give an empty list. The result is passed through km1.h1.
     */
    public static final List getRoles(y04 format) {
        ArrayList arrayList = new ArrayList();
        int flags = format.f;
        if ((flags & 1) != 0) {
            arrayList.add(new MediaTrackRole("urn:mpeg:dash:role:2011", TrackRoleType.Main.getValue(), null, 4, null));
        }
        if ((flags & 2) != 0) {
            arrayList.add(new MediaTrackRole("urn:mpeg:dash:role:2011", TrackRoleType.Alternate.getValue(), null, 4, null));
        }
        if ((flags & 4) != 0) {
            arrayList.add(new MediaTrackRole("urn:mpeg:dash:role:2011", TrackRoleType.Supplementary.getValue(), null, 4, null));
        }
        if ((flags & 8) != 0) {
            arrayList.add(new MediaTrackRole("urn:mpeg:dash:role:2011", TrackRoleType.Commentary.getValue(), null, 4, null));
        }
        if ((flags & 16) != 0) {
            arrayList.add(new MediaTrackRole("urn:mpeg:dash:role:2011", TrackRoleType.Dub.getValue(), null, 4, null));
        }
        if ((flags & 32) != 0) {
            arrayList.add(new MediaTrackRole("urn:mpeg:dash:role:2011", TrackRoleType.Emergency.getValue(), null, 4, null));
        }
        // Three bits map to Caption, but the combined test adds it at most once, even when all
        // three bits are set.
        if ((flags & 64) != 0 || (flags & 1024) != 0 || (flags & 4096) != 0) {
            arrayList.add(new MediaTrackRole("urn:mpeg:dash:role:2011", TrackRoleType.Caption.getValue(), null, 4, null));
        }
        // Either bit adds Subtitle, and only once.
        if ((flags & 128) != 0 || (flags & 8192) != 0) {
            arrayList.add(new MediaTrackRole("urn:mpeg:dash:role:2011", TrackRoleType.Subtitle.getValue(), null, 4, null));
        }
        if ((flags & 256) != 0) {
            arrayList.add(new MediaTrackRole("urn:mpeg:dash:role:2011", TrackRoleType.Sign.getValue(), null, 4, null));
        }
        if ((flags & 512) != 0) {
            arrayList.add(new MediaTrackRole("urn:mpeg:dash:role:2011", TrackRoleType.Description.getValue(), null, 4, null));
        }
        // This bit is tested before 2048, so ForcedSubtitle comes before
        // EnhancedAudioIntelligibility in the list.
        if ((1048576 & flags) != 0) {
            arrayList.add(new MediaTrackRole("urn:mpeg:dash:role:2011", TrackRoleType.ForcedSubtitle.getValue(), null, 4, null));
        }
        if ((flags & 2048) != 0) {
            arrayList.add(new MediaTrackRole("urn:mpeg:dash:role:2011", TrackRoleType.EnhancedAudioIntelligibility.getValue(), null, 4, null));
        }
        return km1.h1(arrayList);
    }

    /**
     * A format counts as forced if bit 1048576 of f or bit 2 of e is set. For example, e = 2 alone
     * qualifies even when f has no forced bit.
     */
    public static final boolean isForcedSubtitle(y04 format) {
        return BitFlags.hasFlag(format.f, 1048576) || BitFlags.hasFlag(format.e, 2);
    }

    public static final boolean isSdhCaptions(y04 format) {
        return BitFlags.hasFlag(format.f, 16384);
    }

    public static final boolean hasDuration(y04 format) {
        // A value of -1 in v means the format has no duration.
        return format.v != -1;
    }

    /**
     * Returns the associated language from the custom format data, or null when the format has
     * none.
     */
    public static final String getLabel(y04 format) {
        CustomFormatData labelInfo = getLabelInfo(format);
        if (labelInfo != null) {
            return labelInfo.getAssociatedLanguage();
        }
        return null;
    }
}
