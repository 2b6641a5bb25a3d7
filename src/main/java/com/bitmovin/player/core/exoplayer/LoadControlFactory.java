/*
 * Supplies BufferedLoadControl instances; the factory itself is a lazily created singleton held in
 * a nested class.
 */
package com.bitmovin.player.core.exoplayer;

import unnamed.kl3;

public final class LoadControlFactory implements kl3 {
    public static LoadControlFactory getInstance() {
        return InstanceHolder.instance;
    }

    public static BufferedLoadControl createLoadControl() {
        return new BufferedLoadControl();
    }

    @Override
    public BufferedLoadControl get() {
        // Each call builds a new BufferedLoadControl; only the factory is shared.
        return createLoadControl();
    }

    public abstract static class InstanceHolder {
        static final LoadControlFactory instance = new LoadControlFactory();
    }
}
