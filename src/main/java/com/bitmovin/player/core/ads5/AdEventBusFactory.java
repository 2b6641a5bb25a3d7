/*
 * Supplies AdEventBus2 instances through the InstanceFactory contract, where the factory itself is
 * a shared singleton.
 */
package com.bitmovin.player.core.ads5;

import unnamed.InstanceFactory;

public final class AdEventBusFactory implements InstanceFactory {

    /**
     * The nested holder class creates INSTANCE only on first access, and the JVM's class
     * initialization makes that creation happen once.
     */
    public abstract static class InstanceHolder {
        static final AdEventBusFactory INSTANCE = new AdEventBusFactory();
    }

    public static AdEventBusFactory getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static AdEventBus2 create() {
        return new AdEventBus2();
    }

    @Override
    public AdEventBus2 get() {
        // Each call creates a new bus, so callers that need to share one bus must keep the
        // instance themselves.
        return create();
    }
}
