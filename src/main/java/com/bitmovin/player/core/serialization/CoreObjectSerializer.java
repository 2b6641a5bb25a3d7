/*
 * Exposes one shared AdBreakSerializer2 bound to the Kotlin class of AdBreakRequestImpl; the
 * private constructor keeps INSTANCE the only instance.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.core.ad.AdBreakRequestImpl;

import unnamed.ClassReferences;

public final class CoreObjectSerializer extends AdBreakSerializer2 {
    public static final CoreObjectSerializer INSTANCE = new CoreObjectSerializer();

    private CoreObjectSerializer() {
        super(ClassReferences.kotlinClass(AdBreakRequestImpl.class));
    }
}
