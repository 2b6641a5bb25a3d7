/*
 * Builds a new FlaggedExtractor from an existing one's parts, with extra flags combined by bitwise
 * OR so that flags already set are kept; for example, existing 0b01 with 0b10 yields 0b11.
 */
package com.bitmovin.player.core.hls;

import unnamed.FlaggedExtractor;

public abstract class ExtractorFlagsUtil {
    public static final FlaggedExtractor addExtractorFlags(FlaggedExtractor extractor, int flags) {
        return copyWithFlags(extractor, flags);
    }

    private static final FlaggedExtractor copyWithFlags(FlaggedExtractor extractor, int flags) {
        return new FlaggedExtractor(extractor.parserFactory, extractor.flags | flags, extractor.timestampAdjuster, extractor.sideloadedTrack, extractor.captionFormats, extractor.emsgTrackOutput);
    }
}
