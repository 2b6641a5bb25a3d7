/*
 * Turns DRM session manager errors into SourceEvent.Warning events on the given emitter; every
 * other DRM session callback does nothing. Errors are classified in order. A dp4 becomes
 * DrmRequestFailed, with its k and l values in the message. An fa5 becomes DrmKeyExpired. Anything
 * else becomes DrmGeneral, and only an xf3 gets the internal-code text.
 */
package com.bitmovin.player.core.drm3;

import com.bitmovin.player.api.deficiency.SourceWarningCode;
import com.bitmovin.player.api.event.SourceEvent;
import com.bitmovin.player.core.events.EventEmitter3;

import unnamed.dp4;
import unnamed.fa5;
import unnamed.hnb;
import unnamed.s23;
import unnamed.xf3;
import unnamed.za6;

public final class DrmErrorListener implements s23 {
    private final EventEmitter3 emitter;

    public DrmErrorListener(EventEmitter3 emitter) {
        this.emitter = emitter;
    }

    @Override
    public void onDrmKeysLoaded(int windowIndex, za6 mediaPeriodId) {
    }

    @Override
    public void onDrmKeysRemoved(int windowIndex, za6 mediaPeriodId) {
    }

    @Override
    public void onDrmKeysRestored(int windowIndex, za6 mediaPeriodId) {
    }

    @Override
    public void onDrmSessionAcquired(int windowIndex, za6 mediaPeriodId, int state) {
    }

    @Override
    public void onDrmSessionManagerError(int windowIndex, za6 mediaPeriodId, Exception error) {
        // Each branch returns right after emitting, so exactly one warning is emitted per error
        // and the first matching type wins.
        if (error instanceof dp4) {
            dp4 responseError = (dp4) error;
            this.emitter.emit(new SourceEvent.Warning(SourceWarningCode.DrmRequestFailed, "Network Error while getting DRM Licenses. ResponseCode: " + responseError.k + ", ResponseMessage: " + responseError.l));
            return;
        }
        if (error instanceof fa5) {
            this.emitter.emit(new SourceEvent.Warning(SourceWarningCode.DrmKeyExpired, "DRM Keys expired."));
            return;
        }
        // Errors that are neither dp4 nor fa5 land here; a non-xf3 error gets the plain "General
        // DRM Error" text.
        this.emitter.emit(new SourceEvent.Warning(SourceWarningCode.DrmGeneral, error instanceof xf3 ? hnb.o(new StringBuilder("General DRM Error (internal code "), ((xf3) error).h, ')') : "General DRM Error"));
    }

    @Override
    public void onDrmSessionReleased(int windowIndex, za6 mediaPeriodId) {
    }
}
