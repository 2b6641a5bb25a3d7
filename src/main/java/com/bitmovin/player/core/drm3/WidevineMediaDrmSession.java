/*
 * Session on top of qi2 that exposes two decisions to its base class. The first is whether key
 * renewal requests may be retried, taken straight from the allowKeyRenewalRetry flag. The second
 * is whether keys count as present without a key request. That holds only for the Widevine UUID,
 * an initializationData value of 1, and a non-null qf3 whose c field is 3 or for which t15.h holds
 * with the challenge bytes and its a field.
 */
package com.bitmovin.player.core.drm3;

import android.os.Looper;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import unnamed.go5;
import unnamed.ji7;
import unnamed.li2;
import unnamed.mi2;
import unnamed.p56;
import unnamed.qf3;
import unnamed.qi2;
import unnamed.t15;
import unnamed.wf3;

public final class WidevineMediaDrmSession extends qi2 {
    private final boolean allowKeyRenewalRetry;

    public WidevineMediaDrmSession(UUID uuid, wf3 mediaDrm, li2 releaseCallback, mi2 sessionEventListener, List schemeData, int mode, boolean playClearSamplesWithoutKeys, boolean placeholderSession, byte[] offlineLicenseKeySetId, HashMap keyRequestParameters, p56 mediaDrmCallback, Looper looper, go5 loadErrorHandlingPolicy, ji7 eventDispatcher, boolean allowKeyRenewalRetry) {
        super(uuid, mediaDrm, releaseCallback, sessionEventListener, schemeData, mode, playClearSamplesWithoutKeys, placeholderSession, offlineLicenseKeySetId, keyRequestParameters, mediaDrmCallback, looper, loadErrorHandlingPolicy, eventDispatcher);
        this.allowKeyRenewalRetry = allowKeyRenewalRetry;
    }

    /**
     * All conditions must hold, and a null captureDrmInitData returns false before any field is
     * read. For example, the Widevine scheme with value 1 still gives false when c is 2 and the
     * t15.h test on a fails.
     */
    private final boolean canSkipKeyRequest(int initializationData, UUID scheme, qf3 captureDrmInitData) {
        return captureDrmInitData != null && initializationData == 1 && t15.h(com.bitmovin.player.core.exoplayer.WidevineUuid.getUuid(), scheme) && (captureDrmInitData.c == 3 || t15.h(DrmChallengeData.getChallengeBytes(), captureDrmInitData.a));
    }

    @Override
    public boolean bitmovinAllowKeyRenewalRequestRetry() {
        return this.allowKeyRenewalRetry;
    }

    @Override
    public boolean bitmovinHasKeysWithoutKeyRequest(int initializationData, UUID scheme, qf3 captureDrmInitData) {
        return canSkipKeyRequest(initializationData, scheme, captureDrmInitData);
    }
}
