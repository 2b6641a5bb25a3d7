/*
 * Checks a source before it joins a player: attachSource logs an error when the source already
 * reports being attached, and changes no state.
 */
package com.bitmovin.player.core.playback;

import unnamed.CoroutineError;

public abstract class SourceAttachmentKt {
    private static final void checkNotAttached(Source source) {
        if(source.isAttachedToPlayer()) {
            CoroutineError.log("The source is already attached to a player");
        }
    }

    public static final void attachSource(Source source) {
        SourceAttachmentKt.checkNotAttached(source);
    }
}
