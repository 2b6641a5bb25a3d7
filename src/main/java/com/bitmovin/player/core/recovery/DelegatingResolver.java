/*
 * Forwards resolution requests to a Resolver that is set later through setResolver. It returns a
 * new zf3 when no resolver is set or when the resolver returns null, so getResolution never
 * returns null.
 */
package com.bitmovin.player.core.recovery;

import unnamed.cg3;
import unnamed.ix0;
import unnamed.xf3;
import unnamed.y6a;
import unnamed.zf3;

public final class DelegatingResolver implements ResolverHandle {
    /**
     * Null until setResolver is called; it can be replaced or cleared at any time.
     */
    private Resolver resolver;

    public Resolver getResolver() {
        return this.resolver;
    }

    @Override
    public cg3 getResolution(xf3 exoPlaybackException, xf3 reoccurringError, y6a timeline) {
        cg3 resolution;
        ix0 resolver = getResolver();
        return (resolver == null || (resolution = resolver.getResolution(exoPlaybackException, reoccurringError, timeline)) == null) ? new zf3() : resolution;
    }

    @Override
    public void setResolver(Resolver resolver) {
        this.resolver = resolver;
    }
}
