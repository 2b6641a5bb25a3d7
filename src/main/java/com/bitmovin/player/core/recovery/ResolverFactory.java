/*
 * Singleton factory kept in a holder class; both get and createResolver return a new
 * DelegatingResolver, so instances are never shared between callers.
 */
package com.bitmovin.player.core.recovery;

import unnamed.kl3;

public final class ResolverFactory implements kl3 {

    public static abstract class Holder {
        /**
         * Created when Holder is first initialized, which happens on the first getInstance call.
         */
        static final ResolverFactory instance = new ResolverFactory();
    }

    public static ResolverFactory getInstance() {
        return Holder.instance;
    }

    public static DelegatingResolver createResolver() {
        return new DelegatingResolver();
    }

    @Override
    public DelegatingResolver get() {
        return createResolver();
    }
}
