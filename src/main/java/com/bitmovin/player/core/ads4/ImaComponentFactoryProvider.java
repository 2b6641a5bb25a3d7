/*
 * Injection factory whose get() returns a new ImaComponentFactory on every call. The provider
 * itself is a single shared instance held by Holder.
 */
package com.bitmovin.player.core.ads4;

import unnamed.Factory;

public final class ImaComponentFactoryProvider implements Factory {

    /**
     * The JVM initializes Holder, and so creates INSTANCE, only on the first call to getInstance.
     */
    public abstract static class Holder {
        static final ImaComponentFactoryProvider INSTANCE = new ImaComponentFactoryProvider();
    }

    public static ImaComponentFactoryProvider getInstance() {
        return Holder.INSTANCE;
    }

    public static ImaComponentFactory createImaComponentFactory() {
        return new ImaComponentFactory();
    }

    @Override
    public ImaComponentFactory get() {
        return createImaComponentFactory();
    }
}
