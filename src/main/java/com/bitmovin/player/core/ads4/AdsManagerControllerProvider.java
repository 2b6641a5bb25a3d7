/*
 * Factory that returns a new, empty AdsManagerControllerImpl on every get; the factory itself is a
 * single shared instance.
 */
package com.bitmovin.player.core.ads4;

import unnamed.InstanceFactory;

public final class AdsManagerControllerProvider implements InstanceFactory {

    public static abstract class Holder {
        /**
         * The JVM creates this instance on first access to Holder, which also makes its creation
         * thread-safe.
         */
        static final AdsManagerControllerProvider INSTANCE = new AdsManagerControllerProvider();
    }

    @Override
    public AdsManagerControllerImpl get() {
        return create();
    }

    public static AdsManagerControllerProvider getInstance() {
        return Holder.INSTANCE;
    }

    public static AdsManagerControllerImpl create() {
        return new AdsManagerControllerImpl();
    }
}
