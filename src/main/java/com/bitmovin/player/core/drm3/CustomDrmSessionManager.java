/*
 * Session manager on top of yi2 that makes each DRM session a WidevineMediaDrmSession carrying a
 * key-renewal flag. The nested Builder collects that flag alongside the inherited builder fields
 * and hands everything to the constructor in build. The manager keeps the flag and passes it to
 * every session it creates from bitmovinCreateDrmSession.
 */
package com.bitmovin.player.core.drm3;

import android.os.Looper;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import unnamed.go5;
import unnamed.ji7;
import unnamed.li2;
import unnamed.mi2;
import unnamed.p56;
import unnamed.ri2;
import unnamed.uf3;
import unnamed.wf3;
import unnamed.yi2;

public final class CustomDrmSessionManager extends yi2 {
    /**
     * Fixed for the manager's lifetime and copied unchanged into each session created.
     */
    private final boolean keyRenewal;

    public CustomDrmSessionManager(UUID uuid, uf3 mediaDrmProvider, p56 mediaDrmCallback, HashMap keyRequestParameters, boolean multiSession, int[] useDrmSessionsForClearContentTrackTypes, boolean playClearSamplesWithoutKeys, go5 loadErrorHandlingPolicy, long sessionKeepaliveMs, boolean keyRenewal) {
        super(uuid, mediaDrmProvider, mediaDrmCallback, keyRequestParameters, multiSession, useDrmSessionsForClearContentTrackTypes, playClearSamplesWithoutKeys, loadErrorHandlingPolicy, sessionKeepaliveMs);
        this.keyRenewal = keyRenewal;
    }

    @Override
    public WidevineMediaDrmSession bitmovinCreateDrmSession(UUID uuid, wf3 mediaDrm, li2 releaseCallback, mi2 defaultDrmSessionEventListener, List schemeData, int mode, boolean playClearSamplesWithoutKeys, boolean placeholderSession, byte[] offlineLicenseKeySetId, HashMap optionalKeyRequestParameters, p56 mediaDrmCallback, Looper applicationLooper, go5 loadErrorHandlingPolicy, ji7 eventDispatcher) {
        // Whatever the scheme UUID, every session is a WidevineMediaDrmSession. All arguments pass
        // through unchanged, and keyRenewal becomes the session's allowKeyRenewalRetry flag.
        return new WidevineMediaDrmSession(uuid, mediaDrm, releaseCallback, defaultDrmSessionEventListener, schemeData, mode, playClearSamplesWithoutKeys, placeholderSession, offlineLicenseKeySetId, optionalKeyRequestParameters, mediaDrmCallback, applicationLooper, loadErrorHandlingPolicy, eventDispatcher, this.keyRenewal);
    }

    public static final class Builder extends ri2 {
        /**
         * Stays false when setKeyRenewal is never called before build.
         */
        private boolean keyRenewal;

        /**
         * Returns this so the call can be chained before build.
         */
        public final Builder setKeyRenewal(boolean keyRenewal) {
            this.keyRenewal = keyRenewal;
            return this;
        }

        @Override
        public yi2 build(p56 mediaDrmCallback) {
            // requireNonNull makes build throw NullPointerException if any of these was left null
            // on the builder: uuid, the media DRM provider, the key request parameters, the
            // clear-content track types or the load error policy. The media DRM callback is passed
            // without a check.
            return new CustomDrmSessionManager(Objects.requireNonNull(this.uuid), Objects.requireNonNull(this.exoMediaDrmProvider), mediaDrmCallback, Objects.requireNonNull(this.keyRequestParameters), this.multiSession, Objects.requireNonNull(this.useDrmSessionsForClearContentTrackTypes), this.playClearSamplesWithoutKeys, Objects.requireNonNull(this.loadErrorHandlingPolicy), this.sessionKeepaliveMs, this.keyRenewal);
        }
    }
}
