/*
 * Chooses the HLS extractor for a segment. With sniffing enabled, it builds an ordered list of
 * candidate file types, tries each extractor against the input and takes the first whose sniff
 * succeeds. If none succeeds, it falls back to the extractor built for the most probable type.
 * With sniffing disabled, it defers to the parent factory. In both cases a FlaggedExtractor result
 * is rebuilt with this factory's extractor flags added, and any other extractor is returned
 * unchanged.
 */
package com.bitmovin.player.core.hls;

import android.net.Uri;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import unnamed.BoxData;
import unnamed.Checks2;
import unnamed.CollectionUtils;
import unnamed.DefaultHlsExtractorFactory;
import unnamed.ExtractorHolder;
import unnamed.ExtractorInput;
import unnamed.FlaggedExtractor;
import unnamed.MediaRenderer;
import unnamed.PlayerId;
import unnamed.TrackOutputProvider;

public final class HlsExtractorFactory extends DefaultHlsExtractorFactory {
    /**
     * OR-ed into every FlaggedExtractor this factory returns.
     */
    private final int extractorFlags;
    private final boolean sniffingEnabled;

    public HlsExtractorFactory(int extractorFlags, boolean sniffingEnabled) {
        this.extractorFlags = extractorFlags;
        this.sniffingEnabled = sniffingEnabled;
    }

    private final void addFileType(List fileTypes, int fileType) {
        DefaultHlsExtractorFactory.addFileTypeIfValidAndNotPresent(fileType, fileTypes);
    }

    /**
     * Candidates are ordered as the type from the sample MIME type, then from the headers, then
     * from the URI, then the parent's default order, each passed through
     * addFileTypeIfValidAndNotPresent.
     */
    public final ExtractorHolder createSniffingExtractor(Uri uri, BoxData format, List muxedCaptionFormats, TrackOutputProvider trackOutputProvider, Map exposedFrameworkTrackTypes, ExtractorInput sniffingTarget) {
        int typeForSamples = Checks2.fileTypeForMimeType(format.sampleMimeType);
        int typeForTrackType = Checks2.fileTypeForHeaders(exposedFrameworkTrackTypes);
        int typeForUri = Checks2.fileTypeForUri(uri);
        List fileTypes = new ArrayList();
        addFileType(fileTypes, typeForSamples);
        addFileType(fileTypes, typeForTrackType);
        addFileType(fileTypes, typeForUri);
        int[] DEFAULT_EXTRACTOR_ORDER = DefaultHlsExtractorFactory.DEFAULT_EXTRACTOR_ORDER;
        int i = 0;
        int length = DEFAULT_EXTRACTOR_ORDER.length;
        while (i < length) {
            int defaultFileType = DEFAULT_EXTRACTOR_ORDER[i];
            i++;
            addFileType(fileTypes, defaultFileType);
        }
        Iterable orderedFileTypes = CollectionUtils.toList(fileTypes);
        // The fallback extractor follows the sample type, then the URI, then the headers
        Integer numL = typeForSamples;
        // A value of -1 marks an undetected type and is treated as absent, so it never becomes the
        // fallback; when all three are -1, the fallback is type 11. For instance, a sample type of
        // -1 and a URI type of 7 give 7, even if the headers detected another type.
        if (typeForSamples == -1) {
            numL = null;
        }
        int probableMediaType;
        if (numL != null) {
            probableMediaType = numL.intValue();
        } else {
            Integer numI1 = typeForUri;
            if (typeForUri == -1) {
                numI1 = null;
            }
            if (numI1 != null) {
                probableMediaType = numI1.intValue();
            } else {
                Integer numI = typeForTrackType;
                if (typeForTrackType == -1) {
                    numI = null;
                }
                probableMediaType = numI != null ? numI.intValue() : 11;
            }
        }
        MediaRenderer probableExtractor = null;
        // The peek position is reset once before the loop, so the first sniff starts at the
        // beginning of the input.
        sniffingTarget.resetPeekPosition();
        for (Number element : (Iterable<Number>) orderedFileTypes) {
            int fileType = element.intValue();
            MediaRenderer extractor = createExtractorByFileType(fileType, format, muxedCaptionFormats, trackOutputProvider);
            // The first successful sniff wins immediately, and later candidates are never built.
            if (DefaultHlsExtractorFactory.sniffQuietly(extractor, sniffingTarget)) {
                return new ExtractorHolder(extractor, format, trackOutputProvider);
            }
            // The extractor built for the probable type is remembered so it can serve when no
            // sniff succeeds.
            if (fileType == probableMediaType) {
                probableExtractor = extractor;
            }
        }
        // If no sniff succeeds and the probable type was not among the candidates, requireNonNull
        // throws NullPointerException here.
        return new ExtractorHolder((MediaRenderer) Objects.requireNonNull(probableExtractor), format, trackOutputProvider);
    }

    @Override
    public ExtractorHolder createExtractor(Uri uri, BoxData format, List muxedCaptionFormats, TrackOutputProvider trackOutputProvider, Map exposedFrameworkTrackTypes, ExtractorInput sniffingTarget, PlayerId playerId) {
        ExtractorHolder extractorHolderCreateSniffingExtractor = this.sniffingEnabled ? createSniffingExtractor(uri, format, muxedCaptionFormats, trackOutputProvider, exposedFrameworkTrackTypes, sniffingTarget) : super.createExtractor(uri, format, muxedCaptionFormats, trackOutputProvider, exposedFrameworkTrackTypes, sniffingTarget, playerId);
        MediaRenderer extractor = extractorHolderCreateSniffingExtractor.extractor;
        // Only FlaggedExtractor results get the extra flags; the holder is rebuilt around the new
        // extractor with the same format and track output provider.
        if (extractor instanceof FlaggedExtractor) {
            MediaRenderer extractorWithFlags = ExtractorFlagsUtil.addExtractorFlags((FlaggedExtractor) extractor, this.extractorFlags);
            return new ExtractorHolder(extractorWithFlags, extractorHolderCreateSniffingExtractor.format, extractorHolderCreateSniffingExtractor.trackOutputProvider);
        }
        return extractorHolderCreateSniffingExtractor;
    }
}
