/*
 * Restores play or pause on a media client once a queue jump reports back, using the play state
 * captured before the jump.
 */
package com.bitmovin.player.core.casting;

import unnamed.CallResult;
import unnamed.CallResultCallback;
import unnamed.MediaCallResult;
import unnamed.MediaClient;

final class SeekResultCallback implements CallResultCallback {
    final boolean playing;
    final MediaClient session;

    public SeekResultCallback(boolean playing, MediaClient session) {
        this.playing = playing;
        this.session = session;
    }

    public final void onCompleted(MediaCallResult result) {
        // The result itself is not read, so the saved state is applied whether or not the call
        // succeeded.
        if (this.playing) {
            this.session.play();
        } else {
            this.session.pause();
        }
    }

    @Override
    public void onResult(CallResult callResult) {
        onCompleted((MediaCallResult) callResult);
    }
}
