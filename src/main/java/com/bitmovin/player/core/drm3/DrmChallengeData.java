/*
 * Holds a fixed JSON challenge body, encoded once in a static initializer and shared by every
 * caller of getChallengeBytes.
 */
package com.bitmovin.player.core.drm3;

import unnamed.wg1;

public abstract class DrmChallengeData {
    private static final byte[] challengeBytes;

    static {
        byte[] bytes = "{\"challenge\": {}}".getBytes(wg1.a);
        challengeBytes = bytes;
    }

    public static final byte[] getChallengeBytes() {
        return challengeBytes;
    }
}
