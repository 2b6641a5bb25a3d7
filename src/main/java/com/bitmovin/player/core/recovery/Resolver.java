/*
 * Combines ix0's resolution contract with Disposable, so a Resolver handed to setResolver can also
 * be disposed.
 */
package com.bitmovin.player.core.recovery;

import com.bitmovin.player.base.internal.Disposable;

import unnamed.cg3;
import unnamed.ix0;
import unnamed.xf3;
import unnamed.y6a;

public interface Resolver extends ix0, Disposable {
    @Override
    cg3 getResolution(xf3 exoPlaybackException, xf3 reoccurringError, y6a timeline);
}
