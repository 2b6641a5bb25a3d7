/*
 * Enums that map stream, audio, video and subtitle kinds to their MIME type strings, each with a
 * toString that returns that string rather than the constant name.
 */
package com.bitmovin.player.core.source;

import unnamed.EnumEntries;
import unnamed.ValueBase;

/**
 * Mime types for various playback streams.
 */
public enum StreamMimeType {
    Json("application/json"),
    Dash("application/dash+xml"),
    Hls("application/x-mpegURL"),
    SmoothStreaming("application/vnd.ms-sstr+xml");

    private static final EnumEntries ENTRIES = ValueBase.entriesOf(values());

    private final String mimeType;

    StreamMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public final String getMimeType() {
        return this.mimeType;
    }

    @Override
    public String toString() {
        return mimeType;
    }

    /**
     * Mime types for audio tracks.
     */
    public enum AudioMimeType {
        /**
         * Follows the outer enum's layout: getMimeType and toString both return the stored string,
         * so Mpeg gives "audio/mpeg".
         */
        Mp4("audio/mp4"),
        Mpeg("audio/mpeg");

        private static final EnumEntries ENTRIES = ValueBase.entriesOf(values());

        private final String mimeType;

        AudioMimeType(String mimeType) {
            this.mimeType = mimeType;
        }

        public final String getMimeType() {
            return this.mimeType;
        }

        @Override
        public String toString() {
            return mimeType;
        }
    }

    /**
     * Mime types for video tracks.
     */
    public enum VideoMimeType {
        /**
         * Also follows the outer enum's layout; toString on H263 gives "video/3gpp", not the
         * constant name.
         */
        Mp4("video/mp4"),
        WebM("video/webm"),
        H263("video/3gpp");

        private static final EnumEntries ENTRIES = ValueBase.entriesOf(values());

        private final String mimeType;

        VideoMimeType(String mimeType) {
            this.mimeType = mimeType;
        }

        public final String getMimeType() {
            return this.mimeType;
        }

        @Override
        public String toString() {
            return mimeType;
        }
    }

    /**
     * Mime types for subtitle tracks.
     */
    public enum SubtitleMimeType {
        /**
         * WebVtt is the only constant, so "text/vtt" is the only subtitle MIME type this enum
         * offers.
         */
        WebVtt("text/vtt");

        private static final EnumEntries ENTRIES = ValueBase.entriesOf(values());

        private final String mimeType;

        SubtitleMimeType(String mimeType) {
            this.mimeType = mimeType;
        }

        public final String getMimeType() {
            return this.mimeType;
        }

        @Override
        public String toString() {
            return mimeType;
        }
    }
}
