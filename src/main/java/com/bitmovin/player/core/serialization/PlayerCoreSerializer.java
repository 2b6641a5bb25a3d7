/*
 * Exposes one shared instance of a ClassSerializerBase subclass constructed with the Kotlin class
 * reference for AdBreak2.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.core.ads2.AdBreak2;

import unnamed.ClassReferences;

public final class PlayerCoreSerializer extends ClassSerializerBase {
    public static final PlayerCoreSerializer INSTANCE = new PlayerCoreSerializer();

    private PlayerCoreSerializer() {
        super(ClassReferences.kotlinClassOf(AdBreak2.class));
    }
}
