/*
 * Resolution source whose actual Resolver is set after construction, as DelegatingResolver does.
 */
package com.bitmovin.player.core.recovery;

import unnamed.cg3;
import unnamed.ix0;
import unnamed.xf3;
import unnamed.y6a;

public interface ResolverHandle extends ix0 {
    void setResolver(Resolver resolver);

    @Override
    cg3 getResolution(xf3 exoPlaybackException, xf3 reoccurringError, y6a timeline);
}
